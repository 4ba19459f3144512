/*
 * Dagger factory that builds a ScanSettingsEmulator around the scheduler its provider hands out;
 * get makes a new emulator on each call, while create and newInstance are the static entry points
 * taking a provider or a ready scheduler.
 */
package co.calrotor.sdk.internal.scan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class ScanSettingsEmulator_Factory implements Factory<ScanSettingsEmulator> {
  private final Provider<Scheduler> schedulerProvider;

  public ScanSettingsEmulator_Factory(Provider<Scheduler> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ScanSettingsEmulator get() {
    return newInstance(schedulerProvider.get());
  }

  public static ScanSettingsEmulator_Factory create(Provider<Scheduler> schedulerProvider) {
    return new ScanSettingsEmulator_Factory(schedulerProvider);
  }

  public static ScanSettingsEmulator newInstance(Scheduler scheduler) {
    return new ScanSettingsEmulator(scheduler);
  }
}
