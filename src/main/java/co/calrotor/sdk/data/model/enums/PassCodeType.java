package co.calrotor.sdk.data.model.enums;

/** Time slot of lock time based passcode */
public enum PassCodeType {
  /**
   * Ordinal order matters wherever ordinals are stored or sent, so new constants should go at the
   * end.
   */
  NONE,
  ONE_TIME,
  PERMANENT,
  PERIOD,
  DELETE,
  WEEK_END_CYCLIC,
  DAILY_CYCLIC,
  WORD_DAY_CYCLIC,
  MONDAY_CYCLIC,
  TUESDAY_CYCLIC,
  WEDNESDAY_CYCLIC,
  THURSDAY_CYCLIC,
  FRIDAY_CYCLIC,
  SATURDAY_CYCLIC,
  SUNDAY_CYCLIC,
  CUSTOM,
}
