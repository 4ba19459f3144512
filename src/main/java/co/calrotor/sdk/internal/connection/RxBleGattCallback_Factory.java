/*
 * Builds RxBleGattCallback objects for Dagger from four providers stored by create. get resolves
 * all four on each call and passes them to newInstance, which only calls the package-private
 * constructor. Whether repeated calls share one callback depends on the scope of the binding that
 * uses this factory.
 */
package co.calrotor.sdk.internal.connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class RxBleGattCallback_Factory implements Factory<RxBleGattCallback> {
  private final Provider<Scheduler> callbackSchedulerProvider;

  private final Provider<BluetoothGattProvider> bluetoothGattProviderProvider;

  private final Provider<DisconnectionRouter> disconnectionRouterProvider;

  private final Provider<NativeCallbackDispatcher> nativeCallbackDispatcherProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public RxBleGattCallback_Factory(Provider<Scheduler> callbackSchedulerProvider, Provider<BluetoothGattProvider> bluetoothGattProviderProvider, Provider<DisconnectionRouter> disconnectionRouterProvider, Provider<NativeCallbackDispatcher> nativeCallbackDispatcherProvider) {
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.bluetoothGattProviderProvider = bluetoothGattProviderProvider;
    this.disconnectionRouterProvider = disconnectionRouterProvider;
    this.nativeCallbackDispatcherProvider = nativeCallbackDispatcherProvider;
  }

  @Override
  public RxBleGattCallback get() {
    // Fetches the values from left to right. A provider that throws stops the build before the
    // constructor runs.
    return newInstance(callbackSchedulerProvider.get(), bluetoothGattProviderProvider.get(), disconnectionRouterProvider.get(), nativeCallbackDispatcherProvider.get());
  }

  public static RxBleGattCallback_Factory create(Provider<Scheduler> callbackSchedulerProvider, Provider<BluetoothGattProvider> bluetoothGattProviderProvider, Provider<DisconnectionRouter> disconnectionRouterProvider, Provider<NativeCallbackDispatcher> nativeCallbackDispatcherProvider) {
    return new RxBleGattCallback_Factory(callbackSchedulerProvider, bluetoothGattProviderProvider, disconnectionRouterProvider, nativeCallbackDispatcherProvider);
  }

  /**
   * Lets code build the callback directly from ready values, without a component.
   */
  public static RxBleGattCallback newInstance(Scheduler callbackScheduler, BluetoothGattProvider bluetoothGattProvider, DisconnectionRouter disconnectionRouter, NativeCallbackDispatcher nativeCallbackDispatcher) {
    return new RxBleGattCallback(callbackScheduler, bluetoothGattProvider, disconnectionRouter, nativeCallbackDispatcher);
  }
}
