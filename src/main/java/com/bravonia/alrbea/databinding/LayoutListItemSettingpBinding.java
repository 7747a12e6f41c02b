/*
 * Gives typed, non-null access to the views of the layout_list_item_settingp layout: a
 * description, an icon card with its image, a spacer, a title/description container and a title.
 * inflate creates the tree without attaching it, adds it to parent only when asked, and then calls
 * bind. bind casts the root, finds the six children by id in a fixed order and passes them to the
 * private constructor. The first child not found stops the lookup and raises an exception naming
 * that id. The root is stored both as rootView and as contentLinearLayoutSettingViewHolder.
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

public final class LayoutListItemSettingpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, obtained by cast in bind, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout contentLinearLayoutSettingViewHolder;

  @NonNull
  public final TextView descriptionTextViewSettingViewHolder;

  @NonNull
  public final CardView iconCardViewSettingViewHolder;

  @NonNull
  public final ImageView iconImageViewSettingViewHolder;

  @NonNull
  public final View spaceViewSettingViewHolder;

  @NonNull
  public final LinearLayout titleDescriptionLinearLayoutSettingViewHolder;

  @NonNull
  public final TextView titleTextViewSettingViewHolder;

  private LayoutListItemSettingpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLinearLayoutSettingViewHolder,
      @NonNull TextView descriptionTextViewSettingViewHolder,
      @NonNull CardView iconCardViewSettingViewHolder,
      @NonNull ImageView iconImageViewSettingViewHolder,
      @NonNull View spaceViewSettingViewHolder,
      @NonNull LinearLayout titleDescriptionLinearLayoutSettingViewHolder,
      @NonNull TextView titleTextViewSettingViewHolder) {
    this.rootView = rootView;
    this.contentLinearLayoutSettingViewHolder = contentLinearLayoutSettingViewHolder;
    this.descriptionTextViewSettingViewHolder = descriptionTextViewSettingViewHolder;
    this.iconCardViewSettingViewHolder = iconCardViewSettingViewHolder;
    this.iconImageViewSettingViewHolder = iconImageViewSettingViewHolder;
    this.spaceViewSettingViewHolder = spaceViewSettingViewHolder;
    this.titleDescriptionLinearLayoutSettingViewHolder = titleDescriptionLinearLayoutSettingViewHolder;
    this.titleTextViewSettingViewHolder = titleTextViewSettingViewHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemSettingpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemSettingpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-add pattern: with the one-argument overload, parent is null and
    // attachToParent is false, so the result is a detached tree.
    View root = inflater.inflate(R.layout.layout_list_item_settingp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemSettingpBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks to the code after the block, skipping the return,
    // so the only way out with a result is having found all six views.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when every child id is present.
      LinearLayout contentLinearLayoutSettingViewHolder = (LinearLayout) rootView;

      id = R.id.description_TextView_SettingViewHolder;
      TextView descriptionTextViewSettingViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextViewSettingViewHolder == null) {
        break missingId;
      }

      id = R.id.icon_CardView_SettingViewHolder;
      CardView iconCardViewSettingViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (iconCardViewSettingViewHolder == null) {
        break missingId;
      }

      id = R.id.icon_ImageView_SettingViewHolder;
      ImageView iconImageViewSettingViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (iconImageViewSettingViewHolder == null) {
        break missingId;
      }

      id = R.id.space_View_SettingViewHolder;
      // Typed as plain View, so any view class carrying this id satisfies the lookup.
      View spaceViewSettingViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (spaceViewSettingViewHolder == null) {
        break missingId;
      }

      id = R.id.titleDescription_LinearLayout_SettingViewHolder;
      LinearLayout titleDescriptionLinearLayoutSettingViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (titleDescriptionLinearLayoutSettingViewHolder == null) {
        break missingId;
      }

      id = R.id.title_TextView_SettingViewHolder;
      // Title is checked last. If the icon image and the title are both missing, the exception
      // names icon_ImageView_SettingViewHolder.
      TextView titleTextViewSettingViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewSettingViewHolder == null) {
        break missingId;
      }

      return new LayoutListItemSettingpBinding((LinearLayout) rootView,
          contentLinearLayoutSettingViewHolder, descriptionTextViewSettingViewHolder,
          iconCardViewSettingViewHolder, iconImageViewSettingViewHolder, spaceViewSettingViewHolder,
          titleDescriptionLinearLayoutSettingViewHolder, titleTextViewSettingViewHolder);
    }
    // getResourceName returns the full package:type/entry form of the id, which keeps the message
    // readable where a raw integer id would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
