/*
 * Maps Bluetooth adapter broadcasts onto a two-value enum and exposes them as an RxJava
 * Observable. subscribeActual forwards each observer to an inner Observable.create stream, whose
 * emitter ties the receiver's registration to that observer's subscription.
 */
package co.calrotor.sdk;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import io.reactivex.Observable;
import io.reactivex.Observer;

import javax.inject.Inject;

/**
 * Emits the Bluetooth adapter's state each time it changes (not the current one), through a
 * receiver of ACTION_STATE_CHANGED registered per subscriber.
 */
public class OaBleAdapterStateObservable extends Observable<OaBleAdapterStateObservable.BleAdapterState> {

    public enum BleAdapterState {
        STATE_ON, STATE_OFF;

        /**
         * Only STATE_ON counts as usable; the scan in OpenAppClientImpl ends on the first state
         * for which this is false.
         */
        public boolean isUsable() {
            return this == STATE_ON;
        }
    }

    private final Observable<BleAdapterState> bleAdapterStateObservable;

    @Inject
    public OaBleAdapterStateObservable(final Context context) {
        bleAdapterStateObservable = Observable.create(emitter -> {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Anything other than STATE_ON maps to STATE_OFF, including the turning-on and
                    // turning-off states and a missing extra, which reads as -1.
                    emitter.onNext(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_ON
                            ? BleAdapterState.STATE_ON : BleAdapterState.STATE_OFF);
                }
            };
            context.registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
            // Disposing the subscription unregisters the receiver, so no receiver outlives the
            // subscriber it was registered for.
            emitter.setCancellable(() -> context.unregisterReceiver(receiver));
        });
    }

    @Override
    protected void subscribeActual(Observer<? super BleAdapterState> observer) {
        bleAdapterStateObservable.subscribe(observer);
    }
}
