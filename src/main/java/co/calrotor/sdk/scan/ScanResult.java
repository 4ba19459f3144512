package co.calrotor.sdk.scan;

import co.calrotor.sdk.OpenAppDevice;

/**
 * One advertisement seen by a scan.
 */
public class ScanResult {

    private final OpenAppDevice bleDevice;
    private final int rssi;
    private final long timestampNanos;
    private final ScanCallbackType callbackType;

    public ScanResult(OpenAppDevice bleDevice, int rssi, long timestampNanos, ScanCallbackType callbackType) {
        this.bleDevice = bleDevice;
        this.rssi = rssi;
        this.timestampNanos = timestampNanos;
        this.callbackType = callbackType;
    }

    public OpenAppDevice getBleDevice() {
        return bleDevice;
    }

    public int getRssi() {
        return rssi;
    }

    /**
     * Nanoseconds since boot when the advertisement was seen.
     */
    public long getTimestampNanos() {
        return timestampNanos;
    }

    public ScanCallbackType getCallbackType() {
        return callbackType;
    }

    @Override
    public String toString() {
        return "ScanResult{" + bleDevice.getMacAddress() + ", rssi=" + rssi + ", " + callbackType + "}";
    }
}
