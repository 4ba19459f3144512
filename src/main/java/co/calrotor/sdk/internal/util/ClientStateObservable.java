/*
 * Emits the client state to each subscriber. With no adapter it emits a single not-available
 * state. Otherwise the scan permission is polled every second from subscription; while it is
 * missing the state is permission-not-granted. Once it is granted, polling stops and the state
 * follows the latest adapter state combined with location services. Repeated equal states are
 * dropped, so subscribers see only changes.
 */
package co.calrotor.sdk.internal.util;

import co.calrotor.sdk.OaBleAdapterStateObservable.BleAdapterState;
import co.calrotor.sdk.OpenAppClient;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * The client's state now and on each change. The scan permission has no broadcast, so it is
 * looked at once a second until granted; after that adapter and location state decide.
 */
public class ClientStateObservable extends Observable<OpenAppClient.State> {

    private final RxBleAdapterWrapper rxBleAdapterWrapper;
    private final Observable<BleAdapterState> bleAdapterStateObservable;
    private final Observable<Boolean> locationServicesOkObservable;
    private final LocationServicesStatus locationServicesStatus;
    private final Scheduler timerScheduler;

    @Inject
    protected ClientStateObservable(RxBleAdapterWrapper rxBleAdapterWrapper,
                                    Observable<BleAdapterState> bleAdapterStateObservable,
                                    Observable<Boolean> locationServicesOkObservable,
                                    LocationServicesStatus locationServicesStatus,
                                    Scheduler timerScheduler) {
        this.rxBleAdapterWrapper = rxBleAdapterWrapper;
        this.bleAdapterStateObservable = bleAdapterStateObservable;
        this.locationServicesOkObservable = locationServicesOkObservable;
        this.locationServicesStatus = locationServicesStatus;
        this.timerScheduler = timerScheduler;
    }

    @Override
    protected void subscribeActual(Observer<? super OpenAppClient.State> observer) {
        // Without an adapter the subscriber gets that one state and then completion; nothing else
        // is watched.
        if (!rxBleAdapterWrapper.hasBluetoothAdapter()) {
            Observable.just(OpenAppClient.State.BLUETOOTH_NOT_AVAILABLE).subscribe(observer);
            return;
        }
        // The adapter stream is prefixed with the enabled flag read at subscription, so
        // combineLatest has an adapter state before any broadcast. An unusable adapter outranks
        // location, so an off adapter with location also off gives BLUETOOTH_NOT_ENABLED.
        Observable<OpenAppClient.State> adapterAndLocation = Observable.combineLatest(
                bleAdapterStateObservable.startWith(Observable.fromCallable(() ->
                        rxBleAdapterWrapper.isBluetoothEnabled() ? BleAdapterState.STATE_ON : BleAdapterState.STATE_OFF)),
                locationServicesOkObservable,
                (adapterState, locationOk) -> !adapterState.isUsable() ? OpenAppClient.State.BLUETOOTH_NOT_ENABLED
                        : locationOk ? OpenAppClient.State.READY : OpenAppClient.State.LOCATION_SERVICES_NOT_ENABLED);
        // The first distinctUntilChanged keeps repeated false ticks from restarting the inner
        // stream. takeUntil passes the first true through before completing, and switchMap keeps
        // that last combined stream running after the timer ends.
        Observable.interval(0, 1, TimeUnit.SECONDS, timerScheduler)
                .map(tick -> locationServicesStatus.isLocationPermissionOk())
                .distinctUntilChanged()
                .takeUntil((Boolean permissionOk) -> permissionOk)
                .switchMap(permissionOk -> permissionOk
                        ? adapterAndLocation : Observable.just(OpenAppClient.State.LOCATION_PERMISSION_NOT_GRANTED))
                .distinctUntilChanged()
                .subscribe(observer);
    }
}
