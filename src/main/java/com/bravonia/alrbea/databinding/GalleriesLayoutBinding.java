/*
 * Wraps one inflated galleries_layout card as typed fields: a CardView root holding a radio
 * button, three text views and a LinearLayout. inflate inflates the layout and hands the root to
 * bind. bind finds the five children by ID in order and builds the instance, or throws with the
 * resource name of the first ID it cannot find.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class GalleriesLayoutBinding implements ViewBinding {
  /**
   * Root card returned by getRoot; bind casts the view it is given to CardView, so binding any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadioButton galleryEnabledSwitch;

  @NonNull
  public final TextView galleryImageCount;

  @NonNull
  public final TextView galleryImageType;

  @NonNull
  public final TextView galleryName;

  @NonNull
  public final LinearLayout linearLayoutGalleryContainer;

  private GalleriesLayoutBinding(@NonNull CardView rootView,
      @NonNull RadioButton galleryEnabledSwitch, @NonNull TextView galleryImageCount,
      @NonNull TextView galleryImageType, @NonNull TextView galleryName,
      @NonNull LinearLayout linearLayoutGalleryContainer) {
    this.rootView = rootView;
    this.galleryEnabledSwitch = galleryEnabledSwitch;
    this.galleryImageCount = galleryImageCount;
    this.galleryImageType = galleryImageType;
    this.galleryName = galleryName;
    this.linearLayoutGalleryContainer = linearLayoutGalleryContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card itself; the parent, when given,
    // only shapes its layout params, and attaching it needs a non-null parent.
    View root = inflater.inflate(R.layout.galleries_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleriesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the ID just searched for, and
    // falls through to the exception below.
    missingId: {
      id = R.id.gallery_enabled_switch;
      // The lookup's type is inferred from this variable, so a view with this ID that is not a
      // RadioButton throws ClassCastException here.
      RadioButton galleryEnabledSwitch = ViewBindings.findChildViewById(rootView, id);
      if (galleryEnabledSwitch == null) {
        break missingId;
      }

      id = R.id.gallery_image_count;
      TextView galleryImageCount = ViewBindings.findChildViewById(rootView, id);
      if (galleryImageCount == null) {
        break missingId;
      }

      id = R.id.gallery_image_type;
      TextView galleryImageType = ViewBindings.findChildViewById(rootView, id);
      if (galleryImageType == null) {
        break missingId;
      }

      id = R.id.gallery_name;
      TextView galleryName = ViewBindings.findChildViewById(rootView, id);
      if (galleryName == null) {
        break missingId;
      }

      id = R.id.linear_layout_gallery_container;
      LinearLayout linearLayoutGalleryContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGalleryContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view, so every public field of the new instance
      // is non-null.
      return new GalleriesLayoutBinding((CardView) rootView, galleryEnabledSwitch, galleryImageCount,
          galleryImageType, galleryName, linearLayoutGalleryContainer);
    }
    // Reached only through a break; id still holds the ID whose lookup returned null, for example
    // R.id.gallery_name when the first three lookups succeed and that one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
