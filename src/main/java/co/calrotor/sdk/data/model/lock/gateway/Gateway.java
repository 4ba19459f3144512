package co.calrotor.sdk.data.model.lock.gateway;

import com.google.gson.annotations.SerializedName;

/** Request body used when onboarding a gateway: the name and MAC address it reported. */
public class Gateway {

  @SerializedName("gatewayName")
  private final String gatewayName;

  @SerializedName("macAddress")
  private final String macAddress;

  /**
   * The fields are final. Gson writes them as gatewayName and macAddress and, by default, leaves
   * out null values.
   */
  public Gateway(String gatewayName, String macAddress) {
    this.gatewayName = gatewayName;
    this.macAddress = macAddress;
  }

  public String getGatewayName() {
    return gatewayName;
  }

  public String getMacAddress() {
    return macAddress;
  }
}
