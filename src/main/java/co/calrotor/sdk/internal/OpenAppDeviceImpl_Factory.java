/*
 * Builds OpenAppDeviceImpl for the injection graph. get() draws the platform device, the connector
 * and the connection-state relay from their providers and passes them through newInstance to the
 * package-private constructor, so each call yields a new device object with its own connection
 * flag.
 */
package co.calrotor.sdk.internal;

import android.bluetooth.BluetoothDevice;

import co.calrotor.sdk.OaBleConnection.RxBleConnectionState;
import co.calrotor.sdk.internal.connection.ConnectorImpl;

import com.jakewharton.rxrelay2.BehaviorRelay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OpenAppDeviceImpl_Factory implements Factory<OpenAppDeviceImpl> {
  private final Provider<BluetoothDevice> bluetoothDeviceProvider;

  private final Provider<ConnectorImpl> connectorProvider;

  private final Provider<BehaviorRelay<RxBleConnectionState>> connectionStateRelayProvider;

  public OpenAppDeviceImpl_Factory(Provider<BluetoothDevice> bluetoothDeviceProvider, Provider<ConnectorImpl> connectorProvider, Provider<BehaviorRelay<RxBleConnectionState>> connectionStateRelayProvider) {
    this.bluetoothDeviceProvider = bluetoothDeviceProvider;
    this.connectorProvider = connectorProvider;
    this.connectionStateRelayProvider = connectionStateRelayProvider;
  }

  @Override
  public OpenAppDeviceImpl get() {
    // Every call queries all three providers. Whether the connector and relay are shared with
    // other objects depends on how the graph scopes them, not on this factory.
    return newInstance(bluetoothDeviceProvider.get(), connectorProvider.get(), connectionStateRelayProvider.get());
  }

  public static OpenAppDeviceImpl_Factory create(Provider<BluetoothDevice> bluetoothDeviceProvider, Provider<ConnectorImpl> connectorProvider, Provider<BehaviorRelay<RxBleConnectionState>> connectionStateRelayProvider) {
    return new OpenAppDeviceImpl_Factory(bluetoothDeviceProvider, connectorProvider, connectionStateRelayProvider);
  }

  /**
   * A static route to the constructor for code that already holds the three dependencies.
   */
  public static OpenAppDeviceImpl newInstance(BluetoothDevice bluetoothDevice, ConnectorImpl connector, BehaviorRelay<RxBleConnectionState> connectionStateRelay) {
    return new OpenAppDeviceImpl(bluetoothDevice, connector, connectionStateRelay);
  }
}
