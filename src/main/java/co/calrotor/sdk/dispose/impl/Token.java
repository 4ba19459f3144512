package co.calrotor.sdk.dispose.impl;

import co.calrotor.sdk.data.model.enums.LockAction;
import co.calrotor.sdk.dispose.ReplyHandler;

/** Keeps the token of the GET_TOKEN reply; every later order carries it (see TxOrder). */
public class Token extends ReplyHandler {
    /**
     * Static, so all instances share it; it keeps the last GET_TOKEN payload until the next one
     * replaces it.
     */
    public static byte[] token;

    public Token() {
        super(LockAction.GET_TOKEN);
    }

    @Override
    protected void handle(byte[] payload) {
        token = payload;
    }
}
