/*
 * Builds an OpenAppServiceImpl on demand. Each call to get() takes a fresh value from every
 * provider, constructs the instance through newInstance, and then sets the view model and
 * access-log factory fields that OpenAppService declares. create() only wraps the four providers,
 * so nothing is built until get() runs, and every get() returns a new instance.
 */
package co.calrotor.sdk;

import co.calrotor.sdk.utils.AppUtils;
import co.calrotor.sdk.utils.factory.AccessLogFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenAppServiceImpl_Factory implements Factory<OpenAppServiceImpl> {
  private final Provider<OpenAppViewModel> viewModelProvider;

  private final Provider<AppUtils> utilsProvider;

  private final Provider<OpenAppViewModel> mViewModelProvider;

  private final Provider<AccessLogFactory> logFactoryProvider;

  public OpenAppServiceImpl_Factory(Provider<OpenAppViewModel> viewModelProvider,
      Provider<AppUtils> utilsProvider, Provider<OpenAppViewModel> mViewModelProvider,
      Provider<AccessLogFactory> logFactoryProvider) {
    this.viewModelProvider = viewModelProvider;
    this.utilsProvider = utilsProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.logFactoryProvider = logFactoryProvider;
  }

  @Override
  public OpenAppServiceImpl get() {
    OpenAppServiceImpl instance = newInstance(viewModelProvider.get(), utilsProvider.get());
    // Field injection runs after the constructor and assigns the OpenAppService fields directly.
    // The view model here comes from mViewModelProvider, not from the provider passed to the
    // constructor.
    OpenAppService_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    OpenAppService_MembersInjector.injectLogFactory(instance, logFactoryProvider.get());
    return instance;
  }

  public static OpenAppServiceImpl_Factory create(Provider<OpenAppViewModel> viewModelProvider,
      Provider<AppUtils> utilsProvider, Provider<OpenAppViewModel> mViewModelProvider,
      Provider<AccessLogFactory> logFactoryProvider) {
    return new OpenAppServiceImpl_Factory(viewModelProvider, utilsProvider, mViewModelProvider, logFactoryProvider);
  }

  // This only calls the constructor. The view model and log-factory fields are set separately, by
  // get() or by a members injector.
  public static OpenAppServiceImpl newInstance(OpenAppViewModel viewModel, AppUtils utils) {
    return new OpenAppServiceImpl(viewModel, utils);
  }
}
