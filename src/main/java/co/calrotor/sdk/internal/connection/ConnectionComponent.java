/*
 * Builds the graph for one connection attempt. Its builder takes the auto-connect flag, whether
 * operation checks are suppressed and the per-operation timeout. The component exposes the connect
 * operation, the connection, the GATT callback and the subscription watchers, which ConnectorImpl
 * ties together.
 */
package co.calrotor.sdk.internal.connection;

import co.calrotor.sdk.OaBleConnection;
import co.calrotor.sdk.Timeout;
import co.calrotor.sdk.internal.operations.ConnectOperation;

import dagger.BindsInstance;
import dagger.Subcomponent;

import java.util.Set;

/**
 * The graph of one connection attempt.
 */
@Subcomponent(modules = ConnectionModule.class)
public interface ConnectionComponent {

  @Subcomponent.Builder
  interface Builder {

    @BindsInstance
    Builder autoConnect(boolean autoConnect);

    @BindsInstance
    Builder suppressOperationChecks(boolean suppressOperationChecks);

    @BindsInstance
    Builder operationTimeout(Timeout operationTimeout);

    ConnectionComponent build();
  }

  ConnectOperation connectOperation();

  OaBleConnection rxBleConnection();

  RxBleGattCallback gattCallback();

  Set<ConnectionSubscriptionWatcher> connectionSubscriptionWatchers();
}
