/*
 * Tells whether location is switched on for the device, asking the location manager or the secure
 * settings store depending on the platform level.
 */
package co.calrotor.sdk.internal.util;

import android.content.ContentResolver;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import javax.inject.Inject;

public class CheckerLocationProvider {

    private final ContentResolver contentResolver;
    private final LocationManager locationManager;

    @Inject
    public CheckerLocationProvider(ContentResolver contentResolver, LocationManager locationManager) {
        this.contentResolver = contentResolver;
        this.locationManager = locationManager;
    }

    /**
     * Whether the user has location turned on: the manager tells from API 28, the secure setting
     * before.
     */
    public boolean isLocationProviderEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return locationManager.isLocationEnabled();
        }
        // A missing setting reads as off, so the result is false unless the stored mode is some
        // value other than off.
        return Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_OFF) != Settings.Secure.LOCATION_MODE_OFF;
    }
}
