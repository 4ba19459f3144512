/*
 * Supplies the disconnect TimeoutConfiguration. Each get() takes the timeout scheduler from its
 * provider, and DeviceModule pairs it with the 10-second disconnect limit. The only difference
 * from the connect factory is the module method called.
 */
package co.calrotor.sdk.internal;

import co.calrotor.sdk.internal.operations.TimeoutConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class DeviceModule_ProvidesDisconnectTimeoutConfFactory implements Factory<TimeoutConfiguration> {
  private final Provider<Scheduler> timeoutSchedulerProvider;

  public DeviceModule_ProvidesDisconnectTimeoutConfFactory(Provider<Scheduler> timeoutSchedulerProvider) {
    this.timeoutSchedulerProvider = timeoutSchedulerProvider;
  }

  @Override
  public TimeoutConfiguration get() {
    // A new configuration is built on every call, and nothing is kept between calls.
    return providesDisconnectTimeoutConf(timeoutSchedulerProvider.get());
  }

  public static DeviceModule_ProvidesDisconnectTimeoutConfFactory create(Provider<Scheduler> timeoutSchedulerProvider) {
    return new DeviceModule_ProvidesDisconnectTimeoutConfFactory(timeoutSchedulerProvider);
  }

  public static TimeoutConfiguration providesDisconnectTimeoutConf(Scheduler timeoutScheduler) {
    return Preconditions.checkNotNullFromProvides(DeviceModule.providesDisconnectTimeoutConf(timeoutScheduler));
  }
}
