package com.bravonia.alrbea.utils.core.device;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.bravonia.alrbea.AppController;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;

/**
 * Reports whether the device display is currently in landscape orientation.
 */
public final class DisplayOrientation {

    private static final String TAG = DisplayOrientation.class.getSimpleName();

    private DisplayOrientation() {
        // Utility class; no instances.
    }

    /**
     * Compares display width vs height to decide orientation. Uses
     * {@link AppController#baseContext}.
     *
     * @return {@code true} when width is greater than height; {@code false} on failure or portrait
     */
    public static boolean isLandscape() {
        // Any failure, including a null base context or a missing window service, is logged and
        // reported as portrait, never thrown.
        try {
            WindowManager wm = (WindowManager) AppController.baseContext.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            // A square display, with width equal to height, counts as portrait.
            return displayMetrics.widthPixels > displayMetrics.heightPixels;
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
            return false;
        }
    }
}
