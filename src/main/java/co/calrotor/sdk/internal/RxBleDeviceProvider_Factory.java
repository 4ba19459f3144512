/*
 * Builds RxBleDeviceProvider for the injection graph. get() resolves the component cache from its
 * provider each time and passes the builder provider through unchanged.
 */
package co.calrotor.sdk.internal;

import co.calrotor.sdk.internal.cache.DeviceComponentCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RxBleDeviceProvider_Factory implements Factory<RxBleDeviceProvider> {
  private final Provider<DeviceComponentCache> deviceComponentCacheProvider;

  private final Provider<DeviceComponent.Builder> deviceComponentBuilderProvider;

  public RxBleDeviceProvider_Factory(Provider<DeviceComponentCache> deviceComponentCacheProvider, Provider<DeviceComponent.Builder> deviceComponentBuilderProvider) {
    this.deviceComponentCacheProvider = deviceComponentCacheProvider;
    this.deviceComponentBuilderProvider = deviceComponentBuilderProvider;
  }

  @Override
  public RxBleDeviceProvider get() {
    // The builder provider is passed, not a builder, because getBleDevice needs a fresh builder
    // for every new MAC address. The cache, by contrast, is resolved once for each
    // RxBleDeviceProvider built.
    return newInstance(deviceComponentCacheProvider.get(), deviceComponentBuilderProvider);
  }

  public static RxBleDeviceProvider_Factory create(Provider<DeviceComponentCache> deviceComponentCacheProvider, Provider<DeviceComponent.Builder> deviceComponentBuilderProvider) {
    return new RxBleDeviceProvider_Factory(deviceComponentCacheProvider, deviceComponentBuilderProvider);
  }

  /**
   * A static route to the constructor for code that already holds the cache and the builder
   * provider.
   */
  public static RxBleDeviceProvider newInstance(DeviceComponentCache deviceComponentCache, Provider<DeviceComponent.Builder> deviceComponentBuilder) {
    return new RxBleDeviceProvider(deviceComponentCache, deviceComponentBuilder);
  }
}
