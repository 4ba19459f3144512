package co.calrotor.sdk.internal.util;

import javax.inject.Inject;

/**
 * Built only by its factory; the service UUIDs of an advertisement are read by
 * {@link ScanRecordParser}.
 */
public class UUIDUtil {

    /**
     * Has no fields, so Dagger builds it with no dependencies.
     */
    @Inject
    public UUIDUtil() {
    }
}
