/* Stand-in for Google Play services' LocationAvailability (not served here): only its type is used. */
package com.google.android.gms.location;

public final class LocationAvailability {
}
