/*
 * Inflates the fragment_athkars_after_prayer layout and exposes its ConstraintLayout root plus the
 * one RecyclerView it requires, passing through inflate, then bind, then the private constructor.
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

public final class FragmentAthkarsAfterPrayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView settingItemRecyclerViewAthkarsAfterPrayerFragment;

  private FragmentAthkarsAfterPrayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView settingItemRecyclerViewAthkarsAfterPrayerFragment) {
    this.rootView = rootView;
    this.settingItemRecyclerViewAthkarsAfterPrayerFragment = settingItemRecyclerViewAthkarsAfterPrayerFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAthkarsAfterPrayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAthkarsAfterPrayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind. The parent, if
    // any, is attached by hand and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_athkars_after_prayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAthkarsAfterPrayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // With a single required view, the block either reaches the constructor or breaks with id
    // still set to settingItem_RecyclerView_AthkarsAfterPrayerFragment, which is then reported.
    missingId: {
      id = R.id.settingItem_RecyclerView_AthkarsAfterPrayerFragment;
      RecyclerView settingItemRecyclerViewAthkarsAfterPrayerFragment = ViewBindings.findChildViewById(rootView, id);
      if (settingItemRecyclerViewAthkarsAfterPrayerFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new FragmentAthkarsAfterPrayerBinding((ConstraintLayout) rootView,
          settingItemRecyclerViewAthkarsAfterPrayerFragment);
    }
    // getResourceName converts the failed id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
