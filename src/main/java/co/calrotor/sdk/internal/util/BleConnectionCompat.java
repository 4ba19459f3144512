/*
 * Opens a GATT connection to the device with the given auto-connect flag and callback, asking for
 * the LE transport on API 23 and later.
 */
package co.calrotor.sdk.internal.util;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;
import android.os.Build;

/**
 * Opens a GATT connection, over LE where the platform lets the transport be chosen.
 */
public class BleConnectionCompat {

  private final Context context;

  public BleConnectionCompat(Context context) {
    this.context = context;
  }

  public BluetoothGatt connectGatt(BluetoothDevice remoteDevice, boolean autoConnect,
      BluetoothGattCallback bluetoothGattCallback) {
    // Below API 23 the platform method has no transport parameter, so the three-argument call
    // leaves the choice of transport to the system.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      return remoteDevice.connectGatt(context, autoConnect, bluetoothGattCallback, BluetoothDevice.TRANSPORT_LE);
    }
    return remoteDevice.connectGatt(context, autoConnect, bluetoothGattCallback);
  }
}
