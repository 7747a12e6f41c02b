/*
 * Pins the display rotation to the rotation stored in HawkSettings, and start() picks the
 * mechanism from AppController device flags. It either writes the persist.sys.rotation system
 * property, adds an invisible overlay window that requests a screen orientation, or writes the
 * system ACCELEROMETER_ROTATION and USER_ROTATION settings. setOrientationRoot() writes the same
 * settings through a root shell, and isOrientationApplied() compares the setting with the
 * display's current rotation. Each instance owns one overlay View and a WindowManager, and
 * isStarted records whether that view is attached so that startLocaly() and stop() add and remove
 * it in pairs.
 */
package com.bravonia.alrbea.utils.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import com.bravonia.alrbea.AppController;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.utils.core.device.SystemPropertiesReader;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;

import org.sufficientlysecure.rootcommands.Shell;
import org.sufficientlysecure.rootcommands.command.SimpleCommand;

public class ScreenOrientationEnforcer {
    /**
     * True only while the view is attached to the window manager; startLocaly() sets it, and
     * stop() or a failed add clears it.
     */
    boolean isStarted = false;

    /**
     * Both are created once from AppController.baseContext when the instance is built, so that
     * context must already be set. Reusing one view lets removeView match the earlier addView.
     */
    private final WindowManager windows = ((WindowManager) AppController.baseContext.getSystemService(Context.WINDOW_SERVICE));
    private final View view = new View(AppController.baseContext);

