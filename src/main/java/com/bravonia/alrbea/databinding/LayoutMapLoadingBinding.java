/*
 * Wraps the layout_map_loading layout, whose root is a CardView and which exposes no child views,
 * so bind only checks the root and casts it.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bravonia.alrbea.R;

public final class LayoutMapLoadingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private LayoutMapLoadingBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_map_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapLoadingBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message rootView even though the
    // parameter is annotated non-null; a root that is not a CardView throws ClassCastException in
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutMapLoadingBinding((CardView) rootView);
  }
}
