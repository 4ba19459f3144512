/*
 * Gson model of one lock in a user's payload: its id, name, type, MAC address, battery level and
 * current state, plus a nested Parameters object. Each field is bound to a JSON key by
 * @SerializedName and kept by @Expose. Every getter returns the stored reference, and every setter
 * replaces it without any checks.
 */
package co.calrotor.sdk.data.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LockItem
{

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("lockName")
    @Expose
    private String lockName;
    /**
     * Nested object holding key material and lock data. It is null when the key is absent.
     */
    @SerializedName("parameters")
    @Expose
    private Parameters parameters;
    @SerializedName("lockType")
    @Expose
    private String lockType;
    @SerializedName("macAddress")
    @Expose
    private String macAddress;
    /**
     * This is a boxed Integer, so a missing or null battery key reads as null rather than 0, and
     * callers must unbox it with care.
     */
    @SerializedName("battery")
    @Expose
    private Integer battery;
    @SerializedName("currentState")
    @Expose
    private String currentState;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLockName() {
        return lockName;
    }

    public void setLockName(String lockName) {
        this.lockName = lockName;
    }

    public Parameters getParameters() {
        return parameters;
    }

    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    public String getLockType() {
        return lockType;
    }

    public void setLockType(String lockType) {
        this.lockType = lockType;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public Integer getBattery() {
        return battery;
    }

    public void setBattery(Integer battery) {
        this.battery = battery;
    }

    public String getCurrentState() {
        return currentState;
    }

    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }
}
