/*
 * Builds a ScanPreconditionsVerifierApi18 for Dagger from providers of the adapter wrapper and the
 * location status. It resolves both on each get() and builds a new verifier every time.
 */
package co.calrotor.sdk.internal.scan;

import co.calrotor.sdk.internal.util.LocationServicesStatus;
import co.calrotor.sdk.internal.util.RxBleAdapterWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ScanPreconditionsVerifierApi18_Factory implements Factory<ScanPreconditionsVerifierApi18> {
  /**
   * Source of the adapter checks, the first two of the verifier's four.
   */
  private final Provider<RxBleAdapterWrapper> rxBleAdapterWrapperProvider;

  /**
   * Source of the location checks, the last two.
   */
  private final Provider<LocationServicesStatus> locationServicesStatusProvider;

  public ScanPreconditionsVerifierApi18_Factory(Provider<RxBleAdapterWrapper> rxBleAdapterWrapperProvider, Provider<LocationServicesStatus> locationServicesStatusProvider) {
    this.rxBleAdapterWrapperProvider = rxBleAdapterWrapperProvider;
    this.locationServicesStatusProvider = locationServicesStatusProvider;
  }

  @Override
  public ScanPreconditionsVerifierApi18 get() {
    // Arguments follow the constructor's order: adapter wrapper first, location status second.
    return newInstance(rxBleAdapterWrapperProvider.get(), locationServicesStatusProvider.get());
  }

  public static ScanPreconditionsVerifierApi18_Factory create(Provider<RxBleAdapterWrapper> rxBleAdapterWrapperProvider, Provider<LocationServicesStatus> locationServicesStatusProvider) {
    return new ScanPreconditionsVerifierApi18_Factory(rxBleAdapterWrapperProvider, locationServicesStatusProvider);
  }

  /**
   * Skips the providers for callers that already hold both parts.
   */
  public static ScanPreconditionsVerifierApi18 newInstance(RxBleAdapterWrapper rxBleAdapterWrapper, LocationServicesStatus locationServicesStatus) {
    return new ScanPreconditionsVerifierApi18(rxBleAdapterWrapper, locationServicesStatus);
  }
}
