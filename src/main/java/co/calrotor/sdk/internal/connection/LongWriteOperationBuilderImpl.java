/*
 * Holds the connection's operation queue, its MTU-based payload size limit, the connection itself
 * and the operations provider, all set once at construction.
 */
package co.calrotor.sdk.internal.connection;

import co.calrotor.sdk.OaBleConnection;
import co.calrotor.sdk.internal.operations.OperationsProviderImpl;
import co.calrotor.sdk.internal.serialization.ConnectionOperationQueueImpl;

import javax.inject.Inject;

/**
 * Builder of writes longer than one packet; no caller makes one, so it holds its parts.
 */
public class LongWriteOperationBuilderImpl {

  private final ConnectionOperationQueueImpl operationQueue;

  /**
   * Typed as MtuBasedPayloadSizeLimit, so the batch size comes from that object rather than a
   * fixed number.
   */
  private final MtuBasedPayloadSizeLimit defaultMaxBatchSize;

  /**
   * Refers back to the connection, so the two objects depend on each other.
   */
  private final OaBleConnection rxBleConnection;

  private final OperationsProviderImpl operationsProvider;

  @Inject
  LongWriteOperationBuilderImpl(ConnectionOperationQueueImpl operationQueue,
      MtuBasedPayloadSizeLimit defaultMaxBatchSize, OaBleConnection rxBleConnection,
      OperationsProviderImpl operationsProvider) {
    this.operationQueue = operationQueue;
    this.defaultMaxBatchSize = defaultMaxBatchSize;
    this.rxBleConnection = rxBleConnection;
    this.operationsProvider = operationsProvider;
  }
}
