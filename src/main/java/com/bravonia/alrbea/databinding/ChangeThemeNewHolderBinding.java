/*
 * Wraps the change_theme_new_holder layout so its button, image and linear layout can be reached
 * as typed fields instead of repeated lookups. Both inflate methods end in bind, which can also be
 * called on a view already inflated from that layout. bind resolves each child once and fails
 * fast, naming the first child it cannot find.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class ChangeThemeNewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button customizeThemeViewHolder;

  @NonNull
  public final ImageView imageThemeImageViewThemeViewHolder;

  @NonNull
  public final LinearLayout selectedThemeViewThemeViewHolder;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout themeConstraintLayoutThemeViewHolder;

  private ChangeThemeNewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button customizeThemeViewHolder, @NonNull ImageView imageThemeImageViewThemeViewHolder,
      @NonNull LinearLayout selectedThemeViewThemeViewHolder,
      @NonNull ConstraintLayout themeConstraintLayoutThemeViewHolder) {
    this.rootView = rootView;
    this.customizeThemeViewHolder = customizeThemeViewHolder;
    this.imageThemeImageViewThemeViewHolder = imageThemeImageViewThemeViewHolder;
    this.selectedThemeViewThemeViewHolder = selectedThemeViewThemeViewHolder;
    this.themeConstraintLayoutThemeViewHolder = themeConstraintLayoutThemeViewHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeThemeNewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes produce no LayoutParams, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeThemeNewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching stays false so the call returns the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.change_theme_new_holder, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeThemeNewHolderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.customize_ThemeViewHolder;
      Button customizeThemeViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (customizeThemeViewHolder == null) {
        break missingId;
      }

      id = R.id.imageTheme_ImageView_ThemeViewHolder;
      ImageView imageThemeImageViewThemeViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageThemeImageViewThemeViewHolder == null) {
        break missingId;
      }

      id = R.id.selectedTheme_View_ThemeViewHolder;
      LinearLayout selectedThemeViewThemeViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (selectedThemeViewThemeViewHolder == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException after
      // all three lookups succeed.
      ConstraintLayout themeConstraintLayoutThemeViewHolder = (ConstraintLayout) rootView;

      return new ChangeThemeNewHolderBinding((ConstraintLayout) rootView, customizeThemeViewHolder,
          imageThemeImageViewThemeViewHolder, selectedThemeViewThemeViewHolder,
          themeConstraintLayoutThemeViewHolder);
    }
    // id still holds the lookup that returned null, so if the button exists but the image does
    // not, the message names the image id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
