/* Stand-in for the door-lock vendor library's ControlLockCallback (not served): what the SDK overrides. */
package com.ttlock.bl.sdk.callback;

import com.ttlock.bl.sdk.entity.ControlLockResult;
import com.ttlock.bl.sdk.entity.LockError;

public interface ControlLockCallback {
    void onControlLockSuccess(ControlLockResult controlLockResult);

    void onFail(LockError lockError);
}
