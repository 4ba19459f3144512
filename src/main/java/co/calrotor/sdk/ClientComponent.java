/*
 * Declares the Dagger graph for the SDK's BLE client: a Builder takes the Application, and build()
 * yields a component that hands out the client, the service, the location-services observable and
 * an injector for the activity. ClientModule turns the Context into system services and SDK
 * levels, then picks API-level variants by comparing the device SDK with version codes. For each
 * such choice it asks only the matching Provider for an instance. It also creates the executors
 * and schedulers the client runs on, and the ClientComponentFinalizer it builds shuts three of
 * them down together.
 */
package co.calrotor.sdk;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;

import androidx.annotation.Nullable;

import co.calrotor.sdk.helpers.LocationServicesOkObservable;
import co.calrotor.sdk.internal.scan.ScanPreconditionsVerifier;
import co.calrotor.sdk.internal.scan.ScanPreconditionsVerifierApi18;
import co.calrotor.sdk.internal.scan.ScanPreconditionsVerifierApi24;
import co.calrotor.sdk.internal.scan.ScanSetupBuilder;
import co.calrotor.sdk.internal.scan.ScanSetupBuilderImplApi18;
import co.calrotor.sdk.internal.scan.ScanSetupBuilderImplApi21;
import co.calrotor.sdk.internal.scan.ScanSetupBuilderImplApi23;
import co.calrotor.sdk.internal.util.LocationServicesOkObservableApi23Factory;
import co.calrotor.sdk.internal.util.LocationServicesStatus;
import co.calrotor.sdk.internal.util.LocationServicesStatusApi18;
import co.calrotor.sdk.internal.util.LocationServicesStatusApi23;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Provider;

/**
 * The client graph, built by {@link DaggerClientComponent}: one BLE client, the lock service and
 * the unlock screen's injections per application.
 */
public interface ClientComponent {

    /**
     * Dagger builder for the component; the Application is its only input, and the module's
     * Context-taking methods depend on it being set.
     */
    interface Builder {

        /**
         * Must be called before build(); a Dagger builder fails in build() with an
         * IllegalStateException when a required instance was never supplied.
         */
        Builder application(Application application);

        ClientComponent build();
    }

    /**
     * Returns the BLE client object from the graph.
     */
    OpenAppClient rxBleClient();

    OpenAppService service();

    /**
     * Fills the activity's injectable members from this graph; they stay unset until this call
     * runs.
     */
    void inject(OpenAppActivity openAppActivity);

    /**
     * The same location-services stream that the module chooses per device SDK level.
     */
    LocationServicesOkObservable locationServicesOkObservable();

    /**
     * Platform objects, threads and the choice of SDK-dependent variants, called by the
     * generated factories.
     */
    class ClientModule {

        /**
         * Device API level at runtime; every variant choice below compares it against a version
         * code.
         */
        static int provideDeviceSdk() {
            return Build.VERSION.SDK_INT;
        }

        /**
         * The app's target SDK from its application info; only the permission choice combines it
         * with the device level.
         */
        static int provideTargetSdk(Context context) {
            return context.getApplicationInfo().targetSdkVersion;
        }

        /**
         * Null on a device without Bluetooth.
         */
        @Nullable
        static BluetoothAdapter provideBluetoothAdapter() {
            // getDefaultAdapter is static and needs no Context; the factory for this method adds
            // no null check, so consumers must handle the null.
            return BluetoothAdapter.getDefaultAdapter();
        }

        static BluetoothManager provideBluetoothManager(Context context) {
            // The cast relies on the Bluetooth service type; its factory turns a null lookup into
            // a NullPointerException.
            return (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        }

        static ContentResolver provideContentResolver(Context context) {
            return context.getContentResolver();
        }

        static LocationManager provideLocationManager(Context context) {
            return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }

        static boolean provideIsAndroidWear(Context context, int deviceSdk) {
            // The answer comes only from the package manager's watch feature flag.
            return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH);
        }

        /**
         * The runtime permissions a scan needs; any one of them granted is enough. The lower of
         * device and target SDK decides: none before 23, location up to 30, BLUETOOTH_SCAN after.
         */
        static String[] provideRecommendedScanRuntimePermissionNames(int deviceSdk, int targetSdk) {
            // The minimum lets the older of the two levels decide, e.g. device 31 with target 29
            // gives 29, which is at least Q but below S and so yields only ACCESS_FINE_LOCATION.
            int sdk = Math.min(deviceSdk, targetSdk);
            if (sdk < Build.VERSION_CODES.M) {
                // Empty array rather than null, so callers can iterate the result without a check.
                return new String[0];
            } else if (sdk < Build.VERSION_CODES.Q) {
                // API 23 to 28: either coarse or fine location will do.
                return new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
            } else if (sdk < Build.VERSION_CODES.S) {
                // API 29 and 30: coarse location is dropped from the list and only fine location
                // is offered.
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
            }
            // API 31 and anything newer.
            return new String[]{Manifest.permission.BLUETOOTH_SCAN};
        }

