/*
 * Assembles the Retrofit instance from three provided parts, an OkHttpClient, a Gson and a
 * LiveDataCallAdapterFactory, by passing them in that order to AppModule.provideRetrofit. The
 * static provideRetrofit lets a caller that already has all three objects get the checked result
 * without building this factory.
 */
package co.calrotor.sdk.di.module;

import co.calrotor.sdk.utils.LiveDataCallAdapterFactory;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  // The call adapter factory is requested from this provider like the client and Gson, only when
  // get runs.
  private final Provider<LiveDataCallAdapterFactory> liveDataCallAdapterFactoryProvider;

  public AppModule_ProvideRetrofitFactory(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<LiveDataCallAdapterFactory> liveDataCallAdapterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.liveDataCallAdapterFactoryProvider = liveDataCallAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves the client, then Gson, then the adapter factory, and asks the module for
    // a Retrofit again; nothing is cached here.
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get(), liveDataCallAdapterFactoryProvider.get());
  }

  public static AppModule_ProvideRetrofitFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<LiveDataCallAdapterFactory> liveDataCallAdapterFactoryProvider) {
    return new AppModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider, liveDataCallAdapterFactoryProvider);
  }

  public static Retrofit provideRetrofit(AppModule instance, OkHttpClient okHttpClient, Gson gson,
      LiveDataCallAdapterFactory liveDataCallAdapterFactory) {
    // A null Retrofit from the module causes NullPointerException here, before any API service can
    // be built from it.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, gson, liveDataCallAdapterFactory));
  }
}
