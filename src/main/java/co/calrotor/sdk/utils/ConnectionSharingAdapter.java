/*
 * RxJava transformer that lets several subscribers share one connection stream. The first apply
 * call wraps its upstream in replay(1).refCount() and caches the result. Later calls return that
 * cached stream and ignore their own upstream. When the shared stream ends or is disposed, the
 * cache is cleared, so the next apply builds a new one.
 */
package co.calrotor.sdk.utils;

import co.calrotor.sdk.OaBleConnection;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Action;

import java.util.concurrent.atomic.AtomicReference;

@Deprecated
public class ConnectionSharingAdapter implements ObservableTransformer<OaBleConnection, OaBleConnection> {

    private final AtomicReference<Observable<OaBleConnection>> connectionObservable = new AtomicReference<>();

    @Override
    public ObservableSource<OaBleConnection> apply(Observable<OaBleConnection> upstream) {

        // The lock makes the check and the store a single step, so two concurrent apply calls
        // cannot both build a stream.
        synchronized (connectionObservable) {
            Observable<OaBleConnection> rxBleConnectionObservable = connectionObservable.get();

            if (rxBleConnectionObservable != null) {
                return rxBleConnectionObservable;
            }

            // replay(1) gives late subscribers the last emitted connection, and refCount
            // subscribes upstream on the first subscriber and disposes when none remain.
            Observable<OaBleConnection> newConnectionObservable =
                    upstream
                            .doFinally(new Action() {
                                @Override
                                public void run() {
                                    // doFinally runs on completion, on error or on disposal after
                                    // the last subscriber leaves.
                                    connectionObservable.set(null); // clean reference on disconnect
                                }
                            })
                            .replay(1)
                            .refCount();// make it easier to share Observable by using refCount operator

            connectionObservable.set(newConnectionObservable);

            return newConnectionObservable;
        }
    }
}
