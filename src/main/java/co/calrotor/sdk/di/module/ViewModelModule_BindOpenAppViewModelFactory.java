/*
 * Creates the view model returned by ViewModelModule.bindOpenAppViewModel, typed only as
 * ViewModel. get resolves an OpenAppRepository, a LockRepository, an AppUtils and an
 * AccessLogFactory from their providers, in that order, and passes them with the stored module to
 * the static helper, which calls the module and rejects a null result.
 */
package co.calrotor.sdk.di.module;

import androidx.lifecycle.ViewModel;

import co.calrotor.sdk.data.repository.LockRepository;
import co.calrotor.sdk.data.repository.OpenAppRepository;
import co.calrotor.sdk.utils.AppUtils;
import co.calrotor.sdk.utils.factory.AccessLogFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_BindOpenAppViewModelFactory implements Factory<ViewModel> {
  // The module whose bindOpenAppViewModel method builds the view model; it is only read, never
  // replaced.
  private final ViewModelModule module;

  // Each of the four providers below is asked for its value only when get runs, not when this
  // factory is built.
  private final Provider<OpenAppRepository> openAppRepositoryProvider;

  private final Provider<LockRepository> lockRepositoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<AccessLogFactory> logFactoryProvider;

  public ViewModelModule_BindOpenAppViewModelFactory(ViewModelModule module,
      Provider<OpenAppRepository> openAppRepositoryProvider,
      Provider<LockRepository> lockRepositoryProvider, Provider<AppUtils> appUtilsProvider,
      Provider<AccessLogFactory> logFactoryProvider) {
    this.module = module;
    this.openAppRepositoryProvider = openAppRepositoryProvider;
    this.lockRepositoryProvider = lockRepositoryProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.logFactoryProvider = logFactoryProvider;
  }

  @Override
  public ViewModel get() {
    // All four dependencies are resolved again on every call and the module is called each time,
    // so this class keeps no view model of its own.
    return bindOpenAppViewModel(module, openAppRepositoryProvider.get(), lockRepositoryProvider.get(), appUtilsProvider.get(), logFactoryProvider.get());
  }

  public static ViewModelModule_BindOpenAppViewModelFactory create(ViewModelModule module,
      Provider<OpenAppRepository> openAppRepositoryProvider,
      Provider<LockRepository> lockRepositoryProvider, Provider<AppUtils> appUtilsProvider,
      Provider<AccessLogFactory> logFactoryProvider) {
    return new ViewModelModule_BindOpenAppViewModelFactory(module, openAppRepositoryProvider, lockRepositoryProvider, appUtilsProvider, logFactoryProvider);
  }

  public static ViewModel bindOpenAppViewModel(ViewModelModule instance,
      OpenAppRepository openAppRepository, LockRepository lockRepository, AppUtils appUtils,
      AccessLogFactory logFactory) {
    // Callers see the result only as ViewModel; a null return from the module raises
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.bindOpenAppViewModel(openAppRepository, lockRepository, appUtils, logFactory));
  }
}
