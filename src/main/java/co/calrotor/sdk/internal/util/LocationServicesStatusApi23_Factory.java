/*
 * Dagger factory for LocationServicesStatusApi23: it keeps four providers, draws one value from
 * each on every get(), and passes them to the constructor through newInstance in the same order.
 */
package co.calrotor.sdk.internal.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationServicesStatusApi23_Factory implements Factory<LocationServicesStatusApi23> {
  private final Provider<CheckerLocationProvider> checkerLocationProviderProvider;

  private final Provider<CheckerLocationPermission> checkerLocationPermissionProvider;

  /**
   * Boxed because providers carry objects; the value is unboxed when get() calls newInstance.
   */
  private final Provider<Integer> targetSdkProvider;

  private final Provider<Boolean> isAndroidWearProvider;

  public LocationServicesStatusApi23_Factory(Provider<CheckerLocationProvider> checkerLocationProviderProvider, Provider<CheckerLocationPermission> checkerLocationPermissionProvider, Provider<Integer> targetSdkProvider, Provider<Boolean> isAndroidWearProvider) {
    this.checkerLocationProviderProvider = checkerLocationProviderProvider;
    this.checkerLocationPermissionProvider = checkerLocationPermissionProvider;
    this.targetSdkProvider = targetSdkProvider;
    this.isAndroidWearProvider = isAndroidWearProvider;
  }

  @Override
  public LocationServicesStatusApi23 get() {
    // Unboxing happens here, so a provider that returns null for the target SDK or the wear flag
    // makes this throw NullPointerException.
    return newInstance(checkerLocationProviderProvider.get(), checkerLocationPermissionProvider.get(), targetSdkProvider.get(), isAndroidWearProvider.get());
  }

  /**
   * Stores the providers without calling them.
   */
  public static LocationServicesStatusApi23_Factory create(Provider<CheckerLocationProvider> checkerLocationProviderProvider, Provider<CheckerLocationPermission> checkerLocationPermissionProvider, Provider<Integer> targetSdkProvider, Provider<Boolean> isAndroidWearProvider) {
    return new LocationServicesStatusApi23_Factory(checkerLocationProviderProvider, checkerLocationPermissionProvider, targetSdkProvider, isAndroidWearProvider);
  }

  /**
   * Takes the primitive values directly; the order matches the constructor's, and because the two
   * primitives differ in type, a swap would not compile.
   */
  public static LocationServicesStatusApi23 newInstance(CheckerLocationProvider checkerLocationProvider, CheckerLocationPermission checkerLocationPermission, int targetSdk, boolean isAndroidWear) {
    return new LocationServicesStatusApi23(checkerLocationProvider, checkerLocationPermission, targetSdk, isAndroidWear);
  }
}
