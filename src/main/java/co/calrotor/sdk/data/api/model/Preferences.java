/*
 * Gson model holding one expiry value. The boxed Long stays null when the key is absent.
 */
package co.calrotor.sdk.data.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Preferences
{

    @SerializedName("expiry")
    @Expose
    private Long expiry;

    public Long getExpiry() {
        return expiry;
    }

    public void setExpiry(Long expiry) {
        this.expiry = expiry;
    }

}
