/*
 * Maps MAC addresses to device components. getBleDevice looks the address up in the cache under
 * the cache's lock, builds and stores a component on a miss, and asks that component for the
 * device.
 */
package co.calrotor.sdk.internal;

import co.calrotor.sdk.OpenAppDevice;
import co.calrotor.sdk.internal.cache.DeviceComponentCache;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Hands out one device object per MAC address, building its device component on first use.
 */
public class RxBleDeviceProvider {

  private final DeviceComponentCache cache;

  private final Provider<DeviceComponent.Builder> deviceComponentBuilder;

  @Inject
  public RxBleDeviceProvider(DeviceComponentCache deviceComponentCache,
      Provider<DeviceComponent.Builder> deviceComponentBuilder) {
    this.cache = deviceComponentCache;
    this.deviceComponentBuilder = deviceComponentBuilder;
  }

  public OpenAppDevice getBleDevice(String macAddress) {
    // Holding the cache lock makes lookup and insert a single step, so two threads asking for a
    // new address build only one component.
    synchronized (cache) {
      DeviceComponent deviceComponent = cache.get(macAddress);
      if (deviceComponent == null) {
        deviceComponent = deviceComponentBuilder.get().macAddress(macAddress).build();
        cache.put(macAddress, deviceComponent);
      }
      return deviceComponent.provideDevice();
    }
  }
}
