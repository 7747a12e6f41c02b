/*
 * Binds the fragment_prayer_times_setting layout, whose root is a ConstraintLayout, to two typed
 * child views: a RecyclerView and a title TextView. Inflating and binding follow one path: either
 * inflate creates the tree, and bind resolves both ids before building the holder. Any missing id
 * ends in a NullPointerException that names it.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class FragmentPrayerTimesSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView settingItemRecyclerViewPrayerTimesSettingFragment;

  @NonNull
  public final TextView tvPrayerTimeTitle;

  /**
   * Private, so every instance comes from bind with both views already found.
   */
  private FragmentPrayerTimesSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView settingItemRecyclerViewPrayerTimesSettingFragment,
      @NonNull TextView tvPrayerTimeTitle) {
    this.rootView = rootView;
    this.settingItemRecyclerViewPrayerTimesSettingFragment = settingItemRecyclerViewPrayerTimesSettingFragment;
    this.tvPrayerTimeTitle = tvPrayerTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrayerTimesSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrayerTimesSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when a parent is given;
    // attaching is then done explicitly.
    View root = inflater.inflate(R.layout.fragment_prayer_times_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrayerTimesSettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The RecyclerView is looked up first. If it is absent, the title is never searched and the
      // error names the RecyclerView id.
      id = R.id.settingItem_RecyclerView_PrayerTimesSettingFragment;
      RecyclerView settingItemRecyclerViewPrayerTimesSettingFragment = ViewBindings.findChildViewById(rootView, id);
      if (settingItemRecyclerViewPrayerTimesSettingFragment == null) {
        break missingId;
      }

      id = R.id.tv_prayer_time_title;
      TextView tvPrayerTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrayerTimeTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new FragmentPrayerTimesSettingBinding((ConstraintLayout) rootView,
          settingItemRecyclerViewPrayerTimesSettingFragment, tvPrayerTimeTitle);
    }
    // id is the last value assigned before the break, so the message names exactly the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
