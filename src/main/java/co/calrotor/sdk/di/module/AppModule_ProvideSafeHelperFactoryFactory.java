/*
 * Supplies the SafeHelperFactory by calling AppModule.provideSafeHelperFactory, which needs no
 * further inputs, so this class holds only the module.
 */
package co.calrotor.sdk.di.module;

import com.commonsware.cwac.saferoom.SafeHelperFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSafeHelperFactoryFactory implements Factory<SafeHelperFactory> {
  private final AppModule module;

  public AppModule_ProvideSafeHelperFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SafeHelperFactory get() {
    // Every call reaches the module again, so sharing one helper factory depends on how this
    // factory is wrapped.
    return provideSafeHelperFactory(module);
  }

  public static AppModule_ProvideSafeHelperFactoryFactory create(AppModule module) {
    return new AppModule_ProvideSafeHelperFactoryFactory(module);
  }

  public static SafeHelperFactory provideSafeHelperFactory(AppModule instance) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSafeHelperFactory());
  }
}
