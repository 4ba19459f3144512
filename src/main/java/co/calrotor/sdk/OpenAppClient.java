package co.calrotor.sdk;

import android.app.Application;
import android.content.Context;

import co.calrotor.sdk.scan.BackgroundScanner;
import co.calrotor.sdk.scan.ScanFilter;
import co.calrotor.sdk.scan.ScanResult;
import co.calrotor.sdk.scan.ScanSettings;

import io.reactivex.Observable;

/**
 * Entry point to the BLE side of the SDK: devices by MAC address, scans and the client's state.
 */
public abstract class OpenAppClient {

    /**
     * What a scan needs, in the order it is checked.
     */
    public enum State {
        /**
         * Declaration order is the check order. Moving a constant changes which state is reported
         * when several needs are unmet.
         */
        BLUETOOTH_NOT_AVAILABLE,
        LOCATION_PERMISSION_NOT_GRANTED,
        BLUETOOTH_NOT_ENABLED,
        LOCATION_SERVICES_NOT_ENABLED,
        READY
    }

    /**
     * Builds a new client graph on the application of the given context.
     */
    public static OpenAppClient create(Context context) {
        // The cast requires getApplicationContext() to return an Application; otherwise it throws
        // ClassCastException. Each call builds a whole new graph and a separate client.
        return DaggerClientComponent.builder()
                .application((Application) context.getApplicationContext())
                .build()
                .rxBleClient();
    }

    /**
     * The same device object for the same MAC address within this client.
     */
    public abstract OpenAppDevice getBleDevice(String macAddress);

    /**
     * Scans while subscribed. Errors with a {@link co.calrotor.sdk.scan.BleScanException} when a
     * precondition fails, the scan can't start or Bluetooth turns off.
     */
    public abstract Observable<ScanResult> scanBleDevices(ScanSettings scanSettings, ScanFilter... scanFilters);

    public abstract BackgroundScanner getBackgroundScanner();

    /**
     * The current state, then each change of it.
     */
    public abstract Observable<State> observeStateChanges();
}
