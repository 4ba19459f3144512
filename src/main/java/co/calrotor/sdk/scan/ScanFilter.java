/*
 * Immutable filter built only through its Builder; matches() joins the two criteria with AND.
 */
package co.calrotor.sdk.scan;

import java.util.List;
import java.util.UUID;

/**
 * Matches an advertisement by device name and/or service UUID; an unset field matches anything.
 */
public class ScanFilter {

    private final String deviceName;
    private final UUID serviceUuid;

    private ScanFilter(String deviceName, UUID serviceUuid) {
        this.deviceName = deviceName;
        this.serviceUuid = serviceUuid;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public UUID getServiceUuid() {
        return serviceUuid;
    }

    /**
     * Example: a filter with name "Lock" and no UUID matches the name "Lock" with any list, even
     * null, because the UUID clause short-circuits; a null advertised name fails whenever a name
     * is set, and with a UUID set the list must be non-null.
     */
    public boolean matches(String advertisedName, List<UUID> advertisedServiceUuids) {
        return (deviceName == null || deviceName.equals(advertisedName))
                && (serviceUuid == null || advertisedServiceUuids.contains(serviceUuid));
    }

    public static final class Builder {

        private String deviceName;
        private UUID serviceUuid;

        public Builder setDeviceName(String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        public Builder setServiceUuid(UUID serviceUuid) {
            this.serviceUuid = serviceUuid;
            return this;
        }

        /**
         * Unset fields stay null, so an empty builder yields a filter that matches everything.
         */
        public ScanFilter build() {
            return new ScanFilter(deviceName, serviceUuid);
        }
    }
}
