/*
 * Requests high-accuracy location updates from the fused provider in Google Play services and
 * passes each fix to a LocationListener. enable checks whether device location is on: if it is,
 * enable sets the enabled flag and starts updates, and if not, it runs a settings check that can
 * show the system dialog. The flag is shared with the lifecycle hooks. ON_START resumes updates
 * only while the flag is set, and ON_STOP clears it and removes updates, so enable must be called
 * again after each stop.
 */
package co.calrotor.sdk.utils.gps;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class GPSLocationListenerImpl extends LocationCallback implements GPSLocationListener {
    private final FusedLocationProviderClient mFusedLocationClient;
    private final LocationRequest locationRequest;
    private final LocationListener callback;
    /**
     * Held weakly so this listener does not keep the Context alive; the settings listeners cast it
     * to Activity, so it must be one.
     */
    private final WeakReference<Context> contextWeakRef;
    /**
     * Set only by enable and cleared by stop; start checks it before requesting updates.
     */
    private boolean enabled = false;

    public GPSLocationListenerImpl(@NonNull Context context, @NonNull
            LocationListener callback) {

        this.contextWeakRef = new WeakReference<>(context);
        this.callback = callback;

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);

        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Updates are wanted about every 10000 ms but accepted as often as every 3000 ms when
        // other clients already produce them.
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(3000);
    }

    @Override
    @RequiresPermission(anyOf = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION})
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void start() {
        if (enabled && mFusedLocationClient != null) {
            // This object is itself the LocationCallback. A null Looper makes the provider deliver
            // results on the calling thread's looper.
            mFusedLocationClient.requestLocationUpdates(locationRequest, this,
                    null);
        }
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stop() {
        // Cleared so that the next ON_START does nothing until enable confirms location is on
        // again.
        this.enabled = false;
        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(this);
        }
    }

    @Override
    @RequiresPermission(anyOf = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION})
    public void enable() {
        // Updates start only when the setting is on now; otherwise the flag stays false and start
        // is not reached.
        this.enabled = isLocationEnabled();
        if (!this.enabled) {
            askToTurnOnGPS();
        } else {
            start();
        }
    }

    @Override
    public void onLocationResult(@NotNull LocationResult locationResult) {
        super.onLocationResult(locationResult);
        // Guard for a null result in spite of the annotation, so the callback never receives a
        // null result.
        if (null == locationResult) {
            return;
        }
        // Only the newest fix of a batch is forwarded; earlier locations in the same result are
        // dropped.
        callback.onLocationUpdate(locationResult.getLastLocation());
    }

    @Override
    public void onLocationAvailability(LocationAvailability locationAvailability) {
        super.onLocationAvailability(locationAvailability);

    }

    private boolean isLocationEnabled() {
        // API 28 and later expose the master switch on LocationManager; older versions read the
        // secure LOCATION_MODE setting instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LocationManager lm =
                    (LocationManager) contextWeakRef.get().getSystemService(Context.LOCATION_SERVICE);
            return null != lm && lm.isLocationEnabled();
        } else {
            // A missing setting defaults to off, so an unreadable mode counts as disabled.
            int mode = Settings.Secure.getInt(contextWeakRef.get().getContentResolver(),
                    Settings.Secure.LOCATION_MODE,
                    Settings.Secure.LOCATION_MODE_OFF);
            return mode != Settings.Secure.LOCATION_MODE_OFF;
        }
    }

    private void askToTurnOnGPS() {
        SettingsClient mSettingsClient = LocationServices.getSettingsClient(contextWeakRef.get());
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // Shows the dialog even when the user has declined it before.
        builder.setAlwaysShow(true);
        LocationSettingsRequest mLocationSettingsRequest = builder.build();
        mSettingsClient
                .checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener((Activity) contextWeakRef.get(), locationSettingsResponse -> {
                    if (ActivityCompat.checkSelfPermission(contextWeakRef.get(),
                            Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(contextWeakRef.get(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        // No location permission granted, so location updates are not started.
                        return;
                    }
                    // Settings now satisfy the request, so enable re-reads the location setting
                    // and starts updates if it reports on.
                    enable();
                })
                .addOnFailureListener((Activity) contextWeakRef.get(), e -> {
                    Timber.e(e);
                    // The cast assumes every failure is an ApiException; other status codes fall
                    // through the switch and are only logged.
                    int statusCode = ((ApiException) e).getStatusCode();
                    switch (statusCode) {
                        case CommonStatusCodes.RESOLUTION_REQUIRED:

                            ResolvableApiException resolvable = (ResolvableApiException) e;
                            try {
                                // Opens the system dialog; its outcome goes to the Activity's
                                // onActivityResult under this request code, which this class does
                                // not observe.
                                resolvable.startResolutionForResult((Activity) contextWeakRef.get()
                                        , 0x61);
                            } catch (IntentSender.SendIntentException sIE) {
                                callback.onError(sIE.getLocalizedMessage());
                            }
                            break;
                        // This status cannot be resolved by a dialog, so only a message is passed
                        // on.
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            String errorMessage = "Location settings are inadequate, " +
                                    "and cannot be fixed here. Fix in Settings.";
                            callback.onError(errorMessage);
                            break;
                    }
                });
    }
}
