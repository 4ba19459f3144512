/*
 * Connects to one Bluetooth lock, exchanges encrypted orders with it, and records the session as
 * an access log. setBleDevice builds a shared connection observable and links the Token, Battery
 * and OpenLock handlers; onConnect finds the read characteristic and turns on notifications, and
 * once they are set up a token order is written. Each notification is decrypted, dispatched on its
 * first four hex characters, and fills syncPadLockLog, which is stored with the saved location
 * when the connection completes. Results reach the UI through SingleLiveEvent and LiveData fields,
 * while lock, sync and door-credential requests go to the two repositories.
 */
package co.calrotor.sdk;

import android.bluetooth.BluetoothAdapter;
import android.location.Location;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import co.calrotor.sdk.config.Config;
import co.calrotor.sdk.data.api.Resource;
import co.calrotor.sdk.data.api.model.DoorLockResponse;
import co.calrotor.sdk.data.api.model.LockList;
import co.calrotor.sdk.data.api.model.SyncResponse;
import co.calrotor.sdk.data.db.entity.DoorLockType;
import co.calrotor.sdk.data.db.entity.Lock;
import co.calrotor.sdk.data.model.enums.CRUD;
import co.calrotor.sdk.data.model.enums.DoorType;
import co.calrotor.sdk.data.model.enums.LockAction;
import co.calrotor.sdk.data.model.lock.gateway.Gateway;
import co.calrotor.sdk.data.model.lock.gateway.GatewayResponse;
import co.calrotor.sdk.data.model.sync.AccessLog;
import co.calrotor.sdk.data.model.sync.PadLockLog;
import co.calrotor.sdk.data.repository.LockRepository;
import co.calrotor.sdk.data.repository.OpenAppRepository;
import co.calrotor.sdk.dispose.impl.Battery;
import co.calrotor.sdk.dispose.impl.OpenLock;
import co.calrotor.sdk.dispose.impl.Token;
import co.calrotor.sdk.exceptions.InvalidTypeException;
import co.calrotor.sdk.internal.RxBleLog;
import co.calrotor.sdk.mode.BatteryTxOrder;
import co.calrotor.sdk.mode.GetTokenTxOrder;
import co.calrotor.sdk.mode.TxOrder;
import co.calrotor.sdk.scan.ScanResult;
import co.calrotor.sdk.utils.AppSnippet;
import co.calrotor.sdk.utils.AppUtils;
import co.calrotor.sdk.utils.ConvertUtils;
import co.calrotor.sdk.utils.EncryptUtils;
import co.calrotor.sdk.utils.SingleLiveEvent;
import co.calrotor.sdk.utils.factory.AccessLogFactory;

import com.jakewharton.rx.ReplayingShare;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Triple;

import timber.log.Timber;

public class OpenAppViewModel extends ViewModel {

    /**
     * Read-only view of _refreshLock; syncAccessLogs switches on it, so each list posted to
     * _refreshLock starts a new sync request.
     */
    private final LiveData<List<AccessLog>> refreshLock;

    private OpenAppRepository mOpenAppRepo;
    private LockRepository lockRepository;
    private AppUtils appUtils;
    private AccessLogFactory logFactory;

    public SingleLiveEvent<Void> doLocOn = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> doBleOn = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> doLockPer = new SingleLiveEvent<>();
    SingleLiveEvent<Void> onBackPressed = new SingleLiveEvent<>();
    SingleLiveEvent<String> showSnackBar = new SingleLiveEvent<>();
    SingleLiveEvent<Boolean> slidingState = new SingleLiveEvent<>();
    public SingleLiveEvent<String> doBleException = new SingleLiveEvent<>();
    SingleLiveEvent<Boolean> connectionState = new SingleLiveEvent<>();
    SingleLiveEvent<Boolean> doUnlock = new SingleLiveEvent<>();

    /**
     * Package-visible so callers can post logs to sync; this class never sets it.
     */
    final MutableLiveData<List<AccessLog>> _refreshLock = new MutableLiveData<>();

    {
        // Instance initializers run in declaration order, so _refreshLock, declared above, is
        // already built when it is aliased here.
        refreshLock = _refreshLock;
    }


