/*
 * Runs the SDK's network jobs against a local LockService started from a seed file, with the SDK
 * pointed at it through a system property. Each test builds the graph for its service and view
 * model, and opens its own handle on the database file to count or insert rows with SQL. The fetch
 * helper stores the company's locks, and most tests begin with it. The tests cover log sync from
 * the screen online and offline, partial sync, door-key CRUD on both the service and the local
 * table, gateway onboarding, the remote-unlock toggle, and door records converted into access
 * logs. LiveData results are read with Host.observe, which keeps the main looper running until a
 * non-LOADING value arrives.
 */
package co.calrotor.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import co.calrotor.sdk.data.api.Resource;
import co.calrotor.sdk.data.api.Status;
import co.calrotor.sdk.data.api.model.LockList;
import co.calrotor.sdk.data.api.model.SyncResponse;
import co.calrotor.sdk.data.db.OpenAppDB;
import co.calrotor.sdk.data.db.entity.DoorLockType;
import co.calrotor.sdk.data.db.entity.Lock;
import co.calrotor.sdk.data.model.enums.CRUD;
import co.calrotor.sdk.data.model.lock.door.Records;
import co.calrotor.sdk.data.model.lock.gateway.Gateway;
import co.calrotor.sdk.data.model.sync.AccessLog;
import co.calrotor.sdk.data.model.sync.DoorAccessLog;
import co.calrotor.sdk.data.model.sync.PadLockLog;
import co.calrotor.sdk.di.module.AppModule;
import co.calrotor.sdk.di.module.AppModule_ProvideDatabaseFactory;
import co.calrotor.sdk.di.module.AppModule_ProvideSafeHelperFactoryFactory;
import co.calrotor.sdk.widget.OpenAppOperateLayout;

import com.google.gson.JsonObject;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Triple;

