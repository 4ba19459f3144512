package co.calrotor.sdk.data.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the access-log sync answer.
 */
public class SyncResponse {
    @SerializedName("status")
    Boolean status = false;

    public Boolean getStatus() {
        return status;
    }
}
