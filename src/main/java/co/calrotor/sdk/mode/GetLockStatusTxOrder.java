/*
 * Builds the LOCK_STATUS order, whose payload is the two bytes 0x01 0x01.
 */
package co.calrotor.sdk.mode;

public class GetLockStatusTxOrder extends TxOrder {
    public GetLockStatusTxOrder() {
        super(Order.TYPE.LOCK_STATUS);

        add(new byte[]{0x01, 0x01});
    }


}
