package co.calrotor.sdk.scan;

public enum ScanCallbackType {

    /**
     * Fires callback for all advertisements received that match filter.
     */
    CALLBACK_TYPE_ALL_MATCHES,

    /**
     * Fires callback when the advertisement is first seen.
     */
    CALLBACK_TYPE_FIRST_MATCH,

    /**
     * Fires callback when the advertisement is no longer heard.
     */
    CALLBACK_TYPE_MATCH_LOST,

    /**
     * Results delivered in batches.
     */
    CALLBACK_TYPE_BATCH,

    /**
     * Not tied to any of the delivery modes above.
     */
    CALLBACK_TYPE_UNSPECIFIED,

    /**
     * Value left when none of the other constants applies.
     */
    CALLBACK_TYPE_UNKNOWN,

}
