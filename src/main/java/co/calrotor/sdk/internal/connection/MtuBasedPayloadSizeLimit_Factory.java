/*
 * Supplies MtuBasedPayloadSizeLimit instances for Dagger from a connection provider and an Integer
 * provider for the GATT write overhead, both resolved on every get().
 */
package co.calrotor.sdk.internal.connection;

import co.calrotor.sdk.OaBleConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MtuBasedPayloadSizeLimit_Factory implements Factory<MtuBasedPayloadSizeLimit> {
  private final Provider<OaBleConnection> rxBleConnectionProvider;

  /**
   * Boxed because Provider needs an object type; the value is unboxed to int when passed to
   * newInstance, so a null from this provider would throw NullPointerException there.
   */
  private final Provider<Integer> gattWriteMtuOverheadProvider;

  public MtuBasedPayloadSizeLimit_Factory(Provider<OaBleConnection> rxBleConnectionProvider, Provider<Integer> gattWriteMtuOverheadProvider) {
    this.rxBleConnectionProvider = rxBleConnectionProvider;
    this.gattWriteMtuOverheadProvider = gattWriteMtuOverheadProvider;
  }

  @Override
  public MtuBasedPayloadSizeLimit get() {
    return newInstance(rxBleConnectionProvider.get(), gattWriteMtuOverheadProvider.get());
  }

  public static MtuBasedPayloadSizeLimit_Factory create(Provider<OaBleConnection> rxBleConnectionProvider, Provider<Integer> gattWriteMtuOverheadProvider) {
    return new MtuBasedPayloadSizeLimit_Factory(rxBleConnectionProvider, gattWriteMtuOverheadProvider);
  }

  /**
   * Takes the overhead as a primitive int.
   */
  public static MtuBasedPayloadSizeLimit newInstance(OaBleConnection rxBleConnection, int gattWriteMtuOverhead) {
    return new MtuBasedPayloadSizeLimit(rxBleConnection, gattWriteMtuOverhead);
  }
}
