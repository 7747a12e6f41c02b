/*
 * Holds typed references to the views of the layout_list_item_sub_setting layout, so callers can
 * reach them without their own findViewById calls. Both inflate overloads build the view tree from
 * that layout and pass its root to bind. bind looks up 22 child views by id in a fixed order,
 * casts the root for the one remaining field, and only then calls the private constructor. A
 * binding therefore exists only when every lookup succeeded, which is why every field can be final
 * and non-null. A failed lookup ends in a NullPointerException that names the first missing id.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class LayoutListItemSubSettingBinding implements ViewBinding {
  /**
   * The inflated or bound root that getRoot returns; constraintLayoutall refers to the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addButtonSubSettingsHolder;

  @NonNull
  public final LinearLayout addMinusNumberLinearLayoutSubSettingsHolder;

  @NonNull
  public final Button addPrayerTimeButtonSubSettingsHolder;

  @NonNull
  public final Button addPrayerTimeButtonSubSettingsHolderSetting;

  @NonNull
  public final TextView addTimeTextViewSubSettingsHolder;

  /**
   * Not found by id like the other views: bind fills it by casting the root, so it is the very
   * object held in rootView and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutall;

  @NonNull
  public final TextView descriptionTextViewSubSettingsHolder;

  @NonNull
  public final TextView editPrayerTimeTextViewSubSettingsHolder;

  /**
   * Typed as the AppCompat check box, unlike optionCheckBoxSubSettingsHolder, which is a plain
   * CheckBox; the view bind finds for this id must be of this class or the assignment there throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox isEnableCheckBoxSubSettingsHolder;

  @NonNull
  public final Button minusPrayerTimeButtonSubSettingsHolder;

  @NonNull
  public final AppCompatRadioButton option1AppCompatRadioButtonSubSettingsHolder;

  @NonNull
  public final AppCompatRadioButton option2AppCompatRadioButtonSubSettingsHolder;

  @NonNull
  public final AppCompatRadioButton option3AppCompatRadioButtonSubSettingsHolder;

  @NonNull
  public final AppCompatRadioButton option4AppCompatRadioButtonSubSettingsHolder;

  /**
   * A plain CheckBox, separate from isEnableCheckBoxSubSettingsHolder; bind requires both to be
   * present.
   */
  @NonNull
  public final CheckBox optionCheckBoxSubSettingsHolder;

  @NonNull
  public final Switch optionSwitchSubSettingsHolder;

  @NonNull
  public final TextView optionTextViewSubSettingsHolder;

  @NonNull
  public final LinearLayout optionsLinearLayoutSubSettingsHolder;

  @NonNull
  public final RadioGroup optionsRadioGroupSubSettingsHolder;

  @NonNull
  public final Spinner optionsSpinnerSubSettingsHolder;

  /**
   * Held as a plain View, so a view of any class with the space_View id passes bind's typed
   * assignment.
   */
  @NonNull
  public final View spaceViewSubSettingsHolder;

  @NonNull
  public final TextView titleTextViewSubSettingsHolder;

  @NonNull
  public final LinearLayout viewsLinearLayoutSubSettingsHolder;

  /**
   * Private, so only bind creates instances, and only after each view was found; the arguments are
   * stored as given, with no checks of their own.
   */
  private LayoutListItemSubSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addButtonSubSettingsHolder,
      @NonNull LinearLayout addMinusNumberLinearLayoutSubSettingsHolder,
      @NonNull Button addPrayerTimeButtonSubSettingsHolder,
      @NonNull Button addPrayerTimeButtonSubSettingsHolderSetting,
      @NonNull TextView addTimeTextViewSubSettingsHolder,
      @NonNull ConstraintLayout constraintLayoutall,
      @NonNull TextView descriptionTextViewSubSettingsHolder,
      @NonNull TextView editPrayerTimeTextViewSubSettingsHolder,
      @NonNull AppCompatCheckBox isEnableCheckBoxSubSettingsHolder,
      @NonNull Button minusPrayerTimeButtonSubSettingsHolder,
      @NonNull AppCompatRadioButton option1AppCompatRadioButtonSubSettingsHolder,
      @NonNull AppCompatRadioButton option2AppCompatRadioButtonSubSettingsHolder,
      @NonNull AppCompatRadioButton option3AppCompatRadioButtonSubSettingsHolder,
      @NonNull AppCompatRadioButton option4AppCompatRadioButtonSubSettingsHolder,
      @NonNull CheckBox optionCheckBoxSubSettingsHolder,
      @NonNull Switch optionSwitchSubSettingsHolder,
      @NonNull TextView optionTextViewSubSettingsHolder,
      @NonNull LinearLayout optionsLinearLayoutSubSettingsHolder,
      @NonNull RadioGroup optionsRadioGroupSubSettingsHolder,
      @NonNull Spinner optionsSpinnerSubSettingsHolder,
      @NonNull View spaceViewSubSettingsHolder,
      @NonNull TextView titleTextViewSubSettingsHolder,
      @NonNull LinearLayout viewsLinearLayoutSubSettingsHolder) {
    this.rootView = rootView;
    this.addButtonSubSettingsHolder = addButtonSubSettingsHolder;
    this.addMinusNumberLinearLayoutSubSettingsHolder = addMinusNumberLinearLayoutSubSettingsHolder;
    this.addPrayerTimeButtonSubSettingsHolder = addPrayerTimeButtonSubSettingsHolder;
    this.addPrayerTimeButtonSubSettingsHolderSetting = addPrayerTimeButtonSubSettingsHolderSetting;
    this.addTimeTextViewSubSettingsHolder = addTimeTextViewSubSettingsHolder;
    this.constraintLayoutall = constraintLayoutall;
    this.descriptionTextViewSubSettingsHolder = descriptionTextViewSubSettingsHolder;
    this.editPrayerTimeTextViewSubSettingsHolder = editPrayerTimeTextViewSubSettingsHolder;
    this.isEnableCheckBoxSubSettingsHolder = isEnableCheckBoxSubSettingsHolder;
    this.minusPrayerTimeButtonSubSettingsHolder = minusPrayerTimeButtonSubSettingsHolder;
    this.option1AppCompatRadioButtonSubSettingsHolder = option1AppCompatRadioButtonSubSettingsHolder;
    this.option2AppCompatRadioButtonSubSettingsHolder = option2AppCompatRadioButtonSubSettingsHolder;
    this.option3AppCompatRadioButtonSubSettingsHolder = option3AppCompatRadioButtonSubSettingsHolder;
    this.option4AppCompatRadioButtonSubSettingsHolder = option4AppCompatRadioButtonSubSettingsHolder;
    this.optionCheckBoxSubSettingsHolder = optionCheckBoxSubSettingsHolder;
    this.optionSwitchSubSettingsHolder = optionSwitchSubSettingsHolder;
    this.optionTextViewSubSettingsHolder = optionTextViewSubSettingsHolder;
    this.optionsLinearLayoutSubSettingsHolder = optionsLinearLayoutSubSettingsHolder;
    this.optionsRadioGroupSubSettingsHolder = optionsRadioGroupSubSettingsHolder;
    this.optionsSpinnerSubSettingsHolder = optionsSpinnerSubSettingsHolder;
    this.spaceViewSubSettingsHolder = spaceViewSubSettingsHolder;
    this.titleTextViewSubSettingsHolder = titleTextViewSubSettingsHolder;
    this.viewsLinearLayoutSubSettingsHolder = viewsLinearLayoutSubSettingsHolder;
  }

  /**
   * Returns the same root object on every call, with no new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached anywhere and gets no layout parameters
   * from a container; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static LayoutListItemSubSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemSubSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so it returns
    // the layout's own root, which bind needs; parent is still passed so the root gets layout
    // parameters that suit it.
    View root = inflater.inflate(R.layout.layout_list_item_sub_setting, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutListItemSubSettingBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip the return below with a single break and go
    // straight to the error code, with id holding the id that failed.
    missingId: {
      // Each id is stored before its lookup, so a break always reports the lookup that just
      // failed.
      id = R.id.add_Button_SubSettingsHolder;
      // findChildViewById is generic, so its result is cast to the local's type here; a view with
      // this id but of another class throws ClassCastException at this assignment instead of the
      // missing-view error.
      Button addButtonSubSettingsHolder = ViewBindings.findChildViewById(rootView, id);
      // The first missing view stops the search and later views are not checked, so each call
      // reports only one missing id even if several are absent.
      if (addButtonSubSettingsHolder == null) {
        break missingId;
      }

      id = R.id.addMinusNumber_LinearLayout_SubSettingsHolder;
      LinearLayout addMinusNumberLinearLayoutSubSettingsHolder = ViewBindings.findChildViewById(rootView, id);
      if (addMinusNumberLinearLayoutSubSettingsHolder == null) {
        break missingId;
      }

      id = R.id.addPrayerTime_Button_SubSettingsHolder;
      Button addPrayerTimeButtonSubSettingsHolder = ViewBindings.findChildViewById(rootView, id);
      if (addPrayerTimeButtonSubSettingsHolder == null) {
        break missingId;
      }

      // This id differs from the one above only by its Setting suffix; both are required and fill
      // separate fields.
      id = R.id.addPrayerTime_Button_SubSettingsHolderSetting;
      Button addPrayerTimeButtonSubSettingsHolderSetting = ViewBindings.findChildViewById(rootView, id);
      if (addPrayerTimeButtonSubSettingsHolderSetting == null) {
        break missingId;
      }

      id = R.id.addTime_TextView_SubSettingsHolder;
      TextView addTimeTextViewSubSettingsHolder = ViewBindings.findChildViewById(rootView, id);
      if (addTimeTextViewSubSettingsHolder == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast, so id is left unchanged and no break follows; a
      // root that is not a ConstraintLayout throws ClassCastException here, after the first five
      // lookups have passed.
      ConstraintLayout constraintLayoutall = (ConstraintLayout) rootView;

      id = R.id.description_TextView_SubSettingsHolder;
      TextView descriptionTextViewSubSettingsHolder = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextViewSubSettingsHolder == null) {
        break missingId;
      }

      id = R.id.editPrayerTime_TextView_SubSettingsHolder;
      TextView editPrayerTimeTextViewSubSettingsHolder = ViewBindings.findChildViewById(rootView, id);
      if (editPrayerTimeTextViewSubSettingsHolder == null) {
        break missingId;
      }

      id = R.id.isEnable_CheckBox_SubSettingsHolder;
      AppCompatCheckBox isEnableCheckBoxSubSettingsHolder = ViewBindings.findChildViewById(rootView, id);
      if (isEnableCheckBoxSubSettingsHolder == null) {
        break missingId;
      }

      id = R.id.minusPrayerTime_Button_SubSettingsHolder;
      Button minusPrayerTimeButtonSubSettingsHolder = ViewBindings.findChildViewById(rootView, id);
      if (minusPrayerTimeButtonSubSettingsHolder == null) {
        break missingId;
      }

      // The four radio-button lookups run in order 1 to 4; if option3 is absent, for example, id
      // holds the option3 id when the break fires and option4 is never looked up.
      id = R.id.option1_AppCompatRadioButton_SubSettingsHolder;
      AppCompatRadioButton option1AppCompatRadioButtonSubSettingsHolder = ViewBindings.findChildViewById(rootView, id);
      if (option1AppCompatRadioButtonSubSettingsHolder == null) {
        break missingId;
      }

      id = R.id.option2_AppCompatRadioButton_SubSettingsHolder;
      AppCompatRadioButton option2AppCompatRadioButtonSubSettingsHolder = ViewBindings.findChildViewById(rootView, id);
      if (option2AppCompatRadioButtonSubSettingsHolder == null) {
        break missingId;
      }

      id = R.id.option3_AppCompatRadioButton_SubSettingsHolder;
      AppCompatRadioButton option3AppCompatRadioButtonSubSettingsHolder = ViewBindings.findChildViewById(rootView, id);
      if (option3AppCompatRadioButtonSubSettingsHolder == null) {
        break missingId;
      }

      id = R.id.option4_AppCompatRadioButton_SubSettingsHolder;
      AppCompatRadioButton option4AppCompatRadioButtonSubSettingsHolder = ViewBindings.findChildViewById(rootView, id);
      if (option4AppCompatRadioButtonSubSettingsHolder == null) {
        break missingId;
      }

      id = R.id.option_CheckBox_SubSettingsHolder;
      CheckBox optionCheckBoxSubSettingsHolder = ViewBindings.findChildViewById(rootView, id);
      if (optionCheckBoxSubSettingsHolder == null) {
        break missingId;
      }

      id = R.id.option_Switch_SubSettingsHolder;
      Switch optionSwitchSubSettingsHolder = ViewBindings.findChildViewById(rootView, id);
      if (optionSwitchSubSettingsHolder == null) {
        break missingId;
      }

      id = R.id.option_TextView_SubSettingsHolder;
      TextView optionTextViewSubSettingsHolder = ViewBindings.findChildViewById(rootView, id);
      if (optionTextViewSubSettingsHolder == null) {
        break missingId;
      }

      id = R.id.options_LinearLayout_SubSettingsHolder;
      LinearLayout optionsLinearLayoutSubSettingsHolder = ViewBindings.findChildViewById(rootView, id);
      if (optionsLinearLayoutSubSettingsHolder == null) {
        break missingId;
      }

      id = R.id.options_RadioGroup_SubSettingsHolder;
      RadioGroup optionsRadioGroupSubSettingsHolder = ViewBindings.findChildViewById(rootView, id);
      if (optionsRadioGroupSubSettingsHolder == null) {
        break missingId;
      }

      id = R.id.options_Spinner_SubSettingsHolder;
      Spinner optionsSpinnerSubSettingsHolder = ViewBindings.findChildViewById(rootView, id);
      if (optionsSpinnerSubSettingsHolder == null) {
        break missingId;
      }

      id = R.id.space_View_SubSettingsHolder;
      View spaceViewSubSettingsHolder = ViewBindings.findChildViewById(rootView, id);
      if (spaceViewSubSettingsHolder == null) {
        break missingId;
      }

      id = R.id.title_TextView_SubSettingsHolder;
      TextView titleTextViewSubSettingsHolder = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewSubSettingsHolder == null) {
        break missingId;
      }

      // The last lookup; once it passes, every local below is non-null and the constructor call
      // cannot fail on a missing view.
      id = R.id.views_LinearLayout_SubSettingsHolder;
      LinearLayout viewsLinearLayoutSubSettingsHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewsLinearLayoutSubSettingsHolder == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field; it is the same object already cast into
      // constraintLayoutall, so the two fields hold one reference.
      return new LayoutListItemSubSettingBinding((ConstraintLayout) rootView,
          addButtonSubSettingsHolder, addMinusNumberLinearLayoutSubSettingsHolder,
          addPrayerTimeButtonSubSettingsHolder, addPrayerTimeButtonSubSettingsHolderSetting,
          addTimeTextViewSubSettingsHolder, constraintLayoutall,
          descriptionTextViewSubSettingsHolder, editPrayerTimeTextViewSubSettingsHolder,
          isEnableCheckBoxSubSettingsHolder, minusPrayerTimeButtonSubSettingsHolder,
          option1AppCompatRadioButtonSubSettingsHolder, option2AppCompatRadioButtonSubSettingsHolder,
          option3AppCompatRadioButtonSubSettingsHolder, option4AppCompatRadioButtonSubSettingsHolder,
          optionCheckBoxSubSettingsHolder, optionSwitchSubSettingsHolder,
          optionTextViewSubSettingsHolder, optionsLinearLayoutSubSettingsHolder,
          optionsRadioGroupSubSettingsHolder, optionsSpinnerSubSettingsHolder,
          spaceViewSubSettingsHolder, titleTextViewSubSettingsHolder,
          viewsLinearLayoutSubSettingsHolder);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name; for
    // example, a missing description view gives a name ending in
    // id/description_TextView_SubSettingsHolder.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, which keeps the non-null return
    // contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
