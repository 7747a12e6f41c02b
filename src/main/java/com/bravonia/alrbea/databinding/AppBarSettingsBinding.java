/*
 * Holds typed references to the views of the app_bar_settings layout, a CoordinatorLayout with a
 * toolbar, an image, two text views and an included settings layout. bind first finds the
 * include's root by id and wraps it in its own ActivitySettingsBinding. The nested views are
 * therefore reached through containerIncludeSettingsActivity rather than directly. The remaining
 * children are looked up in order, and the first id not found is reported in a
 * NullPointerException.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class AppBarSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding, not a View; its own fields give access to the included layout's children.
   */
  @NonNull
  public final ActivitySettingsBinding containerIncludeSettingsActivity;

  @NonNull
  public final CoordinatorLayout contentCoordinatorLayoutSettingsActivity;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Toolbar toolbar;

  private AppBarSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ActivitySettingsBinding containerIncludeSettingsActivity,
      @NonNull CoordinatorLayout contentCoordinatorLayoutSettingsActivity,
      @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerIncludeSettingsActivity = containerIncludeSettingsActivity;
    this.contentCoordinatorLayoutSettingsActivity = contentCoordinatorLayoutSettingsActivity;
    this.imageView = imageView;
    this.textView = textView;
    this.textView2 = textView2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.container_include_SettingsActivity;
      // The include tag's id applies to the included layout's root, which is why this id is looked
      // up here and the result is handed to the nested bind.
      View containerIncludeSettingsActivity = ViewBindings.findChildViewById(rootView, id);
      if (containerIncludeSettingsActivity == null) {
        break missingId;
      }
      // Checks inside the included layout happen in ActivitySettingsBinding.bind, so any failure
      // there surfaces from that call, not from this method's missingId block.
      ActivitySettingsBinding binding_containerIncludeSettingsActivity = ActivitySettingsBinding.bind(containerIncludeSettingsActivity);

      // The root itself, cast without a lookup; this comes after the nested bind, so a wrongly
      // typed root is detected only once the include is found.
      CoordinatorLayout contentCoordinatorLayoutSettingsActivity = (CoordinatorLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppBarSettingsBinding((CoordinatorLayout) rootView,
          binding_containerIncludeSettingsActivity, contentCoordinatorLayoutSettingsActivity,
          imageView, textView, textView2, toolbar);
    }
    // Reached from any of the five breaks; id holds the lookup that failed, for example
    // R.id.toolbar when only the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
