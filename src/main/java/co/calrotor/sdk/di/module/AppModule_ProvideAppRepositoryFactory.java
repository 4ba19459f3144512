/*
 * Supplies an AppRepository on demand: get pulls an OpenAppPreference from its provider and passes
 * it, with the stored AppModule, to the static provideAppRepository, which calls the module and
 * rejects a null result.
 */
package co.calrotor.sdk.di.module;

import co.calrotor.sdk.data.db.OpenAppPreference;
import co.calrotor.sdk.data.repository.AppRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAppRepositoryFactory implements Factory<AppRepository> {
  private final AppModule module;

  private final Provider<OpenAppPreference> preferencesProvider;

  public AppModule_ProvideAppRepositoryFactory(AppModule module,
      Provider<OpenAppPreference> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppRepository get() {
    // The preference is resolved again on every call, and the module method runs each time, so
    // whether callers share one repository depends on how this factory is wrapped.
    return provideAppRepository(module, preferencesProvider.get());
  }

  public static AppModule_ProvideAppRepositoryFactory create(AppModule module,
      Provider<OpenAppPreference> preferencesProvider) {
    return new AppModule_ProvideAppRepositoryFactory(module, preferencesProvider);
  }

  public static AppRepository provideAppRepository(AppModule instance,
      OpenAppPreference preferences) {
    // A null return from the module raises NullPointerException here, so a null repository cannot
    // reach an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAppRepository(preferences));
  }
}
