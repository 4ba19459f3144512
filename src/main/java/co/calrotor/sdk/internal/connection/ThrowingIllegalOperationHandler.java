package co.calrotor.sdk.internal.connection;

import javax.inject.Inject;

/**
 * The handler chosen when operation checks are not suppressed.
 */
public class ThrowingIllegalOperationHandler extends IllegalOperationHandler {

  /**
   * Adds no behaviour; it passes the message creator to the base handler.
   */
  @Inject
  ThrowingIllegalOperationHandler(IllegalOperationMessageCreator messageCreator) {
    super(messageCreator);
  }
}
