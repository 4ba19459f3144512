package co.calrotor.sdk.callback;

import com.ttlock.bl.sdk.callback.ModifyFingerprintPeriodCallback;

/**
 * FileName: OAModifyFingerprintPeriodCallback.java
 * <p>
 * This class is used to send response in case of MODIFY fingerprint period as
 * Success or Failure
 */
public interface OAModifyFingerprintPeriodCallback extends ModifyFingerprintPeriodCallback {
}
