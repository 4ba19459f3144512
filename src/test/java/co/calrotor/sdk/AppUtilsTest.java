/*
 * Checks small SDK helpers under Robolectric: rewriting a date string from one constant format to
 * another, network detection driven by Host.network, a snackbar's text and centring, and that
 * SaveReferences returns the same callback objects it was given. Each test builds its own AppUtils
 * over the Robolectric application. SaveReferences is reached through getInstance, so its values
 * stay set once this test has run.
 */
package co.calrotor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import co.calrotor.sdk.callback.OALogsListener;
import co.calrotor.sdk.utils.AppUtils;
import co.calrotor.sdk.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The helpers in AppUtils and SaveReferences. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void convertDateRewritesAndGivesNullForAnUnparsableDate() {
        // A string that parses with DF1 comes back in DF2 form. A dotted string that DF1 cannot
        // parse gives null rather than throwing.
        assertEquals("Mar 05, 2024", AppUtils.convertDate("2024-03-05", Constants.DF1, Constants.DF2));
        assertNull(AppUtils.convertDate("05.03.2024", Constants.DF1, Constants.DF2));
    }

    @Test
    public void networkAvailableOnlyWithInternet() {
        // The result follows only the internet capability of the active network. Each AppUtils is
        // built after Host.network so it sees the capabilities just set.
        Host.network(true);
        assertTrue(new AppUtils(app).isNetworkAvailable());
        Host.network(false);
        assertFalse(new AppUtils(app).isNetworkAvailable());
    }

    @Test
    public void snackBarShowsTheMessageCentred() {
        // The snackbar is inflated from the frame's context, so the frame gets a context themed
        // with the SDK's theme rather than the bare application.
        FrameLayout screen = new FrameLayout(new ContextThemeWrapper(app, R.style.OpenAppTheme));
        new AppUtils(app).setSnackBar(screen, "Logs synced");
        // The snackbar is added to the frame only as the main looper runs, so the test waits for
        // the single child before looking it up.
        Host.until(() -> screen.getChildCount() == 1);
        TextView text = screen.findViewById(R.id.snackbar_text);
        assertEquals("Logs synced", text.getText().toString());
        // The mask keeps only the horizontal bits, so any vertical gravity also set on the text
        // cannot fail the check.
        assertEquals(Gravity.CENTER_HORIZONTAL, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void saveReferencesKeepsEachCallbackInTheOneHolder() {
        OALockCallBack lock = new OALockCallBack() { };
        OALogsListener logs = new OALogsListener() {
            @Override
            public void onPadLockLog(String log) {
            }

            @Override
            public void onDoorLockLog(String log) {
            }
        };
        SaveReferences.getInstance().setOALockCallBack(lock);
        SaveReferences.getInstance().setOALogsListener(logs);
        // assertSame checks identity: the holder must hand back the very objects stored, not
        // copies or wrappers.
        assertSame(lock, SaveReferences.getInstance().getOALockCallBack());
        assertSame(logs, SaveReferences.getInstance().getOALogsListener());
    }
}
