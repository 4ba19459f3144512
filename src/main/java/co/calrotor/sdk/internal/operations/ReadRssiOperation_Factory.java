/*
 * Builds ReadRssiOperation instances for Dagger from three providers held since construction. Each
 * get() resolves all three and builds a new operation, and nothing is cached between calls.
 */
package co.calrotor.sdk.internal.operations;

import android.bluetooth.BluetoothGatt;

import co.calrotor.sdk.internal.connection.RxBleGattCallback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReadRssiOperation_Factory implements Factory<ReadRssiOperation> {
  private final Provider<RxBleGattCallback> rxBleGattCallbackProvider;

  private final Provider<BluetoothGatt> bluetoothGattProvider;

  private final Provider<TimeoutConfiguration> timeoutConfigurationProvider;

  /**
   * Stores the providers only; get() is the first to resolve them.
   */
  public ReadRssiOperation_Factory(Provider<RxBleGattCallback> rxBleGattCallbackProvider, Provider<BluetoothGatt> bluetoothGattProvider, Provider<TimeoutConfiguration> timeoutConfigurationProvider) {
    this.rxBleGattCallbackProvider = rxBleGattCallbackProvider;
    this.bluetoothGattProvider = bluetoothGattProvider;
    this.timeoutConfigurationProvider = timeoutConfigurationProvider;
  }

  @Override
  public ReadRssiOperation get() {
    // Resolved on every call, so the operation gets whatever GATT, callback and timeout
    // configuration the providers give at that moment, in the constructor's order.
    return newInstance(rxBleGattCallbackProvider.get(), bluetoothGattProvider.get(), timeoutConfigurationProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static ReadRssiOperation_Factory create(Provider<RxBleGattCallback> rxBleGattCallbackProvider, Provider<BluetoothGatt> bluetoothGattProvider, Provider<TimeoutConfiguration> timeoutConfigurationProvider) {
    return new ReadRssiOperation_Factory(rxBleGattCallbackProvider, bluetoothGattProvider, timeoutConfigurationProvider);
  }

  /**
   * Skips the providers for callers that already hold the three values.
   */
  public static ReadRssiOperation newInstance(RxBleGattCallback rxBleGattCallback, BluetoothGatt bluetoothGatt, TimeoutConfiguration timeoutConfiguration) {
    return new ReadRssiOperation(rxBleGattCallback, bluetoothGatt, timeoutConfiguration);
  }
}
