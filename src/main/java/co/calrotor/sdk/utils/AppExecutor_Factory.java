/*
 * Dagger factory for AppExecutor; newInstance() builds a new AppExecutor on each call, and each
 * one has its own single-thread executor.
 */
package co.calrotor.sdk.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppExecutor_Factory implements Factory<AppExecutor> {
  @Override
  public AppExecutor get() {
    return newInstance();
  }

  public static AppExecutor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppExecutor newInstance() {
    return new AppExecutor();
  }

  // Built on the first create() and shared after that.
  private static final class InstanceHolder {
    private static final AppExecutor_Factory INSTANCE = new AppExecutor_Factory();
  }
}
