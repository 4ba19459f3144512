/*
 * Turns location-mode broadcasts into a boolean stream: each subscription emits
 * isLocationProviderOk() at once, then reads it again on every mode-change broadcast until
 * disposed.
 */
package co.calrotor.sdk.internal.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LocationServicesOkObservableApi23Factory {

    private final Context context;
    private final LocationServicesStatus locationServicesStatus;

    @Inject
    LocationServicesOkObservableApi23Factory(Context context, LocationServicesStatus locationServicesStatus) {
        this.context = context;
        this.locationServicesStatus = locationServicesStatus;
    }

    /**
     * Whether location is ok for scanning now, then on each change of the location mode.
     */
    public Observable<Boolean> get() {
        // distinctUntilChanged drops repeats, so the sequence true, a broadcast still giving true,
        // then false emits only true and false.
        return Observable.<Boolean>create(emitter -> {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    emitter.onNext(locationServicesStatus.isLocationProviderOk());
                }
            };
            // Emitted before registering, so a subscriber gets a value even if the mode never
            // changes.
            emitter.onNext(locationServicesStatus.isLocationProviderOk());
            context.registerReceiver(receiver, new IntentFilter(LocationManager.MODE_CHANGED_ACTION));
            // Disposing unregisters this subscription's own receiver, because each subscriber
            // registers a separate one.
            emitter.setCancellable(() -> context.unregisterReceiver(receiver));
        }).distinctUntilChanged();
    }
}
