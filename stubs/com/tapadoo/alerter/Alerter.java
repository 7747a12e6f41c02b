// Stand-in for Alerter (com.tapadoo.alerter): builds an Alert and shows it at the top of the
// activity's decor view, replacing an Alert already shown there. Default duration 3000 ms.
package com.tapadoo.alerter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

public class Alerter {
    private static final long DEFAULT_DURATION = 3000;

    private final Activity activity;
    private final Alert alert;
    private boolean infiniteDuration;
    private long duration = DEFAULT_DURATION;

    private Alerter(Activity activity) {
        this.activity = activity;
        this.alert = new Alert(activity);
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setTitle(String title) {
        alert.setTitle(title);
        return this;
    }

    public Alerter setText(CharSequence text) {
        alert.setText(text);
        return this;
    }

    public Alerter setBackgroundColorInt(int color) {
        alert.setBackgroundColor(color);
        return this;
    }

    public Alerter setBackgroundColorRes(int colorRes) {
        alert.setBackgroundColor(ContextCompat.getColor(activity, colorRes));
        return this;
    }

    public Alerter enableInfiniteDuration(boolean infiniteDuration) {
        this.infiniteDuration = infiniteDuration;
        return this;
    }

    public Alerter setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public Alerter setContentGravity(int gravity) {
        alert.setContentGravity(gravity);
        return this;
    }

    public Alert show() {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decorView.getChildCount() - 1; i >= 0; i--) {
            if (decorView.getChildAt(i) instanceof Alert) {
                ((Alert) decorView.getChildAt(i)).hide();
            }
        }
        // The banner appears at once, with no enter animation, unlike Alerter, which slides it in
        // from the top of the window.
        decorView.addView(alert, Alert.topLayoutParams());
        if (!infiniteDuration) {
            alert.startTimer(duration);
        }
        return alert;
    }
}