    /**
     * Opens the system screen where the user grants draw-over-other-apps for this package, with
     * request code 11 for onActivityResult. A true result means only that the screen was launched,
     * not that permission was granted.
     */
    public static boolean requestOverlayDrawPermission(Activity act) {
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + act.getPackageName()));
            act.startActivityForResult(intent, 11);
            return true;
        } catch (Exception e) {
           CrashlyticsUtils.INSTANCE.logException(e);
            return false;
        }
    }

    /**
     * If the check itself fails, the failure is logged and reported as true.
     */
    public static boolean canDrawOverlayViews() {
        try {
            return Settings.canDrawOverlays(AppController.baseContext);
        } catch (Exception e) {
          CrashlyticsUtils.INSTANCE.logException(e);
            return true;
        }
    }


    /**
     * Returns a Surface.ROTATION_* value from 0 to 3. On landscape-native devices 0↔1 and 2↔3 are
     * swapped, so a stored ROTATION_0 becomes ROTATION_90. Other values pass through unchanged.
     */
    int getSettingOrientation() {
        int r = HawkSettings.getAppOrientation();
        // Landscape-native devices have rotation 0 and 90 swapped
        if (AppController.isLandscapeDevice())
            if (r == Surface.ROTATION_0) {
                r = Surface.ROTATION_90;
            } else if (r == Surface.ROTATION_90) {
                r = Surface.ROTATION_0;
            } else if (r == Surface.ROTATION_180) {
                r = Surface.ROTATION_270;
            } else if (r == Surface.ROTATION_270) {
                r = Surface.ROTATION_180;
            }
        return r;
    }

    /**
     * Reads the default display's current rotation as a Surface.ROTATION_* value, e.g. 1 for 90
     * degrees.
     */
    int getWindowOrientation() {
        WindowManager wm = (WindowManager) AppController.baseContext.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getRotation();
    }

    public boolean isOrientationApplied() {
        // The stored setting, with the landscape swap that start() also writes, is compared
        // against the display's Surface.ROTATION_* value.
        boolean res = getSettingOrientation() == getWindowOrientation();
        Log.i("ScreenOrientationEnforcer", "isOrientationApplied: " + res);
        Log.i("ScreenOrientationEnforcer", "isRooted: " + AppController.isRooted);
        return res;
    }

    /**
     * Only one of three branches runs, chosen by the AppController device flags, with
     * isRockchipDevice1 checked first.
     */
    public void start() {
        // The rotation the setting asks for, as getSettingOrientation() gives it.
        int r = getSettingOrientation();

        if (AppController.isRockchipDevice1) {
            Log.i("persist.sys.rotation value : ", SystemPropertiesReader.getSystemProperties("persist.sys.rotation"));
            // The rotation index is written in degrees, so ROTATION_270 (3) is written as "270".
            SystemPropertiesReader.setSystemProperties("persist.sys.rotation", r * 90 + "");
            Log.i("persist.sys.rotation value after Edit : ", SystemPropertiesReader.getSystemProperties("persist.sys.rotation"));
        } else if (AppController.isRockchipDevice2) {
            try {
                // Overlay path: generateLayout() reads the raw setting itself and does not use r.
                startLocaly();
            } catch (Exception e) {
                CrashlyticsUtils.INSTANCE.logException(e);
            }
        } else {

            //Other OS
            try {
                // Auto-rotate is turned off first, because USER_ROTATION only applies while the
                // accelerometer rotation is off. Each value is written only when it differs.
                // Writing system settings needs the WRITE_SETTINGS permission, and any exception
                // is logged.
                if (android.provider.Settings.System.getInt(AppController.baseContext.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) != 0) {
                    android.provider.Settings.System.putInt(AppController.baseContext.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
                }
                if (android.provider.Settings.System.getInt(AppController.baseContext.getContentResolver(), Settings.System.USER_ROTATION, 0) != r) {
                    android.provider.Settings.System.putInt(AppController.baseContext.getContentResolver(), Settings.System.USER_ROTATION, r);
                }
            } catch (Exception e) {
                CrashlyticsUtils.INSTANCE.logException(e);
                Log.e(e.getMessage(), "Failed to set rotation");
            }
        }


    }

    public boolean setOrientationRoot() {

        Shell shell = null;
        try {
            // If the root shell cannot start, shell stays null and there is nothing to close.
            shell = Shell.startRootShell();
            // Uses getSettingOrientation(), with the landscape swap. The return value reflects
            // isOrientationApplied() even when the shell fails.
            shell.add(new SimpleCommand("su")).waitForFinish();
            shell.add(new SimpleCommand("settings put system accelerometer_rotation 0")).waitForFinish();
            shell.add(new SimpleCommand("settings put system user_rotation " + getSettingOrientation())).waitForFinish();
            shell.close();//end shell command

        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
            // The shell is closed on failure too, and a second error is ignored so the check below
            // still runs.
            if (shell != null) {
                try {
                    shell.close();
                } catch (Exception ignored) {
                }
            }
        }
        return isOrientationApplied();
    }

    /**
     * Forces the orientation by adding an invisible overlay view with the requested screen orientation.
     */
    public void startLocaly() {
        try {

            // The layout is built before any removal, so a failing build leaves the current
            // overlay in place.
            WindowManager.LayoutParams layout = generateLayout();

            // The same view cannot be added twice, so a running overlay is removed first; this is
            // how a new orientation replaces the old one.
            if (isStarted) {
                stop();
            }
            windows.addView(view, layout);
            view.setVisibility(View.VISIBLE);

            isStarted = true;
        } catch (Exception ex) {
            CrashlyticsUtils.INSTANCE.logException(ex);
            // A failed addView, e.g. without overlay permission, leaves the view detached.
            isStarted = false;

        }
    }


    /**
     * Re-runs start(), which reads the stored setting again; on the overlay path this replaces the
     * attached view.
     */
    public void update() {
        start();
    }

    /**
     * Does nothing when no overlay is attached. The flag is cleared even if removeView throws.
     */
    public void stop() {
        if (!isStarted) return;
        try {
            windows.removeView(view);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
        isStarted = false;
    }



    /**
     * Builds parameters for a zero-sized, fully transparent window that can be neither touched nor
     * focused, whose only effect is the requested screenOrientation.
     */
    private WindowManager.LayoutParams generateLayout() {

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

        // Android O and later need TYPE_APPLICATION_OVERLAY for overlay windows; older releases
        // use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        layoutParams.flags =
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        layoutParams.width = 0;
        layoutParams.height = 0;
        layoutParams.format = -2; // TRANSLUCENT
        layoutParams.alpha = 0f;
        // Reads the stored setting without the landscape swap of getSettingOrientation(). A value
        // outside 0 to 3 leaves screenOrientation at its default, unspecified.
        int orient = HawkSettings.getAppOrientation();
        switch (orient) {
            case Surface.ROTATION_0:
                layoutParams.screenOrientation = (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case Surface.ROTATION_90:
                layoutParams.screenOrientation = (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case Surface.ROTATION_180:
                layoutParams.screenOrientation = (ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                break;
            case Surface.ROTATION_270:
                layoutParams.screenOrientation = (ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                break;
        }
        return layoutParams;
    }

}
