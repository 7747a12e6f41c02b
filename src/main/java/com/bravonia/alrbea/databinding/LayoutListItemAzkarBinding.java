/*
 * Wraps the layout_list_item_azkar view tree in a typed holder with a ConstraintLayout root, a
 * GifImageView and a TextView. Both inflate overloads create the tree and pass its root to bind.
 * bind resolves both children by id and throws with the name of the first missing one. Nothing is
 * shown or loaded here; callers fill the views through the public fields.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

import pl.droidsonroids.gif.GifImageView;

public final class LayoutListItemAzkarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * GifImageView comes from the pl.droidsonroids.gif library and is an ImageView that can play
   * animated GIFs.
   */
  @NonNull
  public final GifImageView gif;

  @NonNull
  public final TextView tv;

  private LayoutListItemAzkarBinding(@NonNull ConstraintLayout rootView, @NonNull GifImageView gif,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.gif = gif;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemAzkarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemAzkarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the ConstraintLayout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_list_item_azkar, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemAzkarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gif;
      GifImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, or ClassCastException is thrown after
      // both lookups pass.
      return new LayoutListItemAzkarBinding((ConstraintLayout) rootView, gif, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
