package co.calrotor.sdk.internal.operations;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import co.calrotor.sdk.OaBleDeviceServices;
import co.calrotor.sdk.internal.connection.RxBleGattCallback;
import co.calrotor.sdk.internal.connection.RxBleGattCallback.GattEvent;
import co.calrotor.sdk.internal.logger.LoggerUtilBluetoothServices;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.UUID;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds the GATT operations of one connection, to be run on its queue. Each makes its request on
 * the Bluetooth interaction scheduler and emits the device's answer; it fails when the request
 * cannot be made, on an error status, or after the operation timeout.
 */
public class OperationsProviderImpl {

  /**
   * Every answer to a request goes through this callback; each operation listens only to the
   * stream that matches its request.
   */
  private final RxBleGattCallback rxBleGattCallback;

  private final BluetoothGatt bluetoothGatt;

  private final LoggerUtilBluetoothServices bleServicesLogger;

  private final TimeoutConfiguration timeoutConfiguration;

  private final Scheduler bluetoothInteractionScheduler;

  private final Scheduler timeoutScheduler;

  private final Provider<ReadRssiOperation> rssiReadOperationProvider;

  @Inject
  OperationsProviderImpl(RxBleGattCallback rxBleGattCallback, BluetoothGatt bluetoothGatt,
      LoggerUtilBluetoothServices bleServicesLogger, TimeoutConfiguration timeoutConfiguration,
      Scheduler bluetoothInteractionScheduler, Scheduler timeoutScheduler,
      Provider<ReadRssiOperation> rssiReadOperationProvider) {
    this.rxBleGattCallback = rxBleGattCallback;
    this.bluetoothGatt = bluetoothGatt;
    this.bleServicesLogger = bleServicesLogger;
    this.timeoutConfiguration = timeoutConfiguration;
    this.bluetoothInteractionScheduler = bluetoothInteractionScheduler;
    this.timeoutScheduler = timeoutScheduler;
    this.rssiReadOperationProvider = rssiReadOperationProvider;
  }

  public Observable<OaBleDeviceServices> provideServiceDiscoveryOperation() {
    // Service discovery answers carry no characteristic, so the null UUID accepts any answer. The
    // services are read from the GATT only after discovery reports success.
    return operation(rxBleGattCallback.getOnServicesDiscovered(), null, bluetoothGatt::discoverServices)
        .map(event -> new OaBleDeviceServices(bluetoothGatt.getServices()));
  }

  public Observable<byte[]> provideReadCharacteristic(final BluetoothGattCharacteristic characteristic) {
    // Only an answer with this characteristic's UUID ends the read. Answers for other
    // characteristics pass by unseen.
    return operation(rxBleGattCallback.getOnCharacteristicRead(), characteristic.getUuid(),
        () -> bluetoothGatt.readCharacteristic(characteristic))
        .map(event -> event.value);
  }

  /**
   * Emits the bytes written once the device confirms the write.
   */
  public Observable<byte[]> provideWriteCharacteristic(final BluetoothGattCharacteristic characteristic, final byte[] data) {
    return operation(rxBleGattCallback.getOnCharacteristicWrite(), characteristic.getUuid(), () -> {
      // The value is set inside the callable, so it happens at subscription on the interaction
      // scheduler, not when the observable is built.
      characteristic.setValue(data);
      return bluetoothGatt.writeCharacteristic(characteristic);
    }).map(event -> data);
  }

  public Observable<byte[]> provideWriteDescriptor(final BluetoothGattDescriptor descriptor, final byte[] data) {
    // Descriptor answers are matched by the UUID of the characteristic the descriptor belongs to,
    // not by the descriptor's own UUID.
    return operation(rxBleGattCallback.getOnDescriptorWrite(), descriptor.getCharacteristic().getUuid(), () -> {
      descriptor.setValue(data);
      return bluetoothGatt.writeDescriptor(descriptor);
    }).map(event -> data);
  }

  /**
   * Listens for the answer about the characteristic (any answer when the UUID is null) before the
   * request is made, since the answer may come while the request is still being made.
   */
  private Observable<GattEvent> operation(Observable<GattEvent> answers, final UUID characteristicUuid,
      final Callable<Boolean> request) {
    // The request part completes without emitting, so the first item of the merge is always an
    // answer. take(1) then ends the listening. The timeout covers the whole wait from
    // subscription.
    return Observable.merge(
        answers.filter(event -> characteristicUuid == null || characteristicUuid.equals(event.uuid)),
        Completable.fromAction(() -> {
          // False means the GATT did not accept the request, so the operation fails at once
          // instead of waiting out the timeout.
          if (!request.call()) {
            throw new IllegalStateException("The GATT refused the request");
          }
        }).<GattEvent>toObservable())
        .take(1)
        .map(event -> {
          // An answer with an error status fails the operation instead of being emitted.
          if (event.status != BluetoothGatt.GATT_SUCCESS) {
            throw new IllegalStateException("The GATT answered with status " + event.status);
          }
          return event;
        })
        .timeout(timeoutConfiguration.timeout, timeoutConfiguration.timeoutTimeUnit, timeoutConfiguration.timeoutScheduler)
        .subscribeOn(bluetoothInteractionScheduler);
  }
}
