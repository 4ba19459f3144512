/*
 * Builds ServiceDiscoveryManager objects for Dagger: create stores three providers, get resolves
 * them on each call, and newInstance calls the constructor. A new manager starts with no stored
 * services, so callers share discovered services only if the binding's scope returns the same
 * manager to all of them.
 */
package co.calrotor.sdk.internal.connection;

import android.bluetooth.BluetoothGatt;

import co.calrotor.sdk.internal.operations.OperationsProviderImpl;
import co.calrotor.sdk.internal.serialization.ConnectionOperationQueueImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ServiceDiscoveryManager_Factory implements Factory<ServiceDiscoveryManager> {
  private final Provider<ConnectionOperationQueueImpl> operationQueueProvider;

  private final Provider<BluetoothGatt> bluetoothGattProvider;

  private final Provider<OperationsProviderImpl> operationProviderProvider;

  public ServiceDiscoveryManager_Factory(Provider<ConnectionOperationQueueImpl> operationQueueProvider, Provider<BluetoothGatt> bluetoothGattProvider, Provider<OperationsProviderImpl> operationProviderProvider) {
    this.operationQueueProvider = operationQueueProvider;
    this.bluetoothGattProvider = bluetoothGattProvider;
    this.operationProviderProvider = operationProviderProvider;
  }

  @Override
  public ServiceDiscoveryManager get() {
    // Resolves the queue, the GATT and the operations provider, in that order. A provider that
    // throws stops the build.
    return newInstance(operationQueueProvider.get(), bluetoothGattProvider.get(), operationProviderProvider.get());
  }

  public static ServiceDiscoveryManager_Factory create(Provider<ConnectionOperationQueueImpl> operationQueueProvider, Provider<BluetoothGatt> bluetoothGattProvider, Provider<OperationsProviderImpl> operationProviderProvider) {
    return new ServiceDiscoveryManager_Factory(operationQueueProvider, bluetoothGattProvider, operationProviderProvider);
  }

  /**
   * Takes ready values, so a manager can be built without a component.
   */
  public static ServiceDiscoveryManager newInstance(ConnectionOperationQueueImpl operationQueue, BluetoothGatt bluetoothGatt, OperationsProviderImpl operationProvider) {
    return new ServiceDiscoveryManager(operationQueue, bluetoothGatt, operationProvider);
  }
}
