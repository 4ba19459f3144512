/*
 * Dagger factory for the Observable that reports whether location services allow scanning. get()
 * resolves the device SDK and the API 23 factory from their Providers and lets ClientModule
 * choose. Below 23 the result is a one-item Observable of true; otherwise it is the API 23
 * factory's Observable.
 */
package co.calrotor.sdk;

import co.calrotor.sdk.internal.util.LocationServicesOkObservableApi23Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

@DaggerGenerated
public final class ClientComponent_ClientModule_ProvideLocationServicesOkObservableFactory implements Factory<Observable<Boolean>> {
  private final Provider<Integer> deviceSdkProvider;

  /**
   * Resolved as an object, not handed on as a Provider, which affects when it is built.
   */
  private final Provider<LocationServicesOkObservableApi23Factory> locationServicesOkObservableApi23FactoryProvider;

  public ClientComponent_ClientModule_ProvideLocationServicesOkObservableFactory(Provider<Integer> deviceSdkProvider, Provider<LocationServicesOkObservableApi23Factory> locationServicesOkObservableApi23FactoryProvider) {
    this.deviceSdkProvider = deviceSdkProvider;
    this.locationServicesOkObservableApi23FactoryProvider = locationServicesOkObservableApi23FactoryProvider;
  }

  @Override
  public Observable<Boolean> get() {
    // The API 23 factory is obtained before the SDK check, so it is built even on devices below
    // 23, where its Observable is never used.
    return provideLocationServicesOkObservable(deviceSdkProvider.get(), locationServicesOkObservableApi23FactoryProvider.get());
  }

  public static ClientComponent_ClientModule_ProvideLocationServicesOkObservableFactory create(Provider<Integer> deviceSdkProvider, Provider<LocationServicesOkObservableApi23Factory> locationServicesOkObservableApi23FactoryProvider) {
    return new ClientComponent_ClientModule_ProvideLocationServicesOkObservableFactory(deviceSdkProvider, locationServicesOkObservableApi23FactoryProvider);
  }

  public static Observable<Boolean> provideLocationServicesOkObservable(int deviceSdk, LocationServicesOkObservableApi23Factory locationServicesOkObservableApi23Factory) {
    // Each branch of the module returns an Observable, so the null check only guards the contract.
    return Preconditions.checkNotNullFromProvides(ClientComponent.ClientModule.provideLocationServicesOkObservable(deviceSdk, locationServicesOkObservableApi23Factory));
  }
}
