/* Stand-in for the door-lock vendor library's ControlLockResult (not served): the action that was done. */
package com.ttlock.bl.sdk.entity;

public class ControlLockResult {
    public final int controlAction;

    public ControlLockResult(int controlAction) {
        this.controlAction = controlAction;
    }
}
