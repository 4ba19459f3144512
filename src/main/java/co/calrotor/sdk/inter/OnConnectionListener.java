package co.calrotor.sdk.inter;

/**
 * Connection events of a lock or gateway.
 */
public interface OnConnectionListener {
    void onConnect();

    void onDisconnect(int deviceType);

    /**
     * Gives the gateway name together with the BLE MAC address of the device.
     */
    void onServicesDiscovered(String gatewayName, String bleMacAddress);
}
