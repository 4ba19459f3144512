package co.calrotor.sdk.helpers;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Holds the stream of whether location services allow a BLE scan; no caller subscribes to it.
 */
public class LocationServicesOkObservable {

    private final Observable<Boolean> locationServicesOkObsImpl;

    @Inject
    LocationServicesOkObservable(Observable<Boolean> locationServicesOkObsImpl) {
        this.locationServicesOkObsImpl = locationServicesOkObsImpl;
    }
}
