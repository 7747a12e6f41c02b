/*
 * Looks up the views of an activity's layout once and keeps them in public final fields, so other
 * code can read and change them without repeated findViewById calls. The constructor holds all the
 * logic. It first resolves three containers and four shared labels. It then resolves one block of
 * views per row in a fixed order: fajr, sunrise, dhuhr, asr, maghrib, isha. Every row has the same
 * core set of views: a content layout, a name label, two time and type label pairs with their
 * wrapping layouts, a remaining-time label and an image. An instance only refers to the view
 * hierarchy of the activity it was built from.
 */
package com.bravonia.alrbea.UI.uicontainers;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravonia.alrbea.R;

public class PrayerUILayouts {

    /**
     * Typed as ViewGroup, so the layout may use any ViewGroup subclass for these ids; the generic
     * findViewById casts to the field type, and a view of an incompatible type throws
     * ClassCastException during construction.
     */
    public final ViewGroup prayerTimeContainer, announcementContainer, athkarContainer;
    /**
     * These labels are single shared views, unlike the per-row fields below, which repeat for
     * every prayer.
     */
    public final TextView remainingPrayerTextView, azanTextView, prayerTextView, ikamaTextView;
    // فجر
    public final LinearLayout contentFajrLayout;
    /**
     * Each row has two time and type label pairs, the plain pair and the "A" pair, each with its
     * own remaining-time label.
     */
    public final TextView fajrTextView,
            fajrTimeTextView,
            fajrTimeTypeTextView,
            fajrATimeTextView,
            fajrATimeTypeTextView,
            remainingFajrTextView;
    /**
     * Layouts that wrap each time and type pair, so a whole pair can be handled as one view.
     */
    public final LinearLayout fajrTimeLinearLayout, fajrATimeLinearLayout;
    public final ImageView imagefajrView;
    public final TextView tvIkamaDelayFajr;

    // شروق
    public final LinearLayout contentSunriseLayout;
    /**
     * Sunrise and dhuhr are the only rows with a second name field ending in "e", bound to an id
     * ending in E.
     */
    public final TextView sunriseTextView,sunriseTextViewe,
            sunriseTimeTextView,
            sunriseTimeTypeTextView,
            sunriseATimeTextView,
            sunriseATimeTypeTextView,
            remainingSunriseTextView;
    public final LinearLayout sunriseTimeLinearLayout, sunriseATimeLinearLayout;
    public final ImageView imageSunriseView;
    /**
     * Held as a plain View, not a TextView, so callers can use only View methods, such as
     * visibility, unless they cast. Sunrise has this field instead of an ikama delay label.
     */
    public final View tvSunriseEnglishName;

    // ظهر
    public final LinearLayout contentDhuhrLayout;
    public final TextView dhuhrTextView,dhuhrTextViewe,
            dhuhrTimeTextView,
            dhuhrTimeTypeTextView,
            dhuhrATimeTextView,
            dhuhrATimeTypeTextView,
            remainingDhuhrTextView;
    public final LinearLayout dhuhrTimeLinearLayout, dhuhrATimeLinearLayout;
    public final ImageView imagedhuhrView;
    /**
     * Asr, maghrib and isha repeat this layout without the extra "e" name field.
     */
    public final TextView tvIkamaDelayDhur;

    // عصر
    public final LinearLayout contentAsrLayout;
    public final TextView asrTextView, asrTimeTextView, asrTimeTypeTextView, asrATimeTextView, asrATimeTypeTextView, remainingAsrTextView;
    public final LinearLayout asrTimeLinearLayout, asrATimeLinearLayout;
    public final ImageView imageasrView;
    public final TextView tvIkamaDelayAsr;

    // مغرب
    public final LinearLayout contentMaghribLayout;
    public final TextView maghribTextView, maghribTimeTextView, maghribTimeTypeTextView, maghribATimeTextView, maghribATimeTypeTextView, remainingMaghribTextView;
    public final LinearLayout maghribTimeLinearLayout, maghribATimeLinearLayout;
    public final ImageView imagemaghribView;
    public final TextView tvIkamaDelayMaghreb;

    // عشاء
    public final LinearLayout contentIshaLayout;
    public final TextView ishaTextView,
            ishaTimeTextView,
            ishaTimeTypeTextView,
            ishaATimeTextView,
            ishaATimeTypeTextView,
            remainingIshaTextView;
    public final LinearLayout ishaTimeLinearLayout, ishaATimeLinearLayout;
    public final ImageView imageishaView;
    public final TextView tvIkamaDelayIsha;

