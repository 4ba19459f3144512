/*
 * Supplies the 23-byte minimum MTU, boxed through get() and as a plain int through the static
 * method. One stateless instance serves all callers.
 */
package co.calrotor.sdk.internal.connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ConnectionModule_MinimumMtuFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return minimumMtu();
  }

  public static ConnectionModule_MinimumMtuFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static int minimumMtu() {
    return ConnectionModule.minimumMtu();
  }

  private static final class InstanceHolder {
    private static final ConnectionModule_MinimumMtuFactory INSTANCE = new ConnectionModule_MinimumMtuFactory();
  }
}
