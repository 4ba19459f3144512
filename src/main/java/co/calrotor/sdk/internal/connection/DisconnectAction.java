/*
 * Reacts to the end of a connection's subscription by queuing a disconnect operation on the
 * client-wide queue; the start of a subscription is ignored.
 */
package co.calrotor.sdk.internal.connection;

import co.calrotor.sdk.internal.operations.DisconnectOperation;
import co.calrotor.sdk.internal.serialization.ClientOperationQueue;

import javax.inject.Inject;

/**
 * Queues the disconnect operation on the client queue when the connection's subscription ends.
 */
public class DisconnectAction implements ConnectionSubscriptionWatcher {

  private final ClientOperationQueue clientOperationQueue;

  private final DisconnectOperation operationDisconnect;

  @Inject
  DisconnectAction(ClientOperationQueue clientOperationQueue, DisconnectOperation operationDisconnect) {
    this.clientOperationQueue = clientOperationQueue;
    this.operationDisconnect = operationDisconnect;
  }

  @Override
  public void onConnectionSubscribed() {
  }

  @Override
  public void onConnectionUnsubscribed() {
    // Subscribes at once and discards both output and errors through onErrorComplete, so a failing
    // disconnect stays silent; the Disposable is not kept, so this request cannot be cancelled
    // here.
    clientOperationQueue.queue(operationDisconnect.run().toObservable()).ignoreElements().onErrorComplete().subscribe();
  }
}
