/*
 * Holds a final reference to each view of the prayer-times layout, so callers can set text and
 * change containers without repeated id lookups. A caller gets an instance from inflate, which
 * builds the tree from R.layout.layout_prayer_times_blue_lett, or from bind, which takes a tree
 * that already exists; both paths end in bind. bind looks up each child by id in one fixed order
 * and stops at the first required view it cannot find, throwing with that view's resource name.
 * Otherwise it hands every reference to the private constructor. The six remaining* views are the
 * only lookups bind lets be absent, which is why they are the only nullable fields.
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
 * Implements ViewBinding so that generic code can reach the layout through getRoot. The class is
 * final and its constructor is private, so bind is the only way to build one, and every instance
 * has passed bind's checks for its required views.
 */
public final class LayoutPrayerTimesBlueLettBinding implements ViewBinding {
  /**
   * The root that bind received, stored as a LinearLayout because bind casts it. It is the same
   * object as contentPrayerItemConstraintLayoutMainActivity, so both refer to the whole layout
   * rather than to a child.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Asr row has seven required fields: the ATime LinearLayout with its time and type
   * TextViews, the name TextView, and the Time LinearLayout with its time and type TextViews.
   * Dhuhr, Fajr, Isha, Maghrib and Sunrise repeat the same seven fields under their own prefixes.
   */
  @NonNull
  public final LinearLayout asrATimeLinearLayoutMainActivity;

  /**
   * Required, like every Asr field: bind throws before construction if the layout has no view with
   * this id.
   */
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
   * Per-prayer containers, one for each of the six prefixes, plus the shared content_LinearLayout.
   * Each is found by id under the root and must exist, because bind breaks on a null result for
   * every one of them.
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
   * Found by its own id and distinct from the root, unlike
   * contentPrayerItemConstraintLayoutMainActivity, which is not looked up at all.
   */
  @NonNull
  public final LinearLayout contentLinearLayoutMainActivity;

  @NonNull
  public final LinearLayout contentMaghribLinearLayoutMainActivity;

  /**
   * Never searched for by id. bind fills it with the root view itself, so it and getRoot() return
   * one object, and a change to its visibility or padding applies to the whole layout.
   */
  @NonNull
  public final LinearLayout contentPrayerItemConstraintLayoutMainActivity;

  @NonNull
  public final LinearLayout contentSunriseLinearLayoutMainActivity;

  /**
   * The Dhuhr row, with the same seven-field shape and ordering as the Asr row.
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
   * The Fajr row; its fields follow the same pattern and are checked by bind in this order, after
   * Dhuhr.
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
   * The Isha row, the fourth of the per-prayer groups that bind checks.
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
   * The Maghrib row; bind checks its seven fields just before the optional remaining* lookups.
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
   * Nullable because bind never checks these six lookups. A layout without these ids still binds,
   * leaving the matching field null, so every use must test for null before setting text.
   */
  @Nullable
  public final TextView remainingAsrTextViewMainActivity;

  @Nullable
  public final TextView remainingDhuhrTextViewMainActivity;

  @Nullable
  public final TextView remainingFajrTextViewMainActivity;

  @Nullable
  public final TextView remainingIshaTextViewMainActivity;

  @Nullable
  public final TextView remainingMaghribTextViewMainActivity;

  @Nullable
  public final TextView remainingSunriseTextViewMainActivity;

