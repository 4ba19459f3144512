package co.calrotor.sdk.mode;

import co.calrotor.sdk.config.Config;

/** OPEN_LOCK, 0x06, the stored lock's 6-byte BLE password. */
public class OpenLockTxOrder extends PasswordTxOrder {
    public OpenLockTxOrder() {
        // Config.password is read when the order is constructed.
        super(Order.TYPE.OPEN_LOCK, Config.password);
    }
}
