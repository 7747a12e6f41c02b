/*
 * Highlights or un-highlights one prayer's row on the home screen, depending on whether it is the
 * next prayer and on the UI theme. applyPrayerRowHighlight maps a PrayerType to that row's views
 * held in HomeViews, then recolors its text, resizes its icon and swaps its background. Each
 * helper picks its look from the theme fixed at construction. BROWN_NEW_3 uses a separate
 * background path that paints the top and bottom halves of the time rows; every other theme paints
 * the whole row container. Most view changes are wrapped in the activity's safeRunOnUi.
 */
package com.bravonia.alrbea.features.home.ui;

import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bravonia.alrbea.Enum.PrayerType;
import com.bravonia.alrbea.Enum.UITheme;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.Activity.BaseAppCompatActivity;
import com.bravonia.alrbea.hawk.HawkSettings;

public class PrayerRowHighlightBinder {

    private final BaseAppCompatActivity activity;
    /**
     * Source of every row's views; the container and icon helpers return early when the view they
     * are given is null.
     */
    private final HomeViews views;
    /**
     * Fixed for the binder's lifetime and read by every helper, so showing a different theme needs
     * a new binder.
     */
    private final UITheme uiTheme;

    public PrayerRowHighlightBinder(BaseAppCompatActivity activity, HomeViews views, UITheme uiTheme) {
        this.activity = activity;
        this.views = views;
        this.uiTheme = uiTheme;
    }

    /**
     * Call this once per row: isNext true for the upcoming prayer and false for the others.
     * Nothing here clears another row, so a stale highlight stays until its row is called again
     * with false.
     */
    public void applyPrayerRowHighlight(PrayerType type, boolean isNext) {
        switch (type) {
            // Midnight and LastThird have no row of their own and restyle the Fajr row.
            case Fajr:
            case Midnight:
            case LastThird:
                // The name view is passed with each time pair, so themes that color the name set
                // it twice to the same color.
                setColorToTextViewPray(views.fajrTextView, views.fajrTimeTextView, views.fajrTimeTypeTextView, isNext);
                setColorToTextViewPray(views.fajrTextView, views.fajrATimeTextView, views.fajrATimeTypeTextView, isNext);
                setToImageViewPray(views.imageFajrView, isNext);
                // For BROWN_NEW_3 the backgrounds are chosen by prayer type and split into two
                // halves, instead of being painted on one row container.
                if (uiTheme == UITheme.BROWN_NEW_3) setBackgroundToTextViewPray(type, isNext);
                else setBackgroundToTextViewPray(views.contentFajrLayout, isNext);
                break;
            case Sunrise:
            case Duha:
                // When the Duha setting equals 2 the sunrise row is left entirely untouched,
                // including its icon and background.
                if (HawkSettings.getShowDuhaSetting() == 2) return;
                // Under NEW_GREEN only the icon and background of this row change. The sunrise row
                // has only the A-time pair, unlike the other rows.
                if (uiTheme != UITheme.NEW_GREEN) {
                    setColorToTextViewPray(views.sunriseTextView, views.sunriseATimeTextView, views.sunriseATimeTypeTextView, isNext);
                }
                setToImageViewPray(views.imageSunriseView, isNext);
                if (uiTheme == UITheme.BROWN_NEW_3) setBackgroundToTextViewPray(type, isNext);
                else setBackgroundToTextViewPray(views.contentSunriseLayout, isNext);
                break;
            case Dhuhr:
                setColorToTextViewPray(views.dhuhrTextView, views.dhuhrTimeTextView, views.dhuhrTimeTypeTextView, isNext);
                setColorToTextViewPray(views.dhuhrTextView, views.dhuhrATimeTextView, views.dhuhrATimeTypeTextView, isNext);
                setToImageViewPray(views.imageDhuhrView, isNext);
                if (uiTheme == UITheme.BROWN_NEW_3) setBackgroundToTextViewPray(type, isNext);
                else setBackgroundToTextViewPray(views.contentDhuhrLayout, isNext);
                break;
            case Asr:
                setColorToTextViewPray(views.asrTextView, views.asrTimeTextView, views.asrTimeTypeTextView, isNext);
                setColorToTextViewPray(views.asrTextView, views.asrATimeTextView, views.asrATimeTypeTextView, isNext);
                setToImageViewPray(views.imageAsrView, isNext);
                if (uiTheme == UITheme.BROWN_NEW_3) setBackgroundToTextViewPray(type, isNext);
                else setBackgroundToTextViewPray(views.contentAsrLayout, isNext);
                break;
            case Maghrib:
                setColorToTextViewPray(views.maghribTextView, views.maghribTimeTextView, views.maghribTimeTypeTextView, isNext);
                setColorToTextViewPray(views.maghribTextView, views.maghribATimeTextView, views.maghribATimeTypeTextView, isNext);
                setToImageViewPray(views.imageMaghribView, isNext);
                if (uiTheme == UITheme.BROWN_NEW_3) setBackgroundToTextViewPray(type, isNext);
                else setBackgroundToTextViewPray(views.contentMaghribLayout, isNext);
                break;
            case Isha:
                setColorToTextViewPray(views.ishaTextView, views.ishaTimeTextView, views.ishaTimeTypeTextView, isNext);
                setColorToTextViewPray(views.ishaTextView, views.ishaATimeTextView, views.ishaATimeTypeTextView, isNext);
                setToImageViewPray(views.imageIshaView, isNext);
                if (uiTheme == UITheme.BROWN_NEW_3) setBackgroundToTextViewPray(type, isNext);
                else setBackgroundToTextViewPray(views.contentIshaLayout, isNext);
                break;
            // Any other prayer type changes nothing.
            default:
                break;
        }
    }

