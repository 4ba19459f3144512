package co.calrotor.sdk.internal.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Reads the advertising data of a raw scan record: fields of a length byte, a type byte and
 * (length - 1) data bytes.
 */
public class ScanRecordParser {

    /** The Bluetooth base UUID 00000000-0000-1000-8000-00805F9B34FB that 16 and 32 bit UUIDs extend. */
    private static final long BASE_UUID_MSB = 0x0000000000001000L;
    /**
     * A 16 or 32 bit value goes into bits 32 to 63 of the MSB. For example, 0x180F becomes
     * 0000180F-0000-1000-8000-00805F9B34FB.
     */
    private static final long BASE_UUID_LSB = 0x800000805F9B34FBL;

    @Inject
    public ScanRecordParser() {
    }

    /**
     * The local name and service UUIDs advertised; reading stops at a field that runs past the end.
     */
    public Advertisement parseFromBytes(byte[] scanRecord) {
        String localName = null;
        List<UUID> serviceUuids = new ArrayList<>();
        int position = 0;
        // A null record gives an advertisement with a null name and an empty UUID list.
        while (scanRecord != null && position < scanRecord.length) {
            // Masked to read the length unsigned, 0 to 255.
            int length = scanRecord[position] & 0xFF;
            // Length 0 ends the data. A field whose last byte, at position + length, would fall at
            // or past the end stops reading.
            if (length == 0 || position + length >= scanRecord.length) {
                break;
            }
            int type = scanRecord[position + 1] & 0xFF;
            int start = position + 2;
            // The type byte counts in the length. For example, 03 03 0F 18 gives type 0x03, two
            // data bytes and UUID 0x180F.
            int dataLength = length - 1;
            switch (type) {
                case 0x02: // incomplete and complete lists of 16 bit service UUIDs
                case 0x03:
                    addUuids(serviceUuids, scanRecord, start, dataLength, 2);
                    break;
                case 0x04: // 32 bit
                case 0x05:
                    addUuids(serviceUuids, scanRecord, start, dataLength, 4);
                    break;
                case 0x06: // 128 bit
                case 0x07:
                    addUuids(serviceUuids, scanRecord, start, dataLength, 16);
                    break;
                case 0x08: // shortened and complete local name
                case 0x09:
                    // A later name field replaces an earlier one.
                    localName = new String(scanRecord, start, dataLength, StandardCharsets.UTF_8);
                    break;
                default:
                    break;
            }
            // The extra 1 skips the length byte itself.
            position += length + 1;
        }
        return new Advertisement(localName, serviceUuids);
    }

    /**
     * UUIDs are little endian on air.
     */
    private static void addUuids(List<UUID> uuids, byte[] bytes, int start, int length, int uuidLength) {
        // Trailing bytes short of a whole UUID are skipped. For example, 5 data bytes with 2-byte
        // UUIDs give two UUIDs and drop one byte.
        for (int offset = start; offset + uuidLength <= start + length; offset += uuidLength) {
            ByteBuffer buffer = ByteBuffer.wrap(bytes, offset, uuidLength).order(ByteOrder.LITTLE_ENDIAN);
            if (uuidLength == 16) {
                // Little endian: the first 8 bytes on air are the low half.
                long leastSignificantBits = buffer.getLong();
                uuids.add(new UUID(buffer.getLong(), leastSignificantBits));
            } else {
                // The masks keep the short and int values unsigned.
                long value = uuidLength == 2 ? buffer.getShort() & 0xFFFFL : buffer.getInt() & 0xFFFFFFFFL;
                uuids.add(new UUID(BASE_UUID_MSB | (value << 32), BASE_UUID_LSB));
            }
        }
    }

    public static final class Advertisement {

        public final String localName;
        public final List<UUID> serviceUuids;

        Advertisement(String localName, List<UUID> serviceUuids) {
            this.localName = localName;
            this.serviceUuids = serviceUuids;
        }
    }
}
