/*
 * Supplies LongWriteOperationBuilderImpl instances for Dagger from four providers: the
 * connection's operation queue, the MTU-based payload size limit, the connection and the
 * operations provider. get() resolves all four at once, including the connection;
 * OaBleConnectionImpl only stores its Provider of this builder, so no builder is made while the
 * connection itself is being constructed.
 */
package co.calrotor.sdk.internal.connection;

import co.calrotor.sdk.OaBleConnection;
import co.calrotor.sdk.internal.operations.OperationsProviderImpl;
import co.calrotor.sdk.internal.serialization.ConnectionOperationQueueImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LongWriteOperationBuilderImpl_Factory implements Factory<LongWriteOperationBuilderImpl> {
  private final Provider<ConnectionOperationQueueImpl> operationQueueProvider;

  private final Provider<MtuBasedPayloadSizeLimit> defaultMaxBatchSizeProvider;

  /**
   * Provider of the connection that the built object points back to.
   */
  private final Provider<OaBleConnection> rxBleConnectionProvider;

  private final Provider<OperationsProviderImpl> operationsProviderProvider;

  public LongWriteOperationBuilderImpl_Factory(Provider<ConnectionOperationQueueImpl> operationQueueProvider, Provider<MtuBasedPayloadSizeLimit> defaultMaxBatchSizeProvider, Provider<OaBleConnection> rxBleConnectionProvider, Provider<OperationsProviderImpl> operationsProviderProvider) {
    this.operationQueueProvider = operationQueueProvider;
    this.defaultMaxBatchSizeProvider = defaultMaxBatchSizeProvider;
    this.rxBleConnectionProvider = rxBleConnectionProvider;
    this.operationsProviderProvider = operationsProviderProvider;
  }

  @Override
  public LongWriteOperationBuilderImpl get() {
    // Resolves the providers in argument order and builds a new builder on every call; the
    // connection and payload limit are shared only when their providers return the same instances.
    return newInstance(operationQueueProvider.get(), defaultMaxBatchSizeProvider.get(), rxBleConnectionProvider.get(), operationsProviderProvider.get());
  }

  public static LongWriteOperationBuilderImpl_Factory create(Provider<ConnectionOperationQueueImpl> operationQueueProvider, Provider<MtuBasedPayloadSizeLimit> defaultMaxBatchSizeProvider, Provider<OaBleConnection> rxBleConnectionProvider, Provider<OperationsProviderImpl> operationsProviderProvider) {
    return new LongWriteOperationBuilderImpl_Factory(operationQueueProvider, defaultMaxBatchSizeProvider, rxBleConnectionProvider, operationsProviderProvider);
  }

  /**
   * Constructs directly from resolved values.
   */
  public static LongWriteOperationBuilderImpl newInstance(ConnectionOperationQueueImpl operationQueue, MtuBasedPayloadSizeLimit defaultMaxBatchSize, OaBleConnection rxBleConnection, OperationsProviderImpl operationsProvider) {
    return new LongWriteOperationBuilderImpl(operationQueue, defaultMaxBatchSize, rxBleConnection, operationsProvider);
  }
}
