package co.calrotor.sdk.internal.connection;

import javax.inject.Inject;

/**
 * Watcher of the connection's MTU. No caller asks for the MTU, so it holds its parts and does
 * nothing on the connection's start and end.
 */
public class MtuWatcher implements ConnectionSubscriptionWatcher {

  private final RxBleGattCallback rxBleGattCallback;

  /**
   * Fixed at construction and never changed in this class. An MTU reported later does not reach
   * it.
   */
  private final int initialValue;

  @Inject
  MtuWatcher(RxBleGattCallback rxBleGattCallback, int initialValue) {
    this.rxBleGattCallback = rxBleGattCallback;
    this.initialValue = initialValue;
  }

  @Override
  public void onConnectionSubscribed() {
  }

  @Override
  public void onConnectionUnsubscribed() {
  }
}
