/*
 * Supplies DeviceComponentCache objects, and each get() makes a new, empty cache.
 */
package co.calrotor.sdk.internal.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DeviceComponentCache_Factory implements Factory<DeviceComponentCache> {
  @Override
  public DeviceComponentCache get() {
    return newInstance();
  }

  public static DeviceComponentCache_Factory create() {
    // The factory is stateless, so one holder-held instance serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static DeviceComponentCache newInstance() {
    return new DeviceComponentCache();
  }

  private static final class InstanceHolder {
    private static final DeviceComponentCache_Factory INSTANCE = new DeviceComponentCache_Factory();
  }
}
