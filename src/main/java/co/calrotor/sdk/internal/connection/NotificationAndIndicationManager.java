/*
 * Enables a characteristic's notifications by setting the local GATT flag and writing its
 * configuration descriptor, then gives the caller one inner Observable of that characteristic's
 * change events, matched by UUID. Disposal stops the feed, completes the inner stream and sends a
 * disable write.
 */
package co.calrotor.sdk.internal.connection;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.UnicastSubject;

import java.util.UUID;

import javax.inject.Inject;

/**
 * Turns a characteristic's notifications on and off and hands out the values it notifies.
 */
public class NotificationAndIndicationManager {

  /**
   * Looked up on each characteristic; when absent, only the local flag changes.
   */
  static final UUID CLIENT_CHARACTERISTIC_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

  private final byte[] configEnableNotification;

  private final byte[] configEnableIndication;

  private final byte[] configDisable;

  private final BluetoothGatt bluetoothGatt;

  private final RxBleGattCallback gattCallback;

  private final DescriptorWriter descriptorWriter;

  @Inject
  NotificationAndIndicationManager(byte[] configEnableNotification, byte[] configEnableIndication,
      byte[] configDisable, BluetoothGatt bluetoothGatt, RxBleGattCallback gattCallback,
      DescriptorWriter descriptorWriter) {
    this.configEnableNotification = configEnableNotification;
    this.configEnableIndication = configEnableIndication;
    this.configDisable = configDisable;
    this.bluetoothGatt = bluetoothGatt;
    this.gattCallback = gattCallback;
    this.descriptorWriter = descriptorWriter;
  }

  /**
   * Values are collected from the moment of setup, so none notified before the inner Observable
   * is subscribed is lost. Fails when the connection is gone; on its end the notifications are
   * turned off.
   */
  Observable<Observable<byte[]>> setupServerInitiatedCharacteristicRead(final BluetoothGattCharacteristic characteristic) {
    return Observable.defer(() -> {
      // Buffers until its single subscriber arrives; any second subscriber to the inner Observable
      // gets an error.
      final UnicastSubject<byte[]> values = UnicastSubject.create();
      // Listens before the enable write so values arriving meanwhile are kept; matching is by UUID
      // alone.
      final Disposable valuesFeed = gattCallback.getOnCharacteristicChanged()
          .filter(event -> characteristic.getUuid().equals(event.uuid))
          .subscribe(event -> values.onNext(event.value));
      // Emits the inner Observable once enabling completes, then never completes by itself; only
      // disposal or the disconnect stream ends it.
      return setNotification(characteristic, true, configEnableNotification)
          .andThen(Observable.<Observable<byte[]>>just(values))
          .concatWith(Observable.never())
          .mergeWith(gattCallback.observeDisconnect())
          .doFinally(() -> {
            // The feed stops first, so nothing reaches the subject after onComplete.
            valuesFeed.dispose();
            values.onComplete();
            // Not awaited; errors are dropped and the Disposable is not kept.
            setNotification(characteristic, false, configDisable).onErrorComplete().subscribe();
          });
    });
  }

  private Completable setNotification(final BluetoothGattCharacteristic characteristic, final boolean enable,
      final byte[] descriptorValue) {
    // Deferred so the GATT flag is set at subscription, not when the Completable is built.
    return Completable.defer(() -> {
      bluetoothGatt.setCharacteristicNotification(characteristic, enable);
      BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG_UUID);
      return descriptor == null ? Completable.complete() : descriptorWriter.writeDescriptor(descriptor, descriptorValue);
    });
  }
}
