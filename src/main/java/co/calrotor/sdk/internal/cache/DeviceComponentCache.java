package co.calrotor.sdk.internal.cache;

import co.calrotor.sdk.internal.DeviceComponent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The device components of one client by MAC address. Callers synchronize on the cache.
 */
public class DeviceComponentCache {

  /**
   * A plain HashMap, hence the caller-side lock; entries are never removed here.
   */
  private final Map<String, DeviceComponent> deviceComponents = new HashMap<>();

  @Inject
  public DeviceComponentCache() {
  }

  public DeviceComponent get(String macAddress) {
    return deviceComponents.get(macAddress);
  }

  public void put(String macAddress, DeviceComponent deviceComponent) {
    // Replaces any component already stored for the same address.
    deviceComponents.put(macAddress, deviceComponent);
  }
}
