package co.calrotor.sdk.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB without padding, as the padlock speaks it: the data must be whole 16-byte blocks.
 * Both methods return null on any failure (bad key, wrong length).
 */
public class EncryptUtils {

    public static byte[] Encrypt(byte[] data, byte[] key) {
        return aes(Cipher.ENCRYPT_MODE, data, key);
    }

    public static byte[] Decrypt(byte[] data, byte[] key) {
        return aes(Cipher.DECRYPT_MODE, data, key);
    }

    private static byte[] aes(int mode, byte[] data, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            // The key must be 16, 24 or 32 bytes, or init throws and null is returned.
            cipher.init(mode, new SecretKeySpec(key, "AES"));
            // Without padding, the output is as long as the input.
            return cipher.doFinal(data);
        } catch (Exception e) {
            // Every exception becomes null, so callers test for null instead of catching.
            return null;
        }
    }
}
