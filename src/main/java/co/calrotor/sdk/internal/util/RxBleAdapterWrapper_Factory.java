/*
 * Dagger factory that produces an RxBleAdapterWrapper from a BluetoothAdapter provider. create
 * only wraps the provider, while each get call pulls an adapter from it and hands it to
 * newInstance, which calls the constructor directly.
 */
package co.calrotor.sdk.internal.util;

import android.bluetooth.BluetoothAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RxBleAdapterWrapper_Factory implements Factory<RxBleAdapterWrapper> {
  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  public RxBleAdapterWrapper_Factory(Provider<BluetoothAdapter> bluetoothAdapterProvider) {
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
  }

  @Override
  public RxBleAdapterWrapper get() {
    // The provider is queried on every get call, so no wrapper is cached here.
    return newInstance(bluetoothAdapterProvider.get());
  }

  public static RxBleAdapterWrapper_Factory create(
      Provider<BluetoothAdapter> bluetoothAdapterProvider) {
    return new RxBleAdapterWrapper_Factory(bluetoothAdapterProvider);
  }

  public static RxBleAdapterWrapper newInstance(BluetoothAdapter bluetoothAdapter) {
    return new RxBleAdapterWrapper(bluetoothAdapter);
  }
}
