/*
 * Turns the SDK's scan settings and filters into the platform's before a scan starts. The SDK
 * level given at construction decides, for every call on this instance, whether the callback type
 * is passed on. Filters keep only the device name and the service UUID.
 */
package co.calrotor.sdk.internal.scan;

import android.os.Build;
import android.os.ParcelUuid;

import androidx.annotation.Nullable;

import co.calrotor.sdk.scan.ScanFilter;
import co.calrotor.sdk.scan.ScanSettings;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The SDK's scan settings and filters as the platform's.
 */
public class AndroidScanObjectsConverter {

    /**
     * Compared with Build.VERSION_CODES.M, which is 23. On 22 the platform builder keeps its own
     * default callback type, whatever the SDK settings ask for.
     */
    private final int deviceSdk;

    @Inject
    public AndroidScanObjectsConverter(int deviceSdk) {
        this.deviceSdk = deviceSdk;
    }

    /**
     * The callback type is set from API 23, which introduced it.
     */
    public android.bluetooth.le.ScanSettings toNativeSettings(ScanSettings scanSettings) {
        android.bluetooth.le.ScanSettings.Builder builder = new android.bluetooth.le.ScanSettings.Builder()
                .setScanMode(scanSettings.getScanMode());
        if (deviceSdk >= Build.VERSION_CODES.M) {
            builder.setCallbackType(scanSettings.getCallbackType());
        }
        return builder.build();
    }

    /**
     * Null for no filters, which the platform takes as "report every advertisement".
     */
    @Nullable
    public List<android.bluetooth.le.ScanFilter> toNativeFilters(ScanFilter... scanFilters) {
        // A call with no filter arguments gives an empty varargs array, so it lands in this
        // branch.
        if (scanFilters.length == 0) {
            return null;
        }
        List<android.bluetooth.le.ScanFilter> nativeFilters = new ArrayList<>();
        for (ScanFilter scanFilter : scanFilters) {
            // Makes one platform filter per SDK filter, in the given order. A missing service UUID
            // stays null rather than being wrapped, which leaves that criterion unset.
            nativeFilters.add(new android.bluetooth.le.ScanFilter.Builder()
                    .setDeviceName(scanFilter.getDeviceName())
                    .setServiceUuid(scanFilter.getServiceUuid() == null ? null : new ParcelUuid(scanFilter.getServiceUuid()))
                    .build());
        }
        return nativeFilters;
    }
}
