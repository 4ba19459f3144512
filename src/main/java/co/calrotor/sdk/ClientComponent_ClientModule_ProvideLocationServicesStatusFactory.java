/*
 * Dagger factory that chooses the LocationServicesStatus variant by device SDK. Unlike the
 * observable factory, it passes the two variant Providers themselves to ClientModule. The module
 * calls get() only on the Provider for the variant it returns, so the other variant is never
 * built.
 */
package co.calrotor.sdk;

import co.calrotor.sdk.internal.util.LocationServicesStatus;
import co.calrotor.sdk.internal.util.LocationServicesStatusApi18;
import co.calrotor.sdk.internal.util.LocationServicesStatusApi23;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ClientComponent_ClientModule_ProvideLocationServicesStatusFactory implements Factory<LocationServicesStatus> {
  /**
   * Resolved on every get(); it is the only value this factory unboxes.
   */
  private final Provider<Integer> deviceSdkProvider;

  /**
   * The Provider for the API 18 variant, passed on unresolved.
   */
  private final Provider<LocationServicesStatusApi18> locationServicesStatusApi18ProviderProvider;

  /**
   * The Provider for the API 23 variant, also passed on unresolved.
   */
  private final Provider<LocationServicesStatusApi23> locationServicesStatusApi23ProviderProvider;

  public ClientComponent_ClientModule_ProvideLocationServicesStatusFactory(Provider<Integer> deviceSdkProvider, Provider<LocationServicesStatusApi18> locationServicesStatusApi18ProviderProvider, Provider<LocationServicesStatusApi23> locationServicesStatusApi23ProviderProvider) {
    this.deviceSdkProvider = deviceSdkProvider;
    this.locationServicesStatusApi18ProviderProvider = locationServicesStatusApi18ProviderProvider;
    this.locationServicesStatusApi23ProviderProvider = locationServicesStatusApi23ProviderProvider;
  }

  @Override
  public LocationServicesStatus get() {
    // Only the SDK is resolved here; e.g. device SDK 22 builds just the API 18 status and leaves
    // the API 23 one untouched.
    return provideLocationServicesStatus(deviceSdkProvider.get(), locationServicesStatusApi18ProviderProvider, locationServicesStatusApi23ProviderProvider);
  }

  public static ClientComponent_ClientModule_ProvideLocationServicesStatusFactory create(Provider<Integer> deviceSdkProvider, Provider<LocationServicesStatusApi18> locationServicesStatusApi18ProviderProvider, Provider<LocationServicesStatusApi23> locationServicesStatusApi23ProviderProvider) {
    // A new factory per call, because it carries three dependencies.
    return new ClientComponent_ClientModule_ProvideLocationServicesStatusFactory(deviceSdkProvider, locationServicesStatusApi18ProviderProvider, locationServicesStatusApi23ProviderProvider);
  }

  public static LocationServicesStatus provideLocationServicesStatus(int deviceSdk, Provider<LocationServicesStatusApi18> locationServicesStatusApi18Provider, Provider<LocationServicesStatusApi23> locationServicesStatusApi23Provider) {
    // Both branches of the module return a Provider's result; a null from that Provider fails here
    // with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ClientComponent.ClientModule.provideLocationServicesStatus(deviceSdk, locationServicesStatusApi18Provider, locationServicesStatusApi23Provider));
  }
}
