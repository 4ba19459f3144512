/*
 * Chooses the illegal-operation handler for a connection. Each get() resolves the suppress flag,
 * then passes both handler providers to ConnectionModule unresolved, and the module builds only
 * the handler the flag selects. True selects the logging handler and false the throwing one, and
 * ConnectorImpl builds every component with false.
 */
package co.calrotor.sdk.internal.connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ConnectionModule_ProvideIllegalOperationHandlerFactory implements Factory<IllegalOperationHandler> {
  /**
   * Boxed, because the flag arrives as a boolean bound on the connection component's builder.
   */
  private final Provider<Boolean> suppressOperationChecksProvider;

  private final Provider<LoggingIllegalOperationHandler> loggingIllegalOperationHandlerProvider;

  private final Provider<ThrowingIllegalOperationHandler> throwingIllegalOperationHandlerProvider;

  public ConnectionModule_ProvideIllegalOperationHandlerFactory(Provider<Boolean> suppressOperationChecksProvider, Provider<LoggingIllegalOperationHandler> loggingIllegalOperationHandlerProvider, Provider<ThrowingIllegalOperationHandler> throwingIllegalOperationHandlerProvider) {
    this.suppressOperationChecksProvider = suppressOperationChecksProvider;
    this.loggingIllegalOperationHandlerProvider = loggingIllegalOperationHandlerProvider;
    this.throwingIllegalOperationHandlerProvider = throwingIllegalOperationHandlerProvider;
  }

  @Override
  public IllegalOperationHandler get() {
    // The handlers are passed as providers rather than instances, so the unused handler and its
    // dependencies are never created.
    return provideIllegalOperationHandler(suppressOperationChecksProvider.get(), loggingIllegalOperationHandlerProvider, throwingIllegalOperationHandlerProvider);
  }

  public static ConnectionModule_ProvideIllegalOperationHandlerFactory create(Provider<Boolean> suppressOperationChecksProvider, Provider<LoggingIllegalOperationHandler> loggingIllegalOperationHandlerProvider, Provider<ThrowingIllegalOperationHandler> throwingIllegalOperationHandlerProvider) {
    return new ConnectionModule_ProvideIllegalOperationHandlerFactory(suppressOperationChecksProvider, loggingIllegalOperationHandlerProvider, throwingIllegalOperationHandlerProvider);
  }

  public static IllegalOperationHandler provideIllegalOperationHandler(boolean suppressOperationChecks, Provider<LoggingIllegalOperationHandler> loggingIllegalOperationHandler, Provider<ThrowingIllegalOperationHandler> throwingIllegalOperationHandler) {
    // A null handler would throw a NullPointerException here instead of reaching the connection.
    return Preconditions.checkNotNullFromProvides(ConnectionModule.provideIllegalOperationHandler(suppressOperationChecks, loggingIllegalOperationHandler, throwingIllegalOperationHandler));
  }
}
