package co.calrotor.sdk.callback;

import com.ttlock.bl.sdk.callback.AddFingerprintCallback;

/**
 * FileName: OAAddFingerprintCallback.java
 * <p>
 * This class is used to send response in case of Add fingerprint as
 * Success or Failure
 */
public interface OAAddFingerprintCallback extends AddFingerprintCallback {
}
