/*
 * Binds the view tree of R.layout.item_settings_about_row to typed fields for its five required
 * children. Both inflate overloads inflate the layout and hand the root to bind, which can also be
 * called on an existing root. bind looks up every child before building the object, so a returned
 * binding never holds a null field, and a missing child raises an exception instead.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class ItemSettingsAboutRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevronImageViewAboutRow;

  /**
   * The Barrier is required like the other children, so a layout without it fails in bind.
   */
  @NonNull
  public final Barrier contentBarrierAboutRow;

  @NonNull
  public final View dividerViewAboutRow;

  @NonNull
  public final TextView titleTextViewAboutRow;

  @NonNull
  public final TextView valueTextViewAboutRow;

  private ItemSettingsAboutRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevronImageViewAboutRow, @NonNull Barrier contentBarrierAboutRow,
      @NonNull View dividerViewAboutRow, @NonNull TextView titleTextViewAboutRow,
      @NonNull TextView valueTextViewAboutRow) {
    this.rootView = rootView;
    this.chevronImageViewAboutRow = chevronImageViewAboutRow;
    this.contentBarrierAboutRow = contentBarrierAboutRow;
    this.dividerViewAboutRow = dividerViewAboutRow;
    this.titleTextViewAboutRow = titleTextViewAboutRow;
    this.valueTextViewAboutRow = valueTextViewAboutRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsAboutRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsAboutRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater derive layout params from it
    // while still returning the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.item_settings_about_row, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsAboutRowBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id to report it.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent id; for example, if only the
      // divider is missing, the chevron and barrier pass and the message names
      // R.id.dividerViewAboutRow.
      id = R.id.chevronImageViewAboutRow;
      ImageView chevronImageViewAboutRow = ViewBindings.findChildViewById(rootView, id);
      if (chevronImageViewAboutRow == null) {
        break missingId;
      }

      id = R.id.contentBarrierAboutRow;
      Barrier contentBarrierAboutRow = ViewBindings.findChildViewById(rootView, id);
      if (contentBarrierAboutRow == null) {
        break missingId;
      }

      id = R.id.dividerViewAboutRow;
      View dividerViewAboutRow = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewAboutRow == null) {
        break missingId;
      }

      id = R.id.titleTextViewAboutRow;
      TextView titleTextViewAboutRow = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewAboutRow == null) {
        break missingId;
      }

      id = R.id.valueTextViewAboutRow;
      TextView valueTextViewAboutRow = ViewBindings.findChildViewById(rootView, id);
      if (valueTextViewAboutRow == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout; another root type throws
      // ClassCastException here even when every child was found.
      return new ItemSettingsAboutRowBinding((ConstraintLayout) rootView, chevronImageViewAboutRow,
          contentBarrierAboutRow, dividerViewAboutRow, titleTextViewAboutRow, valueTextViewAboutRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
