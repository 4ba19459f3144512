/*
 * Gson reply of a status flag and message; absent keys leave false and an empty string.
 */
package co.calrotor.sdk.data.api.model;

import com.google.gson.annotations.SerializedName;

public class DoorLockResponse {
    @SerializedName("status")
    Boolean status = false;
    @SerializedName("message")
    String message = "";
}
