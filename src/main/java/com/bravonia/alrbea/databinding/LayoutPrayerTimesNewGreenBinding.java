/*
 * Wraps one inflated prayer-times layout and gives typed references to its views, so callers read
 * and set them through fields instead of repeated ID lookups. Both inflate overloads inflate
 * R.layout.layout_prayer_times_new_green and pass the resulting root to bind. bind resolves every
 * required child by ID, in a fixed order, and stops at the first one that is absent by throwing
 * with that ID's resource name. Only when every lookup succeeds does bind call the private
 * constructor, which stores each reference in a final field; getRoot then returns the root
 * LinearLayout. The IDs form one group per prayer (fajr, dhuhr, asr, maghrib, isha), a smaller
 * sunrise group, content layouts, and one ikama text view for each of the five prayers.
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
 * Holds fifty-one public view references plus the private root. No field is reassigned after
 * construction, so each field keeps pointing at the view found during bind even if the tree is
 * later changed. Holding a binding keeps every referenced view reachable, so the whole tree stays
 * alive as long as the binding does.
 */
public final class LayoutPrayerTimesNewGreenBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns it, and it is the same object
   * stored in contentPrayerItemConstraintLayoutMainActivity.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once bind returns, because bind throws before constructing if
   * any lookup yields null. The one field not filled by an ID lookup is
   * contentPrayerItemConstraintLayoutMainActivity.
   */
  @NonNull
  public final LinearLayout asrATimeLinearLayoutMainActivity;

  @NonNull
  public final TextView asrATimeTextViewMainActivity;

  @NonNull
  public final TextView asrATimeTypeTextViewMainActivity;

  @NonNull
  public final TextView asrTextViewMainActivity;

  @NonNull
  public final LinearLayout asrTimeLinearLayoutMainActivity;

  @NonNull
  public final TextView asrTimeTextViewMainActivity;

  @NonNull
  public final TextView asrTimeTypeTextViewMainActivity;

  /**
   * One content layout per prayer is resolved by its own ID; each may sit at any depth below the
   * root, not only as a direct child.
   */
  @NonNull
  public final LinearLayout contentAsrLinearLayoutMainActivity;

  @NonNull
  public final LinearLayout contentDhuhrLinearLayoutMainActivity;

  @NonNull
  public final LinearLayout contentFajrLinearLayoutMainActivity;

  @NonNull
  public final LinearLayout contentIshaLinearLayoutMainActivity;

  /**
   * Resolved from content_LinearLayout_MainActivity, an ID separate from the five per-prayer
   * content IDs; if it is missing, that entry name is what the exception reports.
   */
  @NonNull
  public final LinearLayout contentLinearLayoutMainActivity;

  @NonNull
  public final LinearLayout contentMaghribLinearLayoutMainActivity;

  /**
   * Not found by ID: bind fills it with the root view itself, so this field and getRoot() return
   * the same LinearLayout, and a change made through one is visible through the other.
   */
  @NonNull
  public final LinearLayout contentPrayerItemConstraintLayoutMainActivity;

  @NonNull
  public final LinearLayout dhuhrATimeLinearLayoutMainActivity;

  @NonNull
  public final TextView dhuhrATimeTextViewMainActivity;

  @NonNull
  public final TextView dhuhrATimeTypeTextViewMainActivity;

  @NonNull
  public final TextView dhuhrTextViewMainActivity;

  @NonNull
  public final LinearLayout dhuhrTimeLinearLayoutMainActivity;

  @NonNull
  public final TextView dhuhrTimeTextViewMainActivity;

  @NonNull
  public final TextView dhuhrTimeTypeTextViewMainActivity;

  @NonNull
  public final LinearLayout fajrATimeLinearLayoutMainActivity;

  @NonNull
  public final TextView fajrATimeTextViewMainActivity;

  @NonNull
  public final TextView fajrATimeTypeTextViewMainActivity;

  @NonNull
  public final TextView fajrTextViewMainActivity;

  @NonNull
  public final LinearLayout fajrTimeLinearLayoutMainActivity;

  @NonNull
  public final TextView fajrTimeTextViewMainActivity;

  @NonNull
  public final TextView fajrTimeTypeTextViewMainActivity;

  @NonNull
  public final LinearLayout ishaATimeLinearLayoutMainActivity;

  @NonNull
  public final TextView ishaATimeTextViewMainActivity;

  @NonNull
  public final TextView ishaATimeTypeTextViewMainActivity;

  @NonNull
  public final TextView ishaTextViewMainActivity;

  @NonNull
  public final LinearLayout ishaTimeLinearLayoutMainActivity;

  @NonNull
  public final TextView ishaTimeTextViewMainActivity;

  @NonNull
  public final TextView ishaTimeTypeTextViewMainActivity;

  @NonNull
  public final LinearLayout maghribATimeLinearLayoutMainActivity;

  @NonNull
  public final TextView maghribATimeTextViewMainActivity;

  @NonNull
  public final TextView maghribATimeTypeTextViewMainActivity;

  @NonNull
  public final TextView maghribTextViewMainActivity;

  @NonNull
  public final LinearLayout maghribTimeLinearLayoutMainActivity;

  @NonNull
  public final TextView maghribTimeTextViewMainActivity;

  @NonNull
  public final TextView maghribTimeTypeTextViewMainActivity;

  /**
   * The sunrise group has only four views: a name text, a time layout, a time text and a time-type
   * text. It has no ATime views, no content layout and no ikama view, so code that loops over the
   * prayers must handle sunrise separately.
   */
  @NonNull
  public final TextView sunriseTextViewMainActivity;

  @NonNull
  public final LinearLayout sunriseTimeLinearLayoutMainActivity;

  @NonNull
  public final TextView sunriseTimeTextViewMainActivity;

  @NonNull
  public final TextView sunriseTimeTypeTextViewMainActivity;

  /**
   * The five ikama text views use snake_case IDs (tv_prayer_ikama_time_*), unlike the rest of the
   * layout. The Dhuhr one is named tvPrayerIkamaTimeDhur, so a search for dhuhr fields by name
   * will not find it.
   */
  @NonNull
  public final TextView tvPrayerIkamaTimeAsr;

  @NonNull
  public final TextView tvPrayerIkamaTimeDhur;

  @NonNull
  public final TextView tvPrayerIkamaTimeFajr;

  @NonNull
  public final TextView tvPrayerIkamaTimeIsha;

  @NonNull
  public final TextView tvPrayerIkamaTimeMaghrib;

  /**
   * Private, so bind is the only way to build a binding. Every argument is positional, and many
   * share a type: swapping two TextView or LinearLayout arguments still compiles but routes views
   * to the wrong fields, so the order must match the call in bind exactly.
   */
  private LayoutPrayerTimesNewGreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout asrATimeLinearLayoutMainActivity,
      @NonNull TextView asrATimeTextViewMainActivity,
      @NonNull TextView asrATimeTypeTextViewMainActivity, @NonNull TextView asrTextViewMainActivity,
      @NonNull LinearLayout asrTimeLinearLayoutMainActivity,
      @NonNull TextView asrTimeTextViewMainActivity,
      @NonNull TextView asrTimeTypeTextViewMainActivity,
      @NonNull LinearLayout contentAsrLinearLayoutMainActivity,
      @NonNull LinearLayout contentDhuhrLinearLayoutMainActivity,
      @NonNull LinearLayout contentFajrLinearLayoutMainActivity,
      @NonNull LinearLayout contentIshaLinearLayoutMainActivity,
      @NonNull LinearLayout contentLinearLayoutMainActivity,
      @NonNull LinearLayout contentMaghribLinearLayoutMainActivity,
      @NonNull LinearLayout contentPrayerItemConstraintLayoutMainActivity,
      @NonNull LinearLayout dhuhrATimeLinearLayoutMainActivity,
      @NonNull TextView dhuhrATimeTextViewMainActivity,
      @NonNull TextView dhuhrATimeTypeTextViewMainActivity, @NonNull TextView dhuhrTextViewMainActivity,
      @NonNull LinearLayout dhuhrTimeLinearLayoutMainActivity,
      @NonNull TextView dhuhrTimeTextViewMainActivity,
      @NonNull TextView dhuhrTimeTypeTextViewMainActivity,
      @NonNull LinearLayout fajrATimeLinearLayoutMainActivity,
      @NonNull TextView fajrATimeTextViewMainActivity,
      @NonNull TextView fajrATimeTypeTextViewMainActivity, @NonNull TextView fajrTextViewMainActivity,
      @NonNull LinearLayout fajrTimeLinearLayoutMainActivity,
      @NonNull TextView fajrTimeTextViewMainActivity, @NonNull TextView fajrTimeTypeTextViewMainActivity,
      @NonNull LinearLayout ishaATimeLinearLayoutMainActivity,
      @NonNull TextView ishaATimeTextViewMainActivity,
      @NonNull TextView ishaATimeTypeTextViewMainActivity, @NonNull TextView ishaTextViewMainActivity,
      @NonNull LinearLayout ishaTimeLinearLayoutMainActivity,
      @NonNull TextView ishaTimeTextViewMainActivity,
      @NonNull TextView ishaTimeTypeTextViewMainActivity,
      @NonNull LinearLayout maghribATimeLinearLayoutMainActivity,
      @NonNull TextView maghribATimeTextViewMainActivity,
      @NonNull TextView maghribATimeTypeTextViewMainActivity,
      @NonNull TextView maghribTextViewMainActivity,
      @NonNull LinearLayout maghribTimeLinearLayoutMainActivity,
      @NonNull TextView maghribTimeTextViewMainActivity,
      @NonNull TextView maghribTimeTypeTextViewMainActivity,
      @NonNull TextView sunriseTextViewMainActivity,
      @NonNull LinearLayout sunriseTimeLinearLayoutMainActivity,
      @NonNull TextView sunriseTimeTextViewMainActivity,
      @NonNull TextView sunriseTimeTypeTextViewMainActivity, @NonNull TextView tvPrayerIkamaTimeAsr,
      @NonNull TextView tvPrayerIkamaTimeDhur, @NonNull TextView tvPrayerIkamaTimeFajr,
      @NonNull TextView tvPrayerIkamaTimeIsha, @NonNull TextView tvPrayerIkamaTimeMaghrib) {
    // Plain assignments with no checks; the @NonNull promise rests entirely on bind having tested
    // each lookup before calling this constructor.
    this.rootView = rootView;
    this.asrATimeLinearLayoutMainActivity = asrATimeLinearLayoutMainActivity;
    this.asrATimeTextViewMainActivity = asrATimeTextViewMainActivity;
    this.asrATimeTypeTextViewMainActivity = asrATimeTypeTextViewMainActivity;
    this.asrTextViewMainActivity = asrTextViewMainActivity;
    this.asrTimeLinearLayoutMainActivity = asrTimeLinearLayoutMainActivity;
    this.asrTimeTextViewMainActivity = asrTimeTextViewMainActivity;
    this.asrTimeTypeTextViewMainActivity = asrTimeTypeTextViewMainActivity;
    this.contentAsrLinearLayoutMainActivity = contentAsrLinearLayoutMainActivity;
    this.contentDhuhrLinearLayoutMainActivity = contentDhuhrLinearLayoutMainActivity;
    this.contentFajrLinearLayoutMainActivity = contentFajrLinearLayoutMainActivity;
    this.contentIshaLinearLayoutMainActivity = contentIshaLinearLayoutMainActivity;
    this.contentLinearLayoutMainActivity = contentLinearLayoutMainActivity;
    this.contentMaghribLinearLayoutMainActivity = contentMaghribLinearLayoutMainActivity;
    // Receives the root a second time here, which is why this field aliases rootView.
    this.contentPrayerItemConstraintLayoutMainActivity = contentPrayerItemConstraintLayoutMainActivity;
    this.dhuhrATimeLinearLayoutMainActivity = dhuhrATimeLinearLayoutMainActivity;
    this.dhuhrATimeTextViewMainActivity = dhuhrATimeTextViewMainActivity;
    this.dhuhrATimeTypeTextViewMainActivity = dhuhrATimeTypeTextViewMainActivity;
    this.dhuhrTextViewMainActivity = dhuhrTextViewMainActivity;
    this.dhuhrTimeLinearLayoutMainActivity = dhuhrTimeLinearLayoutMainActivity;
    this.dhuhrTimeTextViewMainActivity = dhuhrTimeTextViewMainActivity;
    this.dhuhrTimeTypeTextViewMainActivity = dhuhrTimeTypeTextViewMainActivity;
    this.fajrATimeLinearLayoutMainActivity = fajrATimeLinearLayoutMainActivity;
    this.fajrATimeTextViewMainActivity = fajrATimeTextViewMainActivity;
    this.fajrATimeTypeTextViewMainActivity = fajrATimeTypeTextViewMainActivity;
    this.fajrTextViewMainActivity = fajrTextViewMainActivity;
    this.fajrTimeLinearLayoutMainActivity = fajrTimeLinearLayoutMainActivity;
    this.fajrTimeTextViewMainActivity = fajrTimeTextViewMainActivity;
    this.fajrTimeTypeTextViewMainActivity = fajrTimeTypeTextViewMainActivity;
    this.ishaATimeLinearLayoutMainActivity = ishaATimeLinearLayoutMainActivity;
    this.ishaATimeTextViewMainActivity = ishaATimeTextViewMainActivity;
    this.ishaATimeTypeTextViewMainActivity = ishaATimeTypeTextViewMainActivity;
    this.ishaTextViewMainActivity = ishaTextViewMainActivity;
    this.ishaTimeLinearLayoutMainActivity = ishaTimeLinearLayoutMainActivity;
    this.ishaTimeTextViewMainActivity = ishaTimeTextViewMainActivity;
    this.ishaTimeTypeTextViewMainActivity = ishaTimeTypeTextViewMainActivity;
    this.maghribATimeLinearLayoutMainActivity = maghribATimeLinearLayoutMainActivity;
    this.maghribATimeTextViewMainActivity = maghribATimeTextViewMainActivity;
    this.maghribATimeTypeTextViewMainActivity = maghribATimeTypeTextViewMainActivity;
    this.maghribTextViewMainActivity = maghribTextViewMainActivity;
    this.maghribTimeLinearLayoutMainActivity = maghribTimeLinearLayoutMainActivity;
    this.maghribTimeTextViewMainActivity = maghribTimeTextViewMainActivity;
    this.maghribTimeTypeTextViewMainActivity = maghribTimeTypeTextViewMainActivity;
    this.sunriseTextViewMainActivity = sunriseTextViewMainActivity;
    this.sunriseTimeLinearLayoutMainActivity = sunriseTimeLinearLayoutMainActivity;
    this.sunriseTimeTextViewMainActivity = sunriseTimeTextViewMainActivity;
    this.sunriseTimeTypeTextViewMainActivity = sunriseTimeTypeTextViewMainActivity;
    this.tvPrayerIkamaTimeAsr = tvPrayerIkamaTimeAsr;
    this.tvPrayerIkamaTimeDhur = tvPrayerIkamaTimeDhur;
    this.tvPrayerIkamaTimeFajr = tvPrayerIkamaTimeFajr;
    this.tvPrayerIkamaTimeIsha = tvPrayerIkamaTimeIsha;
    this.tvPrayerIkamaTimeMaghrib = tvPrayerIkamaTimeMaghrib;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes are not applied until the view is added to a container.
   */
  @NonNull
  public static LayoutPrayerTimesNewGreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attaching off, so this path never
    // reaches addView.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it and a null parent throws NullPointerException. When it is false, parent only supplies
   * layout params and may be null.
   */
  @NonNull
  public static LayoutPrayerTimesNewGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. With true, the inflater would
    // return parent instead of the layout's own root, and bind needs the layout's root. Passing
    // parent still lets the root's layout_ attributes be turned into params suited to that parent.
    View root = inflater.inflate(R.layout.layout_prayer_times_new_green, parent, false);
    // Attaching here rather than inside inflate keeps root as the layout's own top view;
    // addView(View) appends it after any existing children of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view surfaces here as the NullPointerException thrown by bind; when
    // attachToParent was true, root has already been added to parent by this point.
    return bind(root);
  }

  /**
   * Accepts any View, but the root must be a LinearLayout, or the cast throws ClassCastException,
   * and all fifty looked-up IDs must exist below it. Because lookups run in a fixed order, only
   * the first absent ID is reported when several are missing.
   */
  @NonNull
  public static LayoutPrayerTimesNewGreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Each successful lookup falls through to the next. Only a full pass reaches the return inside
    // the block, so the code after the block runs only after a break.
    missingId: {
      // Set before the lookup, so that when the lookup fails, id already names the view that was
      // being sought.
      id = R.id.asrATime_LinearLayout_MainActivity;
      // findChildViewById searches below rootView and returns null instead of throwing when the ID
      // is absent. Its generic result is cast to the variable's type, so a view of another class
      // carrying this ID throws ClassCastException here rather than the missing-view exception.
      LinearLayout asrATimeLinearLayoutMainActivity = ViewBindings.findChildViewById(rootView, id);
      // A null here leaves the block at once; none of the later lookups run.
      if (asrATimeLinearLayoutMainActivity == null) {
        break missingId;
      }

      id = R.id.asrATime_TextView_MainActivity;
      TextView asrATimeTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (asrATimeTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.asrATimeType_TextView_MainActivity;
      TextView asrATimeTypeTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (asrATimeTypeTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.asr_TextView_MainActivity;
      TextView asrTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (asrTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.asrTime_LinearLayout_MainActivity;
      LinearLayout asrTimeLinearLayoutMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (asrTimeLinearLayoutMainActivity == null) {
        break missingId;
      }

      id = R.id.asrTime_TextView_MainActivity;
      TextView asrTimeTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (asrTimeTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.asrTimeType_TextView_MainActivity;
      TextView asrTimeTypeTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (asrTimeTypeTextViewMainActivity == null) {
        break missingId;
      }

      // The per-prayer content layouts are resolved next, then the plain content layout, each by
      // the same set-id, look up, test-for-null pattern.
      id = R.id.contentAsr_LinearLayout_MainActivity;
      LinearLayout contentAsrLinearLayoutMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (contentAsrLinearLayoutMainActivity == null) {
        break missingId;
      }

      id = R.id.contentDhuhr_LinearLayout_MainActivity;
      LinearLayout contentDhuhrLinearLayoutMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (contentDhuhrLinearLayoutMainActivity == null) {
        break missingId;
      }

      id = R.id.contentFajr_LinearLayout_MainActivity;
      LinearLayout contentFajrLinearLayoutMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (contentFajrLinearLayoutMainActivity == null) {
        break missingId;
      }

      id = R.id.contentIsha_LinearLayout_MainActivity;
      LinearLayout contentIshaLinearLayoutMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (contentIshaLinearLayoutMainActivity == null) {
        break missingId;
      }

      // Resolved between the Isha and Maghrib content layouts; the order of these steps only
      // decides which ID is reported first, not where the views sit on screen.
      id = R.id.content_LinearLayout_MainActivity;
      LinearLayout contentLinearLayoutMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayoutMainActivity == null) {
        break missingId;
      }

      id = R.id.contentMaghrib_LinearLayout_MainActivity;
      LinearLayout contentMaghribLinearLayoutMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (contentMaghribLinearLayoutMainActivity == null) {
        break missingId;
      }

      // No lookup and no id update. findChildViewById only searches the root's descendants, so the
      // root's own ID could not be matched that way, and the root is cast directly instead. A root
      // of another class throws ClassCastException here.
      LinearLayout contentPrayerItemConstraintLayoutMainActivity = (LinearLayout) rootView;

      // From here each prayer is resolved in the same seven steps used for Asr: ATime layout,
      // ATime text, ATime type text, name text, Time layout, Time text, Time type text.
      id = R.id.dhuhrATime_LinearLayout_MainActivity;
      LinearLayout dhuhrATimeLinearLayoutMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (dhuhrATimeLinearLayoutMainActivity == null) {
        break missingId;
      }

      id = R.id.dhuhrATime_TextView_MainActivity;
      TextView dhuhrATimeTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (dhuhrATimeTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.dhuhrATimeType_TextView_MainActivity;
      TextView dhuhrATimeTypeTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (dhuhrATimeTypeTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.dhuhr_TextView_MainActivity;
      TextView dhuhrTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (dhuhrTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.dhuhrTime_LinearLayout_MainActivity;
      LinearLayout dhuhrTimeLinearLayoutMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (dhuhrTimeLinearLayoutMainActivity == null) {
        break missingId;
      }

      id = R.id.dhuhrTime_TextView_MainActivity;
      TextView dhuhrTimeTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (dhuhrTimeTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.dhuhrTimeType_TextView_MainActivity;
      TextView dhuhrTimeTypeTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (dhuhrTimeTypeTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.fajrATime_LinearLayout_MainActivity;
      LinearLayout fajrATimeLinearLayoutMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (fajrATimeLinearLayoutMainActivity == null) {
        break missingId;
      }

      id = R.id.fajrATime_TextView_MainActivity;
      TextView fajrATimeTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (fajrATimeTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.fajrATimeType_TextView_MainActivity;
      TextView fajrATimeTypeTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (fajrATimeTypeTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.fajr_TextView_MainActivity;
      TextView fajrTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (fajrTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.fajrTime_LinearLayout_MainActivity;
      LinearLayout fajrTimeLinearLayoutMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (fajrTimeLinearLayoutMainActivity == null) {
        break missingId;
      }

      id = R.id.fajrTime_TextView_MainActivity;
      TextView fajrTimeTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (fajrTimeTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.fajrTimeType_TextView_MainActivity;
      TextView fajrTimeTypeTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (fajrTimeTypeTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.ishaATime_LinearLayout_MainActivity;
      LinearLayout ishaATimeLinearLayoutMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (ishaATimeLinearLayoutMainActivity == null) {
        break missingId;
      }

      id = R.id.ishaATime_TextView_MainActivity;
      TextView ishaATimeTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (ishaATimeTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.ishaATimeType_TextView_MainActivity;
      TextView ishaATimeTypeTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (ishaATimeTypeTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.isha_TextView_MainActivity;
      TextView ishaTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (ishaTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.ishaTime_LinearLayout_MainActivity;
      LinearLayout ishaTimeLinearLayoutMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (ishaTimeLinearLayoutMainActivity == null) {
        break missingId;
      }

      id = R.id.ishaTime_TextView_MainActivity;
      TextView ishaTimeTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (ishaTimeTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.ishaTimeType_TextView_MainActivity;
      TextView ishaTimeTypeTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (ishaTimeTypeTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.maghribATime_LinearLayout_MainActivity;
      LinearLayout maghribATimeLinearLayoutMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (maghribATimeLinearLayoutMainActivity == null) {
        break missingId;
      }

      id = R.id.maghribATime_TextView_MainActivity;
      TextView maghribATimeTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (maghribATimeTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.maghribATimeType_TextView_MainActivity;
      TextView maghribATimeTypeTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (maghribATimeTypeTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.maghrib_TextView_MainActivity;
      TextView maghribTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (maghribTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.maghribTime_LinearLayout_MainActivity;
      LinearLayout maghribTimeLinearLayoutMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (maghribTimeLinearLayoutMainActivity == null) {
        break missingId;
      }

      id = R.id.maghribTime_TextView_MainActivity;
      TextView maghribTimeTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (maghribTimeTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.maghribTimeType_TextView_MainActivity;
      TextView maghribTimeTypeTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (maghribTimeTypeTextViewMainActivity == null) {
        break missingId;
      }

      // The sunrise group takes four lookups, not seven, matching its smaller set of fields.
      id = R.id.sunrise_TextView_MainActivity;
      TextView sunriseTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (sunriseTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.sunriseTime_LinearLayout_MainActivity;
      LinearLayout sunriseTimeLinearLayoutMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (sunriseTimeLinearLayoutMainActivity == null) {
        break missingId;
      }

      id = R.id.sunriseTime_TextView_MainActivity;
      TextView sunriseTimeTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (sunriseTimeTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.sunriseTimeType_TextView_MainActivity;
      TextView sunriseTimeTypeTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (sunriseTimeTypeTextViewMainActivity == null) {
        break missingId;
      }

      // The five ikama IDs are resolved last. For example, if only tv_prayer_ikama_time_isha is
      // absent, the first 48 lookups succeed, the 49th returns null, and the exception names that
      // entry.
      id = R.id.tv_prayer_ikama_time_asr;
      TextView tvPrayerIkamaTimeAsr = ViewBindings.findChildViewById(rootView, id);
      if (tvPrayerIkamaTimeAsr == null) {
        break missingId;
      }

      id = R.id.tv_prayer_ikama_time_dhur;
      TextView tvPrayerIkamaTimeDhur = ViewBindings.findChildViewById(rootView, id);
      if (tvPrayerIkamaTimeDhur == null) {
        break missingId;
      }

      id = R.id.tv_prayer_ikama_time_fajr;
      TextView tvPrayerIkamaTimeFajr = ViewBindings.findChildViewById(rootView, id);
      if (tvPrayerIkamaTimeFajr == null) {
        break missingId;
      }

      id = R.id.tv_prayer_ikama_time_isha;
      TextView tvPrayerIkamaTimeIsha = ViewBindings.findChildViewById(rootView, id);
      if (tvPrayerIkamaTimeIsha == null) {
        break missingId;
      }

      // Fiftieth and final lookup; passing it is what allows the constructor call below.
      id = R.id.tv_prayer_ikama_time_maghrib;
      TextView tvPrayerIkamaTimeMaghrib = ViewBindings.findChildViewById(rootView, id);
      if (tvPrayerIkamaTimeMaghrib == null) {
        break missingId;
      }

      // Reached only when all fifty lookups returned non-null. The root is cast again, here for
      // the private rootView field, and every argument must stay in the constructor's parameter
      // order.
      return new LayoutPrayerTimesNewGreenBinding((LinearLayout) rootView,
          asrATimeLinearLayoutMainActivity, asrATimeTextViewMainActivity,
          asrATimeTypeTextViewMainActivity, asrTextViewMainActivity, asrTimeLinearLayoutMainActivity,
          asrTimeTextViewMainActivity, asrTimeTypeTextViewMainActivity,
          contentAsrLinearLayoutMainActivity, contentDhuhrLinearLayoutMainActivity,
          contentFajrLinearLayoutMainActivity, contentIshaLinearLayoutMainActivity,
          contentLinearLayoutMainActivity, contentMaghribLinearLayoutMainActivity,
          contentPrayerItemConstraintLayoutMainActivity, dhuhrATimeLinearLayoutMainActivity,
          dhuhrATimeTextViewMainActivity, dhuhrATimeTypeTextViewMainActivity,
          dhuhrTextViewMainActivity, dhuhrTimeLinearLayoutMainActivity,
          dhuhrTimeTextViewMainActivity, dhuhrTimeTypeTextViewMainActivity,
          fajrATimeLinearLayoutMainActivity, fajrATimeTextViewMainActivity,
          fajrATimeTypeTextViewMainActivity, fajrTextViewMainActivity,
          fajrTimeLinearLayoutMainActivity, fajrTimeTextViewMainActivity,
          fajrTimeTypeTextViewMainActivity, ishaATimeLinearLayoutMainActivity,
          ishaATimeTextViewMainActivity, ishaATimeTypeTextViewMainActivity, ishaTextViewMainActivity,
          ishaTimeLinearLayoutMainActivity, ishaTimeTextViewMainActivity,
          ishaTimeTypeTextViewMainActivity, maghribATimeLinearLayoutMainActivity,
          maghribATimeTextViewMainActivity, maghribATimeTypeTextViewMainActivity,
          maghribTextViewMainActivity, maghribTimeLinearLayoutMainActivity,
          maghribTimeTextViewMainActivity, maghribTimeTypeTextViewMainActivity,
          sunriseTextViewMainActivity, sunriseTimeLinearLayoutMainActivity,
          sunriseTimeTextViewMainActivity, sunriseTimeTypeTextViewMainActivity, tvPrayerIkamaTimeAsr,
          tvPrayerIkamaTimeDhur, tvPrayerIkamaTimeFajr, tvPrayerIkamaTimeIsha,
          tvPrayerIkamaTimeMaghrib);
    }
    // Runs only after a break. getResourceName turns the integer id back into package:type/entry
    // form; a failing Fajr time text, for example, yields a name ending in
    // id/fajrTime_TextView_MainActivity.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and of both inflate overloads need no
    // throws clause. The message names only the first missing view, so supplying it may reveal the
    // next missing one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
