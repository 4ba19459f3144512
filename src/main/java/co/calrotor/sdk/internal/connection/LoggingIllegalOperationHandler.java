package co.calrotor.sdk.internal.connection;

import javax.inject.Inject;

/**
 * The handler chosen when operation checks are suppressed.
 */
public class LoggingIllegalOperationHandler extends IllegalOperationHandler {

  /**
   * Adds no state; the message creator lives in the base class.
   */
  @Inject
  LoggingIllegalOperationHandler(IllegalOperationMessageCreator messageCreator) {
    super(messageCreator);
  }
}
