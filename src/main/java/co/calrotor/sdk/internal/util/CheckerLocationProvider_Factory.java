/*
 * Dagger factory for the location provider checker. get builds a new checker on each call from a
 * content resolver and a location manager read from their providers. create wraps the providers,
 * and newInstance builds from ready objects.
 */
package co.calrotor.sdk.internal.util;

import android.content.ContentResolver;
import android.location.LocationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckerLocationProvider_Factory implements Factory<CheckerLocationProvider> {
  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public CheckerLocationProvider_Factory(Provider<ContentResolver> contentResolverProvider, Provider<LocationManager> locationManagerProvider) {
    this.contentResolverProvider = contentResolverProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public CheckerLocationProvider get() {
    // Both providers are read even on API 28 and later, where the checker consults only the
    // location manager.
    return newInstance(contentResolverProvider.get(), locationManagerProvider.get());
  }

  public static CheckerLocationProvider_Factory create(Provider<ContentResolver> contentResolverProvider, Provider<LocationManager> locationManagerProvider) {
    return new CheckerLocationProvider_Factory(contentResolverProvider, locationManagerProvider);
  }

  public static CheckerLocationProvider newInstance(ContentResolver contentResolver, LocationManager locationManager) {
    return new CheckerLocationProvider(contentResolver, locationManager);
  }
}
