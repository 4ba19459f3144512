package co.calrotor.sdk.callback;

import com.ttlock.bl.sdk.callback.ModifyPasscodeCallback;

/**
 * FileName: OAModifyPasscodeCallback.java
 * <p>
 * This class is used to send response in case of MODIFY PASSCODE as
 * Success or Failure
 */
public interface OAModifyPasscodeCallback extends ModifyPasscodeCallback {
}