    /**
     * Assigned only by setBleDevice, which must run before onConnect or any read, write or notify
     * call. ReplayingShare lets later subscribers reuse the same connection instead of opening a
     * new one.
     */
    private Observable<OaBleConnection> connectionObservable;
    final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * An emission here completes connectionObservable through takeUntil, ending every subscription
     * that shares it.
     */
    private PublishSubject<Boolean> disconnectTriggerSubject = PublishSubject.create();



    private Token token;
    private OpenAppDevice bleDevice;

    private OpenAppClient mOpenAppClient;
    private ArrayList<Lock> savedLockList;
    /**
     * Keyed by the MAC string exactly as stored; setAllLocks overwrites duplicates, so the last
     * lock with a given MAC wins, and refreshFetchLock empties it.
     */
    private Map<String, Lock> locksByMac;
    /**
     * The same object is changed and reposted by every scan result, so observers get one instance
     * each time; its lock id is copied into the session log when notifications are set up.
     */
    private Lock tempLock;
    private MutableLiveData<Lock> scanResult;
    /**
     * One mediator shared by every getLock call.
     */
    private MediatorLiveData<Lock> result = new MediatorLiveData<>();

    /**
     * While true, triggerDisconnect reconnects instead of disconnecting; this class never sets it
     * to false.
     */
    Boolean connect = true;
    private boolean isSyncOn = false;
    private Location location;
    /**
     * Gathers one session: lock id and connect time, token, battery, lock operations, errors and
     * disconnect time. It is never replaced here, so later sessions in the same view model add to
     * the same object.
     */
    private PadLockLog syncPadLockLog = new PadLockLog();

    @Inject
    public OpenAppViewModel(OpenAppRepository openAppRepository, LockRepository lockRepository, AppUtils appUtils, AccessLogFactory logFactory) {
        mOpenAppRepo = openAppRepository;
        this.lockRepository = lockRepository;
        this.scanResult = new MutableLiveData<>();
        this.tempLock = new Lock();
        this.appUtils = appUtils;
        this.logFactory = logFactory;
        locksByMac = new HashMap<>();

    }

    /**
     * postValue lets a scan callback on any thread deliver the lock to main-thread observers.
     */
    public void scanResults(ScanResult rxBleScanResult) {
        tempLock.setMacAddress(rxBleScanResult.getBleDevice().getMacAddress());
        scanResult.postValue(tempLock);
    }

    void setTempLock(Lock lock) {
        this.tempLock = lock;
    }

    public LiveData<List<Lock>> getAllLockList() {
        return mOpenAppRepo.getAllLocks();
    }

    public void setAllLocks(List<Lock> allLocks) {
        for (Lock lock : allLocks) {
            locksByMac.put(lock.getMacAddress(), lock);
        }
    }

    /**
     * Calling this again first removes both sources, because MediatorLiveData rejects re-adding
     * the same source with a new observer.
     */
    @Nullable
    public LiveData<Lock> getLock() {
        LiveData<List<Lock>> sourceA = mOpenAppRepo.getAllLocks();
        LiveData<Lock> sourceB = scanResult;

        result.removeSource(sourceA);
        result.removeSource(sourceB);

        // A change in either source recomputes the result from the current values of both.
        result.addSource(sourceA, locks -> result.postValue(combineAndFilterLock(sourceA, sourceB)));
        result.addSource(sourceB, lock -> result.postValue(combineAndFilterLock(sourceA, sourceB)));
        return result;
    }

    /**
     * Returns null until both sources have values, or when no saved MAC matches the scanned one
     * ignoring case. On a match, the saved name, type, id and battery are copied into the scanned
     * lock, which is returned; saved "AA:BB" matches scanned "aa:bb". If several saved locks
     * match, the last one's fields win.
     */
    private Lock combineAndFilterLock(LiveData<List<Lock>> savedLockList, LiveData<Lock> scanLock) {
        Lock result = null;
        List<Lock> saveLocks = savedLockList.getValue();
        Lock beaconLock = scanLock.getValue();
        if (saveLocks == null || beaconLock == null) {
            result = null;
        } else {
            for (Lock lock : saveLocks) {
                if (lock.getMacAddress().equalsIgnoreCase(beaconLock.getMacAddress())) {
                    beaconLock.setLockName(lock.getLockName());
                    beaconLock.setLockType(lock.getLockType());
                    beaconLock.setLockId(lock.getLockId());
                    beaconLock.setBattery(lock.getBattery());
                    result = beaconLock;
                }
            }
        }
        return result;
    }

