/*
 * Runs the swipe-to-unlock screen for the lock whose MAC address arrives in the launching intent.
 * Lock details come from OpenAppViewModel. Padlocks are driven over BLE through the view model,
 * with their AES key and password put into Config and a receiver registered, while other locks go
 * through TTLockClient. Dragging the panel from collapsed to expanded sends the unlock, and
 * dragging it back closes the screen, returning a map of per-second outcomes. Padlocks disconnect
 * in onPause and reconnect in onResume, and a GPS listener saves a location, after which the view
 * model's back-press signal may finish the activity.
 */
package co.calrotor.sdk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import co.calrotor.sdk.config.Config;
import co.calrotor.sdk.inter.OnConnectionListener;
import co.calrotor.sdk.internal.RxBleLog;
import co.calrotor.sdk.mode.OpenLockTxOrder;
import co.calrotor.sdk.utils.AppSnippet;
import co.calrotor.sdk.utils.AppUtils;
import co.calrotor.sdk.utils.Constants;
import co.calrotor.sdk.utils.gps.GPSLocationListener;
import co.calrotor.sdk.utils.gps.GPSLocationListenerImpl;
import co.calrotor.sdk.utils.gps.LocationListener;
import co.calrotor.sdk.widget.OpenAppOperateLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.snackbar.Snackbar;
import com.ttlock.bl.sdk.api.TTLockClient;
import com.ttlock.bl.sdk.callback.ControlLockCallback;
import com.ttlock.bl.sdk.entity.ControlLockResult;
import com.ttlock.bl.sdk.entity.LockError;

import java.util.HashMap;

import javax.inject.Inject;

import timber.log.Timber;

public class OpenAppActivity extends AppCompatActivity implements LocationListener, OnConnectionListener {

    @Inject
    ViewModelFactory viewModelFactory;
    /**
     * Created in onCreate from viewModelFactory; every observer and the slide listener go through
     * it.
     */
    OpenAppViewModel mViewModel;
    @Inject
    AppUtils mUtils;

    private LockBroadcastReceiver receiver;

    private ConstraintLayout mOADragViewLayout;
    private OpenAppOperateLayout mOASlidingLayout;
    private ImageView swipeToUnlockIV;
    private TextView lockStatusTV;
    private TextView swipeToUnlockTV;

    private TextView swipeToUnlockMsgTV;
    private TextView operateSSIDPanelTV;
    private View mainView;
    private LottieAnimationView lottieAnimationView;


    /**
     * Last panel state reached through a completed drag; the slide listener checks it so an unlock
     * fires only on a collapsed-to-expanded drag and closing only on an expanded-to-collapsed one.
     */
    private OpenAppOperateLayout.PanelState oldState = OpenAppOperateLayout.PanelState.COLLAPSED;
    private GPSLocationListener locationListener;

    private String macAddress;
    private String lockData;
    private int lockId;
    /**
     * Set only when lock info is delivered; until then onPause, onResume and onDestroy take the
     * non-padlock path.
     */
    private Boolean isPadLock = false;
    private Boolean bleConnectionStatus = false;
    private Boolean gpsLocationReady = false;
    /**
     * Maps the epoch second of each TTLock control reply to whether it succeeded; two replies in
     * the same second keep only the later one. The whole map is returned to the caller when the
     * screen closes.
     */
    private HashMap<Long, Boolean> statusMap = new HashMap<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate and before viewModelFactory is read below; nothing else in
        // this method assigns that field.
        OpenAppUIClient.create(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_padlock);
        mViewModel = new ViewModelProvider(this, viewModelFactory).get(OpenAppViewModel.class);

        macAddress = getIntent().getStringExtra(Constants.MAC_ADDRESS);
        // The listener follows the activity lifecycle and reports back through onLocationUpdate
        // and onError on this activity.
        locationListener = new GPSLocationListenerImpl(this, this);
        getLifecycle().addObserver(locationListener);

