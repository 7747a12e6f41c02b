/*
 * Turns the fragment_custom_theme layout into one object that holds typed references to its
 * buttons, image views, containers, switch and text views, so callers skip repeated view lookups.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up each
 * required child by id, casts the root to LinearLayout and passes everything to the private
 * constructor. Once built, the instance only holds final references, and getRoot gives back the
 * tree root to attach or return from a fragment. A missing child ends bind with a
 * NullPointerException that names its resource.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class FragmentCustomThemeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. bind fills it by
   * casting the given view to LinearLayout, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddOrRemoveLogo;

  @NonNull
  public final Button btnChangeBackgroundLandscape;

  @NonNull
  public final Button btnChangeBackgroundPortrait;

  /**
   * Declared as ImageView despite the btn prefix, matching the type bind requests for btn_color_1.
   * btnColor2 is the same, so code using these two must treat them as image views.
   */
  @NonNull
  public final ImageView btnColor1;

  @NonNull
  public final ImageView btnColor2;

  @NonNull
  public final Button btnLogoColor;

  @NonNull
  public final Button btnLogoColorRemove;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivBackgroundLandscape;

  @NonNull
  public final ImageView ivBackgroundPortrait;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layoutAddBackground;

  @NonNull
  public final LinearLayout layoutAddColor;

  @NonNull
  public final LinearLayout layoutAddLogo;

  @NonNull
  public final LinearLayout layoutBackgroundsContainer;

  @NonNull
  public final LinearLayout layoutColorsContainer;

  @NonNull
  public final LinearLayout layoutLogoContainer;

  /**
   * A SwitchCompat rather than a Button, so its checked state is read and set through the
   * compound-button API.
   */
  @NonNull
  public final SwitchCompat showIkamaTimesButton;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Private so that bind is the only way to build an instance. Every argument has already passed
   * bind's null check, which is what keeps the NonNull public fields non-null.
   */
  private FragmentCustomThemeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddOrRemoveLogo, @NonNull Button btnChangeBackgroundLandscape,
      @NonNull Button btnChangeBackgroundPortrait, @NonNull ImageView btnColor1,
      @NonNull ImageView btnColor2, @NonNull Button btnLogoColor, @NonNull Button btnLogoColorRemove,
      @NonNull Button btnReset, @NonNull Button btnSave, @NonNull ImageView ivBackgroundLandscape,
      @NonNull ImageView ivBackgroundPortrait, @NonNull ImageView ivLogo,
      @NonNull LinearLayout layoutAddBackground, @NonNull LinearLayout layoutAddColor,
      @NonNull LinearLayout layoutAddLogo, @NonNull LinearLayout layoutBackgroundsContainer,
      @NonNull LinearLayout layoutColorsContainer, @NonNull LinearLayout layoutLogoContainer,
      @NonNull SwitchCompat showIkamaTimesButton, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.btnAddOrRemoveLogo = btnAddOrRemoveLogo;
    this.btnChangeBackgroundLandscape = btnChangeBackgroundLandscape;
    this.btnChangeBackgroundPortrait = btnChangeBackgroundPortrait;
    this.btnColor1 = btnColor1;
    this.btnColor2 = btnColor2;
    this.btnLogoColor = btnLogoColor;
    this.btnLogoColorRemove = btnLogoColorRemove;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.ivBackgroundLandscape = ivBackgroundLandscape;
    this.ivBackgroundPortrait = ivBackgroundPortrait;
    this.ivLogo = ivLogo;
    this.layoutAddBackground = layoutAddBackground;
    this.layoutAddColor = layoutAddColor;
    this.layoutAddLogo = layoutAddLogo;
    this.layoutBackgroundsContainer = layoutBackgroundsContainer;
    this.layoutColorsContainer = layoutColorsContainer;
    this.layoutLogoContainer = layoutLogoContainer;
    this.showIkamaTimesButton = showIkamaTimesButton;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. With no parent, the
   * inflater has no container from which to build the root's layout params.
   */
  @NonNull
  public static FragmentCustomThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only so the inflater can build
    // matching layout params. Attaching is done by hand below, so the value handed to bind is the
    // layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_custom_theme, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCustomThemeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so when a check breaks out of the labeled
    // block, the failing id is still there for the message after it. Lookups run in field order
    // and stop at the first miss. For example, if the three logo and background buttons exist but
    // btn_color_1 does not, id ends as R.id.btn_color_1, and btn_color_2 and every later id are
    // never searched.
    missingId: {
      id = R.id.btn_add_or_remove_logo;
      // The result type is inferred from the variable, so a view with this id but a different
      // class fails with a ClassCastException rather than a null.
      Button btnAddOrRemoveLogo = ViewBindings.findChildViewById(rootView, id);
      if (btnAddOrRemoveLogo == null) {
        break missingId;
      }

      id = R.id.btn_change_background_landscape;
      Button btnChangeBackgroundLandscape = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeBackgroundLandscape == null) {
        break missingId;
      }

      id = R.id.btn_change_background_portrait;
      Button btnChangeBackgroundPortrait = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeBackgroundPortrait == null) {
        break missingId;
      }

      id = R.id.btn_color_1;
      ImageView btnColor1 = ViewBindings.findChildViewById(rootView, id);
      if (btnColor1 == null) {
        break missingId;
      }

      id = R.id.btn_color_2;
      ImageView btnColor2 = ViewBindings.findChildViewById(rootView, id);
      if (btnColor2 == null) {
        break missingId;
      }

      id = R.id.btn_logo_color;
      Button btnLogoColor = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoColor == null) {
        break missingId;
      }

      id = R.id.btn_logo_color_remove;
      Button btnLogoColorRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoColorRemove == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_background_landscape;
      ImageView ivBackgroundLandscape = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundLandscape == null) {
        break missingId;
      }

      id = R.id.iv_background_portrait;
      ImageView ivBackgroundPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundPortrait == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_addBackground;
      LinearLayout layoutAddBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddBackground == null) {
        break missingId;
      }

      id = R.id.layout_addColor;
      LinearLayout layoutAddColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddColor == null) {
        break missingId;
      }

      id = R.id.layout_addLogo;
      LinearLayout layoutAddLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddLogo == null) {
        break missingId;
      }

      id = R.id.layout_backgroundsContainer;
      LinearLayout layoutBackgroundsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackgroundsContainer == null) {
        break missingId;
      }

      id = R.id.layout_colorsContainer;
      LinearLayout layoutColorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutColorsContainer == null) {
        break missingId;
      }

      id = R.id.layout_logoContainer;
      LinearLayout layoutLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogoContainer == null) {
        break missingId;
      }

      id = R.id.show_ikama_times_button;
      SwitchCompat showIkamaTimesButton = ViewBindings.findChildViewById(rootView, id);
      if (showIkamaTimesButton == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The root cast is not covered by any id
      // check, so a layout with another root type fails here with a ClassCastException.
      return new FragmentCustomThemeBinding((LinearLayout) rootView, btnAddOrRemoveLogo,
          btnChangeBackgroundLandscape, btnChangeBackgroundPortrait, btnColor1, btnColor2,
          btnLogoColor, btnLogoColorRemove, btnReset, btnSave, ivBackgroundLandscape,
          ivBackgroundPortrait, ivLogo, layoutAddBackground, layoutAddColor, layoutAddLogo,
          layoutBackgroundsContainer, layoutColorsContainer, layoutLogoContainer, showIkamaTimesButton,
          tv1, tv2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as a resource reference rather than a raw number. Reusing the label's name for this local is
    // legal because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled binding; the only outcome besides a full instance is this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
