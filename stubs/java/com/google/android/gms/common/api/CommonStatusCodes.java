/* Stand-in for Google Play services' CommonStatusCodes (not served here): the code the SDK reads. */
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int RESOLUTION_REQUIRED = 6;
}
