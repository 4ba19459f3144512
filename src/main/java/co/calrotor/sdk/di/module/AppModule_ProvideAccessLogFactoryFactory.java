/*
 * Supplies AccessLogFactory to Dagger through the module's @Provides method, throwing if that
 * method returns null.
 */
package co.calrotor.sdk.di.module;

import co.calrotor.sdk.utils.factory.AccessLogFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvideAccessLogFactoryFactory implements Factory<AccessLogFactory> {
  private final AppModule module;

  public AppModule_ProvideAccessLogFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AccessLogFactory get() {
    // Neither the module method nor this class caches, so each get() hands out a new
    // AccessLogFactory.
    return provideAccessLogFactory(module);
  }

  public static AppModule_ProvideAccessLogFactoryFactory create(AppModule module) {
    return new AppModule_ProvideAccessLogFactoryFactory(module);
  }

  public static AccessLogFactory provideAccessLogFactory(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccessLogFactory());
  }
}
