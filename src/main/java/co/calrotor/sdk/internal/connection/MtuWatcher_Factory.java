/*
 * Supplies MtuWatcher instances for Dagger from a GATT callback provider and an Integer provider
 * for the initial value, both resolved on each get().
 */
package co.calrotor.sdk.internal.connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MtuWatcher_Factory implements Factory<MtuWatcher> {
  private final Provider<RxBleGattCallback> rxBleGattCallbackProvider;

  /**
   * Boxed only to fit Provider.
   */
  private final Provider<Integer> initialValueProvider;

  public MtuWatcher_Factory(Provider<RxBleGattCallback> rxBleGattCallbackProvider, Provider<Integer> initialValueProvider) {
    this.rxBleGattCallbackProvider = rxBleGattCallbackProvider;
    this.initialValueProvider = initialValueProvider;
  }

  @Override
  public MtuWatcher get() {
    // The Integer from the provider is unboxed into newInstance's int parameter, so it must not be
    // null.
    return newInstance(rxBleGattCallbackProvider.get(), initialValueProvider.get());
  }

  public static MtuWatcher_Factory create(Provider<RxBleGattCallback> rxBleGattCallbackProvider, Provider<Integer> initialValueProvider) {
    return new MtuWatcher_Factory(rxBleGattCallbackProvider, initialValueProvider);
  }

  /**
   * Builds a watcher from resolved values.
   */
  public static MtuWatcher newInstance(RxBleGattCallback rxBleGattCallback, int initialValue) {
    return new MtuWatcher(rxBleGattCallback, initialValue);
  }
}
