package co.calrotor.sdk.data.api.model;

/**
 * Outcome of a lock fetch as the repository hands it on: the server's status and message.
 */
public class LockList
{
    private final Boolean status;
    private final String message;

    /**
     * status is a Boolean and may be null, so callers cannot rely on true or false.
     */
    public LockList(Boolean status, String message) {
        this.status = status;
        this.message = message;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
