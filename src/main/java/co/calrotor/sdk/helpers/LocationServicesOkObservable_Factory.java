/*
 * Builds LocationServicesOkObservable for the injection graph. On each call, get() pulls the
 * Boolean stream from its provider and hands it to the package-private constructor through
 * newInstance, so each call yields a new wrapper.
 */
package co.calrotor.sdk.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationServicesOkObservable_Factory implements Factory<LocationServicesOkObservable> {
  private final Provider<Observable<Boolean>> locationServicesOkObsImplProvider;

  public LocationServicesOkObservable_Factory(Provider<Observable<Boolean>> locationServicesOkObsImplProvider) {
    this.locationServicesOkObsImplProvider = locationServicesOkObsImplProvider;
  }

  @Override
  public LocationServicesOkObservable get() {
    return newInstance(locationServicesOkObsImplProvider.get());
  }

  public static LocationServicesOkObservable_Factory create(Provider<Observable<Boolean>> locationServicesOkObsImplProvider) {
    return new LocationServicesOkObservable_Factory(locationServicesOkObsImplProvider);
  }

  /**
   * Lets other code build the wrapper without a provider, since the constructor itself is
   * package-private.
   */
  public static LocationServicesOkObservable newInstance(Observable<Boolean> locationServicesOkObsImpl) {
    return new LocationServicesOkObservable(locationServicesOkObsImpl);
  }
}
