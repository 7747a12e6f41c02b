/*
 * Wraps the layout_list_item_country view tree in a typed holder with a LinearLayout root, a
 * TextView and a plain View. Both inflate overloads create the tree and pass its root to bind.
 * bind resolves the two children in a fixed order, country text first, and throws naming the first
 * missing id. The holder only keeps references and sets no content.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class LayoutListItemCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryTextViewCountryViewHolder;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup; only its absence
   * fails.
   */
  @NonNull
  public final View spaceViewCountryViewHolder;

  private LayoutListItemCountryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryTextViewCountryViewHolder,
      @NonNull View spaceViewCountryViewHolder) {
    this.rootView = rootView;
    this.countryTextViewCountryViewHolder = countryTextViewCountryViewHolder;
    this.spaceViewCountryViewHolder = spaceViewCountryViewHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the LinearLayout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_list_item_country, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemCountryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.country_TextView_CountryViewHolder;
      // findChildViewById infers its return type from this assignment, so a view of another class
      // under this id throws ClassCastException here instead of reaching the missing-id message.
      TextView countryTextViewCountryViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (countryTextViewCountryViewHolder == null) {
        break missingId;
      }

      id = R.id.space_View_CountryViewHolder;
      View spaceViewCountryViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (spaceViewCountryViewHolder == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, or ClassCastException follows the lookups.
      return new LayoutListItemCountryBinding((LinearLayout) rootView,
          countryTextViewCountryViewHolder, spaceViewCountryViewHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
