/*
 * Gson model of per-lock connection data: an AES key, a BLE password and a lock data string. Each
 * is bound to its JSON key and held as a plain String.
 */
package co.calrotor.sdk.data.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Parameters
{
    /**
     * It is held as a String here, while the Lock table's aesKey column is a BLOB.
     */
    @SerializedName("aesKey")
    @Expose
    private String aesKey;
    @SerializedName("blePassword")
    @Expose
    private String blePassword;
    @SerializedName("lockData")
    @Expose
    private String lockData;

    public String getAesKey() {
        return aesKey;
    }

    public void setAesKey(String aesKey) {
        this.aesKey = aesKey;
    }

    public String getBlePassword() {
        return blePassword;
    }

    public void setBlePassword(String blePassword) {
        this.blePassword = blePassword;
    }

    public String getLockData() {
        return lockData;
    }

    public void setLockData(String lockData) {
        this.lockData = lockData;
    }

}
