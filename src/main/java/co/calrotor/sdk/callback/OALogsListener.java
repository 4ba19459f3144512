package co.calrotor.sdk.callback;

/**
 * FileName: OALogsListener.java
 * <p>
 * This class is used to send padlock and door lock logs as String
 */
public interface OALogsListener {
    /**
     * Padlock and door lock logs arrive on separate methods, both as plain strings.
     */
    void onPadLockLog(String logs);
    void onDoorLockLog(String logs);
}