  /**
   * The Sunrise row is checked after the optional views. It has the same seven fields as the other
   * rows but no ikama TextView.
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
   * Five required TextViews, one per prayer except sunrise. The Dhuhr one is spelled Dhur,
   * matching its resource id tv_prayer_ikama_time_dhur.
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

  private LayoutPrayerTimesBlueLettBinding(@NonNull LinearLayout rootView,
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
      @NonNull TextView fajrATimeTypeTextViewMainActivity, @NonNull TextView fajrTextViewMainActivity,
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
      @Nullable TextView remainingAsrTextViewMainActivity,
      @Nullable TextView remainingDhuhrTextViewMainActivity,
      @Nullable TextView remainingFajrTextViewMainActivity,
      @Nullable TextView remainingIshaTextViewMainActivity,
      @Nullable TextView remainingMaghribTextViewMainActivity,
      @Nullable TextView remainingSunriseTextViewMainActivity,
      @NonNull LinearLayout sunriseATimeLinearLayoutMainActivity,
      @NonNull TextView sunriseATimeTextViewMainActivity,
      @NonNull TextView sunriseATimeTypeTextViewMainActivity,
      @NonNull TextView sunriseTextViewMainActivity,
      @NonNull LinearLayout sunriseTimeLinearLayoutMainActivity,
      @NonNull TextView sunriseTimeTextViewMainActivity,
      @NonNull TextView sunriseTimeTypeTextViewMainActivity,
      @NonNull TextView tvPrayerIkamaTimeAsr, @NonNull TextView tvPrayerIkamaTimeDhur,
      @NonNull TextView tvPrayerIkamaTimeFajr, @NonNull TextView tvPrayerIkamaTimeIsha,
      @NonNull TextView tvPrayerIkamaTimeMaghrib) {
    // Plain field assignments with no checks, so the constructor adds nothing to what bind has
    // already verified.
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
    // content_LinearLayout is stored here separately from the root, whose alias is assigned two
    // lines below.
    this.contentLinearLayoutMainActivity = contentLinearLayoutMainActivity;
    this.contentMaghribLinearLayoutMainActivity = contentMaghribLinearLayoutMainActivity;
    // Receives the root itself from bind, making this field and rootView the same reference.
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
    // The remaining* parameters are stored as given, null included, and a null here never fails
    // construction.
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
    // The last five assignments, for the ikama TextViews; there is no sunrise counterpart.
    this.tvPrayerIkamaTimeAsr = tvPrayerIkamaTimeAsr;
    this.tvPrayerIkamaTimeDhur = tvPrayerIkamaTimeDhur;
    this.tvPrayerIkamaTimeFajr = tvPrayerIkamaTimeFajr;
    this.tvPrayerIkamaTimeIsha = tvPrayerIkamaTimeIsha;
    this.tvPrayerIkamaTimeMaghrib = tvPrayerIkamaTimeMaghrib;
  }

  /**
   * Satisfies ViewBinding with a LinearLayout return type, a narrower type than View, so callers
   * can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind was given, which is also the view that inflate produced.
    return rootView;
  }

  /**
   * Builds a detached tree. With no parent, the root's layout parameters from XML are not resolved
   * against any container, and the caller must add getRoot() to the screen itself.
   */
  @NonNull
  public static LayoutPrayerTimesBlueLettBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with attachToParent false skips the addView branch, so the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to a parent, then binds it. It returns the binding
   * for the layout root, never the parent.
   */
  @NonNull
  public static LayoutPrayerTimesBlueLettBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. A non-null parent still supplies layout parameters
    // for the root, while the attach is done below, so the view returned here is the layout root
    // that bind needs and not the parent.
    View root = inflater.inflate(R.layout.layout_prayer_times_blue_lett, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. When attachToParent is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws here. With attachToParent true, the root has
    // already been added to the parent by that time.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout carrying the expected child ids. A root of
   * another type fails with ClassCastException at the cast to LinearLayout, unless a missing child
   * is reported before that cast is reached.
   */
  @NonNull
  public static LayoutPrayerTimesBlueLettBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id, which is reported below.
    // The remaining* views are optional and may be null.
    int id;
    // A labelled block used as a forward jump: each failed required lookup breaks out and skips
    // the constructor call. Lookups run in the constructor's parameter order, so the first missing
    // view in that order is reported. For example, if both fajr_TextView and isha_TextView are
    // missing, fajr is named because it is checked first.
    missingId: {
      // id is written before each search so that at a break it already holds the failing id.
      // Moving the assignment after the lookup would report the previous view's id instead.
      id = R.id.asrATime_LinearLayout_MainActivity;
      // findChildViewById takes its result type from the variable. A view with this id but of
      // another class throws ClassCastException at this assignment instead of being reported as
      // missing.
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

      // The per-prayer containers are checked right after the Asr row and before the remaining
      // rows, in the same order as the constructor's parameters.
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

      // The root is not searched for by id but cast straight to LinearLayout, so this reference
      // needs no null check. This is the first place bind would fail with ClassCastException if
      // the root were not a LinearLayout.
      LinearLayout contentPrayerItemConstraintLayoutMainActivity = (LinearLayout) rootView;

      // Sunrise's container is checked here with the other containers, although the Sunrise row's
      // own views come much later.
      id = R.id.contentSunrise_LinearLayout_MainActivity;
      LinearLayout contentSunriseLinearLayoutMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (contentSunriseLinearLayoutMainActivity == null) {
        break missingId;
      }

      // Dhuhr, then Fajr, Isha and Maghrib, go through the same seven lookups as Asr, in the same
      // order within each group.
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

      // The Fajr group begins; a missing view here is reported only if every Asr, container and
      // Dhuhr lookup succeeded.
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

      // The Isha group; each of its seven lookups must succeed before Maghrib is checked.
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

      // The Maghrib group, the last required group before the optional views.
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

      // Optional lookups with no null check, so a missing remaining* view becomes a null field
      // rather than an error. id is still updated, but the next required lookup always overwrites
      // it, so these ids never appear in the exception message.
      id = R.id.remainingAsr_TextView_MainActivity;
      TextView remainingAsrTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);

      id = R.id.remainingDhuhr_TextView_MainActivity;
      TextView remainingDhuhrTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);

