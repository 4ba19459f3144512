/*
 * Resolves the BluetoothDevice for the injection graph. On every call, get() reads the MAC address
 * and the adapter wrapper from their providers and passes them to
 * DeviceModule.provideBluetoothDevice, so each call asks the adapter again rather than reusing an
 * earlier device.
 */
package co.calrotor.sdk.internal;

import android.bluetooth.BluetoothDevice;

import co.calrotor.sdk.internal.util.RxBleAdapterWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DeviceModule_ProvideBluetoothDeviceFactory implements Factory<BluetoothDevice> {
  private final Provider<String> macAddressProvider;

  private final Provider<RxBleAdapterWrapper> adapterWrapperProvider;

  public DeviceModule_ProvideBluetoothDeviceFactory(Provider<String> macAddressProvider, Provider<RxBleAdapterWrapper> adapterWrapperProvider) {
    this.macAddressProvider = macAddressProvider;
    this.adapterWrapperProvider = adapterWrapperProvider;
  }

  @Override
  public BluetoothDevice get() {
    return provideBluetoothDevice(macAddressProvider.get(), adapterWrapperProvider.get());
  }

  public static DeviceModule_ProvideBluetoothDeviceFactory create(Provider<String> macAddressProvider, Provider<RxBleAdapterWrapper> adapterWrapperProvider) {
    return new DeviceModule_ProvideBluetoothDeviceFactory(macAddressProvider, adapterWrapperProvider);
  }

  public static BluetoothDevice provideBluetoothDevice(String macAddress, RxBleAdapterWrapper adapterWrapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing device fails here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(DeviceModule.provideBluetoothDevice(macAddress, adapterWrapper));
  }
}
