/*
 * Dagger factory for the default BluetoothAdapter that delegates straight to ClientModule; one
 * stateless instance is shared through a holder class loaded on first use.
 */
package co.calrotor.sdk;

import android.bluetooth.BluetoothAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ClientComponent_ClientModule_ProvideBluetoothAdapterFactory implements Factory<BluetoothAdapter> {
  @Override
  public BluetoothAdapter get() {
    return provideBluetoothAdapter();
  }

  public static ClientComponent_ClientModule_ProvideBluetoothAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * There is no null check here, so a null adapter reaches whoever asks for it.
   */
  public static BluetoothAdapter provideBluetoothAdapter() {
    return ClientComponent.ClientModule.provideBluetoothAdapter();
  }

  private static final class InstanceHolder {
    private static final ClientComponent_ClientModule_ProvideBluetoothAdapterFactory INSTANCE = new ClientComponent_ClientModule_ProvideBluetoothAdapterFactory();
  }
}
