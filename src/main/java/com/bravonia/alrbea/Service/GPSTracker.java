/*
 * Obtains one device location fix for the activity, shows a loading dialog while waiting, then
 * saves the fix into settings and shows a success or failure alert. getLocation sets the state to
 * Loading, arms a 60 second timeout on the main looper and stores the caller's callbacks. It then
 * either reuses a fix it already holds or starts fused high-accuracy updates. The first update,
 * the timeout or a start failure moves the state to Received or Failed, which alone drives
 * handleResult: it dismisses the dialog, saves the fix and runs the stored callback once on a
 * separate task.
 */
package com.bravonia.alrbea.Service;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.Activity.BaseAppCompatActivity;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.orhanobut.hawk.Hawk;

import org.sufficientlysecure.rootcommands.util.Log;

public class GPSTracker {


    private final LocationRequest locationRequest;
    private final LocationCallback locationCallback;
    /**
     * Last fix received; it is kept between calls, so a later getLocation reuses it instead of
     * asking for a new one.
     */
    public Location location;
    /**
     * Guards state and finalResultHandler; Java monitors are reentrant, so handleResult can call
     * getState while setState already holds this lock.
     */
    private final Object locker = new Object();
    private LocationState state = LocationState.NotStarted;
    private final FusedLocationProviderClient mFusedLocationClient;
    private Handler timeoutHandler;
    private Runnable timeoutRunnable;
    private final BaseAppCompatActivity activity;
    private Dialog loadingDialog = null;
    /**
     * Set by each getLocation call and cleared after it runs once.
     */
    private Runnable finalResultHandler;

    /**
     * Loading is the only state in which the update callback and the timeout act; Received and
     * Failed end a request.
     */
    public enum LocationState {NotStarted, Loading, Received, Failed}

    @SuppressLint("MissingPermission")
    public GPSTracker(BaseAppCompatActivity activity) {
        this.activity = activity;
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
        timeoutHandler = new Handler(Looper.getMainLooper());

        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Updates come every 20 s, or as often as every 5 s when fixes arrive sooner; only the
        // first one is used.
        locationRequest.setInterval(20000);
        locationRequest.setFastestInterval(5000);
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Acts only while Loading, so an update arriving after the timeout has failed the
                // request is ignored.
                if (locationResult != null && !locationResult.getLocations().isEmpty() && getState() == LocationState.Loading) {
                    // Stops updates and cancels the timeout before publishing, so neither a second
                    // update nor the 60 s timeout can produce another result.
                    mFusedLocationClient.removeLocationUpdates(locationCallback);
                    if (timeoutRunnable != null) {
                        timeoutHandler.removeCallbacks(timeoutRunnable);
                        timeoutRunnable = null;
                    }
                    location = locationResult.getLocations().get(0);
                    setState(LocationState.Received);
                }
            }
        };
    }

    public LocationState getState() {
        synchronized (locker) {
            return state;
        }
    }

    private void setState(LocationState state) {
        synchronized (locker) {
            this.state = state;
            // Only these two states trigger result handling, and handleResult runs while the lock
            // is still held; setting Loading does nothing more.
            if (state == LocationState.Received || state == LocationState.Failed) {
                handleResult(null, null);
            }
        }
    }

    public boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // API 28 and later expose one master switch; before that, location counts as enabled when
        // either the network or the GPS provider is on.
        if (Build.VERSION.SDK_INT >= 28)
            return lm.isLocationEnabled();
        else {
            return (lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || lm.isProviderEnabled(LocationManager.GPS_PROVIDER));
        }
    }

    public void getLocation(Runnable onSuccessful, Runnable onFail) {
        activity.safeRunOnUi(() -> {
            loadingDialog = Utils.initLoadingDialogWithString(activity, Utils.getString(R.string.loading_location));
            loadingDialog.show();
        });
        // Must come before updates are requested, because the callback and the timeout act only in
        // Loading.
        setState(LocationState.Loading);
        timeoutRunnable = () -> {
            if (getState() == LocationState.Loading) {
                Log.w("GPSTracker", "Location request timed out.");
                mFusedLocationClient.removeLocationUpdates(locationCallback);
                setState(LocationState.Failed);
            }
        };
        // After 60 000 ms a request still Loading is stopped and failed; if a result came first,
        // the runnable sees another state and does nothing.
        timeoutHandler.postDelayed(timeoutRunnable, 60_000);

        // The callbacks are stored under the lock before the request starts, because a cached fix
        // or a failed start finishes at once. They are read only when handleResult's separate task
        // runs, and cleared after one run.
        synchronized (locker) {
            finalResultHandler = () -> {
                // The state is read when the task runs, not when the handler is stored, so it
                // reflects the actual outcome.
                if (getState() == LocationState.Received && onSuccessful != null) {
                    onSuccessful.run();
                } else if (onFail != null) {
                    onFail.run();
                }
            };
        }
        getLastLocation();
    }

    private void handleResult(Runnable onSuccessful, Runnable onFail) {
        if (loadingDialog != null && loadingDialog.isShowing())
            activity.safeRunOnUi(() -> loadingDialog.dismiss());
        if (getState() == LocationState.Received) {
            // Runs on the calling thread before the alert is posted, reading the location set by
            // the callback or kept from an earlier call.
            saveLocation();
            activity.safeRunOnUi(() -> Utils.showSuccessAlert(activity, Utils.getString(R.string.your_location_has_been_successfully_updated)));
        } else
            activity.safeRunOnUi(() -> Utils.showFailAlert(activity, Utils.getString(R.string.failed_to_load_location), Utils.getString(R.string.failed_to_load_location_info)));
        // Posted separately, so its synchronized block waits until setState releases the lock; the
        // handler then runs once and is cleared.
        activity.safeRunSeparate(() -> {
            synchronized (locker) {
                if (finalResultHandler != null) {
                    finalResultHandler.run();
                    finalResultHandler = null;
                }
            }
        });
    }

    private void saveLocation() {
        // Writes the coordinates through HawkSettings and three boolean keys directly to Hawk
        // storage.
        HawkSettings.putLatLong(location.getLatitude(), location.getLongitude());
        Hawk.put("isInitialSetup", false);
        Hawk.put("isCustom", false);
        Hawk.put("isUpdatePrayTime", true);
    }

    @SuppressLint("MissingPermission")
    private void getLastLocation() {
        try {
            // A fix kept from an earlier request finishes at once; the armed timeout later finds
            // Received and does nothing.
            if (location != null)
                setState(LocationState.Received);
            else {
                // Updates are delivered on the main looper, the same thread as the timeout
                // handler, so the callback and the timeout never run concurrently.
                mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
            }
        } catch (Exception e) {
            // Any exception while starting updates, such as a missing location permission, is
            // logged and fails the request immediately.
            CrashlyticsUtils.INSTANCE.logException(e);
            setState(LocationState.Failed);
        }
    }
}
