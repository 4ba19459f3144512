/*
 * Supplies the target SDK level as an Integer by taking the Context from its provider on each
 * get() and passing it to ClientComponent.ClientModule.provideTargetSdk; no value is kept between
 * calls.
 */
package co.calrotor.sdk;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ClientComponent_ClientModule_ProvideTargetSdkFactory implements Factory<Integer> {
  private final Provider<Context> contextProvider;

  public ClientComponent_ClientModule_ProvideTargetSdkFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    // The int from the module method is boxed here to fit Factory<Integer>.
    return provideTargetSdk(contextProvider.get());
  }

  public static ClientComponent_ClientModule_ProvideTargetSdkFactory create(Provider<Context> contextProvider) {
    return new ClientComponent_ClientModule_ProvideTargetSdkFactory(contextProvider);
  }

  public static int provideTargetSdk(Context context) {
    return ClientComponent.ClientModule.provideTargetSdk(context);
  }
}
