/*
 * Hands AppModule's LiveDataCallAdapterFactory to Dagger through get() or the static method, and
 * rejects a null result from the module.
 */
package co.calrotor.sdk.di.module;

import co.calrotor.sdk.utils.LiveDataCallAdapterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_LiveDataCallAdapterFactoryFactory implements Factory<LiveDataCallAdapterFactory> {
  private final AppModule module;

  public AppModule_LiveDataCallAdapterFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LiveDataCallAdapterFactory get() {
    // The @Provides method is unscoped and this class caches nothing, so each get() yields a new
    // adapter factory.
    return liveDataCallAdapterFactory(module);
  }

  public static AppModule_LiveDataCallAdapterFactoryFactory create(AppModule module) {
    return new AppModule_LiveDataCallAdapterFactoryFactory(module);
  }

  public static LiveDataCallAdapterFactory liveDataCallAdapterFactory(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.liveDataCallAdapterFactory());
  }
}
