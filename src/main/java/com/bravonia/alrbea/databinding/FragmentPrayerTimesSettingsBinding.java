/*
 * Binds the fragment_prayer_times_settings layout, rooted in a LinearLayout, to five typed child
 * views. These are a checkbox with its title and description TextViews, a settings RecyclerView
 * and a plain spacer View. inflate creates the tree without attaching it, adds it to the parent
 * when asked, and hands the root to bind. bind resolves the five ids one after another and
 * constructs the holder only when every view exists. A missing view aborts with a
 * NullPointerException naming its resource id. The fields are final and set once, so a binding
 * keeps referring to the views of the tree it was built from.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class FragmentPrayerTimesSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionAddHalfHourIshaTextViewPrayerTimesSettingsFragment;

  @NonNull
  public final AppCompatCheckBox isEnableAddHalfHourIshaCheckBoxPrayerTimesSettingsFragment;

  @NonNull
  public final RecyclerView settingItemRecyclerViewPrayerTimesSettingsFragment;

  /**
   * Typed only as View, so callers get just the base View API on this element without a cast.
   */
  @NonNull
  public final View spaceViewPrayerTimesSettingsFragment;

  @NonNull
  public final TextView titleAddHalfHourIshaTextViewPrayerTimesSettingsFragment;

  /**
   * Private, and only bind calls it, after every lookup has returned a non-null view.
   */
  private FragmentPrayerTimesSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionAddHalfHourIshaTextViewPrayerTimesSettingsFragment,
      @NonNull AppCompatCheckBox isEnableAddHalfHourIshaCheckBoxPrayerTimesSettingsFragment,
      @NonNull RecyclerView settingItemRecyclerViewPrayerTimesSettingsFragment,
      @NonNull View spaceViewPrayerTimesSettingsFragment,
      @NonNull TextView titleAddHalfHourIshaTextViewPrayerTimesSettingsFragment) {
    this.rootView = rootView;
    this.descriptionAddHalfHourIshaTextViewPrayerTimesSettingsFragment = descriptionAddHalfHourIshaTextViewPrayerTimesSettingsFragment;
    this.isEnableAddHalfHourIshaCheckBoxPrayerTimesSettingsFragment = isEnableAddHalfHourIshaCheckBoxPrayerTimesSettingsFragment;
    this.settingItemRecyclerViewPrayerTimesSettingsFragment = settingItemRecyclerViewPrayerTimesSettingsFragment;
    this.spaceViewPrayerTimesSettingsFragment = spaceViewPrayerTimesSettingsFragment;
    this.titleAddHalfHourIshaTextViewPrayerTimesSettingsFragment = titleAddHalfHourIshaTextViewPrayerTimesSettingsFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrayerTimesSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller receives a detached tree to add
    // wherever it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrayerTimesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent; attachToParent controls attaching below, and
    // when true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_prayer_times_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrayerTimesSettingsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The order of these five lookups decides which id is reported. If only the spacer is
      // missing, the first three succeed and id holds space_View_PrayerTimesSettingsFragment at
      // the break.
      id = R.id.descriptionAddHalfHourIsha_TextView_PrayerTimesSettingsFragment;
      TextView descriptionAddHalfHourIshaTextViewPrayerTimesSettingsFragment = ViewBindings.findChildViewById(rootView, id);
      if (descriptionAddHalfHourIshaTextViewPrayerTimesSettingsFragment == null) {
        break missingId;
      }

      id = R.id.isEnableAddHalfHourIsha_CheckBox_PrayerTimesSettingsFragment;
      AppCompatCheckBox isEnableAddHalfHourIshaCheckBoxPrayerTimesSettingsFragment = ViewBindings.findChildViewById(rootView, id);
      if (isEnableAddHalfHourIshaCheckBoxPrayerTimesSettingsFragment == null) {
        break missingId;
      }

      id = R.id.settingItem_RecyclerView_PrayerTimesSettingsFragment;
      RecyclerView settingItemRecyclerViewPrayerTimesSettingsFragment = ViewBindings.findChildViewById(rootView, id);
      if (settingItemRecyclerViewPrayerTimesSettingsFragment == null) {
        break missingId;
      }

      // Any view type satisfies this lookup, since the local is declared as plain View.
      id = R.id.space_View_PrayerTimesSettingsFragment;
      View spaceViewPrayerTimesSettingsFragment = ViewBindings.findChildViewById(rootView, id);
      if (spaceViewPrayerTimesSettingsFragment == null) {
        break missingId;
      }

      id = R.id.titleAddHalfHourIsha_TextView_PrayerTimesSettingsFragment;
      TextView titleAddHalfHourIshaTextViewPrayerTimesSettingsFragment = ViewBindings.findChildViewById(rootView, id);
      if (titleAddHalfHourIshaTextViewPrayerTimesSettingsFragment == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout root to be a LinearLayout; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new FragmentPrayerTimesSettingsBinding((LinearLayout) rootView,
          descriptionAddHalfHourIshaTextViewPrayerTimesSettingsFragment,
          isEnableAddHalfHourIshaCheckBoxPrayerTimesSettingsFragment,
          settingItemRecyclerViewPrayerTimesSettingsFragment, spaceViewPrayerTimesSettingsFragment,
          titleAddHalfHourIshaTextViewPrayerTimesSettingsFragment);
    }
    // Only reached by a break; a successful pass returns inside the labeled block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
