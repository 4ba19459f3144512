/*
 * Holds a status flag and a message from JSON, defaulting to false and empty.
 */
package co.calrotor.sdk.data.model.lock.gateway;

import com.google.gson.annotations.SerializedName;

public class GatewayResponse {

  @SerializedName("status")
  Boolean status = false;

  @SerializedName("message")
  String message = "";
}
