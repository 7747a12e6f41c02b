/*
 * Bundles the Android views of one screen, from the loading dialog and background image through
 * clock and date fields, per-prayer rows, an athkar area and a moving announcement, so other code
 * can reach them all through a single object. The constructor copies each argument into the final
 * field of the same name, with no checks, so every final reference is fixed for the life of the
 * object, while the views it points to can still be changed. The five ikama delay fields are the
 * exception: they are not constructor arguments, start as null, and can be set at any time by any
 * code that holds the instance. Nearly every argument is a TextView, ViewGroup or ImageView, and
 * the parameter order is not the field order, so callers must match the parameter list position by
 * position.
 */
package com.bravonia.alrbea.features.home.ui;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Declared final with only a constructor and public fields, so it cannot be subclassed and its
 * only job is holding references; any logic on these views has to sit in the code that uses the
 * holder.
 */
public final class HomeViews {
        /**
         * These five fields are public and not final, and the constructor never assigns them, so
         * they stay null until some code stores a view in them; reading code must allow for null,
         * or for a view that has been swapped since the last read.
         */
        public TextView tvIkamaDelayAsr;
        public TextView tvIkamaDelayDhur;
        public TextView tvIkamaDelayFajr;
        public TextView tvIkamaDelayIsha;
        public TextView tvIkamaDelayMaghreb;

        /**
         * Typed as LinearLayout rather than ViewGroup, so callers can use LinearLayout methods
         * such as orientation or weight without a cast; the caller must pass a view of that exact
         * kind.
         */
        public final LinearLayout containerLinearLayout;
        /**
         * A Dialog, not a View, kept here so that every user of the holder shows and dismisses the
         * same dialog instance.
         */
        public final Dialog loadingDialog;
        public final ImageView backgroundImageView;

        /**
         * Containers and images for the two month displays and the day; containers are ViewGroup,
         * so any layout subclass may be passed.
         */
        public final ViewGroup gregorianMonthContainer;
        public final ViewGroup hijriMonthContainer;
        public final ImageView gregorianMonthImage;
        public final ImageView hijriMonthImage;
        public final ImageView dayImage;
        public final ViewGroup timeNowLinearLayout;
        public final TextView timeNowTextView;
        public final TextView timeNowTypeTextView;

        /**
         * In the constructor these date fields arrive as dateNowTextView, dateNowTextView2,
         * dateHm, containerImageView, dateHy, dateY, dayText, dateM, dateHTextView; apart from
         * containerImageView all are TextViews, so swapping any two of them still compiles and
         * fails only on screen.
         */
        public final TextView dateM;
        public final TextView dateNowTextView;
        public final TextView dateNowTextView2;
        public final TextView dateHTextView;
        public final TextView dateHy;
        public final TextView dateHm;
        public final TextView dateY;
        public final TextView dayText;

        public final ImageView containerImageView;
        public final ImageView alrabeeaTimesImageView;
        /**
         * Declared with the header views, but passed as the third-to-last constructor parameter,
         * right before the announcement views.
         */
        public final ViewGroup prayerTimeContainer;

        public final TextView remainingPrayerTextView;
        /**
         * fajrTextView belongs to this header group in both field and parameter order, and is not
         * part of the Fajr row group that follows.
         */
        public final TextView fajrTextView;
        public final TextView azanTextView;
        public final TextView prayerTextView;
        public final TextView ikamaTextView;

        /**
         * Each prayer row keeps the same pattern: a content layout, then time and remaining text
         * views; Sunrise, Dhuhr, Asr, Maghrib and Isha also carry their own name text view, while
         * Fajr uses fajrTextView from the header group.
         */
        public final ViewGroup contentFajrLayout;
        public final TextView fajrTimeTextView;
        public final TextView remainingFajrTextView;

        public final ViewGroup contentSunriseLayout;
        public final TextView sunriseTextView;
        public final TextView sunriseTimeTextView;
        public final TextView remainingSunriseTextView;

        public final ViewGroup contentDhuhrLayout;
        public final TextView dhuhrTextView;
        /**
         * Both E text views sit in the Dhuhr group, and sunriseTextViewE is passed right after
         * dhuhrTextViewE rather than with the other sunrise arguments, so adding a sunrise view
         * means checking both places.
         */
        public final TextView dhuhrTextViewE;
        public final TextView sunriseTextViewE;
        public final TextView dhuhrTimeTextView;
        public final TextView remainingDhuhrTextView;

        public final ViewGroup contentAsrLayout;
        public final TextView asrTextView;
        public final TextView asrTimeTextView;
        public final TextView remainingAsrTextView;

