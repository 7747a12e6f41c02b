/*
 * Gives typed access to the views of the layout_prayer_times_green_new_land layout, so callers can
 * reach them without repeated findViewById calls. A caller gets an instance in one of two ways.
 * The inflate methods build the view tree from the layout resource and hand its root to bind.
 * Alternatively, the caller passes an already inflated tree to bind directly. bind looks up each
 * required child by resource id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name; only when all are found does it call the private
 * constructor, which stores each reference in a final field. An instance holds no other state, so
 * its fields keep pointing at the same view objects for as long as it lives.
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
 * Implements ViewBinding so generic code can obtain the root through getRoot. The constructor is
 * private and only bind calls it, so every instance that exists has passed all of bind's presence
 * checks and has every field set.
 */
public final class LayoutPrayerTimesGreenNewLandBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is typed LinearLayout because bind casts the
   * root view to that type before storing it, so a root of any other type never reaches this
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The asr group spans seven fields: an ATime LinearLayout with two TextViews (plain and Type),
   * the asr TextView, and a Time LinearLayout with two TextViews. The dhuhr, fajr, isha, maghrib
   * and sunrise groups repeat the same seven-field pattern, so a change to how one group is
   * updated usually has to be repeated on the matching fields of the others.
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
   * Container layouts, one per named group plus the unprefixed content layout. Each is found by
   * its own id, so hiding or showing one affects only that container and the views the layout
   * resource places inside it.
   */
  @NonNull
  public final LinearLayout contentAsrLinearLayoutMainActivity;

  @NonNull
  public final LinearLayout contentDhuhrLinearLayoutMainActivity;

  @NonNull
  public final LinearLayout contentFajrLinearLayoutMainActivity;

  @NonNull
  public final LinearLayout contentIshaLinearLayoutMainActivity;

  @NonNull
  public final LinearLayout contentLinearLayoutMainActivity;

  @NonNull
  public final LinearLayout contentMaghribLinearLayoutMainActivity;

  /**
   * Unlike the other fields, this one is not found by id. bind assigns the root view itself here,
   * so it is the same object as rootView, and a change made through either field (visibility,
   * padding, children) shows on both. Its type is LinearLayout, the same type the root is cast to.
   */
  @NonNull
  public final LinearLayout contentPrayerItemConstraintLayoutMainActivity;

  @NonNull
  public final LinearLayout contentSunriseLinearLayoutMainActivity;

  /**
   * Same seven-field pattern as the asr group, filled from the dhuhr ids.
   */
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

  /**
   * Same seven-field pattern as the asr group, filled from the fajr ids.
   */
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

  /**
   * Same seven-field pattern as the asr group, filled from the isha ids.
   */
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

  /**
   * Same seven-field pattern as the asr group, filled from the maghrib ids.
   */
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
   * One remaining TextView per named group, sunrise included. Each is required like every other
   * field, so a layout variant that leaves one out cannot be bound by this class.
   */
  @NonNull
  public final TextView remainingAsrTextViewMainActivity;

  @NonNull
  public final TextView remainingDhuhrTextViewMainActivity;

  @NonNull
  public final TextView remainingFajrTextViewMainActivity;

  @NonNull
  public final TextView remainingIshaTextViewMainActivity;

  @NonNull
  public final TextView remainingMaghribTextViewMainActivity;

  @NonNull
  public final TextView remainingSunriseTextViewMainActivity;

  /**
   * sunrise has the full seven-field pattern like the other groups, but it has no
   * tvPrayerIkamaTime field. Code that loops over all groups must handle sunrise separately for
   * that view.
   */
  @NonNull
  public final LinearLayout sunriseATimeLinearLayoutMainActivity;

  @NonNull
  public final TextView sunriseATimeTextViewMainActivity;

  @NonNull
  public final TextView sunriseATimeTypeTextViewMainActivity;

  @NonNull
  public final TextView sunriseTextViewMainActivity;

  @NonNull
  public final LinearLayout sunriseTimeLinearLayoutMainActivity;

  @NonNull
  public final TextView sunriseTimeTextViewMainActivity;

  @NonNull
  public final TextView sunriseTimeTypeTextViewMainActivity;

  /**
   * These five TextViews use snake_case ids instead of the _TextView_MainActivity pattern. The
   * field name is the id with each underscore dropped and the following letter capitalised, so
   * tv_prayer_ikama_time_dhur becomes tvPrayerIkamaTimeDhur, with the spelling kept exactly as in
   * the id.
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
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
   * parameter order must match the argument order in bind exactly. Many neighbouring parameters
   * share a type, so a swap would still compile but would wire a field to the wrong view.
   */
  private LayoutPrayerTimesGreenNewLandBinding(@NonNull LinearLayout rootView,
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
      @NonNull LinearLayout contentSunriseLinearLayoutMainActivity,
      @NonNull LinearLayout dhuhrATimeLinearLayoutMainActivity,
      @NonNull TextView dhuhrATimeTextViewMainActivity,
      @NonNull TextView dhuhrATimeTypeTextViewMainActivity,
      @NonNull TextView dhuhrTextViewMainActivity,
      @NonNull LinearLayout dhuhrTimeLinearLayoutMainActivity,
      @NonNull TextView dhuhrTimeTextViewMainActivity,
      @NonNull TextView dhuhrTimeTypeTextViewMainActivity,
      @NonNull LinearLayout fajrATimeLinearLayoutMainActivity,
      @NonNull TextView fajrATimeTextViewMainActivity,
      @NonNull TextView fajrATimeTypeTextViewMainActivity,
      @NonNull TextView fajrTextViewMainActivity,
      @NonNull LinearLayout fajrTimeLinearLayoutMainActivity,
      @NonNull TextView fajrTimeTextViewMainActivity,
      @NonNull TextView fajrTimeTypeTextViewMainActivity,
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
      @NonNull TextView remainingAsrTextViewMainActivity,
      @NonNull TextView remainingDhuhrTextViewMainActivity,
      @NonNull TextView remainingFajrTextViewMainActivity,
      @NonNull TextView remainingIshaTextViewMainActivity,
      @NonNull TextView remainingMaghribTextViewMainActivity,
      @NonNull TextView remainingSunriseTextViewMainActivity,
      @NonNull LinearLayout sunriseATimeLinearLayoutMainActivity,
      @NonNull TextView sunriseATimeTextViewMainActivity,
      @NonNull TextView sunriseATimeTypeTextViewMainActivity,
      @NonNull TextView sunriseTextViewMainActivity,
      @NonNull LinearLayout sunriseTimeLinearLayoutMainActivity,
      @NonNull TextView sunriseTimeTextViewMainActivity,
      @NonNull TextView sunriseTimeTypeTextViewMainActivity, @NonNull TextView tvPrayerIkamaTimeAsr,
      @NonNull TextView tvPrayerIkamaTimeDhur, @NonNull TextView tvPrayerIkamaTimeFajr,
      @NonNull TextView tvPrayerIkamaTimeIsha, @NonNull TextView tvPrayerIkamaTimeMaghrib) {
    // Plain assignments with no validation. The binding shares the view objects with the view
    // hierarchy, so a change made through any field acts on the live view in the tree.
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
    this.contentPrayerItemConstraintLayoutMainActivity = contentPrayerItemConstraintLayoutMainActivity;
    this.contentSunriseLinearLayoutMainActivity = contentSunriseLinearLayoutMainActivity;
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
    this.remainingAsrTextViewMainActivity = remainingAsrTextViewMainActivity;
    this.remainingDhuhrTextViewMainActivity = remainingDhuhrTextViewMainActivity;
    this.remainingFajrTextViewMainActivity = remainingFajrTextViewMainActivity;
    this.remainingIshaTextViewMainActivity = remainingIshaTextViewMainActivity;
    this.remainingMaghribTextViewMainActivity = remainingMaghribTextViewMainActivity;
    this.remainingSunriseTextViewMainActivity = remainingSunriseTextViewMainActivity;
    this.sunriseATimeLinearLayoutMainActivity = sunriseATimeLinearLayoutMainActivity;
    this.sunriseATimeTextViewMainActivity = sunriseATimeTextViewMainActivity;
    this.sunriseATimeTypeTextViewMainActivity = sunriseATimeTypeTextViewMainActivity;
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
   * Returns the root handed to bind. When the instance came from inflate(inflater), or from the
   * three-argument overload with attachToParent false, the caller must add this view to a parent
   * itself before it can appear.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that passes no parent and no attaching. With a null parent the inflater
   * has no parent type to build LayoutParams from, so the layout parameters declared on the
   * resource's root are not turned into LayoutParams at inflation time.
   */
  @NonNull
  public static LayoutPrayerTimesGreenNewLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Because false is passed, the three-argument overload never reaches parent.addView, so the
    // null parent here cannot cause a failure.
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater create LayoutParams for the root that suit the parent's type.
   * The inflater itself is always told not to attach; attaching, when requested, is done
   * afterwards by addView. attachToParent true requires a non-null parent, because parent.addView
   * is then called and a null parent throws NullPointerException there.
   */
  @NonNull
  public static LayoutPrayerTimesGreenNewLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root rather than parent. bind needs
    // exactly that view; with true, inflate would return parent and bind would search and cast the
    // wrong tree.
    View root = inflater.inflate(R.layout.layout_prayer_times_green_new_land, parent, false);
    // Attaching happens before bind runs, so if bind then throws for a missing view, the root has
    // already been added to parent by the time the exception reaches the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is returned only when bind finds every required view. Otherwise bind's exception
    // passes straight through to the caller.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not just one from inflate. rootView must be a LinearLayout
   * and must contain every listed id somewhere below it.
   */
  @NonNull
  public static LayoutPrayerTimesGreenNewLandBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that just failed. The code after the block turns that id into a resource name for the
    // message.
    int id;
    // Any lookup that returns null leaves this block with break, which skips the constructor and
    // falls through to the throw. Reaching the return at the end means every lookup succeeded.
    // Lookups run in alphabetical order of field names, and that order decides only which id is
    // reported when several are absent: the first one in the sequence wins.
    missingId: {
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches. Its generic return type is inferred from
      // the variable. If a view with this id exists but is not a LinearLayout, the assignment
      // fails with ClassCastException instead of taking the missing-id path.
      id = R.id.asrATime_LinearLayout_MainActivity;
      LinearLayout asrATimeLinearLayoutMainActivity = ViewBindings.findChildViewById(rootView, id);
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

      // The unprefixed content layout sorts between contentIsha and contentMaghrib. Its field name
      // comes from content_LinearLayout_MainActivity by dropping the underscores and joining the
      // parts, the same rule every _MainActivity id in this method follows.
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

      // No lookup is made because this field names the root itself. The cast throws
      // ClassCastException if rootView is not a LinearLayout, so such a root fails here whenever
      // all earlier lookups have succeeded, even if ids later in the sequence are also absent.
      LinearLayout contentPrayerItemConstraintLayoutMainActivity = (LinearLayout) rootView;

      id = R.id.contentSunrise_LinearLayout_MainActivity;
      LinearLayout contentSunriseLinearLayoutMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (contentSunriseLinearLayoutMainActivity == null) {
        break missingId;
      }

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

      // The remaining TextViews are checked like every other view, even though callers may use
      // them less often; none of the lookups in this method is optional.
      id = R.id.remainingAsr_TextView_MainActivity;
      TextView remainingAsrTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (remainingAsrTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.remainingDhuhr_TextView_MainActivity;
      TextView remainingDhuhrTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (remainingDhuhrTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.remainingFajr_TextView_MainActivity;
      TextView remainingFajrTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (remainingFajrTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.remainingIsha_TextView_MainActivity;
      TextView remainingIshaTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (remainingIshaTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.remainingMaghrib_TextView_MainActivity;
      TextView remainingMaghribTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (remainingMaghribTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.remainingSunrise_TextView_MainActivity;
      TextView remainingSunriseTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (remainingSunriseTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.sunriseATime_LinearLayout_MainActivity;
      LinearLayout sunriseATimeLinearLayoutMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (sunriseATimeLinearLayoutMainActivity == null) {
        break missingId;
      }

      id = R.id.sunriseATime_TextView_MainActivity;
      TextView sunriseATimeTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (sunriseATimeTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.sunriseATimeType_TextView_MainActivity;
      TextView sunriseATimeTypeTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (sunriseATimeTypeTextViewMainActivity == null) {
        break missingId;
      }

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

      // The ikama-time ids are the last lookups. Suppose a layout lacks both
      // remainingAsr_TextView_MainActivity and tv_prayer_ikama_time_asr: the break happens at the
      // remainingAsr lookup, so only that name appears in the message, and the ikama id is
      // reported only after the first is restored.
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

      id = R.id.tv_prayer_ikama_time_maghrib;
      TextView tvPrayerIkamaTimeMaghrib = ViewBindings.findChildViewById(rootView, id);
      if (tvPrayerIkamaTimeMaghrib == null) {
        break missingId;
      }

      // The cast repeats the one made for contentPrayerItemConstraintLayoutMainActivity. rootView
      // therefore reaches the constructor twice, once as the root and once as that content field,
      // so both fields end up holding the same reference.
      return new LayoutPrayerTimesGreenNewLandBinding((LinearLayout) rootView,
          asrATimeLinearLayoutMainActivity, asrATimeTextViewMainActivity,
          asrATimeTypeTextViewMainActivity, asrTextViewMainActivity,
          asrTimeLinearLayoutMainActivity, asrTimeTextViewMainActivity,
          asrTimeTypeTextViewMainActivity, contentAsrLinearLayoutMainActivity,
          contentDhuhrLinearLayoutMainActivity, contentFajrLinearLayoutMainActivity,
          contentIshaLinearLayoutMainActivity, contentLinearLayoutMainActivity,
          contentMaghribLinearLayoutMainActivity, contentPrayerItemConstraintLayoutMainActivity,
          contentSunriseLinearLayoutMainActivity, dhuhrATimeLinearLayoutMainActivity,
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
          remainingAsrTextViewMainActivity, remainingDhuhrTextViewMainActivity,
          remainingFajrTextViewMainActivity, remainingIshaTextViewMainActivity,
          remainingMaghribTextViewMainActivity, remainingSunriseTextViewMainActivity,
          sunriseATimeLinearLayoutMainActivity, sunriseATimeTextViewMainActivity,
          sunriseATimeTypeTextViewMainActivity, sunriseTextViewMainActivity,
          sunriseTimeLinearLayoutMainActivity, sunriseTimeTextViewMainActivity,
          sunriseTimeTypeTextViewMainActivity, tvPrayerIkamaTimeAsr, tvPrayerIkamaTimeDhur,
          tvPrayerIkamaTimeFajr, tvPrayerIkamaTimeIsha, tvPrayerIkamaTimeMaghrib);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry form, so a
    // missing fajrTime_TextView_MainActivity yields a message ending in
    // ":id/fajrTime_TextView_MainActivity", which names the exact view to add to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind and of both inflate
    // overloads true: a caller either receives a binding with every field set or gets this
    // exception, never a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
