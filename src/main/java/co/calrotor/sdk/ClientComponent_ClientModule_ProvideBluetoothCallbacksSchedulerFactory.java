/*
 * Dagger factory for the Bluetooth callbacks scheduler. Each get() goes to ClientModule, which
 * creates a new single-thread scheduler, so sharing one scheduler depends on the component caching
 * this binding.
 */
package co.calrotor.sdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

@DaggerGenerated
public final class ClientComponent_ClientModule_ProvideBluetoothCallbacksSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return provideBluetoothCallbacksScheduler();
  }

  public static ClientComponent_ClientModule_ProvideBluetoothCallbacksSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideBluetoothCallbacksScheduler() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, instead of
    // passing null into the graph.
    return Preconditions.checkNotNullFromProvides(ClientComponent.ClientModule.provideBluetoothCallbacksScheduler());
  }

  private static final class InstanceHolder {
    private static final ClientComponent_ClientModule_ProvideBluetoothCallbacksSchedulerFactory INSTANCE = new ClientComponent_ClientModule_ProvideBluetoothCallbacksSchedulerFactory();
  }
}
