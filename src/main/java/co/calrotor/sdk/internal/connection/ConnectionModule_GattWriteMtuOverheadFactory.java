/*
 * Supplies the 3-byte write overhead, boxed through get() and as a plain int through the static
 * method. The factory is stateless and held once.
 */
package co.calrotor.sdk.internal.connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ConnectionModule_GattWriteMtuOverheadFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return gattWriteMtuOverhead();
  }

  public static ConnectionModule_GattWriteMtuOverheadFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static int gattWriteMtuOverhead() {
    return ConnectionModule.gattWriteMtuOverhead();
  }

  private static final class InstanceHolder {
    private static final ConnectionModule_GattWriteMtuOverheadFactory INSTANCE = new ConnectionModule_GattWriteMtuOverheadFactory();
  }
}
