/*
 * Builds the RESET_AQ order, whose payload is the two bytes 0x01 0x01.
 */
package co.calrotor.sdk.mode;

public class ResetAQTxOrder extends TxOrder {
    public ResetAQTxOrder() {
        super(Order.TYPE.RESET_AQ);
        add(new byte[]{0x01, 0x01});
    }


}
