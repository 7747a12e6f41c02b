/*
 * Gives typed access to the views of the fragment_themes layout: a RecyclerView, a LinearLayout
 * and four buttons. inflate builds the tree and passes its root to bind. bind looks up six child
 * IDs in a fixed order and wraps them together with the root cast to ConstraintLayout, or throws
 * naming the first ID it could not find.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class FragmentThemesBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; unlike the public fields, it is not found by
   * ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMoveDown;

  @NonNull
  public final Button btnMoveUp;

  @NonNull
  public final LinearLayout countainerButtons;

  @NonNull
  public final Button saveButtonThemesFragment;

  @NonNull
  public final RecyclerView themesRecyclerViewThemesFragment;

  @NonNull
  public final Button updateButtonThemesFragment;

  private FragmentThemesBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnMoveDown,
      @NonNull Button btnMoveUp, @NonNull LinearLayout countainerButtons,
      @NonNull Button saveButtonThemesFragment,
      @NonNull RecyclerView themesRecyclerViewThemesFragment,
      @NonNull Button updateButtonThemesFragment) {
    this.rootView = rootView;
    this.btnMoveDown = btnMoveDown;
    this.btnMoveUp = btnMoveUp;
    this.countainerButtons = countainerButtons;
    this.saveButtonThemesFragment = saveButtonThemesFragment;
    this.themesRecyclerViewThemesFragment = themesRecyclerViewThemesFragment;
    this.updateButtonThemesFragment = updateButtonThemesFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent, leaving the root detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it; attachment, if
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemesBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.btn_moveDown;
      // The lookup's type comes from this variable, so a view with this ID that is not a Button
      // throws ClassCastException here instead of returning null.
      Button btnMoveDown = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveDown == null) {
        break missingId;
      }

      id = R.id.btn_moveUp;
      Button btnMoveUp = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveUp == null) {
        break missingId;
      }

      id = R.id.countainer_buttons;
      LinearLayout countainerButtons = ViewBindings.findChildViewById(rootView, id);
      if (countainerButtons == null) {
        break missingId;
      }

      id = R.id.save_Button_ThemesFragment;
      Button saveButtonThemesFragment = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonThemesFragment == null) {
        break missingId;
      }

      id = R.id.themes_RecyclerView_ThemesFragment;
      RecyclerView themesRecyclerViewThemesFragment = ViewBindings.findChildViewById(rootView, id);
      if (themesRecyclerViewThemesFragment == null) {
        break missingId;
      }

      id = R.id.update_Button_ThemesFragment;
      Button updateButtonThemesFragment = ViewBindings.findChildViewById(rootView, id);
      if (updateButtonThemesFragment == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded; the root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentThemesBinding((ConstraintLayout) rootView, btnMoveDown, btnMoveUp,
          countainerButtons, saveButtonThemesFragment, themesRecyclerViewThemesFragment,
          updateButtonThemesFragment);
    }
    // For example, a layout without btn_moveUp passes the first lookup, stops at the second, and
    // reports a name of the form package:id/btn_moveUp; the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
