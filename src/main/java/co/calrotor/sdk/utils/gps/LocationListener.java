/*
 * Receives location fixes and settings error messages from the GPS listener.
 */
package co.calrotor.sdk.utils.gps;

import android.location.Location;

public interface LocationListener {
    void onLocationUpdate(Location location);
    void onError(String errorMessage);
}
