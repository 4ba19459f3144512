/*
 * Contract for a caller-defined BLE operation: given the open GATT, the callback wrapper and the
 * scheduler for Bluetooth work, it returns an Observable of results and may throw.
 */
package co.calrotor.sdk;

import android.bluetooth.BluetoothGatt;

import androidx.annotation.NonNull;

import co.calrotor.sdk.internal.connection.RxBleGattCallback;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public interface OaBleCustomOperation<T> {
    @NonNull
    Observable<T> asObservable(BluetoothGatt gatt, RxBleGattCallback rxBleGattCallback, Scheduler bluetoothInteractionScheduler) throws Throwable;
}
