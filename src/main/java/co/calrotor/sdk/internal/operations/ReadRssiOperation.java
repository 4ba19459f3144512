package co.calrotor.sdk.internal.operations;

import android.bluetooth.BluetoothGatt;

import co.calrotor.sdk.internal.connection.RxBleGattCallback;

import javax.inject.Inject;

/**
 * The RSSI read of a connection; no caller reads the RSSI, so it only holds its parts.
 */
public class ReadRssiOperation {

  private final RxBleGattCallback rxBleGattCallback;

  private final BluetoothGatt bluetoothGatt;

  private final TimeoutConfiguration timeoutConfiguration;

  /**
   * Construction only stores the three dependencies and makes no GATT call.
   */
  @Inject
  ReadRssiOperation(RxBleGattCallback rxBleGattCallback, BluetoothGatt bluetoothGatt,
      TimeoutConfiguration timeoutConfiguration) {
    this.rxBleGattCallback = rxBleGattCallback;
    this.bluetoothGatt = bluetoothGatt;
    this.timeoutConfiguration = timeoutConfiguration;
  }
}
