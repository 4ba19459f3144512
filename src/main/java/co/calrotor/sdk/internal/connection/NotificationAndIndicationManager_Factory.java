/*
 * Supplies NotificationAndIndicationManager instances for Dagger from six providers: three
 * descriptor byte arrays, the BluetoothGatt, the GATT callback and the descriptor writer, all
 * resolved on each get().
 */
package co.calrotor.sdk.internal.connection;

import android.bluetooth.BluetoothGatt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationAndIndicationManager_Factory implements Factory<NotificationAndIndicationManager> {
  /**
   * The three byte[] providers share one type, so they are told apart only by position; swapping
   * two of them in the constructor or in create would still compile and pass the wrong values.
   */
  private final Provider<byte[]> configEnableNotificationProvider;

  private final Provider<byte[]> configEnableIndicationProvider;

  private final Provider<byte[]> configDisableProvider;

  /**
   * Gatt handle the manager uses to set the local notification flag.
   */
  private final Provider<BluetoothGatt> bluetoothGattProvider;

  private final Provider<RxBleGattCallback> gattCallbackProvider;

  private final Provider<DescriptorWriter> descriptorWriterProvider;

  public NotificationAndIndicationManager_Factory(Provider<byte[]> configEnableNotificationProvider, Provider<byte[]> configEnableIndicationProvider, Provider<byte[]> configDisableProvider, Provider<BluetoothGatt> bluetoothGattProvider, Provider<RxBleGattCallback> gattCallbackProvider, Provider<DescriptorWriter> descriptorWriterProvider) {
    this.configEnableNotificationProvider = configEnableNotificationProvider;
    this.configEnableIndicationProvider = configEnableIndicationProvider;
    this.configDisableProvider = configDisableProvider;
    this.bluetoothGattProvider = bluetoothGattProvider;
    this.gattCallbackProvider = gattCallbackProvider;
    this.descriptorWriterProvider = descriptorWriterProvider;
  }

  @Override
  public NotificationAndIndicationManager get() {
    // Resolves the providers in argument order and builds a new manager per call; the byte arrays
    // are passed on exactly as the providers return them.
    return newInstance(configEnableNotificationProvider.get(), configEnableIndicationProvider.get(), configDisableProvider.get(), bluetoothGattProvider.get(), gattCallbackProvider.get(), descriptorWriterProvider.get());
  }

  /**
   * Wraps the six providers without resolving any.
   */
  public static NotificationAndIndicationManager_Factory create(Provider<byte[]> configEnableNotificationProvider, Provider<byte[]> configEnableIndicationProvider, Provider<byte[]> configDisableProvider, Provider<BluetoothGatt> bluetoothGattProvider, Provider<RxBleGattCallback> gattCallbackProvider, Provider<DescriptorWriter> descriptorWriterProvider) {
    return new NotificationAndIndicationManager_Factory(configEnableNotificationProvider, configEnableIndicationProvider, configDisableProvider, bluetoothGattProvider, gattCallbackProvider, descriptorWriterProvider);
  }

  /**
   * Builds a manager from resolved values; the first three arguments are the enable-notification,
   * enable-indication and disable descriptor values, in that order.
   */
  public static NotificationAndIndicationManager newInstance(byte[] configEnableNotification, byte[] configEnableIndication, byte[] configDisable, BluetoothGatt bluetoothGatt, RxBleGattCallback gattCallback, DescriptorWriter descriptorWriter) {
    return new NotificationAndIndicationManager(configEnableNotification, configEnableIndication, configDisable, bluetoothGatt, gattCallback, descriptorWriter);
  }
}
