package co.calrotor.sdk.data.model.lock.door;

import com.google.gson.annotations.SerializedName;

/** Request body used when deleting all passcodes of a given DoorLock. */
public class DoorLockDelete {

  @SerializedName("pwdInfo")
  private final String pwdInfo;

  @SerializedName("timestamp")
  private final Long timestamp;

  /**
   * Both values are sent as the request body. LockRepository fills pwdInfo from the DoorLockType
   * name and timestamp from its start date.
   */
  public DoorLockDelete(String pwdInfo, Long timestamp) {
    this.pwdInfo = pwdInfo;
    this.timestamp = timestamp;
  }

  public String getPwdInfo() {
    return pwdInfo;
  }

  public Long getTimestamp() {
    return timestamp;
  }
}
