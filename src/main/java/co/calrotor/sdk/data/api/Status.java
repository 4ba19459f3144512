package co.calrotor.sdk.data.api;

/**
 * FileName: Status.java
 * <p>
 * This class is used to get the status of API call in SUCCESS/ERROR/LOADING
 */
public enum Status {
    /**
     * LOADING marks a call still in flight; only SUCCESS and ERROR are final.
     */
    SUCCESS,
    ERROR,
    LOADING
}
