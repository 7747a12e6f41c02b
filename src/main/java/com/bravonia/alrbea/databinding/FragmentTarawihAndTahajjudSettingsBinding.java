/*
 * Gives typed access to the fragment_tarawih_and_tahajjud_settings layout: a NestedScrollView root
 * holding two radio buttons, a radio group, a check box, a RecyclerView and a title text view.
 * Both inflate overloads inflate the layout without attaching it, optionally add it to a parent,
 * and then call bind. bind finds the six children by id in declaration order and either returns a
 * filled instance or throws a NullPointerException naming the first child absent, so no partial
 * instance exists.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

/**
 * All fields are final, and all but rootView are public; rootView is read through getRoot, and the
 * private constructor is reached only from bind.
 */
public final class FragmentTarawihAndTahajjudSettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The radio buttons and the radio group are stored as separate fields; bind only checks that
   * each id exists under the root, not that the buttons sit inside that group.
   */
  @NonNull
  public final AppCompatRadioButton activationOfTheDeclarationOfPrayerAppCompatRadioButtonTarawihAndTahajjudSettingsFragment;

  @NonNull
  public final AppCompatRadioButton enableAndStopGalleryAppCompatRadioButtonTarawihAndTahajjudSettingsFragment;

  @NonNull
  public final AppCompatCheckBox isEnableCheckBoxTarawihAndTahajjudSettingsFragment;

  @NonNull
  public final RadioGroup optionOfTarawihAndTahajjudRadioGroupTarawihAndTahajjudSettingsFragment;

  @NonNull
  public final RecyclerView settingItemRecyclerViewTarawihAndTahajjudSettingsFragment;

  @NonNull
  public final TextView tvPrayerTimeTitle;

  /**
   * Parameters follow field declaration order; the two AppCompatRadioButton arguments share a
   * type, so swapping them at the call in bind would compile and bind the wrong buttons.
   */
  private FragmentTarawihAndTahajjudSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatRadioButton activationOfTheDeclarationOfPrayerAppCompatRadioButtonTarawihAndTahajjudSettingsFragment,
      @NonNull AppCompatRadioButton enableAndStopGalleryAppCompatRadioButtonTarawihAndTahajjudSettingsFragment,
      @NonNull AppCompatCheckBox isEnableCheckBoxTarawihAndTahajjudSettingsFragment,
      @NonNull RadioGroup optionOfTarawihAndTahajjudRadioGroupTarawihAndTahajjudSettingsFragment,
      @NonNull RecyclerView settingItemRecyclerViewTarawihAndTahajjudSettingsFragment,
      @NonNull TextView tvPrayerTimeTitle) {
    this.rootView = rootView;
    this.activationOfTheDeclarationOfPrayerAppCompatRadioButtonTarawihAndTahajjudSettingsFragment = activationOfTheDeclarationOfPrayerAppCompatRadioButtonTarawihAndTahajjudSettingsFragment;
    this.enableAndStopGalleryAppCompatRadioButtonTarawihAndTahajjudSettingsFragment = enableAndStopGalleryAppCompatRadioButtonTarawihAndTahajjudSettingsFragment;
    this.isEnableCheckBoxTarawihAndTahajjudSettingsFragment = isEnableCheckBoxTarawihAndTahajjudSettingsFragment;
    this.optionOfTarawihAndTahajjudRadioGroupTarawihAndTahajjudSettingsFragment = optionOfTarawihAndTahajjudRadioGroupTarawihAndTahajjudSettingsFragment;
    this.settingItemRecyclerViewTarawihAndTahajjudSettingsFragment = settingItemRecyclerViewTarawihAndTahajjudSettingsFragment;
    this.tvPrayerTimeTitle = tvPrayerTimeTitle;
  }

  /**
   * Returns the NestedScrollView itself, typed narrower than ViewBinding's View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTarawihAndTahajjudSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTarawihAndTahajjudSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the NestedScrollView root, not parent; when
    // parent is given, it only provides layout params here.
    View root = inflater.inflate(R.layout.fragment_tarawih_and_tahajjud_settings, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTarawihAndTahajjudSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Example: if both radio buttons and the check box are found but the radio group is not, the
    // fourth check breaks out with id equal to
    // R.id.optionOfTarawihAndTahajjud_RadioGroup_TarawihAndTahajjudSettingsFragment, and the
    // RecyclerView and title lookups are skipped.
    missingId: {
      id = R.id.activationOfTheDeclarationOfPrayer_AppCompatRadioButton_TarawihAndTahajjudSettingsFragment;
      AppCompatRadioButton activationOfTheDeclarationOfPrayerAppCompatRadioButtonTarawihAndTahajjudSettingsFragment = ViewBindings.findChildViewById(rootView, id);
      if (activationOfTheDeclarationOfPrayerAppCompatRadioButtonTarawihAndTahajjudSettingsFragment == null) {
        break missingId;
      }

      id = R.id.enableAndStopGallery_AppCompatRadioButton_TarawihAndTahajjudSettingsFragment;
      AppCompatRadioButton enableAndStopGalleryAppCompatRadioButtonTarawihAndTahajjudSettingsFragment = ViewBindings.findChildViewById(rootView, id);
      if (enableAndStopGalleryAppCompatRadioButtonTarawihAndTahajjudSettingsFragment == null) {
        break missingId;
      }

      id = R.id.isEnable_CheckBox_TarawihAndTahajjudSettingsFragment;
      // The result is cast to AppCompatCheckBox at this assignment, so a view with this id of
      // another class fails with ClassCastException instead of taking the missing-view path.
      AppCompatCheckBox isEnableCheckBoxTarawihAndTahajjudSettingsFragment = ViewBindings.findChildViewById(rootView, id);
      if (isEnableCheckBoxTarawihAndTahajjudSettingsFragment == null) {
        break missingId;
      }

      id = R.id.optionOfTarawihAndTahajjud_RadioGroup_TarawihAndTahajjudSettingsFragment;
      RadioGroup optionOfTarawihAndTahajjudRadioGroupTarawihAndTahajjudSettingsFragment = ViewBindings.findChildViewById(rootView, id);
      if (optionOfTarawihAndTahajjudRadioGroupTarawihAndTahajjudSettingsFragment == null) {
        break missingId;
      }

      id = R.id.settingItem_RecyclerView_TarawihAndTahajjudSettingsFragment;
      RecyclerView settingItemRecyclerViewTarawihAndTahajjudSettingsFragment = ViewBindings.findChildViewById(rootView, id);
      if (settingItemRecyclerViewTarawihAndTahajjudSettingsFragment == null) {
        break missingId;
      }

      id = R.id.tv_prayer_time_title;
      TextView tvPrayerTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrayerTimeTitle == null) {
        break missingId;
      }

      // Runs only when all six views were found; the cast fails with ClassCastException if bind
      // was handed a view that is not a NestedScrollView.
      return new FragmentTarawihAndTahajjudSettingsBinding((NestedScrollView) rootView,
          activationOfTheDeclarationOfPrayerAppCompatRadioButtonTarawihAndTahajjudSettingsFragment,
          enableAndStopGalleryAppCompatRadioButtonTarawihAndTahajjudSettingsFragment,
          isEnableCheckBoxTarawihAndTahajjudSettingsFragment,
          optionOfTarawihAndTahajjudRadioGroupTarawihAndTahajjudSettingsFragment,
          settingItemRecyclerViewTarawihAndTahajjudSettingsFragment, tvPrayerTimeTitle);
    }
    // getResourceName turns the leftover id into its package:type/entry name for the message
    // thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
