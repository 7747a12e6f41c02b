/*
 * Holds typed references to the views of the layout_list_item_theme layout, created either by
 * inflating that layout or by binding a tree that is already inflated. bind looks up ten child
 * views by id and takes the root itself as the theme constraint layout. It calls the private
 * constructor only when every lookup succeeded; otherwise it throws a NullPointerException that
 * names the first missing id. Both inflate overloads end in bind, so they fail the same way.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

import pl.droidsonroids.gif.GifImageView;

public final class LayoutListItemThemeBinding implements ViewBinding {
  /**
   * The same object as themeConstraintLayoutThemeViewHolder, since bind fills both by casting the
   * one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton checkThemeRadioButtonThemeViewHolder;

  @NonNull
  public final Button colorThemeViewHolder;

  @NonNull
  public final Button customizeThemeViewHolder;

  @NonNull
  public final ImageView imageThemeImageViewThemeViewHolder;

  /**
   * Its class comes from the imported GIF library, so the view bind finds for this id must be of
   * that class or the assignment throws ClassCastException.
   */
  @NonNull
  public final GifImageView loadingann;

  @NonNull
  public final Button logoThemeViewHolder;

  @NonNull
  public final Button logoThemeViewHolderdownload;

  @NonNull
  public final TextView selectedThemeTextViewThemeViewHolder;

  @NonNull
  public final ImageView selectedThemeViewThemeViewHolder;

  /**
   * Filled by casting the root rather than by an id lookup, so getRoot returns this very object.
   */
  @NonNull
  public final ConstraintLayout themeConstraintLayoutThemeViewHolder;

  @NonNull
  public final Button unlogoThemeViewHolder;

  /**
   * Only bind calls this, after all ten lookups have passed, so none of the stored views is null.
   */
  private LayoutListItemThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton checkThemeRadioButtonThemeViewHolder,
      @NonNull Button colorThemeViewHolder, @NonNull Button customizeThemeViewHolder,
      @NonNull ImageView imageThemeImageViewThemeViewHolder, @NonNull GifImageView loadingann,
      @NonNull Button logoThemeViewHolder, @NonNull Button logoThemeViewHolderdownload,
      @NonNull TextView selectedThemeTextViewThemeViewHolder,
      @NonNull ImageView selectedThemeViewThemeViewHolder,
      @NonNull ConstraintLayout themeConstraintLayoutThemeViewHolder,
      @NonNull Button unlogoThemeViewHolder) {
    this.rootView = rootView;
    this.checkThemeRadioButtonThemeViewHolder = checkThemeRadioButtonThemeViewHolder;
    this.colorThemeViewHolder = colorThemeViewHolder;
    this.customizeThemeViewHolder = customizeThemeViewHolder;
    this.imageThemeImageViewThemeViewHolder = imageThemeImageViewThemeViewHolder;
    this.loadingann = loadingann;
    this.logoThemeViewHolder = logoThemeViewHolder;
    this.logoThemeViewHolderdownload = logoThemeViewHolderdownload;
    this.selectedThemeTextViewThemeViewHolder = selectedThemeTextViewThemeViewHolder;
    this.selectedThemeViewThemeViewHolder = selectedThemeViewThemeViewHolder;
    this.themeConstraintLayoutThemeViewHolder = themeConstraintLayoutThemeViewHolder;
    this.unlogoThemeViewHolder = unlogoThemeViewHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the call returns the layout's own root, which bind needs; when
    // attaching is asked for, it is done below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_list_item_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding, so a bind failure leaves it already in parent.
    return bind(root);
  }

  @NonNull
  public static LayoutListItemThemeBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A break from any failed lookup skips the return and lands on the error code, with id still
    // set to that lookup's id.
    missingId: {
      id = R.id.checkTheme_RadioButton_ThemeViewHolder;
      RadioButton checkThemeRadioButtonThemeViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (checkThemeRadioButtonThemeViewHolder == null) {
        break missingId;
      }

      id = R.id.color_ThemeViewHolder;
      Button colorThemeViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (colorThemeViewHolder == null) {
        break missingId;
      }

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

      id = R.id.loadingann;
      GifImageView loadingann = ViewBindings.findChildViewById(rootView, id);
      if (loadingann == null) {
        break missingId;
      }

      id = R.id.logo_ThemeViewHolder;
      Button logoThemeViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (logoThemeViewHolder == null) {
        break missingId;
      }

      id = R.id.logo_ThemeViewHolderdownload;
      Button logoThemeViewHolderdownload = ViewBindings.findChildViewById(rootView, id);
      if (logoThemeViewHolderdownload == null) {
        break missingId;
      }

      id = R.id.selectedTheme_TextView_ThemeViewHolder;
      TextView selectedThemeTextViewThemeViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (selectedThemeTextViewThemeViewHolder == null) {
        break missingId;
      }

      // Looked up as an ImageView; a view of another class with this id fails the assignment with
      // ClassCastException.
      id = R.id.selectedTheme_View_ThemeViewHolder;
      ImageView selectedThemeViewThemeViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (selectedThemeViewThemeViewHolder == null) {
        break missingId;
      }

      // A cast of the root, not a lookup: id keeps the selectedTheme_View id but no break follows,
      // and a root that is not a ConstraintLayout throws ClassCastException here after nine
      // lookups have passed.
      ConstraintLayout themeConstraintLayoutThemeViewHolder = (ConstraintLayout) rootView;

      // Checked after the root cast, so a missing unlogo view is reported only once that cast has
      // passed.
      id = R.id.unlogo_ThemeViewHolder;
      Button unlogoThemeViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (unlogoThemeViewHolder == null) {
        break missingId;
      }

      return new LayoutListItemThemeBinding((ConstraintLayout) rootView,
          checkThemeRadioButtonThemeViewHolder, colorThemeViewHolder, customizeThemeViewHolder,
          imageThemeImageViewThemeViewHolder, loadingann, logoThemeViewHolder,
          logoThemeViewHolderdownload, selectedThemeTextViewThemeViewHolder,
          selectedThemeViewThemeViewHolder, themeConstraintLayoutThemeViewHolder,
          unlogoThemeViewHolder);
    }
    // getResourceName gives the full name of the id; if logo_ThemeViewHolderdownload were missing,
    // the message would end in id/logo_ThemeViewHolderdownload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
