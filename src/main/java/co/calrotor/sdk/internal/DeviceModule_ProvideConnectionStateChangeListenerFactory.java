/*
 * Supplies the ConnectionStateChangeListener. Each get() fetches a relay from its provider, and
 * DeviceModule wraps it in a listener that forwards every state into that relay. Which relay
 * instance arrives depends on how the graph scopes it, since this factory keeps no relay of its
 * own.
 */
package co.calrotor.sdk.internal;

import co.calrotor.sdk.OaBleConnection.RxBleConnectionState;
import co.calrotor.sdk.internal.connection.ConnectionStateChangeListener;

import com.jakewharton.rxrelay2.BehaviorRelay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DeviceModule_ProvideConnectionStateChangeListenerFactory implements Factory<ConnectionStateChangeListener> {
  private final Provider<BehaviorRelay<RxBleConnectionState>> connectionStateRelayProvider;

  public DeviceModule_ProvideConnectionStateChangeListenerFactory(Provider<BehaviorRelay<RxBleConnectionState>> connectionStateRelayProvider) {
    this.connectionStateRelayProvider = connectionStateRelayProvider;
  }

  @Override
  public ConnectionStateChangeListener get() {
    return provideConnectionStateChangeListener(connectionStateRelayProvider.get());
  }

  public static DeviceModule_ProvideConnectionStateChangeListenerFactory create(Provider<BehaviorRelay<RxBleConnectionState>> connectionStateRelayProvider) {
    return new DeviceModule_ProvideConnectionStateChangeListenerFactory(connectionStateRelayProvider);
  }

  public static ConnectionStateChangeListener provideConnectionStateChangeListener(BehaviorRelay<RxBleConnectionState> connectionStateRelay) {
    // The module returns a method reference, which is never null, so this null check does not fail
    // for it.
    return Preconditions.checkNotNullFromProvides(DeviceModule.provideConnectionStateChangeListener(connectionStateRelay));
  }
}
