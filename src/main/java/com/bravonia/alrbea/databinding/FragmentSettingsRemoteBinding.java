/*
 * Holds typed references to the three required children of the fragment_settings_remote layout (a
 * progress bar, a RecyclerView and a title text view) under a FrameLayout root. The inflate
 * methods inflate the layout and hand its root to bind. bind finds the children by id in order and
 * throws naming the first one missing, so an instance only exists when all three were found.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class FragmentSettingsRemoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbRemoteSettings;

  @NonNull
  public final RecyclerView rvRemoteTools;

  @NonNull
  public final TextView titleTextViewSubSettingsHolder;

  private FragmentSettingsRemoteBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar pbRemoteSettings, @NonNull RecyclerView rvRemoteTools,
      @NonNull TextView titleTextViewSubSettingsHolder) {
    this.rootView = rootView;
    this.pbRemoteSettings = pbRemoteSettings;
    this.rvRemoteTools = rvRemoteTools;
    this.titleTextViewSubSettingsHolder = titleTextViewSubSettingsHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout itself comes back for bind; parent only lends
    // layout params, and with attachToParent true it must not be null.
    View root = inflater.inflate(R.layout.fragment_settings_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsRemoteBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Example: if pb_remote_settings is found but rv_remote_tools is not, the block exits at the
    // second check with id set to R.id.rv_remote_tools, and the title lookup never runs.
    missingId: {
      id = R.id.pb_remote_settings;
      ProgressBar pbRemoteSettings = ViewBindings.findChildViewById(rootView, id);
      if (pbRemoteSettings == null) {
        break missingId;
      }

      id = R.id.rv_remote_tools;
      RecyclerView rvRemoteTools = ViewBindings.findChildViewById(rootView, id);
      if (rvRemoteTools == null) {
        break missingId;
      }

      id = R.id.title_TextView_SubSettingsHolder;
      TextView titleTextViewSubSettingsHolder = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewSubSettingsHolder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a FrameLayout, even
      // when all three children exist.
      return new FragmentSettingsRemoteBinding((FrameLayout) rootView, pbRemoteSettings, rvRemoteTools,
          titleTextViewSubSettingsHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
