/*
 * Drives the SDK's BLE client, built through its Dagger graph, against Robolectric's shadow GATT
 * acting as the device. setUp gives the device one primary service with a notifying characteristic
 * and a writable one, and has the shadow report the link up as soon as a GATT is opened. The first
 * test runs a whole session: it connects, refuses a second connection, enables notifications,
 * writes, receives a notification, and closes on dispose. The second test drops the link from the
 * device side and checks that both the connection stream and later writes fail, and that the GATT
 * ends closed.
 */
package co.calrotor.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import co.calrotor.sdk.OaBleConnection.RxBleConnectionState;

import io.reactivex.observers.TestObserver;

import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The BLE client through the SDK's own graph, against Robolectric's shadow GATT as the device.
 */
@RunWith(RobolectricTestRunner.class)
public class BleConnectionTest {

  /**
   * Each test class uses its own address, so the shadow devices of different classes stay apart.
   */
  private static final String MAC = "AA:BB:CC:DD:EE:01";
  /**
   * These are 16-bit UUIDs on the Bluetooth base UUID. 2902 is the standard client characteristic
   * configuration descriptor, which must be present for notifications to be enabled.
   */
  private static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
  private static final UUID NOTIFY = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
  private static final UUID WRITE = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
  private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

  private OpenAppDevice device;
  private BluetoothGattCharacteristic notifyCharacteristic;

  @Before
  public void setUp() {
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    // The graph is built anew for each test, so every test gets a fresh client and a fresh device
    // object for MAC.
    device = DaggerClientComponent.builder().application(RuntimeEnvironment.getApplication()).build()
        .rxBleClient().getBleDevice(MAC);
    BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    // The notify characteristic carries no permissions. Only its configuration descriptor is
    // writable, and that descriptor is where enabling notifications writes.
    notifyCharacteristic = new BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
    notifyCharacteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
    service.addCharacteristic(notifyCharacteristic);
    service.addCharacteristic(new BluetoothGattCharacteristic(WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE,
        BluetoothGattCharacteristic.PERMISSION_WRITE));
    // The device: offers the service and reports the link up as soon as the GATT is opened.
    shadowOf(device.getBluetoothDevice()).setGattConnectionInterceptor(gatt -> {
      shadowOf(gatt).addDiscoverableService(service);
      // Reporting the connection is what lets establishConnection emit its OaBleConnection;
      // without it the first await would time out.
      shadowOf(gatt).notifyConnection(MAC);
    });
  }

  @Test
  public void connectsWritesReceivesNotificationsAndClosesOnDispose() throws Exception {
    TestObserver<OaBleConnection> connection = device.establishConnection(false).test();
    connection.awaitCount(1).assertNoErrors();
    assertEquals(RxBleConnectionState.CONNECTED, device.getConnectionState());
    // A second establishConnection on the same device, while the first is still subscribed, fails
    // with IllegalStateException instead of opening another GATT.
    device.establishConnection(false).test().awaitDone(5, TimeUnit.SECONDS).assertError(IllegalStateException.class);
    OaBleConnection oaBleConnection = connection.values().get(0);
    // The shadow records each GATT the device opened; index 0 is the one from the first
    // connection, since the refused second call opened none.
    BluetoothGatt gatt = shadowOf(device.getBluetoothDevice()).getBluetoothGatts().get(0);

    TestObserver<byte[]> notifications = oaBleConnection.setupNotification(NOTIFY).flatMap(values -> values).test();
    // Waiting for the enable value in the descriptor does two things. It ensures notifications are
    // set up before the change is injected below, and the later written-bytes check is not
    // confused with this descriptor write.
    Host.until(() -> Arrays.equals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, shadowOf(gatt).getLatestWrittenBytes()));

    byte[] order = {0x06, 0x01, 0x01, 0x01};
    // writeCharacteristic emits the bytes it wrote. The timeout turns a write that never completes
    // into a failure after 5 seconds instead of a hung test.
    assertArrayEquals(order, oaBleConnection.writeCharacteristic(WRITE, order).timeout(5, TimeUnit.SECONDS).blockingGet());
    assertArrayEquals(order, shadowOf(gatt).getLatestWrittenBytes());

    // Calling the GATT callback directly plays the device sending a notification with two bytes on
    // the notify characteristic.
    shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notifyCharacteristic, new byte[] {0x06, 0x02});
    notifications.awaitCount(1).assertNoErrors();
    assertArrayEquals(new byte[] {0x06, 0x02}, notifications.values().get(0));

    // Disposing the connection subscriber is what ends the session. The wait covers both the GATT
    // close and the state returning to DISCONNECTED, which may not happen at the same moment.
    connection.dispose();
    Host.until(() -> shadowOf(gatt).isClosed() && device.getConnectionState() == RxBleConnectionState.DISCONNECTED);
  }

  @Test
  public void linkDownFailsTheConnectionAndLaterOperations() throws Exception {
    TestObserver<OaBleConnection> connection = device.establishConnection(false).test();
    OaBleConnection oaBleConnection = connection.awaitCount(1).values().get(0);
    BluetoothGatt gatt = shadowOf(device.getBluetoothDevice()).getBluetoothGatts().get(0);

    // The device side drops the link while the connection subscriber is still active.
    shadowOf(gatt).notifyDisconnection(MAC);

    connection.awaitDone(5, TimeUnit.SECONDS).assertError(IllegalStateException.class);
    // The OaBleConnection obtained before the drop stays unusable: a write on it fails with the
    // same IllegalStateException.
    oaBleConnection.writeCharacteristic(WRITE, new byte[] {1}).test().awaitDone(5, TimeUnit.SECONDS)
        .assertError(IllegalStateException.class);
    Host.until(() -> shadowOf(gatt).isClosed() && device.getConnectionState() == RxBleConnectionState.DISCONNECTED);
  }
}
