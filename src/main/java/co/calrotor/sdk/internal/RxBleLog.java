package co.calrotor.sdk.internal;

import android.util.Log;

/**
 * Log lines of the BLE layer, under one tag.
 */
public final class RxBleLog {

    /**
     * One tag lets a single logcat filter show every line logged here.
     */
    private static final String TAG = "OpenAppBle";

    private RxBleLog() {
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
