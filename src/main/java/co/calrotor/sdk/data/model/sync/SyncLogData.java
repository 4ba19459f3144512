/*
 * Splits stored AccessLog rows into a padlock list and a door-lock list that together make up the
 * sync payload. The split happens once, in the constructor, and the getters only return the two
 * lists it built.
 */
package co.calrotor.sdk.data.model.sync;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Constructs the log data that will be synced to the remote server
 *
 * @see PadLockLog
 * @see DoorAccessLog
 * @see AccessLog
 */
public final class SyncLogData {

  @SerializedName("padlocks")
  private List<PadLockLog> padlocks;

  @SerializedName("doorlocks")
  private List<DoorAccessLog> doorlocks;

  public SyncLogData(@NotNull List<AccessLog> logData) {
    constructLogs(logData);
  }

  public List<PadLockLog> getPadlocks() {
    return padlocks;
  }

  public List<DoorAccessLog> getDoorlocks() {
    return doorlocks;
  }

  private void constructLogs(List<AccessLog> logData) {

    this.padlocks = new ArrayList<>(0);
    this.doorlocks = new ArrayList<>(0);

    for (AccessLog log : logData) {

      // A row with both parts set counts only as a padlock, and a row with neither part is
      // skipped.
      if (null != log.getPadLockLog()) padlocks.add(log.getPadLockLog());
      else if (null != log.getDoorAccessLog()) doorlocks.add(log.getDoorAccessLog());
    }
  }
}
