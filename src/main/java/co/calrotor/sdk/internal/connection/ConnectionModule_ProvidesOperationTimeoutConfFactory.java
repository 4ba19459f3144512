/*
 * Turns the caller's Timeout into the TimeoutConfiguration for each operation on a connection.
 * get() reads the scheduler and the Timeout bound on the connection builder, and ConnectionModule
 * copies the Timeout's amount and unit. For example, OpenAppDeviceImpl's default of 30 SECONDS
 * becomes a configuration of 30, SECONDS on the timeout scheduler.
 */
package co.calrotor.sdk.internal.connection;

import co.calrotor.sdk.Timeout;
import co.calrotor.sdk.internal.operations.TimeoutConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class ConnectionModule_ProvidesOperationTimeoutConfFactory implements Factory<TimeoutConfiguration> {
  private final Provider<Scheduler> timeoutSchedulerProvider;

  private final Provider<Timeout> operationTimeoutProvider;

  public ConnectionModule_ProvidesOperationTimeoutConfFactory(Provider<Scheduler> timeoutSchedulerProvider, Provider<Timeout> operationTimeoutProvider) {
    this.timeoutSchedulerProvider = timeoutSchedulerProvider;
    this.operationTimeoutProvider = operationTimeoutProvider;
  }

  @Override
  public TimeoutConfiguration get() {
    return providesOperationTimeoutConf(timeoutSchedulerProvider.get(), operationTimeoutProvider.get());
  }

  public static ConnectionModule_ProvidesOperationTimeoutConfFactory create(Provider<Scheduler> timeoutSchedulerProvider, Provider<Timeout> operationTimeoutProvider) {
    return new ConnectionModule_ProvidesOperationTimeoutConfFactory(timeoutSchedulerProvider, operationTimeoutProvider);
  }

  public static TimeoutConfiguration providesOperationTimeoutConf(Scheduler timeoutScheduler, Timeout operationTimeout) {
    // The Timeout comes from establishConnection through ConnectorImpl, where the parameter is
    // marked NonNull. Each call builds a new configuration.
    return Preconditions.checkNotNullFromProvides(ConnectionModule.providesOperationTimeoutConf(timeoutScheduler, operationTimeout));
  }
}
