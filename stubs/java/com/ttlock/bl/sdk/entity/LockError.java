/* Stand-in for the door-lock vendor library's LockError (not served): says why an order failed. */
package com.ttlock.bl.sdk.entity;

public class LockError {
    private final String errorMsg;

    public LockError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
