/*
 * Dagger factory that looks up the LocationManager system service, using the Context its Provider
 * returns on each get().
 */
package co.calrotor.sdk;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ClientComponent_ClientModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final Provider<Context> contextProvider;

  public ClientComponent_ClientModule_ProvideLocationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    // The Context is resolved on every call rather than stored.
    return provideLocationManager(contextProvider.get());
  }

  public static ClientComponent_ClientModule_ProvideLocationManagerFactory create(Provider<Context> contextProvider) {
    return new ClientComponent_ClientModule_ProvideLocationManagerFactory(contextProvider);
  }

  public static LocationManager provideLocationManager(Context context) {
    // A null lookup becomes a NullPointerException here, so dependents never hold a null manager.
    return Preconditions.checkNotNullFromProvides(ClientComponent.ClientModule.provideLocationManager(context));
  }
}
