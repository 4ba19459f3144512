package co.calrotor.sdk;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.UUID;

/**
 * An established connection to one device. Its operations run one at a time, and all of them fail
 * once the connection is lost.
 */
public interface OaBleConnection {

  enum RxBleConnectionState {
    CONNECTING, CONNECTED, DISCONNECTED, DISCONNECTING
  }

  /**
   * Discovers the device's services. They are discovered once per connection and kept.
   */
  Single<OaBleDeviceServices> discoverServices();

  /**
   * Emits the value read from the device. It waits its turn behind the connection's other
   * operations.
   */
  Single<byte[]> readCharacteristic(UUID characteristicUuid);

  /**
   * Emits the bytes written once the device has confirmed the write.
   */
  Single<byte[]> writeCharacteristic(UUID characteristicUuid, byte[] data);

  /**
   * Enables the characteristic's notifications (writing its client configuration descriptor when
   * it has one) and then emits one Observable of the values the device notifies. That Observable
   * takes a single subscriber. Disposing turns the notifications off again.
   */
  Observable<Observable<byte[]>> setupNotification(UUID characteristicUuid);
}
