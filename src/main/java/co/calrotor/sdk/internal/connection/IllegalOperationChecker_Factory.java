/*
 * Supplies IllegalOperationChecker instances for Dagger, resolving the IllegalOperationHandler
 * provider on each get(); which handler subclass arrives depends on the binding behind that
 * provider.
 */
package co.calrotor.sdk.internal.connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IllegalOperationChecker_Factory implements Factory<IllegalOperationChecker> {
  private final Provider<IllegalOperationHandler> resultHandlerProvider;

  public IllegalOperationChecker_Factory(Provider<IllegalOperationHandler> resultHandlerProvider) {
    this.resultHandlerProvider = resultHandlerProvider;
  }

  @Override
  public IllegalOperationChecker get() {
    // A new checker per call, wrapping whatever handler the provider returns.
    return newInstance(resultHandlerProvider.get());
  }

  public static IllegalOperationChecker_Factory create(Provider<IllegalOperationHandler> resultHandlerProvider) {
    return new IllegalOperationChecker_Factory(resultHandlerProvider);
  }

  /**
   * Builds a checker around a given handler without a provider.
   */
  public static IllegalOperationChecker newInstance(IllegalOperationHandler resultHandler) {
    return new IllegalOperationChecker(resultHandler);
  }
}
