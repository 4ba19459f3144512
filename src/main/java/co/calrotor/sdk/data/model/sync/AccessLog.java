/*
 * Stores one access log as a Room row that embeds a padlock part and a door-lock part as groups of
 * columns. SyncLogData later reads whichever part is set.
 */
package co.calrotor.sdk.data.model.sync;

import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/** Holds access logs stored in the room table locally before syncing to the server */
@Entity
public class AccessLog {

  /**
   * Room assigns the id on insert while it is still 0.
   */
  @PrimaryKey(autoGenerate = true)
  private int id;

  /**
   * The pad_ and door_ prefixes keep the two embedded objects' column names from clashing in the
   * one table.
   */
  @SerializedName("padlock")
  @Embedded(prefix = "pad_")
  private PadLockLog padLockLog;

  @SerializedName("doorlock")
  @Embedded(prefix = "door_")
  private DoorAccessLog doorAccessLog;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public PadLockLog getPadLockLog() {
    return padLockLog;
  }

  public void setPadLockLog(PadLockLog padLockLog) {
    this.padLockLog = padLockLog;
  }

  public DoorAccessLog getDoorAccessLog() {
    return doorAccessLog;
  }

  public void setDoorAccessLog(DoorAccessLog doorAccessLog) {
    this.doorAccessLog = doorAccessLog;
  }
}
