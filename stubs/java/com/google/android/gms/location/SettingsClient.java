/*
 * Stand-in for Google Play services' SettingsClient (not served here): the check passes when the
 * framework's LocationManager says location is on, else fails with SETTINGS_CHANGE_UNAVAILABLE.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class SettingsClient {
    private final LocationManager locationManager;

    SettingsClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        if (LocationManagerCompat.isLocationEnabled(locationManager)) {
            return new Task<>(new LocationSettingsResponse(), null);
        }
        // Play services would give a resolvable RESOLUTION_REQUIRED failure here.
        return new Task<>(null, new ApiException(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE));
    }
}
