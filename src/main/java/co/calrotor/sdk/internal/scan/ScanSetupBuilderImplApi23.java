/*
 * Builds a scan on the platform LE scanner. Subscribing converts the SDK filters and settings to
 * native ones and starts the scan. Each native result becomes an internal result carrying its
 * callback type. Disposing stops the scan with the same callback object.
 */
package co.calrotor.sdk.internal.scan;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import co.calrotor.sdk.internal.util.RxBleAdapterWrapper;
import co.calrotor.sdk.scan.BleScanException;
import co.calrotor.sdk.scan.ScanFilter;
import co.calrotor.sdk.scan.ScanSettings;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * The platform's LE scanner with native settings and filters.
 */
public class ScanSetupBuilderImplApi23 implements ScanSetupBuilder {

    private final RxBleAdapterWrapper rxBleAdapterWrapper;
    private final InternalScanResultCreator internalScanResultCreator;
    private final AndroidScanObjectsConverter androidScanObjectsConverter;

    @Inject
    ScanSetupBuilderImplApi23(RxBleAdapterWrapper rxBleAdapterWrapper, InternalScanResultCreator internalScanResultCreator,
                              AndroidScanObjectsConverter androidScanObjectsConverter) {
        this.rxBleAdapterWrapper = rxBleAdapterWrapper;
        this.internalScanResultCreator = internalScanResultCreator;
        this.androidScanObjectsConverter = androidScanObjectsConverter;
    }

    @Override
    public Observable<RxBleInternalScanResult> build(ScanSettings scanSettings, ScanFilter... scanFilters) {
        return Observable.create(emitter -> {
            ScanCallback callback = new ScanCallback() {
                @Override
                public void onScanResult(int callbackType, ScanResult result) {
                    emitter.onNext(internalScanResultCreator.create(callbackType, result));
                }

                @Override
                public void onScanFailed(int errorCode) {
                    // tryOnError is used because a failure may arrive after the subscriber is gone
                    // or the stream has ended; in that case the error is dropped instead of being
                    // reported as undeliverable.
                    emitter.tryOnError(new BleScanException(errorCode));
                }
            };
            rxBleAdapterWrapper.startLeScan(androidScanObjectsConverter.toNativeFilters(scanFilters),
                    androidScanObjectsConverter.toNativeSettings(scanSettings), callback);
            // The cancellable is set after the start call, so if the start throws there is nothing
            // to stop, and create passes the exception on to the subscriber.
            emitter.setCancellable(() -> rxBleAdapterWrapper.stopLeScan(callback));
        });
    }
}
