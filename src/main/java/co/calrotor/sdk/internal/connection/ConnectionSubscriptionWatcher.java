package co.calrotor.sdk.internal.connection;

/**
 * Told when a connection is subscribed to and when that subscription ends.
 */
public interface ConnectionSubscriptionWatcher {

  void onConnectionSubscribed();

  /**
   * Called on completion, error or disposal alike, from ConnectorImpl's doFinally.
   */
  void onConnectionUnsubscribed();
}
