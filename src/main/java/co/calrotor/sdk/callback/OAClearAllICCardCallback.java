package co.calrotor.sdk.callback;

import com.ttlock.bl.sdk.callback.ClearAllICCardCallback;

/**
 * FileName: OAClearAllICCardCallback.java
 * <p>
 * This class is used to send response in case of CLEAR ALL ICCARD as
 * Success or Failure
 */
public interface OAClearAllICCardCallback extends ClearAllICCardCallback {
}
