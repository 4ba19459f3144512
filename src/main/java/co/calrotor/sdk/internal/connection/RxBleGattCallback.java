/*
 * Adapts Android's single BluetoothGattCallback for one connection into Rx streams. Each framework
 * callback pushes a GattEvent or a state into a relay, and each getter re-delivers that relay on
 * the callback scheduler. Operations get the raw callback through getBluetoothGattCallback, pass
 * it to connectGatt, then subscribe to the getters to await answers. The state relay keeps its
 * latest value, but the event relays keep nothing, so a subscriber sees only events that arrive
 * after it subscribes. Link loss is also forwarded to the disconnection router, whose error-only
 * stream observeDisconnect exposes.
 */
package co.calrotor.sdk.internal.connection;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;

import androidx.annotation.NonNull;

import co.calrotor.sdk.OaBleConnection.RxBleConnectionState;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.UUID;

import javax.inject.Inject;

/**
 * The framework callback of one connection, turned into streams that deliver on the callbacks
 * scheduler. A link that goes down is reported to the disconnection router.
 */
public class RxBleGattCallback {

  /**
   * One answer of the device: the characteristic it is about (null for service discovery), the
   * value and the GATT status.
   */
  public static final class GattEvent {

    public final UUID uuid;

    public final byte[] value;

    /**
     * Set to GATT_SUCCESS for characteristic changes, because the framework reports no status for
     * them.
     */
    public final int status;

    GattEvent(UUID uuid, byte[] value, int status) {
      this.uuid = uuid;
      this.value = value;
      this.status = status;
    }
  }

  private final Scheduler callbackScheduler;

  private final BluetoothGattProvider bluetoothGattProvider;

  private final DisconnectionRouter disconnectionRouter;

  private final NativeCallbackDispatcher nativeCallbackDispatcher;

  /**
   * A BehaviorRelay, so a late subscriber, such as an operation started after the link came up,
   * still sees the current state at once.
   */
  private final BehaviorRelay<RxBleConnectionState> connectionState = BehaviorRelay.createDefault(RxBleConnectionState.DISCONNECTED);

  /**
   * These PublishRelays drop events while nobody is subscribed. An operation must therefore
   * subscribe before it triggers the request whose answer it waits for.
   */
  private final PublishRelay<GattEvent> servicesDiscovered = PublishRelay.create();

  private final PublishRelay<GattEvent> characteristicRead = PublishRelay.create();

  private final PublishRelay<GattEvent> characteristicWrite = PublishRelay.create();

  private final PublishRelay<GattEvent> characteristicChanged = PublishRelay.create();

  private final PublishRelay<GattEvent> descriptorWrite = PublishRelay.create();

  private final BluetoothGattCallback bluetoothGattCallback = new BluetoothGattCallback() {
    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
      // Stores the gatt handed in before any state is published, so a subscriber reacting to
      // CONNECTED reads this object from the provider.
      bluetoothGattProvider.updateBluetoothGatt(gatt);
      // Only a successful report of STATE_CONNECTED counts as the link being up.
      if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
        connectionState.accept(RxBleConnectionState.CONNECTED);
      } else if (status != BluetoothGatt.GATT_SUCCESS || newState == BluetoothProfile.STATE_DISCONNECTED) {
        connectionState.accept(RxBleConnectionState.DISCONNECTED);
        // The state is published before the router is told, and the status number goes into the
        // reason text.
        disconnectionRouter.onDisconnected("the GATT reported the link down, status " + status);
      }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
      servicesDiscovered.accept(new GattEvent(null, null, status));
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
      characteristicRead.accept(new GattEvent(characteristic.getUuid(), characteristic.getValue(), status));
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
      characteristicWrite.accept(new GattEvent(characteristic.getUuid(), characteristic.getValue(), status));
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
      // This overload reads the value from the characteristic object at the time of the callback.
      characteristicChanged.accept(new GattEvent(characteristic.getUuid(), characteristic.getValue(), BluetoothGatt.GATT_SUCCESS));
    }

    @Override
    public void onCharacteristicChanged(@NonNull BluetoothGatt gatt, @NonNull BluetoothGattCharacteristic characteristic,
        @NonNull byte[] value) {
      // This overload takes the value as a parameter instead of reading it from the
      // characteristic.
      characteristicChanged.accept(new GattEvent(characteristic.getUuid(), value, BluetoothGatt.GATT_SUCCESS));
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
      // The event carries the UUID of the descriptor's parent characteristic, not of the
      // descriptor, so subscribers match it against characteristic UUIDs.
      descriptorWrite.accept(new GattEvent(descriptor.getCharacteristic().getUuid(), descriptor.getValue(), status));
    }
  };

  @Inject
  RxBleGattCallback(Scheduler callbackScheduler, BluetoothGattProvider bluetoothGattProvider,
      DisconnectionRouter disconnectionRouter, NativeCallbackDispatcher nativeCallbackDispatcher) {
    this.callbackScheduler = callbackScheduler;
    this.bluetoothGattProvider = bluetoothGattProvider;
    this.disconnectionRouter = disconnectionRouter;
    this.nativeCallbackDispatcher = nativeCallbackDispatcher;
  }

  /**
   * This must be the object passed to connectGatt, because events sent to any other callback never
   * reach these relays.
   */
  public BluetoothGattCallback getBluetoothGattCallback() {
    return bluetoothGattCallback;
  }

  /**
   * Starts with the latest state, DISCONNECTED before the link first came up.
   */
  public Observable<RxBleConnectionState> getOnConnectionStateChange() {
    // observeOn moves delivery off the thread the framework calls back on and onto
    // callbackScheduler. Every getter below does the same.
    return connectionState.observeOn(callbackScheduler);
  }

  public Observable<GattEvent> getOnServicesDiscovered() {
    return servicesDiscovered.observeOn(callbackScheduler);
  }

  public Observable<GattEvent> getOnCharacteristicRead() {
    return characteristicRead.observeOn(callbackScheduler);
  }

  public Observable<GattEvent> getOnCharacteristicWrite() {
    return characteristicWrite.observeOn(callbackScheduler);
  }

  public Observable<GattEvent> getOnCharacteristicChanged() {
    return characteristicChanged.observeOn(callbackScheduler);
  }

  public Observable<GattEvent> getOnDescriptorWrite() {
    return descriptorWrite.observeOn(callbackScheduler);
  }

  /**
   * Never emits; fails once the connection is gone.
   */
  public <T> Observable<T> observeDisconnect() {
    // Generic in T so it can be merged into a stream of any element type, as ConnectOperation does
    // with BluetoothGatt.
    return disconnectionRouter.asErrorOnlyObservable();
  }
}
