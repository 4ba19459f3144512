/*
 * Dagger factory for ClientStateObservable: it holds five providers and, on each get(), draws one
 * value from every provider and hands them, in constructor order, to newInstance, which calls the
 * ClientStateObservable constructor. create() only wraps the providers, so nothing is drawn until
 * get() runs. The static newInstance lets a caller that already holds the five dependencies build
 * the object without providers.
 */
package co.calrotor.sdk.internal.util;

import co.calrotor.sdk.OaBleAdapterStateObservable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class ClientStateObservable_Factory implements Factory<ClientStateObservable> {
  /**
   * Each provider is called once per get(); whether it returns a shared or a fresh object depends
   * on the provider, not on this class.
   */
  private final Provider<RxBleAdapterWrapper> rxBleAdapterWrapperProvider;

  private final Provider<Observable<OaBleAdapterStateObservable.BleAdapterState>> bleAdapterStateObservableProvider;

  private final Provider<Observable<Boolean>> locationServicesOkObservableProvider;

  private final Provider<LocationServicesStatus> locationServicesStatusProvider;

  private final Provider<Scheduler> timerSchedulerProvider;

  public ClientStateObservable_Factory(Provider<RxBleAdapterWrapper> rxBleAdapterWrapperProvider, Provider<Observable<OaBleAdapterStateObservable.BleAdapterState>> bleAdapterStateObservableProvider, Provider<Observable<Boolean>> locationServicesOkObservableProvider, Provider<LocationServicesStatus> locationServicesStatusProvider, Provider<Scheduler> timerSchedulerProvider) {
    this.rxBleAdapterWrapperProvider = rxBleAdapterWrapperProvider;
    this.bleAdapterStateObservableProvider = bleAdapterStateObservableProvider;
    this.locationServicesOkObservableProvider = locationServicesOkObservableProvider;
    this.locationServicesStatusProvider = locationServicesStatusProvider;
    this.timerSchedulerProvider = timerSchedulerProvider;
  }

  @Override
  public ClientStateObservable get() {
    // Arguments follow the constructor's parameter order; the two Observable providers differ only
    // by their type argument, so the generic types catch a swap at compile time.
    return newInstance(rxBleAdapterWrapperProvider.get(), bleAdapterStateObservableProvider.get(), locationServicesOkObservableProvider.get(), locationServicesStatusProvider.get(), timerSchedulerProvider.get());
  }

  public static ClientStateObservable_Factory create(Provider<RxBleAdapterWrapper> rxBleAdapterWrapperProvider, Provider<Observable<OaBleAdapterStateObservable.BleAdapterState>> bleAdapterStateObservableProvider, Provider<Observable<Boolean>> locationServicesOkObservableProvider, Provider<LocationServicesStatus> locationServicesStatusProvider, Provider<Scheduler> timerSchedulerProvider) {
    return new ClientStateObservable_Factory(rxBleAdapterWrapperProvider, bleAdapterStateObservableProvider, locationServicesOkObservableProvider, locationServicesStatusProvider, timerSchedulerProvider);
  }

  /**
   * Same parameter order as the ClientStateObservable constructor, so a change there must be
   * matched here and in get().
   */
  public static ClientStateObservable newInstance(RxBleAdapterWrapper rxBleAdapterWrapper, Observable<OaBleAdapterStateObservable.BleAdapterState> bleAdapterStateObservable, Observable<Boolean> locationServicesOkObservable, LocationServicesStatus locationServicesStatus, Scheduler timerScheduler) {
    return new ClientStateObservable(rxBleAdapterWrapper, bleAdapterStateObservable, locationServicesOkObservable, locationServicesStatus, timerScheduler);
  }
}
