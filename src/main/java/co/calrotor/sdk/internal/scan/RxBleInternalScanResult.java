/*
 * Holds one scan result in the SDK's internal form: the platform device, the RSSI, the SDK
 * callback type and the parsed advertisement. All fields are final, so a different callback type
 * means a new object.
 */
package co.calrotor.sdk.internal.scan;

import android.bluetooth.BluetoothDevice;

import co.calrotor.sdk.internal.util.ScanRecordParser;
import co.calrotor.sdk.scan.ScanCallbackType;

/**
 * A scan result as the platform gave it, before its device is looked up.
 */
public class RxBleInternalScanResult {

    private final BluetoothDevice bluetoothDevice;
    private final int rssi;
    private final ScanCallbackType callbackType;
    /**
     * Stored as given; any parsing has already happened in the creator.
     */
    private final ScanRecordParser.Advertisement advertisement;

    public RxBleInternalScanResult(BluetoothDevice bluetoothDevice, int rssi, ScanCallbackType callbackType,
                                   ScanRecordParser.Advertisement advertisement) {
        this.bluetoothDevice = bluetoothDevice;
        this.rssi = rssi;
        this.callbackType = callbackType;
        this.advertisement = advertisement;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public int getRssi() {
        return rssi;
    }

    public ScanCallbackType getCallbackType() {
        return callbackType;
    }

    public ScanRecordParser.Advertisement getAdvertisement() {
        return advertisement;
    }

    /**
     * Copies every other field by reference, so the copy shares the same device and advertisement
     * objects. It is visible only within the package.
     */
    RxBleInternalScanResult withCallbackType(ScanCallbackType callbackType) {
        return new RxBleInternalScanResult(bluetoothDevice, rssi, callbackType, advertisement);
    }
}
