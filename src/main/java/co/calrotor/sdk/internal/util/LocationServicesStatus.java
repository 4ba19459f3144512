package co.calrotor.sdk.internal.util;

/**
 * Whether location stands in the way of a scan.
 */
public interface LocationServicesStatus {

    /**
     * False when a missing location permission would stop a scan.
     */
    boolean isLocationPermissionOk();

    /**
     * False when location being turned off would stop a scan.
     */
    boolean isLocationProviderOk();
}
