/* Stand-in for the door-lock vendor library's ClearAllFingerprintCallback (not served); the SDK's callback adds nothing to it. */
package com.ttlock.bl.sdk.callback;

public interface ClearAllFingerprintCallback {
}
