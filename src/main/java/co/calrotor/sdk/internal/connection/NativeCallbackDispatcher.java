package co.calrotor.sdk.internal.connection;

import javax.inject.Inject;

/**
 * Would pass framework callbacks on to a caller's own callback; no caller sets one.
 */
public class NativeCallbackDispatcher {

  /**
   * No state, so any instance behaves like any other.
   */
  @Inject
  NativeCallbackDispatcher() {
  }
}
