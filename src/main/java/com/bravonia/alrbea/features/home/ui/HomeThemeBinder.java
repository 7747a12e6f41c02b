/*
 * Sets up the home screen's look for the selected UITheme. It inflates one layout per theme into a
 * container, loads stored background images and colors for the two custom themes, and derives text
 * and tint colors from the background bitmap with Palette. It then paints the home views and
 * decides whether the logo slot is shown. Three fields carry state between calls: themeColors is
 * written by loadMainColors, logoImageEnabled by logoImage, and moveDateToUp by loadCustomTheme or
 * its setter. setCustomSettingForThemes reads the last two, so it gives the intended result only
 * after logoImage and, for custom themes, loadCustomTheme have run.
 */
package com.bravonia.alrbea.features.home.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.palette.graphics.Palette;

import com.bravonia.alrbea.Enum.UITheme;
import com.bravonia.alrbea.Model.PremiumUserModel;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.Activity.BaseAppCompatActivity;
import com.bravonia.alrbea.features.home.model.HomeThemeColors;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;

public class HomeThemeBinder {

    /**
     * Starts as white text on black drawables and is replaced wholesale by loadMainColors, so
     * getThemeColors never returns null.
     */
    private HomeThemeColors themeColors = new HomeThemeColors(Color.WHITE, Color.BLACK);
    /**
     * True only after logoImage found a non-empty stored "imgbrown" path and the layout has
     * imageViewBrownNew; setCustomSettingForThemes hides or shrinks the logo slot only while this
     * is false.
     */
    private boolean logoImageEnabled;
    /**
     * Read by setCustomSettingForThemes to choose GONE over INVISIBLE for the logo slot in
     * portrait; loadCustomTheme overwrites it from storage for custom themes.
     */
    private boolean moveDateToUp;

    public HomeThemeColors getThemeColors() {
        return themeColors;
    }

    public boolean isLogoImageEnabled() {
        return logoImageEnabled;
    }

    public boolean isMoveDateToUp() {
        return moveDateToUp;
    }

    public void setMoveDateToUp(boolean moveDateToUp) {
        this.moveDateToUp = moveDateToUp;
    }

    /**
     * Appends the theme's layout to container, because View.inflate with a root attaches the
     * inflated views to it; calling twice adds a second copy. uiTheme must not be null, since a
     * switch on a null enum throws NullPointerException.
     */
    public void inflateAppTheme(LinearLayout container, UITheme uiTheme) {
        switch (uiTheme) {
            case NEW_GREEN:
                View.inflate(container.getContext(), R.layout.content_main_new_green, container);
                break;
            case DARK_GREEN:
                View.inflate(container.getContext(), R.layout.content_main_dark_green, container);
                break;
            case BROWN:
                View.inflate(container.getContext(), R.layout.content_main_brown, container);
                break;
            case DARK_GRAY:
                View.inflate(container.getContext(), R.layout.content_main_drak_gray, container);
                break;
            case BLUE:
                View.inflate(container.getContext(), R.layout.content_main_blue, container);
                break;
            case RED:
                View.inflate(container.getContext(), R.layout.content_main_red, container);
                break;
            case GREEN:
                View.inflate(container.getContext(), R.layout.content_main_green, container);
                break;
            case BROWN_NEW:
                View.inflate(container.getContext(), R.layout.content_main_brown_new, container);
                break;
            case BLUE_NEW:
                View.inflate(container.getContext(), R.layout.content_main_blue_new, container);
                break;
            case WHITE:
                View.inflate(container.getContext(), R.layout.content_main_white, container);
                break;
            case BLUE_LET:
                View.inflate(container.getContext(), R.layout.content_main_blue_lett, container);
                break;
            case WHITE_NEW:
                View.inflate(container.getContext(), R.layout.content_main_white_new, container);
                break;
            case BROWN_NEW_3:
                View.inflate(container.getContext(), R.layout.content_main_brown_3, container);
                break;
            case CUSTOM_1:
                // The stored flag is keyed by the enum name, e.g. "CUSTOM_1_show_ikama", and
                // defaults to false, which selects the layout without the ikama column.
                if (Hawk.get(uiTheme.name() + "_show_ikama", Boolean.FALSE)) {
                    View.inflate(container.getContext(), R.layout.content_main_custom_1_with_ikama, container);
                } else {
                    View.inflate(container.getContext(), R.layout.content_main_custom_1, container);
                }
                break;
            // Catches every constant not listed above, including CUSTOM_FIREBASE, so any such
            // theme gets the firebase layouts chosen by its own "<NAME>_show_ikama" flag.
            default: {
                if (Hawk.get(uiTheme.name() + "_show_ikama", Boolean.FALSE)) {
                    View.inflate(container.getContext(), R.layout.content_main_firebase_with_ikama, container);
                } else {
                    View.inflate(container.getContext(), R.layout.content_main_firebase, container);
                }
                break;
            }
        }
    }

