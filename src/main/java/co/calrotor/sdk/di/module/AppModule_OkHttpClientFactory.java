/*
 * Builds the OkHttpClient for Dagger from AppModule and two interceptor providers. get() asks each
 * provider for its interceptor, passes both to the module's okHttpClient method and checks that
 * the result isn't null; nothing is cached here.
 */
package co.calrotor.sdk.di.module;

import co.calrotor.sdk.data.api.RequestHeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  // Asked on every get(), so each client gets whatever interceptor instance the provider returns
  // at that time.
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider;

  public AppModule_OkHttpClientFactory(AppModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.requestHeaderInterceptorProvider = requestHeaderInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return okHttpClient(module, httpLoggingInterceptorProvider.get(), requestHeaderInterceptorProvider.get());
  }

  public static AppModule_OkHttpClientFactory create(AppModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider) {
    return new AppModule_OkHttpClientFactory(module, httpLoggingInterceptorProvider, requestHeaderInterceptorProvider);
  }

  // Usable without a factory when the interceptors are already at hand; the arguments go to the
  // module in logging-then-header order, which is the order the client runs them.
  public static OkHttpClient okHttpClient(AppModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor,
      RequestHeaderInterceptor requestHeaderInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient(httpLoggingInterceptor, requestHeaderInterceptor));
  }
}
