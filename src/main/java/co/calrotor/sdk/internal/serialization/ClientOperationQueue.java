package co.calrotor.sdk.internal.serialization;

import io.reactivex.Observable;

/**
 * The client-wide queue that connecting and disconnecting run on, one operation at a time.
 */
public interface ClientOperationQueue {

  /**
   * Subscribes to the operation once every operation queued before it has ended. Disposing while
   * waiting gives up the turn.
   */
  <T> Observable<T> queue(Observable<T> operation);
}
