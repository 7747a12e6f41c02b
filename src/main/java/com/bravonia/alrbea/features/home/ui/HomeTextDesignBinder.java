/*
 * Applies the user's text-design settings to two overlay text views on the home screen and
 * controls when their container is visible. initTextDesign styles the first view, and the second
 * only when it is enabled. After a delay it restores and clamps each view's saved position, then
 * reveals the view. showTextDesign and hideTextDesign toggle the container on the UI thread, and
 * refreshTextDesignOnResume rebuilds the design according to the last home display. Errors are
 * logged to Crashlytics and not rethrown.
 */
package com.bravonia.alrbea.features.home.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.home.model.HomeDisplayTypes;
import com.bravonia.alrbea.features.settings_text_designer.domain.ClampAndPersistTextPositionUseCase;
import com.bravonia.alrbea.features.settings_text_designer.domain.FontMapper;
import com.bravonia.alrbea.features.settings_text_designer.repository.TextDesignerRepository;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.bravonia.alrbrea.core_ktx.ui.textdesign.TextDesignUiManager;

public class HomeTextDesignBinder {

    private final AppCompatActivity activity;
    private final TextDesignUiManager textDesign;

    public HomeTextDesignBinder(AppCompatActivity activity, TextDesignUiManager textDesign) {
        this.activity = activity;
        this.textDesign = textDesign;
    }

    public void initTextDesign() {
        try {
            textDesign.clearCache();
            AbsoluteLayout textDesignContainer = activity.findViewById(R.id.abs_text_design);
            if (!textDesign.isEnabled(activity)) {
                // When the design is disabled the container is set to GONE and takes no layout
                // space, whereas hideTextDesign only makes it INVISIBLE.
                textDesignContainer.setVisibility(View.GONE);
                return;
            }

            boolean enabledSecond = textDesign.isSecondEnabled(activity);
            textDesignContainer.setVisibility(View.VISIBLE);

            final TextView tv1 = activity.findViewById(R.id.tv_text_design1);
            final TextView tv2 = activity.findViewById(R.id.tv_text_design2);

            // Both views stay invisible until the delayed task has moved them to their saved
            // positions, so they never show at their default spot.
            tv1.setVisibility(View.INVISIBLE);
            tv2.setVisibility(View.INVISIBLE);

            FontMapper fm = new FontMapper();
            // FontMapper turns the stored font value into a font resource id, which
            // ResourcesCompat then loads as a Typeface.
            tv1.setTypeface(ResourcesCompat.getFont(activity, fm.getFontRes(textDesign.getData1(activity).getFont())));
            // The second view is styled only when it is enabled; otherwise it keeps its earlier
            // font, color, size and text and stays invisible.
            if (enabledSecond) {
                tv2.setTypeface(ResourcesCompat.getFont(activity, fm.getFontRes(textDesign.getData2(activity).getFont())));
            }

            tv1.setTextColor(textDesign.getData1(activity).getColor());
            if (enabledSecond) {
                tv2.setTextColor(textDesign.getData2(activity).getColor());
            }

            float sp1 = textDesign.getData1(activity).getSize();
            // With one argument, setTextSize treats the value as sp, so a stored size of 24
            // renders as 24 sp.
            tv1.setTextSize(sp1);
            if (enabledSecond) {
                float sp2 = textDesign.getData2(activity).getSize();
                tv2.setTextSize(sp2);
            }

            tv1.setText(textDesign.getData1(activity).getText());
            if (enabledSecond) {
                tv2.setText(textDesign.getData2(activity).getText());
            }


            Context ctx = activity;
            // An app orientation value of 1 is treated as landscape, and this flag is passed to
            // restoreTextPosition for each view.
            boolean isLandscape = HawkSettings.getAppOrientation() == 1;

            ClampAndPersistTextPositionUseCase clamp =
                    new ClampAndPersistTextPositionUseCase(new TextDesignerRepository());

            // Positions are restored after a delay so the views have been laid out first
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                textDesign.restoreTextPosition(ctx, tv1, false, isLandscape);
                // Clamping follows restoring so the saved position is adjusted after it has been
                // applied; the boolean marks the first view (false) or the second view (true).
                clamp.execute(ctx, tv1, false);

                if (enabledSecond) {
                    textDesign.restoreTextPosition(ctx, tv2, true, isLandscape);
                    clamp.execute(ctx, tv2, true);
                }
                tv1.setVisibility(View.VISIBLE);
                if (enabledSecond) tv2.setVisibility(View.VISIBLE);
            }, textDesign.getSHOW_DELAY());

        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    public void showTextDesign() {
        // Work is posted to the UI thread so callers on other threads can use this method; a
        // disabled design hides the container instead of showing it.
        activity.runOnUiThread(() -> {
            try {
                if (!textDesign.isEnabled(activity)) {
                    hideTextDesign();
                    return;
                }
                AbsoluteLayout textDesignContainer = activity.findViewById(R.id.abs_text_design);
                textDesignContainer.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                CrashlyticsUtils.INSTANCE.logException(e);
            }
        });
    }

    public void hideTextDesign() {
        try {
            activity.runOnUiThread(() -> {
                AbsoluteLayout textDesignContainer = activity.findViewById(R.id.abs_text_design);
                textDesignContainer.setVisibility(View.INVISIBLE);
            });
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    /**
     * refreshTextDesignOnResume uses this check to decide whether to rebuild the design after an
     * Announcement display.
     */
    public boolean shouldShowDuringPrayers() {
        return textDesign.shouldShowDuringPrayers(activity);
    }

    public void refreshTextDesignOnResume(HomeDisplayTypes lastDisplayed) {
        try {
            if (!textDesign.isEnabled(activity)) {
                AbsoluteLayout container = activity.findViewById(R.id.abs_text_design);
                if (container != null) container.setVisibility(View.GONE);
                return;
            }
            // With no recorded display nothing is rebuilt, and any type other than PrayerTimes or
            // Announcement also leaves the design unchanged.
            if (lastDisplayed == null) return;

            if (lastDisplayed == HomeDisplayTypes.PrayerTimes) {
                initTextDesign();
            } else if (lastDisplayed == HomeDisplayTypes.Announcement) {
                if (textDesign.shouldShowDuringPrayers(activity)) initTextDesign();
            }
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }
}
