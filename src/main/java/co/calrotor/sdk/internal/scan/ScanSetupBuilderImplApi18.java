/*
 * Builds a scan on the legacy LE adapter callback, which takes no settings or filters, so both are
 * applied to the result stream instead. Subscribing starts the legacy scan and disposing stops it.
 * Each raw callback becomes an internal scan result. Results that match no filter are then
 * dropped, so the emulator thins only matching results into scan-mode windows and reshapes them by
 * callback type.
 */
package co.calrotor.sdk.internal.scan;

import android.bluetooth.BluetoothAdapter;

import co.calrotor.sdk.internal.util.RxBleAdapterWrapper;
import co.calrotor.sdk.scan.BleScanException;
import co.calrotor.sdk.scan.ScanFilter;
import co.calrotor.sdk.scan.ScanSettings;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * The legacy adapter scan has neither settings nor filters: both are applied here.
 */
public class ScanSetupBuilderImplApi18 implements ScanSetupBuilder {

    private final RxBleAdapterWrapper rxBleAdapterWrapper;
    private final InternalScanResultCreator internalScanResultCreator;
    private final ScanSettingsEmulator scanSettingsEmulator;

    @Inject
    ScanSetupBuilderImplApi18(RxBleAdapterWrapper rxBleAdapterWrapper, InternalScanResultCreator internalScanResultCreator,
                              ScanSettingsEmulator scanSettingsEmulator) {
        this.rxBleAdapterWrapper = rxBleAdapterWrapper;
        this.internalScanResultCreator = internalScanResultCreator;
        this.scanSettingsEmulator = scanSettingsEmulator;
    }

    @Override
    public Observable<RxBleInternalScanResult> build(ScanSettings scanSettings, ScanFilter... scanFilters) {
        return Observable.<RxBleInternalScanResult>create(emitter -> {
            BluetoothAdapter.LeScanCallback callback = (device, rssi, scanRecord) ->
                    emitter.onNext(internalScanResultCreator.create(device, rssi, scanRecord));
            // A refused start throws inside create, so the subscriber gets a BleScanException with
            // the cannot-start reason, and no cancellable is set because no scan is running to
            // stop.
            if (!rxBleAdapterWrapper.startLegacyLeScan(callback)) {
                throw new BleScanException(BleScanException.BLUETOOTH_CANNOT_START);
            }
            emitter.setCancellable(() -> rxBleAdapterWrapper.stopLegacyLeScan(callback));
        })
                .filter(result -> matchesAny(scanFilters, result))
                .compose(scanSettingsEmulator.emulateScanMode(scanSettings.getScanMode()))
                .compose(scanSettingsEmulator.emulateCallbackType(scanSettings.getCallbackType()));
    }

    private static boolean matchesAny(ScanFilter[] scanFilters, RxBleInternalScanResult result) {
        for (ScanFilter scanFilter : scanFilters) {
            if (scanFilter.matches(result.getAdvertisement().localName, result.getAdvertisement().serviceUuids)) {
                return true;
            }
        }
        // Reached only when no filter accepted the result's advertised local name and service
        // UUIDs, so an empty filter array lets every result through, and any non-empty array with
        // no match drops it.
        return scanFilters.length == 0;
    }
}
