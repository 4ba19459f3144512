/*
 * Opens the unlock screen the way a host would, with locks stored in the SDK's Room database by
 * setUp. For the padlock it uses the Padlock class attached with the same key and password. The
 * padlock tests run the handshake, ignore unreadable notifications, unlock by swiping the panel,
 * relock when the shackle closes, and store an access log on leaving. They also reconnect after
 * the screen resumes and after the link drops, the second case by cycling Bluetooth through a
 * PhoneAdapter shadow. The door-lock test checks the client call that a swipe triggers and the
 * result the screen finishes with. The location tests watch a fix being saved when location is on,
 * and an error being logged when it is off. Error-level Timber messages are collected in errors
 * for the location-off test, and the tree is removed after each test.
 */
package co.calrotor.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import co.calrotor.sdk.data.db.OpenAppDB;
import co.calrotor.sdk.data.db.entity.Lock;
import co.calrotor.sdk.data.model.sync.PadLockLog;
import co.calrotor.sdk.di.module.AppModule;
import co.calrotor.sdk.di.module.AppModule_ProvideDatabaseFactory;
import co.calrotor.sdk.di.module.AppModule_ProvideSafeHelperFactoryFactory;
import co.calrotor.sdk.standin.Padlock;
import co.calrotor.sdk.utils.ConvertUtils;
import co.calrotor.sdk.utils.EncryptUtils;
import co.calrotor.sdk.widget.OpenAppOperateLayout;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLog;

import timber.log.Timber;

/**
 * Opens the unlock screen as a host would, for a padlock (against the padlock stand-in) and a door
 * lock stored in the SDK's Room database, and runs the location part of the screen with location
 * on and off.
 */
@RunWith(RobolectricTestRunner.class)
public class UnlockScreenTest {
    /**
     * The door lock's address and lock data. The door test expects both in the logged control
     * call.
     */
    private static final String MAC = "C4:7F:0E:12:34:56";
    private static final String LOCK_DATA = "door-lock-data-1";
    private static final String PAD_MAC = "C0:FF:EE:00:00:01";
    /**
     * The padlock's key and BLE password. The same bytes are stored in its row and given to
     * Padlock.attach, so both sides agree.
     */
    private static final byte[] AES_KEY = {126, -97, 93, -90, 15, 20, -57, 119, 57, -88, 117, -123, 52, -21, 116, -124};
    private static final byte[] BLE_PASSWORD = {1, 2, 3, 4, 5, 6};

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> errors = new ArrayList<>();
    private ShadowLocationManager locations;
    private OpenAppDB db;

