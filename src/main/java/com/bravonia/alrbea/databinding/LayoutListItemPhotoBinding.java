/*
 * Wraps the layout_list_item_photo view tree in a typed holder with a CardView root and six
 * required children: delete and settings buttons, a name TextView, a photo ImageView, a
 * FrameLayout and a plain View. Both inflate overloads create the tree and pass its root to bind.
 * bind resolves the children in id-name order and throws naming the first id it cannot find, so
 * every public field of a built holder is non-null. No image, text or click handling happens here;
 * callers drive the views through the public fields.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class LayoutListItemPhotoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button deleteButtonPhotoGalleryHolder;

  @NonNull
  public final TextView nameTextViewPhotoGalleryHolder;

  @NonNull
  public final ImageView photoImageViewPhotoGalleryHolder;

  /**
   * Typed as a FrameLayout, so callers get the container view itself; no ProgressBar is exposed by
   * this holder.
   */
  @NonNull
  public final FrameLayout progressBarFrameLayoutPhotoGalleryHolder;

  @NonNull
  public final Button settingsButtonPhotoGalleryHolder;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View spaceViewPhotoGalleryHolder;

  /**
   * The parameters follow the lookup order in bind (delete, name, photo, progressBar, settings,
   * space), sorted by id name. A new view has to be inserted at the matching position in each
   * place.
   */
  private LayoutListItemPhotoBinding(@NonNull CardView rootView,
      @NonNull Button deleteButtonPhotoGalleryHolder,
      @NonNull TextView nameTextViewPhotoGalleryHolder,
      @NonNull ImageView photoImageViewPhotoGalleryHolder,
      @NonNull FrameLayout progressBarFrameLayoutPhotoGalleryHolder,
      @NonNull Button settingsButtonPhotoGalleryHolder, @NonNull View spaceViewPhotoGalleryHolder) {
    this.rootView = rootView;
    this.deleteButtonPhotoGalleryHolder = deleteButtonPhotoGalleryHolder;
    this.nameTextViewPhotoGalleryHolder = nameTextViewPhotoGalleryHolder;
    this.photoImageViewPhotoGalleryHolder = photoImageViewPhotoGalleryHolder;
    this.progressBarFrameLayoutPhotoGalleryHolder = progressBarFrameLayoutPhotoGalleryHolder;
    this.settingsButtonPhotoGalleryHolder = settingsButtonPhotoGalleryHolder;
    this.spaceViewPhotoGalleryHolder = spaceViewPhotoGalleryHolder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the CardView comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the CardView root rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_list_item_photo, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.delete_Button_PhotoGalleryHolder;
      // The type comes from this assignment, so a non-Button view under this id throws
      // ClassCastException here instead of reaching the missing-id message.
      Button deleteButtonPhotoGalleryHolder = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonPhotoGalleryHolder == null) {
        break missingId;
      }

      id = R.id.name_TextView_PhotoGalleryHolder;
      TextView nameTextViewPhotoGalleryHolder = ViewBindings.findChildViewById(rootView, id);
      if (nameTextViewPhotoGalleryHolder == null) {
        break missingId;
      }

      id = R.id.photo_ImageView_PhotoGalleryHolder;
      ImageView photoImageViewPhotoGalleryHolder = ViewBindings.findChildViewById(rootView, id);
      if (photoImageViewPhotoGalleryHolder == null) {
        break missingId;
      }

      // If the delete, name and photo lookups pass but this id is absent, the exception names
      // progressBar_FrameLayout_PhotoGalleryHolder and the settings and space lookups never run.
      id = R.id.progressBar_FrameLayout_PhotoGalleryHolder;
      FrameLayout progressBarFrameLayoutPhotoGalleryHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFrameLayoutPhotoGalleryHolder == null) {
        break missingId;
      }

      id = R.id.settings_Button_PhotoGalleryHolder;
      Button settingsButtonPhotoGalleryHolder = ViewBindings.findChildViewById(rootView, id);
      if (settingsButtonPhotoGalleryHolder == null) {
        break missingId;
      }

      id = R.id.space_View_PhotoGalleryHolder;
      View spaceViewPhotoGalleryHolder = ViewBindings.findChildViewById(rootView, id);
      if (spaceViewPhotoGalleryHolder == null) {
        break missingId;
      }

      // The cast needs the root to be a CardView, or ClassCastException is thrown after all six
      // lookups pass.
      return new LayoutListItemPhotoBinding((CardView) rootView, deleteButtonPhotoGalleryHolder,
          nameTextViewPhotoGalleryHolder, photoImageViewPhotoGalleryHolder,
          progressBarFrameLayoutPhotoGalleryHolder, settingsButtonPhotoGalleryHolder,
          spaceViewPhotoGalleryHolder);
    }
    // getResourceName gives the id in package:type/entry form, so the message ends in something
    // like id/space_View_PhotoGalleryHolder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
