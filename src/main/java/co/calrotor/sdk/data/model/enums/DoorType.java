package co.calrotor.sdk.data.model.enums;

/** Door lock type enum to identify the type of lock (passcode, IC card, fingerprint) */
public enum DoorType {
  /**
   * Each constant selects its own set of service endpoints in LockRepository.
   */
  FINGERPRINT,
  IC_CARD,
  PASSCODE
}
