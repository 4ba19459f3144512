/*
 * Builds the SDK's object graph: client-wide Bluetooth adapter access, scanning, location checks,
 * operation queues, networking and the database, with a per-device subcomponent keyed by MAC
 * address and a per-connection subcomponent below it. The constructor calls initialize once, which
 * fills every provider field in dependency order. The public entry points (rxBleClient, service,
 * locationServicesOkObservable, inject) only read those fields. Providers wrapped in DoubleCheck
 * give one instance per component, SingleCheck memoizes without locking, and bare factories return
 * a new object on each get(). The device and connection components are inner classes, so they
 * reach the client's providers through the enclosing instance and share its scoped objects, such
 * as the client operation queue and the Bluetooth schedulers.
 */
package co.calrotor.sdk;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;

import androidx.lifecycle.ViewModel;

import co.calrotor.sdk.data.api.OpenAppApiService;
import co.calrotor.sdk.data.api.RequestHeaderInterceptor;
import co.calrotor.sdk.data.api.RequestHeaderInterceptor_Factory;
import co.calrotor.sdk.data.db.OpenAppDB;
import co.calrotor.sdk.data.db.OpenAppPreference;
import co.calrotor.sdk.data.db.dao.AccessLogDao;
import co.calrotor.sdk.data.db.dao.DoorLockTypeDao;
import co.calrotor.sdk.data.db.dao.OpenAppDao;
import co.calrotor.sdk.data.repository.AppRepository;
import co.calrotor.sdk.data.repository.LockRepository;
import co.calrotor.sdk.data.repository.LockRepository_Factory;
import co.calrotor.sdk.data.repository.OpenAppRepository;
import co.calrotor.sdk.data.repository.OpenAppRepository_Factory;
import co.calrotor.sdk.di.module.AppModule;
import co.calrotor.sdk.di.module.AppModule_HttpLoggingInterceptorFactory;
import co.calrotor.sdk.di.module.AppModule_LiveDataCallAdapterFactoryFactory;
import co.calrotor.sdk.di.module.AppModule_OkHttpClientFactory;
import co.calrotor.sdk.di.module.AppModule_ProvideAccessLogDaoFactory;
import co.calrotor.sdk.di.module.AppModule_ProvideAccessLogFactoryFactory;
import co.calrotor.sdk.di.module.AppModule_ProvideAppRepositoryFactory;
import co.calrotor.sdk.di.module.AppModule_ProvideContextFactory;
import co.calrotor.sdk.di.module.AppModule_ProvideDatabaseFactory;
import co.calrotor.sdk.di.module.AppModule_ProvideDoorLockTypeDaoFactory;
import co.calrotor.sdk.di.module.AppModule_ProvideGsonFactory;
import co.calrotor.sdk.di.module.AppModule_ProvideOAServiceFactory;
import co.calrotor.sdk.di.module.AppModule_ProvideOpenAppDaoFactory;
import co.calrotor.sdk.di.module.AppModule_ProvideOpenAppPreferenceFactory;
import co.calrotor.sdk.di.module.AppModule_ProvideRetrofitFactory;
import co.calrotor.sdk.di.module.AppModule_ProvideSafeHelperFactoryFactory;
import co.calrotor.sdk.di.module.AppModule_ProvideSharedPreferencesFactory;
import co.calrotor.sdk.di.module.AppModule_ProvideUtilsFactory;
import co.calrotor.sdk.di.module.ViewModelModule;
import co.calrotor.sdk.di.module.ViewModelModule_BindOpenAppViewModelFactory;
import co.calrotor.sdk.di.module.ViewModelModule_ViewModelFactoryFactory;
import co.calrotor.sdk.helpers.LocationServicesOkObservable;
import co.calrotor.sdk.helpers.LocationServicesOkObservable_Factory;
import co.calrotor.sdk.internal.DeviceComponent;
import co.calrotor.sdk.internal.DeviceModule_ProvideBluetoothDeviceFactory;
import co.calrotor.sdk.internal.DeviceModule_ProvideConnectionStateChangeListenerFactory;
import co.calrotor.sdk.internal.DeviceModule_ProvideConnectionStateRelayFactory;
import co.calrotor.sdk.internal.DeviceModule_ProvidesConnectTimeoutConfFactory;
import co.calrotor.sdk.internal.DeviceModule_ProvidesDisconnectTimeoutConfFactory;
import co.calrotor.sdk.internal.OpenAppDeviceImpl_Factory;
import co.calrotor.sdk.internal.RxBleDeviceProvider;
import co.calrotor.sdk.internal.RxBleDeviceProvider_Factory;
import co.calrotor.sdk.internal.cache.DeviceComponentCache;
import co.calrotor.sdk.internal.cache.DeviceComponentCache_Factory;
import co.calrotor.sdk.internal.connection.BluetoothGattProvider;
import co.calrotor.sdk.internal.connection.BluetoothGattProvider_Factory;
import co.calrotor.sdk.internal.connection.ConnectionComponent;
import co.calrotor.sdk.internal.connection.ConnectionModule_GattWriteMtuOverheadFactory;
import co.calrotor.sdk.internal.connection.ConnectionModule_MinimumMtuFactory;
import co.calrotor.sdk.internal.connection.ConnectionModule_ProvideBluetoothGattFactory;
import co.calrotor.sdk.internal.connection.ConnectionModule_ProvideCharacteristicPropertiesParserFactory;
import co.calrotor.sdk.internal.connection.ConnectionModule_ProvideIllegalOperationHandlerFactory;
import co.calrotor.sdk.internal.connection.ConnectionModule_ProvidesOperationTimeoutConfFactory;
import co.calrotor.sdk.internal.connection.ConnectionStateChangeListener;
import co.calrotor.sdk.internal.connection.ConnectionSubscriptionWatcher;
import co.calrotor.sdk.internal.connection.ConnectorImpl;
import co.calrotor.sdk.internal.connection.ConnectorImpl_Factory;
import co.calrotor.sdk.internal.connection.DescriptorWriter_Factory;
import co.calrotor.sdk.internal.connection.DisconnectAction_Factory;
import co.calrotor.sdk.internal.connection.DisconnectionRouter_Factory;
import co.calrotor.sdk.internal.connection.IllegalOperationChecker;
import co.calrotor.sdk.internal.connection.IllegalOperationChecker_Factory;
import co.calrotor.sdk.internal.connection.IllegalOperationHandler;
import co.calrotor.sdk.internal.connection.IllegalOperationMessageCreator;
import co.calrotor.sdk.internal.connection.IllegalOperationMessageCreator_Factory;
import co.calrotor.sdk.internal.connection.LoggingIllegalOperationHandler;
import co.calrotor.sdk.internal.connection.LoggingIllegalOperationHandler_Factory;
import co.calrotor.sdk.internal.connection.LongWriteOperationBuilderImpl;
import co.calrotor.sdk.internal.connection.LongWriteOperationBuilderImpl_Factory;
import co.calrotor.sdk.internal.connection.MtuBasedPayloadSizeLimit_Factory;
import co.calrotor.sdk.internal.connection.MtuWatcher_Factory;
import co.calrotor.sdk.internal.connection.NativeCallbackDispatcher_Factory;
import co.calrotor.sdk.internal.connection.NotificationAndIndicationManager_Factory;
import co.calrotor.sdk.internal.connection.OaBleConnectionImpl;
import co.calrotor.sdk.internal.connection.OaBleConnectionImpl_Factory;
import co.calrotor.sdk.internal.connection.RxBleGattCallback;
import co.calrotor.sdk.internal.connection.RxBleGattCallback_Factory;
import co.calrotor.sdk.internal.connection.ServiceDiscoveryManager_Factory;
import co.calrotor.sdk.internal.connection.ThrowingIllegalOperationHandler;
import co.calrotor.sdk.internal.connection.ThrowingIllegalOperationHandler_Factory;
import co.calrotor.sdk.internal.logger.LoggerUtilBluetoothServices;
import co.calrotor.sdk.internal.logger.LoggerUtilBluetoothServices_Factory;
import co.calrotor.sdk.internal.operations.ConnectOperation;
import co.calrotor.sdk.internal.operations.ConnectOperation_Factory;
import co.calrotor.sdk.internal.operations.DisconnectOperation;
import co.calrotor.sdk.internal.operations.DisconnectOperation_Factory;
import co.calrotor.sdk.internal.operations.OperationsProviderImpl;
import co.calrotor.sdk.internal.operations.OperationsProviderImpl_Factory;
import co.calrotor.sdk.internal.operations.ReadRssiOperation;
import co.calrotor.sdk.internal.operations.ReadRssiOperation_Factory;
import co.calrotor.sdk.internal.operations.TimeoutConfiguration;
import co.calrotor.sdk.internal.scan.AndroidScanObjectsConverter;
import co.calrotor.sdk.internal.scan.AndroidScanObjectsConverter_Factory;
import co.calrotor.sdk.internal.scan.BackgroundScannerImpl;
import co.calrotor.sdk.internal.scan.BackgroundScannerImpl_Factory;
import co.calrotor.sdk.internal.scan.InternalScanResultCreator;
import co.calrotor.sdk.internal.scan.InternalScanResultCreator_Factory;
import co.calrotor.sdk.internal.scan.InternalToExternalScanResultConverter;
import co.calrotor.sdk.internal.scan.InternalToExternalScanResultConverter_Factory;
import co.calrotor.sdk.internal.scan.ScanPreconditionsVerifier;
import co.calrotor.sdk.internal.scan.ScanPreconditionsVerifierApi18;
import co.calrotor.sdk.internal.scan.ScanPreconditionsVerifierApi18_Factory;
import co.calrotor.sdk.internal.scan.ScanPreconditionsVerifierApi24;
import co.calrotor.sdk.internal.scan.ScanPreconditionsVerifierApi24_Factory;
import co.calrotor.sdk.internal.scan.ScanSettingsEmulator;
import co.calrotor.sdk.internal.scan.ScanSettingsEmulator_Factory;
import co.calrotor.sdk.internal.scan.ScanSetupBuilder;
import co.calrotor.sdk.internal.scan.ScanSetupBuilderImplApi18;
import co.calrotor.sdk.internal.scan.ScanSetupBuilderImplApi18_Factory;
import co.calrotor.sdk.internal.scan.ScanSetupBuilderImplApi21;
import co.calrotor.sdk.internal.scan.ScanSetupBuilderImplApi21_Factory;
import co.calrotor.sdk.internal.scan.ScanSetupBuilderImplApi23;
import co.calrotor.sdk.internal.scan.ScanSetupBuilderImplApi23_Factory;
import co.calrotor.sdk.internal.serialization.ClientOperationQueue;
import co.calrotor.sdk.internal.serialization.ClientOperationQueueImpl;
import co.calrotor.sdk.internal.serialization.ClientOperationQueueImpl_Factory;
import co.calrotor.sdk.internal.serialization.ConnectionOperationQueueImpl;
import co.calrotor.sdk.internal.serialization.ConnectionOperationQueueImpl_Factory;
import co.calrotor.sdk.internal.util.BleConnectionCompat;
import co.calrotor.sdk.internal.util.CheckerLocationPermission;
import co.calrotor.sdk.internal.util.CheckerLocationPermission_Factory;
import co.calrotor.sdk.internal.util.CheckerLocationProvider;
import co.calrotor.sdk.internal.util.CheckerLocationProvider_Factory;
import co.calrotor.sdk.internal.util.ClientStateObservable;
import co.calrotor.sdk.internal.util.ClientStateObservable_Factory;
import co.calrotor.sdk.internal.util.LocationServicesOkObservableApi23Factory;
import co.calrotor.sdk.internal.util.LocationServicesOkObservableApi23Factory_Factory;
import co.calrotor.sdk.internal.util.LocationServicesStatus;
import co.calrotor.sdk.internal.util.LocationServicesStatusApi18_Factory;
import co.calrotor.sdk.internal.util.LocationServicesStatusApi23;
import co.calrotor.sdk.internal.util.LocationServicesStatusApi23_Factory;
import co.calrotor.sdk.internal.util.RxBleAdapterWrapper;
import co.calrotor.sdk.internal.util.RxBleAdapterWrapper_Factory;
import co.calrotor.sdk.internal.util.ScanRecordParser_Factory;
import co.calrotor.sdk.utils.AppExecutor;
import co.calrotor.sdk.utils.AppExecutor_Factory;
import co.calrotor.sdk.utils.AppUtils;
import co.calrotor.sdk.utils.LiveDataCallAdapterFactory;
import co.calrotor.sdk.utils.factory.AccessLogFactory;

