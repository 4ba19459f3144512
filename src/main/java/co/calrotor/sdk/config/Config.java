package co.calrotor.sdk.config;

import android.content.IntentFilter;

import java.util.UUID;

/**
 * Padlock settings. yx_key and password are the stored lock's aesKey and blePassword; the unlock
 * screen assigns them before it connects. The UUIDs are the padlock's GATT service and
 * characteristics.
 */
public class Config {
    /**
     * Process-wide and mutable: every connection uses whichever lock was assigned last. Both stay
     * null until the first assignment.
     */
    public static byte[] yx_key;
    public static byte[] password;

    /** Fixed fallback key, used only to log a notification that could not be handled. */
    public static final byte[] key = {0x1D, 0x30, 0x5C, 0x01, 0x3E, 0x0C, 0x72, 0x5C,
            0x2C, 0x72, 0x7C, 0x3C, 0x0F, 0x62, 0x20, 0x15};

    /**
     * All three UUIDs are 16-bit short UUIDs expanded on the Bluetooth base UUID.
     */
    public static final UUID serviceUUID = UUID.fromString("0000fee7-0000-1000-8000-00805f9b34fb");
    /** Notify characteristic: the lock's replies arrive here. */
    public static final UUID readDataUUID = UUID.fromString("000036f6-0000-1000-8000-00805f9b34fb");
    /** Write characteristic: encrypted orders go here. */
    public static final UUID writeDataUUID = UUID.fromString("000036f5-0000-1000-8000-00805f9b34fb");

    /** The four actions LockBroadcastReceiver switches on. */
    public static IntentFilter initFilter() {
        // Builds a new filter on each call. A broadcast sent under any other action string never
        // reaches the receiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction("co.calrotor.sdk.config.token_action");
        filter.addAction("co.calrotor.sdk.config.battery_action");
        filter.addAction("co.calrotor.sdk.config.close_action");
        filter.addAction("co.calrotor.sdk.config.open_action");
        return filter;
    }
}
