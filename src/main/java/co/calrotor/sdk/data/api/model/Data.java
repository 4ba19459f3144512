/*
 * Gson model of a user's payload: a user id, a Preferences object and a list of LockItem entries.
 * Each field is bound to its JSON key by @SerializedName and marked @Expose, so it is kept when
 * Gson honours only exposed fields.
 */
package co.calrotor.sdk.data.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data
{

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("preferences")
    @Expose
    private Preferences preferences;
    /**
     * Read from the JSON key locks. It stays null when that key is absent.
     */
    @SerializedName("locks")
    @Expose
    private List<LockItem> lockItems = null;

    public Preferences getPreferences() {
        return preferences;
    }

    public void setPreferences(Preferences preferences) {
        this.preferences = preferences;
    }

    public List<LockItem> getLockItems() {
        return lockItems;
    }

    public void setLockItems(List<LockItem> lockItems) {
        this.lockItems = lockItems;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
