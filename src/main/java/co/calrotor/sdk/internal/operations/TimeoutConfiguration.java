package co.calrotor.sdk.internal.operations;

import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

/**
 * How long an operation may take, and the scheduler that times it.
 */
public class TimeoutConfiguration {

  public final long timeout;

  public final TimeUnit timeoutTimeUnit;

  public final Scheduler timeoutScheduler;

  /**
   * Stored unchecked. The timeout and its unit go as they are to Rx's timeout operator.
   */
  public TimeoutConfiguration(long timeout, TimeUnit timeoutTimeUnit, Scheduler timeoutScheduler) {
    this.timeout = timeout;
    this.timeoutTimeUnit = timeoutTimeUnit;
    this.timeoutScheduler = timeoutScheduler;
  }
}
