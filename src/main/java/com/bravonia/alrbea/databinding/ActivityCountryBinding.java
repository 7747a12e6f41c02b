/*
 * Holds typed references to the views of the activity_country layout, so callers avoid repeated
 * findViewById calls and casts. The inflate overloads inflate that layout and hand its root to
 * bind. bind looks up each required child by id in a fixed order and builds the binding only if
 * all are found; otherwise it throws a NullPointerException naming the first missing id. The root
 * ConstraintLayout is exposed twice, as getRoot() and as contentConstraintLayoutCountryActivity.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class ActivityCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addlocaton;

  /**
   * Refers to the same object as rootView, since bind casts the root rather than searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout contentConstraintLayoutCountryActivity;

  @NonNull
  public final RecyclerView optionChooseRecyclerViewCountryActivity;

  @NonNull
  public final EditText searchEditTextCountryActivity;

  @NonNull
  public final LinearLayout searchLinearLayoutCountryActivity;

  private ActivityCountryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addlocaton,
      @NonNull ConstraintLayout contentConstraintLayoutCountryActivity,
      @NonNull RecyclerView optionChooseRecyclerViewCountryActivity,
      @NonNull EditText searchEditTextCountryActivity,
      @NonNull LinearLayout searchLinearLayoutCountryActivity) {
    this.rootView = rootView;
    this.addlocaton = addlocaton;
    this.contentConstraintLayoutCountryActivity = contentConstraintLayoutCountryActivity;
    this.optionChooseRecyclerViewCountryActivity = optionChooseRecyclerViewCountryActivity;
    this.searchEditTextCountryActivity = searchEditTextCountryActivity;
    this.searchLinearLayoutCountryActivity = searchLinearLayoutCountryActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no parent LayoutParams, so the caller
    // must supply them when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because inflating with attach true would return the
    // parent instead of the layout root, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.activity_country, parent, false);
    // parent must be non-null when attachToParent is true, even though it is marked Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.addlocaton;
      ImageView addlocaton = ViewBindings.findChildViewById(rootView, id);
      if (addlocaton == null) {
        break missingId;
      }

      ConstraintLayout contentConstraintLayoutCountryActivity = (ConstraintLayout) rootView;

      id = R.id.optionChoose_RecyclerView_CountryActivity;
      RecyclerView optionChooseRecyclerViewCountryActivity = ViewBindings.findChildViewById(rootView, id);
      if (optionChooseRecyclerViewCountryActivity == null) {
        break missingId;
      }

      id = R.id.search_EditText_CountryActivity;
      EditText searchEditTextCountryActivity = ViewBindings.findChildViewById(rootView, id);
      if (searchEditTextCountryActivity == null) {
        break missingId;
      }

      id = R.id.search_LinearLayout_CountryActivity;
      LinearLayout searchLinearLayoutCountryActivity = ViewBindings.findChildViewById(rootView, id);
      if (searchLinearLayoutCountryActivity == null) {
        break missingId;
      }

      return new ActivityCountryBinding((ConstraintLayout) rootView, addlocaton,
          contentConstraintLayoutCountryActivity, optionChooseRecyclerViewCountryActivity,
          searchEditTextCountryActivity, searchLinearLayoutCountryActivity);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
