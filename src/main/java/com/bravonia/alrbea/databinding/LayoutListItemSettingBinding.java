/*
 * Gives typed, non-null access to the views of the layout_list_item_setting layout. inflate builds
 * that layout without attaching it, optionally adds it to a parent, and passes the root to bind.
 * bind looks up each required child by id and builds the binding through the private constructor,
 * and it can also be called on a tree inflated elsewhere. The root is kept twice, as rootView and
 * as contentLinearLayoutSettingViewHolder. Every field is final and set once, so a binding always
 * reflects the tree it was bound to.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class LayoutListItemSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view: bind takes it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final LinearLayout contentLinearLayoutSettingViewHolder;

  @NonNull
  public final CardView iconCardViewSettingViewHolder;

  @NonNull
  public final TextView isNewTextViewSettingViewHolder;

  @NonNull
  public final TextView titleTextViewSettingViewHolder;

  @NonNull
  public final ImageView train;

  private LayoutListItemSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLinearLayoutSettingViewHolder,
      @NonNull CardView iconCardViewSettingViewHolder,
      @NonNull TextView isNewTextViewSettingViewHolder,
      @NonNull TextView titleTextViewSettingViewHolder, @NonNull ImageView train) {
    this.rootView = rootView;
    this.contentLinearLayoutSettingViewHolder = contentLinearLayoutSettingViewHolder;
    this.iconCardViewSettingViewHolder = iconCardViewSettingViewHolder;
    this.isNewTextViewSettingViewHolder = isNewTextViewSettingViewHolder;
    this.titleTextViewSettingViewHolder = titleTextViewSettingViewHolder;
    this.train = train;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params, and it makes inflate return the
    // layout's own root. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_list_item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemSettingBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break out of the block the exception
    // can name the missing view.
    int id;
    missingId: {
      LinearLayout contentLinearLayoutSettingViewHolder = (LinearLayout) rootView;

      id = R.id.icon_CardView_SettingViewHolder;
      CardView iconCardViewSettingViewHolder = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order and stop at the first miss. If both the isNew and title views
      // are absent, only the isNew id is reported.
      if (iconCardViewSettingViewHolder == null) {
        break missingId;
      }

      id = R.id.isNew_TextView_SettingViewHolder;
      TextView isNewTextViewSettingViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (isNewTextViewSettingViewHolder == null) {
        break missingId;
      }

      id = R.id.title_TextView_SettingViewHolder;
      TextView titleTextViewSettingViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewSettingViewHolder == null) {
        break missingId;
      }

      id = R.id.train;
      ImageView train = ViewBindings.findChildViewById(rootView, id);
      if (train == null) {
        break missingId;
      }

      return new LayoutListItemSettingBinding((LinearLayout) rootView,
          contentLinearLayoutSettingViewHolder, iconCardViewSettingViewHolder,
          isNewTextViewSettingViewHolder, titleTextViewSettingViewHolder, train);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
