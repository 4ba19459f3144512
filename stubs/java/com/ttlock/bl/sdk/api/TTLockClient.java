/*
 * Stand-in for the door-lock vendor library's TTLockClient, which is not served here and drives a
 * real lock over Bluetooth. It logs each order under the tag "TTLockClient" and answers on the main
 * thread: failure when the Bluetooth service was not prepared or the lockData is empty, else success.
 */
package com.ttlock.bl.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.ttlock.bl.sdk.callback.ControlLockCallback;
import com.ttlock.bl.sdk.entity.ControlLockResult;
import com.ttlock.bl.sdk.entity.LockError;

public class TTLockClient {
    private static final TTLockClient DEFAULT = new TTLockClient();
    private boolean prepared;

    public static TTLockClient getDefault() {
        return DEFAULT;
    }

    public void prepareBTService(Context context) {
        prepared = true;
    }

    public void stopBTService() {
        prepared = false;
    }

    public void controlLock(int controlAction, String lockData, String lockMac, ControlLockCallback callback) {
        Log.i("TTLockClient", "controlLock " + controlAction + " " + lockMac + " " + lockData);
        boolean ready = prepared;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!ready) {
                callback.onFail(new LockError("Bluetooth service is not prepared"));
            } else if (TextUtils.isEmpty(lockData)) {
                callback.onFail(new LockError("lockData is empty"));
            } else {
                callback.onControlLockSuccess(new ControlLockResult(controlAction));
            }
        });
    }
}
