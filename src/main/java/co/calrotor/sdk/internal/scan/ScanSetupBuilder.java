package co.calrotor.sdk.internal.scan;

import co.calrotor.sdk.scan.ScanFilter;
import co.calrotor.sdk.scan.ScanSettings;

import io.reactivex.Observable;

/**
 * The platform scan of one SDK level: it runs while subscribed.
 */
public interface ScanSetupBuilder {

    /**
     * Called with no filters, scanFilters is an empty array, not null.
     */
    Observable<RxBleInternalScanResult> build(ScanSettings scanSettings, ScanFilter... scanFilters);
}
