/*
 * Fetches the lock list from the server into the local database and keeps access logs locally
 * until they are uploaded. loadLocks and syncAccessLog each build a new NetworkBoundResource on
 * the shared executor and fill in its hooks: whether to call the network, which call to make, what
 * to save from the reply and what to emit. The other methods pass straight through to the two DAOs
 * or to the preference store.
 */
package co.calrotor.sdk.data.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import co.calrotor.sdk.data.api.AbsentLiveData;
import co.calrotor.sdk.data.api.ApiResponse;
import co.calrotor.sdk.data.api.NetworkBoundResource;
import co.calrotor.sdk.data.api.OpenAppApiService;
import co.calrotor.sdk.data.api.Resource;
import co.calrotor.sdk.data.api.model.Data;
import co.calrotor.sdk.data.api.model.LockItem;
import co.calrotor.sdk.data.api.model.LockList;
import co.calrotor.sdk.data.api.model.LockListResponse;
import co.calrotor.sdk.data.api.model.Parameters;
import co.calrotor.sdk.data.api.model.SyncResponse;
import co.calrotor.sdk.data.db.OpenAppPreference;
import co.calrotor.sdk.data.db.dao.AccessLogDao;
import co.calrotor.sdk.data.db.dao.OpenAppDao;
import co.calrotor.sdk.data.db.entity.Lock;
import co.calrotor.sdk.data.model.sync.AccessLog;
import co.calrotor.sdk.data.model.sync.SyncLogData;
import co.calrotor.sdk.utils.AppExecutor;
import co.calrotor.sdk.utils.Constants;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OpenAppRepository extends AppRepository {

    private final OpenAppApiService service;
    private final OpenAppDao dao;
    private final AccessLogDao accessLogDao;
    private final AppExecutor executor;
    /**
     * Also handed to the superclass; kept here for the expiry value and the sync flag.
     */
    private final OpenAppPreference preference;

    @Inject
    OpenAppRepository(OpenAppApiService openAppApiService, OpenAppDao openAppDao, AccessLogDao accessLogDao,
                      AppExecutor executor, OpenAppPreference openAppPreference) {
        super(openAppPreference);
        this.service = openAppApiService;
        this.dao = openAppDao;
        this.accessLogDao = accessLogDao;
        this.executor = executor;
        this.preference = openAppPreference;
    }

    /**
     * Each call builds a new resource, so separate calls don't share parsed results. The emitted
     * LockList only reports whether the server accepted the request; the locks themselves are read
     * back through getAllLocks or getLockInfo.
     */
    public LiveData<Resource<LockList>> loadLocks() {
        return new NetworkBoundResource<LockList, LockListResponse>(executor) {

            // Null until saveCallResult runs, which is how loadFromDb tells a fresh resource from
            // one that already has a reply.
            private LockList resultsDb;

            @Override
            protected void saveCallResult(@NonNull LockListResponse item) {

                resultsDb = new LockList(item.getStatus(), item.getMessage());

                // On a false status only the status and message are kept; stored locks and the
                // saved expiry are left as they were.
                if (item.getStatus()) {

                    Data data = item.getData();

                    // Overwritten on every successful fetch under the literal key "expiry".
                    preference.save("expiry", data.getPreferences().getExpiry());

                    for (LockItem lockItem : data.getLockItems()) {

                        Lock lock = new Lock();
                        lock.setLockId(lockItem.getId());
                        // The user id is read once from the reply's data, so every lock in one
                        // batch gets the same owner.
                        lock.setUserId(data.getUserId());
                        lock.setLockName(lockItem.getLockName());
                        lock.setLockType(lockItem.getLockType());
                        lock.setBattery(lockItem.getBattery());
                        lock.setMacAddress(lockItem.getMacAddress());

                        Parameters parameters = lockItem.getParameters();

                        // Without parameters a lock is stored with only the fields above and no
                        // key, password or lock data.
                        if (parameters != null) {
                            // Type names match case-insensitively; a lock of any other type skips
                            // its parameters.
                            if (lockItem.getLockType().equalsIgnoreCase(Constants.PAD_LOCK)) {
                                String aesKey = parameters.getAesKey();

                                // Comma form: each item is a signed decimal byte, trimmed and
                                // parsed, so "12, -5, 127" becomes {12, -5, 127}. An item outside
                                // -128..127 or not a number makes Byte.parseByte throw
                                // NumberFormatException, which ends the loop, so later locks in
                                // the reply are not added.
                                if (aesKey.contains(",")) {
                                    String[] aesList = aesKey.split(",");
                                    byte[] aesArray = new byte[aesList.length];

                                    for (int i = 0; i < aesList.length; i++) {
                                        aesArray[i] = Byte.parseByte(aesList[i].trim());
                                    }

                                    lock.setAesKey(aesArray);
                                } else {
                                    // Without a comma the text itself is encoded with the platform
                                    // default charset, so a lone "7" stores the byte for the
                                    // character '7', not the value 7.
                                    lock.setAesKey(aesKey.getBytes());
                                }

                                String blePassword = parameters.getBlePassword();

                                // Parsed by the same rules as the AES key.
                                if (blePassword.contains(",")) {
                                    String[] bleList = blePassword.split(",");
                                    byte[] bleArray = new byte[bleList.length];

                                    for (int i = 0; i < bleList.length; i++) {
                                        bleArray[i] = Byte.parseByte(bleList[i].trim());
                                    }

                                    lock.setBlePassword(bleArray);
                                } else {
                                    lock.setBlePassword(blePassword.getBytes());
                                }

                            } else if (lockItem.getLockType().equalsIgnoreCase(Constants.DOOR_LOCK)) {

                                lock.setLockData(parameters.getLockData());

                            }
                        }

                        // One insert per lock, in reply order; locks written before a failure stay
                        // written.
                        dao.addLock(lock);
                    }

                }
            }

            @Override
            protected boolean shouldFetch(@Nullable LockList data) {
                // Always fetching means every loadLocks call makes a network request; resultsDb is
                // still empty at that point anyway.
                return true;
            }

            @NonNull
            @Override
            protected LiveData<LockList> loadFromDb() {

                // Before a reply is saved there is nothing to show, so an absent source is
                // returned.
                if (resultsDb == null)
                    return AbsentLiveData.create();

                // Pushes resultsDb whenever this source gains an active observer, reading the
                // field at that moment.
                return new LiveData<LockList>() {
                    @Override
                    protected void onActive() {
                        super.onActive();
                        setValue(resultsDb);
                    }
                };
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<LockListResponse>> createCall() {
                return service.fetchLock();
            }
        }.asLiveData();
    }

    public LiveData<Lock> getLockInfo(String macAddress) {
        return dao.getLockInfo(macAddress);
    }

    public LiveData<List<Lock>> getAllLocks() {
        return dao.getAllLocks();
    }

    public Single<Long> addAccessLog(AccessLog accessLog) {
        return accessLogDao.insert(accessLog);
    }

    public LiveData<List<AccessLog>> getAccessLogs() {
        return accessLogDao.getAll();
    }

    public Single<List<Long>> addAccessLog(List<AccessLog> accessLogs) {
        return accessLogDao.insertAll(accessLogs);
    }

    /**
     * Deletes one log per DAO call; if a call throws, the logs after it in the list stay stored.
     */
    private void deleteSyncAccessLogs(List<AccessLog> accessLogs) {
        for (AccessLog accessLog : accessLogs) {
            accessLogDao.delete(accessLog);
        }
    }

    /**
     * The caller chooses which logs to send, and that same list is the one deleted after a
     * successful reply.
     */
    public LiveData<Resource<SyncResponse>> syncAccessLog(final List<AccessLog> accessLogs) {
        return new NetworkBoundResource<SyncResponse, SyncResponse>(executor) {
            @Override
            protected void saveCallResult(@NonNull SyncResponse item) {
                if (item.getStatus()) {
                    // On success only the logs sent are deleted, by id. Logs added while the call
                    // was in flight stay for the next sync.
                    deleteSyncAccessLogs(accessLogs);
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable SyncResponse data) {
                // An empty list makes no request at all.
                return !accessLogs.isEmpty();
            }

            @NonNull
            @Override
            protected LiveData<SyncResponse> loadFromDb() {
                // Nothing is shown from local storage; whatever the resource emits comes from the
                // network path.
                return AbsentLiveData.create();
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<SyncResponse>> createCall() {
                // All given logs go out in a single request body.
                return service.callSyncListApi(new SyncLogData(accessLogs));
            }
        }.asLiveData();
    }

    /**
     * Returns the boxed value read from preferences under Constants.SYNC.
     */
    public Boolean isSyncEngaged() {
        return preference.getBoolean(Constants.SYNC);
    }

    private void setSyncEngaged(Boolean value) {
        preference.save(Constants.SYNC, value);
    }
}
