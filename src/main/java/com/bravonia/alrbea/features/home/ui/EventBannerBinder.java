/*
 * Shows the event text from HomeState as a scrolling Alerter banner. bind leaves the screen as it
 * is when the event is hidden or empty, and it shows a new banner only for new text. show builds
 * the alert through AlertHelper, styles its title as a single-line endless marquee and records the
 * text. hide only sets the current alert to GONE.
 */
package com.bravonia.alrbea.features.home.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.home.model.HomeState;
import com.bravonia.alrbea.features.home.model.HomeThemeColors;
import com.bravonia.alrbea.utils.ui.alert.AlertHelper;
import com.tapadoo.alerter.Alert;

public class EventBannerBinder {

    private final Activity activity;
    private String lastShownText;
    private Alert alert;

    public EventBannerBinder(Activity activity) {
        this.activity = activity;
    }

    public void bind(HomeState state, HomeThemeColors themeColors) {
        // Uses the theme's domain color as the banner background and its text color for the title.
        bind(state, themeColors.getDomainColor(), themeColors.getTextColor());
    }

    public void bind(HomeState state, int backgroundColor, int textColor) {
        if (!state.isEventBannerVisible() || TextUtils.isEmpty(state.getEventBannerText())) {
            // A hidden or empty event does not remove a banner already on screen; hide must be
            // called for that.
            return;
        }

        String text = state.getEventBannerText();

        // Only a new publish from the view model (a new string, at most every 10 minutes) shows the
        // banner again; the states between, such as the clock's every second, carry the same one.
        if (text == lastShownText && alert != null) {
            // The test compares references, so equal text held in a different String object counts
            // as new and is shown again.
            return;
        }

        show(text, backgroundColor, textColor);
    }

    public void hide() {
        if (alert != null) {
            // The alert and lastShownText are kept, so a later bind with the same text instance
            // returns early and the banner stays hidden.
            alert.setVisibility(View.GONE);
        }
    }

    private void show(String text, int bgColor, int txtColor) {
        alert = AlertHelper.showEventAlert(activity, text, 120_000L, bgColor);

        TextView title = alert.getTitle();
        title.setSingleLine(true);
        title.setTypeface(ResourcesCompat.getFont(activity, R.font.droid_arabic_kufi));
        title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A repeat limit of -1 scrolls forever, but the marquee runs only while the TextView is
        // selected, which setSelected below turns on. The single-line and horizontal-scrolling
        // settings keep long text on one line.
        title.setMarqueeRepeatLimit(-1);
        title.setFocusable(true);
        title.setTextColor(txtColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                activity.getResources().getDimension(com.intuit.sdp.R.dimen._18sdp));
        title.setFocusableInTouchMode(true);
        title.setHorizontallyScrolling(true);
        title.setSelected(true);

        // The text is recorded only after styling, so if styling throws, the next bind tries to
        // show it again.
        lastShownText = text;
    }
}
