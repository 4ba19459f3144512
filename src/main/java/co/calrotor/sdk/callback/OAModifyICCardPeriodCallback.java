package co.calrotor.sdk.callback;

import com.ttlock.bl.sdk.callback.ModifyICCardPeriodCallback;

/**
 * FileName: OAModifyICCardPeriodCallback.java
 * <p>
 * This class is used to send response in case of MODIFY ICCARD period as
 * Success or Failure
 */
public interface OAModifyICCardPeriodCallback extends ModifyICCardPeriodCallback {
}
