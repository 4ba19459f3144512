/*
 * Supplies the connect TimeoutConfiguration. Each get() reads the timeout scheduler from its
 * provider, and DeviceModule pairs it with the fixed 35-second connect limit, so only the
 * scheduler comes from the graph.
 */
package co.calrotor.sdk.internal;

import co.calrotor.sdk.internal.operations.TimeoutConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class DeviceModule_ProvidesConnectTimeoutConfFactory implements Factory<TimeoutConfiguration> {
  private final Provider<Scheduler> timeoutSchedulerProvider;

  public DeviceModule_ProvidesConnectTimeoutConfFactory(Provider<Scheduler> timeoutSchedulerProvider) {
    this.timeoutSchedulerProvider = timeoutSchedulerProvider;
  }

  @Override
  public TimeoutConfiguration get() {
    return providesConnectTimeoutConf(timeoutSchedulerProvider.get());
  }

  public static DeviceModule_ProvidesConnectTimeoutConfFactory create(Provider<Scheduler> timeoutSchedulerProvider) {
    return new DeviceModule_ProvidesConnectTimeoutConfFactory(timeoutSchedulerProvider);
  }

  public static TimeoutConfiguration providesConnectTimeoutConf(Scheduler timeoutScheduler) {
    // A null from the module would throw a NullPointerException here, but the module always
    // constructs a new object.
    return Preconditions.checkNotNullFromProvides(DeviceModule.providesConnectTimeoutConf(timeoutScheduler));
  }
}
