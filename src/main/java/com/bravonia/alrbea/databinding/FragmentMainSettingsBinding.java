/*
 * Binds the fragment_main_settings layout, rooted at a ConstraintLayout, to its single
 * RecyclerView. inflate builds the tree unattached, adds it to the parent only when asked, and
 * hands the root to bind. bind must find the RecyclerView by id before the private constructor
 * stores it with the root.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class FragmentMainSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView settingItemRecyclerViewSettingsActivity;

  /**
   * Only bind calls this, after the null check, so the public field is never null.
   */
  private FragmentMainSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView settingItemRecyclerViewSettingsActivity) {
    this.rootView = rootView;
    this.settingItemRecyclerViewSettingsActivity = settingItemRecyclerViewSettingsActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    // With a single lookup, id can only hold the RecyclerView's id when the block breaks. The root
    // is cast to ConstraintLayout only after that lookup succeeds.
    missingId: {
      id = R.id.settingItem_RecyclerView_SettingsActivity;
      RecyclerView settingItemRecyclerViewSettingsActivity = ViewBindings.findChildViewById(rootView, id);
      if (settingItemRecyclerViewSettingsActivity == null) {
        break missingId;
      }

      return new FragmentMainSettingsBinding((ConstraintLayout) rootView,
          settingItemRecyclerViewSettingsActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
