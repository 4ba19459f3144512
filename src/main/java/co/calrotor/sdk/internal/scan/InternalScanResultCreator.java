/*
 * Wraps a scan result as an RxBleInternalScanResult, whether it comes from the legacy callback or
 * from the platform's newer scanner. The raw advertisement bytes are parsed with the injected
 * ScanRecordParser. The legacy form is always marked all-matches, while the newer form maps the
 * platform callback type to the SDK's.
 */
package co.calrotor.sdk.internal.scan;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;

import co.calrotor.sdk.internal.util.ScanRecordParser;
import co.calrotor.sdk.scan.ScanCallbackType;

import javax.inject.Inject;

public class InternalScanResultCreator {

    private final ScanRecordParser scanRecordParser;

    @Inject
    public InternalScanResultCreator(ScanRecordParser scanRecordParser) {
        this.scanRecordParser = scanRecordParser;
    }

    /**
     * A result of the legacy scan, which reports every advertisement as it arrives.
     */
    public RxBleInternalScanResult create(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
        return new RxBleInternalScanResult(bluetoothDevice, rssi, ScanCallbackType.CALLBACK_TYPE_ALL_MATCHES,
                scanRecordParser.parseFromBytes(scanRecord));
    }

    public RxBleInternalScanResult create(int callbackType, ScanResult result) {
        // The platform may give no scan record. In that case null bytes go to the parser instead
        // of calling getBytes() on null.
        ScanRecord scanRecord = result.getScanRecord();
        return new RxBleInternalScanResult(result.getDevice(), result.getRssi(), toCallbackType(callbackType),
                scanRecordParser.parseFromBytes(scanRecord == null ? null : scanRecord.getBytes()));
    }

    /**
     * Only the three exact platform values map to a known type: 1 gives all matches, 2 gives first
     * match and 4 gives match lost. Anything else, such as -1 for a missing intent extra or a
     * combination like 6, gives unknown.
     */
    private static ScanCallbackType toCallbackType(int callbackType) {
        switch (callbackType) {
            case ScanSettings.CALLBACK_TYPE_ALL_MATCHES:
                return ScanCallbackType.CALLBACK_TYPE_ALL_MATCHES;
            case ScanSettings.CALLBACK_TYPE_FIRST_MATCH:
                return ScanCallbackType.CALLBACK_TYPE_FIRST_MATCH;
            case ScanSettings.CALLBACK_TYPE_MATCH_LOST:
                return ScanCallbackType.CALLBACK_TYPE_MATCH_LOST;
            default:
                return ScanCallbackType.CALLBACK_TYPE_UNKNOWN;
        }
    }
}
