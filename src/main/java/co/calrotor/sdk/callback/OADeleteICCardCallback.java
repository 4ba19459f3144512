package co.calrotor.sdk.callback;

import com.ttlock.bl.sdk.callback.DeleteICCardCallback;

/**
 * FileName: OADeleteICCardCallback.java
 * <p>
 * This class is used to send response in case of DELETE ICCARD as
 * Success or Failure
 */
public interface OADeleteICCardCallback extends DeleteICCardCallback {
}
