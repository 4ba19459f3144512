/*
 * A Gson-serialized record that adds the fields of one door lock operation to those inherited from
 * Log, each under the JSON key of the same name. The int and long fields are primitives, so a
 * record that lacks one holds 0, and 0 cannot be told apart from absent.
 */
package co.calrotor.sdk.data.model.sync;

import com.google.gson.annotations.SerializedName;

/** Door lock access log: one operation record read from the door lock. */
public class DoorAccessLog extends Log {

  @SerializedName("keyId")
  private int keyId;

  @SerializedName("recordId")
  private int recordId;

  @SerializedName("recordType")
  private int recordType;

  @SerializedName("uid")
  private int uid;

  /**
   * password and newPassword are the only reference fields here; they are null unless set.
   */
  @SerializedName("password")
  private String password;

  @SerializedName("newPassword")
  private String newPassword;

  /**
   * deleteDate and operateDate are longs, wide enough for millisecond timestamps that would
   * overflow an int.
   */
  @SerializedName("deleteDate")
  private long deleteDate;

  @SerializedName("operateDate")
  private long operateDate;

  public int getKeyId() {
    return keyId;
  }

  public void setKeyId(int keyId) {
    this.keyId = keyId;
  }

  public int getRecordId() {
    return recordId;
  }

  public void setRecordId(int recordId) {
    this.recordId = recordId;
  }

  public int getRecordType() {
    return recordType;
  }

  public void setRecordType(int recordType) {
    this.recordType = recordType;
  }

  public int getUid() {
    return uid;
  }

  public void setUid(int uid) {
    this.uid = uid;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public String getNewPassword() {
    return newPassword;
  }

  public void setNewPassword(String newPassword) {
    this.newPassword = newPassword;
  }

  public long getDeleteDate() {
    return deleteDate;
  }

  public void setDeleteDate(long deleteDate) {
    this.deleteDate = deleteDate;
  }

  public long getOperateDate() {
    return operateDate;
  }

  public void setOperateDate(long operateDate) {
    this.operateDate = operateDate;
  }
}
