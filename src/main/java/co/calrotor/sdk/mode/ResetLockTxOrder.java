/*
 * Builds the RESET_LOCK order, whose payload is the two bytes 0x01 0x01.
 */
package co.calrotor.sdk.mode;

public class ResetLockTxOrder extends TxOrder {
        public ResetLockTxOrder() {
            super(Order.TYPE.RESET_LOCK);

            add(new byte[]{0x01, 0x01});
        }

    }
