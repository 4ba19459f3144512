/*
 * Stand-in for support-v4's VelocityTrackerCompat, which is not served here: the sliding-up panel
 * library (3.4.0) calls it. Only the members that library calls, each handed on to VelocityTracker.
 */
package android.support.v4.view;

import android.view.VelocityTracker;

public final class VelocityTrackerCompat {
    private VelocityTrackerCompat() {
    }

    public static float getXVelocity(VelocityTracker tracker, int pointerId) {
        return tracker.getXVelocity(pointerId);
    }

    public static float getYVelocity(VelocityTracker tracker, int pointerId) {
        return tracker.getYVelocity(pointerId);
    }
}
