package co.calrotor.sdk.callback;

import com.ttlock.bl.sdk.callback.GetRemoteUnlockStateCallback;

/**
 * FileName: OAGetRemoteUnlockStateCallback.java
 * <p>
 * This class is used to send response in case of GetRemoteUnlockState as
 * Success or Failure
 */
public interface OAGetRemoteUnlockStateCallback extends GetRemoteUnlockStateCallback {
}
