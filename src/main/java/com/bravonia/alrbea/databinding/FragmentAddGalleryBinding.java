/*
 * Inflates the fragment_add_gallery layout into a NestedScrollView root and keeps twelve required
 * views found beneath it: two LinearLayouts, five Buttons, two SwitchCompats, an EditText, a
 * RecyclerView and a TextView. The static inflate overloads produce the root and pass it to bind,
 * which checks the ids one by one. bind builds the binding only when none is absent, and otherwise
 * throws, naming the first id that failed. Fields are final public references assigned once in the
 * private constructor, so the binding never changes after bind returns.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class FragmentAddGalleryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout advancedSettingContainer;

  @NonNull
  public final Button btnDurationOfPrayerTimes;

  @NonNull
  public final Button btnDurationOfSingleImage;

  @NonNull
  public final Button btnExpandSetting;

  @NonNull
  public final Button deleteButtonAddPhotoFragment;

  @NonNull
  public final SwitchCompat enableGalleryButtonBetweenAzan;

  @NonNull
  public final SwitchCompat enableGalleryButtonBetweenAzanJomaa;

  @NonNull
  public final EditText galleryNameEditTextAddPhotoFragment;

  @NonNull
  public final RecyclerView photoRecyclerViewAddPhotoFragment;

  @NonNull
  public final Button saveButtonAddPhotoFragment;

  @NonNull
  public final TextView tvGalleryImageResolution;

  @NonNull
  public final LinearLayout uploadPhotoLinearLayoutAddPhotoFragment;

  /**
   * Only bind calls this constructor, passing the cast root and the twelve views in the same order
   * as the fields.
   */
  private FragmentAddGalleryBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout advancedSettingContainer,
      @NonNull Button btnDurationOfPrayerTimes, @NonNull Button btnDurationOfSingleImage,
      @NonNull Button btnExpandSetting, @NonNull Button deleteButtonAddPhotoFragment,
      @NonNull SwitchCompat enableGalleryButtonBetweenAzan,
      @NonNull SwitchCompat enableGalleryButtonBetweenAzanJomaa,
      @NonNull EditText galleryNameEditTextAddPhotoFragment,
      @NonNull RecyclerView photoRecyclerViewAddPhotoFragment,
      @NonNull Button saveButtonAddPhotoFragment, @NonNull TextView tvGalleryImageResolution,
      @NonNull LinearLayout uploadPhotoLinearLayoutAddPhotoFragment) {
    this.rootView = rootView;
    this.advancedSettingContainer = advancedSettingContainer;
    this.btnDurationOfPrayerTimes = btnDurationOfPrayerTimes;
    this.btnDurationOfSingleImage = btnDurationOfSingleImage;
    this.btnExpandSetting = btnExpandSetting;
    this.deleteButtonAddPhotoFragment = deleteButtonAddPhotoFragment;
    this.enableGalleryButtonBetweenAzan = enableGalleryButtonBetweenAzan;
    this.enableGalleryButtonBetweenAzanJomaa = enableGalleryButtonBetweenAzanJomaa;
    this.galleryNameEditTextAddPhotoFragment = galleryNameEditTextAddPhotoFragment;
    this.photoRecyclerViewAddPhotoFragment = photoRecyclerViewAddPhotoFragment;
    this.saveButtonAddPhotoFragment = saveButtonAddPhotoFragment;
    this.tvGalleryImageResolution = tvGalleryImageResolution;
    this.uploadPhotoLinearLayoutAddPhotoFragment = uploadPhotoLinearLayoutAddPhotoFragment;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the caller is left to attach getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params suited to
    // that parent without adding the view, so the root keeps them when addView runs below.
    View root = inflater.inflate(R.layout.fragment_add_gallery, parent, false);
    // When true the parent must be non-null, or addView throws NullPointerException; when false
    // the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddGalleryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The order of these checks decides what is reported when several views are absent. With both
    // btn_expand_setting and save_Button_AddPhotoFragment missing, id is left at
    // btn_expand_setting, because that check comes first and breaks out.
    missingId: {
      id = R.id.advanced_setting_container;
      LinearLayout advancedSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (advancedSettingContainer == null) {
        break missingId;
      }

      id = R.id.btn_duration_of_prayer_times;
      Button btnDurationOfPrayerTimes = ViewBindings.findChildViewById(rootView, id);
      if (btnDurationOfPrayerTimes == null) {
        break missingId;
      }

      id = R.id.btn_duration_of_single_image;
      Button btnDurationOfSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (btnDurationOfSingleImage == null) {
        break missingId;
      }

      id = R.id.btn_expand_setting;
      Button btnExpandSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandSetting == null) {
        break missingId;
      }

      id = R.id.delete_Button_AddPhotoFragment;
      Button deleteButtonAddPhotoFragment = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonAddPhotoFragment == null) {
        break missingId;
      }

      id = R.id.enable_gallery_button_between_azan;
      SwitchCompat enableGalleryButtonBetweenAzan = ViewBindings.findChildViewById(rootView, id);
      if (enableGalleryButtonBetweenAzan == null) {
        break missingId;
      }

      id = R.id.enable_gallery_button_between_azan_jomaa;
      SwitchCompat enableGalleryButtonBetweenAzanJomaa = ViewBindings.findChildViewById(rootView, id);
      if (enableGalleryButtonBetweenAzanJomaa == null) {
        break missingId;
      }

      id = R.id.galleryName_EditText_AddPhotoFragment;
      EditText galleryNameEditTextAddPhotoFragment = ViewBindings.findChildViewById(rootView, id);
      if (galleryNameEditTextAddPhotoFragment == null) {
        break missingId;
      }

      id = R.id.photo_RecyclerView_AddPhotoFragment;
      RecyclerView photoRecyclerViewAddPhotoFragment = ViewBindings.findChildViewById(rootView, id);
      if (photoRecyclerViewAddPhotoFragment == null) {
        break missingId;
      }

      id = R.id.save_Button_AddPhotoFragment;
      Button saveButtonAddPhotoFragment = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonAddPhotoFragment == null) {
        break missingId;
      }

      id = R.id.tv_gallery_image_resolution;
      TextView tvGalleryImageResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvGalleryImageResolution == null) {
        break missingId;
      }

      id = R.id.uploadPhoto_LinearLayout_AddPhotoFragment;
      LinearLayout uploadPhotoLinearLayoutAddPhotoFragment = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoLinearLayoutAddPhotoFragment == null) {
        break missingId;
      }

      // All twelve views were found; casting rootView to NestedScrollView throws
      // ClassCastException before the constructor runs if the layout root is of any other type.
      return new FragmentAddGalleryBinding((NestedScrollView) rootView, advancedSettingContainer,
          btnDurationOfPrayerTimes, btnDurationOfSingleImage, btnExpandSetting,
          deleteButtonAddPhotoFragment, enableGalleryButtonBetweenAzan,
          enableGalleryButtonBetweenAzanJomaa, galleryNameEditTextAddPhotoFragment,
          photoRecyclerViewAddPhotoFragment, saveButtonAddPhotoFragment,
          tvGalleryImageResolution, uploadPhotoLinearLayoutAddPhotoFragment);
    }
    // id holds the last id tried, which is the one that failed; getResourceName turns it into a
    // package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries that name, so a layout that drops or renames any of these ids fails
    // inside bind rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
