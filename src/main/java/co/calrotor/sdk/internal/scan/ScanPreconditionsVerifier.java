package co.calrotor.sdk.internal.scan;

/**
 * Implementations throw instead of returning a status. Returning normally means the scan may
 * start.
 */
public interface ScanPreconditionsVerifier {

    /**
     * @throws co.calrotor.sdk.scan.BleScanException when a scan can't run now
     */
    void verify();
}
