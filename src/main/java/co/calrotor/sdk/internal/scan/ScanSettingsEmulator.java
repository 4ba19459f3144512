package co.calrotor.sdk.internal.scan;

import co.calrotor.sdk.scan.ScanCallbackType;
import co.calrotor.sdk.scan.ScanSettings;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Gives a scan the settings its platform scanner lacks.
 */
public class ScanSettingsEmulator {

    /** A device not heard for this long counts as lost. */
    private static final long LOST_AFTER_SECONDS = 10;

    private final Scheduler scheduler;

    @Inject
    public ScanSettingsEmulator(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /**
     * Low power and balanced scan in windows, resubscribing upstream for each; the platform's
     * window and interval lengths are used.
     */
    public ObservableTransformer<RxBleInternalScanResult, RxBleInternalScanResult> emulateScanMode(int scanMode) {
        switch (scanMode) {
            case ScanSettings.SCAN_MODE_LOW_POWER:
                // Low power listens 512 ms of each 5120 ms, so it pauses 4608 ms; balanced listens
                // 1024 of 4096 and pauses 3072.
                return scanInWindows(512, 5120);
            case ScanSettings.SCAN_MODE_BALANCED:
                return scanInWindows(1024, 4096);
            default:
                return upstream -> upstream;
        }
    }

    private ObservableTransformer<RxBleInternalScanResult, RxBleInternalScanResult> scanInWindows(long windowMillis, long intervalMillis) {
        // take completes the window, which disposes upstream; repeatWhen subscribes again after
        // interval minus window. An upstream error is not repeated and ends the scan.
        return upstream -> upstream
                .take(windowMillis, TimeUnit.MILLISECONDS, scheduler)
                .repeatWhen(windowEnds -> windowEnds.delay(intervalMillis - windowMillis, TimeUnit.MILLISECONDS, scheduler));
    }

    /**
     * First match: a device's first result, and its first again after it was lost. Match lost: a
     * device's last result once it was lost.
     */
    public ObservableTransformer<RxBleInternalScanResult, RxBleInternalScanResult> emulateCallbackType(int callbackType) {
        switch (callbackType) {
            case ScanSettings.CALLBACK_TYPE_FIRST_MATCH:
                // publish shares one subscription per device between the window and its debounce
                // boundary; each 10 s silence opens a new window, and take(1) passes its first
                // result.
                return upstream -> upstream
                        .groupBy(result -> result.getBluetoothDevice().getAddress())
                        .flatMap(device -> device.publish(seen -> seen
                                .window(seen.debounce(LOST_AFTER_SECONDS, TimeUnit.SECONDS, scheduler))
                                .flatMap(sinceLost -> sinceLost.take(1))))
                        .map(result -> result.withCallbackType(ScanCallbackType.CALLBACK_TYPE_FIRST_MATCH));
            case ScanSettings.CALLBACK_TYPE_MATCH_LOST:
                return upstream -> upstream
                        .groupBy(result -> result.getBluetoothDevice().getAddress())
                        .flatMap(device -> device.debounce(LOST_AFTER_SECONDS, TimeUnit.SECONDS, scheduler))
                        .map(result -> result.withCallbackType(ScanCallbackType.CALLBACK_TYPE_MATCH_LOST));
            default:
                return upstream -> upstream;
        }
    }
}
