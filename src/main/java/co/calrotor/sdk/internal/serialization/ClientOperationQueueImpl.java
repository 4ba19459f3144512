package co.calrotor.sdk.internal.serialization;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.subjects.CompletableSubject;

import javax.inject.Inject;

/**
 * Runs operations one at a time in the order they were subscribed, each on the scheduler. An
 * operation's turn ends when it completes, fails or is disposed, but never before the turn of the
 * one ahead of it.
 */
public class ClientOperationQueueImpl implements ClientOperationQueue {

  private final Scheduler scheduler;

  private Completable lastTurnEnded = Completable.complete();

  @Inject
  public ClientOperationQueueImpl(Scheduler scheduler) {
    this.scheduler = scheduler;
  }

  @Override
  public <T> Observable<T> queue(final Observable<T> operation) {
    // defer takes the place in line at subscription; each resubscription queues again.
    return Observable.defer(() -> {
      final CompletableSubject turnEnded = CompletableSubject.create();
      final Completable previousTurnEnded;
      // Swapped under the lock so no two turns wait on the same predecessor.
      synchronized (this) {
        previousTurnEnded = lastTurnEnded;
        lastTurnEnded = turnEnded;
      }
      return previousTurnEnded.andThen(operation.subscribeOn(scheduler))
          .doFinally(() -> previousTurnEnded.subscribe(turnEnded));
    });
  }
}
