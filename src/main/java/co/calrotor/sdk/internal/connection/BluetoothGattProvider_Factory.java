/*
 * Supplies BluetoothGattProvider objects, each holding no GATT yet.
 */
package co.calrotor.sdk.internal.connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BluetoothGattProvider_Factory implements Factory<BluetoothGattProvider> {
  @Override
  public BluetoothGattProvider get() {
    // A fresh holder on each call means a GATT stored in one holder is not seen by another.
    return newInstance();
  }

  public static BluetoothGattProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BluetoothGattProvider newInstance() {
    return new BluetoothGattProvider();
  }

  private static final class InstanceHolder {
    private static final BluetoothGattProvider_Factory INSTANCE = new BluetoothGattProvider_Factory();
  }
}
