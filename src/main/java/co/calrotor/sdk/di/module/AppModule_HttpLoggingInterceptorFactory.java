/*
 * Hands AppModule's logging interceptor to Dagger: get() calls the static method, which runs the
 * module's @Provides method and throws if it returned null.
 */
package co.calrotor.sdk.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_HttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final AppModule module;

  public AppModule_HttpLoggingInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Nothing is cached here, so each get() calls the module method again.
    return httpLoggingInterceptor(module);
  }

  public static AppModule_HttpLoggingInterceptorFactory create(AppModule module) {
    return new AppModule_HttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor httpLoggingInterceptor(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.httpLoggingInterceptor());
  }
}