import com.commonsware.cwac.saferoom.SafeHelperFactory;
import com.google.gson.Gson;
import com.jakewharton.rxrelay2.BehaviorRelay;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Only builder() can create an instance because the constructor is private. Each build() produces
 * a separate graph, so scoped objects such as the operation queue and the database are single per
 * component, not per process.
 */
@DaggerGenerated
public final class DaggerClientComponent implements ClientComponent {
  /**
   * Kept after construction because viewModelFactory() needs it each time an activity is injected;
   * the AppModule instance is used only inside initialize and is not stored.
   */
  private final ViewModelModule viewModelModule;

  private Provider<Application> applicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<ContentResolver> provideContentResolverProvider;

  private Provider<LocationManager> provideLocationManagerProvider;

  private Provider<CheckerLocationProvider> checkerLocationProvider;

  /**
   * Target SDK of the app, read from the context; it is combined with the device SDK for the
   * recommended scan permission names and is also an input to the Api23 location status.
   */
  private Provider<Integer> provideTargetSdkProvider;

  private Provider<String[]> provideRecommendedScanRuntimePermissionNamesProvider;

  private Provider<CheckerLocationPermission> checkerLocationPermissionProvider;

  private Provider<Boolean> provideIsAndroidWearProvider;

  private Provider<LocationServicesStatusApi23> locationServicesStatusApi23Provider;

  private Provider<RxBleAdapterWrapper> rxBleAdapterWrapperProvider;

  /**
   * One executor for Bluetooth interaction. It is scoped, so the scheduler built on it and the
   * finalization closeable refer to the same executor.
   */
  private Provider<ExecutorService> provideBluetoothInteractionExecutorServiceProvider;

  private Provider<Scheduler> provideBluetoothInteractionSchedulerProvider;

  /**
   * Unscoped factory for the queue implementation. It is used only through the scoped binding
   * below, which turns it into one queue per client.
   */
  private Provider<ClientOperationQueueImpl> clientOperationQueueImplProvider;

  /**
   * The client-wide queue: OpenAppClientImpl, every ConnectorImpl and every DisconnectAction
   * receive this same provider, so they all share one queue object.
   */
  private Provider<ClientOperationQueue> bindClientOperationQueueProvider;

  private Provider<OaBleAdapterStateObservable> oaBleAdapterStateObservableProvider;

  private Provider<LocationServicesStatus> provideLocationServicesStatusProvider;

  private Provider<LocationServicesOkObservableApi23Factory> locationServicesOkObservableApi23FactoryProvider;

  private Provider<Observable<Boolean>> provideLocationServicesOkObservableProvider;

  private Provider<ClientStateObservable> clientStateObservableProvider;

