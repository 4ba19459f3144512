/*
 * Builds an AndroidScanObjectsConverter for Dagger from a provider of the device SDK level,
 * resolving it again on each get().
 */
package co.calrotor.sdk.internal.scan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AndroidScanObjectsConverter_Factory implements Factory<AndroidScanObjectsConverter> {
  private final Provider<Integer> deviceSdkProvider;

  public AndroidScanObjectsConverter_Factory(Provider<Integer> deviceSdkProvider) {
    this.deviceSdkProvider = deviceSdkProvider;
  }

  @Override
  public AndroidScanObjectsConverter get() {
    // The boxed Integer is unboxed here, so a provider that gives null fails with a
    // NullPointerException.
    return newInstance(deviceSdkProvider.get());
  }

  public static AndroidScanObjectsConverter_Factory create(Provider<Integer> deviceSdkProvider) {
    return new AndroidScanObjectsConverter_Factory(deviceSdkProvider);
  }

  /**
   * Takes the SDK level directly and bypasses the provider.
   */
  public static AndroidScanObjectsConverter newInstance(int deviceSdk) {
    return new AndroidScanObjectsConverter(deviceSdk);
  }
}
