/*
 * Builds an order of the given type whose payload starts with 0x06 at index 0, followed by the
 * caller's bytes.
 */
package co.calrotor.sdk.mode;

public class PasswordTxOrder extends TxOrder {
    public PasswordTxOrder(Order.TYPE type, byte[] other) {
        super(type);
        add(0, (byte) 0x06);

        add(other);
    }
}
