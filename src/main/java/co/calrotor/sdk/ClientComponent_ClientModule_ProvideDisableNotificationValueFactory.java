/*
 * Dagger factory for the descriptor value that disables notifications, delegating to ClientModule.
 */
package co.calrotor.sdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ClientComponent_ClientModule_ProvideDisableNotificationValueFactory implements Factory<byte[]> {
  @Override
  public byte[] get() {
    return provideDisableNotificationValue();
  }

  public static ClientComponent_ClientModule_ProvideDisableNotificationValueFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static byte[] provideDisableNotificationValue() {
    // The same platform array object comes back on every call; the check only enforces the
    // non-null contract.
    return Preconditions.checkNotNullFromProvides(ClientComponent.ClientModule.provideDisableNotificationValue());
  }

  private static final class InstanceHolder {
    private static final ClientComponent_ClientModule_ProvideDisableNotificationValueFactory INSTANCE = new ClientComponent_ClientModule_ProvideDisableNotificationValueFactory();
  }
}
