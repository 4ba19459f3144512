package co.calrotor.sdk.callback;

import com.ttlock.bl.sdk.callback.CreateCustomPasscodeCallback;

/**
 * FileName: OACreateCustomPasscodeCallback.java
 * <p>
 * This class is used to send response in case of CreateCustomPasscode as
 * Success or Failure
 */
public interface OACreateCustomPasscodeCallback extends CreateCustomPasscodeCallback {
}
