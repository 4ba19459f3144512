package co.calrotor.sdk.internal;

import co.calrotor.sdk.OaBleConnection.RxBleConnectionState;

import com.jakewharton.rxrelay2.BehaviorRelay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a new connection-state relay from DeviceModule on each get(). The factory has no
 * inputs, so one shared factory instance serves every caller.
 */
@DaggerGenerated
public final class DeviceModule_ProvideConnectionStateRelayFactory implements Factory<BehaviorRelay<RxBleConnectionState>> {
  @Override
  public BehaviorRelay<RxBleConnectionState> get() {
    return provideConnectionStateRelay();
  }

  public static DeviceModule_ProvideConnectionStateRelayFactory create() {
    // The holder class is loaded on first use, which gives a single lazily created factory without
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static BehaviorRelay<RxBleConnectionState> provideConnectionStateRelay() {
    return Preconditions.checkNotNullFromProvides(DeviceModule.provideConnectionStateRelay());
  }

  private static final class InstanceHolder {
    private static final DeviceModule_ProvideConnectionStateRelayFactory INSTANCE = new DeviceModule_ProvideConnectionStateRelayFactory();
  }
}
