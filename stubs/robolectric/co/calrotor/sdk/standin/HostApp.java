// Stand-in for the host app that embeds the SDK (the SDK is a library; its host program is not
// here). Robolectric is the phone: it runs this class as `mvn -q test -Dtest=HostApp`. It does what a
// host does with the SDK's public surface — builds the graph, fetches the company's locks from the
// lock service (the stand-in in stubs/java/lockservice), opens OpenAppActivity with the extra
// "lockId" for the padlock and then for the door lock — and prints what the unlock screen shows.
// The user's swipes are taps on the panel's handle, which the screen turns into the same slide.
package co.calrotor.sdk.standin;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import co.calrotor.sdk.DaggerClientComponent;
import co.calrotor.sdk.Host;
import co.calrotor.sdk.OpenAppActivity;
import co.calrotor.sdk.OpenAppService;
import co.calrotor.sdk.R;
import co.calrotor.sdk.data.api.Resource;
import co.calrotor.sdk.data.api.Status;
import co.calrotor.sdk.data.api.model.LockList;
import co.calrotor.sdk.widget.OpenAppOperateLayout;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import lockservice.LockService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class HostApp {
    private static final String PADLOCK = "C0:FF:EE:00:00:01", DOOR_LOCK = "C0:FF:EE:00:00:02";
    /** The padlock's own key and BLE password (the lock service's seed holds the same). */
    private static final byte[] AES_KEY = {23, -45, 67, -89, 12, 34, -56, 78, 90, -100, 111, -121, 5, -7, 64, -128};
    private static final byte[] BLE_PASSWORD = {1, 2, 3, 4, 5, 6};

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void run() throws Exception {
        LockService lockService = LockService.start(Paths.get("stubs/lock-service-seed.json"));
        System.setProperty("co.calrotor.sdk.baseUrl", lockService.url());
        System.out.println("lock service stand-in at " + lockService.url());
        phoneIsReady();

        OpenAppService service = DaggerClientComponent.builder().application(app).build().service();
        service.fetchOALocks("company-0001", "token-0001-local");
        List<Resource<LockList>> answers = new ArrayList<>();
        LiveData<Resource<LockList>> locks = service.loadOALocks();
        locks.observeForever(answers::add);
        Host.until(() -> !answers.isEmpty() && answers.get(answers.size() - 1).status != Status.LOADING);
        Resource<LockList> answer = answers.get(answers.size() - 1);
        System.out.println("fetchOALocks -> " + answer.status + ": "
                + (answer.data != null ? answer.data.getMessage() : answer.message));

        Padlock padlock = Padlock.attach(PADLOCK, AES_KEY, BLE_PASSWORD);
        ActivityController<OpenAppActivity> screen = open(PADLOCK);
        OpenAppOperateLayout panel = screen.get().findViewById(R.id.oaSlidingLayout);
        until(panel, panel::isEnabled);
        show("token and battery read", screen.get());
        ((ShadowLocationManager) shadowOf(app.getSystemService(LocationManager.class)))
                .simulateLocation(fix());
        swipe(screen.get(), panel, () -> padlock.lastOrder(0x0501) != null);
        show("swiped up, unlock order sent", screen.get());
        padlock.sendClosed();
        until(panel, () -> panel.getPanelState() == OpenAppOperateLayout.PanelState.COLLAPSED
                && screen.get().findViewById(R.id.lockStatus).getVisibility() == View.GONE);
        show("the padlock reports closed", screen.get());
        // Leaving: the screen disconnects, stores the padlock access log and finishes itself.
        screen.pause();
        until(panel, screen.get()::isFinishing);
        Host.run(30, () -> false);
        screen.stop().destroy();

        ActivityController<OpenAppActivity> door = open(DOOR_LOCK);
        OpenAppOperateLayout doorPanel = door.get().findViewById(R.id.oaSlidingLayout);
        until(doorPanel, doorPanel::isEnabled);
        show("door lock screen", door.get());
        until(doorPanel, () -> !lockService.syncedLogs().isEmpty());
        System.out.println("access logs synced to the lock service: " + lockService.syncedLogs());
        swipe(door.get(), doorPanel, door.get()::isFinishing);
        show("swiped up: door-lock library unlock ran, screen closes", door.get());
        System.out.println("result " + (shadowOf(door.get()).getResultCode() == Activity.RESULT_OK
                ? "RESULT_OK" : shadowOf(door.get()).getResultCode()) + " lockStatusMap="
                + shadowOf(door.get()).getResultIntent().getSerializableExtra("lockStatusMap"));
        door.pause().stop().destroy();
        lockService.stop();
    }

    /** Bluetooth on, location on with permission, network up. */
    private void phoneIsReady() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        Host.network(true);
    }

    private ActivityController<OpenAppActivity> open(String mac) {
        System.out.println("\nhost opens OpenAppActivity with lockId=" + mac);
        return Robolectric.buildActivity(OpenAppActivity.class,
                new Intent(app, OpenAppActivity.class).putExtra("lockId", mac)).setup();
    }

    private static Location fix() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.8566);
        fix.setLongitude(2.3522);
        fix.setTime(System.currentTimeMillis());
        return fix;
    }

    /** A tap on the handle slides the panel, as the screen's own click handler does. */
    private static void swipe(Activity screen, OpenAppOperateLayout panel, BooleanSupplier then) {
        screen.findViewById(R.id.oaDragViewLayout).performClick();
        until(panel, then);
    }

    /** Prints the panel's state and colour and every text the screen shows. */
    private static void show(String step, Activity screen) {
        OpenAppOperateLayout panel = screen.findViewById(R.id.oaSlidingLayout);
        View handle = screen.findViewById(R.id.oaDragViewLayout);
        int color = ((ColorDrawable) handle.getBackground()).getColor();
        StringBuilder texts = new StringBuilder();
        texts(screen.findViewById(R.id.padlockConstraint), texts);
        System.out.printf("[%s] panel %s, %s, %s%s%n", step, panel.getPanelState(),
                panel.isEnabled() ? "enabled" : "disabled",
                color == screen.getColor(R.color.white) ? "white" : "grey", texts);
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(" | \"").append(((TextView) view).getText()).append('"');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Runs the main looper (and the panel's slide, as drawn frames would) until done. */
    private static void until(OpenAppOperateLayout panel, BooleanSupplier done) {
        Host.until(() -> {
            panel.computeScroll();
            return done.getAsBoolean();
        });
    }
}