    /**
     * Links the handlers through nextHandler, Token first, then Battery, then OpenLock, and
     * rebuilds connectionObservable for the new device.
     */
    void setBleDevice(OpenAppDevice bleDevice) {
        token=new Token();
        Battery battery=new Battery();
        OpenLock openLock=new OpenLock();
        token.nextHandler=battery;
        battery.nextHandler=openLock;
        this.bleDevice = bleDevice;
        connectionObservable = prepareConnectionObservable();
    }

    LiveData<Lock> getLockInfo(String mac) {
        return mOpenAppRepo.getLockInfo(mac);
    }

    /**
     * The connection lives until disconnectTriggerSubject emits; that completion is what reaches
     * onConnectionFinished.
     */
    private Observable<OaBleConnection> prepareConnectionObservable() {
        return bleDevice
                .establishConnection(false)
                .takeUntil(disconnectTriggerSubject)
                .compose(ReplayingShare.instance());
    }


    /**
     * connectionState goes false on subscribe; once services are discovered and the read
     * characteristic is found, the slider is hidden and notifications start. Errors go to
     * onConnectionFailure and completion, after the disconnect trigger, to onConnectionFinished.
     */
    void onConnect() {
        Disposable disposable = connectionObservable
                .flatMapSingle(OaBleConnection::discoverServices)
                .flatMapSingle(bluetoothGattServices -> bluetoothGattServices.getCharacteristic(Config.readDataUUID))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> connectionState.postValue(false))
                .subscribe(characteristic -> {
                    slidingState.postValue(false);
                    // Restarts the counter that numbers this session's log lines.
                    logCount=0;
                    RxBleLog.e("connect Characteristics "+(logCount++)+"-"+characteristic);
                    onNotifyClick();
                }, throwable -> {
                    onConnectionFailure(throwable);
                }, this::onConnectionFinished);
        compositeDisposable.add(disposable);
    }


    /**
     * With connect true by default this reconnects; only with connect false does it emit the
     * trigger, which ends the connection and, through completion, saves the session log.
     */
    void triggerDisconnect() {
        RxBleLog.e("disconnect");
        connectionState.postValue(false);
        if (connect) {
            onConnect();
            return;
        }
        disconnectTriggerSubject.onNext(true);
    }

    /**
     * The Bluetooth adapter is switched off and back on, and a reconnect is tried only when
     * disable() returns true, once the adapter is on again. If disable() returns false, nothing is
     * retried.
     */
    private void onConnectionFailure(Throwable throwable) {
        RxBleLog.e("connect Failure");
        showSnackBar.postValue("Connection error: " + throwable);
        connectionState.postValue(false);
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter.disable()) {
            // disable() and enable() only start the switch: enable once the adapter is off, and
            // reconnect once it is on.
            compositeDisposable.add(Observable.interval(100, TimeUnit.MILLISECONDS)
                    .filter(tick -> bluetoothAdapter.getState() == BluetoothAdapter.STATE_OFF)
                    .firstElement()
                    .doOnSuccess(tick -> bluetoothAdapter.enable())
                    .flatMapObservable(tick -> Observable.interval(100, TimeUnit.MILLISECONDS))
                    .filter(tick -> bluetoothAdapter.isEnabled())
                    .firstElement()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> onConnect()));
        }
    }

    /**
     * The disconnect time is stamped before saving because savePadAccessLog stores the whole log
     * object; then the screen is closed.
     */
    private void onConnectionFinished() {
        RxBleLog.e("connect Finished");
        syncPadLockLog.setDisconnected(AppSnippet.getCurrDateEpochSecond());
        savePadAccessLog();
        onBackPressed.call();
    }

    /**
     * Reads the device's own state, not the shared observable, so it reflects the link even when
     * no subscription is active.
     */
    private boolean isConnected() {
        return bleDevice.getConnectionState() == OaBleConnection.RxBleConnectionState.CONNECTED;
    }

    /**
     * firstOrError takes the current shared connection; the bytes read are ignored. When not
     * connected it only starts a connection, and the read is not retried.
     */
    public void onReadClick() {
        if (isConnected()) {
            Disposable disposable = connectionObservable
                    .firstOrError()
                    .flatMap(rxBleConnection -> rxBleConnection.readCharacteristic(Config.readDataUUID))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bytes -> {
                    }, throwable -> {
                        onReadFailure(throwable);
                    });
            compositeDisposable.add(disposable);
        } else {
            onConnect();
        }
    }

    /**
     * Expects bytes already encrypted by writeObject; the reply from the write goes to
     * onWriteSuccess. When not connected the order is dropped and a connection is started.
     */
    private void onWriteClick(byte input[]) {
        if (isConnected()) {
            Disposable disposable = connectionObservable
                    .firstOrError()
                    .flatMap(oaBleConnection -> oaBleConnection.writeCharacteristic(Config.writeDataUUID, input))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable1 -> slidingState.postValue(false))
                    .subscribe(this::onWriteSuccess, this::onWriteFailure);
            compositeDisposable.add(disposable);
        } else {
            onConnect();
        }
    }

    /**
     * Does nothing when not connected. setupNotification emits one inner observable; doOnNext
     * marks setup before flatMap flattens it into one emission per notification.
     */
    private void onNotifyClick() {
        if (isConnected()) {
            final Disposable disposable = connectionObservable
                    .flatMap(rxBleConnection -> rxBleConnection.setupNotification(Config.readDataUUID))
                    .doOnNext(notificationObservable -> {
                        notificationHasBeenSetUp();
                    })
                    .flatMap(notificationObservable -> notificationObservable)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onNotificationReceived, this::onNotificationSetupFailure);

            compositeDisposable.add(disposable);
        }
    }

    private void onReadFailure(Throwable throwable) {
        showSnackBar.postValue("Read error: " + throwable);
    }

    private void onNotificationSetupFailure(Throwable throwable) {
        RxBleLog.e("Notifications error: " + throwable);
        showSnackBar.postValue("Notifications error: " + throwable);
    }

    

    /**
     * The token order is written only after notifications are on, because its reply arrives as a
     * notification and would be missed otherwise.
     */
    private void notificationHasBeenSetUp() {
        RxBleLog.e("Notifications has been set up"+(logCount++)+"-");
        showSnackBar.postValue("Connected");
        syncPadLockLog.setLockId(tempLock.getLockId());
        syncPadLockLog.setConnected(AppSnippet.getCurrDateEpochSecond());
        writeObject(new GetTokenTxOrder());
    }

    /**
     * The write reply is decrypted with the same key as outgoing orders. A hex reply starting with
     * 0601 triggers a battery order; one starting with 0201 is only logged.
     */
    private void onWriteSuccess(byte []bytes) {
        byte[] decryptBytes= EncryptUtils.Decrypt(bytes,Config.yx_key);
        String hexString=ConvertUtils.bytes2HexString(decryptBytes);
        if(hexString.startsWith("0601")){
            RxBleLog.e("onWriteSuccess "+(logCount++)+"-"+hexString);
            writeObject(new BatteryTxOrder());
        }else if(hexString.startsWith("0201")){
            RxBleLog.e("onWriteSuccess "+(logCount++)+"-"+hexString);
        }
        RxBleLog.e("onWriteSuccess "+hexString);
    }

    private void onWriteFailure(Throwable throwable) {
        RxBleLog.e("Write error: " + throwable);
        showSnackBar.postValue("Write error: " + throwable);

    }

    /**
     * Only the first 16 bytes are decrypted; extra bytes are ignored and shorter payloads are
     * dropped. The first four hex characters, that is the first two bytes, select the action.
     */
    private void onNotificationReceived(byte[] bytes) {
        RxBleLog.e("onNotificationReceived "+(logCount++)+"-");

        if (bytes == null || bytes.length < 16) {
            RxBleLog.e("onNotificationReceived invalid length");
            return;
        }

        try{
            byte[] block = new byte[16];
            System.arraycopy(bytes, 0, block, 0, 16);
            byte[] decryptBytes=EncryptUtils.Decrypt(block,Config.yx_key);

            assert decryptBytes != null;
            String hexString = ConvertUtils.bytes2HexString(decryptBytes);

            RxBleLog.e("onCharacteristicChanged："+hexString);

            try {
                // A prefix that valueOfType rejects with InvalidTypeException is logged and
                // otherwise ignored.
                switch (LockAction.valueOfType(hexString.substring(0, 4))){
                    case GET_TOKEN:
                        RxBleLog.e("GET TOKEN："+(logCount++)+"-"+hexString);
                        syncPadLockLog.setToken(hexString);
                        token.handlerRequest(hexString,0);
                        break;
                    case GET_BATTERY:
                        RxBleLog.e("GET BATTERY："+(logCount++)+"-"+Integer.parseInt(hexString.substring(6,8),16));
                        // Hex characters six and seven are the fourth byte read as unsigned hex: a
                        // reply whose seventh and eighth characters are 64 gives a battery of 100.
                        syncPadLockLog.setBattery(Integer.parseInt(hexString.substring(6,8),16));
                        // The battery reply, not the token reply, is what marks the lock connected
                        // and re-enables sliding.
                        connectionState.postValue(true);
                        slidingState.postValue(true);
                        break;

                    case CLOSE_LOCK:
                        // Start and end of the recorded operation are the same second; only this
                        // case posts to doUnlock.
                        doUnlock.postValue(false);
                        syncPadLockLog.addOperation(logFactory.createLockOperation("lock",AppSnippet.getCurrDateEpochSecond(),AppSnippet.getCurrDateEpochSecond()));
                        break;

                    case OPEN_LOCK:
                        syncPadLockLog.addOperation(logFactory.createLockOperation("unlock",AppSnippet.getCurrDateEpochSecond(),AppSnippet.getCurrDateEpochSecond()));
                        break;

                    // Any other recognised action is kept in the log as an error string.
                    default:
                        RxBleLog.e("default："+(logCount++)+"-"+hexString);
                        syncPadLockLog.setError(hexString);
                        break;
                }
            } catch (InvalidTypeException e) {
                RxBleLog.e("InvalidTypeException："+(logCount++)+"-"+e.getLocalizedMessage());
            }

        }catch (Exception e){

            // Reached when anything in the first decode throws, for example parseInt on non-hex
            // text; the first 16 bytes are decrypted again with Config.key and only logged,
            // leaving the session log untouched. The length check above keeps this copy in bounds.
            byte[] block = new byte[16];
            System.arraycopy(bytes, 0, block, 0, 16);
            byte[] decryptBytes=EncryptUtils.Decrypt(block,Config.key);

            assert decryptBytes != null;
            String hexString = ConvertUtils.bytes2HexString(decryptBytes);

            RxBleLog.e("onCharacteristicChangedException："+hexString);
        }
    }

    /**
     * Boxed counter used only in log text; onConnect sets it to 0.
     */
    private Integer logCount;


    /**
     * The order's hex string becomes bytes, is encrypted with the same key used to decrypt
     * replies, and is written.
     */
    void writeObject(TxOrder txOrder) {

        byte[] encryptData=EncryptUtils.Encrypt(ConvertUtils.hexString2Bytes(txOrder.generateString()),Config.yx_key);
        onWriteClick(encryptData);
    }

    /**
     * Stored in the repository before refreshFetchLock triggers the lock fetch.
     */
    private void setCredentials(String companyId, String accessToken) {
        mOpenAppRepo.saveCompanyId(companyId);
        mOpenAppRepo.saveAccessToken(accessToken);
    }

    private MutableLiveData<Boolean> _fetchLock = new MutableLiveData<>();
    /**
     * Never changed, so _fetchLock always receives true; LiveData still delivers an equal value,
     * so each refresh reaches the switchMap function and calls loadLocks again.
     */
    private boolean tempFetchLock = false;


    /**
     * setValue must be called on the main thread. Stale MAC entries are cleared before the new
     * fetch.
     */
    public void refreshFetchLock(String mCompanyId, String mAccessToken) {
        setCredentials(mCompanyId, mAccessToken);
        locksByMac.clear();
        _fetchLock.setValue(!tempFetchLock);
    }

    private MutableLiveData<Boolean> fetchLock() {
        return _fetchLock;
    }

    /**
     * _fetchLock is declared above this field, so fetchLock() already returns it here. Nothing
     * loads until refreshFetchLock posts a value and something observes this.
     */
    public LiveData<Resource<LockList>> fetchLock = Transformations.switchMap(fetchLock(), fetchRequest -> mOpenAppRepo.loadLocks());

    /**
     * Sessions that never got a token are not stored. saveCurrentLocation must have been called
     * first, since location is dereferenced here.
     */
    private void savePadAccessLog() {
        if(TextUtils.isEmpty(syncPadLockLog.getToken()))return;
        syncPadLockLog.addLocation(location.getLatitude(), location.getLongitude());
        AccessLog alog = new AccessLog();
        alog.setPadLockLog(syncPadLockLog);
        compositeDisposable.add(mOpenAppRepo.addAccessLog(alog)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(id -> Timber.v("PadLockLog Sync saved"),
                        throwable -> Timber.e(throwable))
        );
    }

    /**
     * The insert runs on the io scheduler; its result is ignored and errors are only logged.
     */
    void saveDoorAccessLog(final List<AccessLog> logs) {
        compositeDisposable.add(mOpenAppRepo.addAccessLog(logs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newLog -> {
                        },
                        throwable -> Timber.e(throwable)));
    }

    /**
     * Same repository call as getAccessLogs.
     */
    LiveData<List<AccessLog>> refreshSync() {
        return mOpenAppRepo.getAccessLogs();
    }

    LiveData<List<AccessLog>> getAccessLogs() {
        return mOpenAppRepo.getAccessLogs();
    }

    boolean isNetworkAvailable() {
        return appUtils.isNetworkAvailable();
    }

    /**
     * Each new list on refreshLock starts a new sync, and switchMap drops the previous request's
     * LiveData.
     */
    LiveData<Resource<SyncResponse>> syncAccessLogs() {
        return Transformations.switchMap(refreshLock, accessLogs -> mOpenAppRepo.syncAccessLog(accessLogs));
    }


    /**
     * The three door methods differ only in DoorType; the triple passes the CRUD action,
     * DoorLockType and string in that order.
     */
    LiveData<Resource<DoorLockResponse>> fingerprintRepository(final String lockId, final Triple<CRUD, DoorLockType, String> triple) {
        return lockRepository.doorLockRepo(lockId, DoorType.FINGERPRINT, triple.getFirst(), triple.getSecond(), triple.getThird());
    }

    LiveData<Resource<DoorLockResponse>> icCardRepository(final String lockId, final Triple<CRUD, DoorLockType, String> triple) {
        return lockRepository.doorLockRepo(lockId, DoorType.IC_CARD, triple.getFirst(), triple.getSecond(), triple.getThird());
    }

    LiveData<Resource<DoorLockResponse>> passcodeRepository(final String lockId, final Triple<CRUD, DoorLockType, String> triple) {
        return lockRepository.doorLockRepo(lockId, DoorType.PASSCODE, triple.getFirst(), triple.getSecond(), triple.getThird());
    }

    /**
     * Gateway onboarding and remote-unlock toggling are passed straight to lockRepository.
     */
    LiveData<Resource<GatewayResponse>> gatewayOnBoardRepository(Gateway gateway) {
        return lockRepository.onBoardGatewayRepo(gateway);
    }

    LiveData<Resource<GatewayResponse>> toggleRemoteUnlockRepository(final String lockId, String action) {
        return lockRepository.toggleRemoteUnlock(lockId, action);
    }

    /**
     * Only the latest location is kept; savePadAccessLog reads it when a session ends.
     */
    void saveCurrentLocation(Location currentLocation) {
        this.location = currentLocation;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes the connection, notifications, writes, the Bluetooth restart wait and
        // pending saves while leaving the container reusable.
        compositeDisposable.clear();
    }
}
