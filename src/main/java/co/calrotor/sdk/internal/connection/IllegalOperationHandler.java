package co.calrotor.sdk.internal.connection;

/**
 * What to do when an operation does not fit a characteristic's properties. No caller runs the
 * checks, so the handlers only hold their message creator.
 */
public abstract class IllegalOperationHandler {

  protected final IllegalOperationMessageCreator messageCreator;

  /**
   * Package-private, so handlers can only be subclassed within this package.
   */
  IllegalOperationHandler(IllegalOperationMessageCreator messageCreator) {
    this.messageCreator = messageCreator;
  }
}
