/*
 * Dagger factory that produces AppUtils from a Context provider. create only wraps the provider,
 * while each get call pulls a Context and passes it to newInstance, which calls the constructor.
 */
package co.calrotor.sdk.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AppUtils_Factory implements Factory<AppUtils> {
  private final Provider<Context> contextProvider;

  public AppUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUtils get() {
    return newInstance(contextProvider.get());
  }

  public static AppUtils_Factory create(Provider<Context> contextProvider) {
    return new AppUtils_Factory(contextProvider);
  }

  public static AppUtils newInstance(Context context) {
    return new AppUtils(context);
  }
}
