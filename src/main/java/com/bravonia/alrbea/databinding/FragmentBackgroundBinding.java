/*
 * Inflates the fragment_background layout and keeps typed references to its image view, three
 * buttons, checkbox, seek bar and text view, whose root is a LinearLayout. Either inflate overload
 * leads into bind, which looks up each required child by id in a fixed order and builds the
 * binding only when all seven exist. If one is missing, bind throws a NullPointerException naming
 * the first absent id. Callers then use getRoot as the view to display and reach the child widgets
 * through the public final fields.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class FragmentBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backgroundImageViewBackgroundFragment;

  @NonNull
  public final Button colorButtonBackgroundFragment;

  @NonNull
  public final AppCompatCheckBox isEnableCheckBoxBackgroundFragment;

  @NonNull
  public final Button saveButtonBackgroundFragment;

  @NonNull
  public final Button selectBackgroundButtonBackgroundFragment;

  @NonNull
  public final SeekBar transparencyBackgroundSeekBarBackgroundFragment;

  @NonNull
  public final TextView transparencyBackgroundTextViewBackgroundFragment;

  private FragmentBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backgroundImageViewBackgroundFragment,
      @NonNull Button colorButtonBackgroundFragment,
      @NonNull AppCompatCheckBox isEnableCheckBoxBackgroundFragment,
      @NonNull Button saveButtonBackgroundFragment,
      @NonNull Button selectBackgroundButtonBackgroundFragment,
      @NonNull SeekBar transparencyBackgroundSeekBarBackgroundFragment,
      @NonNull TextView transparencyBackgroundTextViewBackgroundFragment) {
    this.rootView = rootView;
    this.backgroundImageViewBackgroundFragment = backgroundImageViewBackgroundFragment;
    this.colorButtonBackgroundFragment = colorButtonBackgroundFragment;
    this.isEnableCheckBoxBackgroundFragment = isEnableCheckBoxBackgroundFragment;
    this.saveButtonBackgroundFragment = saveButtonBackgroundFragment;
    this.selectBackgroundButtonBackgroundFragment = selectBackgroundButtonBackgroundFragment;
    this.transparencyBackgroundSeekBarBackgroundFragment = transparencyBackgroundSeekBarBackgroundFragment;
    this.transparencyBackgroundTextViewBackgroundFragment = transparencyBackgroundTextViewBackgroundFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root has no parent and the caller
    // must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which is what bind needs. Passing the parent still lets its layout
    // parameters be applied. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_background, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it. The
    // constructor call at its end is reached only when every lookup succeeded.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found.
      // The order of these checks decides which id is reported when several are absent.
      id = R.id.background_ImageView_BackgroundFragment;
      ImageView backgroundImageViewBackgroundFragment = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageViewBackgroundFragment == null) {
        break missingId;
      }

      id = R.id.color_Button_BackgroundFragment;
      Button colorButtonBackgroundFragment = ViewBindings.findChildViewById(rootView, id);
      if (colorButtonBackgroundFragment == null) {
        break missingId;
      }

      id = R.id.isEnable_CheckBox_BackgroundFragment;
      AppCompatCheckBox isEnableCheckBoxBackgroundFragment = ViewBindings.findChildViewById(rootView, id);
      if (isEnableCheckBoxBackgroundFragment == null) {
        break missingId;
      }

      id = R.id.save_Button_BackgroundFragment;
      Button saveButtonBackgroundFragment = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonBackgroundFragment == null) {
        break missingId;
      }

      id = R.id.selectBackground_Button_BackgroundFragment;
      Button selectBackgroundButtonBackgroundFragment = ViewBindings.findChildViewById(rootView, id);
      if (selectBackgroundButtonBackgroundFragment == null) {
        break missingId;
      }

      id = R.id.transparencyBackground_SeekBar_BackgroundFragment;
      SeekBar transparencyBackgroundSeekBarBackgroundFragment = ViewBindings.findChildViewById(rootView, id);
      if (transparencyBackgroundSeekBarBackgroundFragment == null) {
        break missingId;
      }

      id = R.id.transparencyBackground_TextView_BackgroundFragment;
      TextView transparencyBackgroundTextViewBackgroundFragment = ViewBindings.findChildViewById(rootView, id);
      if (transparencyBackgroundTextViewBackgroundFragment == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout, even when
      // every child was found.
      return new FragmentBackgroundBinding((LinearLayout) rootView,
          backgroundImageViewBackgroundFragment, colorButtonBackgroundFragment,
          isEnableCheckBoxBackgroundFragment, saveButtonBackgroundFragment,
          selectBackgroundButtonBackgroundFragment, transparencyBackgroundSeekBarBackgroundFragment,
          transparencyBackgroundTextViewBackgroundFragment);
    }
    // Turns the numeric id into its resource name, so the message shows a readable id rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
