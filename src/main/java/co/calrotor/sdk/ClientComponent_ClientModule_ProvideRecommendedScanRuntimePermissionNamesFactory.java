/*
 * Dagger factory for the scan runtime permission names; it resolves the device and target SDK from
 * Providers and leaves the choice to ClientModule.
 */
package co.calrotor.sdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ClientComponent_ClientModule_ProvideRecommendedScanRuntimePermissionNamesFactory implements Factory<String[]> {
  private final Provider<Integer> deviceSdkProvider;

  private final Provider<Integer> targetSdkProvider;

  public ClientComponent_ClientModule_ProvideRecommendedScanRuntimePermissionNamesFactory(Provider<Integer> deviceSdkProvider, Provider<Integer> targetSdkProvider) {
    this.deviceSdkProvider = deviceSdkProvider;
    this.targetSdkProvider = targetSdkProvider;
  }

  @Override
  public String[] get() {
    // Both Integers are unboxed; e.g. device 33 with target 30 gives a minimum of 30, which yields
    // the fine-location-only array.
    return provideRecommendedScanRuntimePermissionNames(deviceSdkProvider.get(), targetSdkProvider.get());
  }

  public static ClientComponent_ClientModule_ProvideRecommendedScanRuntimePermissionNamesFactory create(Provider<Integer> deviceSdkProvider, Provider<Integer> targetSdkProvider) {
    return new ClientComponent_ClientModule_ProvideRecommendedScanRuntimePermissionNamesFactory(deviceSdkProvider, targetSdkProvider);
  }

  public static String[] provideRecommendedScanRuntimePermissionNames(int deviceSdk, int targetSdk) {
    // Every module branch returns a new array, possibly empty, so callers may modify their copy
    // without affecting anyone else.
    return Preconditions.checkNotNullFromProvides(ClientComponent.ClientModule.provideRecommendedScanRuntimePermissionNames(deviceSdk, targetSdk));
  }
}
