/*
 * Supplies DisconnectionRouter instances for Dagger; get() resolves the device address string, the
 * adapter wrapper and the adapter state observable and passes them to the router's constructor.
 */
package co.calrotor.sdk.internal.connection;

import co.calrotor.sdk.OaBleAdapterStateObservable;
import co.calrotor.sdk.internal.util.RxBleAdapterWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DisconnectionRouter_Factory implements Factory<DisconnectionRouter> {
  private final Provider<String> macAddressProvider;

  private final Provider<RxBleAdapterWrapper> adapterWrapperProvider;

  private final Provider<OaBleAdapterStateObservable> adapterStateObservableProvider;

  public DisconnectionRouter_Factory(Provider<String> macAddressProvider, Provider<RxBleAdapterWrapper> adapterWrapperProvider, Provider<OaBleAdapterStateObservable> adapterStateObservableProvider) {
    this.macAddressProvider = macAddressProvider;
    this.adapterWrapperProvider = adapterWrapperProvider;
    this.adapterStateObservableProvider = adapterStateObservableProvider;
  }

  @Override
  public DisconnectionRouter get() {
    // Each call builds a new router with its own first-disconnection record, so routers from
    // separate get() calls do not share disconnection state.
    return newInstance(macAddressProvider.get(), adapterWrapperProvider.get(), adapterStateObservableProvider.get());
  }

  /**
   * Keeps the three providers unresolved.
   */
  public static DisconnectionRouter_Factory create(Provider<String> macAddressProvider, Provider<RxBleAdapterWrapper> adapterWrapperProvider, Provider<OaBleAdapterStateObservable> adapterStateObservableProvider) {
    return new DisconnectionRouter_Factory(macAddressProvider, adapterWrapperProvider, adapterStateObservableProvider);
  }

  /**
   * Builds a router from resolved values; the address only appears in the messages of the
   * disconnection errors.
   */
  public static DisconnectionRouter newInstance(String macAddress, RxBleAdapterWrapper adapterWrapper, OaBleAdapterStateObservable adapterStateObservable) {
    return new DisconnectionRouter(macAddress, adapterWrapper, adapterStateObservable);
  }
}
