package co.calrotor.sdk.internal.connection;

import android.bluetooth.BluetoothGatt;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

/**
 * The GATT of one connection, null until connecting has opened it.
 */
public class BluetoothGattProvider {

  private final AtomicReference<BluetoothGatt> reference = new AtomicReference<>();

  @Inject
  BluetoothGattProvider() {
  }

  public BluetoothGatt getBluetoothGatt() {
    return reference.get();
  }

  /**
   * Keeps the first GATT given; the framework may report it in a callback before connectGatt
   * returns it.
   */
  public void updateBluetoothGatt(BluetoothGatt bluetoothGatt) {
    // Later calls, with a different GATT or with null, leave the stored one unchanged for this
    // provider's life.
    reference.compareAndSet(null, bluetoothGatt);
  }
}
