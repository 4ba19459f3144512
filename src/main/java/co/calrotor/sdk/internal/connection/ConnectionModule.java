/*
 * Supplies per-connection bindings: the opened GATT, an operation TimeoutConfiguration built from
 * the caller's Timeout, the illegal-operation handler chosen by the suppress flag, and two MTU
 * constants.
 */
package co.calrotor.sdk.internal.connection;

import android.bluetooth.BluetoothGatt;

import co.calrotor.sdk.Timeout;
import co.calrotor.sdk.internal.operations.TimeoutConfiguration;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@Module
public abstract class ConnectionModule {

  private static final int GATT_MTU_MINIMUM = 23;

  /**
   * Three bytes of each ATT write packet are header, so at the 23-byte minimum MTU a write carries
   * at most 20 bytes of data.
   */
  private static final int GATT_WRITE_MTU_OVERHEAD = 3;

  /**
   * Null until the connect operation has opened the GATT.
   */
  @Provides
  static BluetoothGatt provideBluetoothGatt(BluetoothGattProvider bluetoothGattProvider) {
    // Read once, when the GATT is injected, so a consumer must be created after connecting to get
    // the opened GATT.
    return bluetoothGattProvider.getBluetoothGatt();
  }

  @Provides
  static TimeoutConfiguration providesOperationTimeoutConf(Scheduler timeoutScheduler, Timeout operationTimeout) {
    return new TimeoutConfiguration(operationTimeout.timeout, operationTimeout.timeUnit, timeoutScheduler);
  }

  @Provides
  static IllegalOperationHandler provideIllegalOperationHandler(boolean suppressOperationChecks,
      Provider<LoggingIllegalOperationHandler> loggingIllegalOperationHandlerProvider,
      Provider<ThrowingIllegalOperationHandler> throwingIllegalOperationHandlerProvider) {
    // Only the chosen provider is called, so the other handler is never built. ConnectorImpl
    // passes false, which selects the throwing handler.
    return suppressOperationChecks ? loggingIllegalOperationHandlerProvider.get() : throwingIllegalOperationHandlerProvider.get();
  }

  @Provides
  static CharacteristicPropertiesParser provideCharacteristicPropertiesParser() {
    return new CharacteristicPropertiesParser();
  }

  @Provides
  static int minimumMtu() {
    return GATT_MTU_MINIMUM;
  }

  @Provides
  static int gattWriteMtuOverhead() {
    return GATT_WRITE_MTU_OVERHEAD;
  }
}
