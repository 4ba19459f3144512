/*
 * Dagger factory that builds a ScanPreconditionsVerifierApi24 from two providers, one for the API
 * 18 verifier and one for a scheduler. Each get asks both providers again and constructs a new
 * verifier. create wraps providers in a new factory, and newInstance calls the constructor
 * directly with ready values.
 */
package co.calrotor.sdk.internal.scan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class ScanPreconditionsVerifierApi24_Factory implements Factory<ScanPreconditionsVerifierApi24> {
  private final Provider<ScanPreconditionsVerifierApi18> scanPreconditionVerifierApi18Provider;

  private final Provider<Scheduler> timeSchedulerProvider;

  public ScanPreconditionsVerifierApi24_Factory(Provider<ScanPreconditionsVerifierApi18> scanPreconditionVerifierApi18Provider, Provider<Scheduler> timeSchedulerProvider) {
    this.scanPreconditionVerifierApi18Provider = scanPreconditionVerifierApi18Provider;
    this.timeSchedulerProvider = timeSchedulerProvider;
  }

  @Override
  public ScanPreconditionsVerifierApi24 get() {
    // The providers are read in constructor argument order, the verifier first and then the
    // scheduler, on every call.
    return newInstance(scanPreconditionVerifierApi18Provider.get(), timeSchedulerProvider.get());
  }

  public static ScanPreconditionsVerifierApi24_Factory create(Provider<ScanPreconditionsVerifierApi18> scanPreconditionVerifierApi18Provider, Provider<Scheduler> timeSchedulerProvider) {
    return new ScanPreconditionsVerifierApi24_Factory(scanPreconditionVerifierApi18Provider, timeSchedulerProvider);
  }

  public static ScanPreconditionsVerifierApi24 newInstance(ScanPreconditionsVerifierApi18 scanPreconditionVerifierApi18, Scheduler timeScheduler) {
    return new ScanPreconditionsVerifierApi24(scanPreconditionVerifierApi18, timeScheduler);
  }
}
