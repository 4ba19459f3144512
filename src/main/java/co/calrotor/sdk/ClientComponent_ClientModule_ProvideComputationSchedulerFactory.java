/*
 * Dagger factory exposing RxJava's computation scheduler through ClientModule; the factory itself
 * is a stateless singleton.
 */
package co.calrotor.sdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

@DaggerGenerated
public final class ClientComponent_ClientModule_ProvideComputationSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return provideComputationScheduler();
  }

  public static ClientComponent_ClientModule_ProvideComputationSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideComputationScheduler() {
    // The scheduler is process-wide and not owned by this graph; the null check only enforces the
    // non-null contract.
    return Preconditions.checkNotNullFromProvides(ClientComponent.ClientModule.provideComputationScheduler());
  }

  private static final class InstanceHolder {
    private static final ClientComponent_ClientModule_ProvideComputationSchedulerFactory INSTANCE = new ClientComponent_ClientModule_ProvideComputationSchedulerFactory();
  }
}
