/*
 * Gives typed access to the views of the list_item_event_view_holder layout: a root LinearLayout
 * holding a CardView and three TextViews. Both inflate overloads end in bind, which finds each
 * required child by ID and builds the holder only when all four exist. As a result every public
 * field is non-null after construction and none is ever reassigned.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class ListItemEventViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEnabled;

  @NonNull
  public final TextView tvText;

  private ListItemEventViewHolderBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull TextView tvDate, @NonNull TextView tvEnabled, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.card = card;
    this.tvDate = tvDate;
    this.tvEnabled = tvEnabled;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEventViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEventViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, while a non-null parent still
    // supplies its layout params; attaching is then done separately so bind always receives that
    // root.
    View root = inflater.inflate(R.layout.list_item_event_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEventViewHolderBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being checked, so after any break it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_enabled;
      TextView tvEnabled = ViewBindings.findChildViewById(rootView, id);
      if (tvEnabled == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the layout's root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ListItemEventViewHolderBinding((LinearLayout) rootView, card, tvDate, tvEnabled,
          tvText);
    }
    // For example, if card is found but tv_date is not, id is still R.id.tv_date and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
