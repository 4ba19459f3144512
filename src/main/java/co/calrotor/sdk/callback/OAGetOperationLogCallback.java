package co.calrotor.sdk.callback;

import com.ttlock.bl.sdk.callback.GetOperationLogCallback;
import com.ttlock.bl.sdk.entity.LockError;

/**
 * FileName: OAGetOperationLogCallback.java
 * <p>
 * This class is used to send response in case of GetOperationLog as
 * Success or Failure
 */
public interface OAGetOperationLogCallback extends GetOperationLogCallback {
    /**
     * Redeclared here so implementers see success and failure together; the contract is that of
     * GetOperationLogCallback.
     */
    @Override
    void onGetLogSuccess(String logContent);
    /**
     * Receives the lock error when reading the operation log fails.
     */
    @Override
    void onFail(LockError error);
}
