/* Stand-in for the door-lock vendor library's GetOperationLogCallback (not served): what the SDK overrides. */
package com.ttlock.bl.sdk.callback;

import com.ttlock.bl.sdk.entity.LockError;

public interface GetOperationLogCallback {
    void onGetLogSuccess(String logContent);

    void onFail(LockError error);
}
