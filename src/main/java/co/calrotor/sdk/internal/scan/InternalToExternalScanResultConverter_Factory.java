/*
 * Builds an InternalToExternalScanResultConverter for Dagger from an RxBleDeviceProvider provider,
 * resolving it on every get(). Each converter built therefore looks devices up in whatever device
 * provider was given at that moment.
 */
package co.calrotor.sdk.internal.scan;

import co.calrotor.sdk.internal.RxBleDeviceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InternalToExternalScanResultConverter_Factory implements Factory<InternalToExternalScanResultConverter> {
  private final Provider<RxBleDeviceProvider> deviceProviderProvider;

  public InternalToExternalScanResultConverter_Factory(Provider<RxBleDeviceProvider> deviceProviderProvider) {
    this.deviceProviderProvider = deviceProviderProvider;
  }

  @Override
  public InternalToExternalScanResultConverter get() {
    // Resolving happens here rather than in the constructor, so the device provider need not exist
    // when the factory is made.
    return newInstance(deviceProviderProvider.get());
  }

  public static InternalToExternalScanResultConverter_Factory create(Provider<RxBleDeviceProvider> deviceProviderProvider) {
    return new InternalToExternalScanResultConverter_Factory(deviceProviderProvider);
  }

  public static InternalToExternalScanResultConverter newInstance(RxBleDeviceProvider deviceProvider) {
    return new InternalToExternalScanResultConverter(deviceProvider);
  }
}
