/*
 * Supplies DescriptorWriter instances for Dagger by resolving the connection's operation queue and
 * the operations provider from their providers on each get().
 */
package co.calrotor.sdk.internal.connection;

import co.calrotor.sdk.internal.operations.OperationsProviderImpl;
import co.calrotor.sdk.internal.serialization.ConnectionOperationQueueImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DescriptorWriter_Factory implements Factory<DescriptorWriter> {
  private final Provider<ConnectionOperationQueueImpl> operationQueueProvider;

  private final Provider<OperationsProviderImpl> operationsProviderProvider;

  public DescriptorWriter_Factory(Provider<ConnectionOperationQueueImpl> operationQueueProvider, Provider<OperationsProviderImpl> operationsProviderProvider) {
    this.operationQueueProvider = operationQueueProvider;
    this.operationsProviderProvider = operationsProviderProvider;
  }

  @Override
  public DescriptorWriter get() {
    // Both providers are called every time, so a new DescriptorWriter is built per call even when
    // its dependencies are shared.
    return newInstance(operationQueueProvider.get(), operationsProviderProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is resolved until get().
   */
  public static DescriptorWriter_Factory create(Provider<ConnectionOperationQueueImpl> operationQueueProvider, Provider<OperationsProviderImpl> operationsProviderProvider) {
    return new DescriptorWriter_Factory(operationQueueProvider, operationsProviderProvider);
  }

  /**
   * Builds a writer straight from resolved values without touching any provider.
   */
  public static DescriptorWriter newInstance(ConnectionOperationQueueImpl operationQueue, OperationsProviderImpl operationsProvider) {
    return new DescriptorWriter(operationQueue, operationsProvider);
  }
}
