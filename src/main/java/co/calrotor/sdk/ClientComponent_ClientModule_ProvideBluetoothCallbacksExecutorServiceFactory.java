/*
 * Supplies the Bluetooth-callbacks ExecutorService to Dagger by delegating to the
 * ClientComponent.ClientModule provider and rejecting a null result; one shared factory object is
 * handed out by create().
 */
package co.calrotor.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class ClientComponent_ClientModule_ProvideBluetoothCallbacksExecutorServiceFactory implements Factory<ExecutorService> {
  @Override
  public ExecutorService get() {
    // Calls the module method on every get(), so whether callers share one executor depends on
    // that method.
    return provideBluetoothCallbacksExecutorService();
  }

  public static ClientComponent_ClientModule_ProvideBluetoothCallbacksExecutorServiceFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ExecutorService provideBluetoothCallbacksExecutorService() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ClientComponent.ClientModule.provideBluetoothCallbacksExecutorService());
  }

  /**
   * The JVM initializes INSTANCE on first access, under class-initialization locking, so no
   * explicit synchronization is needed.
   */
  private static final class InstanceHolder {
    private static final ClientComponent_ClientModule_ProvideBluetoothCallbacksExecutorServiceFactory INSTANCE = new ClientComponent_ClientModule_ProvideBluetoothCallbacksExecutorServiceFactory();
  }
}
