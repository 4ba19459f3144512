package co.calrotor.sdk.internal.connection;

import co.calrotor.sdk.OaBleAdapterStateObservable;
import co.calrotor.sdk.OaBleAdapterStateObservable.BleAdapterState;
import co.calrotor.sdk.internal.util.RxBleAdapterWrapper;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Knows when one connection is gone: the GATT reported the link down, the connection was closed,
 * or the Bluetooth adapter is off. The first cause is kept and given as the error to everyone who
 * observes, before or after it happened.
 */
public class DisconnectionRouter {

  private final String macAddress;

  /**
   * Holds at most one cause. onDisconnected writes only while it is empty, and a BehaviorRelay
   * replays the stored cause to late subscribers.
   */
  private final BehaviorRelay<Exception> firstDisconnection = BehaviorRelay.create();

  private final Observable<Exception> adapterOff;

  @Inject
  DisconnectionRouter(String macAddress, final RxBleAdapterWrapper adapterWrapper,
      final OaBleAdapterStateObservable adapterStateObservable) {
    this.macAddress = macAddress;
    // defer reads the adapter state at subscription time. If Bluetooth is already disabled,
    // STATE_OFF is emitted directly so the filter still fires.
    this.adapterOff = Observable.defer(() -> adapterWrapper.isBluetoothEnabled()
        ? adapterStateObservable : Observable.just(BleAdapterState.STATE_OFF))
        .filter(state -> !state.isUsable())
        .take(1)
        .doOnNext(state -> onDisconnected("the Bluetooth adapter is off"))
        .ignoreElements()
        .<Exception>toObservable()
        .share();
  }

  /**
   * synchronized so two racing causes cannot both pass the hasValue check. The later cause is
   * dropped.
   */
  public synchronized void onDisconnected(String cause) {
    if (!firstDisconnection.hasValue()) {
      firstDisconnection.accept(new IllegalStateException("Disconnected from " + macAddress + ": " + cause));
    }
  }

  /**
   * Never emits; fails with the first disconnection.
   */
  public <T> Observable<T> asErrorOnlyObservable() {
    // adapterOff emits no values itself. It only records its cause through onDisconnected, and the
    // relay then delivers that cause to firstElement.
    return firstDisconnection.mergeWith(adapterOff).firstElement().flatMapObservable(Observable::error);
  }
}
