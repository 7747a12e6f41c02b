/*
 * Holds typed references to the views of the layout_prayer_times_brown_new_3 layout, grouped by
 * name into Asr, Dhuhr, Fajr, Isha, Maghrib and Sunrise sets plus five iqama text views. A binding
 * is made in one of three ways: either inflate overload inflates the layout and hands its root to
 * bind, or a caller calls bind on a view it already has. bind looks up every required child by
 * resource id and throws a NullPointerException naming the first id it cannot find. Otherwise it
 * passes all the views to the private constructor, which only stores them in final fields. getRoot
 * then gives back the root LinearLayout to add to a hierarchy.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

/**
 * A {@link ViewBinding} for the resource {@code @layout/layout_prayer_times_brown_new_3.xml}.
 * <br><br>
 * All prayer-related views are scoped under one root layout.
 */
public final class LayoutPrayerTimesBrownNew3Binding implements ViewBinding {

    /**
     * Set only by the constructor and returned by getRoot. It is the same object as
     * contentPrayerItemConstraintLayoutMainActivity, because bind passes the one root view, cast
     * to LinearLayout, for both parameters.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Asr views.
     */
    @NonNull
    public final LinearLayout asrATimeLinearLayoutMainActivity;
    /**
     * With the four other Asr fields this forms the pattern shared by Dhuhr, Fajr, Isha and
     * Maghrib: two LinearLayouts and three TextViews. Each is looked up in bind by an id with the
     * same prefix and a _MainActivity suffix.
     */
    @NonNull
    public final TextView asrTextViewMainActivity;
    @NonNull
    public final LinearLayout asrTimeLinearLayoutMainActivity;
    /**
     * The Time LinearLayout and the Time TextView are fetched by separate ids, so nothing in this
     * class ties the TextView to being inside that LinearLayout; only the layout file decides
     * nesting.
     */
    @NonNull
    public final TextView asrTimeTextViewMainActivity;
    @NonNull
    public final TextView asrTimeTypeTextViewMainActivity;

    /**
     * Main content host.
     */
    @NonNull
    public final LinearLayout contentPrayerItemConstraintLayoutMainActivity;

    /**
     * Dhuhr views.
     */
    @NonNull
    public final LinearLayout dhuhrATimeLinearLayoutMainActivity;
    @NonNull
    public final TextView dhuhrTextViewMainActivity;
    @NonNull
    public final LinearLayout dhuhrTimeLinearLayoutMainActivity;
    @NonNull
    public final TextView dhuhrTimeTextViewMainActivity;
    @NonNull
    public final TextView dhuhrTimeTypeTextViewMainActivity;

    /**
     * Fajr views.
     */
    @NonNull
    public final LinearLayout fajrATimeLinearLayoutMainActivity;
    @NonNull
    public final TextView fajrTextViewMainActivity;
    @NonNull
    public final LinearLayout fajrTimeLinearLayoutMainActivity;
    @NonNull
    public final TextView fajrTimeTextViewMainActivity;
    @NonNull
    public final TextView fajrTimeTypeTextViewMainActivity;

    /**
     * Isha views.
     */
    @NonNull
    public final LinearLayout ishaATimeLinearLayoutMainActivity;
    @NonNull
    public final TextView ishaTextViewMainActivity;
    @NonNull
    public final LinearLayout ishaTimeLinearLayoutMainActivity;
    @NonNull
    public final TextView ishaTimeTextViewMainActivity;
    @NonNull
    public final TextView ishaTimeTypeTextViewMainActivity;

    /**
     * Maghrib views.
     */
    @NonNull
    public final LinearLayout maghribATimeLinearLayoutMainActivity;
    @NonNull
    public final TextView maghribTextViewMainActivity;
    @NonNull
    public final LinearLayout maghribTimeLinearLayoutMainActivity;
    @NonNull
    public final TextView maghribTimeTextViewMainActivity;
    @NonNull
    public final TextView maghribTimeTypeTextViewMainActivity;

