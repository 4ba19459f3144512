package co.calrotor.sdk.callback;

import com.ttlock.bl.sdk.callback.DeleteFingerprintCallback;

/**
 * FileName: OADeleteFingerprintCallback.java
 * <p>
 * This class is used to send response in case of DELETE fingerprint as
 * Success or Failure
 */
public interface OADeleteFingerprintCallback extends DeleteFingerprintCallback {
}
