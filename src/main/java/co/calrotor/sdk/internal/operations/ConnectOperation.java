/*
 * Combines three streams into one connect attempt. The callback's state stream supplies the GATT
 * once CONNECTED appears, the disconnect stream fails the attempt on link loss, and a side stream
 * that emits nothing starts the connection when subscribed. The first GATT ends the attempt, and
 * only then does the state listener hear CONNECTED.
 */
package co.calrotor.sdk.internal.operations;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import co.calrotor.sdk.OaBleConnection.RxBleConnectionState;
import co.calrotor.sdk.internal.connection.BluetoothGattProvider;
import co.calrotor.sdk.internal.connection.ConnectionStateChangeListener;
import co.calrotor.sdk.internal.connection.RxBleGattCallback;
import co.calrotor.sdk.internal.util.BleConnectionCompat;

import io.reactivex.Completable;
import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Opens the device's GATT through the connection's callback and emits it once the device reports
 * the link up, moving the device's state to CONNECTING and then CONNECTED. Without autoConnect it
 * fails after the connect timeout.
 */
public class ConnectOperation {

  private final BluetoothDevice bluetoothDevice;

  private final BleConnectionCompat connectionCompat;

  private final RxBleGattCallback rxBleGattCallback;

  private final BluetoothGattProvider bluetoothGattProvider;

  private final TimeoutConfiguration connectTimeout;

  private final boolean autoConnect;

  private final ConnectionStateChangeListener connectionStateChangedAction;

  @Inject
  ConnectOperation(BluetoothDevice bluetoothDevice, BleConnectionCompat connectionCompat,
      RxBleGattCallback rxBleGattCallback, BluetoothGattProvider bluetoothGattProvider,
      TimeoutConfiguration connectTimeout, boolean autoConnect,
      ConnectionStateChangeListener connectionStateChangedAction) {
    this.bluetoothDevice = bluetoothDevice;
    this.connectionCompat = connectionCompat;
    this.rxBleGattCallback = rxBleGattCallback;
    this.bluetoothGattProvider = bluetoothGattProvider;
    this.connectTimeout = connectTimeout;
    this.autoConnect = autoConnect;
    this.connectionStateChangedAction = connectionStateChangedAction;
  }

  public Observable<BluetoothGatt> run() {
    // merge subscribes to its sources in order, so the state and disconnect listeners are in place
    // before connectGatt runs in the third source.
    Observable<BluetoothGatt> connected = Observable.merge(
        rxBleGattCallback.getOnConnectionStateChange()
            .filter(state -> state == RxBleConnectionState.CONNECTED)
            .map(state -> bluetoothGattProvider.getBluetoothGatt()),
        rxBleGattCallback.<BluetoothGatt>observeDisconnect(),
        Completable.fromAction(() -> {
          connectionStateChangedAction.onConnectionStateChange(RxBleConnectionState.CONNECTING);
          // Stores the GATT returned by connectGatt at once, so DisconnectOperation can find it
          // even before the link comes up. The callback later overwrites it with the object it is
          // handed.
          bluetoothGattProvider.updateBluetoothGatt(connectionCompat.connectGatt(bluetoothDevice, autoConnect, rxBleGattCallback.getBluetoothGattCallback()));
        }).<BluetoothGatt>toObservable())
        .take(1);
    if (!autoConnect) {
      // The timeout covers the wait for the first GATT, and when it runs out the stream fails with
      // a TimeoutException. With autoConnect there is no limit.
      connected = connected.timeout(connectTimeout.timeout, connectTimeout.timeoutTimeUnit, connectTimeout.timeoutScheduler);
    }
    // Placed after take(1), so the listener hears CONNECTED at most once per subscription.
    return connected.doOnNext(gatt -> connectionStateChangedAction.onConnectionStateChange(RxBleConnectionState.CONNECTED));
  }
}
