/*
 * Builds ConnectOperation objects for Dagger from seven providers kept since create. Each get
 * resolves every provider once, in constructor order, and hands the values to newInstance. Every
 * call yields a new operation, whose callback, state listener and timeout are whatever those
 * bindings return at that moment.
 */
package co.calrotor.sdk.internal.operations;

import android.bluetooth.BluetoothDevice;

import co.calrotor.sdk.internal.connection.BluetoothGattProvider;
import co.calrotor.sdk.internal.connection.ConnectionStateChangeListener;
import co.calrotor.sdk.internal.connection.RxBleGattCallback;
import co.calrotor.sdk.internal.util.BleConnectionCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConnectOperation_Factory implements Factory<ConnectOperation> {
  private final Provider<BluetoothDevice> bluetoothDeviceProvider;

  private final Provider<BleConnectionCompat> connectionCompatProvider;

  private final Provider<RxBleGattCallback> rxBleGattCallbackProvider;

  private final Provider<BluetoothGattProvider> bluetoothGattProviderProvider;

  /**
   * ConnectOperation applies this timeout only when autoConnect is false.
   */
  private final Provider<TimeoutConfiguration> connectTimeoutProvider;

  /**
   * The flag is boxed in the provider and unboxed in get, so a provider that returns null throws a
   * NullPointerException there.
   */
  private final Provider<Boolean> autoConnectProvider;

  private final Provider<ConnectionStateChangeListener> connectionStateChangedActionProvider;

  /**
   * Stores the providers and calls none of them.
   */
  public ConnectOperation_Factory(Provider<BluetoothDevice> bluetoothDeviceProvider, Provider<BleConnectionCompat> connectionCompatProvider, Provider<RxBleGattCallback> rxBleGattCallbackProvider, Provider<BluetoothGattProvider> bluetoothGattProviderProvider, Provider<TimeoutConfiguration> connectTimeoutProvider, Provider<Boolean> autoConnectProvider, Provider<ConnectionStateChangeListener> connectionStateChangedActionProvider) {
    this.bluetoothDeviceProvider = bluetoothDeviceProvider;
    this.connectionCompatProvider = connectionCompatProvider;
    this.rxBleGattCallbackProvider = rxBleGattCallbackProvider;
    this.bluetoothGattProviderProvider = bluetoothGattProviderProvider;
    this.connectTimeoutProvider = connectTimeoutProvider;
    this.autoConnectProvider = autoConnectProvider;
    this.connectionStateChangedActionProvider = connectionStateChangedActionProvider;
  }

  @Override
  public ConnectOperation get() {
    // Fetches the values from left to right. A provider that throws stops the build before the
    // constructor runs.
    return newInstance(bluetoothDeviceProvider.get(), connectionCompatProvider.get(), rxBleGattCallbackProvider.get(), bluetoothGattProviderProvider.get(), connectTimeoutProvider.get(), autoConnectProvider.get(), connectionStateChangedActionProvider.get());
  }

  /**
   * The static entry the component uses; like the constructor, it performs no checks.
   */
  public static ConnectOperation_Factory create(Provider<BluetoothDevice> bluetoothDeviceProvider, Provider<BleConnectionCompat> connectionCompatProvider, Provider<RxBleGattCallback> rxBleGattCallbackProvider, Provider<BluetoothGattProvider> bluetoothGattProviderProvider, Provider<TimeoutConfiguration> connectTimeoutProvider, Provider<Boolean> autoConnectProvider, Provider<ConnectionStateChangeListener> connectionStateChangedActionProvider) {
    return new ConnectOperation_Factory(bluetoothDeviceProvider, connectionCompatProvider, rxBleGattCallbackProvider, bluetoothGattProviderProvider, connectTimeoutProvider, autoConnectProvider, connectionStateChangedActionProvider);
  }

  /**
   * Takes ready values, so an operation can be built without a component.
   */
  public static ConnectOperation newInstance(BluetoothDevice bluetoothDevice, BleConnectionCompat connectionCompat, RxBleGattCallback rxBleGattCallback, BluetoothGattProvider bluetoothGattProvider, TimeoutConfiguration connectTimeout, boolean autoConnect, ConnectionStateChangeListener connectionStateChangedAction) {
    return new ConnectOperation(bluetoothDevice, connectionCompat, rxBleGattCallback, bluetoothGattProvider, connectTimeout, autoConnect, connectionStateChangedAction);
  }
}
