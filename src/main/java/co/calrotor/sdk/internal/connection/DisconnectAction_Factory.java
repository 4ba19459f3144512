/*
 * Supplies DisconnectAction instances for Dagger from a client operation queue provider and a
 * disconnect operation provider, resolving both on every get().
 */
package co.calrotor.sdk.internal.connection;

import co.calrotor.sdk.internal.operations.DisconnectOperation;
import co.calrotor.sdk.internal.serialization.ClientOperationQueue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DisconnectAction_Factory implements Factory<DisconnectAction> {
  private final Provider<ClientOperationQueue> clientOperationQueueProvider;

  private final Provider<DisconnectOperation> operationDisconnectProvider;

  public DisconnectAction_Factory(Provider<ClientOperationQueue> clientOperationQueueProvider, Provider<DisconnectOperation> operationDisconnectProvider) {
    this.clientOperationQueueProvider = clientOperationQueueProvider;
    this.operationDisconnectProvider = operationDisconnectProvider;
  }

  @Override
  public DisconnectAction get() {
    // A fresh DisconnectAction per call; the queue and operation it gets are shared only if their
    // providers return shared instances.
    return newInstance(clientOperationQueueProvider.get(), operationDisconnectProvider.get());
  }

  /**
   * Stores the providers without calling them.
   */
  public static DisconnectAction_Factory create(Provider<ClientOperationQueue> clientOperationQueueProvider, Provider<DisconnectOperation> operationDisconnectProvider) {
    return new DisconnectAction_Factory(clientOperationQueueProvider, operationDisconnectProvider);
  }

  /**
   * Bypasses the providers and wires the two given values directly.
   */
  public static DisconnectAction newInstance(ClientOperationQueue clientOperationQueue, DisconnectOperation operationDisconnect) {
    return new DisconnectAction(clientOperationQueue, operationDisconnect);
  }
}