    /**
     * Reads the Dhuhr name view's current color as the reference color, whether or not Dhuhr is
     * the highlighted row, and falls back to a fixed ARGB constant when that view is absent.
     */
    public int getHighlightTextColor() {
        return views.dhuhrTextView != null ? views.dhuhrTextView.getCurrentTextColor() : 0xCF9E9E9E;
    }

    /**
     * Forwards the call without touching this binder's state; the given binder does all the work.
     */
    public void disableAllRemainingPrayerText(PrayerTimesBinder prayerTimesBinder) {
        prayerTimesBinder.disableAllRemainingPrayerText();
    }

    /**
     * Used only for BROWN_NEW_3. Each time row is split into an A-time half with a top-rounded
     * drawable and a time half with a bottom-rounded drawable, and isNextPray swaps both between
     * active and inactive variants. Unlike the container version, this runs on the calling thread
     * rather than through safeRunOnUi.
     */
    private void setBackgroundToTextViewPray(PrayerType type, boolean isNextPray) {
        // Only the two Isha layouts have their direction reset, on every call and whatever the
        // type. The direction follows the stored language setting.
        safeSetLayoutDirection(views.ishaTimeLinearLayout);
        safeSetLayoutDirection(views.ishaATimeLinearLayout);

        switch (type) {
            case Fajr:
            case Midnight:
            case LastThird:
                if (isNextPray) {
                    views.fajrATimeLinearLayout.setBackgroundResource(R.drawable.theme_brown_new_3_top_rounded_active);
                    views.fajrTimeLinearLayout.setBackgroundResource(R.drawable.theme_brown_new_3_bottom_rounded_active);
                } else {
                    views.fajrATimeLinearLayout.setBackgroundResource(R.drawable.theme_brown_new_3_top_rounded_inactive);
                    views.fajrTimeLinearLayout.setBackgroundResource(R.drawable.theme_brown_new_3_bottom_rounded_inactive);
                }
                break;
            case Sunrise:
            case Duha:
                if (isNextPray) {
                    views.sunriseATimeLinearLayout.setBackgroundResource(R.drawable.theme_brown_new_3_top_rounded_active);
                    views.sunriseTimeLinearLayout.setBackgroundResource(R.drawable.theme_brown_new_3_bottom_rounded_active);
                } else {
                    views.sunriseATimeLinearLayout.setBackgroundResource(R.drawable.theme_brown_new_3_top_rounded_inactive);
                    views.sunriseTimeLinearLayout.setBackgroundResource(R.drawable.theme_brown_new_3_bottom_rounded_inactive);
                }
                break;
            case Dhuhr:
                if (isNextPray) {
                    views.dhuhrATimeLinearLayout.setBackgroundResource(R.drawable.theme_brown_new_3_top_rounded_active);
                    views.dhuhrTimeLinearLayout.setBackgroundResource(R.drawable.theme_brown_new_3_bottom_rounded_active);
                } else {
                    views.dhuhrATimeLinearLayout.setBackgroundResource(R.drawable.theme_brown_new_3_top_rounded_inactive);
                    views.dhuhrTimeLinearLayout.setBackgroundResource(R.drawable.theme_brown_new_3_bottom_rounded_inactive);
                }
                break;
            case Asr:
                if (isNextPray) {
                    views.asrATimeLinearLayout.setBackgroundResource(R.drawable.theme_brown_new_3_top_rounded_active);
                    views.asrTimeLinearLayout.setBackgroundResource(R.drawable.theme_brown_new_3_bottom_rounded_active);
                } else {
                    views.asrATimeLinearLayout.setBackgroundResource(R.drawable.theme_brown_new_3_top_rounded_inactive);
                    views.asrTimeLinearLayout.setBackgroundResource(R.drawable.theme_brown_new_3_bottom_rounded_inactive);
                }
                break;
            case Maghrib:
                if (isNextPray) {
                    views.maghribATimeLinearLayout.setBackgroundResource(R.drawable.theme_brown_new_3_top_rounded_active);
                    views.maghribTimeLinearLayout.setBackgroundResource(R.drawable.theme_brown_new_3_bottom_rounded_active);
                } else {
                    views.maghribATimeLinearLayout.setBackgroundResource(R.drawable.theme_brown_new_3_top_rounded_inactive);
                    views.maghribTimeLinearLayout.setBackgroundResource(R.drawable.theme_brown_new_3_bottom_rounded_inactive);
                }
                break;
            case Isha:
                if (isNextPray) {
                    views.ishaATimeLinearLayout.setBackgroundResource(R.drawable.theme_brown_new_3_top_rounded_active);
                    views.ishaTimeLinearLayout.setBackgroundResource(R.drawable.theme_brown_new_3_bottom_rounded_active);
                } else {
                    views.ishaATimeLinearLayout.setBackgroundResource(R.drawable.theme_brown_new_3_top_rounded_inactive);
                    views.ishaTimeLinearLayout.setBackgroundResource(R.drawable.theme_brown_new_3_bottom_rounded_inactive);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns at once on a null layout. Inside the posted block, isNextPray selects the highlight
     * drawable. For the other state, each theme either applies its own resting drawable, removes
     * the background (resource 0) or sets a fully transparent color (color 0). Themes with no case
     * here leave the background as it is.
     */
    private void setBackgroundToTextViewPray(ViewGroup layoutPray, boolean isNextPray) {
        if (layoutPray == null) return;
        activity.safeRunOnUi(() -> {
            switch (uiTheme) {
                case RED:
                    if (isNextPray) layoutPray.setBackgroundResource(R.drawable.gradient_semi_transperant_red2);
                    else layoutPray.setBackgroundResource(R.drawable.gradient_semi_transperant_red);
                    break;
                case CUSTOM_1:
                    if (isNextPray) layoutPray.setBackgroundResource(R.drawable.gradient_semi_transperant_custom);
                    else layoutPray.setBackgroundResource(0);
                    break;
                case BLUE:
                    if (isNextPray) layoutPray.setBackgroundResource(R.drawable.blue_transperant);
                    else layoutPray.setBackgroundColor(0);
                    break;
                case WHITE:
                    if (isNextPray) layoutPray.setBackgroundResource(R.drawable.text_view_next_pray_darkw);
                    else layoutPray.setBackgroundResource(0);
                    break;
                case GREEN:
                    if (isNextPray) {
                        layoutPray.setBackgroundResource(R.drawable.text_view_next_pray_darkb);
                        // Must follow setBackgroundResource, because it re-wraps whatever
                        // background is currently set so that the bitmap's pixel size does not
                        // enlarge the row.
                        fixBackGroundStretching(layoutPray);
                    } else layoutPray.setBackgroundResource(0);
                    break;
                case DARK_GREEN:
                    if (isNextPray) layoutPray.setBackgroundResource(R.drawable.dark_green_transperant);
                    else layoutPray.setBackgroundResource(R.drawable.gradient_semi_transperant_green);
                    break;
                case DARK_GRAY:
                    if (isNextPray) layoutPray.setBackgroundResource(R.drawable.without_corners_bottom_solid_yellow);
                    else layoutPray.setBackgroundResource(R.drawable.without_corners_bottom_solid_gray);
                    break;
                case BLUE_LET:
                    if (isNextPray) layoutPray.setBackgroundResource(R.drawable.background_prays_blue_lett_now);
                    else layoutPray.setBackgroundResource(R.drawable.background_prays_blue_lett_r);
                    break;
                case BROWN:
                    if (isNextPray) layoutPray.setBackgroundResource(R.drawable.text_view_next_pray_brown);
                    else layoutPray.setBackgroundResource(R.drawable.text_view_pray_white_new2);
                    // Here the re-wrap runs in both states, so the drawables for both the active
                    // and resting states must be bitmaps.
                    fixBackGroundStretching(layoutPray);
                    break;
                case WHITE_NEW:
                    if (isNextPray) layoutPray.setBackgroundResource(R.drawable.text_view_remining_white_new);
                    else layoutPray.setBackgroundResource(R.drawable.text_view_pray_white_new2);
                    fixBackGroundStretching(layoutPray);
                    break;
                case BLUE_NEW:
                    if (isNextPray) {
                        layoutPray.setBackgroundResource(R.drawable.text_view_pray_bluenewnext);
                        fixBackGroundStretching(layoutPray);
                    } else layoutPray.setBackgroundResource(0);
                    break;
                case BROWN_NEW_3:
                    if (isNextPray) layoutPray.setBackgroundResource(R.drawable.theme_brown_new_3_bottom_rounded_active);
                    // continues with the BLUE theme background
                    if (isNextPray) layoutPray.setBackgroundResource(R.drawable.blue_transperant);
                    else layoutPray.setBackgroundColor(0);
                    break;
                case NEW_GREEN:
                    if (isNextPray) layoutPray.setBackgroundResource(R.drawable.background_prays_new_green_now);
                    else layoutPray.setBackgroundResource(R.drawable.background_prays_new_green_r);
                    break;
            }
        });
    }

    // Replaces the bitmap background with one that reports no minimum size, so it does not stretch the layout.
    private void fixBackGroundStretching(ViewGroup tv) {
        // The cast requires the current background to be a BitmapDrawable. Any other drawable type
        // throws ClassCastException, and a null background throws NullPointerException at
        // getBitmap.
        BitmapDrawable background = (BitmapDrawable) tv.getBackground();
        // Anonymous subclass whose minimum width and height are both 0. The view then sizes itself
        // from its content and layout params, and the bitmap is scaled to fit instead of forcing a
        // larger size.
        BitmapDrawable newBackground = new BitmapDrawable(background.getBitmap()) {
            @Override
            public int getMinimumWidth() {
                return 0;
            }

            @Override
            public int getMinimumHeight() {
                return 0;
            }
        };
        // Only the tile modes are copied from the old drawable, so a repeating background keeps
        // tiling after the swap.
        Shader.TileMode modeX = background.getTileModeX();
        Shader.TileMode modeY = background.getTileModeY();
        newBackground.setTileModeXY(modeX, modeY);
        // setBackgroundDrawable is the older, deprecated name for setBackground.
        tv.setBackgroundDrawable(newBackground);
    }

    /**
     * Starts from white and changes to a theme color only when isNextPray is true, so in the
     * coloring themes the resting state resets to white. BLUE_NEW is the exception and uses its
     * own color in both states. Each theme colors its own subset: DARK_GRAY all three views,
     * BLUE_LET only the name, BLUE_NEW only the type label, NEW_GREEN the time and type. Themes
     * with an empty case leave all text colors untouched.
     */
    private void setColorToTextViewPray(TextView pray, TextView prayTime, TextView prayTimeType, boolean isNextPray) {
        activity.safeRunOnUi(() -> {
            int color = Color.WHITE;
            switch (uiTheme) {
                case RED:
                    break;
                case CUSTOM_1:
                    break;
                case BLUE:
                    break;
                case WHITE:
                    break;
                case GREEN:
                    break;
                case DARK_GREEN:
                    break;
                case DARK_GRAY:
                    if (isNextPray) color = ContextCompat.getColor(activity, R.color.colorGrayDark);
                    // Colors are applied through the activity's setTextColor helper rather than
                    // directly on the TextView.
                    activity.setTextColor(pray, color);
                    activity.setTextColor(prayTime, color);
                    activity.setTextColor(prayTimeType, color);
                    break;
                case BLUE_LET:
                    if (isNextPray) color = ContextCompat.getColor(activity, R.color.bluelett);
                    activity.setTextColor(pray, color);
                    break;
                case BROWN:
                    break;
                case WHITE_NEW:
                    break;
                case BLUE_NEW:
                    if (isNextPray) color = activity.getResources().getColor(R.color.white);
                    else color = activity.getResources().getColor(R.color.ambluenew);
                    // Only the AM/PM-type label changes under BLUE_NEW; the name and time keep
                    // whatever color the layout gave them.
                    activity.setTextColor(prayTimeType, color);
                    break;
                case BROWN_NEW_3:
                    break;
                case NEW_GREEN:
                    if (isNextPray) color = ContextCompat.getColor(activity, R.color.new_green_2);
                    // The name view is skipped here, so NEW_GREEN changes only the digits and
                    // their type label.
                    activity.setTextColor(prayTime, color);
                    activity.setTextColor(prayTimeType, color);
                    break;
            }
        });
    }

    /**
     * Returns at once on a null icon. Only the BLUE theme resizes icons: 30sdp square for the next
     * prayer and 15sdp square otherwise. The sdp dimensions come from the library that scales
     * sizes with screen width. Every other theme leaves icon sizes unchanged.
     */
    private void setToImageViewPray(ImageView pray, boolean isNextPray) {
        if (pray == null) return;
        activity.safeRunOnUi(() -> {
            if (uiTheme == UITheme.BLUE) {
                int height = activity.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._15sdp);
                int heightMax = activity.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._30sdp);
                int width = activity.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._15sdp);
                int widthMax = activity.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._30sdp);
                // The cast requires the icon's parent to be a ConstraintLayout; under any other
                // parent the cast throws.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) pray.getLayoutParams();
                if (isNextPray) {
                    layoutParams.height = heightMax;
                    layoutParams.width = widthMax;
                } else {
                    layoutParams.height = height;
                    layoutParams.width = width;
                }
                // Changing the params object in place does not start a layout pass, so
                // requestLayout is needed for the new size to appear.
                pray.requestLayout();
            }
        });
    }

    /**
     * Returns at once on a null layout. It picks RTL when the stored setting equals "ar" and LTR
     * for any other value. Any exception from setLayoutDirection is swallowed, so a failed
     * direction change does not stop the background update that follows.
     */
    private void safeSetLayoutDirection(ViewGroup layout) {
        if (layout == null) return;
        int direction = HawkSettings.getTypeAM().equals("ar") ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR;
        try {
            layout.setLayoutDirection(direction);
        } catch (Exception ignored) {
        }
    }
}
