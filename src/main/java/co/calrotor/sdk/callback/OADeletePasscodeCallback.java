package co.calrotor.sdk.callback;

import com.ttlock.bl.sdk.callback.DeletePasscodeCallback;

/**
 * FileName: OADeletePasscodeCallback.java
 * <p>
 * This class is used to send response in case of DELETE PASSCODE as
 * Success or Failure
 */
public interface OADeletePasscodeCallback extends DeletePasscodeCallback {
}
