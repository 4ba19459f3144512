package co.calrotor.sdk.data.model.enums;

import co.calrotor.sdk.exceptions.InvalidTypeException;

/** Lock action enum to identify the type of lock action (retrieving battery level, open and close) */
public enum LockAction {
  /**
   * Values are compared against the hex-parsed input in valueOfType, so each must be unique.
   */
  OPEN_LOCK(0x502),
  CLOSE_LOCK(0x50d),
  GET_BATTERY(0x202),
  GET_TOKEN(0x602);
  final int value;

  LockAction(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Parses the string as hexadecimal, so "502" matches OPEN_LOCK while "0x502" or a null string
   * fail to parse. Any parse failure or unmatched value ends in InvalidTypeException.
   */
  public static LockAction valueOfType(String type) throws InvalidTypeException {

    try {

      int value = Integer.parseInt(type, 16);

      for (LockAction lockAction : LockAction.values()) {

        if (lockAction.getValue() == value) {
          return lockAction;
        }
      }
    } catch (Exception ignored) {
      // Parse errors are mapped to the same exception as an unmatched code, so callers see one
      // failure type.
      throw new InvalidTypeException();
    }

    throw new InvalidTypeException();
  }
}
