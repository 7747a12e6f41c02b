/*
 * Makes sure high-accuracy location is switched on, prompting the user through the Play services
 * settings resolution when needed. turnGPSOn registers an activity-result launcher and reports
 * success to the listener at once when the GPS provider is already on. Otherwise it runs the
 * location settings check built in the constructor. If the check needs resolution, the system
 * dialog is launched, and its result code goes to the two static fields rather than to the
 * listener.
 */
package com.bravonia.alrbea.Service;

import android.content.Context;
import android.location.LocationManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bravonia.alrbea.UI.Activity.BaseAppCompatActivity;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class GpsUtils {
    /**
     * Shared by all instances: the result code of the last resolution dialog, -10 until one
     * arrives; resultReceived is set only after the code, so a reader polling the flag then sees
     * the code.
     */
    public static AtomicInteger resultData = new AtomicInteger(-10);
    public static AtomicBoolean resultReceived = new AtomicBoolean(false);
    private final SettingsClient mSettingsClient;
    private final LocationSettingsRequest mLocationSettingsRequest;
    private final LocationManager locationManager;
    private final LocationRequest locationRequest;
    private final BaseAppCompatActivity activity;
    private ActivityResultLauncher resolutionForResult;

    public GpsUtils(BaseAppCompatActivity activity) {
        this.activity = activity;
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        mSettingsClient = LocationServices.getSettingsClient(activity);
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // This request only describes the wanted accuracy for the settings check; no updates are
        // requested with it.
        locationRequest.setInterval(10 * 1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        mLocationSettingsRequest = builder.build();
    }

    public void turnGPSOn(onGpsListener onGpsListener) {
        // A new launcher is registered on each call; its callback records the code and flag and
        // does not call the listener.
        resolutionForResult = activity.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {
            resultData.set(result.getResultCode());
            resultReceived.set(true);
        });
        // Only the GPS provider is checked, so a device with network-only location still goes
        // through the settings check.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (onGpsListener != null)
                onGpsListener.gpsStatus(true);
        } else {
            // Success means the current settings already satisfy the request.
            mSettingsClient.checkLocationSettings(mLocationSettingsRequest).addOnSuccessListener(activity, locationSettingsResponse -> {
                if (onGpsListener != null)
                    onGpsListener.gpsStatus(true);
            }).addOnFailureListener(activity, e -> {
                // Status codes other than RESOLUTION_REQUIRED fall through without notifying the
                // listener, so this class only ever reports true.
                int statusCode = ((ApiException) e).getStatusCode();
                switch (statusCode) {
                    case CommonStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            IntentSenderRequest senderRequest = new IntentSenderRequest.Builder(((ResolvableApiException) e).getResolution()).build();
                            // Shows the system dialog asking the user to enable location; the
                            // answer arrives in the launcher callback registered above.
                            resolutionForResult.launch(senderRequest);
                        } catch (Exception ex) {
                            // A failure to launch the dialog is logged and otherwise ignored.
                            CrashlyticsUtils.INSTANCE.logException(ex);
                        }
                        break;
                }
            });
        }
    }

    /**
     * Called by turnGPSOn, either directly or from the settings check's success listener, which
     * runs tied to the activity.
     */
    public interface onGpsListener {
        void gpsStatus(boolean isGPSEnable);
    }

}
