package co.calrotor.sdk.callback;

import com.ttlock.bl.sdk.callback.SetRemoteUnlockSwitchCallback;

/**
 * FileName: OASetRemoteUnlockSwitchCallback.java
 * <p>
 * This class is used to send response in case of SetRemoteUnlockSwitch as
 * Success or Failure
 */
public interface OASetRemoteUnlockSwitchCallback extends SetRemoteUnlockSwitchCallback {
}
