package co.calrotor.sdk.mode;

import java.util.ArrayList;
import java.util.List;

import co.calrotor.sdk.dispose.impl.Token;

/**
 * An order to the padlock: the type, then the payload bytes. generateString lays it out as one
 * 16-byte block in hex: type high byte, type low byte, payload, the token kept by the Token
 * handler (once one was received), zero padding.
 */
public class TxOrder {
    private final Order.TYPE type;
    private final List<Byte> bytes = new ArrayList<>();

    public TxOrder(Order.TYPE type) {
        this.type = type;
    }

    public Order.TYPE getType() {
        return type;
    }

    public void add(byte[] other) {
        for (byte b : other) {
            bytes.add(b);
        }
    }

    /**
     * Inserts at index and shifts later bytes up by one.
     */
    public void add(int index, byte b) {
        bytes.add(index, b);
    }

    public byte get(int index) {
        return bytes.get(index);
    }

    public int size() {
        return bytes.size();
    }

    public static String formatByte2HexStr(byte b) {
        return String.format("%02X", b & 0xFF);
    }

    public String generateString() {
        StringBuilder builder = new StringBuilder();
        int value = type.getValue();
        // Only the low 16 bits of the code are used. The shift and byte cast give the high byte.
        builder.append(formatByte2HexStr((byte) (value >> 8)));
        builder.append(formatByte2HexStr((byte) value));
        for (int i = 0; i < size(); i++) {
            builder.append(formatByte2HexStr(get(i)));
        }
        // The token is read when the string is generated, not at construction. So one order
        // encodes differently before and after a token arrives.
        if (Token.token != null) {
            for (byte b : Token.token) {
                builder.append(formatByte2HexStr(b));
            }
        }
        // Padding only fills to 32 characters and nothing is trimmed. A type, payload and token
        // over 16 bytes give a longer string.
        while (builder.length() < 32) {
            builder.append("00");
        }
        return builder.toString();
    }
}
