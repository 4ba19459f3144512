/*
 * Builds OpenAppClientImpl instances for the dependency graph from sixteen providers, one for each
 * constructor parameter and kept in the constructor's parameter order. get() resolves all sixteen
 * providers and passes the values to newInstance, which calls the package-private constructor;
 * create() is the static way to build the factory itself. The factory keeps no client instance, so
 * whether repeated get() calls share one client depends on how the component wraps this factory.
 * Because arguments are matched by position, any change to the client's constructor must be
 * mirrored here in the same order, in the fields, the constructor, get(), create() and
 * newInstance.
 */
package co.calrotor.sdk;

import co.calrotor.sdk.internal.RxBleDeviceProvider;
import co.calrotor.sdk.internal.scan.RxBleInternalScanResult;
import co.calrotor.sdk.internal.scan.ScanPreconditionsVerifier;
import co.calrotor.sdk.internal.scan.ScanSetupBuilder;
import co.calrotor.sdk.internal.serialization.ClientOperationQueue;
import co.calrotor.sdk.internal.util.CheckerLocationPermission;
import co.calrotor.sdk.internal.util.ClientStateObservable;
import co.calrotor.sdk.internal.util.LocationServicesStatus;
import co.calrotor.sdk.internal.util.RxBleAdapterWrapper;
import co.calrotor.sdk.internal.util.ScanRecordParser;
import co.calrotor.sdk.scan.BackgroundScanner;
import co.calrotor.sdk.scan.ScanResult;
import co.calrotor.sdk.utils.AppUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

import javax.inject.Provider;

@DaggerGenerated
public final class OpenAppClientImpl_Factory implements Factory<OpenAppClientImpl> {
  /**
   * Each provider field is read only inside get(); neither the constructor nor create() calls any
   * of them.
   */
  private final Provider<RxBleAdapterWrapper> rxBleAdapterWrapperProvider;

  private final Provider<ClientOperationQueue> operationQueueProvider;

  /**
   * Provider for the adapter state stream the client merges into each scan, so that the scan ends
   * when Bluetooth turns off.
   */
  private final Provider<Observable<OaBleAdapterStateObservable.BleAdapterState>> adapterStateObservableProvider;

  private final Provider<ScanRecordParser> scanRecordParserProvider;

  private final Provider<LocationServicesStatus> locationServicesStatusProvider;

  /**
   * Provider for the stream the client returns unchanged from observeStateChanges.
   */
  private final Provider<ClientStateObservable> clientStateObservableProvider;

  /**
   * Provider for the lookup the client uses in getBleDevice.
   */
  private final Provider<RxBleDeviceProvider> rxBleDeviceProviderProvider;

  /**
   * Provider for the builder the client calls on each scan subscription to set up the platform
   * scan.
   */
  private final Provider<ScanSetupBuilder> scanSetupBuilderProvider;

  /**
   * Provider for the verifier the client runs at the start of every scan subscription.
   */
  private final Provider<ScanPreconditionsVerifier> scanPreconditionVerifierProvider;

  /**
   * Provider for the function the client applies to each internal scan result before emitting it.
   */
  private final Provider<Function<RxBleInternalScanResult, ScanResult>> internalToExternalScanResultMapFunctionProvider;

  /**
   * Provider for the scheduler on which the client starts and stops the platform scan.
   */
  private final Provider<Scheduler> bluetoothInteractionSchedulerProvider;

  private final Provider<ClientComponentFinalizer> clientComponentFinalizerProvider;

  /**
   * Provider for the BackgroundScanner the client stores and returns from getBackgroundScanner.
   */
  private final Provider<BackgroundScanner> backgroundScannerProvider;

  private final Provider<CheckerLocationPermission> checkerLocationPermissionProvider;

