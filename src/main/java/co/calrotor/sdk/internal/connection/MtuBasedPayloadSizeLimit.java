package co.calrotor.sdk.internal.connection;

import co.calrotor.sdk.OaBleConnection;

import javax.inject.Inject;

/**
 * The payload size of one packet for long writes; held by the long-write builder only.
 */
public class MtuBasedPayloadSizeLimit {

  private final OaBleConnection rxBleConnection;

  /**
   * Final and set once at construction. Later changes to the connection do not alter it.
   */
  private final int gattWriteMtuOverhead;

  @Inject
  MtuBasedPayloadSizeLimit(OaBleConnection rxBleConnection, int gattWriteMtuOverhead) {
    this.rxBleConnection = rxBleConnection;
    this.gattWriteMtuOverhead = gattWriteMtuOverhead;
  }
}