    /**
     * Sunrise views.
     */
    @NonNull
    public final LinearLayout sunriseATimeLinearLayoutMainActivity;
    /**
     * Sunrise departs from the other groups. Its two TextViews beyond the name carry the ATime
     * prefix (ids sunriseATime_TextView_MainActivity and sunriseATimeType_TextView_MainActivity),
     * and there is no sunriseTime TextView.
     */
    @NonNull
    public final TextView sunriseATimeTextViewMainActivity;
    @NonNull
    public final TextView sunriseATimeTypeTextViewMainActivity;
    @NonNull
    public final TextView sunriseTextViewMainActivity;
    @NonNull
    public final LinearLayout sunriseTimeLinearLayoutMainActivity;

    /**
     * IQAMA times.
     */
    @NonNull
    public final TextView tvPrayerIkamaTimeAsr;
    /**
     * There is no iqama field for sunrise. The Dhuhr one is spelled dhur in both this field and
     * its id tv_prayer_ikama_time_dhur, so a search for dhuhr will not find it.
     */
    @NonNull
    public final TextView tvPrayerIkamaTimeDhur;
    @NonNull
    public final TextView tvPrayerIkamaTimeFajr;
    @NonNull
    public final TextView tvPrayerIkamaTimeIsha;
    @NonNull
    public final TextView tvPrayerIkamaTimeMaghrib;

    private LayoutPrayerTimesBrownNew3Binding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout asrATimeLinearLayoutMainActivity,
            @NonNull TextView asrTextViewMainActivity,
            @NonNull LinearLayout asrTimeLinearLayoutMainActivity,
            @NonNull TextView asrTimeTextViewMainActivity,
            @NonNull TextView asrTimeTypeTextViewMainActivity,

            @NonNull LinearLayout contentPrayerItemConstraintLayoutMainActivity,

            @NonNull LinearLayout dhuhrATimeLinearLayoutMainActivity,
            @NonNull TextView dhuhrTextViewMainActivity,
            @NonNull LinearLayout dhuhrTimeLinearLayoutMainActivity,
            @NonNull TextView dhuhrTimeTextViewMainActivity,
            @NonNull TextView dhuhrTimeTypeTextViewMainActivity,

            @NonNull LinearLayout fajrATimeLinearLayoutMainActivity,
            @NonNull TextView fajrTextViewMainActivity,
            @NonNull LinearLayout fajrTimeLinearLayoutMainActivity,
            @NonNull TextView fajrTimeTextViewMainActivity,
            @NonNull TextView fajrTimeTypeTextViewMainActivity,

            @NonNull LinearLayout ishaATimeLinearLayoutMainActivity,
            @NonNull TextView ishaTextViewMainActivity,
            @NonNull LinearLayout ishaTimeLinearLayoutMainActivity,
            @NonNull TextView ishaTimeTextViewMainActivity,
            @NonNull TextView ishaTimeTypeTextViewMainActivity,

            @NonNull LinearLayout maghribATimeLinearLayoutMainActivity,
            @NonNull TextView maghribTextViewMainActivity,
            @NonNull LinearLayout maghribTimeLinearLayoutMainActivity,
            @NonNull TextView maghribTimeTextViewMainActivity,
            @NonNull TextView maghribTimeTypeTextViewMainActivity,

            @NonNull LinearLayout sunriseATimeLinearLayoutMainActivity,
            @NonNull TextView sunriseATimeTextViewMainActivity,
            @NonNull TextView sunriseATimeTypeTextViewMainActivity,
            @NonNull TextView sunriseTextViewMainActivity,
            @NonNull LinearLayout sunriseTimeLinearLayoutMainActivity,

