package co.calrotor.sdk.dispose.impl;

import co.calrotor.sdk.data.model.enums.LockAction;
import co.calrotor.sdk.dispose.ReplyHandler;

/** Notes that the lock answered an OPEN_LOCK order. */
public class OpenLock extends ReplyHandler {
    public boolean opened;

    public OpenLock() {
        super(LockAction.OPEN_LOCK);
    }

    @Override
    protected void handle(byte[] payload) {
        // Any OPEN_LOCK reply sets this, whatever its payload; nothing here resets it.
        opened = true;
    }
}
