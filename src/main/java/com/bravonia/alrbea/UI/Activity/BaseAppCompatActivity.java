/*
 * Base activity giving subclasses view setters that can be called from any thread, plus
 * display-adjustment helpers. Most setters null-check the view and then post the change through
 * safeRunOnUi, which runs it on the main looper and sends any thrown Exception to Crashlytics
 * instead of letting it escape. safeRunSeparate does the same on one background thread that is
 * shared by every instance and created once, in the static initializer. adjustDisplayScale reads
 * the real display size and density. On rooted devices it runs wm size and density commands in a
 * root shell on that background thread; otherwise it falls back to adjustLocally, which rewrites
 * this app's resource Configuration in place.
 */
package com.bravonia.alrbea.UI.Activity;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravonia.alrbea.AppController;
import com.bravonia.alrbea.UI.Margin;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.squareup.picasso.Picasso;

import java.io.File;

import org.sufficientlysecure.rootcommands.Shell;
import org.sufficientlysecure.rootcommands.command.SimpleCommand;

public class BaseAppCompatActivity extends AppCompatActivity {
    /**
     * Static, so once one activity has queued the root scale commands, later activities in the
     * same process skip them.
     */
    public static boolean isScaleAdjusted;
    /**
     * Set when adjustRotation queues its root rotation commands.
     */
    public static boolean isRotationAdjusted ;

    // A dedicated background thread for all Handler-based tasks
    private static final HandlerThread backgroundHandlerThread =
            new HandlerThread("BaseActivityWorker");
    /**
     * Uses the looper of the thread above, so posted tasks run one at a time in posting order, and
     * a slow root command delays every later task.
     */
    private static final Handler backgroundHandler;

    // This is the handler for the main/UI thread
    private Handler mainHandler;

