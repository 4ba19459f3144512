/*
 * Dagger factory that looks up the BluetoothManager system service, using the Context its Provider
 * returns on every get().
 */
package co.calrotor.sdk;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ClientComponent_ClientModule_ProvideBluetoothManagerFactory implements Factory<BluetoothManager> {
  private final Provider<Context> contextProvider;

  public ClientComponent_ClientModule_ProvideBluetoothManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothManager get() {
    // The Context is fetched afresh on each call; the factory stores only the Provider.
    return provideBluetoothManager(contextProvider.get());
  }

  public static ClientComponent_ClientModule_ProvideBluetoothManagerFactory create(Provider<Context> contextProvider) {
    return new ClientComponent_ClientModule_ProvideBluetoothManagerFactory(contextProvider);
  }

  public static BluetoothManager provideBluetoothManager(Context context) {
    // A null service lookup becomes a NullPointerException here, so dependents never receive a
    // null manager.
    return Preconditions.checkNotNullFromProvides(ClientComponent.ClientModule.provideBluetoothManager(context));
  }
}
