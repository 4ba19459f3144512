package co.calrotor.sdk.data.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import co.calrotor.sdk.data.db.entity.DoorLockType;
import co.calrotor.sdk.data.db.entity.Lock;
import co.calrotor.sdk.data.model.lock.door.Records;
import co.calrotor.sdk.data.model.sync.AccessLog;
import co.calrotor.sdk.data.model.sync.DoorAccessLog;
import co.calrotor.sdk.data.model.sync.PadLockLog;
import co.calrotor.sdk.di.module.AppModule;
import co.calrotor.sdk.di.module.AppModule_ProvideDatabaseFactory;
import co.calrotor.sdk.di.module.AppModule_ProvideSafeHelperFactoryFactory;
import co.calrotor.sdk.utils.factory.AccessLogFactory;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The database as AppModule builds it: schema, locks (J1/J2), access logs (J2/J4/J12), door-lock types (J5). */
@RunWith(RobolectricTestRunner.class)
public class OpenAppDBTest {

  private OpenAppDB db;

  @Before
  public void open() {
    AppModule module = new AppModule();
    db = AppModule_ProvideDatabaseFactory.provideDatabase(module, RuntimeEnvironment.getApplication(),
        AppModule_ProvideSafeHelperFactoryFactory.provideSafeHelperFactory(module));
    // Creating the tables runs OpenAppDB_Impl's schema validation; a mismatch throws here.
    db.getOpenHelper().getWritableDatabase();
  }

  @After
  public void close() {
    db.close();
  }

  @Test
  public void lockStoredWithAddLockComesBackByMac() {
    Lock lock = new Lock();
    lock.setLockId("L1");
    lock.setLockType("padlock");
    lock.setMacAddress("AA:BB:CC:DD:EE:01");
    lock.setBattery(77);
    lock.setAesKey(new byte[] {1, -2, 127});
    lock.setBlePassword(new byte[] {1, 2, 3, 4, 5, 6});
    run(() -> db.openAppDao().addLock(lock));

    Lock back = await(db.openAppDao().getLockInfo("AA:BB:CC:DD:EE:01"), l -> l != null);
    assertEquals("L1", back.getLockId());
    assertEquals(Integer.valueOf(77), back.getBattery());
    assertArrayEquals(new byte[] {1, -2, 127}, back.getAesKey());
    assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6}, back.getBlePassword());
    assertNull(back.getLockData());
  }

  @Test
  public void accessLogsRoundTripAndOnePerDoorRecord() {
    AccessLogFactory factory = new AccessLogFactory();
    PadLockLog pad = new PadLockLog();
    pad.setToken("0602aabbccdd");
    pad.setLockId("L1");
    pad.setBattery(80);
    pad.addOperation(factory.createLockOperation("unlock", 10L, 11L));
    pad.addLocation(1.5, 103.8);
    AccessLog padLog = new AccessLog();
    padLog.setPadLockLog(pad);
    db.accessLogDao().insert(padLog).subscribeOn(Schedulers.io()).blockingGet();

    List<Records> records = Arrays.asList(record(5, 100L), record(6, 200L));
    List<AccessLog> doorLogs = factory.convertToAccessLog(records, "D1");
    doorLogs.get(0).getDoorAccessLog().addLocation(2.0, 3.0);
    db.accessLogDao().insertAll(doorLogs).subscribeOn(Schedulers.io()).blockingGet();

    List<AccessLog> all = await(db.accessLogDao().getAll(), l -> l.size() == 3);
    PadLockLog padBack = all.get(0).getPadLockLog();
    assertNull(all.get(0).getDoorAccessLog());
    assertEquals("0602aabbccdd", padBack.getToken());
    assertEquals(80, padBack.getBattery());
    assertEquals("unlock", padBack.getOperations().get(0).getStatus());
    assertEquals(11L, padBack.getOperations().get(0).getReceived());
    assertEquals(103.8, padBack.getLocation().getLongitude(), 0);
    for (int i = 0; i < 2; i++) {
      DoorAccessLog door = all.get(i + 1).getDoorAccessLog();
      assertNull(all.get(i + 1).getPadLockLog());
      assertEquals("D1", door.getLockId());
      assertEquals(records.get(i).recordId, door.getRecordId());
      assertEquals((long) records.get(i).operateDate, door.getOperateDate());
      assertEquals("LogSuccess", door.getOperations().get(0).getStatus());
    }
    assertEquals(2.0, all.get(1).getDoorAccessLog().getLocation().getLatitude(), 0);

    run(() -> db.accessLogDao().deleteAll());
    await(db.accessLogDao().getAll(), List::isEmpty);
  }

  @Test
  public void doorLockTypesDeletedByLockAndType() {
    run(() -> {
      db.doorLockTypeDao().insert(type("p1", "A", "PASSCODE"));
      db.doorLockTypeDao().insert(type("p2", "A", "PASSCODE"));
      db.doorLockTypeDao().insert(type("c1", "A", "IC_CARD"));
      db.doorLockTypeDao().insert(type("p3", "B", "PASSCODE"));
    });
    assertEquals(Arrays.asList("c1", "p1", "p2", "p3"), ids());

    run(() -> db.doorLockTypeDao().deleteAllByType("A", "PASSCODE"));
    assertEquals(Arrays.asList("c1", "p3"), ids());
  }

  private static Records record(int recordId, Long operateDate) {
    Records r = new Records();
    r.recordId = recordId;
    r.operateDate = operateDate;
    r.deleteDate = 0L;
    return r;
  }

  private static DoorLockType type(String id, String lockId, String type) {
    DoorLockType t = new DoorLockType();
    t.setId(id);
    t.setLockId(lockId);
    t.setType(type);
    t.setName("name-" + id);
    return t;
  }

  private List<String> ids() {
    return call(() -> {
      List<String> ids = new ArrayList<>();
      try (Cursor c = db.query("SELECT id FROM doorLockType ORDER BY id", null)) {
        while (c.moveToNext()) ids.add(c.getString(0));
      }
      return ids;
    });
  }

  /** Room refuses blocking calls on the main thread (the test thread), so they run on io. */
  private static void run(Action action) {
    Completable.fromAction(action).subscribeOn(Schedulers.io()).blockingAwait();
  }

  private static <T> T call(Callable<T> callable) {
    return Single.fromCallable(callable).subscribeOn(Schedulers.io()).blockingGet();
  }

  /** Observes until a value passes, idling the main looper that Room posts its results to. */
  private static <T> T await(LiveData<T> live, Predicate<T> ok) {
    List<T> seen = new ArrayList<>();
    Observer<T> observer = seen::add;
    live.observeForever(observer);
    try {
      for (int i = 0; i < 500; i++) {
        shadowOf(Looper.getMainLooper()).idle();
        if (!seen.isEmpty() && ok.test(seen.get(seen.size() - 1))) return seen.get(seen.size() - 1);
        Thread.sleep(10);
      }
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    } finally {
      live.removeObserver(observer);
    }
    throw new AssertionError("no matching value, last seen: " + seen);
  }
}
