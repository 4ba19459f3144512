/*
 * Dagger factory reporting whether the device has the watch feature; it resolves the Context and
 * the device SDK from Providers and delegates to ClientModule.
 */
package co.calrotor.sdk;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ClientComponent_ClientModule_ProvideIsAndroidWearFactory implements Factory<Boolean> {
  private final Provider<Context> contextProvider;

  private final Provider<Integer> deviceSdkProvider;

  public ClientComponent_ClientModule_ProvideIsAndroidWearFactory(Provider<Context> contextProvider, Provider<Integer> deviceSdkProvider) {
    this.contextProvider = contextProvider;
    this.deviceSdkProvider = deviceSdkProvider;
  }

  @Override
  public Boolean get() {
    // deviceSdkProvider.get() yields an Integer that is unboxed to int for the call.
    return provideIsAndroidWear(contextProvider.get(), deviceSdkProvider.get());
  }

  public static ClientComponent_ClientModule_ProvideIsAndroidWearFactory create(Provider<Context> contextProvider, Provider<Integer> deviceSdkProvider) {
    return new ClientComponent_ClientModule_ProvideIsAndroidWearFactory(contextProvider, deviceSdkProvider);
  }

  /**
   * The result is a primitive boolean, so no null check applies.
   */
  public static boolean provideIsAndroidWear(Context context, int deviceSdk) {
    return ClientComponent.ClientModule.provideIsAndroidWear(context, deviceSdk);
  }
}
