/*
 * Exposes the fragment_settings_app_update layout, a NestedScrollView holding a progress bar and
 * status and title text views, as a binding with one final field per view. Callers inflate through
 * either inflate overload or call bind on an existing root. bind checks the progress bar, then the
 * status text, then the title, and throws for the first one absent.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class FragmentSettingsAppUpdateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProgressBar progressAppUpdate;

  @NonNull
  public final TextView statusTextViewAppUpdate;

  @NonNull
  public final TextView titleTextViewAppUpdate;

  private FragmentSettingsAppUpdateBinding(@NonNull NestedScrollView rootView,
      @NonNull ProgressBar progressAppUpdate, @NonNull TextView statusTextViewAppUpdate,
      @NonNull TextView titleTextViewAppUpdate) {
    this.rootView = rootView;
    this.progressAppUpdate = progressAppUpdate;
    this.statusTextViewAppUpdate = statusTextViewAppUpdate;
    this.titleTextViewAppUpdate = titleTextViewAppUpdate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never forwarded to the inflater. Attaching by hand keeps root pointing at
    // the inflated layout, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_settings_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The progress bar is looked up first, so if it is missing the message names it, even when
      // the text views are missing too.
      id = R.id.progress_AppUpdate;
      ProgressBar progressAppUpdate = ViewBindings.findChildViewById(rootView, id);
      if (progressAppUpdate == null) {
        break missingId;
      }

      id = R.id.status_TextView_AppUpdate;
      TextView statusTextViewAppUpdate = ViewBindings.findChildViewById(rootView, id);
      if (statusTextViewAppUpdate == null) {
        break missingId;
      }

      id = R.id.title_TextView_AppUpdate;
      TextView titleTextViewAppUpdate = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewAppUpdate == null) {
        break missingId;
      }

      // Both text views share the TextView type, so the argument order must match the
      // constructor's parameter order. Otherwise the status and title fields would silently point
      // at each other's views.
      return new FragmentSettingsAppUpdateBinding((NestedScrollView) rootView, progressAppUpdate,
          statusTextViewAppUpdate, titleTextViewAppUpdate);
    }
    // Reached only through a break. For example, if the first two lookups succeed, id holds
    // R.id.title_TextView_AppUpdate here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
