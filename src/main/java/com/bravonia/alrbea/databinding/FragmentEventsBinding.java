/*
 * Binds the fragment_events layout, whose root is a LinearLayout, to typed references for its add
 * button, a SwitchCompat and a RecyclerView. Both inflate overloads inflate the layout unattached,
 * optionally add it to the parent, then call bind. bind looks up the three children by id in that
 * order, and the private constructor then stores them.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class FragmentEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final SwitchCompat enableDisablePhotoSwitchCompatAddPhotoFragment;

  @NonNull
  public final RecyclerView themesRecyclerViewThemesFragment;

  private FragmentEventsBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull SwitchCompat enableDisablePhotoSwitchCompatAddPhotoFragment,
      @NonNull RecyclerView themesRecyclerViewThemesFragment) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.enableDisablePhotoSwitchCompatAddPhotoFragment = enableDisablePhotoSwitchCompatAddPhotoFragment;
    this.themesRecyclerViewThemesFragment = themesRecyclerViewThemesFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_events, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument overload never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With three lookups, a missing SwitchCompat, for example, leaves id at
    // R.id.enableDisablePhoto_SwitchCompat_AddPhotoFragment, and the RecyclerView is never
    // searched.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.enableDisablePhoto_SwitchCompat_AddPhotoFragment;
      SwitchCompat enableDisablePhotoSwitchCompatAddPhotoFragment = ViewBindings.findChildViewById(rootView, id);
      if (enableDisablePhotoSwitchCompatAddPhotoFragment == null) {
        break missingId;
      }

      id = R.id.themes_RecyclerView_ThemesFragment;
      RecyclerView themesRecyclerViewThemesFragment = ViewBindings.findChildViewById(rootView, id);
      if (themesRecyclerViewThemesFragment == null) {
        break missingId;
      }

      return new FragmentEventsBinding((LinearLayout) rootView, btnAdd,
          enableDisablePhotoSwitchCompatAddPhotoFragment, themesRecyclerViewThemesFragment);
    }
    // Reached only through a break, since the block otherwise ends in return. The resource name of
    // id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
