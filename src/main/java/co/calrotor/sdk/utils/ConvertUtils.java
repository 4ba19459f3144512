package co.calrotor.sdk.utils;

public class ConvertUtils {

    /** Upper-case hex, two characters per byte. */
    public static String bytes2HexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }

    /** Two hex characters per byte, either case. */
    public static byte[] hexString2Bytes(String hex) {
        // An odd trailing character is dropped, so "ABC" gives one byte, 0xAB. Non-hex characters
        // throw NumberFormatException.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Parses to 0 to 255, and the cast wraps it. For example, "FF" becomes -1.
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }
}
