/*
 * Dagger factory for a connection's operation queue, holding providers for the device address
 * string, the disconnection router, the executor and a scheduler. Each get reads all four and
 * builds a new queue. The constructor wraps the executor in its own scheduler and client queue, so
 * that connection's operations take turns on that executor.
 */
package co.calrotor.sdk.internal.serialization;

import co.calrotor.sdk.internal.connection.DisconnectionRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

@DaggerGenerated
public final class ConnectionOperationQueueImpl_Factory implements Factory<ConnectionOperationQueueImpl> {
  /**
   * The address comes from a plain String provider, so the binding that supplies it decides which
   * device the queue belongs to.
   */
  private final Provider<String> deviceMacAddressProvider;

  private final Provider<DisconnectionRouter> disconnectionRouterProvider;

  private final Provider<ExecutorService> executorServiceProvider;

  private final Provider<Scheduler> bluetoothInteractionSchedulerProvider;

  public ConnectionOperationQueueImpl_Factory(Provider<String> deviceMacAddressProvider, Provider<DisconnectionRouter> disconnectionRouterProvider, Provider<ExecutorService> executorServiceProvider, Provider<Scheduler> bluetoothInteractionSchedulerProvider) {
    this.deviceMacAddressProvider = deviceMacAddressProvider;
    this.disconnectionRouterProvider = disconnectionRouterProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.bluetoothInteractionSchedulerProvider = bluetoothInteractionSchedulerProvider;
  }

  @Override
  public ConnectionOperationQueueImpl get() {
    // Every get asks the executor provider again; a shared executor gives queues shared threads,
    // but each queue still keeps a separate turn order.
    return newInstance(deviceMacAddressProvider.get(), disconnectionRouterProvider.get(), executorServiceProvider.get(), bluetoothInteractionSchedulerProvider.get());
  }

  public static ConnectionOperationQueueImpl_Factory create(Provider<String> deviceMacAddressProvider, Provider<DisconnectionRouter> disconnectionRouterProvider, Provider<ExecutorService> executorServiceProvider, Provider<Scheduler> bluetoothInteractionSchedulerProvider) {
    return new ConnectionOperationQueueImpl_Factory(deviceMacAddressProvider, disconnectionRouterProvider, executorServiceProvider, bluetoothInteractionSchedulerProvider);
  }

  public static ConnectionOperationQueueImpl newInstance(String deviceMacAddress, DisconnectionRouter disconnectionRouter, ExecutorService executorService, Scheduler bluetoothInteractionScheduler) {
    return new ConnectionOperationQueueImpl(deviceMacAddress, disconnectionRouter, executorService, bluetoothInteractionScheduler);
  }
}