    /**
     * Construct only after the activity's content view is set, because findViewById searches the
     * current hierarchy; any id missing from that layout leaves its field null without error, and
     * the failure shows only at first use.
     */
    public PrayerUILayouts(Activity activity) {

        // Each lookup is independent of the others, so the order of assignments has no effect
        // beyond readability; Java still requires every final field to be assigned exactly once
        // here.
        prayerTimeContainer = activity.findViewById(R.id.prayerTimeItem_include_MainActivity);
        announcementContainer = activity.findViewById(R.id.announcement_include_MainActivity);
        athkarContainer = activity.findViewById(R.id.layout_athkar);
        remainingPrayerTextView = activity.findViewById(R.id.remainingPrayer_TextView_MainActivity);
        azanTextView = activity.findViewById(R.id.azan_TextView_MainActivity);
        prayerTextView = activity.findViewById(R.id.prayer_TextView_MainActivity);
        ikamaTextView = activity.findViewById(R.id.ikama_TextView_MainActivity);
        // فجر
        contentFajrLayout = activity.findViewById(R.id.contentFajr_LinearLayout_MainActivity);
        fajrTextView = activity.findViewById(R.id.fajr_TextView_MainActivity);
        fajrTimeTextView = activity.findViewById(R.id.fajrTime_TextView_MainActivity);
        fajrTimeTypeTextView = activity.findViewById(R.id.fajrTimeType_TextView_MainActivity);
        fajrATimeTextView = activity.findViewById(R.id.fajrATime_TextView_MainActivity);
        fajrATimeTypeTextView = activity.findViewById(R.id.fajrATimeType_TextView_MainActivity);
        remainingFajrTextView = activity.findViewById(R.id.remainingFajr_TextView_MainActivity);
        fajrTimeLinearLayout = activity.findViewById(R.id.fajrTime_LinearLayout_MainActivity);
        fajrATimeLinearLayout = activity.findViewById(R.id.fajrATime_LinearLayout_MainActivity);
        imagefajrView = activity.findViewById(R.id.imageFajr_View_MainActivity);
        // The ikama delay ids follow a tv_prayer_ikama_time_* pattern rather than the
        // *_MainActivity pattern, so renaming views in the layout means updating both naming
        // schemes.
        tvIkamaDelayFajr = activity.findViewById(R.id.tv_prayer_ikama_time_fajr);

        // شروق
        contentSunriseLayout = activity.findViewById(R.id.contentSunrise_LinearLayout_MainActivity);
        sunriseTextView = activity.findViewById(R.id.sunrise_TextView_MainActivity);
        // Resolves the id with the trailing E, separate from the sunrise id on the line above.
        sunriseTextViewe = activity.findViewById(R.id.sunrise_TextView_MainActivityE);

        sunriseTimeTextView = activity.findViewById(R.id.sunriseTime_TextView_MainActivity);
        sunriseTimeTypeTextView = activity.findViewById(R.id.sunriseTimeType_TextView_MainActivity);
        sunriseATimeTextView = activity.findViewById(R.id.sunriseATime_TextView_MainActivity);
        sunriseATimeTypeTextView = activity.findViewById(R.id.sunriseATimeType_TextView_MainActivity);
        remainingSunriseTextView = activity.findViewById(R.id.remainingSunrise_TextView_MainActivity);
        sunriseTimeLinearLayout = activity.findViewById(R.id.sunriseTime_LinearLayout_MainActivity);
        sunriseATimeLinearLayout = activity.findViewById(R.id.sunriseATime_LinearLayout_MainActivity);
        imageSunriseView = activity.findViewById(R.id.imageSunrise_View_MainActivity);
        // The view for the _en id is kept untyped, matching its View field.
        tvSunriseEnglishName = activity.findViewById(R.id.sunrise_TextView_MainActivity_en);

        // ظهر
        contentDhuhrLayout = activity.findViewById(R.id.contentDhuhr_LinearLayout_MainActivity);
        dhuhrTextView = activity.findViewById(R.id.dhuhr_TextView_MainActivity);
        // Dhuhr's second name label, paired like sunrise's with an id ending in E.
        dhuhrTextViewe = activity.findViewById(R.id.dhuhr_TextView_MainActivityE);
        dhuhrTimeTextView = activity.findViewById(R.id.dhuhrTime_TextView_MainActivity);
        dhuhrTimeTypeTextView = activity.findViewById(R.id.dhuhrTimeType_TextView_MainActivity);
        dhuhrATimeTextView = activity.findViewById(R.id.dhuhrATime_TextView_MainActivity);
        dhuhrATimeTypeTextView = activity.findViewById(R.id.dhuhrATimeType_TextView_MainActivity);
        remainingDhuhrTextView = activity.findViewById(R.id.remainingDhuhr_TextView_MainActivity);
        dhuhrTimeLinearLayout = activity.findViewById(R.id.dhuhrTime_LinearLayout_MainActivity);
        dhuhrATimeLinearLayout = activity.findViewById(R.id.dhuhrATime_LinearLayout_MainActivity);
        imagedhuhrView = activity.findViewById(R.id.imageDhuhr_View_MainActivity);
        // The field and the id use the spelling "dhur", unlike the "dhuhr" used by the other dhuhr
        // ids.
        tvIkamaDelayDhur = activity.findViewById(R.id.tv_prayer_ikama_time_dhur);

        // عصر
        contentAsrLayout = activity.findViewById(R.id.contentAsr_LinearLayout_MainActivity);
        asrTextView = activity.findViewById(R.id.asr_TextView_MainActivity);
        asrTimeTextView = activity.findViewById(R.id.asrTime_TextView_MainActivity);
        asrTimeTypeTextView = activity.findViewById(R.id.asrTimeType_TextView_MainActivity);
        asrATimeTextView = activity.findViewById(R.id.asrATime_TextView_MainActivity);
        asrATimeTypeTextView = activity.findViewById(R.id.asrATimeType_TextView_MainActivity);
        remainingAsrTextView = activity.findViewById(R.id.remainingAsr_TextView_MainActivity);
        asrTimeLinearLayout = activity.findViewById(R.id.asrTime_LinearLayout_MainActivity);
        asrATimeLinearLayout = activity.findViewById(R.id.asrATime_LinearLayout_MainActivity);
        imageasrView = activity.findViewById(R.id.imageAsr_View_MainActivity);
        tvIkamaDelayAsr = activity.findViewById(R.id.tv_prayer_ikama_time_asr);

        // مغرب
        contentMaghribLayout = activity.findViewById(R.id.contentMaghrib_LinearLayout_MainActivity);
        maghribTextView = activity.findViewById(R.id.maghrib_TextView_MainActivity);
        maghribTimeTextView = activity.findViewById(R.id.maghribTime_TextView_MainActivity);
        maghribTimeTypeTextView = activity.findViewById(R.id.maghribTimeType_TextView_MainActivity);
        maghribATimeTextView = activity.findViewById(R.id.maghribATime_TextView_MainActivity);
        maghribATimeTypeTextView = activity.findViewById(R.id.maghribATimeType_TextView_MainActivity);
        remainingMaghribTextView = activity.findViewById(R.id.remainingMaghrib_TextView_MainActivity);
        maghribTimeLinearLayout = activity.findViewById(R.id.maghribTime_LinearLayout_MainActivity);
        maghribATimeLinearLayout = activity.findViewById(R.id.maghribATime_LinearLayout_MainActivity);
        imagemaghribView = activity.findViewById(R.id.imageMaghrib_View_MainActivity);
        // The field uses "Maghreb" while the id uses "maghrib", so searching for this view needs
        // both spellings.
        tvIkamaDelayMaghreb = activity.findViewById(R.id.tv_prayer_ikama_time_maghrib);

        // عشاء
        contentIshaLayout = activity.findViewById(R.id.contentIsha_LinearLayout_MainActivity);
        ishaTextView = activity.findViewById(R.id.isha_TextView_MainActivity);
        ishaTimeTextView = activity.findViewById(R.id.ishaTime_TextView_MainActivity);
        ishaTimeTypeTextView = activity.findViewById(R.id.ishaTimeType_TextView_MainActivity);
        ishaATimeTextView = activity.findViewById(R.id.ishaATime_TextView_MainActivity);
        ishaATimeTypeTextView = activity.findViewById(R.id.ishaATimeType_TextView_MainActivity);
        remainingIshaTextView = activity.findViewById(R.id.remainingIsha_TextView_MainActivity);
        ishaTimeLinearLayout = activity.findViewById(R.id.ishaTime_LinearLayout_MainActivity);
        ishaATimeLinearLayout = activity.findViewById(R.id.ishaATime_LinearLayout_MainActivity);
        imageishaView = activity.findViewById(R.id.imageIsha_View_MainActivity);
        // Last lookup; once the constructor returns, every field has been assigned, though any of
        // them may be null if the layout lacks that id.
        tvIkamaDelayIsha = activity.findViewById(R.id.tv_prayer_ikama_time_isha);
    }
}
