/*
 * Dagger factory for LocationServicesStatusApi18, which needs no dependencies; get() returns a new
 * instance on each call.
 */
package co.calrotor.sdk.internal.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LocationServicesStatusApi18_Factory implements Factory<LocationServicesStatusApi18> {
  @Override
  public LocationServicesStatusApi18 get() {
    return newInstance();
  }

  public static LocationServicesStatusApi18_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationServicesStatusApi18 newInstance() {
    return new LocationServicesStatusApi18();
  }

  /**
   * Loaded only on the first create(), so one lazily built factory is shared by every caller.
   */
  private static final class InstanceHolder {
    private static final LocationServicesStatusApi18_Factory INSTANCE = new LocationServicesStatusApi18_Factory();
  }
}
