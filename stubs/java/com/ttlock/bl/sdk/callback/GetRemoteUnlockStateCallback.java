/* Stand-in for the door-lock vendor library's GetRemoteUnlockStateCallback (not served); the SDK's callback adds nothing to it. */
package com.ttlock.bl.sdk.callback;

public interface GetRemoteUnlockStateCallback {
}
