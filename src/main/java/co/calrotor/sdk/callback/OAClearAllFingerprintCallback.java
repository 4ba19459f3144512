package co.calrotor.sdk.callback;

import com.ttlock.bl.sdk.callback.ClearAllFingerprintCallback;

/**
 * FileName: OAClearAllFingerprintCallback.java
 * <p>
 * This class is used to send response in case of CLEAR ALL fingerprint as
 * Success or Failure
 */
public interface OAClearAllFingerprintCallback extends ClearAllFingerprintCallback {
}
