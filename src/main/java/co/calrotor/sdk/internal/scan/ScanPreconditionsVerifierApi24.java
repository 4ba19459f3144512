/*
 * Adds a limit on the rate of scan starts on top of the API 18 checks, remembering the last five
 * accepted starts.
 */
package co.calrotor.sdk.internal.scan;

import co.calrotor.sdk.scan.BleScanException;

import io.reactivex.Scheduler;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * From API 24 the platform silently gives no results to a scan started when five others were
 * started in the last 30 seconds; such a scan is refused here instead.
 */
public class ScanPreconditionsVerifierApi24 implements ScanPreconditionsVerifier {

    private static final int SCANS_PER_WINDOW = 5;
    private static final long WINDOW_MILLIS = TimeUnit.SECONDS.toMillis(30);

    private final ScanPreconditionsVerifierApi18 scanPreconditionVerifierApi18;
    private final Scheduler timeScheduler;
    /**
     * Holds at most five accepted start times, oldest first; refused attempts are never added.
     */
    private final Deque<Long> scanStarts = new ArrayDeque<>();

    @Inject
    public ScanPreconditionsVerifierApi24(ScanPreconditionsVerifierApi18 scanPreconditionVerifierApi18, Scheduler timeScheduler) {
        this.scanPreconditionVerifierApi18 = scanPreconditionVerifierApi18;
        this.timeScheduler = timeScheduler;
    }

    @Override
    public synchronized void verify() {
        // The base checks run first, so a scan refused for Bluetooth or location reasons is not
        // counted.
        scanPreconditionVerifierApi18.verify();
        long now = timeScheduler.now(TimeUnit.MILLISECONDS);
        // With starts at 0, 5, 10, 15 and 20 s, a call at 25 s sees 25 - 0 < 30 and is refused. A
        // call at 31 s passes and is added, and the start at 0 is dropped.
        if (scanStarts.size() == SCANS_PER_WINDOW && now - scanStarts.peekFirst() < WINDOW_MILLIS) {
            throw new BleScanException(BleScanException.UNDOCUMENTED_SCAN_THROTTLE);
        }
        scanStarts.addLast(now);
        if (scanStarts.size() > SCANS_PER_WINDOW) {
            scanStarts.removeFirst();
        }
    }
}
