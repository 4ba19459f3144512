/*
 * Checks the padlock's 16-byte order blocks and how replies are handled, with no device attached.
 * setUp fixes the shared static key, password and token. onTheLock encrypts an order's hex and
 * decrypts it back, and the tests compare that hex, or the state the Token and Battery handlers
 * keep. Because these fields are static, setUp clearing Token.token keeps one test's token out of
 * the next.
 */
package co.calrotor.sdk.mode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import co.calrotor.sdk.config.Config;
import co.calrotor.sdk.data.model.enums.LockAction;
import co.calrotor.sdk.dispose.impl.Battery;
import co.calrotor.sdk.dispose.impl.Token;
import co.calrotor.sdk.exceptions.InvalidTypeException;
import co.calrotor.sdk.utils.ConvertUtils;
import co.calrotor.sdk.utils.EncryptUtils;

import org.junit.Before;
import org.junit.Test;

/** Padlock order layout and reply parsing, without a device. */
public class PadlockProtocolTest {
    private static final byte[] KEY = ConvertUtils.hexString2Bytes("00112233445566778899AABBCCDDEEFF");
    /**
     * A token reply: its first two bytes are the code LockAction maps to GET_TOKEN, and bytes 3 to
     * 6 (1CE2D32F) are what Token keeps.
     */
    private static final String TOKEN_REPLY = "0602041CE2D32F000000000000000000";

    @Before
    public void setUp() {
        Config.yx_key = KEY;
        Config.password = new byte[]{1, 2, 3, 4, 5, 6};
        Token.token = null;
    }

    /** What the lock reads: the order encrypted as the view model writes it, then decrypted. */
    private static String onTheLock(TxOrder order) {
        byte[] written = EncryptUtils.Encrypt(ConvertUtils.hexString2Bytes(order.generateString()), Config.yx_key);
        // Every order must come out as exactly one 16-byte block after encryption.
        assertEquals(16, written.length);
        return ConvertUtils.bytes2HexString(EncryptUtils.Decrypt(written, KEY));
    }

    @Test
    public void tokenRequestIsTypePayloadAndPadding() {
        String block = onTheLock(new GetTokenTxOrder());
        assertEquals(32, block.length());
        assertEquals("06010101", block.substring(0, 8));
    }

    @Test
    public void laterOrdersCarryTheTokenAndArePaddedTo16Bytes() {
        new Token().handlerRequest(TOKEN_REPLY, 0);

        // Battery is its four bytes 02010101, then the token, then eight zero bytes. Open lock is
        // 050106, then the six password bytes from setUp, then the token, then three zero bytes: 3
        // + 6 + 4 + 3 = 16.
        assertEquals("020101011CE2D32F0000000000000000", onTheLock(new BatteryTxOrder()));
        assertEquals("0501060102030405061CE2D32F000000", onTheLock(new OpenLockTxOrder()));
    }

    @Test
    public void ordersBeforeAnyTokenArePaddedWithZeros() {
        // With no token yet, the four order bytes are followed by twelve zero bytes.
        assertEquals("02010101000000000000000000000000", onTheLock(new BatteryTxOrder()));
    }

    @Test
    public void tokenKeepsTheTokenAndPassesOtherRepliesOn() {
        Token token = new Token();
        Battery battery = new Battery();
        token.nextHandler = battery;

        // A 0202 reply is not a token reply, so Token leaves its field null and passes the reply
        // on; Battery reads its fourth byte, 0x57, as the level.
        token.handlerRequest("02020157000000000000000000000000", 0);
        assertNull(Token.token);
        assertEquals(0x57, battery.level);

        token.handlerRequest(TOKEN_REPLY, 0);
        assertArrayEquals(ConvertUtils.hexString2Bytes("1CE2D32F"), Token.token);
    }

    @Test
    public void replyCodes() throws InvalidTypeException {
        assertEquals(LockAction.GET_TOKEN, LockAction.valueOfType(TOKEN_REPLY.substring(0, 4)));
        assertEquals(LockAction.CLOSE_LOCK, LockAction.valueOfType("050D"));
        assertThrows(InvalidTypeException.class, () -> LockAction.valueOfType("0999"));
        // A short string that is no known code also throws rather than giving null.
        assertThrows(InvalidTypeException.class, () -> LockAction.valueOfType("ZZ"));
    }

    @Test
    public void encryptUtilsGivesNullOnFailure() {
        // A 5-byte key, a null key and a 15-byte input each give null instead of an exception.
        assertNull(EncryptUtils.Encrypt(new byte[16], new byte[5]));
        assertNull(EncryptUtils.Decrypt(new byte[16], null));
        assertNull(EncryptUtils.Decrypt(new byte[15], KEY));
    }
}
