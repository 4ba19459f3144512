package co.calrotor.sdk.callback;

import com.ttlock.bl.sdk.callback.ResetPasscodeCallback;

/**
 * FileName: OAResetPasscodeCallback.java
 * <p>
 * This class is used to send response in case of RESET PASSCODE as
 * Success or Failure
 */
public interface OAResetPasscodeCallback extends ResetPasscodeCallback {
}
