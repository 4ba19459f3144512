/*
 * Supplies LoggingIllegalOperationHandler instances for Dagger; get() resolves a message creator
 * and passes it to the handler, which hands it up to IllegalOperationHandler.
 */
package co.calrotor.sdk.internal.connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoggingIllegalOperationHandler_Factory implements Factory<LoggingIllegalOperationHandler> {
  private final Provider<IllegalOperationMessageCreator> messageCreatorProvider;

  public LoggingIllegalOperationHandler_Factory(Provider<IllegalOperationMessageCreator> messageCreatorProvider) {
    this.messageCreatorProvider = messageCreatorProvider;
  }

  @Override
  public LoggingIllegalOperationHandler get() {
    // Each call yields a new handler holding the message creator resolved at that moment.
    return newInstance(messageCreatorProvider.get());
  }

  public static LoggingIllegalOperationHandler_Factory create(Provider<IllegalOperationMessageCreator> messageCreatorProvider) {
    return new LoggingIllegalOperationHandler_Factory(messageCreatorProvider);
  }

  /**
   * Skips the provider and takes a resolved message creator.
   */
  public static LoggingIllegalOperationHandler newInstance(IllegalOperationMessageCreator messageCreator) {
    return new LoggingIllegalOperationHandler(messageCreator);
  }
}
