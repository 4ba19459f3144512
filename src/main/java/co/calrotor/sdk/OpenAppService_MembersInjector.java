/*
 * Writes the view model and access-log factory into the fields of an OpenAppService. injectMembers
 * gets both values from providers, while other injectors call the two static setters directly with
 * values they already hold. Each setter overwrites any earlier value and needs the field to be
 * reachable from this package.
 */
package co.calrotor.sdk;

import co.calrotor.sdk.utils.factory.AccessLogFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenAppService_MembersInjector implements MembersInjector<OpenAppService> {
  private final Provider<OpenAppViewModel> mViewModelProvider;

  private final Provider<AccessLogFactory> logFactoryProvider;

  public OpenAppService_MembersInjector(Provider<OpenAppViewModel> mViewModelProvider,
      Provider<AccessLogFactory> logFactoryProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.logFactoryProvider = logFactoryProvider;
  }

  public static MembersInjector<OpenAppService> create(
      Provider<OpenAppViewModel> mViewModelProvider,
      Provider<AccessLogFactory> logFactoryProvider) {
    return new OpenAppService_MembersInjector(mViewModelProvider, logFactoryProvider);
  }

  @Override
  public void injectMembers(OpenAppService instance) {
    injectMViewModel(instance, mViewModelProvider.get());
    injectLogFactory(instance, logFactoryProvider.get());
  }

  @InjectedFieldSignature("co.calrotor.sdk.OpenAppService.mViewModel")
  public static void injectMViewModel(OpenAppService instance, OpenAppViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  @InjectedFieldSignature("co.calrotor.sdk.OpenAppService.logFactory")
  public static void injectLogFactory(OpenAppService instance, AccessLogFactory logFactory) {
    instance.logFactory = logFactory;
  }
}
