/*
 * Builds an OperationsProviderImpl for Dagger from seven providers it keeps from construction.
 * Every get() call builds a new instance. It resolves six of the providers at that moment and
 * hands the ReadRssiOperation provider on unresolved, so no read-RSSI operation is built along
 * with it. create() wraps the constructor, and newInstance() takes already-resolved values for
 * callers that bypass the providers.
 */
package co.calrotor.sdk.internal.operations;

import android.bluetooth.BluetoothGatt;

import co.calrotor.sdk.internal.connection.RxBleGattCallback;
import co.calrotor.sdk.internal.logger.LoggerUtilBluetoothServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class OperationsProviderImpl_Factory implements Factory<OperationsProviderImpl> {
  private final Provider<RxBleGattCallback> rxBleGattCallbackProvider;

  private final Provider<BluetoothGatt> bluetoothGattProvider;

  private final Provider<LoggerUtilBluetoothServices> bleServicesLoggerProvider;

  private final Provider<TimeoutConfiguration> timeoutConfigurationProvider;

  private final Provider<Scheduler> bluetoothInteractionSchedulerProvider;

  private final Provider<Scheduler> timeoutSchedulerProvider;

  /**
   * Kept as a provider and passed on as one; this factory never resolves it.
   */
  private final Provider<ReadRssiOperation> rssiReadOperationProvider;

  /**
   * Only stores the providers and resolves nothing until get(), so a dependency that cannot yet be
   * built does not fail here.
   */
  public OperationsProviderImpl_Factory(Provider<RxBleGattCallback> rxBleGattCallbackProvider, Provider<BluetoothGatt> bluetoothGattProvider, Provider<LoggerUtilBluetoothServices> bleServicesLoggerProvider, Provider<TimeoutConfiguration> timeoutConfigurationProvider, Provider<Scheduler> bluetoothInteractionSchedulerProvider, Provider<Scheduler> timeoutSchedulerProvider, Provider<ReadRssiOperation> rssiReadOperationProvider) {
    this.rxBleGattCallbackProvider = rxBleGattCallbackProvider;
    this.bluetoothGattProvider = bluetoothGattProvider;
    this.bleServicesLoggerProvider = bleServicesLoggerProvider;
    this.timeoutConfigurationProvider = timeoutConfigurationProvider;
    this.bluetoothInteractionSchedulerProvider = bluetoothInteractionSchedulerProvider;
    this.timeoutSchedulerProvider = timeoutSchedulerProvider;
    this.rssiReadOperationProvider = rssiReadOperationProvider;
  }

  @Override
  public OperationsProviderImpl get() {
    // The arguments follow the constructor's order. Two of them are providers of the same
    // Scheduler type, so swapping the interaction and timeout providers would still compile but
    // would mix the two schedulers up.
    return newInstance(rxBleGattCallbackProvider.get(), bluetoothGattProvider.get(), bleServicesLoggerProvider.get(), timeoutConfigurationProvider.get(), bluetoothInteractionSchedulerProvider.get(), timeoutSchedulerProvider.get(), rssiReadOperationProvider);
  }

  /**
   * Same as calling the constructor, offered as a static entry point.
   */
  public static OperationsProviderImpl_Factory create(Provider<RxBleGattCallback> rxBleGattCallbackProvider, Provider<BluetoothGatt> bluetoothGattProvider, Provider<LoggerUtilBluetoothServices> bleServicesLoggerProvider, Provider<TimeoutConfiguration> timeoutConfigurationProvider, Provider<Scheduler> bluetoothInteractionSchedulerProvider, Provider<Scheduler> timeoutSchedulerProvider, Provider<ReadRssiOperation> rssiReadOperationProvider) {
    return new OperationsProviderImpl_Factory(rxBleGattCallbackProvider, bluetoothGattProvider, bleServicesLoggerProvider, timeoutConfigurationProvider, bluetoothInteractionSchedulerProvider, timeoutSchedulerProvider, rssiReadOperationProvider);
  }

  /**
   * Builds the operations provider directly from the given values. rssiReadOperation must be a
   * provider, not an operation, and is stored as it is.
   */
  public static OperationsProviderImpl newInstance(RxBleGattCallback rxBleGattCallback, BluetoothGatt bluetoothGatt, LoggerUtilBluetoothServices bleServicesLogger, TimeoutConfiguration timeoutConfiguration, Scheduler bluetoothInteractionScheduler, Scheduler timeoutScheduler, Provider<ReadRssiOperation> rssiReadOperation) {
    return new OperationsProviderImpl(rxBleGattCallback, bluetoothGatt, bleServicesLogger, timeoutConfiguration, bluetoothInteractionScheduler, timeoutScheduler, rssiReadOperation);
  }
}
