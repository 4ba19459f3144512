/*
 * Presents one Bluetooth device to callers. Its address and name come from the platform device,
 * its state from the connection-state relay, and its connections from ConnectorImpl. An atomic
 * flag, checked when a subscriber arrives and cleared when that connection stream ends, guards
 * connecting.
 */
package co.calrotor.sdk.internal;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.calrotor.sdk.OaBleConnection;
import co.calrotor.sdk.OaBleConnection.RxBleConnectionState;
import co.calrotor.sdk.OpenAppDevice;
import co.calrotor.sdk.Timeout;
import co.calrotor.sdk.internal.connection.ConnectorImpl;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

/**
 * One device. It keeps one connection at a time: a second subscription to establishConnection
 * while the first lasts fails.
 */
public class OpenAppDeviceImpl implements OpenAppDevice {

  /**
   * Used by the one-argument establishConnection: 30 seconds for each operation.
   */
  private static final Timeout DEFAULT_OPERATION_TIMEOUT = new Timeout(30, TimeUnit.SECONDS);

  private final BluetoothDevice bluetoothDevice;

  private final ConnectorImpl connector;

  private final BehaviorRelay<RxBleConnectionState> connectionStateRelay;

  /**
   * True from a successful subscription until that connection stream terminates. Every subscriber
   * of this instance shares it.
   */
  private final AtomicBoolean isConnected = new AtomicBoolean(false);

  @Inject
  OpenAppDeviceImpl(BluetoothDevice bluetoothDevice, ConnectorImpl connector,
      BehaviorRelay<RxBleConnectionState> connectionStateRelay) {
    this.bluetoothDevice = bluetoothDevice;
    this.connector = connector;
    this.connectionStateRelay = connectionStateRelay;
  }

  @Override
  public RxBleConnectionState getConnectionState() {
    return connectionStateRelay.getValue();
  }

  @Override
  public Observable<OaBleConnection> establishConnection(boolean autoConnect) {
    return establishConnection(autoConnect, DEFAULT_OPERATION_TIMEOUT);
  }

  /**
   * The timeout applies to each operation on the connection.
   */
  @Override
  public Observable<OaBleConnection> establishConnection(final boolean autoConnect, @NonNull final Timeout timeout) {
    // Deferral runs the check once per subscription, not when the Observable is built. An
    // Observable built twice but subscribed once therefore succeeds.
    return Observable.defer(() -> {
      // compareAndSet checks and claims the flag in one step, so two racing subscribers cannot
      // both pass.
      if (!isConnected.compareAndSet(false, true)) {
        return Observable.error(new IllegalStateException("Already connected to " + getMacAddress()));
      }
      // doFinally clears the flag on completion, error or disposal. Without it, every later
      // connect would fail with IllegalStateException.
      return connector.prepareConnection(autoConnect, timeout).doFinally(() -> isConnected.set(false));
    });
  }

  @Override
  public Observable<RxBleConnectionState> observeConnectionStateChanges() {
    // distinctUntilChanged drops repeated states, so subscribers get the latest state first and
    // then only actual changes.
    return connectionStateRelay.distinctUntilChanged();
  }

  @Override
  public String getMacAddress() {
    return bluetoothDevice.getAddress();
  }

  @Nullable
  @Override
  public String getName() {
    return bluetoothDevice.getName();
  }

  @Override
  public BluetoothDevice getBluetoothDevice() {
    return bluetoothDevice;
  }
}
