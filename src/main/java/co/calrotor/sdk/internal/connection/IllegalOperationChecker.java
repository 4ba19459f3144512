package co.calrotor.sdk.internal.connection;

import javax.inject.Inject;

/**
 * Checks operations against characteristic properties; no caller asks it to, so it holds its
 * handler.
 */
public class IllegalOperationChecker {

  /**
   * The field has the abstract type, so the concrete handler is chosen by the graph's binding.
   */
  private final IllegalOperationHandler resultHandler;

  @Inject
  IllegalOperationChecker(IllegalOperationHandler resultHandler) {
    this.resultHandler = resultHandler;
  }
}