import lockservice.LockService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Fetching locks, syncing access logs, door-lock keys, gateway onboarding, the remote-unlock toggle
 * and door records as access logs, through the SDK's graph and screen, against the lock-service
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LockServiceJobsTest {
    /**
     * These are the company id and token the seed file accepts, and the door lock id that keys,
     * toggles and logs are sent for.
     */
    private static final String COMPANY = "company-0001", TOKEN = "token-0001-local", DOOR = "doorlock-0001";
    private final Application app = RuntimeEnvironment.getApplication();
    private LockService lockService;
    private OpenAppService service;
    private OpenAppViewModel model;
    private OpenAppDB db;

    @Before
    public void setUp() throws Exception {
        // Each test gets a freshly seeded service, so logs, keys and gateways from one test do not
        // carry over to the next.
        lockService = LockService.start(Paths.get("stubs/lock-service-seed.json"));
        // The property is set before the graph is built on the next line. It is cleared in
        // tearDown, so no later test inherits the address.
        System.setProperty("co.calrotor.sdk.baseUrl", lockService.url());
        service = DaggerClientComponent.builder().application(app).build().service();
        model = service.mViewModel;
        // The same database file, opened apart from the graph to read what the SDK stored.
        AppModule module = new AppModule();
        // A second handle on the database the SDK uses. The tests read it with raw SQL, and
        // sometimes write to it to set up rows the SDK did not create.
        db = AppModule_ProvideDatabaseFactory.provideDatabase(module, app,
                AppModule_ProvideSafeHelperFactoryFactory.provideSafeHelperFactory(module));
    }

    @After
    public void tearDown() {
        System.clearProperty("co.calrotor.sdk.baseUrl");
        lockService.stop();
        db.close();
    }

    private static <T> Resource<T> done(LiveData<Resource<T>> live) {
        // The first resource that is SUCCESS or ERROR is returned. LOADING values are skipped, and
        // so is an initial null, because Host.observe waits for a non-null value.
        return Host.observe(live, r -> r.status != Status.LOADING);
    }

    private static <T> void ok(LiveData<Resource<T>> live) {
        assertEquals(Status.SUCCESS, done(live).status);
    }

    /** The host's first call: saves the credentials and stores the company's locks. */
    private Resource<LockList> fetch(String token) {
        // fetchOALocks starts the request and saves the credentials. loadOALocks then gives the
        // LiveData of its outcome, so the two calls must run in this order.
        service.fetchOALocks(COMPANY, token);
        return done(service.loadOALocks());
    }

    private long count(String sql, Object... args) {
        // COUNT(*) always returns exactly one row, so moveToFirst is not checked here. The args
        // are bound to the ? placeholders in order.
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query(sql, args)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    @Test
    public void fetchStoresLocksAndWrongTokenErrs() {
        Resource<LockList> res = fetch(TOKEN);
        assertEquals(Status.SUCCESS, res.status);
        assertTrue(res.data.getStatus());
        assertEquals("2 locks", res.data.getMessage());
        // getLockInfo looks a stored lock up by its MAC address. The key and password compared
        // here are the seeded values, stored as raw bytes.
        Lock pad = Host.observe(model.getLockInfo("C0:FF:EE:00:00:01"), l -> true);
        assertArrayEquals(new byte[]{23, -45, 67, -89, 12, 34, -56, 78, 90, -100, 111, -121, 5, -7, 64, -128}, pad.getAesKey());
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 6}, pad.getBlePassword());
        assertEquals("padlock-0001", pad.getLockId());
        Lock door = Host.observe(model.getLockInfo("C0:FF:EE:00:00:02"), l -> true);
        assertEquals("doorlock-0001:a1b2c3d4e5f60718293a4b5c6d7e8f90", door.getLockData());

        // The same call with a bad token gives ERROR and carries the service's own message.
        res = fetch("wrong-token");
        assertEquals(Status.ERROR, res.status);
        assertEquals("Invalid access token or company id", res.message);
    }

    /** Stores a padlock log and a door log. */
    private void storeLogs() {
        // Locks are fetched first so the stored logs refer to locks the SDK knows about.
        fetch(TOKEN);
        PadLockLog pad = new PadLockLog();
        pad.setLockId("padlock-0001");
        pad.setToken("0602aabbccdd");
        AccessLog padLog = new AccessLog();
        padLog.setPadLockLog(pad);
        DoorAccessLog door = new DoorAccessLog();
        door.setLockId(DOOR);
        AccessLog doorLog = new AccessLog();
        doorLog.setDoorAccessLog(door);
        // Room refuses main-thread writes, so the insert runs on the io scheduler and blockingGet
        // waits for it.
        db.accessLogDao().insertAll(Arrays.asList(padLog, doorLog)).subscribeOn(Schedulers.io()).blockingGet();
    }

    /** Stores the two logs, then opens the screen for the stored door lock. */
    private void screenWithStoredLogs() {
        storeLogs();
        OpenAppActivity screen = Robolectric.buildActivity(OpenAppActivity.class,
                new Intent(app, OpenAppActivity.class).putExtra("lockId", "C0:FF:EE:00:00:02")).setup().get();
        // The sliding panel turns enabled only once the screen is ready. Waiting for it means the
        // screen's startup work, including any log sync, has begun.
        Host.until(((OpenAppOperateLayout) screen.findViewById(R.id.oaSlidingLayout))::isEnabled);
    }

    @Test
    public void screenSyncsStoredLogsOnceOnline() {
        Host.network(true);
        screenWithStoredLogs();
        // Both conditions are needed: the service received both logs, and the local table is
        // empty, because sent logs are deleted.
        Host.until(() -> lockService.syncedLogs().size() == 2 && count("SELECT COUNT(*) FROM AccessLog") == 0);
        List<JsonObject> synced = lockService.syncedLogs();
        // Logs arrive in insertion order, so the padlock log comes first. Its kind is padlocks and
        // it carries its token, while the door log carries its lock id.
        assertEquals("padlocks", synced.get(0).get("kind").getAsString());
        assertEquals("0602aabbccdd", synced.get(0).get("token").getAsString());
        assertEquals("doorlocks", synced.get(1).get("kind").getAsString());
        assertEquals(DOOR, synced.get(1).get("lockId").getAsString());
    }

    @Test
    public void screenKeepsLogsOffline() {
        Host.network(false);
        screenWithStoredLogs();
        // This gives the screen up to 100 rounds of about 21 ms each (16 ms of looper time plus 5
        // ms of sleep) to send anything. It stops early only if a log does arrive, which the next
        // assert then fails on.
        Host.run(100, () -> !lockService.syncedLogs().isEmpty());
        assertTrue(lockService.syncedLogs().isEmpty());
        assertEquals(2, count("SELECT COUNT(*) FROM AccessLog"));
    }

    @Test
    public void syncDeletesOnlyTheLogsItSent() {
        storeLogs();
        List<AccessLog> stored = Host.observe(model.getAccessLogs(), l -> l.size() == 2);
        // The sync LiveData is taken before _refreshLock gets its value, so the one-log list set
        // next is exactly what it sends.
        LiveData<Resource<SyncResponse>> sync = model.syncAccessLogs();
        model._refreshLock.setValue(stored.subList(0, 1));
        ok(sync);
        assertEquals(1, lockService.syncedLogs().size());
        assertEquals(1, count("SELECT COUNT(*) FROM AccessLog"));
        // Only the sent log is deleted. The unsent one is still there under its own id.
        assertEquals(1, count("SELECT COUNT(*) FROM AccessLog WHERE id = ?", stored.get(1).getId()));
    }

    /**
     * Every key belongs to DOOR and shares a name and start value. Only the id and type differ.
     */
    private static DoorLockType key(String id, String type) {
        DoorLockType key = new DoorLockType();
        key.setId(id);
        key.setLockId(DOOR);
        key.setType(type);
        key.setName("Cleaner");
        key.setStartDate(1700000000L);
        return key;
    }

    @Test
    public void doorKeysReachTheirEndpointsAndTheLocalTable() {
        fetch(TOKEN);
        DoorLockType passcode = key("p1", "PASSCODE"), card = key("c1", "IC_CARD"), finger = key("f1", "FINGERPRINT");
        ok(model.passcodeRepository(DOOR, new Triple<>(CRUD.ADD, passcode, null)));
        ok(model.icCardRepository(DOOR, new Triple<>(CRUD.ADD, card, null)));
        ok(model.fingerprintRepository(DOOR, new Triple<>(CRUD.ADD, finger, null)));
        ok(model.fingerprintRepository(DOOR, new Triple<>(CRUD.ADD, key("f2", "FINGERPRINT"), null)));
        assertTrue(lockService.doorKeys(DOOR, "passcode").containsKey("p1"));
        assertTrue(lockService.doorKeys(DOOR, "ic-card").containsKey("c1"));
        assertTrue(lockService.doorKeys(DOOR, "fingerprint").containsKey("f1"));
        // The four ADD calls leave four rows for DOOR in the local table: p1, c1, f1 and f2.
        assertEquals(4, count("SELECT COUNT(*) FROM doorLockType WHERE lockId = ?", DOOR));

        // Adding p1 a second time is refused by the service with ERROR and a message naming the
        // key.
        Resource<?> again = done(model.passcodeRepository(DOOR, new Triple<>(CRUD.ADD, passcode, null)));
        assertEquals(Status.ERROR, again.status);
        assertEquals("The passcode p1 exists", again.message);

        card.setName("Night shift");
        ok(model.icCardRepository(DOOR, new Triple<>(CRUD.MODIFY, card, null)));
        assertEquals("Night shift", lockService.doorKeys(DOOR, "ic-card").get("c1").get("name").getAsString());
        assertEquals(1, count("SELECT COUNT(*) FROM doorLockType WHERE id = ? AND name = ?", "c1", "Night shift"));
        // DELETE takes the key id as the triple's third element. Only f1 goes, both on the service
        // and locally, and f2 stays.
        ok(model.fingerprintRepository(DOOR, new Triple<>(CRUD.DELETE, finger, "f1")));
        assertEquals(Collections.singleton("f2"), lockService.doorKeys(DOOR, "fingerprint").keySet());
        assertEquals(0, count("SELECT COUNT(*) FROM doorLockType WHERE id = ?", "f1"));

        // Deleting all passcodes leaves the other types and another lock's passcode in the table.
        DoorLockType other = key("p2", "PASSCODE");
        other.setLockId("doorlock-0002");
        // This row is written straight to the table, not through the SDK, so it belongs to another
        // lock and the service never hears of it.
        Completable.fromAction(() -> db.doorLockTypeDao().insert(other)).subscribeOn(Schedulers.io()).blockingAwait();
        ok(model.passcodeRepository(DOOR, new Triple<>(CRUD.DELETE_ALL, passcode, null)));
        assertTrue(lockService.doorKeys(DOOR, "passcode").isEmpty());
        // After DELETE_ALL of passcodes for DOOR, p1 is gone. c1, f2 and the other lock's p2
        // remain, and they are the only rows left.
        assertEquals(3, count("SELECT COUNT(*) FROM doorLockType WHERE id IN (?, ?, ?)", "c1", "f2", "p2"));
        assertEquals(3, count("SELECT COUNT(*) FROM doorLockType"));
    }

    @Test
    public void gatewayOnboardingAndRemoteUnlockToggle() {
        fetch(TOKEN);
        ok(model.gatewayOnBoardRepository(new Gateway("Hall gateway", "C0:FF:EE:00:00:10")));
        assertTrue(lockService.gateways().containsKey("C0:FF:EE:00:00:10"));
        assertEquals("The gateway C0:FF:EE:00:00:10 is already onboarded",
                done(model.gatewayOnBoardRepository(new Gateway("Hall gateway", "C0:FF:EE:00:00:10"))).message);

        ok(model.toggleRemoteUnlockRepository(DOOR, "true"));
        assertEquals("true", lockService.remoteUnlock(DOOR));
        // The padlock is not a door lock, and the toggle for it comes back as ERROR.
        assertEquals(Status.ERROR, done(model.toggleRemoteUnlockRepository("padlock-0001", "true")).status);
    }

    @Test
    public void doorRecordsStoredAsOneAccessLogEach() {
        Records first = new Records(), second = new Records();
        first.keyId = 7;
        first.recordId = 5;
        first.recordType = 4;
        // electricQuantity appears on the access log as its battery.
        first.electricQuantity = 90;
        first.password = "123456";
        first.newPassword = "654321";
        first.uid = 11;
        first.operateDate = 100L;
        first.deleteDate = 200L;
        second.recordId = 6;
        second.operateDate = 300L;
        // The second record sets only an id and dates, and leaves the other fields at their
        // defaults.
        second.deleteDate = 0L;
        // logFactory turns each record into an AccessLog for DOOR, and saveDoorAccessLog stores
        // them, giving two rows in record order.
        model.saveDoorAccessLog(service.logFactory.convertToAccessLog(Arrays.asList(first, second), DOOR));

        List<AccessLog> logs = Host.observe(model.getAccessLogs(), l -> l.size() == 2);
        DoorAccessLog log = logs.get(0).getDoorAccessLog();
        assertNull(logs.get(0).getPadLockLog());
        assertEquals(DOOR, log.getLockId());
        assertEquals(Arrays.asList(7, 5, 4, 90, 11, 100L, 200L), Arrays.asList(log.getKeyId(), log.getRecordId(),
                log.getRecordType(), log.getBattery(), log.getUid(), log.getOperateDate(), log.getDeleteDate()));
        assertEquals("123456 654321", log.getPassword() + " " + log.getNewPassword());
        // Each converted record gets one operation, with status LogSuccess.
        assertEquals("LogSuccess", log.getOperations().get(0).getStatus());
        assertEquals(6, logs.get(1).getDoorAccessLog().getRecordId());
        assertEquals(300L, logs.get(1).getDoorAccessLog().getOperateDate());
    }
}
