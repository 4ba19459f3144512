/*
 * Checks, in a fixed order, that a scan can start: an adapter exists, Bluetooth is on, the
 * location permission is granted and location services are on. It throws a BleScanException for
 * the first check that fails.
 */
package co.calrotor.sdk.internal.scan;

import co.calrotor.sdk.internal.util.LocationServicesStatus;
import co.calrotor.sdk.internal.util.RxBleAdapterWrapper;
import co.calrotor.sdk.scan.BleScanException;

import javax.inject.Inject;

public class ScanPreconditionsVerifierApi18 implements ScanPreconditionsVerifier {

    private final RxBleAdapterWrapper rxBleAdapterWrapper;
    private final LocationServicesStatus locationServicesStatus;

    @Inject
    public ScanPreconditionsVerifierApi18(RxBleAdapterWrapper rxBleAdapterWrapper, LocationServicesStatus locationServicesStatus) {
        this.rxBleAdapterWrapper = rxBleAdapterWrapper;
        this.locationServicesStatus = locationServicesStatus;
    }

    @Override
    public void verify() {
        // Only the first failure is reported. With Bluetooth off and the location permission
        // missing, the caller gets BLUETOOTH_DISABLED and learns of the permission only after
        // enabling Bluetooth.
        if (!rxBleAdapterWrapper.hasBluetoothAdapter()) {
            throw new BleScanException(BleScanException.BLUETOOTH_NOT_AVAILABLE);
        } else if (!rxBleAdapterWrapper.isBluetoothEnabled()) {
            throw new BleScanException(BleScanException.BLUETOOTH_DISABLED);
        } else if (!locationServicesStatus.isLocationPermissionOk()) {
            throw new BleScanException(BleScanException.LOCATION_PERMISSION_MISSING);
        } else if (!locationServicesStatus.isLocationProviderOk()) {
            throw new BleScanException(BleScanException.LOCATION_SERVICES_DISABLED);
        }
    }
}
