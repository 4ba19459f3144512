/*
 * Gathers what one lock session reports: the lock id, battery, connect and disconnect times, the
 * operations done, a location and an error, with SerializedName giving the JSON keys. When Room
 * stores the object, operations and location pass through LockOperationConverter and
 * LocationConverter, and each becomes one string column. Callers fill it in step by step, adding
 * to the operation list with addOperation and setting the location from two coordinates with
 * addLocation.
 */
package co.calrotor.sdk.data.model.sync;

import androidx.room.TypeConverters;

import co.calrotor.sdk.data.db.typeconverter.LocationConverter;
import co.calrotor.sdk.data.db.typeconverter.LockOperationConverter;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Holds Lock log data that are supported by the OpenApp library
 *
 * @see LockOperation
 * @see Location
 * @see co.calrotor.sdk.data.db.typeconverter.LocationConverter
 * @see co.calrotor.sdk.data.db.typeconverter.LockOperationConverter
 */
public class Log {

  @SerializedName("lockId")
  private String lockId;

  /**
   * Stays -1 until setBattery is called, so a reading of 0 can be told apart from no reading.
   */
  @SerializedName("battery")
  private int battery = -1;

  @SerializedName("connected")
  private long connected;

  @SerializedName("disconnected")
  private long disconnected;

  /**
   * Starts as an empty list so addOperation can append at once. setOperations keeps the given list
   * object itself, so later adds go into the caller's list.
   */
  @SerializedName("operations")
  @TypeConverters(LockOperationConverter.class)
  private List<LockOperation> operations = new ArrayList<>();

  @SerializedName("location")
  @TypeConverters(LocationConverter.class)
  private Location location;

  @SerializedName("error")
  private String error;

  public String getLockId() {
    return lockId;
  }

  public void setLockId(String lockId) {
    this.lockId = lockId;
  }

  public int getBattery() {
    return battery;
  }

  public void setBattery(int battery) {
    this.battery = battery;
  }

  public long getConnected() {
    return connected;
  }

  public void setConnected(long connected) {
    this.connected = connected;
  }

  public long getDisconnected() {
    return disconnected;
  }

  public void setDisconnected(long disconnected) {
    this.disconnected = disconnected;
  }

  public String getError() {
    return error;
  }

  public void setError(String error) {
    this.error = error;
  }

  public List<LockOperation> getOperations() {
    return operations;
  }

  public void setOperations(List<LockOperation> operations) {
    this.operations = operations;
  }

  public void addOperation(@NotNull LockOperation operation) {
    this.operations.add(operation);
  }

  public Location getLocation() {
    return location;
  }

  public void setLocation(Location location) {
    this.location = location;
  }

  /**
   * Always builds a new Location and replaces any earlier one, rather than changing the existing
   * object.
   */
  public void addLocation(@NotNull Double latitude, @NotNull Double longitude) {
    this.location = new Location();
    this.location.setLatitude(latitude);
    this.location.setLongitude(longitude);
  }
}
