package co.calrotor.sdk.dispose;

import co.calrotor.sdk.data.model.enums.LockAction;
import co.calrotor.sdk.utils.ConvertUtils;

/**
 * One link of the reply chain. A reply is, in hex: code (2 bytes), length byte, payload. A handler
 * takes the replies of its own code and hands any other on to nextHandler.
 */
public abstract class ReplyHandler {
    public ReplyHandler nextHandler;
    private final LockAction action;

    protected ReplyHandler(LockAction action) {
        this.action = action;
    }

    /** The reply starts at hex index start. */
    public void handlerRequest(String hex, int start) {
        // Example at start 0: "0012" + "02" + "0A1B" gives code 0x0012, length 2, and payload
        // bytes 0A 1B. Bad hex throws NumberFormatException; a short string throws
        // StringIndexOutOfBoundsException.
        if (Integer.parseInt(hex.substring(start, start + 4), 16) == action.getValue()) {
            int length = Integer.parseInt(hex.substring(start + 4, start + 6), 16);
            handle(ConvertUtils.hexString2Bytes(hex.substring(start + 6, start + 6 + length * 2)));
        } else if (nextHandler != null) {
            nextHandler.handlerRequest(hex, start);
        }
    }

    protected abstract void handle(byte[] payload);
}
