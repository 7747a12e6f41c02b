/*
 * Binds the fragment_photo_galleries_setting layout to typed view references. Either inflate
 * builds the view tree and passes its root to bind. bind looks up four child views by id and
 * builds the holder only when all four are found. Callers reach the views through the public final
 * fields and the root through getRoot. A missing view stops construction with a
 * NullPointerException, so a partly filled binding is never returned.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class FragmentPhotoGalleriesSettingBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a NestedScrollView, so callers get the root without a
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SwitchCompat enableGalleryButton;

  @NonNull
  public final LinearLayout linearLayoutGalleriesSetting;

  @NonNull
  public final RecyclerView photoRecyclerViewPhotoGalleryFragment;

  @NonNull
  public final LinearLayout uploadPhotoLinearLayoutPhotoGalleryFragment;

  /**
   * Private, so instances come only from bind, which passes a found view for every argument.
   */
  private FragmentPhotoGalleriesSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull SwitchCompat enableGalleryButton,
      @NonNull LinearLayout linearLayoutGalleriesSetting,
      @NonNull RecyclerView photoRecyclerViewPhotoGalleryFragment,
      @NonNull LinearLayout uploadPhotoLinearLayoutPhotoGalleryFragment) {
    this.rootView = rootView;
    this.enableGalleryButton = enableGalleryButton;
    this.linearLayoutGalleriesSetting = linearLayoutGalleriesSetting;
    this.photoRecyclerViewPhotoGalleryFragment = photoRecyclerViewPhotoGalleryFragment;
    this.uploadPhotoLinearLayoutPhotoGalleryFragment = uploadPhotoLinearLayoutPhotoGalleryFragment;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoGalleriesSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoGalleriesSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than parent, and
    // bind gets the view it expects. Attaching happens by hand below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo_galleries_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoGalleriesSettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in field order. If the switch is found but linear_layout_galleries_setting is
      // not, id still holds that second id when the break happens.
      id = R.id.enable_gallery_button;
      SwitchCompat enableGalleryButton = ViewBindings.findChildViewById(rootView, id);
      if (enableGalleryButton == null) {
        break missingId;
      }

      id = R.id.linear_layout_galleries_setting;
      LinearLayout linearLayoutGalleriesSetting = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGalleriesSetting == null) {
        break missingId;
      }

      id = R.id.photo_RecyclerView_PhotoGalleryFragment;
      RecyclerView photoRecyclerViewPhotoGalleryFragment = ViewBindings.findChildViewById(rootView, id);
      if (photoRecyclerViewPhotoGalleryFragment == null) {
        break missingId;
      }

      id = R.id.uploadPhoto_LinearLayout_PhotoGalleryFragment;
      LinearLayout uploadPhotoLinearLayoutPhotoGalleryFragment = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoLinearLayoutPhotoGalleryFragment == null) {
        break missingId;
      }

      // The layout root must be a NestedScrollView; any other root type throws ClassCastException
      // here.
      return new FragmentPhotoGalleriesSettingBinding((NestedScrollView) rootView, enableGalleryButton,
          linearLayoutGalleriesSetting, photoRecyclerViewPhotoGalleryFragment,
          uploadPhotoLinearLayoutPhotoGalleryFragment);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
