/*
 * Ends one connection's GATT on the Bluetooth interaction scheduler, reporting DISCONNECTING and
 * then DISCONNECTED through the state listener. Completion does not depend on the device: a
 * timeout or any error while waiting is swallowed, so the close still runs.
 */
package co.calrotor.sdk.internal.operations;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;

import co.calrotor.sdk.OaBleConnection.RxBleConnectionState;
import co.calrotor.sdk.internal.connection.BluetoothGattProvider;
import co.calrotor.sdk.internal.connection.ConnectionStateChangeListener;
import co.calrotor.sdk.internal.connection.RxBleGattCallback;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

/**
 * Disconnects the connection's GATT, waits up to the disconnect timeout for the device to report
 * the link down, then closes the GATT and sets the device's state to DISCONNECTED.
 */
public class DisconnectOperation {

  private final RxBleGattCallback rxBleGattCallback;

  private final BluetoothGattProvider bluetoothGattProvider;

  private final String macAddress;

  private final BluetoothManager bluetoothManager;

  private final Scheduler bluetoothInteractionScheduler;

  private final TimeoutConfiguration timeoutConfiguration;

  private final ConnectionStateChangeListener connectionStateChangeListener;

  @Inject
  DisconnectOperation(RxBleGattCallback rxBleGattCallback, BluetoothGattProvider bluetoothGattProvider,
      String macAddress, BluetoothManager bluetoothManager, Scheduler bluetoothInteractionScheduler,
      TimeoutConfiguration timeoutConfiguration,
      ConnectionStateChangeListener connectionStateChangeListener) {
    this.rxBleGattCallback = rxBleGattCallback;
    this.bluetoothGattProvider = bluetoothGattProvider;
    this.macAddress = macAddress;
    this.bluetoothManager = bluetoothManager;
    this.bluetoothInteractionScheduler = bluetoothInteractionScheduler;
    this.timeoutConfiguration = timeoutConfiguration;
    this.connectionStateChangeListener = connectionStateChangeListener;
  }

  public Completable run() {
    return Completable.defer(() -> {
      // Read at subscription time inside defer, so the GATT stored by the latest connect attempt
      // is the one used.
      final BluetoothGatt gatt = bluetoothGattProvider.getBluetoothGatt();
      // With no GATT stored, there is nothing to disconnect or close, yet the listener still gets
      // DISCONNECTED, so callers see a final state.
      if (gatt == null) {
        connectionStateChangeListener.onConnectionStateChange(RxBleConnectionState.DISCONNECTED);
        return Completable.complete();
      }
      connectionStateChangeListener.onConnectionStateChange(RxBleConnectionState.DISCONNECTING);
      // Because of merge order, the wait for DISCONNECTED is subscribed before disconnect is
      // called, so a fast report is not missed. Because the state relay replays its latest value,
      // a link already reported down ends the wait at once.
      return rxBleGattCallback.getOnConnectionStateChange()
          .filter(state -> state == RxBleConnectionState.DISCONNECTED)
          .firstOrError()
          .ignoreElement()
          .mergeWith(Completable.fromAction(gatt::disconnect))
          .timeout(timeoutConfiguration.timeout, timeoutConfiguration.timeoutTimeUnit, timeoutConfiguration.timeoutScheduler)
          .onErrorComplete()
          .andThen(Completable.fromAction(() -> {
            gatt.close();
            connectionStateChangeListener.onConnectionStateChange(RxBleConnectionState.DISCONNECTED);
          }));
    }).subscribeOn(bluetoothInteractionScheduler);
  }
}
