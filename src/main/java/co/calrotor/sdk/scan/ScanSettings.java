/*
 * Immutable pair of scan mode and callback type, built only through its Builder.
 */
package co.calrotor.sdk.scan;

/**
 * How a scan runs. The values are the platform's; where the platform lacks a setting the SDK
 * emulates it.
 */
public class ScanSettings {

    public static final int SCAN_MODE_LOW_POWER = 0;
    public static final int SCAN_MODE_BALANCED = 1;

    /**
     * The callback types are distinct bits, 1, 2 and 4, so a value can be tested for each flag
     * with a bitwise AND.
     */
    public static final int CALLBACK_TYPE_ALL_MATCHES = 1;
    public static final int CALLBACK_TYPE_FIRST_MATCH = 2;
    public static final int CALLBACK_TYPE_MATCH_LOST = 4;

    private final int scanMode;
    private final int callbackType;

    private ScanSettings(int scanMode, int callbackType) {
        this.scanMode = scanMode;
        this.callbackType = callbackType;
    }

    public int getScanMode() {
        return scanMode;
    }

    public int getCallbackType() {
        return callbackType;
    }

    public static final class Builder {

        /**
         * Defaults when a setter is not called: low-power mode and a callback for every match.
         */
        private int scanMode = SCAN_MODE_LOW_POWER;
        private int callbackType = CALLBACK_TYPE_ALL_MATCHES;

        public Builder setScanMode(int scanMode) {
            this.scanMode = scanMode;
            return this;
        }

        public Builder setCallbackType(int callbackType) {
            this.callbackType = callbackType;
            return this;
        }

        /**
         * Neither value is range-checked, so any int set here reaches the scan unchanged.
         */
        public ScanSettings build() {
            return new ScanSettings(scanMode, callbackType);
        }
    }
}
