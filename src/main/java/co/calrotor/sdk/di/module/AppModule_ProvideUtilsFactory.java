/*
 * Provides AppUtils by resolving a Context from contextProvider and passing it to
 * AppModule.provideUtils, with a null check on the result.
 */
package co.calrotor.sdk.di.module;

import android.content.Context;

import co.calrotor.sdk.utils.AppUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideUtilsFactory implements Factory<AppUtils> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideUtilsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUtils get() {
    // The context is fetched anew on each call before the module method runs.
    return provideUtils(module, contextProvider.get());
  }

  public static AppModule_ProvideUtilsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideUtilsFactory(module, contextProvider);
  }

  public static AppUtils provideUtils(AppModule instance, Context context) {
    // If the module returns null, NullPointerException is thrown here instead of injecting a
    // missing AppUtils.
    return Preconditions.checkNotNullFromProvides(instance.provideUtils(context));
  }
}