        Timber.e(macAddress);
        // LiveData delivers only once the activity is started, so this callback runs after the
        // views below have been looked up, even though it is registered before them.
        mViewModel.getLockInfo(macAddress).observe(this, lock -> {
            Timber.e(lock.toString());
            // Case is ignored, so any casing of Constants.PAD_LOCK selects the BLE path; every
            // other type goes to TTLock.
            isPadLock = lock.getLockType().equalsIgnoreCase(Constants.PAD_LOCK);
            mViewModel.setTempLock(lock);
            if (isPadLock) {
                // Static Config fields hold the key and BLE password for code that reads them
                // elsewhere; each padlock screen overwrites them.
                Config.yx_key = lock.getAesKey();
                Config.password = lock.getBlePassword();
                // This branch is the only place isPadLock becomes true, so onDestroy unregisters a
                // receiver only when one was registered here.
                receiver = new LockBroadcastReceiver();
                registerReceiver(receiver, Config.initFilter());
                mViewModel.setBleDevice(OpenAppClient.create(getApplication()).getBleDevice(macAddress));
                mViewModel.onConnect();
            } else {
                // Non-padlocks can be swiped right away; padlocks wait for the view model's
                // slidingState.
                setSlidingEnabled(true);
                mOADragViewLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                lockData = lock.getLockData();
                lockId = lock.getId();
                // Paired with stopBTService in onDestroy.
                TTLockClient.getDefault().prepareBTService(this);
            }
        });


        mOADragViewLayout = findViewById(R.id.oaDragViewLayout);
        mOASlidingLayout = findViewById(R.id.oaSlidingLayout);

        swipeToUnlockIV = findViewById(R.id.swipeToUnlockIv);
        lottieAnimationView = findViewById(R.id.unlockLottie);
        swipeToUnlockMsgTV = findViewById(R.id.swipeToUnlockMsgTv);
        operateSSIDPanelTV = findViewById(R.id.operateSSIDPanel);
        swipeToUnlockTV = findViewById(R.id.swipeToUnlockTv);
        lockStatusTV = findViewById(R.id.lockStatus);
        mainView = findViewById(R.id.padlockConstraint);

