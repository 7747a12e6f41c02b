/*
 * Gives typed access to the photo_gallery_image_list_item layout, whose root is a CardView holding
 * a Button and an ImageView. inflate builds the view tree and hands it to bind, which checks the
 * button first and then the image. The exception from bind therefore names the first of the two
 * that is absent.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class PhotoGalleryImageListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button deleteButtonPhotoGalleryHolder;

  @NonNull
  public final ImageView ivGalleryPhotoListItem;

  private PhotoGalleryImageListItemBinding(@NonNull CardView rootView,
      @NonNull Button deleteButtonPhotoGalleryHolder, @NonNull ImageView ivGalleryPhotoListItem) {
    this.rootView = rootView;
    this.deleteButtonPhotoGalleryHolder = deleteButtonPhotoGalleryHolder;
    this.ivGalleryPhotoListItem = ivGalleryPhotoListItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoGalleryImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoGalleryImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the CardView itself; the addView that follows
    // attaches that same root when asked.
    View root = inflater.inflate(R.layout.photo_gallery_image_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoGalleryImageListItemBinding bind(@NonNull View rootView) {
    // id keeps the ID of the lookup in progress so the error path below can report it.
    int id;
    missingId: {
      id = R.id.delete_Button_PhotoGalleryHolder;
      Button deleteButtonPhotoGalleryHolder = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonPhotoGalleryHolder == null) {
        break missingId;
      }

      id = R.id.iv_gallery_photo_list_item;
      ImageView ivGalleryPhotoListItem = ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryPhotoListItem == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the root view to be a CardView.
      return new PhotoGalleryImageListItemBinding((CardView) rootView,
          deleteButtonPhotoGalleryHolder, ivGalleryPhotoListItem);
    }
    // id still holds the ID whose lookup returned null; if the button is missing, the image is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
