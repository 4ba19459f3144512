/*
 * Builds the GET_TOKEN order with payload 0x01 0x01 and renders it as a hex string: the type's
 * high and low bytes first, then the payload bytes, then random filler up to 16 bytes.
 */
package co.calrotor.sdk.mode;

import java.util.Random;

public class GetTokenTxOrder extends TxOrder {
    private Random random = new Random();

    public GetTokenTxOrder() {
        super(Order.TYPE.GET_TOKEN);

        add(new byte[]{0x01, 0x01});
    }


    @Override
    public String generateString() {
        StringBuilder builder = new StringBuilder();
        int value = getType().getValue();
        // The type value is split big-endian, so for 0x0601 h is 0x06 and l is 0x01.
        int h = (value >> 8) & 0xFF;
        int l = value & 0xFF;
        builder.append(formatByte2HexStr((byte) h));
        builder.append(formatByte2HexStr((byte) l));

        for (int i = 0; i < size(); i++) {
            byte b = get(i);
            builder.append(formatByte2HexStr(b));
        }
        // pad the order up to 16 bytes with random values
        for (int i = builder.length() / 2; i < 16; i++) {
            // nextInt(127) yields 0 to 126, so each filler byte stays non-negative after the cast.
            builder.append(formatByte2HexStr((byte) random.nextInt(127)));
        }
        return builder.toString();
    }



}