        mViewModel.showSnackBar.observe(this, message -> {
            Snackbar.make(mainView, message, Snackbar.LENGTH_SHORT).show();
        });
        // The drag area turns white while connected and grey otherwise, serving as a link
        // indicator.
        mViewModel.connectionState.observe(this, connectionStatus -> {
            RxBleLog.e("connectionState - " + connectionStatus);
            if (connectionStatus) {
                mOADragViewLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            } else {
                mOADragViewLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.grey));
            }
        });
        mViewModel.slidingState.observe(this, enabled -> setSlidingEnabled(enabled));
        // The back-press signal closes the screen only after a GPS fix has been saved; before that
        // it is ignored.
        mViewModel.onBackPressed.observe(this, value -> {
            if (gpsLocationReady) finish();
        });
        // doUnlock is posted by the slide listener: true shows the unlocked panel, false collapses
        // it and restores the swipe prompt.
        mViewModel.doUnlock.observe(this, unlock -> {
            if (unlock) unlocked();
            else locked();
        });

        // A tap toggles between collapsed and expanded; any other state is left alone.
        mOADragViewLayout.setOnClickListener(view -> {
            OpenAppOperateLayout.PanelState panelState = mOASlidingLayout.getPanelState();
            if (panelState == OpenAppOperateLayout.PanelState.COLLAPSED) {
                mOASlidingLayout.setPanelState(OpenAppOperateLayout.PanelState.EXPANDED);
            } else if (panelState == OpenAppOperateLayout.PanelState.EXPANDED) {
                mOASlidingLayout.setPanelState(OpenAppOperateLayout.PanelState.COLLAPSED);
            }
        });

        mOASlidingLayout.addPanelSlideListener(new OpenAppOperateLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }

            @Override
            public void onPanelStateChanged(View panel, OpenAppOperateLayout.PanelState previousState,
                                            OpenAppOperateLayout.PanelState newState) {
                // Only a drag that ends expanded while the last settled state was collapsed counts
                // as an unlock, so repeated expanded events cannot resend the command.
                if (previousState == OpenAppOperateLayout.PanelState.DRAGGING &&
                        newState == OpenAppOperateLayout.PanelState.EXPANDED && oldState == OpenAppOperateLayout.PanelState.COLLAPSED) {
                    oldState = newState;
                    mViewModel.doUnlock.postValue(true);
                    // Swiping is blocked while the command is in flight; the TTLock callbacks turn
                    // it back on.
                    setSlidingEnabled(false);
                    if (isPadLock) {
                        // Padlocks get the open order written over BLE by the view model; that
                        // outcome is not recorded in statusMap.
                        mViewModel.writeObject(new OpenLockTxOrder());
                    } else {
                        // 3: unlock action
                        TTLockClient.getDefault().controlLock(3, lockData, macAddress,
                                new ControlLockCallback() {
                                    @Override
                                    public void onControlLockSuccess(ControlLockResult controlLockResult) {
                                        // Keyed by the current epoch second; for example, a
                                        // success at second 1000 stores 1000 → true.
                                        statusMap.put(AppSnippet.getCurrDateEpochSecond(), true);
                                        setSlidingEnabled(true);
                                        // Both outcomes collapse the panel and show the swipe
                                        // prompt again, so the user can retry or drag down.
                                        locked();
                                    }

                                    @Override
                                    public void onFail(LockError lockError) {
                                        statusMap.put(AppSnippet.getCurrDateEpochSecond(), false);
                                        setSlidingEnabled(true);
                                        locked();
                                        // The TTLock error message is shown after the panel has
                                        // been reset.
                                        showSnack(lockError.getErrorMsg());
                                    }
                                });
                    }
                } else if (previousState == OpenAppOperateLayout.PanelState.DRAGGING &&
                        newState == OpenAppOperateLayout.PanelState.COLLAPSED && oldState == OpenAppOperateLayout.PanelState.EXPANDED) {
                    oldState = newState;

                    setSlidingEnabled(false);
                    mViewModel.doUnlock.postValue(false);

                    // The Handler uses the current (UI) thread's looper; the activity finishes 250
                    // ms after doUnlock(false) has been posted.
                    new Handler().postDelayed(() -> {
                        Intent i = new Intent();
                        // HashMap is Serializable, so the whole map of epoch second to outcome
                        // goes back to the caller with RESULT_OK.
                        i.putExtra(Constants.LOCK_STATUS_MAP, statusMap);
                        setResult(Activity.RESULT_OK, i);
                        finish();
                    }, 250);
                }
            }
        });


        // Swiping starts disabled until the lock type is known.
        setSlidingEnabled(false);

        mViewModel.syncAccessLogs().observe(this, data -> {
        });

        mViewModel.refreshSync().observe(this, accessLogs -> {
            // No refresh is posted for a null or empty list, or when the view model reports no
            // network.
            if (null == accessLogs || accessLogs.isEmpty() || !mViewModel.isNetworkAvailable())
                return;

            mViewModel._refreshLock.postValue(accessLogs);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enabled on every resume, so a new fix can arrive after the listener stopped itself in
        // onLocationUpdate.
        locationListener.enable();
        // A padlock that onPause disconnected connects again, as after request code 97.
        if (isPadLock && !mViewModel.connect) {
            mViewModel.connect = true;
            mViewModel.onConnect();
        }
    }

    @Override
    protected void onPause() {
        RxBleLog.e("Pause");
        // Padlocks drop the BLE link when the screen is hidden and clear the connect flag so no
        // reconnect is attempted until onResume.
        if (isPadLock) {
            mViewModel.connect = false;
            mViewModel.triggerDisconnect();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Padlocks drop the link, dispose the view model's subscriptions and unregister the
        // receiver made in onCreate; other locks stop the TTLock Bluetooth service started there.
        if (isPadLock) {
            mViewModel.triggerDisconnect();
            mViewModel.compositeDisposable.clear();
            unregisterReceiver(receiver);
        } else {
            TTLockClient.getDefault().stopBTService();
        }
        super.onDestroy();
    }

    /**
     * Unlocked look: green status bar, swipe prompts hidden, status text and animation shown.
     */
    private void showPanelUp() {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.green));
        swipeToUnlockIV.setVisibility(View.GONE);
        swipeToUnlockTV.setVisibility(View.GONE);
        swipeToUnlockMsgTV.setVisibility(View.GONE);
        lockStatusTV.setVisibility(View.VISIBLE);
        operateSSIDPanelTV.setVisibility(View.VISIBLE);
        lottieAnimationView.setVisibility(View.VISIBLE);
    }

    /**
     * Opposite of showPanelUp, with the error color on the status bar; the swipe icon ends up
     * visible.
     */
    private void showPanelDown() {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.error));
        swipeToUnlockIV.setVisibility(View.GONE);
        lockStatusTV.setVisibility(View.GONE);
        operateSSIDPanelTV.setVisibility(View.GONE);
        lottieAnimationView.setVisibility(View.GONE);
        swipeToUnlockIV.setVisibility(View.VISIBLE);
        swipeToUnlockTV.setVisibility(View.VISIBLE);
        swipeToUnlockMsgTV.setVisibility(View.VISIBLE);
    }

    /**
     * Returns to the starting state after an unlock attempt: swiping on, panel collapsed, prompts
     * restored.
     */
    private void locked() {
        setSlidingEnabled(true);
        mOASlidingLayout.setPanelState(OpenAppOperateLayout.PanelState.COLLAPSED);
        showPanelDown();
    }

    /**
     * Reached through the doUnlock observer as soon as the unlock drag completes, before the lock
     * answers.
     */
    private void unlocked() {
        showPanelUp();
        swipeToUnlockIV.setVisibility(View.GONE);
        lockStatusTV.setText(getString(R.string.unlocked_shackle_out));
        lockStatusTV.setBackgroundColor(ContextCompat.getColor(this, R.color.green));
    }

    private void setSlidingEnabled(Boolean enabled) {
        mOASlidingLayout.setEnabled(enabled);
    }

    /**
     * Anchored to the drag layout, unlike the view model's snack bars, which use mainView.
     */
    private void showSnack(String message) {
        Snackbar.make(mOADragViewLayout, message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 97 with RESULT_OK acts: a padlock sets the connect flag and
        // reconnects, and every other result is ignored.
        if (requestCode == 97) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    if (isPadLock) {
                        mViewModel.connect = true;
                        mViewModel.onConnect();
                    }
                    break;
                case Activity.RESULT_CANCELED:
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onLocationUpdate(Location location) {
        mViewModel.saveCurrentLocation(location);
        locationListener.stop();
        gpsLocationReady = true;
    }

    @Override
    public void onError(String errMsg) {
        Timber.e(errMsg);
    }

    @Override
    public void onConnect() {

    }

    @Override
    public void onDisconnect(int deviceType) {

    }

    @Override
    public void onServicesDiscovered(String gatewayName, String bleMacAddress) {

    }

    /**
     * Static, so it holds no reference to the activity; it receives broadcasts matching
     * Config.initFilter() while a padlock screen is open and logs each action with its "data"
     * extra.
     */
    static class LockBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (null == intent) return;

            String action = intent.getAction();
            String data = intent.getStringExtra("data");
            RxBleLog.e("onReceive " + data + "-" + action);
            switch (action) {
                case "co.calrotor.sdk.config.token_action":
                    break;
                case "co.calrotor.sdk.config.battery_action":
                    break;
                case "co.calrotor.sdk.config.close_action":
                case "co.calrotor.sdk.config.open_action":
                default:
                    break;
            }
        }
    }
}
