/*
 * Dagger factory for the descriptor value that enables notifications, delegating to ClientModule.
 */
package co.calrotor.sdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ClientComponent_ClientModule_ProvideEnableNotificationValueFactory implements Factory<byte[]> {
  @Override
  public byte[] get() {
    return provideEnableNotificationValue();
  }

  public static ClientComponent_ClientModule_ProvideEnableNotificationValueFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static byte[] provideEnableNotificationValue() {
    // The platform's shared array is returned unchanged; the check only guards against null.
    return Preconditions.checkNotNullFromProvides(ClientComponent.ClientModule.provideEnableNotificationValue());
  }

  private static final class InstanceHolder {
    private static final ClientComponent_ClientModule_ProvideEnableNotificationValueFactory INSTANCE = new ClientComponent_ClientModule_ProvideEnableNotificationValueFactory();
  }
}
