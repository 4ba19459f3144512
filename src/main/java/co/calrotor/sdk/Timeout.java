package co.calrotor.sdk;

import java.util.concurrent.TimeUnit;

/**
 * How long an operation may take.
 */
public class Timeout {

  public final long timeout;

  public final TimeUnit timeUnit;

  /**
   * No check is made. A negative timeout or a null unit is stored as given.
   */
  public Timeout(long timeout, TimeUnit timeUnit) {
    this.timeout = timeout;
    this.timeUnit = timeUnit;
  }
}
