/*
 * Dagger factory for the descriptor value that enables indications, delegating to ClientModule.
 */
package co.calrotor.sdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ClientComponent_ClientModule_ProvideEnableIndicationValueFactory implements Factory<byte[]> {
  @Override
  public byte[] get() {
    return provideEnableIndicationValue();
  }

  public static ClientComponent_ClientModule_ProvideEnableIndicationValueFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static byte[] provideEnableIndicationValue() {
    // The same shared platform array on every call; callers must not modify it.
    return Preconditions.checkNotNullFromProvides(ClientComponent.ClientModule.provideEnableIndicationValue());
  }

  private static final class InstanceHolder {
    private static final ClientComponent_ClientModule_ProvideEnableIndicationValueFactory INSTANCE = new ClientComponent_ClientModule_ProvideEnableIndicationValueFactory();
  }
}
