package co.calrotor.sdk;

import android.bluetooth.BluetoothGatt;

import androidx.annotation.NonNull;

import co.calrotor.sdk.internal.connection.RxBleGattCallback;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

/**
 * Custom operation run on the BLE radio.
 *
 * @param <T> the type emitted by the operation
 */
public interface OaBleRadioOperationCustom<T> extends OaBleCustomOperation<T> {
    /**
     * Narrows the inherited contract to radio operations only; the signature and nullability are
     * the same as in OaBleCustomOperation.
     */
    @Override
    @NonNull
    Observable<T> asObservable(final BluetoothGatt bluetoothGatt, final RxBleGattCallback rxBleGattCallback, final Scheduler bluetoothInteractionScheduler) throws Throwable;
}
