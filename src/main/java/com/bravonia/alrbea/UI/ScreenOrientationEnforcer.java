package com.bravonia.alrbea.UI;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.bravonia.alrbea.AppController;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;

import org.sufficientlysecure.rootcommands.Shell;
import org.sufficientlysecure.rootcommands.command.SimpleCommand;

/**
 * Forces the configured orientation (0 portrait, 1 landscape, 2 reverse portrait, 3 reverse
 * landscape). Rockchip type 1 uses a system property, Rockchip type 2 uses an overlay view, and
 * all other devices use the system rotation settings.
 */
public class ScreenOrientationEnforcer {

    /**
     * Starts Android Activity for Result to the Android Settings for granting overlay permissions.
     * The Overlay-Permission Settings "page" is only available since Android 6 / API 23.
     *
     * @param activity that also gets the callback onActivityResult
     * @return true, if Permission Activity was called.
     */
    @SuppressLint("InlinedApi")
    public static boolean requestOverlayDrawPermission(Activity activity) {
        try {
            Intent intent = new Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())
            );
            // Request code 11 identifies this result in onActivityResult.
            activity.startActivityForResult(intent, 11);
            return true;
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
            return false;
        }
    }

    /**
     * Tells if we can draw any overlay Views or not.
     * The check "canDrawOverlays" is only available since Android 6 / API 23.
     *
     * @return true if overlay views can be drawn, or if the check itself fails
     */
    @SuppressLint("NewApi")
    public static boolean canDrawOverlayViews() {
        try {

            return Settings.canDrawOverlays(AppController.baseContext);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
            // A failed check counts as allowed, so callers still attempt the overlay.
            return true;
        }
    }

    private final WindowManager windows;
    boolean isStarted = false;
    private final View view;

    public ScreenOrientationEnforcer() {
        windows = (WindowManager) AppController.baseContext.getSystemService(Context.WINDOW_SERVICE);
        view = new View(AppController.baseContext);
    }

    public int getSettingOrientation() {
        int orientation = HawkSettings.getAppOrientation();
        // A landscape device's natural rotation is landscape, so 0 and 1 swap, 2 becomes 3 and 3
        // becomes 2.
        if (AppController.isLandscapeDevice()) {
            // Fix landscape orientation for Landscape Device
            if (orientation == 0)
                orientation = 1;
            else if (orientation == 1)
                orientation = 0;
            else if (orientation == 2) orientation = 3;
            else if (orientation == 3) orientation = 2;
        }
        return orientation;
    }

    /**
     * Returns the Surface rotation constant, 0 to 3, which is compared with the rotation the
     * setting asks for.
     */
    public int getWindowOrientation() {
        WindowManager wm = (WindowManager) AppController.baseContext.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getRotation();
    }

    public boolean isOrientationApplied() {
        boolean res = (getSettingOrientation() == getWindowOrientation());
        Log.i("ScreenOrientationEnforcer", "isOrientationApplied: " + res);
        Log.i("ScreenOrientationEnforcer", "isRooted: " + AppController.isRooted);
        return res;
    }

    @SuppressWarnings("deprecation")
    public void start() {
        // The rotation the setting asks for, as getSettingOrientation() gives it.
        int orientation = getSettingOrientation();
        if (AppController.isRockchipDevice1) {
            Log.i("persist.sys.rotation value : ", Utils.getSystemProperties("persist.sys.rotation"));
            // The property takes degrees, so orientation 3 is written as "270".
            Utils.setSystemProperties("persist.sys.rotation", (orientation * 90) + "");
            Log.i("persist.sys.rotation value after Edit : ", Utils.getSystemProperties("persist.sys.rotation"));
        } else if (AppController.isRockchipDevice2) {
            try {
                startLocaly();
            } catch (Exception e) {
                CrashlyticsUtils.INSTANCE.logException(e);
            }
            return;
        } else {
            try {
                // Auto-rotate is turned off first because the system honours USER_ROTATION only
                // then. Each value is written only when it differs. Writing needs settings
                // permission, and a refusal is logged.
                if (android.provider.Settings.System.getInt(
                        AppController.baseContext.getContentResolver(),
                        Settings.System.ACCELEROMETER_ROTATION, 0) != 0)
                    android.provider.Settings.System.putInt(
                            AppController.baseContext.getContentResolver(),
                            Settings.System.ACCELEROMETER_ROTATION, 0);
                if (android.provider.Settings.System.getInt(
                        AppController.baseContext.getContentResolver(), Settings.System.USER_ROTATION, 0) != orientation)
                    android.provider.Settings.System.putInt(
                            AppController.baseContext.getContentResolver(),
                            Settings.System.USER_ROTATION, orientation);
            } catch (Exception e) {
                CrashlyticsUtils.INSTANCE.logException(e);
                Log.e(e.getMessage(), "Failed to set rotation");
            }
        }
    }

    /**
     * Applies the stored orientation through a root shell, with the landscape-device swap.
     * Returns whether the display rotation now matches the setting.
     */
    public boolean setOrientationRoot() {
        Shell shell = null;
        try {
            shell = Shell.startRootShell();
            shell.add(new SimpleCommand("su"))
                    .waitForFinish();
            shell.add(new SimpleCommand("settings put system accelerometer_rotation " + (0)))
                    .waitForFinish();
            shell.add(new SimpleCommand("settings put system user_rotation " + getSettingOrientation()))
                    .waitForFinish();
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        } finally {
            if (shell != null) {
                try {
                    shell.close();
                } catch (Exception e) {
                    CrashlyticsUtils.INSTANCE.logException(e);
                }
            }
        }
        return isOrientationApplied();
    }

    /**
     * Adds an invisible overlay view to the WindowManager that requests the configured orientation.
     */
    public void startLocaly() {
        try {
            WindowManager.LayoutParams layout = generateLayout();

            // A view can be added to the window manager only once, so any earlier instance is
            // removed before re-adding.
            if (isStarted) {
                stop();
            }
            windows.addView(view, layout);
            view.setVisibility(View.VISIBLE);
            isStarted = true;
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
            isStarted = false;
        }
    }

    /**
     * Applies the configured orientation again.
     */
    public void update() {
        start();
    }

    /**
     * Removes the overlay view if it was added.
     */
    public void stop() {
        // Guards removeView against a view that was never added.
        if (!isStarted) return;

        try {
            windows.removeView(view);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
        isStarted = false;
    }

    @SuppressWarnings("deprecation")
    private WindowManager.LayoutParams generateLayout() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

        // From API 26 app overlays must use TYPE_APPLICATION_OVERLAY.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;

        // Zero size, transparent and untouchable, so only the orientation request has any effect.
        layoutParams.width = 0;
        layoutParams.height = 0;
        layoutParams.format = PixelFormat.TRANSPARENT;
        layoutParams.alpha = 0f;
        // Values outside 0 to 3 leave screenOrientation at its default.
        int orient = HawkSettings.getAppOrientation();
        switch (orient) {
            case (0):
                layoutParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                break;
            case (1):
                layoutParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                break;
            case (2):
                layoutParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                break;
            case (3):
                layoutParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                break;
        }

        return layoutParams;
    }

}
