package co.calrotor.sdk.data.model.enums;

/** CRUD type enum to identify the type of operation */
public enum CRUD {
  /**
   * DELETE_ALL works on every entry of one DoorType for a lock, not on a single record.
   */
  ADD,
  MODIFY,
  DELETE,
  DELETE_ALL
}
