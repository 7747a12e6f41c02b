/*
 * Receives location updates and saves the coordinates through HawkSettings. It then clears the
 * isInitialSetup and isCustom flags in Hawk and sets isUpdatePrayTime. After that it can confirm
 * to the user with a toast and, when the context is an Activity, a success alert.
 */
package com.bravonia.alrbea.UI.CustomView;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.widget.Toast;

import com.bravonia.alrbea.Utils;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.orhanobut.hawk.Hawk;

public class AlrabeeaTimesLocationListener implements LocationListener {
    private static final String TAG = "AlrabeaLocationListener";
    private final Context mContext;
    private String messageAfterFinish;

    public AlrabeeaTimesLocationListener(Context context, String messageAfterFinish) {
        this.mContext = context;
        this.messageAfterFinish = messageAfterFinish;
    }

    public AlrabeeaTimesLocationListener(Context context, int messageAfterFinishResourcesId) {
        this.mContext = context;
        // With a null context the message stays null, and onLocationChanged then shows nothing,
        // since it checks mContext first.
        if (context != null)
            this.messageAfterFinish = Utils.getString(messageAfterFinishResourcesId);
    }

    @Override
    public void onLocationChanged(Location loc) {
        HawkSettings.putLatLong(loc.getLatitude(), loc.getLongitude());
        Hawk.put("isInitialSetup", false);
        Hawk.put("isCustom", false);
        Hawk.put("isUpdatePrayTime", true);

        // Feedback appears only when there is a context and a non-empty message, so an empty
        // message saves silently.
        if (mContext != null && !Utils.getValueWithoutNull(messageAfterFinish).isEmpty()) {
            Toast.makeText(mContext, messageAfterFinish, Toast.LENGTH_SHORT).show();
            if (mContext instanceof Activity)
                Utils.showSuccessAlert((Activity) mContext, messageAfterFinish);
        }
    }

    /**
     * Provider and status changes are ignored; only delivered locations have any effect.
     */
    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
