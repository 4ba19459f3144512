package co.calrotor.sdk.internal.util;

import javax.inject.Inject;

/**
 * Before API 23 a scan needs neither a location permission nor location turned on.
 */
public class LocationServicesStatusApi18 implements LocationServicesStatus {

    @Inject
    public LocationServicesStatusApi18() {
    }

    @Override
    public boolean isLocationPermissionOk() {
        // Constant true, so a scan is never refused for location here.
        return true;
    }

    @Override
    public boolean isLocationProviderOk() {
        return true;
    }
}