    static {
        // Must run before getLooper, which returns null for a thread that has not been started.
        backgroundHandlerThread.start();
        backgroundHandler = new Handler(backgroundHandlerThread.getLooper());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, so safeRunOnUi and every setter that relies on it must not be called
        // before onCreate.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Runs a Runnable on the main thread.
     * Catches exceptions and logs them to Crashlytics.
     *
     * @param operation The task to run.
     */
    public void safeRunOnUi(Runnable operation) {
        // Posting rather than running inline means the work always runs later, even when the
        // caller is already on the main thread. Only Exception is caught, so an Error still
        // propagates.
        mainHandler.post(() -> {
            try {
                operation.run();
            } catch (Exception e) {
                CrashlyticsUtils.INSTANCE.logException(e);
            }
        });
    }

    /**
     * Runs a Runnable on a dedicated background thread.
     * Catches exceptions and logs them to Crashlytics.
     *
     * @param operation The task to run.
     */
    public void safeRunSeparate(Runnable operation) {
        backgroundHandler.post(() -> {
            try {
                operation.run();
            } catch (Exception e) {
                CrashlyticsUtils.INSTANCE.logException(e);
            }
        });
    }


    public void setText(TextView tv, String text) {
        if (tv != null) {
            // The number substitution is evaluated inside the posted task on the main thread, not
            // at call time.
            safeRunOnUi(() -> tv.setText(Utils.replaceNumberWithSettings(text)));

        }
    }
    public void setText(TextView tv, SpannableString text) {
        if (tv != null) {
            // Unlike the String overload, no number substitution is applied here; getSpannableText
            // can produce a converted SpannableString first.
            safeRunOnUi(() -> tv.setText(text));
        }
    }
    public void setVisibility(View v, int visibility) {
        if (v == null) return;
        safeRunOnUi(() -> v.setVisibility(visibility));

    }
    public void setImage(ImageView v, String imageUrl) {
        if (v == null) return;

        // Parsing happens inside the task, so any exception from parsing or loading is logged to
        // Crashlytics instead of reaching the caller.
        safeRunOnUi(() -> v.setImageURI(Uri.parse(imageUrl)));

    }
    public void setImage(ImageView v, File imageUrl) {
        if (v != null) {
            safeRunOnUi(() -> {
                // Picasso requires into to be called on the main thread, which posting satisfies;
                // the image itself loads asynchronously.
                Picasso.get().load(imageUrl).into(v);
            });
        }
    }


    public void setScaleType(ImageView v, ImageView.ScaleType scaleType) {
        if (v == null) return;
        safeRunOnUi(() -> v.setScaleType(scaleType));


    }
    public void setBackgroundColor(View v, int color) {
        if (v == null) return;
        safeRunOnUi(() -> v.setBackgroundColor(color));

    }
    public void setBackgroundColor(View v, String file) {
        // Despite the method name, the string is a file path, and the background is replaced by a
        // drawable decoded from it. A missing file leaves the view unchanged.
        if (v == null || !new File(file).exists()) return;
        safeRunOnUi(() -> v.setBackground(Drawable.createFromPath(file)));

    }

    public void setTextColor(TextView v, int color) {
        if (v != null) {
            safeRunOnUi(() -> v.setTextColor(color));

        }
    }
    public void setColorFilter(ImageView v, int color) {
        if (v != null) {
            safeRunOnUi(() -> v.setColorFilter(color, PorterDuff.Mode.SRC_IN));

        }
    }
    public void setSelected(TextView v) {
        if (v == null) return;
        v.setSelected(true);
    }
    
    public void setColorFilterView(View v, int color) {

        if (v != null) {
            safeRunOnUi(() -> {
                Drawable mDrawable = v.getBackground();
                // With no background, a transparent ColorDrawable is installed so there is a
                // drawable to apply the filter to.
                if (mDrawable == null) {
                    mDrawable = new ColorDrawable(0);
                    v.setBackground(mDrawable);
                }
                mDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);

            });
        }
    }
    public void setImage(ImageView v, Bitmap bitmap) {
        if (v == null) return;
        safeRunOnUi(() -> v.setImageBitmap(bitmap));

    }
    public void setImageResource(ImageView v, int ResId) {
        if (v != null) {
            safeRunOnUi(() -> v.setImageResource(ResId));

        }
    }

    public void scaleTextViewSize(float textScaleFactor, TextView textView) {
        if (textView == null)  return;
        // getTextSize returns pixels, so the new size is also set in pixels. The factor multiplies
        // the current size, so repeated calls compound: 20px at 1.5 becomes 30, then 45.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * textScaleFactor);
    }



    public boolean isLandscape() {
        return Utils.isLandscape();
    }



    public void adjustDisplayScale() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        DisplayMetrics realMetrics = new DisplayMetrics();

        display.getRealMetrics(realMetrics);
        display.getMetrics(metrics);

