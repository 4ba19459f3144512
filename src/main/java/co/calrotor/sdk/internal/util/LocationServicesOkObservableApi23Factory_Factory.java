/*
 * Dagger factory for LocationServicesOkObservableApi23Factory: get() draws a Context and a
 * LocationServicesStatus from the two providers and builds a new instance through newInstance.
 */
package co.calrotor.sdk.internal.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationServicesOkObservableApi23Factory_Factory implements Factory<LocationServicesOkObservableApi23Factory> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationServicesStatus> locationServicesStatusProvider;

  public LocationServicesOkObservableApi23Factory_Factory(Provider<Context> contextProvider, Provider<LocationServicesStatus> locationServicesStatusProvider) {
    this.contextProvider = contextProvider;
    this.locationServicesStatusProvider = locationServicesStatusProvider;
  }

  @Override
  public LocationServicesOkObservableApi23Factory get() {
    // One draw from each provider per call.
    return newInstance(contextProvider.get(), locationServicesStatusProvider.get());
  }

  /**
   * Only stores the providers; neither is called until get().
   */
  public static LocationServicesOkObservableApi23Factory_Factory create(Provider<Context> contextProvider, Provider<LocationServicesStatus> locationServicesStatusProvider) {
    return new LocationServicesOkObservableApi23Factory_Factory(contextProvider, locationServicesStatusProvider);
  }

  /**
   * The target's constructor is package-private, so this factory works only while both classes
   * stay in the same package.
   */
  public static LocationServicesOkObservableApi23Factory newInstance(Context context, LocationServicesStatus locationServicesStatus) {
    return new LocationServicesOkObservableApi23Factory(context, locationServicesStatus);
  }
}
