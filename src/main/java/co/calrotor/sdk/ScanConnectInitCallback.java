package co.calrotor.sdk;

import com.ttlock.bl.sdk.gateway.model.DeviceInfo;
import com.ttlock.bl.sdk.gateway.model.GatewayError;

/**
 * FileName: ScanConnectInitCallback.java
 * <p>
 * This class is used to send response in case of some action as
 * Success or Failure
 */
public interface ScanConnectInitCallback {
    /**
     * Called once the gateway has been initialised, with the device details it reported.
     */
    void onInitGatewaySuccess(DeviceInfo deviceInfo);
    void onFail(GatewayError gatewayError);
    void onDisconnected();
    /**
     * Receives the raw scan error code, separate from the GatewayError failures sent to onFail.
     */
    void onScanFailed(int errorCode);
}
