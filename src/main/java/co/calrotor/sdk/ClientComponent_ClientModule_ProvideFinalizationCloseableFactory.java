/*
 * Dagger factory for the ClientComponentFinalizer. On get() it pulls the interaction executor, the
 * callbacks scheduler and the connection queue pool from their Providers. It hands them to
 * ClientModule, which wraps them in a lambda that shuts all three down. The finalizer stops
 * exactly the objects these Providers return at that moment, so it reaches the instances the rest
 * of the graph uses only when those bindings are cached.
 */
package co.calrotor.sdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

@DaggerGenerated
public final class ClientComponent_ClientModule_ProvideFinalizationCloseableFactory implements Factory<ClientComponentFinalizer> {
  private final Provider<ExecutorService> interactionExecutorServiceProvider;

  private final Provider<Scheduler> callbacksSchedulerProvider;

  private final Provider<ExecutorService> connectionQueueExecutorServiceProvider;

  public ClientComponent_ClientModule_ProvideFinalizationCloseableFactory(Provider<ExecutorService> interactionExecutorServiceProvider, Provider<Scheduler> callbacksSchedulerProvider, Provider<ExecutorService> connectionQueueExecutorServiceProvider) {
    this.interactionExecutorServiceProvider = interactionExecutorServiceProvider;
    this.callbacksSchedulerProvider = callbacksSchedulerProvider;
    this.connectionQueueExecutorServiceProvider = connectionQueueExecutorServiceProvider;
  }

  @Override
  public ClientComponentFinalizer get() {
    // All three Providers are called here, when the finalizer is built, not when onFinalize runs;
    // so building the finalizer may itself create the executors and the scheduler.
    return provideFinalizationCloseable(interactionExecutorServiceProvider.get(), callbacksSchedulerProvider.get(), connectionQueueExecutorServiceProvider.get());
  }

  public static ClientComponent_ClientModule_ProvideFinalizationCloseableFactory create(Provider<ExecutorService> interactionExecutorServiceProvider, Provider<Scheduler> callbacksSchedulerProvider, Provider<ExecutorService> connectionQueueExecutorServiceProvider) {
    return new ClientComponent_ClientModule_ProvideFinalizationCloseableFactory(interactionExecutorServiceProvider, callbacksSchedulerProvider, connectionQueueExecutorServiceProvider);
  }

  public static ClientComponentFinalizer provideFinalizationCloseable(ExecutorService interactionExecutorService, Scheduler callbacksScheduler, ExecutorService connectionQueueExecutorService) {
    // The module always returns a new lambda, so the null check here only enforces the non-null
    // contract.
    return Preconditions.checkNotNullFromProvides(ClientComponent.ClientModule.provideFinalizationCloseable(interactionExecutorService, callbacksScheduler, connectionQueueExecutorService));
  }
}
