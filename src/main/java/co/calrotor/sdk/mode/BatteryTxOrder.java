/*
 * Builds the GET_BATTERY order, whose payload is the two bytes 0x01 0x01.
 */
package co.calrotor.sdk.mode;

public class BatteryTxOrder extends TxOrder {
    public BatteryTxOrder() {
        super(Order.TYPE.GET_BATTERY);

        add(new byte[]{0x01, 0x01});
    }
}
