package co.calrotor.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The phone's part in the tests: runs the main looper while the SDK's threads work, and sets the network. */
public final class Host {
    private Host() {
    }

    /** Runs the main looper (16 ms a round, as frames pass) for the given rounds or until done. */
    public static boolean run(int rounds, BooleanSupplier done) {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            // Each round advances the main looper by 16 ms, so 1500 rounds cover 24 s of looper
            // time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            try {
                // The real sleep lets the SDK's worker threads progress, while idleFor moves only
                // the main looper.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The condition is checked once more, so one met in the last round still counts.
        return done.getAsBoolean();
    }

    public static void until(BooleanSupplier done) {
        // 1500 rounds of at least 5 ms real time each gives about 7.5 s before "timed out".
        assertTrue("timed out", run(1500, done));
    }

    /** Observes until a value passes and returns it. */
    public static <T> T observe(LiveData<T> live, Predicate<T> done) {
        AtomicReference<T> last = new AtomicReference<>();
        Observer<T> observer = last::set;
        live.observeForever(observer);
        // Null values are skipped, so a LiveData that first emits null does not end the wait.
        until(() -> last.get() != null && done.test(last.get()));
        // The observer is removed so the forever observer does not outlive this call.
        live.removeObserver(observer);
        return last.get();
    }

    /** The active network, with or without internet. */
    public static void network(boolean internet) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // Without this capability, the network stays active but reports no internet.
        if (internet) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }
}
