/*
 * Binds the fragment_sub_settings layout, whose ConstraintLayout root must contain a progress bar
 * and a RecyclerView, into one object with a field for each. inflate builds the view tree and
 * delegates to bind, and bind can also be called on a tree inflated elsewhere. Either way, a
 * missing child ends in a NullPointerException naming its resource id.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class FragmentSubSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbSettingsMain;

  @NonNull
  public final RecyclerView settingItemRecyclerViewSubSettingsFragment;

  private FragmentSubSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbSettingsMain,
      @NonNull RecyclerView settingItemRecyclerViewSubSettingsFragment) {
    this.rootView = rootView;
    this.pbSettingsMain = pbSettingsMain;
    this.settingItemRecyclerViewSubSettingsFragment = settingItemRecyclerViewSubSettingsFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout root comes back rather than parent, which the
    // cast in bind relies on; adding it by hand afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sub_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pb_settings_main;
      ProgressBar pbSettingsMain = ViewBindings.findChildViewById(rootView, id);
      if (pbSettingsMain == null) {
        break missingId;
      }

      // This lookup runs only after pb_settings_main was found, so when both views are missing the
      // error names pb_settings_main.
      id = R.id.settingItem_RecyclerView_SubSettingsFragment;
      RecyclerView settingItemRecyclerViewSubSettingsFragment = ViewBindings.findChildViewById(rootView, id);
      if (settingItemRecyclerViewSubSettingsFragment == null) {
        break missingId;
      }

      return new FragmentSubSettingsBinding((ConstraintLayout) rootView, pbSettingsMain,
          settingItemRecyclerViewSubSettingsFragment);
    }
    // The reported name comes from the id left over from the block, turned into its
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
