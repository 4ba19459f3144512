package co.calrotor.sdk.internal.connection;

import co.calrotor.sdk.OaBleConnection.RxBleConnectionState;

/**
 * Told each new connection state of a device.
 */
public interface ConnectionStateChangeListener {

  /**
   * The device module's listener stores each state straight into its state relay.
   */
  void onConnectionStateChange(RxBleConnectionState rxBleConnectionState);
}