            @NonNull TextView tvPrayerIkamaTimeAsr,
            @NonNull TextView tvPrayerIkamaTimeDhur,
            @NonNull TextView tvPrayerIkamaTimeFajr,
            @NonNull TextView tvPrayerIkamaTimeIsha,
            @NonNull TextView tvPrayerIkamaTimeMaghrib
    ) {
        // All fields are final and Java requires each to be assigned exactly once here. Adding a
        // view therefore means a new field, a new parameter, an assignment, a lookup in bind and
        // an argument in the matching position of bind's constructor call.
        this.rootView = rootView;

        this.asrATimeLinearLayoutMainActivity = asrATimeLinearLayoutMainActivity;
        this.asrTextViewMainActivity = asrTextViewMainActivity;
        this.asrTimeLinearLayoutMainActivity = asrTimeLinearLayoutMainActivity;
        this.asrTimeTextViewMainActivity = asrTimeTextViewMainActivity;
        this.asrTimeTypeTextViewMainActivity = asrTimeTypeTextViewMainActivity;

        // Receives the root itself rather than a child found by id, so writing to this field's
        // view and to getRoot() affects one and the same LinearLayout.
        this.contentPrayerItemConstraintLayoutMainActivity = contentPrayerItemConstraintLayoutMainActivity;

        this.dhuhrATimeLinearLayoutMainActivity = dhuhrATimeLinearLayoutMainActivity;
        this.dhuhrTextViewMainActivity = dhuhrTextViewMainActivity;
        this.dhuhrTimeLinearLayoutMainActivity = dhuhrTimeLinearLayoutMainActivity;
        this.dhuhrTimeTextViewMainActivity = dhuhrTimeTextViewMainActivity;
        this.dhuhrTimeTypeTextViewMainActivity = dhuhrTimeTypeTextViewMainActivity;

        this.fajrATimeLinearLayoutMainActivity = fajrATimeLinearLayoutMainActivity;
        this.fajrTextViewMainActivity = fajrTextViewMainActivity;
        this.fajrTimeLinearLayoutMainActivity = fajrTimeLinearLayoutMainActivity;
        this.fajrTimeTextViewMainActivity = fajrTimeTextViewMainActivity;
        this.fajrTimeTypeTextViewMainActivity = fajrTimeTypeTextViewMainActivity;

        this.ishaATimeLinearLayoutMainActivity = ishaATimeLinearLayoutMainActivity;
        this.ishaTextViewMainActivity = ishaTextViewMainActivity;
        this.ishaTimeLinearLayoutMainActivity = ishaTimeLinearLayoutMainActivity;
        this.ishaTimeTextViewMainActivity = ishaTimeTextViewMainActivity;
        this.ishaTimeTypeTextViewMainActivity = ishaTimeTypeTextViewMainActivity;

        this.maghribATimeLinearLayoutMainActivity = maghribATimeLinearLayoutMainActivity;
        this.maghribTextViewMainActivity = maghribTextViewMainActivity;
        this.maghribTimeLinearLayoutMainActivity = maghribTimeLinearLayoutMainActivity;
        this.maghribTimeTextViewMainActivity = maghribTimeTextViewMainActivity;
        this.maghribTimeTypeTextViewMainActivity = maghribTimeTypeTextViewMainActivity;

        this.sunriseATimeLinearLayoutMainActivity = sunriseATimeLinearLayoutMainActivity;
        this.sunriseATimeTextViewMainActivity = sunriseATimeTextViewMainActivity;
        this.sunriseATimeTypeTextViewMainActivity = sunriseATimeTypeTextViewMainActivity;
        this.sunriseTextViewMainActivity = sunriseTextViewMainActivity;
        this.sunriseTimeLinearLayoutMainActivity = sunriseTimeLinearLayoutMainActivity;

        this.tvPrayerIkamaTimeAsr = tvPrayerIkamaTimeAsr;
        this.tvPrayerIkamaTimeDhur = tvPrayerIkamaTimeDhur;
        this.tvPrayerIkamaTimeFajr = tvPrayerIkamaTimeFajr;
        this.tvPrayerIkamaTimeIsha = tvPrayerIkamaTimeIsha;
        this.tvPrayerIkamaTimeMaghrib = tvPrayerIkamaTimeMaghrib;
    }

    /**
     * Overrides ViewBinding.getRoot, which is declared to return View, with the narrower
     * LinearLayout type, so callers get the root without a cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the stored field rather than doing a fresh lookup, so it yields the view bind
        // received even if that view has since been moved or detached.
        return rootView;
    }

    /**
     * Inflate without attaching.
     */
    @NonNull
    public static LayoutPrayerTimesBrownNew3Binding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout_ attributes have no parent to produce
        // LayoutParams from, and nothing is attached; the caller must add binding.getRoot() to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate with optional parent/attach behavior.
     */
    @NonNull
    public static LayoutPrayerTimesBrownNew3Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is given to the inflater only so it can build LayoutParams for the root, and
        // the attach flag is always false here. With true, LayoutInflater would return the parent
        // instead of the layout root, and bind would then search the wrong view. Attaching is done
        // by hand below instead.
        @NonNull final View root = inflater.inflate(R.layout.layout_prayer_times_brown_new_3, parent, false);
        // A true attachToParent needs a non-null parent; with a null parent, addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing, the root is already in the
        // parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Bind an already-inflated view.
     */
    @NonNull
    public static LayoutPrayerTimesBrownNew3Binding bind(@NonNull final View rootView) {

        // Asr
        final LinearLayout asrATimeLinearLayoutMainActivity =
                ViewBindings.findChildViewById(rootView, R.id.asrATime_LinearLayout_MainActivity);
        // findChildViewById searches beneath rootView, not rootView itself, and returns null when
        // no view has the id. Each null is turned into an exception at once, so the first missing
        // id in lookup order is the one reported and later ids are not checked. A view of a
        // different type under the id fails at this assignment with ClassCastException instead.
        if (asrATimeLinearLayoutMainActivity == null) throw missingId(R.id.asrATime_LinearLayout_MainActivity, rootView);

        final TextView asrTextViewMainActivity =
                ViewBindings.findChildViewById(rootView, R.id.asr_TextView_MainActivity);
        if (asrTextViewMainActivity == null) throw missingId(R.id.asr_TextView_MainActivity, rootView);

        final LinearLayout asrTimeLinearLayoutMainActivity =
                ViewBindings.findChildViewById(rootView, R.id.asrTime_LinearLayout_MainActivity);
        if (asrTimeLinearLayoutMainActivity == null) throw missingId(R.id.asrTime_LinearLayout_MainActivity, rootView);

        final TextView asrTimeTextViewMainActivity =
                ViewBindings.findChildViewById(rootView, R.id.asrTime_TextView_MainActivity);
        if (asrTimeTextViewMainActivity == null) throw missingId(R.id.asrTime_TextView_MainActivity, rootView);

        final TextView asrTimeTypeTextViewMainActivity =
                ViewBindings.findChildViewById(rootView, R.id.asrTimeType_TextView_MainActivity);
        if (asrTimeTypeTextViewMainActivity == null) throw missingId(R.id.asrTimeType_TextView_MainActivity, rootView);

        // Main container
        final LinearLayout contentPrayerItemConstraintLayoutMainActivity =
                (LinearLayout) rootView;

        // Dhuhr
        final LinearLayout dhuhrATimeLinearLayoutMainActivity =
                ViewBindings.findChildViewById(rootView, R.id.dhuhrATime_LinearLayout_MainActivity);
        // The statement above casts the root to LinearLayout. A root of another type therefore
        // throws ClassCastException there, after all five Asr lookups succeeded and before any
        // Dhuhr lookup runs.
        if (dhuhrATimeLinearLayoutMainActivity == null) throw missingId(R.id.dhuhrATime_LinearLayout_MainActivity, rootView);

        final TextView dhuhrTextViewMainActivity =
                ViewBindings.findChildViewById(rootView, R.id.dhuhr_TextView_MainActivity);
        if (dhuhrTextViewMainActivity == null) throw missingId(R.id.dhuhr_TextView_MainActivity, rootView);

        final LinearLayout dhuhrTimeLinearLayoutMainActivity =
                ViewBindings.findChildViewById(rootView, R.id.dhuhrTime_LinearLayout_MainActivity);
        if (dhuhrTimeLinearLayoutMainActivity == null) throw missingId(R.id.dhuhrTime_LinearLayout_MainActivity, rootView);

        final TextView dhuhrTimeTextViewMainActivity =
                ViewBindings.findChildViewById(rootView, R.id.dhuhrTime_TextView_MainActivity);
        if (dhuhrTimeTextViewMainActivity == null) throw missingId(R.id.dhuhrTime_TextView_MainActivity, rootView);

        final TextView dhuhrTimeTypeTextViewMainActivity =
                ViewBindings.findChildViewById(rootView, R.id.dhuhrTimeType_TextView_MainActivity);
        if (dhuhrTimeTypeTextViewMainActivity == null) throw missingId(R.id.dhuhrTimeType_TextView_MainActivity, rootView);

        // Fajr
        final LinearLayout fajrATimeLinearLayoutMainActivity =
                ViewBindings.findChildViewById(rootView, R.id.fajrATime_LinearLayout_MainActivity);
        // Lookups run in alphabetical order of field name (asr, content, dhuhr, fajr, isha,
        // maghrib, sunrise, tv), not prayer order. This order matters only for which missing id is
        // reported first.
        if (fajrATimeLinearLayoutMainActivity == null) throw missingId(R.id.fajrATime_LinearLayout_MainActivity, rootView);

        final TextView fajrTextViewMainActivity =
                ViewBindings.findChildViewById(rootView, R.id.fajr_TextView_MainActivity);
        if (fajrTextViewMainActivity == null) throw missingId(R.id.fajr_TextView_MainActivity, rootView);

        final LinearLayout fajrTimeLinearLayoutMainActivity =
                ViewBindings.findChildViewById(rootView, R.id.fajrTime_LinearLayout_MainActivity);
        if (fajrTimeLinearLayoutMainActivity == null) throw missingId(R.id.fajrTime_LinearLayout_MainActivity, rootView);

        final TextView fajrTimeTextViewMainActivity =
                ViewBindings.findChildViewById(rootView, R.id.fajrTime_TextView_MainActivity);
        if (fajrTimeTextViewMainActivity == null) throw missingId(R.id.fajrTime_TextView_MainActivity, rootView);

        final TextView fajrTimeTypeTextViewMainActivity =
                ViewBindings.findChildViewById(rootView, R.id.fajrTimeType_TextView_MainActivity);
        if (fajrTimeTypeTextViewMainActivity == null) throw missingId(R.id.fajrTimeType_TextView_MainActivity, rootView);

        // Isha
        final LinearLayout ishaATimeLinearLayoutMainActivity =
                ViewBindings.findChildViewById(rootView, R.id.ishaATime_LinearLayout_MainActivity);
        if (ishaATimeLinearLayoutMainActivity == null) throw missingId(R.id.ishaATime_LinearLayout_MainActivity, rootView);

        final TextView ishaTextViewMainActivity =
                ViewBindings.findChildViewById(rootView, R.id.isha_TextView_MainActivity);
        if (ishaTextViewMainActivity == null) throw missingId(R.id.isha_TextView_MainActivity, rootView);

        final LinearLayout ishaTimeLinearLayoutMainActivity =
                ViewBindings.findChildViewById(rootView, R.id.ishaTime_LinearLayout_MainActivity);
        if (ishaTimeLinearLayoutMainActivity == null) throw missingId(R.id.ishaTime_LinearLayout_MainActivity, rootView);

        final TextView ishaTimeTextViewMainActivity =
                ViewBindings.findChildViewById(rootView, R.id.ishaTime_TextView_MainActivity);
        if (ishaTimeTextViewMainActivity == null) throw missingId(R.id.ishaTime_TextView_MainActivity, rootView);

        final TextView ishaTimeTypeTextViewMainActivity =
                ViewBindings.findChildViewById(rootView, R.id.ishaTimeType_TextView_MainActivity);
        if (ishaTimeTypeTextViewMainActivity == null) throw missingId(R.id.ishaTimeType_TextView_MainActivity, rootView);

        // Maghrib
        final LinearLayout maghribATimeLinearLayoutMainActivity =
                ViewBindings.findChildViewById(rootView, R.id.maghribATime_LinearLayout_MainActivity);
        if (maghribATimeLinearLayoutMainActivity == null) throw missingId(R.id.maghribATime_LinearLayout_MainActivity, rootView);

        final TextView maghribTextViewMainActivity =
                ViewBindings.findChildViewById(rootView, R.id.maghrib_TextView_MainActivity);
        if (maghribTextViewMainActivity == null) throw missingId(R.id.maghrib_TextView_MainActivity, rootView);

        final LinearLayout maghribTimeLinearLayoutMainActivity =
                ViewBindings.findChildViewById(rootView, R.id.maghribTime_LinearLayout_MainActivity);
        if (maghribTimeLinearLayoutMainActivity == null) throw missingId(R.id.maghribTime_LinearLayout_MainActivity, rootView);

        final TextView maghribTimeTextViewMainActivity =
                ViewBindings.findChildViewById(rootView, R.id.maghribTime_TextView_MainActivity);
        if (maghribTimeTextViewMainActivity == null) throw missingId(R.id.maghribTime_TextView_MainActivity, rootView);

        final TextView maghribTimeTypeTextViewMainActivity =
                ViewBindings.findChildViewById(rootView, R.id.maghribTimeType_TextView_MainActivity);
        if (maghribTimeTypeTextViewMainActivity == null) throw missingId(R.id.maghribTimeType_TextView_MainActivity, rootView);

        // Sunrise
        final LinearLayout sunriseATimeLinearLayoutMainActivity =
                ViewBindings.findChildViewById(rootView, R.id.sunriseATime_LinearLayout_MainActivity);
        if (sunriseATimeLinearLayoutMainActivity == null) throw missingId(R.id.sunriseATime_LinearLayout_MainActivity, rootView);

        final TextView sunriseATimeTextViewMainActivity =
                ViewBindings.findChildViewById(rootView, R.id.sunriseATime_TextView_MainActivity);
        if (sunriseATimeTextViewMainActivity == null) throw missingId(R.id.sunriseATime_TextView_MainActivity, rootView);

        final TextView sunriseATimeTypeTextViewMainActivity =
                ViewBindings.findChildViewById(rootView, R.id.sunriseATimeType_TextView_MainActivity);
        if (sunriseATimeTypeTextViewMainActivity == null) throw missingId(R.id.sunriseATimeType_TextView_MainActivity, rootView);

        final TextView sunriseTextViewMainActivity =
                ViewBindings.findChildViewById(rootView, R.id.sunrise_TextView_MainActivity);
        if (sunriseTextViewMainActivity == null) throw missingId(R.id.sunrise_TextView_MainActivity, rootView);

        final LinearLayout sunriseTimeLinearLayoutMainActivity =
                ViewBindings.findChildViewById(rootView, R.id.sunriseTime_LinearLayout_MainActivity);
        if (sunriseTimeLinearLayoutMainActivity == null) throw missingId(R.id.sunriseTime_LinearLayout_MainActivity, rootView);

        // IQAMA
        final TextView tvPrayerIkamaTimeAsr =
                ViewBindings.findChildViewById(rootView, R.id.tv_prayer_ikama_time_asr);
        // The iqama views are as mandatory as the rest; a layout variant lacking any of these five
        // ids cannot be bound at all.
        if (tvPrayerIkamaTimeAsr == null) throw missingId(R.id.tv_prayer_ikama_time_asr, rootView);

        final TextView tvPrayerIkamaTimeDhur =
                ViewBindings.findChildViewById(rootView, R.id.tv_prayer_ikama_time_dhur);
        if (tvPrayerIkamaTimeDhur == null) throw missingId(R.id.tv_prayer_ikama_time_dhur, rootView);

        final TextView tvPrayerIkamaTimeFajr =
                ViewBindings.findChildViewById(rootView, R.id.tv_prayer_ikama_time_fajr);
        if (tvPrayerIkamaTimeFajr == null) throw missingId(R.id.tv_prayer_ikama_time_fajr, rootView);

        final TextView tvPrayerIkamaTimeIsha =
                ViewBindings.findChildViewById(rootView, R.id.tv_prayer_ikama_time_isha);
        if (tvPrayerIkamaTimeIsha == null) throw missingId(R.id.tv_prayer_ikama_time_isha, rootView);

        final TextView tvPrayerIkamaTimeMaghrib =
                ViewBindings.findChildViewById(rootView, R.id.tv_prayer_ikama_time_maghrib);
        if (tvPrayerIkamaTimeMaghrib == null) throw missingId(R.id.tv_prayer_ikama_time_maghrib, rootView);

        // The root is cast again for the first parameter. Arguments must follow the constructor's
        // parameter order exactly: many share the types LinearLayout and TextView, so a swap would
        // still compile but put views in the wrong fields.
        return new LayoutPrayerTimesBrownNew3Binding(
                (LinearLayout) rootView,

                asrATimeLinearLayoutMainActivity,
                asrTextViewMainActivity,
                asrTimeLinearLayoutMainActivity,
                asrTimeTextViewMainActivity,
                asrTimeTypeTextViewMainActivity,

                contentPrayerItemConstraintLayoutMainActivity,

                dhuhrATimeLinearLayoutMainActivity,
                dhuhrTextViewMainActivity,
                dhuhrTimeLinearLayoutMainActivity,
                dhuhrTimeTextViewMainActivity,
                dhuhrTimeTypeTextViewMainActivity,

                fajrATimeLinearLayoutMainActivity,
                fajrTextViewMainActivity,
                fajrTimeLinearLayoutMainActivity,
                fajrTimeTextViewMainActivity,
                fajrTimeTypeTextViewMainActivity,

                ishaATimeLinearLayoutMainActivity,
                ishaTextViewMainActivity,
                ishaTimeLinearLayoutMainActivity,
                ishaTimeTextViewMainActivity,
                ishaTimeTypeTextViewMainActivity,

                maghribATimeLinearLayoutMainActivity,
                maghribTextViewMainActivity,
                maghribTimeLinearLayoutMainActivity,
                maghribTimeTextViewMainActivity,
                maghribTimeTypeTextViewMainActivity,

                sunriseATimeLinearLayoutMainActivity,
                sunriseATimeTextViewMainActivity,
                sunriseATimeTypeTextViewMainActivity,
                sunriseTextViewMainActivity,
                sunriseTimeLinearLayoutMainActivity,

                tvPrayerIkamaTimeAsr,
                tvPrayerIkamaTimeDhur,
                tvPrayerIkamaTimeFajr,
                tvPrayerIkamaTimeIsha,
                tvPrayerIkamaTimeMaghrib
        );
    }

    /**
     * Builds the standard NPE for a missing required view.
     */
    @NonNull
    private static NullPointerException missingId(int id, @NonNull View rootView) {
        // Returned, not thrown, so each call site writes throw missingId(...) and the compiler
        // sees that branch end. getResourceName turns the int id into its package:type/entry name,
        // so the message shows a readable id rather than a number.
        return new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id)
        );
    }
}
