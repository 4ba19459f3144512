/*
 * Stand-in for support-v4's ScrollerCompat, which is not served here: the sliding-up panel library
 * (3.4.0) settles the panel with it. Only the members that library calls, over an OverScroller.
 */
package android.support.v4.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

/**
 * Unlike support-v4's ScrollerCompat, this stub lacks create(Context), getCurrVelocity, springBack
 * and the overscroll fling; only the members below exist.
 */
public final class ScrollerCompat {
    private final OverScroller scroller;

    private ScrollerCompat(OverScroller scroller) {
        this.scroller = scroller;
    }

    public static ScrollerCompat create(Context context, Interpolator interpolator) {
        return new ScrollerCompat(new OverScroller(context, interpolator));
    }

    public void abortAnimation() {
        scroller.abortAnimation();
    }

    public boolean computeScrollOffset() {
        return scroller.computeScrollOffset();
    }

    public void fling(int startX, int startY, int velocityX, int velocityY,
                      int minX, int maxX, int minY, int maxY) {
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }

    public int getCurrX() {
        return scroller.getCurrX();
    }

    public int getCurrY() {
        return scroller.getCurrY();
    }

    public int getFinalX() {
        return scroller.getFinalX();
    }

    public int getFinalY() {
        return scroller.getFinalY();
    }

    public boolean isFinished() {
        return scroller.isFinished();
    }

    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        scroller.startScroll(startX, startY, dx, dy, duration);
    }
}
