/*
 * Binds the layout_list_item_spinner_text_hidden layout, which exposes no child views, so the
 * binding holds only its root. inflate follows the same create, optionally attach and bind path as
 * the other bindings, and bind does no id lookups.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravonia.alrbea.R;

public final class LayoutListItemSpinnerTextHiddenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutListItemSpinnerTextHiddenBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemSpinnerTextHiddenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemSpinnerTextHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list_item_spinner_text_hidden, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemSpinnerTextHiddenBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard in bind. A
    // non-null root that is not a LinearLayout fails the cast below with a ClassCastException
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutListItemSpinnerTextHiddenBinding((LinearLayout) rootView);
  }
}
