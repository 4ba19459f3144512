/*
 * Implements the client by handing each call to an injected collaborator: device lookup to
 * RxBleDeviceProvider, state changes to ClientStateObservable and background scans to the stored
 * BackgroundScanner. A foreground scan is assembled on each subscription: the precondition
 * verifier runs first, then ScanSetupBuilder builds the platform scan, which is started and
 * stopped on the Bluetooth interaction scheduler. Internal results are mapped to the public
 * ScanResult, and the scan errors out the first time the adapter reports a state that is not
 * usable.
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
import co.calrotor.sdk.scan.BleScanException;
import co.calrotor.sdk.scan.ScanFilter;
import co.calrotor.sdk.scan.ScanResult;
import co.calrotor.sdk.scan.ScanSettings;
import co.calrotor.sdk.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class OpenAppClientImpl extends OpenAppClient {

    private final RxBleAdapterWrapper rxBleAdapterWrapper;
    private final ClientOperationQueue operationQueue;
    /**
     * Adapter on/off stream merged into each scan so that the scan fails once Bluetooth goes off.
     */
    private final Observable<OaBleAdapterStateObservable.BleAdapterState> adapterStateObservable;
    private final ScanRecordParser scanRecordParser;
    private final LocationServicesStatus locationServicesStatus;
    private final ClientStateObservable clientStateObservable;
    private final RxBleDeviceProvider rxBleDeviceProvider;
    private final ScanSetupBuilder scanSetupBuilder;
    private final ScanPreconditionsVerifier scanPreconditionVerifier;
    /**
     * Converts each internal scan result into the public ScanResult that subscribers receive.
     */
    private final Function<RxBleInternalScanResult, ScanResult> internalToExternalScanResultMapFunction;
    /**
     * Scheduler on which the platform scan is both subscribed and unsubscribed.
     */
    private final Scheduler bluetoothInteractionScheduler;
    private final ClientComponentFinalizer clientComponentFinalizer;
    private final BackgroundScanner backgroundScanner;
    private final CheckerLocationPermission checkerLocationPermission;
    private final OpenAppViewModel openAppViewModel;
    private final AppUtils appUtils;

    @Inject
    OpenAppClientImpl(RxBleAdapterWrapper rxBleAdapterWrapper,
                      ClientOperationQueue operationQueue,
                      Observable<OaBleAdapterStateObservable.BleAdapterState> adapterStateObservable,
                      ScanRecordParser scanRecordParser,
                      LocationServicesStatus locationServicesStatus,
                      ClientStateObservable clientStateObservable,
                      RxBleDeviceProvider rxBleDeviceProvider,
                      ScanSetupBuilder scanSetupBuilder,
                      ScanPreconditionsVerifier scanPreconditionVerifier,
                      Function<RxBleInternalScanResult, ScanResult> internalToExternalScanResultMapFunction,
                      Scheduler bluetoothInteractionScheduler,
                      ClientComponentFinalizer clientComponentFinalizer,
                      BackgroundScanner backgroundScanner,
                      CheckerLocationPermission checkerLocationPermission,
                      OpenAppViewModel openAppViewModel,
                      AppUtils appUtils) {
        this.rxBleAdapterWrapper = rxBleAdapterWrapper;
        this.operationQueue = operationQueue;
        this.adapterStateObservable = adapterStateObservable;
        this.scanRecordParser = scanRecordParser;
        this.locationServicesStatus = locationServicesStatus;
        this.clientStateObservable = clientStateObservable;
        this.rxBleDeviceProvider = rxBleDeviceProvider;
        this.scanSetupBuilder = scanSetupBuilder;
        this.scanPreconditionVerifier = scanPreconditionVerifier;
        this.internalToExternalScanResultMapFunction = internalToExternalScanResultMapFunction;
        this.bluetoothInteractionScheduler = bluetoothInteractionScheduler;
        this.clientComponentFinalizer = clientComponentFinalizer;
        this.backgroundScanner = backgroundScanner;
        this.checkerLocationPermission = checkerLocationPermission;
        this.openAppViewModel = openAppViewModel;
        this.appUtils = appUtils;
    }

    @Override
    public OpenAppDevice getBleDevice(String macAddress) {
        // Lookup, and any reuse of device objects for the same address, is left entirely to
        // RxBleDeviceProvider.
        return rxBleDeviceProvider.getBleDevice(macAddress);
    }

    /**
     * The preconditions are checked on subscription; the platform scan starts and stops on the
     * Bluetooth interaction scheduler.
     */
    @Override
    public Observable<ScanResult> scanBleDevices(ScanSettings scanSettings, ScanFilter... scanFilters) {
        // defer runs the check and the build anew for each subscriber, at subscribe time. A check
        // that throws therefore reaches the subscriber as onError instead of being thrown to the
        // caller of scanBleDevices.
        return Observable.defer(() -> {
            // Runs before build(), so if the check throws, no platform scan is set up.
            scanPreconditionVerifier.verify();
            // The merged adapter side emits nothing while the adapter stays on, so only scan
            // results pass. The first state whose isUsable() is false becomes a BleScanException
            // with BLUETOOTH_DISABLED, and merge ends the whole stream with that error, which
            // disposes the scan side on the Bluetooth interaction scheduler. subscribeOn applies
            // only to the scan side; the adapter stream is subscribed on the subscribing thread.
            return scanSetupBuilder.build(scanSettings, scanFilters)
                    .subscribeOn(bluetoothInteractionScheduler)
                    .unsubscribeOn(bluetoothInteractionScheduler)
                    .map(internalToExternalScanResultMapFunction)
                    .mergeWith(adapterStateObservable
                            .filter(state -> !state.isUsable())
                            .firstElement()
                            .flatMapObservable(state -> Observable.error(new BleScanException(BleScanException.BLUETOOTH_DISABLED))));
        });
    }

    @Override
    public BackgroundScanner getBackgroundScanner() {
        // The same BackgroundScanner instance is returned on every call.
        return backgroundScanner;
    }

    @Override
    public Observable<State> observeStateChanges() {
        // Returns the injected observable itself, so every caller subscribes to that one instance.
        return clientStateObservable;
    }
}
