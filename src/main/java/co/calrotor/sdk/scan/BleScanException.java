/*
 * Runtime exception that carries an integer reason code, readable through getReason().
 */
package co.calrotor.sdk.scan;

/**
 * Why a scan could not run. Reasons 1 to 6 are the platform's ScanCallback.SCAN_FAILED_* codes.
 */
public class BleScanException extends RuntimeException {

    /**
     * The SDK's own reasons are 0 and 10 to 14, outside the platform's 1 to 6, so both sets fit in
     * one int without clashing.
     */
    public static final int BLUETOOTH_CANNOT_START = 0;
    public static final int BLUETOOTH_DISABLED = 10;
    public static final int BLUETOOTH_NOT_AVAILABLE = 11;
    public static final int LOCATION_PERMISSION_MISSING = 12;
    public static final int LOCATION_SERVICES_DISABLED = 13;
    public static final int UNDOCUMENTED_SCAN_THROTTLE = 14;

    private final int reason;

    public BleScanException(int reason) {
        super("Scan failed, reason " + reason);
        this.reason = reason;
    }

    public int getReason() {
        return reason;
    }
}
