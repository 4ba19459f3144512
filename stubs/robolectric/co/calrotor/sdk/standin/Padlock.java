// Stand-in for the padlock, which is a BLE device and so is not here. It answers on Robolectric's
// shadow GATT as the SDK's padlock protocol says: 16-byte blocks, AES/ECB without padding under the
// lock's aesKey; GET_TOKEN 0x0601 -> 0x0602 with a fresh 4-byte token, GET_BATTERY 0x0201 -> 0x0202
// with the level, OPEN_LOCK 0x0501 -> 0x0502 only when the order carries the lock's blePassword and
// the current token; sendClosed() sends 0x050D. It keeps each decrypted order for the test to check.
package co.calrotor.sdk.standin;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import co.calrotor.sdk.config.Config;

import org.robolectric.shadows.ShadowBluetoothGatt;

public final class Padlock {
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final String mac;
    private final byte[] aesKey;
    private final byte[] blePassword;
    private final Map<Integer, byte[]> orders = new ConcurrentHashMap<>();
    /** The lock answers on its own thread, as a radio would, never inside the SDK's call. */
    private final ExecutorService radio = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "padlock");
        t.setDaemon(true);
        return t;
    });
    private final SecureRandom random = new SecureRandom();

    /** Battery level sent in the 0x0202 reply. */
    public volatile int battery = 87;
    private volatile byte[] token;
    private volatile BluetoothGatt gatt;
    private volatile BluetoothGattCallback app;
    private BluetoothGattCharacteristic notify;

    private Padlock(String mac, byte[] aesKey, byte[] blePassword) {
        this.mac = mac;
        this.aesKey = aesKey;
        this.blePassword = blePassword;
    }

    /**
     * Puts a padlock at mac (upper case, as BluetoothAdapter wants it): it answers every GATT
     * connection the SDK opens to that address from then on.
     */
    public static Padlock attach(String mac, byte[] aesKey, byte[] blePassword) {
        Padlock lock = new Padlock(mac, aesKey, blePassword);
        // ShadowBluetoothAdapter caches devices per address, so this is the instance the SDK gets.
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac))
                .setGattConnectionInterceptor(lock::onNewGattConnection);
        return lock;
    }

    /** The last order of this code (e.g. 0x0501) as decrypted by the lock, or null. */
    public byte[] lastOrder(int code) {
        return orders.get(code);
    }

    /** The token last handed out, or null. */
    public byte[] token() {
        return token;
    }

    /** The shackle was pushed in: notify 0x050D. */
    public void sendClosed() {
        radio.execute(() -> send(0x050D, new byte[]{0x01}));
    }

    private void onNewGattConnection(BluetoothGatt newGatt) {
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        BluetoothGattService service = new BluetoothGattService(Config.serviceUUID,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(Config.writeDataUUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic changes = new BluetoothGattCharacteristic(Config.readDataUUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_READ,
                BluetoothGattCharacteristic.PERMISSION_READ);
        changes.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(changes);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(changes);

        gatt = newGatt;
        notify = changes;
        app = shadow.getGattCallback();
        // Sits between the shadow and the SDK's callback to see what is written, passing every
        // callback on unchanged.
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
                app.onCharacteristicRead(g, c, value, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                app.onDescriptorWrite(g, d, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                byte[] written = shadow.getLatestWrittenBytes();
                app.onCharacteristicWrite(g, c, status);
                if (c.getUuid().equals(Config.writeDataUUID)) {
                    radio.execute(() -> answer(written));
                }
            }
        });
        radio.execute(() -> shadow.notifyConnection(mac));
    }

    private void answer(byte[] written) {
        if (written == null || written.length != 16) return;
        byte[] order = aes(Cipher.DECRYPT_MODE, written);
        int code = (order[0] & 0xFF) << 8 | (order[1] & 0xFF);
        orders.put(code, order);
        if (code == 0x0601) {
            token = new byte[4];
            random.nextBytes(token);
            send(0x0602, token);
        } else if (code == 0x0201) {
            send(0x0202, new byte[]{(byte) battery});
        } else if (code == 0x0501 && order[2] == 0x06 && token != null
                && Arrays.equals(Arrays.copyOfRange(order, 3, 9), blePassword)
                && Arrays.equals(Arrays.copyOfRange(order, 9, 13), token)) {
            send(0x0502, new byte[]{0x00});
        }
    }

    /** Reply block: code (2 bytes), length byte, payload, zero padding; encrypted and notified. */
    private void send(int code, byte[] payload) {
        byte[] block = new byte[16];
        block[0] = (byte) (code >> 8);
        block[1] = (byte) code;
        block[2] = (byte) payload.length;
        System.arraycopy(payload, 0, block, 3, payload.length);
        notify(aes(Cipher.ENCRYPT_MODE, block));
    }

    /** Notifies value as it is, as a lock with other firmware or a bad radio link would. */
    public void notify(byte[] value) {
        notify.setValue(value);
        app.onCharacteristicChanged(gatt, notify, value);
    }

    private byte[] aes(int mode, byte[] block) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(mode, new SecretKeySpec(aesKey, "AES"));
            return cipher.doFinal(block);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
