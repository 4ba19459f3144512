/*
 * One class serves both Gson and Room. The @SerializedName keys name the JSON fields, and Room
 * maps the same fields to columns of the table named by Constants.TABLE_DOOR_LOCK_TYPE, with id as
 * the text primary key. All fields except passcodeType are boxed or references and may be null,
 * and the DAO binds such a null as NULL. passcodeType is a primitive int and reads 0 when it was
 * never set.
 */
package co.calrotor.sdk.data.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import co.calrotor.sdk.utils.Constants;

import com.google.gson.annotations.SerializedName;

/**
 * A passcode, IC card or fingerprint of a door lock. Sent as the request body of those endpoints
 * and kept in the doorLockType table once the server accepts it. type holds the DoorType name.
 */
@Entity(tableName = Constants.TABLE_DOOR_LOCK_TYPE, indices = {@Index(value = "id", unique = true)})
public class DoorLockType {

  @SerializedName("name")
  private String name;

  @SerializedName("startDate")
  private Long startDate;

  @SerializedName("endDate")
  private Long endDate;

  @SerializedName("createdAt")
  private Long createdAt;

  @SerializedName("type")
  private String type;

  // Together with type, lockId is the pair that deleteAllByType matches on.
  @SerializedName("lockId")
  private String lockId;

  // Both the primary key and a unique index cover id, so inserting an entry with a stored id
  // replaces that row through the DAO's OR REPLACE.
  @NonNull
  @PrimaryKey
  @SerializedName("id")
  private String id;

  @SerializedName("email")
  private String email;

  @SerializedName("phone")
  private String phone;

  @SerializedName("cardNumber")
  private Long cardNumber;

  @SerializedName("fingerprintNumber")
  private Long fingerprintNumber;

  @SerializedName("passcode")
  private String passcode;

  // Being primitive, this column is always written, as 0 when never set, while the other columns
  // can hold NULL.
  @SerializedName("passcodeType")
  private int passcodeType;

  @SerializedName("passcodeTypeName")
  private String passcodeTypeName;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Long getStartDate() {
    return startDate;
  }

  public void setStartDate(Long startDate) {
    this.startDate = startDate;
  }

  public Long getEndDate() {
    return endDate;
  }

  public void setEndDate(Long endDate) {
    this.endDate = endDate;
  }

  public Long getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(Long createdAt) {
    this.createdAt = createdAt;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getLockId() {
    return lockId;
  }

  public void setLockId(String lockId) {
    this.lockId = lockId;
  }

  @NonNull
  public String getId() {
    return id;
  }

  // The value must not be null, because the DAO's update and delete find rows by it.
  public void setId(@NonNull String id) {
    this.id = id;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public Long getCardNumber() {
    return cardNumber;
  }

  public void setCardNumber(Long cardNumber) {
    this.cardNumber = cardNumber;
  }

  public Long getFingerprintNumber() {
    return fingerprintNumber;
  }

  public void setFingerprintNumber(Long fingerprintNumber) {
    this.fingerprintNumber = fingerprintNumber;
  }

  public String getPasscode() {
    return passcode;
  }

  public void setPasscode(String passcode) {
    this.passcode = passcode;
  }

  public int getPasscodeType() {
    return passcodeType;
  }

  public void setPasscodeType(int passcodeType) {
    this.passcodeType = passcodeType;
  }

  public String getPasscodeTypeName() {
    return passcodeTypeName;
  }

  public void setPasscodeTypeName(String passcodeTypeName) {
    this.passcodeTypeName = passcodeTypeName;
  }
}
