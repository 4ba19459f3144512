/*
 * Serves one connection's reads, writes and notification setup: each request first obtains the
 * discovered services and looks the characteristic up by UUID, then either queues an operation
 * from OperationsProviderImpl or hands the characteristic to NotificationAndIndicationManager.
 */
package co.calrotor.sdk.internal.connection;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import co.calrotor.sdk.OaBleConnection;
import co.calrotor.sdk.OaBleDeviceServices;
import co.calrotor.sdk.internal.operations.OperationsProviderImpl;
import co.calrotor.sdk.internal.serialization.ConnectionOperationQueueImpl;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * One established connection. Characteristics are looked up in the discovered services, and every
 * GATT request goes through the connection's queue.
 */
public class OaBleConnectionImpl implements OaBleConnection {

  private final ConnectionOperationQueueImpl operationQueue;

  private final RxBleGattCallback gattCallback;

  private final BluetoothGatt bluetoothGatt;

  private final ServiceDiscoveryManager serviceDiscoveryManager;

  private final NotificationAndIndicationManager notificationIndicationManager;

  private final MtuWatcher mtuWatcher;

  private final DescriptorWriter descriptorWriter;

  private final OperationsProviderImpl operationsProvider;

  /**
   * A provider, since the long-write builder itself needs this connection.
   */
  private final Provider<LongWriteOperationBuilderImpl> longWriteOperationBuilderProvider;

  private final Scheduler callbackScheduler;

  private final IllegalOperationChecker illegalOperationChecker;

  @Inject
  OaBleConnectionImpl(ConnectionOperationQueueImpl operationQueue, RxBleGattCallback gattCallback,
      BluetoothGatt bluetoothGatt, ServiceDiscoveryManager serviceDiscoveryManager,
      NotificationAndIndicationManager notificationIndicationManager, MtuWatcher mtuWatcher,
      DescriptorWriter descriptorWriter, OperationsProviderImpl operationsProvider,
      Provider<LongWriteOperationBuilderImpl> longWriteOperationBuilderProvider,
      Scheduler callbackScheduler, IllegalOperationChecker illegalOperationChecker) {
    this.operationQueue = operationQueue;
    this.gattCallback = gattCallback;
    this.bluetoothGatt = bluetoothGatt;
    this.serviceDiscoveryManager = serviceDiscoveryManager;
    this.notificationIndicationManager = notificationIndicationManager;
    this.mtuWatcher = mtuWatcher;
    this.descriptorWriter = descriptorWriter;
    this.operationsProvider = operationsProvider;
    this.longWriteOperationBuilderProvider = longWriteOperationBuilderProvider;
    this.callbackScheduler = callbackScheduler;
    this.illegalOperationChecker = illegalOperationChecker;
  }

  @Override
  public Single<OaBleDeviceServices> discoverServices() {
    // Returns the manager's Single as is, so whether discovery is cached or repeated is up to
    // ServiceDiscoveryManager.
    return serviceDiscoveryManager.getDiscoverServicesSingle();
  }

  @Override
  public Single<byte[]> readCharacteristic(UUID characteristicUuid) {
    // firstOrError keeps only the first value the read operation emits and disposes the rest; if
    // the queued Observable completes without a value the Single fails with
    // NoSuchElementException, and a lookup failure skips queuing entirely.
    return getCharacteristic(characteristicUuid)
        .flatMap(characteristic -> operationQueue.queue(operationsProvider.provideReadCharacteristic(characteristic)).firstOrError());
  }

  @Override
  public Single<byte[]> writeCharacteristic(UUID characteristicUuid, final byte[] data) {
    // Same shape as the read: the result is the first item the write operation emits, and data is
    // handed to the provider as given.
    return getCharacteristic(characteristicUuid)
        .flatMap(characteristic -> operationQueue.queue(operationsProvider.provideWriteCharacteristic(characteristic, data)).firstOrError());
  }

  @Override
  public Observable<Observable<byte[]>> setupNotification(UUID characteristicUuid) {
    // If discovery or lookup fails, the outer Observable fails before any notification is enabled;
    // otherwise it follows the manager's outer stream.
    return getCharacteristic(characteristicUuid)
        .flatMapObservable(notificationIndicationManager::setupServerInitiatedCharacteristicRead);
  }

  /**
   * Runs discoverServices on every lookup, so a failing discovery fails each read, write and
   * notification request shown here.
   */
  private Single<BluetoothGattCharacteristic> getCharacteristic(final UUID characteristicUuid) {
    return discoverServices().flatMap(services -> services.getCharacteristic(characteristicUuid));
  }
}
