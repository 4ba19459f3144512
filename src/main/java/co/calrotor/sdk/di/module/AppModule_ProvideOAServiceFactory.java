/*
 * Produces the OpenAppApiService: get takes a Retrofit from retrofitProvider and lets
 * AppModule.provideOAService build the service from it, with a null check on the way out.
 */
package co.calrotor.sdk.di.module;

import co.calrotor.sdk.data.api.OpenAppApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideOAServiceFactory implements Factory<OpenAppApiService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideOAServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OpenAppApiService get() {
    // A new Retrofit lookup and module call happen on every get, so no service is cached in this
    // class.
    return provideOAService(module, retrofitProvider.get());
  }

  public static AppModule_ProvideOAServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideOAServiceFactory(module, retrofitProvider);
  }

  public static OpenAppApiService provideOAService(AppModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, keeping a missing service from being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideOAService(retrofit));
  }
}
