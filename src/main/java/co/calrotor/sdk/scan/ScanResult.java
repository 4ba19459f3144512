/*
 * Immutable holder of one advertisement's device, signal strength and callback type, all fixed at
 * construction.
 */
package co.calrotor.sdk.scan;

import co.calrotor.sdk.OpenAppDevice;

/**
 * One advertisement seen by a scan.
 */
public class ScanResult {

    private final OpenAppDevice bleDevice;
    /**
     * Passed through as given; the constructor does not validate it.
     */
    private final int rssi;
    private final ScanCallbackType callbackType;

    public ScanResult(OpenAppDevice bleDevice, int rssi, ScanCallbackType callbackType) {
        this.bleDevice = bleDevice;
        this.rssi = rssi;
        this.callbackType = callbackType;
    }

    public OpenAppDevice getBleDevice() {
        return bleDevice;
    }

    public int getRssi() {
        return rssi;
    }

    public ScanCallbackType getCallbackType() {
        return callbackType;
    }
}
