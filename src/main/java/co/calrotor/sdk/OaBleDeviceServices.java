package co.calrotor.sdk;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import io.reactivex.Single;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;

/**
 * The services a connection discovered on the device.
 */
public class OaBleDeviceServices {

  private final List<BluetoothGattService> services;

  public OaBleDeviceServices(List<BluetoothGattService> services) {
    this.services = services;
  }

  /**
   * Emits the first characteristic with the UUID in any service, or fails when none has it.
   */
  public Single<BluetoothGattCharacteristic> getCharacteristic(final UUID characteristicUuid) {
    // fromCallable defers the search until subscription. A NoSuchElementException therefore
    // reaches onError instead of being thrown to the caller.
    return Single.fromCallable(() -> {
      // Services are searched in list order, so if several services hold the UUID, the first one
      // wins. An empty list always fails.
      for (BluetoothGattService service : services) {
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(characteristicUuid);
        if (characteristic != null) {
          return characteristic;
        }
      }
      throw new NoSuchElementException("No characteristic " + characteristicUuid + " on the device");
    });
  }
}
