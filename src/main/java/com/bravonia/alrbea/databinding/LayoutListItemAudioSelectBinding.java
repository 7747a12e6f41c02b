/*
 * Wraps the layout_list_item_audio_select view tree in a typed holder with a LinearLayout root, a
 * play ImageButton and a title TextView. Both inflate overloads create the tree and pass its root
 * to bind. bind looks up the two children by id and throws on the first that is missing. The
 * container field is the root view itself, not a separate child.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class LayoutListItemAudioSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, set in bind by casting the root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageButton ibPlay;

  @NonNull
  public final TextView tvTitle;

  private LayoutListItemAudioSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageButton ibPlay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ibPlay = ibPlay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemAudioSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemAudioSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the LinearLayout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_list_item_audio_select, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemAudioSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No lookup or null check applies here: the root is cast, so container and getRoot always
      // return the same LinearLayout. A root of any other class throws ClassCastException before
      // any child is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ib_play;
      ImageButton ibPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibPlay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutListItemAudioSelectBinding((LinearLayout) rootView, container, ibPlay,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
