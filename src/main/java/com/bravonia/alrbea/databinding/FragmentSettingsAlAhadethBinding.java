/*
 * Binds the fragment_settings_al_ahadeth layout, a ScrollView holding one check box and two text
 * views, into final typed fields. Either inflate overload produces the root and passes it to bind.
 * bind looks up the three ids in a fixed order and throws on the first absent one, so a returned
 * binding never has a null field.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class FragmentSettingsAlAhadethBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * bind searches for the check box first, then the duration text view, then the other text view.
   * That order decides which id a failure message names when more than one is absent.
   */
  @NonNull
  public final CheckBox alAhadethCheckBoxSettingsAlAhadethFragment;

  @NonNull
  public final TextView alAhadethDurationTextViewSettingsAlAhadethFragment;

  @NonNull
  public final TextView alAhadethTextViewSettingsAlAhadethFragment;

  private FragmentSettingsAlAhadethBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox alAhadethCheckBoxSettingsAlAhadethFragment,
      @NonNull TextView alAhadethDurationTextViewSettingsAlAhadethFragment,
      @NonNull TextView alAhadethTextViewSettingsAlAhadethFragment) {
    this.rootView = rootView;
    this.alAhadethCheckBoxSettingsAlAhadethFragment = alAhadethCheckBoxSettingsAlAhadethFragment;
    this.alAhadethDurationTextViewSettingsAlAhadethFragment = alAhadethDurationTextViewSettingsAlAhadethFragment;
    this.alAhadethTextViewSettingsAlAhadethFragment = alAhadethTextViewSettingsAlAhadethFragment;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsAlAhadethBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsAlAhadethBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(inflater) reaches here with a null parent and attachToParent false. If
    // attachToParent is true with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_settings_al_ahadeth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsAlAhadethBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is reassigned before each lookup, so after a break it identifies exactly the view
      // that was not found.
      id = R.id.alAhadeth_CheckBox_SettingsAlAhadethFragment;
      CheckBox alAhadethCheckBoxSettingsAlAhadethFragment = ViewBindings.findChildViewById(rootView, id);
      if (alAhadethCheckBoxSettingsAlAhadethFragment == null) {
        break missingId;
      }

      id = R.id.alAhadethDuration_TextView_SettingsAlAhadethFragment;
      TextView alAhadethDurationTextViewSettingsAlAhadethFragment = ViewBindings.findChildViewById(rootView, id);
      if (alAhadethDurationTextViewSettingsAlAhadethFragment == null) {
        break missingId;
      }

      id = R.id.alAhadeth_TextView_SettingsAlAhadethFragment;
      TextView alAhadethTextViewSettingsAlAhadethFragment = ViewBindings.findChildViewById(rootView, id);
      if (alAhadethTextViewSettingsAlAhadethFragment == null) {
        break missingId;
      }

      // The two TextView parameters share a type, so the duration view must come before the other
      // text view here, as in the constructor. A swap would compile and swap the fields.
      return new FragmentSettingsAlAhadethBinding((ScrollView) rootView,
          alAhadethCheckBoxSettingsAlAhadethFragment,
          alAhadethDurationTextViewSettingsAlAhadethFragment,
          alAhadethTextViewSettingsAlAhadethFragment);
    }
    // If, say, only the duration view is absent, id still holds its id after the break, and the
    // message ends with id/alAhadethDuration_TextView_SettingsAlAhadethFragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
