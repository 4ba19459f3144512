package co.calrotor.sdk.internal.scan;

import co.calrotor.sdk.internal.RxBleDeviceProvider;
import co.calrotor.sdk.scan.ScanResult;

import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * Gives a scan result the client's device for its MAC address, so scanned and requested devices
 * are the same objects.
 */
public class InternalToExternalScanResultConverter implements Function<RxBleInternalScanResult, ScanResult> {

    private final RxBleDeviceProvider deviceProvider;

    @Inject
    public InternalToExternalScanResultConverter(RxBleDeviceProvider deviceProvider) {
        this.deviceProvider = deviceProvider;
    }

    @Override
    public ScanResult apply(RxBleInternalScanResult result) {
        // Only device, RSSI and callback type are carried over; the parsed advertisement is not.
        // The device is looked up by MAC address.
        return new ScanResult(deviceProvider.getBleDevice(result.getBluetoothDevice().getAddress()),
                result.getRssi(), result.getCallbackType());
    }
}