    @Before
    public void setUp() throws Exception {
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                // Only error-priority messages are kept. The location-off test looks for its
                // message among them.
                if (priority == Log.ERROR) errors.add(message);
            }
        });
        AppModule module = new AppModule();
        // A local variable is used so the executor lambda can capture it. It is stored in the
        // field only once both rows are written.
        OpenAppDB db = AppModule_ProvideDatabaseFactory.provideDatabase(module, app,
                AppModule_ProvideSafeHelperFactoryFactory.provideSafeHelperFactory(module));
        Lock lock = new Lock();
        lock.setLockId("door-1");
        lock.setLockName("Front door");
        lock.setLockType("doorlock");
        lock.setMacAddress(MAC);
        lock.setLockData(LOCK_DATA);
        Lock padlock = new Lock();
        padlock.setLockId("pad-1");
        padlock.setLockType("padlock");
        padlock.setMacAddress(PAD_MAC);
        padlock.setAesKey(AES_KEY);
        padlock.setBlePassword(BLE_PASSWORD);
        // Room refuses main-thread writes, so the two inserts run on another thread and get()
        // waits for both.
        Executors.newSingleThreadExecutor().submit(() -> {
            db.openAppDao().addLock(lock);
            db.openAppDao().addLock(padlock);
        }).get();
        this.db = db;
        // Fine location is granted in every test, so whether location works depends only on
        // setLocationEnabled.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    }

    @After
    public void tearDown() {
        Timber.uprootAll();
        db.close();
    }

    private OpenAppActivity open() {
        Intent intent = new Intent(app, OpenAppActivity.class).putExtra("lockId", MAC);
        return Robolectric.buildActivity(OpenAppActivity.class, intent).setup().get();
    }

    /**
     * The controller is returned, not the activity, so tests can pause, resume, stop and destroy
     * the screen.
     */
    private ActivityController<OpenAppActivity> padlockScreen() {
        return Robolectric.buildActivity(OpenAppActivity.class,
                new Intent(app, OpenAppActivity.class).putExtra("lockId", PAD_MAC)).setup();
    }

    /** Runs the main looper and the panel's settling, as drawn frames would, until done. */
    private static void await(OpenAppOperateLayout panel, BooleanSupplier done) {
        Host.until(() -> {
            // No frames are drawn in these tests, so computeScroll is called by hand to move the
            // panel's settling animation forward on each round.
            panel.computeScroll();
            return done.getAsBoolean();
        });
    }

    private static void touch(OpenAppOperateLayout panel, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // Each event is placed on the panel's horizontal centre, and only the y position changes.
        MotionEvent event = MotionEvent.obtain(now, now, action, panel.getWidth() / 2f, y, 0);
        panel.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Swipe up: drag the panel from its handle to the top. */
    private static void swipeUp(OpenAppOperateLayout panel) {
        // Example: with a height of 1000, the drag goes down at 980, moves in 20 px steps from 980
        // down to 20 (49 moves), and lifts at 10. The 10 ms of looper time per step gives the drag
        // a time base.
        float y = panel.getHeight() - 20;
        touch(panel, MotionEvent.ACTION_DOWN, y);
        for (; y > 10; y -= 20) {
            touch(panel, MotionEvent.ACTION_MOVE, y);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        touch(panel, MotionEvent.ACTION_UP, 10);
    }

    private static Location fix(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // The fix carries the current time so it counts as fresh.
        fix.setTime(System.currentTimeMillis());
        return fix;
    }

    @Test
    public void padlockHandshakeUnlockAndAccessLog() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        locations.setLocationEnabled(true);
        // The padlock is attached before the screen opens, so the screen's connection finds it at
        // PAD_MAC.
        Padlock lock = Padlock.attach(PAD_MAC, AES_KEY, BLE_PASSWORD);
        ActivityController<OpenAppActivity> screen = padlockScreen();
        OpenAppActivity activity = screen.get();
        OpenAppOperateLayout panel = activity.findViewById(R.id.oaSlidingLayout);
        View dragView = activity.findViewById(R.id.oaDragViewLayout);
        TextView status = activity.findViewById(R.id.lockStatus);

        // Token and battery replies: the panel turns enabled and white.
        Host.until(panel::isEnabled);
        // The drag view's white background is how the screen shows the lock ready, after the token
        // and battery replies.
        assertEquals(activity.getColor(R.color.white),
                ((android.graphics.drawable.ColorDrawable) dragView.getBackground()).getColor());
        // The fix is simulated only after the screen has asked for GPS updates. A fix sent earlier
        // would have no listener to receive it.
        Host.until(() -> !locations.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        locations.simulateLocation(fix(48.85, 2.35));
        // The view model keeps the log it is building in a private field, so reflection is used to
        // watch it fill in.
        Field log = OpenAppViewModel.class.getDeclaredField("syncPadLockLog");
        log.setAccessible(true);
        PadLockLog padLockLog = (PadLockLog) get(log, activity.mViewModel);

        // A block too short to decrypt, or one with a code the screen does not know, changes
        // nothing; the battery reply after them shows they were read.
        lock.notify(new byte[8]);
        lock.notify(EncryptUtils.Encrypt(ConvertUtils.hexString2Bytes("09990100000000000000000000000000"), AES_KEY));
        lock.notify(EncryptUtils.Encrypt(ConvertUtils.hexString2Bytes("02020137000000000000000000000000"), AES_KEY));
        // Replies are read in order. Once the battery reply is seen, the two blocks before it have
        // been handled.
        Host.until(() -> padLockLog.getBattery() == 0x37);
        assertNull(padLockLog.getError());
        assertTrue(padLockLog.getOperations().isEmpty());

        swipeUp(panel);
        // Both the order and the visible status are awaited. The order reaches the lock before the
        // reply updates the screen.
        await(panel, () -> lock.lastOrder(0x0501) != null && status.getVisibility() == View.VISIBLE);
        byte[] order = lock.lastOrder(0x0501);
        // As checked here, byte 2 of the 0x0501 order is 0x06, bytes 3 to 8 are the BLE password,
        // and bytes 9 to 12 are the lock's current token.
        assertEquals(0x06, order[2]);
        assertArrayEquals(BLE_PASSWORD, Arrays.copyOfRange(order, 3, 9));
        assertArrayEquals(lock.token(), Arrays.copyOfRange(order, 9, 13));
        assertEquals(activity.getString(R.string.unlocked_shackle_out), status.getText().toString());
        // The unlock is logged as one operation only after the lock's reply.
        await(panel, () -> padLockLog.getOperations().size() == 1);

        // The shackle is pushed in: the panel returns to locked.
        lock.sendClosed();
        await(panel, () -> status.getVisibility() == View.GONE
                && panel.getPanelState() == OpenAppOperateLayout.PanelState.COLLAPSED);

        // Leaving the screen disconnects and stores one padlock access log.
        screen.pause();
        await(panel, () -> storedLogs() == 1);
        screen.stop().destroy();
        PadLockLog saved = Host.observe(db.accessLogDao().getAll(), l -> !l.isEmpty()).get(0).getPadLockLog();
        // The stored token is the handshake's reply, and this check only looks at its first two
        // bytes.
        assertTrue(saved.getToken().startsWith("0602"));
        assertEquals("pad-1", saved.getLockId());
        assertEquals(0x37, saved.getBattery());
        // Operations keep their order: the unlock from the swipe, then the lock from the closed
        // shackle.
        assertEquals("unlock", saved.getOperations().get(0).getStatus());
        assertEquals("lock", saved.getOperations().get(1).getStatus());
        assertEquals(48.85, saved.getLocation().getLatitude(), 1e-9);
        // The disconnect time is stored at or after the connect time.
        assertTrue(saved.getDisconnected() >= saved.getConnected());
    }

    @Test
    public void padlockReconnectsWhenTheScreenResumes() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Padlock lock = Padlock.attach(PAD_MAC, AES_KEY, BLE_PASSWORD);
        ActivityController<OpenAppActivity> screen = padlockScreen();
        View dragView = screen.get().findViewById(R.id.oaDragViewLayout);
        int white = app.getColor(R.color.white);
        // White means the first handshake finished.
        Host.until(() -> color(dragView) == white);
        // The token array is kept by reference. A new handshake gives a new array, which the !=
        // check below detects.
        byte[] token = lock.token();

        // Covered before any location fix: the link drops and the screen stays.
        screen.pause();
        // Pausing before any location fix drops the link, and the drag view stops being white.
        Host.until(() -> color(dragView) != white);
        screen.resume();
        // After resume, a new token and a white background show that the screen connected and ran
        // the handshake again.
        Host.until(() -> lock.token() != token && color(dragView) == white);
    }

    /** A phone's adapter is off or on only a while after disable() or enable(); the test moves it on. */
    @Implements(BluetoothAdapter.class)
    public static class PhoneAdapter extends ShadowBluetoothAdapter {
        @Implementation
        protected boolean disable() {
            // disable only works from STATE_ON. It moves the adapter to TURNING_OFF and returns
            // true; from any other state it returns false and nothing changes.
            if (getState() != BluetoothAdapter.STATE_ON) return false;
            setState(BluetoothAdapter.STATE_TURNING_OFF);
            return true;
        }

        @Implementation
        protected boolean enable() {
            // enable works the same way from STATE_OFF, stopping at TURNING_ON. The test then sets
            // the final state itself.
            if (getState() != BluetoothAdapter.STATE_OFF) return false;
            setState(BluetoothAdapter.STATE_TURNING_ON);
            return true;
        }
    }

    @Test
    @Config(shadows = PhoneAdapter.class)
    public void padlockLinkLostCyclesBluetoothThenReconnects() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The adapter starts fully on, so the screen's later disable() call is accepted.
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        Padlock lock = Padlock.attach(PAD_MAC, AES_KEY, BLE_PASSWORD);
        View dragView = padlockScreen().get().findViewById(R.id.oaDragViewLayout);
        int white = app.getColor(R.color.white);
        Host.until(() -> color(dragView) == white);
        byte[] token = lock.token();

        // The lock drops the link: the screen turns Bluetooth off and on, then connects again.
        shadowOf(shadowOf(adapter.getRemoteDevice(PAD_MAC)).getBluetoothGatts().get(0)).notifyDisconnection(PAD_MAC);
        Host.until(() -> adapter.getState() == BluetoothAdapter.STATE_TURNING_OFF);
        // The test finishes the turn-off that disable() started. Only once the adapter is off does
        // the screen call enable().
        shadowOf(adapter).setState(BluetoothAdapter.STATE_OFF);
        Host.until(() -> adapter.getState() == BluetoothAdapter.STATE_TURNING_ON);
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        // After the test completes the turn-on, a new token and a white background show a fresh
        // connection and handshake.
        Host.until(() -> lock.token() != token && color(dragView) == white);
    }

    @Test
    public void doorLockSwipeUpUnlocksAndReturnsStatusMap() throws Exception {
        OpenAppActivity activity = open();
        OpenAppOperateLayout panel = activity.findViewById(R.id.oaSlidingLayout);
        Host.until(panel::isEnabled);
        assertEquals(OpenAppOperateLayout.PanelState.COLLAPSED, panel.getPanelState());

        swipeUp(panel);
        // The door lock is not a BLE device in this test, so the unlock is checked through a log
        // line. It names the control call with 3, the MAC and the lock data.
        await(panel, () -> ShadowLog.getLogsForTag("TTLockClient").size() > 0);
        assertEquals("controlLock 3 " + MAC + " " + LOCK_DATA,
                ShadowLog.getLogsForTag("TTLockClient").get(0).msg);

        // The lock's answer returns the panel to locked, which ends the session with the result.
        await(panel, activity::isFinishing);
        assertEquals(OpenAppOperateLayout.PanelState.COLLAPSED, panel.getPanelState());
        assertEquals(activity.getString(R.string.unlocked_shackle_out),
                ((android.widget.TextView) activity.findViewById(R.id.lockStatus)).getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result intent carries a map of lock statuses. Here it has one entry, with the value
        // true.
        Map<?, ?> statusMap = (Map<?, ?>) shadowOf(activity).getResultIntent()
                .getSerializableExtra("lockStatusMap");
        assertEquals(1, statusMap.size());
        assertEquals(Boolean.TRUE, statusMap.values().iterator().next());
    }

    @Test
    public void locationOnSavesTheFirstFix() throws Exception {
        locations.setLocationEnabled(true);
        OpenAppActivity activity = open();
        // Updates are requested only when location is on. The wait makes sure the listener exists
        // before the fix is sent.
        Host.until(() -> !locations.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());

        locations.simulateLocation(fix(52.52, 13.405));
        Field saved = OpenAppViewModel.class.getDeclaredField("location");
        saved.setAccessible(true);
        // The view model saves the first fix into its private location field, which is read by
        // reflection.
        Host.until(() -> get(saved, activity.mViewModel) != null);
        assertEquals(52.52, ((Location) get(saved, activity.mViewModel)).getLatitude(), 1e-9);
        // Only one fix is needed: updates stop after it.
        assertTrue(locations.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }

    @Test
    public void locationOffRunsTheErrorPath() throws Exception {
        locations.setLocationEnabled(false);
        open();
        // With location off, the screen logs this error and asks for no GPS updates.
        Host.until(() -> errors.contains(
                "Location settings are inadequate, and cannot be fixed here. Fix in Settings."));
        assertTrue(locations.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }

    private static int color(View view) {
        return ((android.graphics.drawable.ColorDrawable) view.getBackground()).getColor();
    }

    private long storedLogs() {
        try (android.database.Cursor c = db.getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM AccessLog")) {
            // moveToFirst is checked, so an empty cursor counts as 0 instead of throwing.
            return c.moveToFirst() ? c.getLong(0) : 0;
        }
    }

    private static Object get(Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            // The field was made accessible before use. An access failure becomes an
            // AssertionError, so the lambdas that call get need no checked exception.
            throw new AssertionError(e);
        }
    }
}
