package co.calrotor.sdk.data.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A lock of the company as stored locally. Padlocks carry aesKey and blePassword as bytes; door
 * locks carry the door-lock library's lockData.
 */
@Entity
public class Lock {

  /**
   * With autoGenerate, a Lock inserted with id 0 gets the next rowid, so adding the same lock
   * twice without its id creates two rows.
   */
  @PrimaryKey(autoGenerate = true)
  private int id;

  private String lockId;

  private String userId;

  private String lockName;

  private String lockType;

  /**
   * OpenAppDao.getLockInfo looks locks up by this field, but no index or uniqueness is declared on
   * it here.
   */
  private String macAddress;

  /**
   * The level is boxed, so an unknown level stays null rather than reading as 0.
   */
  private Integer battery;

  private byte[] aesKey;

  private byte[] blePassword;

  private String lockData;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getLockId() {
    return lockId;
  }

  public void setLockId(String lockId) {
    this.lockId = lockId;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public String getLockName() {
    return lockName;
  }

  public void setLockName(String lockName) {
    this.lockName = lockName;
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

  public byte[] getAesKey() {
    return aesKey;
  }

  public void setAesKey(byte[] aesKey) {
    this.aesKey = aesKey;
  }

  public byte[] getBlePassword() {
    return blePassword;
  }

  public void setBlePassword(byte[] blePassword) {
    this.blePassword = blePassword;
  }

  public String getLockData() {
    return lockData;
  }

  public void setLockData(String lockData) {
    this.lockData = lockData;
  }
}
