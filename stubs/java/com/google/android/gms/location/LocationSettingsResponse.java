/* Stand-in for Google Play services' LocationSettingsResponse (not served here): a passed check. */
package com.google.android.gms.location;

public class LocationSettingsResponse {
}
