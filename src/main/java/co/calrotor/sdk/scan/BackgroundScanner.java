package co.calrotor.sdk.scan;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.List;

/**
 * Scans for BLE devices in background using a PendingIntent.
 * When any BLE device is found the PendingIntent is delivered.
 */


@RequiresApi(Build.VERSION_CODES.O)
public interface BackgroundScanner {

    /**
     * Starts BLE Scan in background using PendingIntent.
     *
     * @param scanSettings: Various BLE Scan Settings.
     * @param scanFilters:  Filter to just match BLE devices which can be connected.
     * @param pendingIntent: When BLE device is found this interface will be called by OS.
     */

     @RequiresApi(Build.VERSION_CODES.O)
     void scanBleDeviceInBackground(
             @NonNull PendingIntent pendingIntent,
             ScanSettings scanSettings, ScanFilter... scanFilters);


    /**
     * Stops BLE Scan in Background running currently using PendingIntent.
     *
     * @param pendingIntent: Same pending intent used in scanBleDeviceInBackground method. Otherwise scan will not be stopped.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    void stopBackgroundBleScan(@NonNull PendingIntent pendingIntent);


    /**
     * When any BLE Device is found and desired device name or service uuid is matched with filter {@link ScanFilter}
     *
     * @param intent: Android sends intent using PendingIntent.
     *
     * @return List of {@link ScanResult} if any new BLE device is found.
     */
    List<ScanResult> onScanResultReceived(@NonNull Intent intent);

}