        // Real metrics include the system bars. Taking the short and long sides makes the check
        // below independent of the current rotation.
        int w = Math.min(realMetrics.widthPixels, realMetrics.heightPixels);
        int h = Math.max(realMetrics.widthPixels, realMetrics.heightPixels);
        // The physical mode size keeps the panel's native orientation, and it decides between the
        // 1280x720 and 720x1280 wm size commands.
        Display.Mode DMode = display.getMode();
        int w2 = DMode.getPhysicalWidth();
        int h2 = DMode.getPhysicalHeight();
        int dpi = metrics.densityDpi;
        // Example: a 1280x720 landscape screen at 160 dpi gives w 720 and h 1280, so the method
        // returns without changing anything.
        if (w == 720 && h == 1280 && dpi == 160)
        {
            // already at the current sizes
            Log.e("Orientation", "adjustDisplayScale already at the current sizes w720,h1280,dpi160");
            return;
        }
        if (AppController.isRooted) {
            // The flag is checked and set on the calling thread before the task is queued, so a
            // second call returns here even while the first commands are still running.
            if (isScaleAdjusted) return;
            isScaleAdjusted = true;

            safeRunSeparate(() -> {
                try {
                    Shell shell = Shell.startRootShell();
                    try {
                        shell.add(new SimpleCommand("su")).waitForFinish();


                        String size = w2 > h2 ? "wm size 1280x720" : "wm size 720x1280";

                        // Each command waits for completion, so the size is applied before the
                        // density.
                        shell.add(new SimpleCommand(size)).waitForFinish();
                        shell.add(new SimpleCommand("wm density 160")).waitForFinish();
                    } finally {
                        // Closed in finally so the root shell is released even when a command
                        // throws.
                        shell.close();
                    }
                } catch (Exception e) {
                    CrashlyticsUtils.INSTANCE.logException(e);

                }
            });
        } else {
            // Without root, only this app's resources are changed; the system display settings are
            // untouched.
            adjustLocally();
        }
    }

    private void adjustRotation() {

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int wmOrientation = wm.getDefaultDisplay().getRotation();
        int appOrientation = HawkSettings.getAppOrientation();
        Log.i("BaseAppCompactActivity","" + "WM Orientation: " + wmOrientation);
        Log.i("BaseAppCompactActivity","" + "App Orientation: " + appOrientation);

        // The Surface rotation constant is compared directly with the stored setting, so that
        // value is used as a rotation constant.
        if (wmOrientation != appOrientation) {

            if (AppController.isRooted) {
                isRotationAdjusted = true;
                safeRunSeparate(() -> {
                // Auto-rotate is turned off first so the sensor does not override the fixed
                // user_rotation value.
                String rotationCommand0 = "settings put system accelerometer_rotation 0";
                String rotationCommand1 = "settings put system user_rotation " + appOrientation;

                    try {
                        Shell shell = Shell.startRootShell();
                        try {
                            shell.add(new SimpleCommand("su")).waitForFinish();
                            shell.add(new SimpleCommand(rotationCommand0)).waitForFinish();
                            shell.add(new SimpleCommand(rotationCommand1)).waitForFinish();
                        } finally {
                            shell.close();
                        }
                    } catch (Exception e) {
                        CrashlyticsUtils.INSTANCE.logException(e);

                    }
                });

            }
            else {
                AppController.screenOrientationEnforcer.start();
            }
        }
    }

    public void adjustLocally() {
        // The Configuration returned by getResources is mutated in place and then passed back to
        // updateConfiguration.
        Configuration config = getResources().getConfiguration();
        if (config == null) return;

        Log.d("TAG", "adjustDisplayScale: " + config.densityDpi);

        if (isLandscape()) {
            // If Landscape, enforce Landscape
            config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        }
        else {
            // Otherwise, enforce Portrait
            config.orientation = Configuration.ORIENTATION_PORTRAIT;        }


        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getMetrics(displayMetrics);

        // Takes the height in landscape and the width in portrait, using the orientation forced
        // just above.
        config.smallestScreenWidthDp = config.orientation == Configuration.ORIENTATION_LANDSCAPE ? displayMetrics.heightPixels : displayMetrics.widthPixels;

        // DENSITY_DEFAULT is 160 dpi, the same density that the rooted path sets with wm density.
        config.densityDpi = DisplayMetrics.DENSITY_DEFAULT;

        // A fixed 1.15 font scale replaces whatever scale the current configuration held.
        config.fontScale = 1.15F;
        getResources().updateConfiguration(config, displayMetrics);
      }

    public void setMargins(View v, Margin margin) {
        // Views whose layout params cannot hold margins are left as they are. This runs on the
        // calling thread, unlike the posted setters.
        if (v == null || !(v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;

        ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        mp.setMargins(margin.l, margin.t, margin.r, margin.b);
        // Needed for the new margins to take effect on the next layout pass.
        v.requestLayout();

    }

    public SpannableString getSpannableText(String text) {
        SpannableString textMono = new SpannableString(Utils.replaceNumberWithSettings(text));
        return textMono;
    }

}
