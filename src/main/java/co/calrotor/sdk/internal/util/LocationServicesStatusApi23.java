/*
 * Answers both location checks from the injected checkers; the provider check can be skipped by
 * the target SDK and watch flags, which are fixed at construction.
 */
package co.calrotor.sdk.internal.util;

import android.os.Build;

import javax.inject.Inject;

/**
 * From API 23 a scan needs its runtime permission, and location turned on unless the app targets
 * an older SDK or runs on a watch.
 */
public class LocationServicesStatusApi23 implements LocationServicesStatus {

    private final CheckerLocationProvider checkerLocationProvider;
    private final CheckerLocationPermission checkerLocationPermission;
    private final int targetSdk;
    private final boolean isAndroidWear;

    @Inject
    public LocationServicesStatusApi23(CheckerLocationProvider checkerLocationProvider,
                                       CheckerLocationPermission checkerLocationPermission,
                                       int targetSdk, boolean isAndroidWear) {
        this.checkerLocationProvider = checkerLocationProvider;
        this.checkerLocationPermission = checkerLocationPermission;
        this.targetSdk = targetSdk;
        this.isAndroidWear = isAndroidWear;
    }

    @Override
    public boolean isLocationPermissionOk() {
        return checkerLocationPermission.isScanRuntimePermissionGranted();
    }

    @Override
    public boolean isLocationProviderOk() {
        // Short-circuits left to right: with targetSdk 22 (below M, which is 23) or isAndroidWear
        // true, the result is true and the provider checker is never called; with targetSdk 23 on
        // a phone, the result is the checker's answer.
        return targetSdk < Build.VERSION_CODES.M || isAndroidWear
                || checkerLocationProvider.isLocationProviderEnabled();
    }
}
