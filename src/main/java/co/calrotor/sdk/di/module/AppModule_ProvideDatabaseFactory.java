/*
 * Builds the OpenAppDB by fetching the Application and a SafeHelperFactory from their providers
 * and handing both to AppModule.provideDatabase. The static provideDatabase also serves callers
 * that already hold both arguments and want to skip the providers.
 */
package co.calrotor.sdk.di.module;

import android.app.Application;

import co.calrotor.sdk.data.db.OpenAppDB;

import com.commonsware.cwac.saferoom.SafeHelperFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideDatabaseFactory implements Factory<OpenAppDB> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  // Kept as a provider so the helper factory is only obtained when a database is actually
  // requested.
  private final Provider<SafeHelperFactory> safeHelperFactoryProvider;

  public AppModule_ProvideDatabaseFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<SafeHelperFactory> safeHelperFactoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.safeHelperFactoryProvider = safeHelperFactoryProvider;
  }

  @Override
  public OpenAppDB get() {
    // Both providers are asked again on each call, the application first, matching the parameter
    // order of provideDatabase.
    return provideDatabase(module, applicationProvider.get(), safeHelperFactoryProvider.get());
  }

  public static AppModule_ProvideDatabaseFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<SafeHelperFactory> safeHelperFactoryProvider) {
    return new AppModule_ProvideDatabaseFactory(module, applicationProvider, safeHelperFactoryProvider);
  }

  public static OpenAppDB provideDatabase(AppModule instance, Application application,
      SafeHelperFactory safeHelperFactory) {
    // A null database from the module fails here with NullPointerException, not later when a DAO
    // is requested from it.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(application, safeHelperFactory));
  }
}
