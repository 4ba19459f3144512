/*
 * Holds one lock record as public fields whose JSON keys are set by SerializedName. operateDate
 * and deleteDate are boxed Long, so they can be null, while the int fields default to 0.
 */
package co.calrotor.sdk.data.model.lock.door;

import com.google.gson.annotations.SerializedName;

public final class Records {

  @SerializedName("keyId")
  public int keyId;

  @SerializedName("recordId")
  public int recordId;

  @SerializedName("recordType")
  public int recordType;

  @SerializedName("electricQuantity")
  public int electricQuantity;

  @SerializedName("password")
  public String password;

  @SerializedName("newPassword")
  public String newPassword;

  @SerializedName("uid")
  public int uid;

  @SerializedName("operateDate")
  public Long operateDate;

  @SerializedName("deleteDate")
  public Long deleteDate;
}
