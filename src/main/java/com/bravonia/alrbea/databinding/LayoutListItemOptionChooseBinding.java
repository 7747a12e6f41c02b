/*
 * Wraps the layout_list_item_option_choose view tree in a typed holder with a LinearLayout root,
 * title and description TextViews, an AppCompatRadioButton and a CheckBox. Both inflate overloads
 * create the tree and pass its root to bind. bind resolves the four children in id-name order and
 * throws naming the first that is missing. Both the radio button and the check box are required,
 * so the layout must keep both ids whichever one a caller uses.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class LayoutListItemOptionChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTextViewOptionChooseViewHolder;

  /**
   * This field and optionCheckBoxOptionChooseViewHolder are both always set. The holder does not
   * link them or keep either one checked; callers manage their state.
   */
  @NonNull
  public final AppCompatRadioButton optionAppCompatRadioButtonOptionChooseViewHolder;

  @NonNull
  public final CheckBox optionCheckBoxOptionChooseViewHolder;

  @NonNull
  public final TextView titleTextViewOptionChooseViewHolder;

  /**
   * The parameter order matches the lookup order in bind (description, option radio, option check
   * box, title), so a new view has to be added at the same position in each place.
   */
  private LayoutListItemOptionChooseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTextViewOptionChooseViewHolder,
      @NonNull AppCompatRadioButton optionAppCompatRadioButtonOptionChooseViewHolder,
      @NonNull CheckBox optionCheckBoxOptionChooseViewHolder,
      @NonNull TextView titleTextViewOptionChooseViewHolder) {
    this.rootView = rootView;
    this.descriptionTextViewOptionChooseViewHolder = descriptionTextViewOptionChooseViewHolder;
    this.optionAppCompatRadioButtonOptionChooseViewHolder = optionAppCompatRadioButtonOptionChooseViewHolder;
    this.optionCheckBoxOptionChooseViewHolder = optionCheckBoxOptionChooseViewHolder;
    this.titleTextViewOptionChooseViewHolder = titleTextViewOptionChooseViewHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemOptionChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemOptionChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the LinearLayout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_list_item_option_choose, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemOptionChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.description_TextView_OptionChooseViewHolder;
      TextView descriptionTextViewOptionChooseViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextViewOptionChooseViewHolder == null) {
        break missingId;
      }

      id = R.id.option_AppCompatRadioButton_OptionChooseViewHolder;
      // The type comes from this assignment, so a plain RadioButton or any other class under this
      // id throws ClassCastException here rather than giving the missing-id message.
      AppCompatRadioButton optionAppCompatRadioButtonOptionChooseViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (optionAppCompatRadioButtonOptionChooseViewHolder == null) {
        break missingId;
      }

      id = R.id.option_CheckBox_OptionChooseViewHolder;
      // With the radio button found but this id absent, the exception names
      // option_CheckBox_OptionChooseViewHolder and the title lookup is skipped.
      CheckBox optionCheckBoxOptionChooseViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (optionCheckBoxOptionChooseViewHolder == null) {
        break missingId;
      }

      id = R.id.title_TextView_OptionChooseViewHolder;
      TextView titleTextViewOptionChooseViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewOptionChooseViewHolder == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, or ClassCastException is thrown after all
      // four lookups pass.
      return new LayoutListItemOptionChooseBinding((LinearLayout) rootView,
          descriptionTextViewOptionChooseViewHolder, optionAppCompatRadioButtonOptionChooseViewHolder,
          optionCheckBoxOptionChooseViewHolder, titleTextViewOptionChooseViewHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
