/*
 * Prepares an activity's window for kiosk-style display: it applies the stored locale, forces
 * maximum brightness and keeps the screen awake.
 */
package com.bravonia.alrbea.utils.platform;

import android.app.Activity;
import android.util.Log;
import android.view.WindowManager;

import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.utils.core.locale.LocaleConfigurator;

public final class ActivityConfigurator {
    private static final String TAG = "ActivityConfigurator";

    private ActivityConfigurator() {
    }

    /**
     * A null activity is logged and skipped, so none of the three settings are applied.
     */
    public static void initActivity(Activity mActivity) {
        if (mActivity == null) {
            Log.e(TAG, "initActivity: mActivity==null");
            return;
        }
        LocaleConfigurator.setLocaleLanguage(mActivity, HawkSettings.getLocaleLanguage());

        setScreenBrightnessMax(mActivity);

        // Keep screen on
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    public static void setScreenBrightnessMax(Activity activity) {
        if (activity == null)
            return;

        WindowManager.LayoutParams layout = activity.getWindow().getAttributes();
        // screenBrightness takes 0 to 1 to override the system level for this window only, and 1F
        // is full brightness.
        layout.screenBrightness = 1F;
        // Changes to the copied attributes have no effect until they are written back to the
        // window.
        activity.getWindow().setAttributes(layout);
    }

}
