/*
 * Builds a fresh ConnectionComponent for each subscription and runs its connect operation through
 * the client queue. The emitted GATT is then replaced by the component's connection. After that
 * the stream stays open, merged with the callback's disconnect signals, and the watchers are told
 * when it starts and when it ends for any reason.
 */
package co.calrotor.sdk.internal.connection;

import co.calrotor.sdk.OaBleConnection;
import co.calrotor.sdk.Timeout;
import co.calrotor.sdk.internal.serialization.ClientOperationQueue;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds the connection graph for each subscription, queues the connect operation on the client
 * queue and emits the connection once connected. The connection lasts until the subscription ends
 * or the connection is lost; its watchers hear of both ends.
 */
public class ConnectorImpl {

  private final ClientOperationQueue clientOperationQueue;

  private final Provider<ConnectionComponent.Builder> connectionComponentBuilder;

  private final Scheduler callbacksScheduler;

  @Inject
  ConnectorImpl(ClientOperationQueue clientOperationQueue,
      Provider<ConnectionComponent.Builder> connectionComponentBuilder, Scheduler callbacksScheduler) {
    this.clientOperationQueue = clientOperationQueue;
    this.connectionComponentBuilder = connectionComponentBuilder;
    this.callbacksScheduler = callbacksScheduler;
  }

  public Observable<OaBleConnection> prepareConnection(final boolean autoConnect, final Timeout operationTimeout) {
    // Deferral builds a new component for each subscription, so resubscribing starts a new attempt
    // instead of reusing a spent operation.
    return Observable.defer(() -> {
      final ConnectionComponent connectionComponent = connectionComponentBuilder.get()
          .autoConnect(autoConnect)
          .suppressOperationChecks(false)
          .operationTimeout(operationTimeout)
          .build();
      final Set<ConnectionSubscriptionWatcher> watchers = connectionComponent.connectionSubscriptionWatchers();
      return clientOperationQueue.queue(connectionComponent.connectOperation().run())
          .map(gatt -> connectionComponent.rxBleConnection())
          .concatWith(Observable.never())
          .mergeWith(connectionComponent.gattCallback().observeDisconnect())
          .doOnSubscribe(disposable -> {
            for (ConnectionSubscriptionWatcher watcher : watchers) {
              watcher.onConnectionSubscribed();
            }
          })
          .doFinally(() -> {
            for (ConnectionSubscriptionWatcher watcher : watchers) {
              watcher.onConnectionUnsubscribed();
            }
          });
    }).subscribeOn(callbacksScheduler);
  }
}