        public final ViewGroup contentMaghribLayout;
        public final TextView maghribTextView;
        public final TextView maghribTimeTextView;
        public final TextView remainingMaghribTextView;

        public final ViewGroup contentIshaLayout;
        public final TextView ishaTextView;
        public final TextView ishaTimeTextView;
        public final TextView remainingIshaTextView;

        /**
         * From here the prayer sets run in the order fajr, sunrise, dhuhr, asr, maghrib, isha, one
         * view each for time type, time layout, A time layout, A time text and A time type text;
         * the constructor takes them in that same order, so a new prayer view must be added at the
         * matching spot in both lists.
         */
        public final ImageView imageViewBrownNew;
        public final TextView fajrTimeTypeTextView;
        public final TextView sunriseTimeTypeTextView;
        public final TextView dhuhrTimeTypeTextView;
        public final TextView asrTimeTypeTextView;
        public final TextView maghribTimeTypeTextView;
        public final TextView ishaTimeTypeTextView;
        public final ViewGroup fajrTimeLinearLayout;
        public final ViewGroup sunriseTimeLinearLayout;
        public final ViewGroup dhuhrTimeLinearLayout;
        public final ViewGroup asrTimeLinearLayout;
        public final ViewGroup maghribTimeLinearLayout;
        public final ViewGroup ishaTimeLinearLayout;
        public final ViewGroup fajrATimeLinearLayout;
        public final ViewGroup sunriseATimeLinearLayout;
        public final ViewGroup dhuhrATimeLinearLayout;
        public final ViewGroup asrATimeLinearLayout;
        public final ViewGroup maghribATimeLinearLayout;
        public final ViewGroup ishaATimeLinearLayout;
        /**
         * The images break the prayer order by listing sunrise before fajr, and the constructor
         * parameters follow this same order, so positional calls that assume fajr first will put
         * the two images in each other's place.
         */
        public final ImageView imageSunriseView;
        public final ImageView imageFajrView;
        public final ImageView imageDhuhrView;
        public final ImageView imageAsrView;
        public final ImageView imageMaghribView;
        public final ImageView imageIshaView;
        /**
         * Text and type views of the A set alternate per prayer, text then type, in both the field
         * list and the parameter list.
         */
        public final TextView fajrATimeTextView;
        public final TextView fajrATimeTypeTextView;
        public final TextView sunriseATimeTextView;
        public final TextView sunriseATimeTypeTextView;
        public final TextView dhuhrATimeTextView;
        public final TextView dhuhrATimeTypeTextView;
        public final TextView asrATimeTextView;
        public final TextView asrATimeTypeTextView;
        public final TextView maghribATimeTextView;
        public final TextView maghribATimeTypeTextView;
        public final TextView ishaATimeTextView;
        public final TextView ishaATimeTypeTextView;

        // Athkar

        public final ImageView athkarImageView;
        /**
         * Only this group and the announcement group are preceded by a section comment; both come
         * last in the constructor's parameter list.
         */
        public final ViewGroup athkarContainer;
        public final TextView athkarTimeTextView;
        public final ImageView athkarIcon;
        /**
         * athkarTime is a LinearLayout while the similarly named athkarTimeTextView is a TextView;
         * they are separate views and cannot be passed in each other's place.
         */
        public final LinearLayout athkarTime;
        public final TextView athkarTextView;

        // Announcement
        public final ViewGroup announcementContainer;
        /**
         * The final constructor parameter, so any new view added after it changes the tail of
         * every call site.
         */
        public final TextView movingMessageTextView;

