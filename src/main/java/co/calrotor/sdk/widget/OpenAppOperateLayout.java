package co.calrotor.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * The unlock screen's sliding panel: the sliding-up panel library's layout as it is, so the screen
 * uses its PanelState, PanelSlideListener and panel state calls.
 */
public class OpenAppOperateLayout extends SlidingUpPanelLayout {

    public OpenAppOperateLayout(Context context) {
        super(context);
    }

    /**
     * LayoutInflater builds views from XML through this two-argument constructor, so the panel in
     * the screen's layout needs it.
     */
    public OpenAppOperateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OpenAppOperateLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
