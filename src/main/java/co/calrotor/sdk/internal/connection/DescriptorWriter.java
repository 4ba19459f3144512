/*
 * Turns a descriptor write into an operation from OperationsProviderImpl and passes it to the
 * connection's operation queue, exposing only whether it finished.
 */
package co.calrotor.sdk.internal.connection;

import android.bluetooth.BluetoothGattDescriptor;

import co.calrotor.sdk.internal.operations.OperationsProviderImpl;
import co.calrotor.sdk.internal.serialization.ConnectionOperationQueueImpl;

import io.reactivex.Completable;

import javax.inject.Inject;

/**
 * Writes descriptors through the connection's queue.
 */
public class DescriptorWriter {

  private final ConnectionOperationQueueImpl operationQueue;

  private final OperationsProviderImpl operationsProvider;

  @Inject
  DescriptorWriter(ConnectionOperationQueueImpl operationQueue, OperationsProviderImpl operationsProvider) {
    this.operationQueue = operationQueue;
    this.operationsProvider = operationsProvider;
  }

  /**
   * ignoreElements drops whatever the queued operation emits, so the Completable carries only
   * completion or the operation's error; the data array is passed on as given.
   */
  Completable writeDescriptor(BluetoothGattDescriptor descriptor, byte[] data) {
    return operationQueue.queue(operationsProvider.provideWriteDescriptor(descriptor, data)).ignoreElements();
  }
}