  private Provider<DeviceComponentCache> deviceComponentCacheProvider;

  /**
   * Returns a fresh DeviceComponentBuilder on every get(). Builders hold a mutable MAC address, so
   * sharing one between two callers would let them overwrite each other's value.
   */
  private Provider<DeviceComponent.Builder> deviceComponentBuilderProvider;

  private Provider<RxBleDeviceProvider> rxBleDeviceProvider;

  private Provider<InternalScanResultCreator> internalScanResultCreatorProvider;

  private Provider<ScanSettingsEmulator> scanSettingsEmulatorProvider;

  private Provider<ScanSetupBuilderImplApi18> scanSetupBuilderImplApi18Provider;

  private Provider<AndroidScanObjectsConverter> androidScanObjectsConverterProvider;

  private Provider<ScanSetupBuilderImplApi21> scanSetupBuilderImplApi21Provider;

  private Provider<ScanSetupBuilderImplApi23> scanSetupBuilderImplApi23Provider;

  private Provider<ScanSetupBuilder> provideScanSetupProvider;

  private Provider<ScanPreconditionsVerifierApi18> scanPreconditionsVerifierApi18Provider;

  private Provider<ScanPreconditionsVerifierApi24> scanPreconditionsVerifierApi24Provider;

  private Provider<ScanPreconditionsVerifier> provideScanPreconditionVerifierProvider;

  private Provider<InternalToExternalScanResultConverter> internalToExternalScanResultConverterProvider;

  private Provider<Scheduler> provideBluetoothCallbacksSchedulerProvider;

  private Provider<ExecutorService> provideConnectionQueueExecutorServiceProvider;

  /**
   * Built from both executor services and the callbacks scheduler. It is unscoped, so each get()
   * returns a new finalizer around the same scoped executors.
   */
  private Provider<ClientComponentFinalizer> provideFinalizationCloseableProvider;

  private Provider<BackgroundScannerImpl> backgroundScannerImplProvider;

  private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<OpenAppPreference> provideOpenAppPreferenceProvider;

  private Provider<AppRepository> provideAppRepositoryProvider;

  private Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<LiveDataCallAdapterFactory> liveDataCallAdapterFactoryProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<OpenAppApiService> provideOAServiceProvider;

  private Provider<SafeHelperFactory> provideSafeHelperFactoryProvider;

  private Provider<OpenAppDB> provideDatabaseProvider;

  private Provider<OpenAppDao> provideOpenAppDaoProvider;

  private Provider<AccessLogDao> provideAccessLogDaoProvider;

  private Provider<AppExecutor> appExecutorProvider;

  private Provider<OpenAppRepository> openAppRepositoryProvider;

  private Provider<DoorLockTypeDao> provideDoorLockTypeDaoProvider;

  private Provider<LockRepository> lockRepositoryProvider;

  private Provider<AppUtils> provideUtilsProvider;

  private Provider<AccessLogFactory> provideAccessLogFactoryProvider;

  /**
   * Unscoped: each get() creates a new OpenAppViewModel. OpenAppClientImpl and OpenAppServiceImpl
   * are both given this provider.
   */
  private Provider<OpenAppViewModel> openAppViewModelProvider;

  private Provider<OpenAppClientImpl> openAppClientImplProvider;

  private Provider<OpenAppClient> bindRxBleClientProvider;

  private Provider<OpenAppServiceImpl> openAppServiceImplProvider;

  private Provider<OpenAppService> bindOpenAppServiceProvider;

  /**
   * A second provider for OpenAppViewModel, built through ViewModelModule from the same four
   * dependencies. Only the activity's view-model map uses it.
   */
  private Provider<ViewModel> bindOpenAppViewModelProvider;

  private Provider<BluetoothManager> provideBluetoothManagerProvider;

  /**
   * All provider fields stay null until initialize returns, so nothing that reads them may be
   * reached from inside the constructor.
   */
  private DaggerClientComponent(AppModule appModuleParam, ViewModelModule viewModelModuleParam,
      Application applicationParam) {
    this.viewModelModule = viewModelModuleParam;
    initialize(appModuleParam, viewModelModuleParam, applicationParam);
  }

  /**
   * Creates a component. The returned builder must receive an Application, otherwise build()
   * throws.
   */
  public static ClientComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new location-status object on each call, in the same way as
   * provideLocationServicesStatusProvider: from the device SDK, the Api18 factory and the Api23
   * provider. The choice between the variants happens inside the module method.
   */
  private LocationServicesStatus locationServicesStatus() {
    return ClientComponent_ClientModule_ProvideLocationServicesStatusFactory.provideLocationServicesStatus(ClientModule.provideDeviceSdk(), LocationServicesStatusApi18_Factory.create(), locationServicesStatusApi23Provider);
  }

  /**
   * New Api23 factory on each call, made from the scoped context and a freshly built location
   * status.
   */
  private LocationServicesOkObservableApi23Factory locationServicesOkObservableApi23Factory() {
    return LocationServicesOkObservableApi23Factory_Factory.newInstance(provideContextProvider.get(), locationServicesStatus());
  }

  /**
   * Resolves the Boolean observable for location-services readiness by passing the device SDK and
   * a new Api23 factory to the module method. Nothing here is cached, so each call builds a new
   * chain.
   */
  private Observable<Boolean> namedObservableOfBoolean() {
    return ClientComponent_ClientModule_ProvideLocationServicesOkObservableFactory.provideLocationServicesOkObservable(ClientModule.provideDeviceSdk(), locationServicesOkObservableApi23Factory());
  }

