/*
 * Forwards each call to the injected BluetoothAdapter or to its LE scanner, and keeps no state
 * beyond the adapter reference.
 */
package co.calrotor.sdk.internal.util;

import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;

import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;

/**
 * The SDK's only door to the platform adapter, which is null on a device without Bluetooth.
 */
public class RxBleAdapterWrapper {

    /**
     * May be null; only hasBluetoothAdapter() tolerates that, because every other method
     * dereferences it, so callers must check hasBluetoothAdapter() first.
     */
    private final BluetoothAdapter bluetoothAdapter;

    @Inject
    public RxBleAdapterWrapper(@Nullable BluetoothAdapter bluetoothAdapter) {
        this.bluetoothAdapter = bluetoothAdapter;
    }

    public BluetoothDevice getRemoteDevice(String macAddress) {
        // The platform throws IllegalArgumentException for a string that is not a valid
        // upper-case, colon-separated address.
        return bluetoothAdapter.getRemoteDevice(macAddress);
    }

    public boolean hasBluetoothAdapter() {
        return bluetoothAdapter != null;
    }

    public boolean isBluetoothEnabled() {
        return bluetoothAdapter.isEnabled();
    }

    public boolean startLegacyLeScan(BluetoothAdapter.LeScanCallback leScanCallback) {
        // Legacy API; returns false when the platform refuses to start the scan.
        return bluetoothAdapter.startLeScan(leScanCallback);
    }

    public void stopLegacyLeScan(BluetoothAdapter.LeScanCallback leScanCallback) {
        bluetoothAdapter.stopLeScan(leScanCallback);
    }

    public void startLeScan(List<ScanFilter> scanFilters, ScanSettings scanSettings, ScanCallback scanCallback) {
        // Unlike the stop methods, this does not check the scanner for null, so the adapter must
        // be on when this is called.
        bluetoothAdapter.getBluetoothLeScanner().startScan(scanFilters, scanSettings, scanCallback);
    }

    /**
     * @return 0 on success, else a ScanCallback.SCAN_FAILED_* code
     */
    public int startLeScan(List<ScanFilter> scanFilters, ScanSettings scanSettings, PendingIntent callbackIntent) {
        // Results are delivered through the PendingIntent rather than through a callback object.
        return bluetoothAdapter.getBluetoothLeScanner().startScan(scanFilters, scanSettings, callbackIntent);
    }

    /**
     * The scanner is gone while the adapter is off, and with it the scan: nothing to stop then.
     */
    public void stopLeScan(ScanCallback scanCallback) {
        BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
        if (scanner != null) {
            scanner.stopScan(scanCallback);
        }
    }

    public void stopLeScan(PendingIntent callbackIntent) {
        // Same null check as the callback variant above.
        BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
        if (scanner != null) {
            scanner.stopScan(callbackIntent);
        }
    }
}
