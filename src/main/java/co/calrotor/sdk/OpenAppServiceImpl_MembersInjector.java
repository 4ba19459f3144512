/*
 * Fills the injected fields of an OpenAppServiceImpl that already exists. It does this through the
 * OpenAppService setters, because the view model and access-log factory fields are declared on
 * that superclass. Each injectMembers call takes fresh values from both providers.
 */
package co.calrotor.sdk;

import co.calrotor.sdk.utils.factory.AccessLogFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenAppServiceImpl_MembersInjector implements MembersInjector<OpenAppServiceImpl> {
  private final Provider<OpenAppViewModel> mViewModelProvider;

  private final Provider<AccessLogFactory> logFactoryProvider;

  public OpenAppServiceImpl_MembersInjector(Provider<OpenAppViewModel> mViewModelProvider,
      Provider<AccessLogFactory> logFactoryProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.logFactoryProvider = logFactoryProvider;
  }

  public static MembersInjector<OpenAppServiceImpl> create(
      Provider<OpenAppViewModel> mViewModelProvider,
      Provider<AccessLogFactory> logFactoryProvider) {
    return new OpenAppServiceImpl_MembersInjector(mViewModelProvider, logFactoryProvider);
  }

  @Override
  public void injectMembers(OpenAppServiceImpl instance) {
    // The view model is set before the log factory. Each setter only assigns one field, so the
    // order creates no dependency between them.
    OpenAppService_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    OpenAppService_MembersInjector.injectLogFactory(instance, logFactoryProvider.get());
  }
}
