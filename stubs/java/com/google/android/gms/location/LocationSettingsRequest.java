/*
 * Stand-in for Google Play services' LocationSettingsRequest (not served here). The settings check
 * of this stand-in only asks whether location is on, so the request carries nothing.
 */
package com.google.android.gms.location;

public final class LocationSettingsRequest {
    public static final class Builder {
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public Builder setAlwaysShow(boolean show) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
