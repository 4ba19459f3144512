/*
 * Builds OaBleConnectionImpl objects for Dagger's component from eleven providers that it keeps
 * from construction onward. The component calls create once with its providers and then calls get
 * each time it needs a connection. get resolves ten of the providers at that moment and hands the
 * values, in constructor order, to newInstance, which only calls the constructor. The long-write
 * builder provider is passed on unresolved, so OaBleConnectionImpl decides when, and how often, to
 * ask it for a builder. Nothing is cached here, so whether two get calls share dependencies
 * depends on how each provider is scoped.
 */
package co.calrotor.sdk.internal.connection;

import android.bluetooth.BluetoothGatt;

import co.calrotor.sdk.internal.operations.OperationsProviderImpl;
import co.calrotor.sdk.internal.serialization.ConnectionOperationQueueImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * The parameter order of the constructor, create and newInstance matches OaBleConnectionImpl's
 * constructor, which is what lets newInstance forward its arguments by position.
 */
@DaggerGenerated
public final class OaBleConnectionImpl_Factory implements Factory<OaBleConnectionImpl> {
  private final Provider<ConnectionOperationQueueImpl> operationQueueProvider;

  private final Provider<RxBleGattCallback> gattCallbackProvider;

  private final Provider<BluetoothGatt> bluetoothGattProvider;

  private final Provider<ServiceDiscoveryManager> serviceDiscoveryManagerProvider;

  private final Provider<NotificationAndIndicationManager> notificationIndicationManagerProvider;

  private final Provider<MtuWatcher> mtuWatcherProvider;

  private final Provider<DescriptorWriter> descriptorWriterProvider;

  private final Provider<OperationsProviderImpl> operationsProviderProvider;

  /**
   * Unlike the other fields, this provider reaches the connection itself, not a single instance
   * taken from it.
   */
  private final Provider<LongWriteOperationBuilderImpl> longWriteOperationBuilderProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  private final Provider<IllegalOperationChecker> illegalOperationCheckerProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory touches no Bluetooth
   * state.
   */
  public OaBleConnectionImpl_Factory(Provider<ConnectionOperationQueueImpl> operationQueueProvider, Provider<RxBleGattCallback> gattCallbackProvider, Provider<BluetoothGatt> bluetoothGattProvider, Provider<ServiceDiscoveryManager> serviceDiscoveryManagerProvider, Provider<NotificationAndIndicationManager> notificationIndicationManagerProvider, Provider<MtuWatcher> mtuWatcherProvider, Provider<DescriptorWriter> descriptorWriterProvider, Provider<OperationsProviderImpl> operationsProviderProvider, Provider<LongWriteOperationBuilderImpl> longWriteOperationBuilderProvider, Provider<Scheduler> callbackSchedulerProvider, Provider<IllegalOperationChecker> illegalOperationCheckerProvider) {
    this.operationQueueProvider = operationQueueProvider;
    this.gattCallbackProvider = gattCallbackProvider;
    this.bluetoothGattProvider = bluetoothGattProvider;
    this.serviceDiscoveryManagerProvider = serviceDiscoveryManagerProvider;
    this.notificationIndicationManagerProvider = notificationIndicationManagerProvider;
    this.mtuWatcherProvider = mtuWatcherProvider;
    this.descriptorWriterProvider = descriptorWriterProvider;
    this.operationsProviderProvider = operationsProviderProvider;
    this.longWriteOperationBuilderProvider = longWriteOperationBuilderProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.illegalOperationCheckerProvider = illegalOperationCheckerProvider;
  }

  @Override
  public OaBleConnectionImpl get() {
    // Each provider except the long-write one is asked for its value exactly once per call, from
    // left to right. A provider that throws stops the build before the constructor runs.
    return newInstance(operationQueueProvider.get(), gattCallbackProvider.get(), bluetoothGattProvider.get(), serviceDiscoveryManagerProvider.get(), notificationIndicationManagerProvider.get(), mtuWatcherProvider.get(), descriptorWriterProvider.get(), operationsProviderProvider.get(), longWriteOperationBuilderProvider, callbackSchedulerProvider.get(), illegalOperationCheckerProvider.get());
  }

  /**
   * The static entry the component uses in place of the constructor. It checks nothing, so a null
   * provider fails only later, when get dereferences it.
   */
  public static OaBleConnectionImpl_Factory create(Provider<ConnectionOperationQueueImpl> operationQueueProvider, Provider<RxBleGattCallback> gattCallbackProvider, Provider<BluetoothGatt> bluetoothGattProvider, Provider<ServiceDiscoveryManager> serviceDiscoveryManagerProvider, Provider<NotificationAndIndicationManager> notificationIndicationManagerProvider, Provider<MtuWatcher> mtuWatcherProvider, Provider<DescriptorWriter> descriptorWriterProvider, Provider<OperationsProviderImpl> operationsProviderProvider, Provider<LongWriteOperationBuilderImpl> longWriteOperationBuilderProvider, Provider<Scheduler> callbackSchedulerProvider, Provider<IllegalOperationChecker> illegalOperationCheckerProvider) {
    return new OaBleConnectionImpl_Factory(operationQueueProvider, gattCallbackProvider, bluetoothGattProvider, serviceDiscoveryManagerProvider, notificationIndicationManagerProvider, mtuWatcherProvider, descriptorWriterProvider, operationsProviderProvider, longWriteOperationBuilderProvider, callbackSchedulerProvider, illegalOperationCheckerProvider);
  }

  /**
   * Takes ready values and only forwards them, so a connection can be built without a component.
   * The long-write argument stays a Provider because the constructor expects one.
   */
  public static OaBleConnectionImpl newInstance(ConnectionOperationQueueImpl operationQueue, RxBleGattCallback gattCallback, BluetoothGatt bluetoothGatt, ServiceDiscoveryManager serviceDiscoveryManager, NotificationAndIndicationManager notificationIndicationManager, MtuWatcher mtuWatcher, DescriptorWriter descriptorWriter, OperationsProviderImpl operationsProvider, Provider<LongWriteOperationBuilderImpl> longWriteOperationBuilder, Scheduler callbackScheduler, IllegalOperationChecker illegalOperationChecker) {
    return new OaBleConnectionImpl(operationQueue, gattCallback, bluetoothGatt, serviceDiscoveryManager, notificationIndicationManager, mtuWatcher, descriptorWriter, operationsProvider, longWriteOperationBuilder, callbackScheduler, illegalOperationChecker);
  }
}
