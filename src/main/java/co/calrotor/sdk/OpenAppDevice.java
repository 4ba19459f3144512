package co.calrotor.sdk;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;

/**
 * Represents an OpenApp compatible Bluetooth device module
 */
public interface OpenAppDevice {

  /**
   * A blocking variant of observeConnectionStateChanges()#getValue()
   *
   * @return A current RxBleConnectionState
   * @see #observeConnectionStateChanges()
   */
  OaBleConnection.RxBleConnectionState getConnectionState();

  /**
   * Creates an Observable that when subscribed establishes a Ble connection to the device.
   *
   * @param autoConnect If set to true the connection is kept up whenever possible; if set to
   * false the attempt to connect is made once.
   *
   * @return An Observable that once subscribed will try to establish a connection with the device.
   * Use {@link #observeConnectionStateChanges()} to observe the current connection state.
   */
  Observable<OaBleConnection> establishConnection(boolean autoConnect);

  /**
   * Creates an Observable that when subscribed establishes a Ble connection to the device with a
   * given Timeout.
   *
   * @param autoConnect True if the connection should be kept up whenever possible
   * @param timeout Timeout for establishing the connection
   */

  Observable<OaBleConnection> establishConnection(boolean autoConnect, @NonNull Timeout timeout);

  /**
   * Returns an Observable that emits connection state changes for this particular device
   * instance.
   */
  Observable<OaBleConnection.RxBleConnectionState> observeConnectionStateChanges();

  /**
   * Returns the Bluetooth MAC address of the underlying device.
   */
  String getMacAddress();

  /**
   * May be null, so callers should check before display rather than assume every device reports a
   * name.
   */
  @Nullable
  String getName();

  /**
   * Gives the platform device handle behind this wrapper, for calls the wrapper does not expose.
   */
  BluetoothDevice getBluetoothDevice();
}