    /**
     * Does nothing unless uiTheme is CUSTOM_FIREBASE or CUSTOM_1. Each stored setting is read
     * under the theme name plus a suffix, and the orientation-specific ones use a landscape or
     * portrait suffix. The results go back to the screen through host.
     */
    public void loadCustomTheme(UITheme uiTheme, boolean isLandscape, ImageView backgroundImageView, View gregorianMonthContainer, View hijriMonthContainer, CustomThemeHost host) {
        if (uiTheme == UITheme.CUSTOM_FIREBASE || uiTheme == UITheme.CUSTOM_1) {
            String theme = uiTheme.name();
            // Example: CUSTOM_1 in landscape reads the key "CUSTOM_1_background_landscape".
            String imagePath = Hawk.get(theme + (isLandscape ? "_background_landscape" : "_background_portrait"), null);
            // A missing, empty or deleted path skips the load entirely, so the view keeps its
            // current drawable and onMainColorsNeeded is not called from here.
            if (imagePath != null && !imagePath.isEmpty() && new File(imagePath).exists()) {
                // The target size follows orientation: 1280x720 in landscape and 720x1280 in
                // portrait, so the bitmap is resized to that frame before it is shown.
                int width = isLandscape ? 1280 : 720;
                int height = isLandscape ? 720 : 1280;
                // Picasso loads asynchronously, so colors can only be derived once the drawable is
                // actually set. Both callbacks therefore ask the host to recompute main colors
                // from whatever the view ends up holding.
                Picasso.get().load(new File(imagePath)).resize(width, height).into(backgroundImageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        host.onMainColorsNeeded();
                    }

                    @Override
                    public void onError(Exception e) {
                        host.onMainColorsNeeded();
                    }
                });
            }

            // Uses the same existence check as the background; when it passes, one image path is
            // applied to both the Gregorian and Hijri month containers.
            String datePath = Hawk.get(theme + (isLandscape ? "_date_background_landscape" : "_date_background_portrait"), null);
            if (datePath != null && !datePath.isEmpty() && new File(datePath).exists()) {
                host.setDateBackground(gregorianMonthContainer, datePath);
                host.setDateBackground(hijriMonthContainer, datePath);
            }