      id = R.id.remainingFajr_TextView_MainActivity;
      TextView remainingFajrTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);

      id = R.id.remainingIsha_TextView_MainActivity;
      TextView remainingIshaTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);

      id = R.id.remainingMaghrib_TextView_MainActivity;
      TextView remainingMaghribTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);

      // This is the last optional view; Sunrise's checked lookup below replaces its id before any
      // break can occur.
      id = R.id.remainingSunrise_TextView_MainActivity;
      TextView remainingSunriseTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);

      // Sunrise's seven views are required like the other rows, but they come after the optional
      // views in the checking order.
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

      // The five ikama TextViews are the last required checks. The first one missing is reported,
      // asr before dhur, fajr, isha and maghrib.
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

      // Reached only when every required lookup succeeded. This cast repeats the one used for
      // contentPrayerItemConstraintLayoutMainActivity, so the first argument and that argument are
      // the same object.
      return new LayoutPrayerTimesBlueLettBinding((LinearLayout) rootView,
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
          ishaATimeTextViewMainActivity, ishaATimeTypeTextViewMainActivity,
          ishaTextViewMainActivity, ishaTimeLinearLayoutMainActivity,
          ishaTimeTextViewMainActivity, ishaTimeTypeTextViewMainActivity,
          maghribATimeLinearLayoutMainActivity, maghribATimeTextViewMainActivity,
          maghribATimeTypeTextViewMainActivity, maghribTextViewMainActivity,
          maghribTimeLinearLayoutMainActivity, maghribTimeTextViewMainActivity,
          maghribTimeTypeTextViewMainActivity, remainingAsrTextViewMainActivity,
          remainingDhuhrTextViewMainActivity, remainingFajrTextViewMainActivity,
          remainingIshaTextViewMainActivity, remainingMaghribTextViewMainActivity,
          remainingSunriseTextViewMainActivity, sunriseATimeLinearLayoutMainActivity,
          sunriseATimeTextViewMainActivity, sunriseATimeTypeTextViewMainActivity,
          sunriseTextViewMainActivity, sunriseTimeLinearLayoutMainActivity,
          sunriseTimeTextViewMainActivity, sunriseTimeTypeTextViewMainActivity,
          tvPrayerIkamaTimeAsr, tvPrayerIkamaTimeDhur, tvPrayerIkamaTimeFajr,
          tvPrayerIkamaTimeIsha, tvPrayerIkamaTimeMaghrib);
    }
    // Reached only after a break, so id holds the first required view that was not found.
    // getResourceName gives the full name, for example
    // "com.bravonia.alrbea:id/asr_TextView_MainActivity", which names the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never gets a partly bound instance. For
    // example, a missing fajrTime_TextView_MainActivity yields the message "Missing required view
    // with ID: com.bravonia.alrbea:id/fajrTime_TextView_MainActivity".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