        /**
         * Takes every final field as a positional argument; since each final field must be
         * assigned exactly once here, adding a final field without a parameter and an assignment
         * fails to compile, whereas a null argument is accepted silently and fails only when the
         * field is first used.
         */
        public HomeViews(LinearLayout containerLinearLayout, Dialog loadingDialog, ImageView backgroundImageView,
                        ViewGroup gregorianMonthContainer, ViewGroup hijriMonthContainer,
                        ImageView gregorianMonthImage, ImageView hijriMonthImage, ImageView dayImage,
                        ViewGroup timeNowLinearLayout, TextView timeNowTextView, TextView timeNowTypeTextView,
                        TextView dateNowTextView, TextView dateNowTextView2, TextView dateHm, ImageView containerImageView,
                        TextView dateHy, TextView dateY, TextView dayText, TextView dateM, TextView dateHTextView,
                        ImageView alrabeeaTimesImageView, ViewGroup contentFajrLayout, TextView remainingPrayerTextView,
                        TextView fajrTextView, TextView azanTextView, TextView prayerTextView, TextView ikamaTextView,
                        TextView fajrTimeTextView, TextView remainingFajrTextView, ViewGroup contentSunriseLayout,
                        TextView sunriseTextView, TextView sunriseTimeTextView, TextView remainingSunriseTextView,
                        ViewGroup contentDhuhrLayout, TextView dhuhrTextView, TextView dhuhrTextViewE, TextView sunriseTextViewE,
                        TextView dhuhrTimeTextView, TextView remainingDhuhrTextView, ViewGroup contentAsrLayout,
                        TextView asrTextView, TextView asrTimeTextView, TextView remainingAsrTextView,
                        ViewGroup contentMaghribLayout, TextView maghribTextView, TextView maghribTimeTextView,
                        TextView remainingMaghribTextView, ViewGroup contentIshaLayout, TextView ishaTextView,
                        TextView ishaTimeTextView, TextView remainingIshaTextView, ImageView imageViewBrownNew,
                        TextView fajrTimeTypeTextView, TextView sunriseTimeTypeTextView, TextView dhuhrTimeTypeTextView,
                        TextView asrTimeTypeTextView, TextView maghribTimeTypeTextView, TextView ishaTimeTypeTextView,
                        ViewGroup fajrTimeLinearLayout, ViewGroup sunriseTimeLinearLayout, ViewGroup dhuhrTimeLinearLayout,
                        ViewGroup asrTimeLinearLayout, ViewGroup maghribTimeLinearLayout, ViewGroup ishaTimeLinearLayout,
                        ViewGroup fajrATimeLinearLayout, ViewGroup sunriseATimeLinearLayout,
                        ViewGroup dhuhrATimeLinearLayout, ViewGroup asrATimeLinearLayout,
                        ViewGroup maghribATimeLinearLayout, ViewGroup ishaATimeLinearLayout, ImageView imageSunriseView,
                        ImageView imageFajrView, ImageView imageDhuhrView, ImageView imageAsrView,
                        ImageView imageMaghribView, ImageView imageIshaView, TextView fajrATimeTextView,
                        TextView fajrATimeTypeTextView, TextView sunriseATimeTextView, TextView sunriseATimeTypeTextView,
                        TextView dhuhrATimeTextView, TextView dhuhrATimeTypeTextView, TextView asrATimeTextView,
                        TextView asrATimeTypeTextView, TextView maghribATimeTextView, TextView maghribATimeTypeTextView,
                        TextView ishaATimeTextView, TextView ishaATimeTypeTextView, ImageView athkarImageView,
                        ViewGroup athkarContainer, TextView athkarTimeTextView, ImageView athkarIcon,
                        LinearLayout athkarTime, TextView athkarTextView, ViewGroup prayerTimeContainer,
                        ViewGroup announcementContainer, TextView movingMessageTextView) {
                // Assignments follow the parameter order, not the field declaration order, and
                // leave out the ikama delay fields, which keep their default null.
                this.containerLinearLayout = containerLinearLayout;
                this.loadingDialog = loadingDialog;
                this.backgroundImageView = backgroundImageView;
                this.gregorianMonthContainer = gregorianMonthContainer;
                this.hijriMonthContainer = hijriMonthContainer;
                this.gregorianMonthImage = gregorianMonthImage;
                this.hijriMonthImage = hijriMonthImage;
                this.dayImage = dayImage;
                this.timeNowLinearLayout = timeNowLinearLayout;
                this.timeNowTextView = timeNowTextView;
                this.timeNowTypeTextView = timeNowTypeTextView;
                this.dateNowTextView = dateNowTextView;
                this.dateNowTextView2 = dateNowTextView2;
                this.dateHm = dateHm;
                this.containerImageView = containerImageView;
                this.dateHy = dateHy;
                this.dateY = dateY;
                this.dayText = dayText;
                this.dateM = dateM;
                this.dateHTextView = dateHTextView;
                // alrabeeaTimesImageView is declared in the group with containerImageView, but in
                // the parameter list it comes after dateHTextView and right before
                // contentFajrLayout.
                this.alrabeeaTimesImageView = alrabeeaTimesImageView;
                this.contentFajrLayout = contentFajrLayout;
                this.remainingPrayerTextView = remainingPrayerTextView;
                this.fajrTextView = fajrTextView;
                this.azanTextView = azanTextView;
                this.prayerTextView = prayerTextView;
                this.ikamaTextView = ikamaTextView;
                this.fajrTimeTextView = fajrTimeTextView;
                this.remainingFajrTextView = remainingFajrTextView;
                this.contentSunriseLayout = contentSunriseLayout;
                this.sunriseTextView = sunriseTextView;
                this.sunriseTimeTextView = sunriseTimeTextView;
                this.remainingSunriseTextView = remainingSunriseTextView;
                this.contentDhuhrLayout = contentDhuhrLayout;
                this.dhuhrTextView = dhuhrTextView;
                this.dhuhrTextViewE = dhuhrTextViewE;
                this.sunriseTextViewE = sunriseTextViewE;
                this.dhuhrTimeTextView = dhuhrTimeTextView;
                this.remainingDhuhrTextView = remainingDhuhrTextView;
                this.contentAsrLayout = contentAsrLayout;
                this.asrTextView = asrTextView;
                this.asrTimeTextView = asrTimeTextView;
                this.remainingAsrTextView = remainingAsrTextView;
                this.contentMaghribLayout = contentMaghribLayout;
                this.maghribTextView = maghribTextView;
                this.maghribTimeTextView = maghribTimeTextView;
                this.remainingMaghribTextView = remainingMaghribTextView;
                this.contentIshaLayout = contentIshaLayout;
                this.ishaTextView = ishaTextView;
                this.ishaTimeTextView = ishaTimeTextView;
                this.remainingIshaTextView = remainingIshaTextView;
                this.imageViewBrownNew = imageViewBrownNew;
                this.fajrTimeTypeTextView = fajrTimeTypeTextView;
                this.sunriseTimeTypeTextView = sunriseTimeTypeTextView;
                this.dhuhrTimeTypeTextView = dhuhrTimeTypeTextView;
                this.asrTimeTypeTextView = asrTimeTypeTextView;
                this.maghribTimeTypeTextView = maghribTimeTypeTextView;
                this.ishaTimeTypeTextView = ishaTimeTypeTextView;
                this.fajrTimeLinearLayout = fajrTimeLinearLayout;
                this.sunriseTimeLinearLayout = sunriseTimeLinearLayout;
                this.dhuhrTimeLinearLayout = dhuhrTimeLinearLayout;
                this.asrTimeLinearLayout = asrTimeLinearLayout;
                this.maghribTimeLinearLayout = maghribTimeLinearLayout;
                this.ishaTimeLinearLayout = ishaTimeLinearLayout;
                this.fajrATimeLinearLayout = fajrATimeLinearLayout;
                this.sunriseATimeLinearLayout = sunriseATimeLinearLayout;
                this.dhuhrATimeLinearLayout = dhuhrATimeLinearLayout;
                this.asrATimeLinearLayout = asrATimeLinearLayout;
                this.maghribATimeLinearLayout = maghribATimeLinearLayout;
                this.ishaATimeLinearLayout = ishaATimeLinearLayout;
                this.imageSunriseView = imageSunriseView;
                this.imageFajrView = imageFajrView;
                this.imageDhuhrView = imageDhuhrView;
                this.imageAsrView = imageAsrView;
                this.imageMaghribView = imageMaghribView;
                this.imageIshaView = imageIshaView;
                this.fajrATimeTextView = fajrATimeTextView;
                this.fajrATimeTypeTextView = fajrATimeTypeTextView;
                this.sunriseATimeTextView = sunriseATimeTextView;
                this.sunriseATimeTypeTextView = sunriseATimeTypeTextView;
                this.dhuhrATimeTextView = dhuhrATimeTextView;
                this.dhuhrATimeTypeTextView = dhuhrATimeTypeTextView;
                this.asrATimeTextView = asrATimeTextView;
                this.asrATimeTypeTextView = asrATimeTypeTextView;
                this.maghribATimeTextView = maghribATimeTextView;
                this.maghribATimeTypeTextView = maghribATimeTypeTextView;
                this.ishaATimeTextView = ishaATimeTextView;
                this.ishaATimeTypeTextView = ishaATimeTypeTextView;
                this.athkarImageView = athkarImageView;
                this.athkarContainer = athkarContainer;
                this.athkarTimeTextView = athkarTimeTextView;
                this.athkarIcon = athkarIcon;
                this.athkarTime = athkarTime;
                this.athkarTextView = athkarTextView;
                // prayerTimeContainer is assigned here, near the end, matching its late position
                // among the parameters rather than its earlier place among the fields.
                this.prayerTimeContainer = prayerTimeContainer;
                this.announcementContainer = announcementContainer;
                // With this last assignment every final field is set, so the instance is complete
                // once the constructor returns; only the ikama delay fields may still be null.
                this.movingMessageTextView = movingMessageTextView;
        }
}
