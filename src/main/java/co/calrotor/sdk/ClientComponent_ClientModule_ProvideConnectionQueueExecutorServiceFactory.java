/*
 * Dagger factory for the connection queue's cached thread pool. Each get() creates a new pool in
 * ClientModule, so the queue and the finalizer share one pool only if the component caches this
 * binding.
 */
package co.calrotor.sdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

@DaggerGenerated
public final class ClientComponent_ClientModule_ProvideConnectionQueueExecutorServiceFactory implements Factory<ExecutorService> {
  @Override
  public ExecutorService get() {
    return provideConnectionQueueExecutorService();
  }

  public static ClientComponent_ClientModule_ProvideConnectionQueueExecutorServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExecutorService provideConnectionQueueExecutorService() {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ClientComponent.ClientModule.provideConnectionQueueExecutorService());
  }

  private static final class InstanceHolder {
    private static final ClientComponent_ClientModule_ProvideConnectionQueueExecutorServiceFactory INSTANCE = new ClientComponent_ClientModule_ProvideConnectionQueueExecutorServiceFactory();
  }
}
