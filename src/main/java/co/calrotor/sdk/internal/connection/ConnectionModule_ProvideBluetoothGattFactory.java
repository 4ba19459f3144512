/*
 * Supplies the connection's BluetoothGatt. Each get() takes the holder from its provider and reads
 * whatever GATT it holds at that moment.
 */
package co.calrotor.sdk.internal.connection;

import android.bluetooth.BluetoothGatt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ConnectionModule_ProvideBluetoothGattFactory implements Factory<BluetoothGatt> {
  private final Provider<BluetoothGattProvider> bluetoothGattProviderProvider;

  public ConnectionModule_ProvideBluetoothGattFactory(Provider<BluetoothGattProvider> bluetoothGattProviderProvider) {
    this.bluetoothGattProviderProvider = bluetoothGattProviderProvider;
  }

  @Override
  public BluetoothGatt get() {
    return provideBluetoothGatt(bluetoothGattProviderProvider.get());
  }

  public static ConnectionModule_ProvideBluetoothGattFactory create(Provider<BluetoothGattProvider> bluetoothGattProviderProvider) {
    return new ConnectionModule_ProvideBluetoothGattFactory(bluetoothGattProviderProvider);
  }

  public static BluetoothGatt provideBluetoothGatt(BluetoothGattProvider bluetoothGattProvider) {
    // checkNotNullFromProvides throws a NullPointerException while the holder is still empty. This
    // binding may therefore only be resolved after the connect operation has stored the GATT.
    return Preconditions.checkNotNullFromProvides(ConnectionModule.provideBluetoothGatt(bluetoothGattProvider));
  }
}
