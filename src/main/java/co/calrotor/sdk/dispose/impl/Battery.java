/*
 * ReplyHandler for GET_BATTERY that stores the reply's first payload byte in level.
 */
package co.calrotor.sdk.dispose.impl;

import co.calrotor.sdk.data.model.enums.LockAction;
import co.calrotor.sdk.dispose.ReplyHandler;

/** Keeps the level of the GET_BATTERY reply. */
public class Battery extends ReplyHandler {
    public int level;

    public Battery() {
        super(LockAction.GET_BATTERY);
    }

    @Override
    protected void handle(byte[] payload) {
        // The & 0xFF reads the byte as unsigned, so 0xFF gives 255, not -1.
        level = payload[0] & 0xFF;
    }
}
