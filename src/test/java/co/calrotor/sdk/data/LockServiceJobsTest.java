package co.calrotor.sdk.data;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import co.calrotor.sdk.ClientComponent;
import co.calrotor.sdk.DaggerClientComponent;
import co.calrotor.sdk.OpenAppService;
import co.calrotor.sdk.data.api.Resource;
import co.calrotor.sdk.data.api.Status;
import co.calrotor.sdk.data.api.model.LockList;
import co.calrotor.sdk.data.db.OpenAppDB;
import co.calrotor.sdk.data.db.entity.DoorLockType;
import co.calrotor.sdk.data.db.entity.Lock;
import co.calrotor.sdk.data.model.enums.CRUD;
import co.calrotor.sdk.data.model.enums.DoorType;
import co.calrotor.sdk.data.model.lock.gateway.Gateway;
import co.calrotor.sdk.data.model.sync.AccessLog;
import co.calrotor.sdk.data.model.sync.DoorAccessLog;
import co.calrotor.sdk.data.model.sync.PadLockLog;
import co.calrotor.sdk.data.repository.LockRepository;
import co.calrotor.sdk.data.repository.OpenAppRepository;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.inject.Provider;

import lockservice.LockService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J1, J4, J5, J6, J7 through the SDK's own graph against the lock-service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LockServiceJobsTest {
    private static final String COMPANY = "company-0001", TOKEN = "token-0001-local", DOOR = "doorlock-0001";
    private LockService lockService;
    private ClientComponent component;

    @Before
    public void setUp() throws Exception {
        lockService = LockService.start(Paths.get("stubs/lock-service-seed.json"));
        System.setProperty("co.calrotor.sdk.baseUrl", lockService.url());
        component = DaggerClientComponent.builder().application(RuntimeEnvironment.getApplication()).build();
    }

    @After
    public void tearDown() {
        System.clearProperty("co.calrotor.sdk.baseUrl");
        lockService.stop();
    }

    /** A binding of the component, as DaggerClientComponent wires it. */
    @SuppressWarnings("unchecked")
    private <T> T graph(String provider) throws Exception {
        Field field = component.getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<T>) field.get(component)).get();
    }

    /** Observes until done, idling the main looper while OkHttp and the disk thread work. */
    private static <T> T await(LiveData<T> live, Predicate<T> done) throws InterruptedException {
        AtomicReference<T> last = new AtomicReference<>();
        live.observeForever(last::set);
        for (int i = 0; i < 1000 && (last.get() == null || !done.test(last.get())); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer", last.get() != null && done.test(last.get()));
        return last.get();
    }

    private static <T> Resource<T> await(LiveData<Resource<T>> live) throws InterruptedException {
        return await(live, r -> r.status != Status.LOADING);
    }

    private long count(String sql, Object... args) throws Exception {
        OpenAppDB db = graph("provideDatabaseProvider");
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query(sql, args)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    @Test
    public void j1FetchStoresLocksAndWrongTokenErrs() throws Exception {
        OpenAppService service = component.service();
        service.fetchOALocks(COMPANY, TOKEN);
        Resource<LockList> res = await(service.loadOALocks());
        assertEquals(Status.SUCCESS, res.status);
        assertTrue(res.data.getStatus());
        assertEquals("2 locks", res.data.getMessage());

        OpenAppRepository repo = graph("openAppRepositoryProvider");
        Lock pad = await(repo.getLockInfo("C0:FF:EE:00:00:01"), l -> true);
        assertArrayEquals(new byte[]{23, -45, 67, -89, 12, 34, -56, 78, 90, -100, 111, -121, 5, -7, 64, -128}, pad.getAesKey());
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 6}, pad.getBlePassword());
        assertEquals("padlock-0001", pad.getLockId());
        Lock door = await(repo.getLockInfo("C0:FF:EE:00:00:02"), l -> true);
        assertEquals("doorlock-0001:a1b2c3d4e5f60718293a4b5c6d7e8f90", door.getLockData());

        service.fetchOALocks(COMPANY, "wrong-token");
        res = await(service.loadOALocks());
        assertEquals(Status.ERROR, res.status);
        assertEquals("Invalid access token or company id", res.message);
    }

    /** The graph's repository with the company's credentials saved, as fetchOALocks leaves them. */
    private OpenAppRepository signedIn() throws Exception {
        OpenAppRepository repo = graph("openAppRepositoryProvider");
        repo.saveCompanyId(COMPANY);
        repo.saveAccessToken(TOKEN);
        return repo;
    }

    @Test
    public void j4SyncPostsStoredLogsAndEmptiesTable() throws Exception {
        OpenAppRepository repo = signedIn();
        PadLockLog pad = new PadLockLog();
        pad.setLockId("padlock-0001");
        pad.setToken("0602aabbccdd");
        AccessLog padLog = new AccessLog();
        padLog.setPadLockLog(pad);
        DoorAccessLog door = new DoorAccessLog();
        door.setLockId(DOOR);
        AccessLog doorLog = new AccessLog();
        doorLog.setDoorAccessLog(door);
        repo.addAccessLog(padLog).subscribeOn(Schedulers.io()).blockingGet();
        repo.addAccessLog(doorLog).subscribeOn(Schedulers.io()).blockingGet();

        assertEquals(Status.SUCCESS, await(repo.syncAccessLog(await(repo.getAccessLogs(), l -> l.size() == 2))).status);
        assertEquals(2, lockService.syncedLogs().size());
        assertEquals("0602aabbccdd", lockService.syncedLogs().get(0).get("token").getAsString());
        assertEquals(DOOR, lockService.syncedLogs().get(1).get("lockId").getAsString());
        assertEquals(0, count("SELECT COUNT(*) FROM AccessLog"));
    }

    @Test
    public void j5PasscodeAddAndDeleteAll() throws Exception {
        signedIn();
        LockRepository locks = graph("lockRepositoryProvider");
        DoorLockType passcode = new DoorLockType();
        passcode.setId("key-1");
        passcode.setLockId(DOOR);
        passcode.setType(DoorType.PASSCODE.name());
        passcode.setName("Cleaner");
        passcode.setStartDate(1700000000L);

        assertEquals(Status.SUCCESS, await(locks.doorLockRepo(DOOR, DoorType.PASSCODE, CRUD.ADD, passcode, null)).status);
        assertTrue(lockService.doorKeys(DOOR, "passcode").containsKey("key-1"));
        assertEquals(1, count("SELECT COUNT(*) FROM doorLockType WHERE id = ?", "key-1"));
        Resource<?> again = await(locks.doorLockRepo(DOOR, DoorType.PASSCODE, CRUD.ADD, passcode, null));
        assertEquals(Status.ERROR, again.status);
        assertEquals("The passcode key-1 exists", again.message);

        assertEquals(Status.SUCCESS, await(locks.doorLockRepo(DOOR, DoorType.PASSCODE, CRUD.DELETE_ALL, passcode, null)).status);
        assertTrue(lockService.doorKeys(DOOR, "passcode").isEmpty());
        assertEquals(0, count("SELECT COUNT(*) FROM doorLockType WHERE lockId = ? AND type = ?", DOOR, "PASSCODE"));
    }

    @Test
    public void j6j7GatewayOnboardingAndRemoteUnlockToggle() throws Exception {
        signedIn();
        LockRepository locks = graph("lockRepositoryProvider");

        assertEquals(Status.SUCCESS, await(locks.onBoardGatewayRepo(new Gateway("Hall gateway", "C0:FF:EE:00:00:10"))).status);
        assertTrue(lockService.gateways().containsKey("C0:FF:EE:00:00:10"));
        Resource<?> twice = await(locks.onBoardGatewayRepo(new Gateway("Hall gateway", "C0:FF:EE:00:00:10")));
        assertEquals("The gateway C0:FF:EE:00:00:10 is already onboarded", twice.message);

        assertEquals(Status.SUCCESS, await(locks.toggleRemoteUnlock(DOOR, "true")).status);
        assertEquals("true", lockService.remoteUnlock(DOOR));
        assertEquals(Status.ERROR, await(locks.toggleRemoteUnlock("padlock-0001", "true")).status);
    }
}
