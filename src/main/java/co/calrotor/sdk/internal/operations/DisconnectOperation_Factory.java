/*
 * Builds DisconnectOperation objects for Dagger: create stores seven providers, get resolves each
 * once in constructor order, and newInstance calls the constructor with the results. Each get
 * yields a new operation. It shares the GATT provider, the callback and the state listener with
 * other operations only if their bindings return the same objects.
 */
package co.calrotor.sdk.internal.operations;

import android.bluetooth.BluetoothManager;

import co.calrotor.sdk.internal.connection.BluetoothGattProvider;
import co.calrotor.sdk.internal.connection.ConnectionStateChangeListener;
import co.calrotor.sdk.internal.connection.RxBleGattCallback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class DisconnectOperation_Factory implements Factory<DisconnectOperation> {
  private final Provider<RxBleGattCallback> rxBleGattCallbackProvider;

  private final Provider<BluetoothGattProvider> bluetoothGattProviderProvider;

  private final Provider<String> macAddressProvider;

  private final Provider<BluetoothManager> bluetoothManagerProvider;

  /**
   * The scheduler given here is the one DisconnectOperation subscribes on, so disconnect is called
   * there.
   */
  private final Provider<Scheduler> bluetoothInteractionSchedulerProvider;

  /**
   * The timeout given here limits how long the operation waits for the device to report the link
   * down.
   */
  private final Provider<TimeoutConfiguration> timeoutConfigurationProvider;

  /**
   * The listener given here receives DISCONNECTING and DISCONNECTED, including in the case where
   * no GATT is stored.
   */
  private final Provider<ConnectionStateChangeListener> connectionStateChangeListenerProvider;

  /**
   * Stores the providers and calls none of them.
   */
  public DisconnectOperation_Factory(Provider<RxBleGattCallback> rxBleGattCallbackProvider, Provider<BluetoothGattProvider> bluetoothGattProviderProvider, Provider<String> macAddressProvider, Provider<BluetoothManager> bluetoothManagerProvider, Provider<Scheduler> bluetoothInteractionSchedulerProvider, Provider<TimeoutConfiguration> timeoutConfigurationProvider, Provider<ConnectionStateChangeListener> connectionStateChangeListenerProvider) {
    this.rxBleGattCallbackProvider = rxBleGattCallbackProvider;
    this.bluetoothGattProviderProvider = bluetoothGattProviderProvider;
    this.macAddressProvider = macAddressProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.bluetoothInteractionSchedulerProvider = bluetoothInteractionSchedulerProvider;
    this.timeoutConfigurationProvider = timeoutConfigurationProvider;
    this.connectionStateChangeListenerProvider = connectionStateChangeListenerProvider;
  }

  @Override
  public DisconnectOperation get() {
    // Fetches the values from left to right; if one provider throws, no operation is built.
    return newInstance(rxBleGattCallbackProvider.get(), bluetoothGattProviderProvider.get(), macAddressProvider.get(), bluetoothManagerProvider.get(), bluetoothInteractionSchedulerProvider.get(), timeoutConfigurationProvider.get(), connectionStateChangeListenerProvider.get());
  }

  /**
   * The static entry the component uses; it checks nothing, so a null provider fails only when get
   * runs.
   */
  public static DisconnectOperation_Factory create(Provider<RxBleGattCallback> rxBleGattCallbackProvider, Provider<BluetoothGattProvider> bluetoothGattProviderProvider, Provider<String> macAddressProvider, Provider<BluetoothManager> bluetoothManagerProvider, Provider<Scheduler> bluetoothInteractionSchedulerProvider, Provider<TimeoutConfiguration> timeoutConfigurationProvider, Provider<ConnectionStateChangeListener> connectionStateChangeListenerProvider) {
    return new DisconnectOperation_Factory(rxBleGattCallbackProvider, bluetoothGattProviderProvider, macAddressProvider, bluetoothManagerProvider, bluetoothInteractionSchedulerProvider, timeoutConfigurationProvider, connectionStateChangeListenerProvider);
  }

  /**
   * Takes ready values, so an operation can be built without the component.
   */
  public static DisconnectOperation newInstance(RxBleGattCallback rxBleGattCallback, BluetoothGattProvider bluetoothGattProvider, String macAddress, BluetoothManager bluetoothManager, Scheduler bluetoothInteractionScheduler, TimeoutConfiguration timeoutConfiguration, ConnectionStateChangeListener connectionStateChangeListener) {
    return new DisconnectOperation(rxBleGattCallback, bluetoothGattProvider, macAddress, bluetoothManager, bluetoothInteractionScheduler, timeoutConfiguration, connectionStateChangeListener);
  }
}
