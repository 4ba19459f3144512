/*
 * Dagger factory for the client operation queue. get builds a new queue around the scheduler its
 * provider returns. Each queue keeps its own chain of turns, so operations are ordered only
 * against others queued on the same instance.
 */
package co.calrotor.sdk.internal.serialization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class ClientOperationQueueImpl_Factory implements Factory<ClientOperationQueueImpl> {
  private final Provider<Scheduler> schedulerProvider;

  public ClientOperationQueueImpl_Factory(Provider<Scheduler> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ClientOperationQueueImpl get() {
    return newInstance(schedulerProvider.get());
  }

  public static ClientOperationQueueImpl_Factory create(Provider<Scheduler> schedulerProvider) {
    return new ClientOperationQueueImpl_Factory(schedulerProvider);
  }

  public static ClientOperationQueueImpl newInstance(Scheduler scheduler) {
    return new ClientOperationQueueImpl(scheduler);
  }
}
