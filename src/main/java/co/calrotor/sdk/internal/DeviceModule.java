/*
 * Supplies the per-device bindings: the BluetoothDevice for the bound MAC address, a relay holding
 * the device's connection state, a listener that forwards each reported state into the relay it is
 * given, and connect and disconnect timeouts that share the graph's timeout scheduler.
 */
package co.calrotor.sdk.internal;

import android.bluetooth.BluetoothDevice;

import co.calrotor.sdk.OaBleConnection.RxBleConnectionState;
import co.calrotor.sdk.internal.connection.ConnectionComponent;
import co.calrotor.sdk.internal.connection.ConnectionStateChangeListener;
import co.calrotor.sdk.internal.operations.TimeoutConfiguration;
import co.calrotor.sdk.internal.util.RxBleAdapterWrapper;

import com.jakewharton.rxrelay2.BehaviorRelay;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

/**
 * Declaring ConnectionComponent as a subcomponent lets this device graph hand out
 * ConnectionComponent.Builder, which ConnectorImpl uses once per connection attempt.
 */
@Module(subcomponents = ConnectionComponent.class)
public abstract class DeviceModule {

  /**
   * Read as seconds, since it is paired with TimeUnit.SECONDS in providesConnectTimeoutConf.
   */
  private static final long CONNECT_TIMEOUT_SECONDS = 35;

  /**
   * Read as seconds in providesDisconnectTimeoutConf.
   */
  private static final long DISCONNECT_TIMEOUT_SECONDS = 10;

  @Provides
  static BluetoothDevice provideBluetoothDevice(String macAddress, RxBleAdapterWrapper adapterWrapper) {
    return adapterWrapper.getRemoteDevice(macAddress);
  }

  /**
   * The device's connection state, DISCONNECTED until a connection starts.
   */
  @Provides
  static BehaviorRelay<RxBleConnectionState> provideConnectionStateRelay() {
    // createDefault seeds the relay, so getValue returns a state rather than null even before any
    // state is reported.
    return BehaviorRelay.createDefault(RxBleConnectionState.DISCONNECTED);
  }

  @Provides
  static ConnectionStateChangeListener provideConnectionStateChangeListener(final BehaviorRelay<RxBleConnectionState> connectionStateRelay) {
    // Method reference: each reported state is pushed with accept, so relay readers such as
    // getValue and its subscribers see the newest state.
    return connectionStateRelay::accept;
  }

  @Provides
  static TimeoutConfiguration providesConnectTimeoutConf(Scheduler timeoutScheduler) {
    return new TimeoutConfiguration(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS, timeoutScheduler);
  }

  @Provides
  static TimeoutConfiguration providesDisconnectTimeoutConf(Scheduler timeoutScheduler) {
    return new TimeoutConfiguration(DISCONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS, timeoutScheduler);
  }
}
