/*
 * Runs BLE scans whose results the platform delivers through a PendingIntent rather than a
 * callback. To start a scan it converts the SDK settings and filters, asks the adapter wrapper to
 * scan and turns a non-zero return into an exception. Stopping must pass the same PendingIntent.
 * When the intent arrives, onScanResultReceived checks its error code first. It then turns each
 * platform result into the internal form with the intent's callback type, and then into an SDK
 * result that carries the client's device.
 */
package co.calrotor.sdk.internal.scan;

import android.app.PendingIntent;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Intent;

import androidx.annotation.NonNull;

import co.calrotor.sdk.internal.util.RxBleAdapterWrapper;
import co.calrotor.sdk.scan.BackgroundScanner;
import co.calrotor.sdk.scan.BleScanException;
import co.calrotor.sdk.scan.ScanFilter;
import co.calrotor.sdk.scan.ScanResult;
import co.calrotor.sdk.scan.ScanSettings;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BackgroundScannerImpl implements BackgroundScanner {

    private final RxBleAdapterWrapper rxBleAdapterWrapper;
    private final AndroidScanObjectsConverter scanObjectsConverter;
    private final InternalScanResultCreator internalScanResultCreator;
    private final InternalToExternalScanResultConverter internalToExternalScanResultConverter;

    @Inject
    BackgroundScannerImpl(RxBleAdapterWrapper rxBleAdapterWrapper, AndroidScanObjectsConverter scanObjectsConverter,
                          InternalScanResultCreator internalScanResultCreator,
                          InternalToExternalScanResultConverter internalToExternalScanResultConverter) {
        this.rxBleAdapterWrapper = rxBleAdapterWrapper;
        this.scanObjectsConverter = scanObjectsConverter;
        this.internalScanResultCreator = internalScanResultCreator;
        this.internalToExternalScanResultConverter = internalToExternalScanResultConverter;
    }

    /**
     * @throws BleScanException with the platform's code when the scan does not start
     */
    @Override
    public void scanBleDeviceInBackground(@NonNull PendingIntent pendingIntent, ScanSettings scanSettings, ScanFilter... scanFilters) {
        int errorCode = rxBleAdapterWrapper.startLeScan(scanObjectsConverter.toNativeFilters(scanFilters),
                scanObjectsConverter.toNativeSettings(scanSettings), pendingIntent);
        // Zero is success; any other value goes unchanged into the exception, so callers see the
        // platform's own code.
        if (errorCode != 0) {
            throw new BleScanException(errorCode);
        }
    }

    @Override
    public void stopBackgroundBleScan(@NonNull PendingIntent pendingIntent) {
        rxBleAdapterWrapper.stopLeScan(pendingIntent);
    }

    /**
     * @throws BleScanException when the intent reports that the scan failed
     */
    @Override
    public List<ScanResult> onScanResultReceived(@NonNull Intent intent) {
        // An intent without an error code reads as 0 and is treated as one that carries results.
        int errorCode = intent.getIntExtra(BluetoothLeScanner.EXTRA_ERROR_CODE, 0);
        if (errorCode != 0) {
            throw new BleScanException(errorCode);
        }
        // A missing callback type reads as -1. That matches no platform constant, so it becomes
        // the unknown type.
        int callbackType = intent.getIntExtra(BluetoothLeScanner.EXTRA_CALLBACK_TYPE, -1);
        List<android.bluetooth.le.ScanResult> nativeResults = intent.getParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT);
        List<ScanResult> results = new ArrayList<>();
        for (android.bluetooth.le.ScanResult nativeResult : nativeResults) {
            // Results keep the intent's order, and all of them share the one callback type read
            // above.
            results.add(internalToExternalScanResultConverter.apply(internalScanResultCreator.create(callbackType, nativeResult)));
        }
        return results;
    }
}
