/*
 * Gives typed, non-null access to an arrow image, an icon image and a title text in the
 * layout_list_item_spinner_text layout. inflate creates the tree, attaches it to parent only on
 * request, and hands the root to bind. bind finds the three children by id in order and stops at
 * the first that is absent, naming its id in a NullPointerException. No child is aliased to the
 * root here.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class LayoutListItemSpinnerTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImageImageViewSpinnerAdapter;

  @NonNull
  public final ImageView iconImageViewSpinnerAdapter;

  @NonNull
  public final TextView titleTextViewSpinnerAdapter;

  private LayoutListItemSpinnerTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImageImageViewSpinnerAdapter,
      @NonNull ImageView iconImageViewSpinnerAdapter,
      @NonNull TextView titleTextViewSpinnerAdapter) {
    this.rootView = rootView;
    this.arrowImageImageViewSpinnerAdapter = arrowImageImageViewSpinnerAdapter;
    this.iconImageViewSpinnerAdapter = iconImageViewSpinnerAdapter;
    this.titleTextViewSpinnerAdapter = titleTextViewSpinnerAdapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemSpinnerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemSpinnerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list_item_spinner_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemSpinnerTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups start at once, with no early cast of the root; the only cast comes when the
      // binding is constructed.
      id = R.id.arrow_image_ImageView_SpinnerAdapter;
      ImageView arrowImageImageViewSpinnerAdapter = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageImageViewSpinnerAdapter == null) {
        break missingId;
      }

      id = R.id.icon_ImageView_SpinnerAdapter;
      ImageView iconImageViewSpinnerAdapter = ViewBindings.findChildViewById(rootView, id);
      if (iconImageViewSpinnerAdapter == null) {
        break missingId;
      }

      id = R.id.title_TextView_SpinnerAdapter;
      TextView titleTextViewSpinnerAdapter = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewSpinnerAdapter == null) {
        break missingId;
      }

      // The cast runs only after all three views are found. A missing id is therefore reported
      // first, and a non-LinearLayout root that has every id throws ClassCastException here.
      return new LayoutListItemSpinnerTextBinding((LinearLayout) rootView,
          arrowImageImageViewSpinnerAdapter, iconImageViewSpinnerAdapter,
          titleTextViewSpinnerAdapter);
    }
    // id still holds the value that failed, for example arrow_image_ImageView_SpinnerAdapter when
    // the arrow view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
