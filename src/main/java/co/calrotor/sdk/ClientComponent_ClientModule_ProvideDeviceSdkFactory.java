/*
 * Dagger factory for the device API level; it boxes the module's int into the Integer that
 * Provider consumers expect.
 */
package co.calrotor.sdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ClientComponent_ClientModule_ProvideDeviceSdkFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return provideDeviceSdk();
  }

  public static ClientComponent_ClientModule_ProvideDeviceSdkFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a primitive int, so there is nothing to null-check.
   */
  public static int provideDeviceSdk() {
    return ClientComponent.ClientModule.provideDeviceSdk();
  }

  private static final class InstanceHolder {
    private static final ClientComponent_ClientModule_ProvideDeviceSdkFactory INSTANCE = new ClientComponent_ClientModule_ProvideDeviceSdkFactory();
  }
}
