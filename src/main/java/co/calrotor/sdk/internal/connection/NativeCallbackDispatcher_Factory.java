/*
 * Supplies NativeCallbackDispatcher instances for Dagger; the dispatcher needs nothing, so one
 * shared factory serves every caller.
 */
package co.calrotor.sdk.internal.connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class NativeCallbackDispatcher_Factory implements Factory<NativeCallbackDispatcher> {
  @Override
  public NativeCallbackDispatcher get() {
    // Still builds a new dispatcher on every call.
    return newInstance();
  }

  public static NativeCallbackDispatcher_Factory create() {
    // Returns the single factory held by the nested class, created when that class is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static NativeCallbackDispatcher newInstance() {
    return new NativeCallbackDispatcher();
  }

  private static final class InstanceHolder {
    private static final NativeCallbackDispatcher_Factory INSTANCE = new NativeCallbackDispatcher_Factory();
  }
}
