/*
 * Supplies ConnectorImpl instances through Dagger's Factory interface, holding three providers and
 * resolving them only when get() is called. The operation queue and the callbacks scheduler are
 * resolved on each get(), while the connection component builder provider is handed over
 * unresolved.
 */
package co.calrotor.sdk.internal.connection;

import co.calrotor.sdk.internal.serialization.ClientOperationQueue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class ConnectorImpl_Factory implements Factory<ConnectorImpl> {
  private final Provider<ClientOperationQueue> clientOperationQueueProvider;

  private final Provider<ConnectionComponent.Builder> connectionComponentBuilderProvider;

  private final Provider<Scheduler> callbacksSchedulerProvider;

  public ConnectorImpl_Factory(Provider<ClientOperationQueue> clientOperationQueueProvider, Provider<ConnectionComponent.Builder> connectionComponentBuilderProvider, Provider<Scheduler> callbacksSchedulerProvider) {
    this.clientOperationQueueProvider = clientOperationQueueProvider;
    this.connectionComponentBuilderProvider = connectionComponentBuilderProvider;
    this.callbacksSchedulerProvider = callbacksSchedulerProvider;
  }

  @Override
  public ConnectorImpl get() {
    // Each call builds a new ConnectorImpl; whether the queue and scheduler are shared between
    // calls depends on how their providers are scoped.
    return newInstance(clientOperationQueueProvider.get(), connectionComponentBuilderProvider, callbacksSchedulerProvider.get());
  }

  public static ConnectorImpl_Factory create(Provider<ClientOperationQueue> clientOperationQueueProvider, Provider<ConnectionComponent.Builder> connectionComponentBuilderProvider, Provider<Scheduler> callbacksSchedulerProvider) {
    return new ConnectorImpl_Factory(clientOperationQueueProvider, connectionComponentBuilderProvider, callbacksSchedulerProvider);
  }

  /**
   * Takes already resolved values except the builder, which stays a Provider so ConnectorImpl
   * decides when to call it.
   */
  public static ConnectorImpl newInstance(ClientOperationQueue clientOperationQueue, Provider<ConnectionComponent.Builder> connectionComponentBuilder, Scheduler callbacksScheduler) {
    return new ConnectorImpl(clientOperationQueue, connectionComponentBuilder, callbacksScheduler);
  }
}
