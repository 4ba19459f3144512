/*
 * Dagger factory for the Bluetooth interaction executor; each get() delegates to ClientModule,
 * which creates a new single-thread executor on every call.
 */
package co.calrotor.sdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

@DaggerGenerated
public final class ClientComponent_ClientModule_ProvideBluetoothInteractionExecutorServiceFactory implements Factory<ExecutorService> {
  @Override
  public ExecutorService get() {
    return provideBluetoothInteractionExecutorService();
  }

  public static ClientComponent_ClientModule_ProvideBluetoothInteractionExecutorServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExecutorService provideBluetoothInteractionExecutorService() {
    // A null from the module fails here with a NullPointerException, before any scheduler is built
    // on the executor.
    return Preconditions.checkNotNullFromProvides(ClientComponent.ClientModule.provideBluetoothInteractionExecutorService());
  }

  /**
   * The holder class defers creating the singleton until create() first touches it, and class
   * initialization makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final ClientComponent_ClientModule_ProvideBluetoothInteractionExecutorServiceFactory INSTANCE = new ClientComponent_ClientModule_ProvideBluetoothInteractionExecutorServiceFactory();
  }
}
