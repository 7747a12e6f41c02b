/*
 * Wraps the textview_circle_grey layout, whose root is itself a TextView with no children to look
 * up, so the binding holds only that root. The inflate methods create the view and hand it to
 * bind, which rejects a null root and then casts it.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravonia.alrbea.R;

public final class TextviewCircleGreyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TextviewCircleGreyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewCircleGreyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewCircleGreyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the TextView rather than parent. Attaching happens
    // through addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.textview_circle_grey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewCircleGreyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TextviewCircleGreyBinding((TextView) rootView);
  }
}
