/*
 * Wraps the Alerter library to show colored banner alerts over an activity, each built in one call
 * chain and shown at once. The fail, warning and success banners use fixed color resources and a
 * 3000 ms duration. The event banner takes its color and duration from the caller and returns the
 * shown Alert so the caller can keep hold of it.
 */
package com.bravonia.alrbea.utils.ui.alert;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.utils.ui.screen.ColorAlpha;
import com.tapadoo.alerter.Alert;
import com.tapadoo.alerter.Alerter;

public final class AlertHelper {
    private static final String TAG = AlertHelper.class.getSimpleName();

    private AlertHelper() {
    }

    /**
     * Red banner with both title and body text, its content aligned to the end side.
     */
    public static void showFailAlert(final Activity activity, final String title, final String text) {
        Alerter.create(activity)
                .setTitle(title)
                .setText(text)
                .setBackgroundColorInt(ContextCompat.getColor(activity,R.color.red))
                .enableInfiniteDuration(false)
                .setDuration(3000)
                .setContentGravity(Gravity.END).
                show();

    }

    public static void showWarningAlert(final Activity activity, final String title) {
        Alerter.create(activity)
                .setTitle(title)
        .setBackgroundColorInt(ContextCompat.getColor(activity,R.color.warning))
                .enableInfiniteDuration(false)
                .setDuration(3000)
                .setContentGravity(Gravity.END).
                show();

    }

    /**
     * Title-only green banner; unlike the other success variant, its content is aligned to the
     * start side.
     */
    @SuppressLint("ResourceType")
    public static void showSuccessAlert(final Activity activity, final String msg) {
        Alerter.create(activity)
                .setTitle(msg)
                .setBackgroundColorInt(ContextCompat.getColor(activity,R.color.green_light))
                .enableInfiniteDuration(false)
                .setDuration(3000)
                .setContentGravity(Gravity.START).
                show();
    }
    /**
     * Same green banner, but with body text and a caller-chosen duration in milliseconds instead
     * of the fixed 3000.
     */
    public static void showSuccessAlert(final Activity activity, final String title,final String msg,int duration) {
        Alerter.create(activity)
                .setTitle(title)
                .setText(msg)
                .setBackgroundColorInt(ContextCompat.getColor(activity,R.color.green_light))
                .enableInfiniteDuration(false)
                .setDuration(duration)
                .setContentGravity(Gravity.END).
                show();
    }

    /**
     * The caller's color goes through ColorAlpha.getTransparentColor with 60 before use, and the
     * returned Alert gives the caller a handle on the shown banner.
     */
    public static Alert showEventAlert(Activity activity, final String msg, long Duration, int color) {
        return Alerter.create(activity)
                .setTitle(msg)
                .setBackgroundColorInt(ColorAlpha.getTransparentColor(color,60))
                .enableInfiniteDuration(false)
                .setDuration(Duration)
                .setContentGravity(Gravity.START).
                        show();
    }

}
