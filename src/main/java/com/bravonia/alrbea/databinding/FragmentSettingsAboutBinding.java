/*
 * Gives typed access to the header title and the row list of the fragment_settings_about layout,
 * whose root must be a NestedScrollView. The inflate overloads inflate the layout and defer to
 * bind. bind checks aboutHeaderTitle before aboutRowsRecyclerView and throws, naming the first id
 * it cannot find.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class FragmentSettingsAboutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView aboutHeaderTitle;

  /**
   * Bound only as a reference; nothing in this class sets an adapter on it.
   */
  @NonNull
  public final RecyclerView aboutRowsRecyclerView;

  private FragmentSettingsAboutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView aboutHeaderTitle, @NonNull RecyclerView aboutRowsRecyclerView) {
    this.rootView = rootView;
    this.aboutHeaderTitle = aboutHeaderTitle;
    this.aboutRowsRecyclerView = aboutRowsRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment false lets the inflater apply the root's layout parameters,
    // while bind still receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_settings_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aboutHeaderTitle;
      TextView aboutHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutHeaderTitle == null) {
        break missingId;
      }

      id = R.id.aboutRowsRecyclerView;
      RecyclerView aboutRowsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (aboutRowsRecyclerView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the root comes from a layout whose top element
      // is not a NestedScrollView.
      return new FragmentSettingsAboutBinding((NestedScrollView) rootView, aboutHeaderTitle,
          aboutRowsRecyclerView);
    }
    // At this point id holds whichever lookup returned null. For example, if only the list is
    // absent, the message ends with id/aboutRowsRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
