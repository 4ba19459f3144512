package co.calrotor.sdk.callback;

import com.ttlock.bl.sdk.callback.AddICCardCallback;

/**
 * FileName: OAAddICCardCallback.java
 * <p>
 * This class is used to send response in case of ADD/UPDATE ICCARD as
 * Success or Failure
 */
public interface OAAddICCardCallback extends AddICCardCallback {
}