  private final Provider<OpenAppViewModel> openAppViewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * Only stores the providers, so building the factory creates none of the client's dependencies;
   * they are requested later, on each get().
   */
  public OpenAppClientImpl_Factory(Provider<RxBleAdapterWrapper> rxBleAdapterWrapperProvider, Provider<ClientOperationQueue> operationQueueProvider, Provider<Observable<OaBleAdapterStateObservable.BleAdapterState>> adapterStateObservableProvider, Provider<ScanRecordParser> scanRecordParserProvider, Provider<LocationServicesStatus> locationServicesStatusProvider, Provider<ClientStateObservable> clientStateObservableProvider, Provider<RxBleDeviceProvider> rxBleDeviceProviderProvider, Provider<ScanSetupBuilder> scanSetupBuilderProvider, Provider<ScanPreconditionsVerifier> scanPreconditionVerifierProvider, Provider<Function<RxBleInternalScanResult, ScanResult>> internalToExternalScanResultMapFunctionProvider, Provider<Scheduler> bluetoothInteractionSchedulerProvider, Provider<ClientComponentFinalizer> clientComponentFinalizerProvider, Provider<BackgroundScanner> backgroundScannerProvider, Provider<CheckerLocationPermission> checkerLocationPermissionProvider, Provider<OpenAppViewModel> openAppViewModelProvider, Provider<AppUtils> appUtilsProvider) {
    this.rxBleAdapterWrapperProvider = rxBleAdapterWrapperProvider;
    this.operationQueueProvider = operationQueueProvider;
    this.adapterStateObservableProvider = adapterStateObservableProvider;
    this.scanRecordParserProvider = scanRecordParserProvider;
    this.locationServicesStatusProvider = locationServicesStatusProvider;
    this.clientStateObservableProvider = clientStateObservableProvider;
    this.rxBleDeviceProviderProvider = rxBleDeviceProviderProvider;
    this.scanSetupBuilderProvider = scanSetupBuilderProvider;
    this.scanPreconditionVerifierProvider = scanPreconditionVerifierProvider;
    this.internalToExternalScanResultMapFunctionProvider = internalToExternalScanResultMapFunctionProvider;
    this.bluetoothInteractionSchedulerProvider = bluetoothInteractionSchedulerProvider;
    this.clientComponentFinalizerProvider = clientComponentFinalizerProvider;
    this.backgroundScannerProvider = backgroundScannerProvider;
    this.checkerLocationPermissionProvider = checkerLocationPermissionProvider;
    this.openAppViewModelProvider = openAppViewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public OpenAppClientImpl get() {
    // Each call asks all sixteen providers for a value before the client is constructed, left to
    // right in parameter order, as Java evaluates arguments. If any provider throws, construction
    // stops and the providers after it are not asked. Whether a provider hands back a shared or a
    // new value is up to that provider.
    return newInstance(rxBleAdapterWrapperProvider.get(), operationQueueProvider.get(), adapterStateObservableProvider.get(), scanRecordParserProvider.get(), locationServicesStatusProvider.get(), clientStateObservableProvider.get(), rxBleDeviceProviderProvider.get(), scanSetupBuilderProvider.get(), scanPreconditionVerifierProvider.get(), internalToExternalScanResultMapFunctionProvider.get(), bluetoothInteractionSchedulerProvider.get(), clientComponentFinalizerProvider.get(), backgroundScannerProvider.get(), checkerLocationPermissionProvider.get(), openAppViewModelProvider.get(), appUtilsProvider.get());
  }

  /**
   * Static alias for the constructor, so the component can build the factory without naming the
   * constructor.
   */
  public static OpenAppClientImpl_Factory create(Provider<RxBleAdapterWrapper> rxBleAdapterWrapperProvider, Provider<ClientOperationQueue> operationQueueProvider, Provider<Observable<OaBleAdapterStateObservable.BleAdapterState>> adapterStateObservableProvider, Provider<ScanRecordParser> scanRecordParserProvider, Provider<LocationServicesStatus> locationServicesStatusProvider, Provider<ClientStateObservable> clientStateObservableProvider, Provider<RxBleDeviceProvider> rxBleDeviceProviderProvider, Provider<ScanSetupBuilder> scanSetupBuilderProvider, Provider<ScanPreconditionsVerifier> scanPreconditionVerifierProvider, Provider<Function<RxBleInternalScanResult, ScanResult>> internalToExternalScanResultMapFunctionProvider, Provider<Scheduler> bluetoothInteractionSchedulerProvider, Provider<ClientComponentFinalizer> clientComponentFinalizerProvider, Provider<BackgroundScanner> backgroundScannerProvider, Provider<CheckerLocationPermission> checkerLocationPermissionProvider, Provider<OpenAppViewModel> openAppViewModelProvider, Provider<AppUtils> appUtilsProvider) {
    return new OpenAppClientImpl_Factory(rxBleAdapterWrapperProvider, operationQueueProvider, adapterStateObservableProvider, scanRecordParserProvider, locationServicesStatusProvider, clientStateObservableProvider, rxBleDeviceProviderProvider, scanSetupBuilderProvider, scanPreconditionVerifierProvider, internalToExternalScanResultMapFunctionProvider, bluetoothInteractionSchedulerProvider, clientComponentFinalizerProvider, backgroundScannerProvider, checkerLocationPermissionProvider, openAppViewModelProvider, appUtilsProvider);
  }

  /**
   * Constructs the client straight from resolved values, bypassing the providers. It must stay in
   * the client's package because the client constructor has no access modifier and is visible only
   * there.
   */
  public static OpenAppClientImpl newInstance(RxBleAdapterWrapper rxBleAdapterWrapper, ClientOperationQueue operationQueue, Observable<OaBleAdapterStateObservable.BleAdapterState> adapterStateObservable, ScanRecordParser scanRecordParser, LocationServicesStatus locationServicesStatus, ClientStateObservable clientStateObservable, RxBleDeviceProvider rxBleDeviceProvider, ScanSetupBuilder scanSetupBuilder, ScanPreconditionsVerifier scanPreconditionVerifier, Function<RxBleInternalScanResult, ScanResult> internalToExternalScanResultMapFunction, Scheduler bluetoothInteractionScheduler, ClientComponentFinalizer clientComponentFinalizer, BackgroundScanner backgroundScanner, CheckerLocationPermission checkerLocationPermission, OpenAppViewModel openAppViewModel, AppUtils appUtils) {
    return new OpenAppClientImpl(rxBleAdapterWrapper, operationQueue, adapterStateObservable, scanRecordParser, locationServicesStatus, clientStateObservable, rxBleDeviceProvider, scanSetupBuilder, scanPreconditionVerifier, internalToExternalScanResultMapFunction, bluetoothInteractionScheduler, clientComponentFinalizer, backgroundScanner, checkerLocationPermission, openAppViewModel, appUtils);
  }
}
