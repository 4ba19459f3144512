/*
 * Lifecycle observer contract: start and stop run on the owner's ON_START and ON_STOP events,
 * while enable is called directly.
 */
package co.calrotor.sdk.utils.gps;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public interface GPSLocationListener extends LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void start();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stop();

    void enable();
}
