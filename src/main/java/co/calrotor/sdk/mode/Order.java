package co.calrotor.sdk.mode;

public class Order {

    /**
     * Request codes, written high byte first. The lock replies with the request code + 1
     * (see LockAction).
     */
    public enum TYPE {
        /**
         * Each code is two bytes on air. For example, OPEN_LOCK 0x0501 is sent as 05, then 01.
         */
        GET_TOKEN(0x0601),
        GET_BATTERY(0x0201),
        OPEN_LOCK(0x0501),
        LOCK_STATUS(0x0301),
        RESET_AQ(0x0401),
        RESET_LOCK(0x0701);

        private final int value;

        TYPE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
