/*
 * Runs the native scan of the API 23 builder with its converted settings and filters, then
 * reshapes the results by the requested callback type through the emulator.
 */
package co.calrotor.sdk.internal.scan;

import co.calrotor.sdk.internal.util.RxBleAdapterWrapper;
import co.calrotor.sdk.scan.ScanFilter;
import co.calrotor.sdk.scan.ScanSettings;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * The API 23 scan without the callback type, which the scanner of API 21 and 22 lacks: it is
 * emulated on the native results.
 */
public class ScanSetupBuilderImplApi21 extends ScanSetupBuilderImplApi23 {

    private final ScanSettingsEmulator scanSettingsEmulator;

    @Inject
    ScanSetupBuilderImplApi21(RxBleAdapterWrapper rxBleAdapterWrapper, InternalScanResultCreator internalScanResultCreator,
                              ScanSettingsEmulator scanSettingsEmulator, AndroidScanObjectsConverter androidScanObjectsConverter) {
        super(rxBleAdapterWrapper, internalScanResultCreator, androidScanObjectsConverter);
        this.scanSettingsEmulator = scanSettingsEmulator;
    }

    @Override
    public Observable<RxBleInternalScanResult> build(ScanSettings scanSettings, ScanFilter... scanFilters) {
        // The emulation is layered after super.build, so grouping by device address works only on
        // results the native scan has already delivered.
        return super.build(scanSettings, scanFilters)
                .compose(scanSettingsEmulator.emulateCallbackType(scanSettings.getCallbackType()));
    }
}
