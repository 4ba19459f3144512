package co.calrotor.sdk.internal.serialization;

import co.calrotor.sdk.internal.connection.ConnectionSubscriptionWatcher;
import co.calrotor.sdk.internal.connection.DisconnectionRouter;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

/**
 * The queue of one connection: its operations start one at a time on the connection queue
 * executor. Once the connection is lost or closed, the operations waiting and any queued later
 * fail with the disconnection.
 */
public class ConnectionOperationQueueImpl implements ConnectionSubscriptionWatcher {

  private final String deviceMacAddress;

  private final DisconnectionRouter disconnectionRouter;

  private final ClientOperationQueueImpl operations;

  private final Scheduler bluetoothInteractionScheduler;

  @Inject
  ConnectionOperationQueueImpl(String deviceMacAddress, DisconnectionRouter disconnectionRouter,
      ExecutorService executorService, Scheduler bluetoothInteractionScheduler) {
    this.deviceMacAddress = deviceMacAddress;
    this.disconnectionRouter = disconnectionRouter;
    // A queue of its own, ordered apart from any other queue instance.
    this.operations = new ClientOperationQueueImpl(Schedulers.from(executorService));
    this.bluetoothInteractionScheduler = bluetoothInteractionScheduler;
  }

  public <T> Observable<T> queue(Observable<T> operation) {
    // Whichever source signals first wins: a disconnection first fails the waiting or running
    // operation, but once the operation signals, a later disconnection no longer reaches it.
    return Observable.ambArray(disconnectionRouter.<T>asErrorOnlyObservable(), operations.queue(operation));
  }

  @Override
  public void onConnectionSubscribed() {
  }

  @Override
  public void onConnectionUnsubscribed() {
    // Closing goes through the same router as a lost link.
    disconnectionRouter.onDisconnected("the connection was closed");
  }
}