  /**
   * Single-entry map from OpenAppViewModel.class to its provider; any other view-model class has
   * no entry. The field is read at call time, so this must run only after initialize has assigned
   * bindOpenAppViewModelProvider.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(OpenAppViewModel.class, bindOpenAppViewModelProvider);
  }

  /**
   * Creates a new ViewModelFactory on each injection, combining the retained ViewModelModule with
   * the one-entry view-model map.
   */
  private ViewModelFactory viewModelFactory() {
    return ViewModelModule_ViewModelFactoryFactory.viewModelFactory(viewModelModule, mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Wraps the Bluetooth adapter from ClientModule in a new wrapper on each call. Device components
   * use it to resolve a BluetoothDevice directly instead of going through
   * rxBleAdapterWrapperProvider.
   */
  private RxBleAdapterWrapper rxBleAdapterWrapper() {
    return new RxBleAdapterWrapper(ClientModule.provideBluetoothAdapter());
  }

  /**
   * Assigns the provider fields in dependency order. Each create call captures the provider
   * objects passed to it, so a field read before its own assignment would be captured as null and
   * fail only later, at get(). Any reordering must keep each line after every provider it
   * references.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final ViewModelModule viewModelModuleParam,
      final Application applicationParam) {
    // Wraps the builder's Application as a fixed provider; the context, the database and
    // everything derived from them come from it.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck locks on first creation, so every consumer gets the same Context, even when
    // several threads make the first call at once.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
    // Content resolver and location manager are unscoped, are read from the context on each get(),
    // and feed only CheckerLocationProvider.
    this.provideContentResolverProvider = ClientComponent_ClientModule_ProvideContentResolverFactory.create(provideContextProvider);
    this.provideLocationManagerProvider = ClientComponent_ClientModule_ProvideLocationManagerFactory.create(provideContextProvider);
    this.checkerLocationProvider = CheckerLocationProvider_Factory.create(provideContentResolverProvider, provideLocationManagerProvider);
    this.provideTargetSdkProvider = ClientComponent_ClientModule_ProvideTargetSdkFactory.create(provideContextProvider);
    // Combines the device SDK factory with the target SDK provider. The resulting permission names
    // are what CheckerLocationPermission checks against.
    this.provideRecommendedScanRuntimePermissionNamesProvider = ClientComponent_ClientModule_ProvideRecommendedScanRuntimePermissionNamesFactory.create(ClientComponent_ClientModule_ProvideDeviceSdkFactory.create(), provideTargetSdkProvider);
    this.checkerLocationPermissionProvider = CheckerLocationPermission_Factory.create(provideContextProvider, provideRecommendedScanRuntimePermissionNamesProvider);
    this.provideIsAndroidWearProvider = ClientComponent_ClientModule_ProvideIsAndroidWearFactory.create(provideContextProvider, ClientComponent_ClientModule_ProvideDeviceSdkFactory.create());
    // Api23 location status depends on the provider check, the permission check, the target SDK
    // and the Android Wear flag. All four are unscoped, so each get() rebuilds them.
    this.locationServicesStatusApi23Provider = LocationServicesStatusApi23_Factory.create(checkerLocationProvider, checkerLocationPermissionProvider, provideTargetSdkProvider, provideIsAndroidWearProvider);
    // Unscoped adapter wrapper: scanners, the client state observable, disconnection routers and
    // device lookups each get their own wrapper around the adapter from ClientModule.
    this.rxBleAdapterWrapperProvider = RxBleAdapterWrapper_Factory.create(ClientComponent_ClientModule_ProvideBluetoothAdapterFactory.create());
    this.provideBluetoothInteractionExecutorServiceProvider = DoubleCheck.provider(ClientComponent_ClientModule_ProvideBluetoothInteractionExecutorServiceFactory.create());
    // Scheduler over the scoped interaction executor. Both are scoped, so every queue and
    // connection that takes this scheduler runs on that same executor.
    this.provideBluetoothInteractionSchedulerProvider = DoubleCheck.provider(ClientComponent_ClientModule_ProvideBluetoothInteractionSchedulerFactory.create(provideBluetoothInteractionExecutorServiceProvider));
    this.clientOperationQueueImplProvider = ClientOperationQueueImpl_Factory.create(provideBluetoothInteractionSchedulerProvider);
    // The raw cast lets the implementation's provider stand in for a
    // Provider<ClientOperationQueue>, because Provider<T> is not covariant in Java generics.
    this.bindClientOperationQueueProvider = DoubleCheck.provider((Provider) clientOperationQueueImplProvider);
    // Adapter state observable built from the context. It is unscoped and is passed as a raw
    // Provider wherever its supertype is expected.
    this.oaBleAdapterStateObservableProvider = OaBleAdapterStateObservable_Factory.create(provideContextProvider);
    // Unscoped counterpart of locationServicesStatus(). Scan preconditions, the client state
    // observable and OpenAppClientImpl read it.
    this.provideLocationServicesStatusProvider = ClientComponent_ClientModule_ProvideLocationServicesStatusFactory.create(ClientComponent_ClientModule_ProvideDeviceSdkFactory.create(), LocationServicesStatusApi18_Factory.create(), locationServicesStatusApi23Provider);
    this.locationServicesOkObservableApi23FactoryProvider = LocationServicesOkObservableApi23Factory_Factory.create(provideContextProvider, provideLocationServicesStatusProvider);
    this.provideLocationServicesOkObservableProvider = ClientComponent_ClientModule_ProvideLocationServicesOkObservableFactory.create(ClientComponent_ClientModule_ProvideDeviceSdkFactory.create(), locationServicesOkObservableApi23FactoryProvider);
    // Client state combines the adapter wrapper, adapter state, the location-services-OK
    // observable, location status and the computation scheduler. Each get() creates a new
    // ClientStateObservable.
    this.clientStateObservableProvider = ClientStateObservable_Factory.create(rxBleAdapterWrapperProvider, (Provider) oaBleAdapterStateObservableProvider, provideLocationServicesOkObservableProvider, provideLocationServicesStatusProvider, ClientComponent_ClientModule_ProvideComputationSchedulerFactory.create());
    // One cache per client component. Together with the builder provider it is the input from
    // which RxBleDeviceProvider hands out devices.
    this.deviceComponentCacheProvider = DoubleCheck.provider(DeviceComponentCache_Factory.create());
    this.deviceComponentBuilderProvider = new Provider<DeviceComponent.Builder>() {
      @Override
      public DeviceComponent.Builder get() {
        return new DeviceComponentBuilder();
      }
    };
    // Scoped device provider. The scan result converter and OpenAppClientImpl receive the same
    // instance, so they share its cache.
    this.rxBleDeviceProvider = DoubleCheck.provider(RxBleDeviceProvider_Factory.create(deviceComponentCacheProvider, deviceComponentBuilderProvider));
    // Scoped scan result creator, shared by the Api18, Api21 and Api23 scan setups and by the
    // background scanner.
    this.internalScanResultCreatorProvider = DoubleCheck.provider(InternalScanResultCreator_Factory.create(ScanRecordParser_Factory.create()));
    // Settings emulator on the computation scheduler. It goes to the Api18 and Api21 setups only;
    // the Api23 setup below is built without it.
    this.scanSettingsEmulatorProvider = ScanSettingsEmulator_Factory.create(ClientComponent_ClientModule_ProvideComputationSchedulerFactory.create());
    this.scanSetupBuilderImplApi18Provider = ScanSetupBuilderImplApi18_Factory.create(rxBleAdapterWrapperProvider, internalScanResultCreatorProvider, scanSettingsEmulatorProvider);
    this.androidScanObjectsConverterProvider = AndroidScanObjectsConverter_Factory.create(ClientComponent_ClientModule_ProvideDeviceSdkFactory.create());
    this.scanSetupBuilderImplApi21Provider = ScanSetupBuilderImplApi21_Factory.create(rxBleAdapterWrapperProvider, internalScanResultCreatorProvider, scanSettingsEmulatorProvider, androidScanObjectsConverterProvider);
    this.scanSetupBuilderImplApi23Provider = ScanSetupBuilderImplApi23_Factory.create(rxBleAdapterWrapperProvider, internalScanResultCreatorProvider, androidScanObjectsConverterProvider);
    // All three setup variants are handed to the module method together with the device SDK, and
    // one ScanSetupBuilder comes back. The result is scoped, so that choice is made once per
    // component.
    this.provideScanSetupProvider = DoubleCheck.provider(ClientComponent_ClientModule_ProvideScanSetupProviderFactory.create(ClientComponent_ClientModule_ProvideDeviceSdkFactory.create(), scanSetupBuilderImplApi18Provider, scanSetupBuilderImplApi21Provider, scanSetupBuilderImplApi23Provider));
    this.scanPreconditionsVerifierApi18Provider = ScanPreconditionsVerifierApi18_Factory.create(rxBleAdapterWrapperProvider, provideLocationServicesStatusProvider);
    this.scanPreconditionsVerifierApi24Provider = ScanPreconditionsVerifierApi24_Factory.create(scanPreconditionsVerifierApi18Provider, ClientComponent_ClientModule_ProvideComputationSchedulerFactory.create());
    // Same pattern for scan precondition checks: the Api24 verifier wraps the Api18 one plus the
    // computation scheduler. This provider is unscoped, so the module method runs again on each
    // get().
    this.provideScanPreconditionVerifierProvider = ClientComponent_ClientModule_ProvideScanPreconditionVerifierFactory.create(ClientComponent_ClientModule_ProvideDeviceSdkFactory.create(), scanPreconditionsVerifierApi18Provider, scanPreconditionsVerifierApi24Provider);
    this.internalToExternalScanResultConverterProvider = InternalToExternalScanResultConverter_Factory.create(rxBleDeviceProvider);
    // Scoped callbacks scheduler, shared by every GATT callback and connector of this client and
    // handed to the finalization closeable.
    this.provideBluetoothCallbacksSchedulerProvider = DoubleCheck.provider(ClientComponent_ClientModule_ProvideBluetoothCallbacksSchedulerFactory.create());
    // Scoped executor for per-connection operation queues; every ConnectionOperationQueueImpl of
    // every device receives this same executor.
    this.provideConnectionQueueExecutorServiceProvider = DoubleCheck.provider(ClientComponent_ClientModule_ProvideConnectionQueueExecutorServiceFactory.create());
    this.provideFinalizationCloseableProvider = ClientComponent_ClientModule_ProvideFinalizationCloseableFactory.create(provideBluetoothInteractionExecutorServiceProvider, provideBluetoothCallbacksSchedulerProvider, provideConnectionQueueExecutorServiceProvider);
    this.backgroundScannerImplProvider = BackgroundScannerImpl_Factory.create(rxBleAdapterWrapperProvider, androidScanObjectsConverterProvider, internalScanResultCreatorProvider, internalToExternalScanResultConverterProvider);
    // SingleCheck memoizes without locking. If two threads make the first get() at once, both may
    // run the factory; later gets return the stored instance.
    this.httpLoggingInterceptorProvider = SingleCheck.provider(AppModule_HttpLoggingInterceptorFactory.create(appModuleParam));
    // Scoped SharedPreferences from AppModule and the context; the preference store below wraps
    // this single instance.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam, provideContextProvider));
    this.provideGsonProvider = SingleCheck.provider(AppModule_ProvideGsonFactory.create(appModuleParam));
    // Preference store built on SharedPreferences and Gson. AppRepository and OpenAppRepository
    // receive this same scoped instance.
    this.provideOpenAppPreferenceProvider = DoubleCheck.provider(AppModule_ProvideOpenAppPreferenceFactory.create(appModuleParam, provideSharedPreferencesProvider, provideGsonProvider));
    this.provideAppRepositoryProvider = DoubleCheck.provider(AppModule_ProvideAppRepositoryFactory.create(appModuleParam, provideOpenAppPreferenceProvider));
    // Header interceptor built from the context and AppRepository. It is unscoped, but it is only
    // pulled when the OkHttpClient is first built.
    this.requestHeaderInterceptorProvider = RequestHeaderInterceptor_Factory.create(provideContextProvider, provideAppRepositoryProvider);
    // OkHttp client combining the logging and header interceptors. It is memoized, so Retrofit
    // reuses one client.
    this.okHttpClientProvider = SingleCheck.provider(AppModule_OkHttpClientFactory.create(appModuleParam, httpLoggingInterceptorProvider, requestHeaderInterceptorProvider));
    this.liveDataCallAdapterFactoryProvider = AppModule_LiveDataCallAdapterFactoryFactory.create(appModuleParam);
    // Retrofit built from the client, Gson and the LiveData call adapter factory. The API service
    // below is created from it and memoized as well.
    this.provideRetrofitProvider = SingleCheck.provider(AppModule_ProvideRetrofitFactory.create(appModuleParam, okHttpClientProvider, provideGsonProvider, liveDataCallAdapterFactoryProvider));
    this.provideOAServiceProvider = SingleCheck.provider(AppModule_ProvideOAServiceFactory.create(appModuleParam, provideRetrofitProvider));
    this.provideSafeHelperFactoryProvider = DoubleCheck.provider(AppModule_ProvideSafeHelperFactoryFactory.create(appModuleParam));
    // Database opened by AppModule from the Application and the helper factory. It is scoped, so
    // the OpenApp, AccessLog and DoorLockType DAOs all come from one database object.
    this.provideDatabaseProvider = DoubleCheck.provider(AppModule_ProvideDatabaseFactory.create(appModuleParam, applicationProvider, provideSafeHelperFactoryProvider));
    this.provideOpenAppDaoProvider = DoubleCheck.provider(AppModule_ProvideOpenAppDaoFactory.create(appModuleParam, provideDatabaseProvider));
    this.provideAccessLogDaoProvider = DoubleCheck.provider(AppModule_ProvideAccessLogDaoFactory.create(appModuleParam, provideDatabaseProvider));
    this.appExecutorProvider = DoubleCheck.provider(AppExecutor_Factory.create());
    // OpenAppRepository gets the API service, two DAOs, the executor and the preference store. It
    // is scoped, so every view model built below shares it.
    this.openAppRepositoryProvider = DoubleCheck.provider(OpenAppRepository_Factory.create(provideOAServiceProvider, provideOpenAppDaoProvider, provideAccessLogDaoProvider, appExecutorProvider, provideOpenAppPreferenceProvider));
    this.provideDoorLockTypeDaoProvider = DoubleCheck.provider(AppModule_ProvideDoorLockTypeDaoFactory.create(appModuleParam, provideDatabaseProvider));
    // LockRepository is unscoped: each new view model gets its own instance over the shared
    // executor, DAO and API service.
    this.lockRepositoryProvider = LockRepository_Factory.create(appExecutorProvider, provideDoorLockTypeDaoProvider, provideOAServiceProvider);
    this.provideUtilsProvider = DoubleCheck.provider(AppModule_ProvideUtilsFactory.create(appModuleParam, provideContextProvider));
    // Access log factory from AppModule, unscoped, so each consumer that calls get() receives a
    // new factory.
    this.provideAccessLogFactoryProvider = AppModule_ProvideAccessLogFactoryFactory.create(appModuleParam);
    this.openAppViewModelProvider = OpenAppViewModel_Factory.create(openAppRepositoryProvider, lockRepositoryProvider, provideUtilsProvider, provideAccessLogFactoryProvider);
    // OpenAppClientImpl receives sixteen providers covering scanning, device lookup, queues,
    // location checks, finalization, the view model and utils. The raw casts adapt implementation
    // providers to the types its factory expects.
    this.openAppClientImplProvider = OpenAppClientImpl_Factory.create(rxBleAdapterWrapperProvider, bindClientOperationQueueProvider, (Provider) oaBleAdapterStateObservableProvider, ScanRecordParser_Factory.create(), provideLocationServicesStatusProvider, clientStateObservableProvider, rxBleDeviceProvider, provideScanSetupProvider, provideScanPreconditionVerifierProvider, (Provider) internalToExternalScanResultConverterProvider, provideBluetoothInteractionSchedulerProvider, provideFinalizationCloseableProvider, (Provider) backgroundScannerImplProvider, checkerLocationPermissionProvider, openAppViewModelProvider, provideUtilsProvider);
    // The interface binding is scoped, so rxBleClient() returns the same client every time even
    // though the implementation factory is not scoped.
    this.bindRxBleClientProvider = DoubleCheck.provider((Provider) openAppClientImplProvider);
    // Service implementation built from the view model, utils and access log factory;
    // openAppViewModelProvider fills two of its four argument positions.
    this.openAppServiceImplProvider = OpenAppServiceImpl_Factory.create(openAppViewModelProvider, provideUtilsProvider, openAppViewModelProvider, provideAccessLogFactoryProvider);
    // Scoped binding, so service() always returns the first OpenAppServiceImpl created.
    this.bindOpenAppServiceProvider = DoubleCheck.provider((Provider) openAppServiceImplProvider);
    // View model for the activity's map, created through ViewModelModule. It is unscoped, so each
    // get() gives a new view model over the shared OpenAppRepository.
    this.bindOpenAppViewModelProvider = ViewModelModule_BindOpenAppViewModelFactory.create(viewModelModuleParam, openAppRepositoryProvider, lockRepositoryProvider, provideUtilsProvider, provideAccessLogFactoryProvider);
    // Assigned last, but read only when a connection component builds its DisconnectOperation,
    // which happens after construction.
    this.provideBluetoothManagerProvider = ClientComponent_ClientModule_ProvideBluetoothManagerFactory.create(provideContextProvider);
  }

  /**
   * Each call wraps a newly resolved Boolean observable in a new LocationServicesOkObservable;
   * callers holding an earlier one keep their own.
   */
  @Override
  public LocationServicesOkObservable locationServicesOkObservable() {
    return LocationServicesOkObservable_Factory.newInstance(namedObservableOfBoolean());
  }

  /**
   * Returns the scoped client; a second call yields the same object.
   */
  @Override
  public OpenAppClient rxBleClient() {
    return bindRxBleClientProvider.get();
  }

  /**
   * Returns the scoped service; repeated calls yield the same object.
   */
  @Override
  public OpenAppService service() {
    return bindOpenAppServiceProvider.get();
  }

  /**
   * Delegates to injectOpenAppActivity, which sets the view-model factory and the utils object on
   * the given activity.
   */
  @Override
  public void inject(OpenAppActivity openAppActivity) {
    injectOpenAppActivity(openAppActivity);
  }

  /**
   * Sets a fresh ViewModelFactory and the scoped AppUtils on the activity, then returns the same
   * instance. Nothing on the activity is read.
   */
  private OpenAppActivity injectOpenAppActivity(OpenAppActivity instance) {
    OpenAppActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    OpenAppActivity_MembersInjector.injectMUtils(instance, provideUtilsProvider.get());
    return instance;
  }

  /**
   * Collects the one required input, the Application. Modules are always created new inside
   * build(), so callers cannot supply their own.
   */
  private static final class Builder implements ClientComponent.Builder {
    private Application application;

    @Override
    public DaggerClientComponent.Builder application(Application application) {
      // A null Application fails here at once with a NullPointerException. Calling this again
      // replaces the earlier value.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ClientComponent build() {
      // Throws IllegalStateException when application() was never called, before any module or
      // provider is created.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Fresh AppModule and ViewModelModule per build, so module state is never shared between two
      // components.
      return new DaggerClientComponent(new AppModule(), new ViewModelModule(), application);
    }
  }

  /**
   * Per-device builder, one instance per deviceComponentBuilderProvider.get(), carrying a MAC
   * address into a new DeviceComponentImpl.
   */
  private final class DeviceComponentBuilder implements DeviceComponent.Builder {
    private String macAddress;

    @Override
    public DeviceComponentBuilder macAddress(String macAddress) {
      // A null MAC address fails here. The string is stored as given; this class does no format
      // check.
      this.macAddress = Preconditions.checkNotNull(macAddress);
      return this;
    }

    @Override
    public DeviceComponent build() {
      // Throws IllegalStateException if macAddress() was not called first.
      Preconditions.checkBuilderRequirement(macAddress, String.class);
      return new DeviceComponentImpl(macAddress);
    }
  }

  /**
   * Per-device graph. As an inner class it reads the client's providers through
   * DaggerClientComponent.this, so all devices share the client queue, schedulers and adapter
   * state. The connection-state relay and the device object are single per DeviceComponentImpl.
   */
  private final class DeviceComponentImpl implements DeviceComponent {
    /**
     * Plain copy of the address for bluetoothDevice(), which resolves the device without going
     * through macAddressProvider.
     */
    private final String macAddress;

    private Provider<String> macAddressProvider;

    private Provider<BluetoothDevice> provideBluetoothDeviceProvider;

    private Provider<ConnectionComponent.Builder> connectionComponentBuilderProvider;

    private Provider<ConnectorImpl> connectorImplProvider;

    /**
     * One relay per device component. The device object and the connection-state listener both
     * take this scoped provider, so they hold the same relay.
     */
    private Provider<BehaviorRelay<OaBleConnection.RxBleConnectionState>> provideConnectionStateRelayProvider;

    /**
     * Raw provider typed by its use in provideDevice(), which casts the result to OpenAppDevice.
     */
    private Provider openAppDeviceImplProvider;

    private Provider<ConnectionStateChangeListener> provideConnectionStateChangeListenerProvider;

    private Provider<TimeoutConfiguration> providesDisconnectTimeoutConfProvider;

    /**
     * Stores the address before initialize so the plain field and the provider built from it
     * always agree.
     */
    private DeviceComponentImpl(String macAddressParam) {
      this.macAddress = macAddressParam;
      initialize(macAddressParam);
    }

    /**
     * Looks up the BluetoothDevice for this MAC address through a new adapter wrapper. It is
     * called on every connectOperation(), so each connect resolves the device again.
     */
    private BluetoothDevice bluetoothDevice() {
      return DeviceModule_ProvideBluetoothDeviceFactory.provideBluetoothDevice(macAddress, DaggerClientComponent.this.rxBleAdapterWrapper());
    }

    /**
     * Connect timeout configuration on the computation scheduler. A new one is built on each call;
     * only connectOperation() uses it.
     */
    private TimeoutConfiguration namedTimeoutConfiguration() {
      return DeviceModule_ProvidesConnectTimeoutConfFactory.providesConnectTimeoutConf(ClientComponent_ClientModule_ProvideComputationSchedulerFactory.provideComputationScheduler());
    }

    /**
     * Same ordering rule as the client's initialize: each provider is created after those it
     * captures.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final String macAddressParam) {
      this.macAddressProvider = InstanceFactory.create(macAddressParam);
      // Unscoped device lookup from the MAC address and the client's adapter wrapper provider; it
      // is handed to the scoped device object below.
      this.provideBluetoothDeviceProvider = DeviceModule_ProvideBluetoothDeviceFactory.create(macAddressProvider, DaggerClientComponent.this.rxBleAdapterWrapperProvider);
      // Returns a new ConnectionComponentBuilder on each get(), so concurrent connects each fill
      // in their own autoConnect, check flag and timeout.
      this.connectionComponentBuilderProvider = new Provider<ConnectionComponent.Builder>() {
        @Override
        public ConnectionComponent.Builder get() {
          return new ConnectionComponentBuilder();
        }
      };
      // ConnectorImpl takes the client-wide queue, the connection builder provider and the shared
      // callbacks scheduler. It is unscoped here.
      this.connectorImplProvider = ConnectorImpl_Factory.create(DaggerClientComponent.this.bindClientOperationQueueProvider, connectionComponentBuilderProvider, DaggerClientComponent.this.provideBluetoothCallbacksSchedulerProvider);
      this.provideConnectionStateRelayProvider = DoubleCheck.provider(DeviceModule_ProvideConnectionStateRelayFactory.create());
      // Scoped, so every provideDevice() call on this component returns the same device object,
      // built from the device lookup, the connector and the relay.
      this.openAppDeviceImplProvider = DoubleCheck.provider(OpenAppDeviceImpl_Factory.create(provideBluetoothDeviceProvider, (Provider) connectorImplProvider, provideConnectionStateRelayProvider));
      // Scoped listener over the device relay. Connect and disconnect operations of every
      // connection under this device receive this same listener.
      this.provideConnectionStateChangeListenerProvider = DoubleCheck.provider(DeviceModule_ProvideConnectionStateChangeListenerFactory.create(provideConnectionStateRelayProvider));
      // Disconnect timeout configuration on the computation scheduler. It is unscoped and is read
      // by each DisconnectOperation created below.
      this.providesDisconnectTimeoutConfProvider = DeviceModule_ProvidesDisconnectTimeoutConfFactory.create(ClientComponent_ClientModule_ProvideComputationSchedulerFactory.create());
    }

    /**
     * Casts the raw provider's result; the scoped provider guarantees the same instance on every
     * call.
     */
    @Override
    public OpenAppDevice provideDevice() {
      return (OpenAppDevice) openAppDeviceImplProvider.get();
    }

    /**
     * Holds connection options as boxed values, so an option that was never set stays null and
     * build() can report it.
     */
    private final class ConnectionComponentBuilder implements ConnectionComponent.Builder {
      private Boolean autoConnect;

      private Boolean suppressOperationChecks;

      private Timeout operationTimeout;

      /**
       * The boolean argument is boxed before the null check, so the check never fails; only
       * build() detects an option that was never set.
       */
      @Override
      public ConnectionComponentBuilder autoConnect(boolean autoConnect) {
        this.autoConnect = Preconditions.checkNotNull(autoConnect);
        return this;
      }

      @Override
      public ConnectionComponentBuilder suppressOperationChecks(boolean suppressOperationChecks) {
        this.suppressOperationChecks = Preconditions.checkNotNull(suppressOperationChecks);
        return this;
      }

      /**
       * The timeout is the only option that can actually be null here; a null timeout throws a
       * NullPointerException at this call.
       */
      @Override
      public ConnectionComponentBuilder operationTimeout(Timeout operationTimeout) {
        this.operationTimeout = Preconditions.checkNotNull(operationTimeout);
        return this;
      }

      @Override
      public ConnectionComponent build() {
        // All three options are required, and the first missing one throws IllegalStateException
        // naming its type. For example, calling only autoConnect(true) and operationTimeout(t)
        // fails on the Boolean check for suppressOperationChecks.
        Preconditions.checkBuilderRequirement(autoConnect, Boolean.class);
        Preconditions.checkBuilderRequirement(suppressOperationChecks, Boolean.class);
        Preconditions.checkBuilderRequirement(operationTimeout, Timeout.class);
        return new ConnectionComponentImpl(autoConnect, suppressOperationChecks, operationTimeout);
      }
    }

    /**
     * Per-connection graph under one device. Its scoped providers (GATT holder, callback,
     * operation queue, connection and watchers) last as long as this component. A connection from
     * a new builder gets fresh ones while still sharing the device relay and the client executors.
     */
    private final class ConnectionComponentImpl implements ConnectionComponent {
      /**
       * Only autoConnect is kept as a field, for connectOperation(); the other two options are
       * consumed as providers inside initialize.
       */
      private final Boolean autoConnect;

      private Provider<BluetoothGattProvider> bluetoothGattProvider;

      private Provider disconnectionRouterProvider;

      private Provider<RxBleGattCallback> rxBleGattCallbackProvider;

      private Provider<ConnectionOperationQueueImpl> connectionOperationQueueImplProvider;

      private Provider<BluetoothGatt> provideBluetoothGattProvider;

      private Provider<LoggerUtilBluetoothServices> loggerUtilBluetoothServicesProvider;

      private Provider<Timeout> operationTimeoutProvider;

      private Provider<TimeoutConfiguration> providesOperationTimeoutConfProvider;

      private Provider<ReadRssiOperation> readRssiOperationProvider;

      private Provider<OperationsProviderImpl> operationsProviderImplProvider;

      private Provider serviceDiscoveryManagerProvider;

      private Provider descriptorWriterProvider;

      private Provider notificationAndIndicationManagerProvider;

      private Provider mtuWatcherProvider;

      private Provider<OaBleConnectionImpl> oaBleConnectionImplProvider;

      private Provider mtuBasedPayloadSizeLimitProvider;

      private Provider<LongWriteOperationBuilderImpl> longWriteOperationBuilderImplProvider;

      private Provider<Boolean> suppressOperationChecksProvider;

      private Provider<IllegalOperationMessageCreator> illegalOperationMessageCreatorProvider;

      private Provider<LoggingIllegalOperationHandler> loggingIllegalOperationHandlerProvider;

      private Provider<ThrowingIllegalOperationHandler> throwingIllegalOperationHandlerProvider;

      private Provider<IllegalOperationHandler> provideIllegalOperationHandlerProvider;

      private Provider<IllegalOperationChecker> illegalOperationCheckerProvider;

      private Provider<DisconnectOperation> disconnectOperationProvider;

      private Provider disconnectActionProvider;

      private ConnectionComponentImpl(Boolean autoConnectParam,
          Boolean suppressOperationChecksParam, Timeout operationTimeoutParam) {
        this.autoConnect = autoConnectParam;
        initialize(autoConnectParam, suppressOperationChecksParam, operationTimeoutParam);
      }

      /**
       * New compat helper on each call, built from the client-wide context.
       */
      private BleConnectionCompat bleConnectionCompat() {
        return new BleConnectionCompat(DaggerClientComponent.this.provideContextProvider.get());
      }

      /**
       * Besides the ordering rule, this method resolves a dependency cycle through the
       * DelegateFactory placeholder, which must be filled before any get() on it.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final Boolean autoConnectParam,
          final Boolean suppressOperationChecksParam, final Timeout operationTimeoutParam) {
        // Scoped GATT holder. The callback, the connect and disconnect operations and
        // provideBluetoothGattProvider all read this same holder, so whatever GATT it holds is the
        // one all of them see.
        this.bluetoothGattProvider = DoubleCheck.provider(BluetoothGattProvider_Factory.create());
        // Scoped router built from the MAC address, the adapter wrapper and the client adapter
        // state; the callback and the connection queue share it.
        this.disconnectionRouterProvider = DoubleCheck.provider(DisconnectionRouter_Factory.create(DeviceComponentImpl.this.macAddressProvider, DaggerClientComponent.this.rxBleAdapterWrapperProvider, DaggerClientComponent.this.oaBleAdapterStateObservableProvider));
        // Scoped GATT callback on the shared callbacks scheduler. It is wired to the same holder
        // and router that the queue and the operations use.
        this.rxBleGattCallbackProvider = DoubleCheck.provider(RxBleGattCallback_Factory.create(DaggerClientComponent.this.provideBluetoothCallbacksSchedulerProvider, bluetoothGattProvider, disconnectionRouterProvider, NativeCallbackDispatcher_Factory.create()));
        // Scoped per-connection queue built from the MAC address, the router, the client's
        // connection queue executor and the interaction scheduler.
        this.connectionOperationQueueImplProvider = DoubleCheck.provider(ConnectionOperationQueueImpl_Factory.create(DeviceComponentImpl.this.macAddressProvider, disconnectionRouterProvider, DaggerClientComponent.this.provideConnectionQueueExecutorServiceProvider, DaggerClientComponent.this.provideBluetoothInteractionSchedulerProvider));
        // Unscoped view onto the holder above. Each get() asks the holder again instead of caching
        // a BluetoothGatt.
        this.provideBluetoothGattProvider = ConnectionModule_ProvideBluetoothGattFactory.create(bluetoothGattProvider);
        this.loggerUtilBluetoothServicesProvider = LoggerUtilBluetoothServices_Factory.create(ConnectionModule_ProvideCharacteristicPropertiesParserFactory.create());
        // Wraps the builder's timeout; the operation timeout configuration combines it with the
        // computation scheduler.
        this.operationTimeoutProvider = InstanceFactory.create(operationTimeoutParam);
        this.providesOperationTimeoutConfProvider = ConnectionModule_ProvidesOperationTimeoutConfFactory.create(ClientComponent_ClientModule_ProvideComputationSchedulerFactory.create(), operationTimeoutProvider);
        // RSSI reads use the callback, the GATT and the operation timeout; a new operation is
        // created per get().
        this.readRssiOperationProvider = ReadRssiOperation_Factory.create(rxBleGattCallbackProvider, provideBluetoothGattProvider, providesOperationTimeoutConfProvider);
        // Unscoped operations provider; the service discovery manager, descriptor writer,
        // long-write builder and connection all receive this same provider object.
        this.operationsProviderImplProvider = OperationsProviderImpl_Factory.create(rxBleGattCallbackProvider, provideBluetoothGattProvider, loggerUtilBluetoothServicesProvider, providesOperationTimeoutConfProvider, DaggerClientComponent.this.provideBluetoothInteractionSchedulerProvider, ClientComponent_ClientModule_ProvideComputationSchedulerFactory.create(), readRssiOperationProvider);
        // Scoped service discovery over this connection's queue, GATT and operations provider; raw
        // casts adapt the typed providers.
        this.serviceDiscoveryManagerProvider = DoubleCheck.provider(ServiceDiscoveryManager_Factory.create((Provider) connectionOperationQueueImplProvider, provideBluetoothGattProvider, (Provider) operationsProviderImplProvider));
        this.descriptorWriterProvider = DoubleCheck.provider(DescriptorWriter_Factory.create((Provider) connectionOperationQueueImplProvider, (Provider) operationsProviderImplProvider));
        // Notification manager gets the enable-notification, enable-indication and
        // disable-notification values, the GATT, the callback and the descriptor writer.
        this.notificationAndIndicationManagerProvider = DoubleCheck.provider(NotificationAndIndicationManager_Factory.create(ClientComponent_ClientModule_ProvideEnableNotificationValueFactory.create(), ClientComponent_ClientModule_ProvideEnableIndicationValueFactory.create(), ClientComponent_ClientModule_ProvideDisableNotificationValueFactory.create(), provideBluetoothGattProvider, rxBleGattCallbackProvider, descriptorWriterProvider));
        // Scoped MTU watcher fed by the callback and the minimum MTU value; it is also one of the
        // subscription watchers returned below.
        this.mtuWatcherProvider = DoubleCheck.provider(MtuWatcher_Factory.create(rxBleGattCallbackProvider, ConnectionModule_MinimumMtuFactory.create()));
        // Placeholder that breaks a cycle: the payload size limit needs the connection, and the
        // connection needs the long-write builder, which needs the limit. Any get() before
        // setDelegate below throws IllegalStateException.
        this.oaBleConnectionImplProvider = new DelegateFactory<>();
        // Scoped limit built from the connection (through the placeholder) and the GATT write
        // overhead. The connection is only resolved when the limit itself is first requested.
        this.mtuBasedPayloadSizeLimitProvider = DoubleCheck.provider(MtuBasedPayloadSizeLimit_Factory.create((Provider) oaBleConnectionImplProvider, ConnectionModule_GattWriteMtuOverheadFactory.create()));
        // Long-write builder is unscoped and refers to the connection through the placeholder as
        // well.
        this.longWriteOperationBuilderImplProvider = LongWriteOperationBuilderImpl_Factory.create((Provider) connectionOperationQueueImplProvider, mtuBasedPayloadSizeLimitProvider, (Provider) oaBleConnectionImplProvider, (Provider) operationsProviderImplProvider);
        // Fixed provider of the suppress flag, read when choosing the illegal-operation handler.
        this.suppressOperationChecksProvider = InstanceFactory.create(suppressOperationChecksParam);
        this.illegalOperationMessageCreatorProvider = IllegalOperationMessageCreator_Factory.create(ConnectionModule_ProvideCharacteristicPropertiesParserFactory.create());
        this.loggingIllegalOperationHandlerProvider = LoggingIllegalOperationHandler_Factory.create(illegalOperationMessageCreatorProvider);
        this.throwingIllegalOperationHandlerProvider = ThrowingIllegalOperationHandler_Factory.create(illegalOperationMessageCreatorProvider);
        // Both handler variants are passed together with the suppress flag; the module method
        // returns one of them on each get().
        this.provideIllegalOperationHandlerProvider = ConnectionModule_ProvideIllegalOperationHandlerFactory.create(suppressOperationChecksProvider, loggingIllegalOperationHandlerProvider, throwingIllegalOperationHandlerProvider);
        this.illegalOperationCheckerProvider = IllegalOperationChecker_Factory.create(provideIllegalOperationHandlerProvider);
        // Completes the cycle by installing the scoped connection factory into the placeholder.
        // DelegateFactory accepts this only once, and it must come before any get() on the
        // connection or payload-limit providers.
        DelegateFactory.setDelegate(oaBleConnectionImplProvider, DoubleCheck.provider(OaBleConnectionImpl_Factory.create((Provider) connectionOperationQueueImplProvider, rxBleGattCallbackProvider, provideBluetoothGattProvider, serviceDiscoveryManagerProvider, notificationAndIndicationManagerProvider, mtuWatcherProvider, descriptorWriterProvider, (Provider) operationsProviderImplProvider, (Provider) longWriteOperationBuilderImplProvider, DaggerClientComponent.this.provideBluetoothInteractionSchedulerProvider, illegalOperationCheckerProvider)));
        // Disconnect operation built from the callback, the GATT holder, the MAC address, the
        // client Bluetooth manager and scheduler, and the device's disconnect timeout and
        // listener.
        this.disconnectOperationProvider = DisconnectOperation_Factory.create(rxBleGattCallbackProvider, bluetoothGattProvider, DeviceComponentImpl.this.macAddressProvider, DaggerClientComponent.this.provideBluetoothManagerProvider, DaggerClientComponent.this.provideBluetoothInteractionSchedulerProvider, DeviceComponentImpl.this.providesDisconnectTimeoutConfProvider, DeviceComponentImpl.this.provideConnectionStateChangeListenerProvider);
        // DisconnectAction goes on the client-wide queue, not on this connection's queue. It is
        // scoped, so the watcher set always contains the same action.
        this.disconnectActionProvider = DoubleCheck.provider(DisconnectAction_Factory.create(DaggerClientComponent.this.bindClientOperationQueueProvider, disconnectOperationProvider));
      }

      /**
       * New ConnectOperation on each call, built from a freshly resolved device, a new compat
       * helper, a new connect timeout configuration and the stored autoConnect flag, together with
       * the scoped callback, GATT holder and device listener.
       */
      @Override
      public ConnectOperation connectOperation() {
        return ConnectOperation_Factory.newInstance(DeviceComponentImpl.this.bluetoothDevice(), bleConnectionCompat(), rxBleGattCallbackProvider.get(), bluetoothGattProvider.get(), DeviceComponentImpl.this.namedTimeoutConfiguration(), autoConnect, DeviceComponentImpl.this.provideConnectionStateChangeListenerProvider.get());
      }

      /**
       * Resolves through the placeholder to the scoped connection; calling this before initialize
       * finishes would throw.
       */
      @Override
      public OaBleConnection rxBleConnection() {
        return oaBleConnectionImplProvider.get();
      }

      /**
       * Returns the scoped callback, the same one the connect, disconnect and queued operations
       * use.
       */
      @Override
      public RxBleGattCallback gattCallback() {
        return rxBleGattCallbackProvider.get();
      }

      /**
       * Returns the three scoped watchers: MTU watcher, disconnect action and connection operation
       * queue. Repeated calls give sets holding the same three objects; the 3 passed to
       * newSetBuilder is the expected size.
       */
      @Override
      public Set<ConnectionSubscriptionWatcher> connectionSubscriptionWatchers() {
        return SetBuilder.<ConnectionSubscriptionWatcher>newSetBuilder(3).add((ConnectionSubscriptionWatcher) mtuWatcherProvider.get()).add((ConnectionSubscriptionWatcher) disconnectActionProvider.get()).add(connectionOperationQueueImplProvider.get()).build();
      }
    }
  }
}
