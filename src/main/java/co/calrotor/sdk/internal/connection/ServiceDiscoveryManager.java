/*
 * Gives the connection its discovered services: the first time, it queues one discovery operation
 * on the connection's queue, and afterwards it answers from the stored result.
 */
package co.calrotor.sdk.internal.connection;

import android.bluetooth.BluetoothGatt;

import co.calrotor.sdk.OaBleDeviceServices;
import co.calrotor.sdk.internal.operations.OperationsProviderImpl;
import co.calrotor.sdk.internal.serialization.ConnectionOperationQueueImpl;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Discovers the services of one connection through its queue, and keeps them once discovered.
 */
public class ServiceDiscoveryManager {

  private final ConnectionOperationQueueImpl operationQueue;

  private final BluetoothGatt bluetoothGatt;

  private final OperationsProviderImpl operationProvider;

  /**
   * Volatile, so a result stored on one thread is seen by subscriptions on another. It stays null
   * until a discovery succeeds, so a failed discovery is tried again on the next subscription.
   */
  private volatile OaBleDeviceServices deviceServices;

  @Inject
  ServiceDiscoveryManager(ConnectionOperationQueueImpl operationQueue, BluetoothGatt bluetoothGatt,
      OperationsProviderImpl operationProvider) {
    this.operationQueue = operationQueue;
    this.bluetoothGatt = bluetoothGatt;
    this.operationProvider = operationProvider;
  }

  Single<OaBleDeviceServices> getDiscoverServicesSingle() {
    // defer checks the stored result once per subscription, not when the Single is built. Two
    // subscriptions made before the first discovery succeeds each queue their own operation.
    // firstOrError fails if the operation completes without a result.
    return Single.defer(() -> deviceServices != null
        ? Single.just(deviceServices)
        : operationQueue.queue(operationProvider.provideServiceDiscoveryOperation())
            .firstOrError()
            .doOnSuccess(services -> deviceServices = services));
  }
}