            // If the user never stored colors, these fixed hex defaults are used for the custom
            // theme.
            int color1 = Hawk.get(theme + "_color1", Color.parseColor("#494d32"));
            int color2 = Hawk.get(theme + "_color2", Color.parseColor("#ae7c32"));
            // The same stored flag, defaulting to true, is pushed to the host and kept in this
            // binder, because setCustomSettingForThemes reads the local copy.
            host.setMoveDateToUp(Hawk.get(theme + "_move_date_to_up", Boolean.TRUE));
            moveDateToUp = Hawk.get(theme + "_move_date_to_up", Boolean.TRUE);
            // Runs after moveDateToUp is set, so the host applies colors with the final date
            // position already known.
            host.applyCustomColors(color1, color2);
        }
    }

    /**
     * Derives the pair stored in themeColors from the background bitmap. It falls back to the
     * white and black color resources when the view has no drawable, the drawable has no bitmap,
     * or Palette finds no dominant swatch. Any exception, such as the ClassCastException thrown
     * when the drawable is not a BitmapDrawable, also yields the defaults and is logged.
     */
    public void loadMainColors(BaseAppCompatActivity activity, ImageView backgroundImageView) {
        int mainDominantDefaultColor = activity.getColor(R.color.white);
        int mainDrawableDefaultColor = activity.getColor(R.color.colorblack);
        int mainDominantColor;
        int mainDrawableColor;
        try {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) backgroundImageView.getDrawable();
            if (bitmapDrawable == null) {
                themeColors = new HomeThemeColors(mainDominantDefaultColor, mainDrawableDefaultColor);
                return;
            }
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (bitmap == null) {
                themeColors = new HomeThemeColors(mainDominantDefaultColor, mainDrawableDefaultColor);
                return;
            }
            // generate() runs synchronously, so the palette is computed on the calling thread.
            Palette p = Palette.from(bitmap).generate();
            Palette.Swatch dominantSwatch = p.getDominantSwatch();
            if (dominantSwatch == null) {
                themeColors = new HomeThemeColors(mainDominantDefaultColor, mainDrawableDefaultColor);
                return;
            }
            // Text uses the swatch's body text color, which Palette picks to contrast with the
            // swatch, while drawables use the swatch's own RGB.
            mainDominantColor = dominantSwatch.getBodyTextColor();
            mainDrawableColor = dominantSwatch.getRgb();
        } catch (Exception e) {
            mainDominantColor = activity.getColor(R.color.white);
            mainDrawableColor = activity.getColor(R.color.colorblack);
            CrashlyticsUtils.INSTANCE.logException(e);
        }
        themeColors = new HomeThemeColors(mainDominantColor, mainDrawableColor);
    }

    /**
     * Paints every home view with two colors. mainColor goes to clock, dates, prayer names, times,
     * countdowns and the ticker message. secondaryColor goes to the column headers, the time-type
     * labels and the day and month icons. Views not held in HomeViews are looked up by id on the
     * activity.
     */
    public void setViewsColors(BaseAppCompatActivity activity, HomeViews views, int mainColor, int secondaryColor) {
        activity.setTextColor(views.timeNowTextView, mainColor);
        activity.setTextColor(views.dayText, mainColor);
        activity.setTextColor(views.dateNowTextView, mainColor);
        activity.setTextColor(views.dateHTextView, mainColor);
        activity.setTextColor(views.dateY, mainColor);
        activity.setTextColor(views.dateM, mainColor);
        activity.setTextColor(views.dateHy, mainColor);
        activity.setTextColor(views.dateHm, mainColor);

        activity.setTextColor(views.movingMessageTextView, mainColor);

        activity.setTextColor(views.azanTextView, secondaryColor);
        activity.setTextColor(views.prayerTextView, secondaryColor);
        activity.setTextColor(views.ikamaTextView, secondaryColor);

        activity.setTextColor(views.fajrTextView, mainColor);
        activity.setTextColor(views.sunriseTextView, mainColor);
        activity.setTextColor(views.dhuhrTextView, mainColor);
        activity.setTextColor(views.asrTextView, mainColor);
        activity.setTextColor(views.maghribTextView, mainColor);
        activity.setTextColor(views.ishaTextView, mainColor);

        activity.setTextColor(views.fajrTimeTextView, mainColor);
        activity.setTextColor(views.fajrATimeTextView, mainColor);

        activity.setTextColor(views.sunriseTimeTextView, mainColor);
        activity.setTextColor(views.sunriseATimeTextView, mainColor);

        activity.setTextColor(views.dhuhrTimeTextView, mainColor);
        activity.setTextColor(views.dhuhrATimeTextView, mainColor);

        activity.setTextColor(views.asrTimeTextView, mainColor);
        activity.setTextColor(views.asrATimeTextView, mainColor);

        activity.setTextColor(views.maghribTimeTextView, mainColor);
        activity.setTextColor(views.maghribATimeTextView, mainColor);

        activity.setTextColor(views.ishaTimeTextView, mainColor);
        activity.setTextColor(views.ishaATimeTextView, mainColor);

        activity.setTextColor(views.fajrTimeTypeTextView, secondaryColor);
        activity.setTextColor(views.fajrATimeTypeTextView, secondaryColor);

        activity.setTextColor(views.sunriseTimeTypeTextView, secondaryColor);
        activity.setTextColor(views.sunriseATimeTypeTextView, secondaryColor);

        activity.setTextColor(views.dhuhrTimeTypeTextView, secondaryColor);
        activity.setTextColor(views.dhuhrATimeTypeTextView, secondaryColor);

        activity.setTextColor(views.asrTimeTypeTextView, secondaryColor);
        activity.setTextColor(views.asrATimeTypeTextView, secondaryColor);

        activity.setTextColor(views.maghribTimeTypeTextView, secondaryColor);
        activity.setTextColor(views.maghribATimeTypeTextView, secondaryColor);

        activity.setTextColor(views.ishaTimeTypeTextView, secondaryColor);
        activity.setTextColor(views.ishaATimeTypeTextView, secondaryColor);

        activity.setTextColor(views.remainingFajrTextView, mainColor);
        activity.setTextColor(views.remainingSunriseTextView, mainColor);
        activity.setTextColor(views.remainingDhuhrTextView, mainColor);
        activity.setTextColor(views.remainingAsrTextView, mainColor);
        activity.setTextColor(views.remainingMaghribTextView, mainColor);
        activity.setTextColor(views.remainingIshaTextView, mainColor);
        activity.setTextColor(views.remainingPrayerTextView, mainColor);

        // The countdown views get a color filter through setColorFilterView in addition to their
        // text color set just above.
        activity.setColorFilterView(views.remainingFajrTextView, mainColor);
        activity.setColorFilterView(views.remainingSunriseTextView, mainColor);
        activity.setColorFilterView(views.remainingDhuhrTextView, mainColor);
        activity.setColorFilterView(views.remainingAsrTextView, mainColor);
        activity.setColorFilterView(views.remainingMaghribTextView, mainColor);
        activity.setColorFilterView(views.remainingIshaTextView, mainColor);
        activity.setColorFilterView(views.remainingPrayerTextView, mainColor);

        // The per-prayer row containers are tinted with mainColor as well, not only their text.
        activity.setColorFilterView(views.contentFajrLayout, mainColor);
        activity.setColorFilterView(views.contentSunriseLayout, mainColor);
        activity.setColorFilterView(views.contentDhuhrLayout, mainColor);
        activity.setColorFilterView(views.contentAsrLayout, mainColor);
        activity.setColorFilterView(views.contentMaghribLayout, mainColor);
        activity.setColorFilterView(views.contentIshaLayout, mainColor);

        activity.setColorFilter(views.alrabeeaTimesImageView, mainColor);
        activity.setColorFilter(views.dayImage, secondaryColor);
        activity.setColorFilter(views.hijriMonthImage, secondaryColor);
        activity.setColorFilter(views.gregorianMonthImage, secondaryColor);

        // Not every inflated layout has this progress bar, so it is null-checked before it is
        // colored.
        CircularProgressBar circularProgressBar = activity.findViewById(R.id.progressBar);
        if (circularProgressBar != null) {
            circularProgressBar.setProgressBarColor(mainColor);
        }
        activity.setTextColor((TextView) activity.findViewById(R.id.tv_remainingOnIkama), mainColor);
        activity.setTextColor((TextView) activity.findViewById(R.id.tv_remaining_number), mainColor);
        activity.setTextColor((TextView) activity.findViewById(R.id.tv_remaining_text), mainColor);

        activity.setTextColor((TextView) activity.findViewById(R.id.tv_message), mainColor);

        activity.setTextColor((TextView) activity.findViewById(R.id.tv_description), mainColor);
    }

    /**
     * Adjusts the logo slot per theme, but only when no custom logo is enabled. It returns
     * immediately when the inflated layout has no imageViewBrownNew. Themes without a case here,
     * such as DARK_GRAY, RED, GREEN, BLUE_NEW and CUSTOM_1, leave the slot as logoImage set it.
     */
    public void setCustomSettingForThemes(UITheme uiTheme, boolean isLandscape, HomeViews views) {
        if (views.imageViewBrownNew == null) {
            return;
        }
        switch (uiTheme) {
            case NEW_GREEN:
                // NEW_GREEN drops the slot in both orientations when there is no logo.
                if (!logoImageEnabled) {
                    views.imageViewBrownNew.setVisibility(View.GONE);
                }
                break;
            case BLUE:
                if (!logoImageEnabled) {
                    if (isLandscape) {
                        views.imageViewBrownNew.setVisibility(View.GONE);
                    } else {
                        // BLUE in portrait keeps the slot but halves its height instead of
                        // removing it.
                        setLogoImageHeightToHalf(views.imageViewBrownNew);
                    }
                }
                break;
            case BROWN:
            case DARK_GREEN:
            case WHITE:
                // These themes hide the empty slot only in landscape; in portrait it stays as
                // logoImage left it, which is INVISIBLE when no logo is stored.
                if (!logoImageEnabled && isLandscape) {
                    views.imageViewBrownNew.setVisibility(View.GONE);
                }
                break;
            case BROWN_NEW:
                if (!logoImageEnabled && isLandscape) {
                    views.imageViewBrownNew.setVisibility(View.GONE);
                }
                break;
            case WHITE_NEW:
                if (!logoImageEnabled && isLandscape) {
                    views.imageViewBrownNew.setVisibility(View.GONE);
                }
                break;
            case BLUE_LET:
                if (!logoImageEnabled) {
                    if (isLandscape) {
                        views.imageViewBrownNew.setVisibility(View.GONE);
                    } else {
                        // GONE frees the slot's space and INVISIBLE keeps it, so with the date
                        // moved up the empty slot collapses; otherwise its space is kept.
                        views.imageViewBrownNew.setVisibility(moveDateToUp ? View.GONE : View.INVISIBLE);
                    }
                }
                break;
            case BROWN_NEW_3:
                if (!logoImageEnabled) {
                    if (isLandscape) {
                        views.imageViewBrownNew.setVisibility(View.GONE);
                    } else {
                        views.imageViewBrownNew.setVisibility(moveDateToUp ? View.GONE : View.INVISIBLE);
                    }
                }
                break;
            case CUSTOM_FIREBASE:
                if (!logoImageEnabled) {
                    if (isLandscape) {
                        views.imageViewBrownNew.setVisibility(View.GONE);
                    } else {
                        views.imageViewBrownNew.setVisibility(moveDateToUp ? View.GONE : View.INVISIBLE);
                    }
                }
                break;
        }
    }

    /**
     * Halves the current layout height with integer division, e.g. 301 becomes 150. Each call
     * halves again, so two calls give a quarter. requestLayout is needed because editing the
     * LayoutParams field alone does not trigger a new layout pass.
     */
    public void setLogoImageHeightToHalf(ImageView imageViewBrownNew) {
        int imageHeight = imageViewBrownNew.getLayoutParams().height;
        imageViewBrownNew.getLayoutParams().height = imageHeight / 2;
        imageViewBrownNew.requestLayout();
    }

    /**
     * Resets both icons to visible and then applies premium settings. A removed icon hides the
     * main image, keeping its space, and drops the athkar icon. Otherwise a stored custom icon
     * file replaces both images. Next it handles the separate custom logo in imageViewBrownNew and
     * records in logoImageEnabled whether one is shown.
     */
    public void logoImage(HomeViews views) {
        PremiumUserModel user = HawkSettings.getPremiumUser();
        views.alrabeeaTimesImageView.setVisibility(View.VISIBLE);
        views.athkarIcon.setVisibility(View.VISIBLE);
        if (user != null) {
            if (user.iconRemoved) {
                views.alrabeeaTimesImageView.setVisibility(View.INVISIBLE);
                views.athkarIcon.setVisibility(View.GONE);
            } else {
                // Reading or decoding the custom icon can fail, and the failure is logged so the
                // default icons set above stay in place.
                try {
                    File premiumUserCustomIcon = HawkSettings.getPremiumUserCustomIcon();
                    if (premiumUserCustomIcon != null) {
                        views.alrabeeaTimesImageView.setImageURI(Uri.fromFile(premiumUserCustomIcon));
                        views.athkarIcon.setImageURI(Uri.fromFile(premiumUserCustomIcon));
                        // MULTIPLY tint mode makes any tint multiply the custom icon's pixels
                        // rather than replace them.
                        views.athkarIcon.setImageTintMode(PorterDuff.Mode.MULTIPLY);
                        views.alrabeeaTimesImageView.setImageTintMode(PorterDuff.Mode.MULTIPLY);
                    }
                } catch (Exception e) {
                    CrashlyticsUtils.INSTANCE.logException(e);
                }
            }
        }
        // Cleared before the early return, so a true value left from an earlier layout cannot
        // survive into one without imageViewBrownNew.
        logoImageEnabled = false;
        if (views.imageViewBrownNew == null) {
            return;
        }
        String imgPath = Hawk.get("imgbrown", "");
        Integer imgColor = Hawk.get("colorlogo", null);
        if (imgPath != null && !imgPath.isEmpty()) {
            views.imageViewBrownNew.setVisibility(View.VISIBLE);
            views.imageViewBrownNew.setImageURI(Uri.parse(imgPath));
            views.imageViewBrownNew.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (imgColor != null) {
                // SRC_IN paints the whole logo in imgColor while keeping its alpha shape.
                views.imageViewBrownNew.setColorFilter(imgColor, PorterDuff.Mode.SRC_IN);
            } else {
                // With no stored color, both the tint list and the color filter are cleared, so a
                // tint from an earlier call does not stay on the new image.
                views.imageViewBrownNew.setImageTintList(null);
                views.imageViewBrownNew.clearColorFilter();
            }
            logoImageEnabled = true;
        } else {
            // INVISIBLE keeps the slot's space; setCustomSettingForThemes may later change it to
            // GONE or shrink it depending on theme and orientation.
            views.imageViewBrownNew.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Applies only when lan is exactly "en" and the theme is not NEW_GREEN; lan must not be null
     * because equals is called on it. The 0.7 factor goes to the column headers, prayer names,
     * times and time-type labels, while dates, clock and countdowns are left at their size.
     */
    public void scaleEnglishText(BaseAppCompatActivity activity, HomeViews views, String lan, UITheme uiTheme) {
        if (lan.equals("en") && uiTheme != UITheme.NEW_GREEN) {
            float ratio = 0.7f;
            // scale column headers
            activity.scaleTextViewSize(ratio, views.azanTextView);
            activity.scaleTextViewSize(ratio, views.prayerTextView);
            activity.scaleTextViewSize(ratio, views.ikamaTextView);

            // scale prayer names
            activity.scaleTextViewSize(ratio, views.fajrTextView);
            activity.scaleTextViewSize(ratio, views.sunriseTextView);
            activity.scaleTextViewSize(ratio, views.dhuhrTextView);
            activity.scaleTextViewSize(ratio, views.asrTextView);
            activity.scaleTextViewSize(ratio, views.maghribTextView);
            activity.scaleTextViewSize(ratio, views.ishaTextView);

            // scale main time text
            activity.scaleTextViewSize(ratio, views.fajrTimeTextView);
            activity.scaleTextViewSize(ratio, views.sunriseTimeTextView);
            activity.scaleTextViewSize(ratio, views.dhuhrTimeTextView);
            activity.scaleTextViewSize(ratio, views.asrTimeTextView);
            activity.scaleTextViewSize(ratio, views.maghribTimeTextView);
            activity.scaleTextViewSize(ratio, views.ishaTimeTextView);
            activity.scaleTextViewSize(ratio, views.fajrATimeTextView);
            activity.scaleTextViewSize(ratio, views.sunriseATimeTextView);
            activity.scaleTextViewSize(ratio, views.dhuhrATimeTextView);
            activity.scaleTextViewSize(ratio, views.asrATimeTextView);
            activity.scaleTextViewSize(ratio, views.maghribATimeTextView);
            activity.scaleTextViewSize(ratio, views.ishaATimeTextView);

            // scale main time type text
            activity.scaleTextViewSize(ratio, views.fajrTimeTypeTextView);
            activity.scaleTextViewSize(ratio, views.sunriseTimeTypeTextView);
            activity.scaleTextViewSize(ratio, views.dhuhrTimeTypeTextView);
            activity.scaleTextViewSize(ratio, views.asrTimeTypeTextView);
            activity.scaleTextViewSize(ratio, views.maghribTimeTypeTextView);
            activity.scaleTextViewSize(ratio, views.ishaTimeTypeTextView);
            activity.scaleTextViewSize(ratio, views.fajrATimeTypeTextView);
            activity.scaleTextViewSize(ratio, views.sunriseATimeTypeTextView);
            activity.scaleTextViewSize(ratio, views.dhuhrATimeTypeTextView);
            activity.scaleTextViewSize(ratio, views.asrATimeTypeTextView);
            activity.scaleTextViewSize(ratio, views.maghribATimeTypeTextView);
            activity.scaleTextViewSize(ratio, views.ishaATimeTypeTextView);
        }
    }

    /**
     * Callbacks through which loadCustomTheme hands results back to the screen that owns the
     * views; onMainColorsNeeded is called from the Picasso callback after the background load
     * succeeds or fails.
     */
    public interface CustomThemeHost {
        void onMainColorsNeeded();

        /**
         * path has already been checked to be non-empty and to name an existing file before this
         * is called.
         */
        void setDateBackground(View dateMonthContainer, String path);

        void setMoveDateToUp(boolean moveDateToUp);

        void applyCustomColors(int color1, int color2);
    }
}
