package co.calrotor.sdk.helpers;

import io.reactivex.Observable;
import io.reactivex.Observer;

import javax.inject.Inject;

/**
 * Whether location services allow a BLE scan now, then each change of it. Always true below API 23.
 */
public class LocationServicesOkObservable extends Observable<Boolean> {

    private final Observable<Boolean> locationServicesOkObsImpl;

    @Inject
    LocationServicesOkObservable(Observable<Boolean> locationServicesOkObsImpl) {
        this.locationServicesOkObsImpl = locationServicesOkObsImpl;
    }

    @Override
    protected void subscribeActual(Observer<? super Boolean> observer) {
        locationServicesOkObsImpl.subscribe(observer);
    }
}
