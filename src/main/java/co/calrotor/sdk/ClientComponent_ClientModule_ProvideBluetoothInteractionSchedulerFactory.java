/*
 * Dagger factory that wraps the interaction executor in an RxJava Scheduler. It keeps a Provider
 * for the executor, asks it for an instance on each get(), and passes that instance to
 * ClientModule's Schedulers.from wrapper.
 */
package co.calrotor.sdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

@DaggerGenerated
public final class ClientComponent_ClientModule_ProvideBluetoothInteractionSchedulerFactory implements Factory<Scheduler> {
  /**
   * Whether repeated get() calls see the same executor is decided by this Provider, not by the
   * factory.
   */
  private final Provider<ExecutorService> bluetoothInteractionExecutorServiceProvider;

  public ClientComponent_ClientModule_ProvideBluetoothInteractionSchedulerFactory(Provider<ExecutorService> bluetoothInteractionExecutorServiceProvider) {
    this.bluetoothInteractionExecutorServiceProvider = bluetoothInteractionExecutorServiceProvider;
  }

  @Override
  public Scheduler get() {
    return provideBluetoothInteractionScheduler(bluetoothInteractionExecutorServiceProvider.get());
  }

  /**
   * Unlike the no-argument factories, create() builds a new factory each time, because each one
   * carries its own dependency.
   */
  public static ClientComponent_ClientModule_ProvideBluetoothInteractionSchedulerFactory create(Provider<ExecutorService> bluetoothInteractionExecutorServiceProvider) {
    return new ClientComponent_ClientModule_ProvideBluetoothInteractionSchedulerFactory(bluetoothInteractionExecutorServiceProvider);
  }

  public static Scheduler provideBluetoothInteractionScheduler(ExecutorService bluetoothInteractionExecutorService) {
    return Preconditions.checkNotNullFromProvides(ClientComponent.ClientModule.provideBluetoothInteractionScheduler(bluetoothInteractionExecutorService));
  }
}