        static ExecutorService provideBluetoothInteractionExecutorService() {
            // One thread, so tasks submitted here run one at a time in submission order.
            return Executors.newSingleThreadExecutor();
        }

        static Scheduler provideBluetoothInteractionScheduler(ExecutorService bluetoothInteractionExecutorService) {
            // Schedulers.from runs scheduled work on the given executor, so shutting that executor
            // down also stops this scheduler's work.
            return Schedulers.from(bluetoothInteractionExecutorService);
        }

        static ExecutorService provideBluetoothCallbacksExecutorService() {
            // A second single-thread executor, separate from the interaction one.
            return Executors.newSingleThreadExecutor();
        }

        /**
         * A scheduler with a thread of its own, stopped by its shutdown().
         */
        static Scheduler provideBluetoothCallbacksScheduler() {
            // The named thread is easy to spot in thread dumps; createSingleScheduler runs all of
            // its work in order on that one thread.
            return RxJavaPlugins.createSingleScheduler(runnable -> new Thread(runnable, "BluetoothCallbacks"));
        }

        static ExecutorService provideConnectionQueueExecutorService() {
            // Cached pool: threads are made on demand and reused, and idle ones are retired after
            // a timeout, so no fixed count limits concurrent connection work.
            return Executors.newCachedThreadPool();
        }

        static Scheduler provideComputationScheduler() {
            // RxJava's process-wide computation scheduler; the finalizer does not shut it down,
            // since this graph does not own it.
            return Schedulers.computation();
        }

        static byte[] provideEnableNotificationValue() {
            // Returns the platform's own static array, not a copy, so callers must not write into
            // it.
            return BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
        }

        static byte[] provideEnableIndicationValue() {
            // Same platform-array rule as the notification value: read it, never modify it.
            return BluetoothGattDescriptor.ENABLE_INDICATION_VALUE;
        }

        static byte[] provideDisableNotificationValue() {
            // Also the platform's shared static array.
            return BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
        }

        static ScanSetupBuilder provideScanSetupProvider(int deviceSdk,
                Provider<ScanSetupBuilderImplApi18> scanSetupBuilderProviderForApi18,
                Provider<ScanSetupBuilderImplApi21> scanSetupBuilderProviderForApi21,
                Provider<ScanSetupBuilderImplApi23> scanSetupBuilderProviderForApi23) {
            // Below LOLLIPOP (21) the API 18 builder is used; only the chosen Provider's get()
            // runs, so the other builders are never constructed.
            if (deviceSdk < Build.VERSION_CODES.LOLLIPOP) {
                return scanSetupBuilderProviderForApi18.get();
            } else if (deviceSdk < Build.VERSION_CODES.M) {
                // 21 and 22 land here; e.g. device 22 gets the API 21 builder, and 23 or above
                // falls through to the API 23 one.
                return scanSetupBuilderProviderForApi21.get();
            }
            return scanSetupBuilderProviderForApi23.get();
        }

        static ScanPreconditionsVerifier provideScanPreconditionVerifier(int deviceSdk,
                Provider<ScanPreconditionsVerifierApi18> scanPreconditionVerifierForApi18,
                Provider<ScanPreconditionsVerifierApi24> scanPreconditionVerifierForApi24) {
            // Below N (24) the API 18 verifier is used, so device 23 still gets it; 24 and above
            // get the API 24 verifier, and only the chosen Provider is asked.
            return deviceSdk < Build.VERSION_CODES.N
                    ? scanPreconditionVerifierForApi18.get() : scanPreconditionVerifierForApi24.get();
        }

        static LocationServicesStatus provideLocationServicesStatus(int deviceSdk,
                Provider<LocationServicesStatusApi18> locationServicesStatusApi18Provider,
                Provider<LocationServicesStatusApi23> locationServicesStatusApi23Provider) {
            // Split at M (23): device 22 gets the API 18 status and 23 the API 23 one; the other
            // Provider is never asked.
            return deviceSdk < Build.VERSION_CODES.M
                    ? locationServicesStatusApi18Provider.get() : locationServicesStatusApi23Provider.get();
        }

        /**
         * Location services matter for scanning from API 23 on; below that they are always ok.
         */
        static Observable<Boolean> provideLocationServicesOkObservable(int deviceSdk,
                LocationServicesOkObservableApi23Factory locationServicesOkObservableApi23Factory) {
            // Observable.just(true) emits a single true and then completes.
            return deviceSdk < Build.VERSION_CODES.M
                    ? Observable.just(true) : locationServicesOkObservableApi23Factory.get();
        }

        /**
         * Takes the instances rather than Providers, so the lambda stops exactly these three
         * objects.
         */
        static ClientComponentFinalizer provideFinalizationCloseable(
                ExecutorService interactionExecutorService, Scheduler callbacksScheduler,
                ExecutorService connectionQueueExecutorService) {
            // Nothing stops until onFinalize runs; ExecutorService.shutdown lets queued tasks
            // finish but refuses new ones.
            return () -> {
                interactionExecutorService.shutdown();
                callbacksScheduler.shutdown();
                connectionQueueExecutorService.shutdown();
            };
        }
    }
}
