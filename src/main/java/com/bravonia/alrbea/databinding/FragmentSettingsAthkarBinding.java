/*
 * Turns the fragment_settings_athkar layout into one object holding its ScrollView root and
 * sixteen required children: two buttons, a morning group and an evening group (each a check box,
 * three text views and a seek bar), two RecyclerViews and two spacer views. Callers either use an
 * inflate method, which inflates the layout and ends in bind, or pass an already inflated root
 * straight to bind. bind looks up the children by id in a fixed order and throws on the first one
 * absent, so an instance exists only once all of them were found.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so each
 * child field holds a view that bind actually found.
 */
public final class FragmentSettingsAthkarBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button b1;

  @NonNull
  public final Button b2;

  @NonNull
  public final CheckBox citationForEveningCheckBoxAthkarFragment;

  @NonNull
  public final TextView citationForEveningDescribeTextViewAthkarFragment;

  @NonNull
  public final TextView citationForEveningTextViewAthkarFragment;

  @NonNull
  public final SeekBar citationForEveningTimeSeekBarAthkarFragment;

  @NonNull
  public final TextView citationForEveningTimeTextViewAthkarFragment;

  @NonNull
  public final CheckBox citationForMorningCheckBoxAthkarFragment;

  @NonNull
  public final TextView citationForMorningDescribeTextViewAthkarFragment;

  @NonNull
  public final TextView citationForMorningTextViewAthkarFragment;

  @NonNull
  public final SeekBar citationForMorningTimeSeekBarAthkarFragment;

  @NonNull
  public final TextView citationForMorningTimeTextViewAthkarFragment;

  /**
   * The two RecyclerView fields differ only by the trailing E in their ids, and bind requires
   * both.
   */
  @NonNull
  public final RecyclerView settingItemRecyclerViewPrayerTimesSettingFragment;

  @NonNull
  public final RecyclerView settingItemRecyclerViewPrayerTimesSettingFragmentE;

  /**
   * Spacer views are bound like any other child, so removing either from the layout makes bind
   * throw.
   */
  @NonNull
  public final View space1ViewAthkarFragment;

  @NonNull
  public final View space2ViewAthkarFragment;

  /**
   * Parameters follow the field declaration order, and many share a type (five TextViews, two
   * SeekBars, two CheckBoxes), so a swapped argument at the call in bind would still compile but
   * bind the wrong view.
   */
  private FragmentSettingsAthkarBinding(@NonNull ScrollView rootView, @NonNull Button b1,
      @NonNull Button b2, @NonNull CheckBox citationForEveningCheckBoxAthkarFragment,
      @NonNull TextView citationForEveningDescribeTextViewAthkarFragment,
      @NonNull TextView citationForEveningTextViewAthkarFragment,
      @NonNull SeekBar citationForEveningTimeSeekBarAthkarFragment,
      @NonNull TextView citationForEveningTimeTextViewAthkarFragment,
      @NonNull CheckBox citationForMorningCheckBoxAthkarFragment,
      @NonNull TextView citationForMorningDescribeTextViewAthkarFragment,
      @NonNull TextView citationForMorningTextViewAthkarFragment,
      @NonNull SeekBar citationForMorningTimeSeekBarAthkarFragment,
      @NonNull TextView citationForMorningTimeTextViewAthkarFragment,
      @NonNull RecyclerView settingItemRecyclerViewPrayerTimesSettingFragment,
      @NonNull RecyclerView settingItemRecyclerViewPrayerTimesSettingFragmentE,
      @NonNull View space1ViewAthkarFragment, @NonNull View space2ViewAthkarFragment) {
    this.rootView = rootView;
    this.b1 = b1;
    this.b2 = b2;
    this.citationForEveningCheckBoxAthkarFragment = citationForEveningCheckBoxAthkarFragment;
    this.citationForEveningDescribeTextViewAthkarFragment = citationForEveningDescribeTextViewAthkarFragment;
    this.citationForEveningTextViewAthkarFragment = citationForEveningTextViewAthkarFragment;
    this.citationForEveningTimeSeekBarAthkarFragment = citationForEveningTimeSeekBarAthkarFragment;
    this.citationForEveningTimeTextViewAthkarFragment = citationForEveningTimeTextViewAthkarFragment;
    this.citationForMorningCheckBoxAthkarFragment = citationForMorningCheckBoxAthkarFragment;
    this.citationForMorningDescribeTextViewAthkarFragment = citationForMorningDescribeTextViewAthkarFragment;
    this.citationForMorningTextViewAthkarFragment = citationForMorningTextViewAthkarFragment;
    this.citationForMorningTimeSeekBarAthkarFragment = citationForMorningTimeSeekBarAthkarFragment;
    this.citationForMorningTimeTextViewAthkarFragment = citationForMorningTimeTextViewAthkarFragment;
    this.settingItemRecyclerViewPrayerTimesSettingFragment = settingItemRecyclerViewPrayerTimesSettingFragment;
    this.settingItemRecyclerViewPrayerTimesSettingFragmentE = settingItemRecyclerViewPrayerTimesSettingFragmentE;
    this.space1ViewAthkarFragment = space1ViewAthkarFragment;
    this.space2ViewAthkarFragment = space2ViewAthkarFragment;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the ScrollView without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * and the view is attached nowhere.
   */
  @NonNull
  public static FragmentSettingsAthkarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException after inflation.
   */
  @NonNull
  public static FragmentSettingsAthkarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own ScrollView rather than
    // parent, which bind needs; parent is still passed so it can supply layout params for that
    // root.
    View root = inflater.inflate(R.layout.fragment_settings_athkar, parent, false);
    // Adding the view by hand keeps the returned view the ScrollView root while still placing it
    // as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all sixteen ids, but rootView itself must be a
   * ScrollView, or the cast in the return throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static FragmentSettingsAthkarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // For example, if b1 and b2 are found but the evening check box is not, the third check breaks
    // out with id equal to R.id.citationForEvening_CheckBox_AthkarFragment, and no later lookup
    // runs.
    missingId: {
      id = R.id.b1;
      // findChildViewById returns null instead of throwing when the id is absent, which lets every
      // step fall through to the single error path below the block.
      Button b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      Button b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.citationForEvening_CheckBox_AthkarFragment;
      CheckBox citationForEveningCheckBoxAthkarFragment = ViewBindings.findChildViewById(rootView, id);
      if (citationForEveningCheckBoxAthkarFragment == null) {
        break missingId;
      }

      id = R.id.citationForEveningDescribe_TextView_AthkarFragment;
      TextView citationForEveningDescribeTextViewAthkarFragment = ViewBindings.findChildViewById(rootView, id);
      if (citationForEveningDescribeTextViewAthkarFragment == null) {
        break missingId;
      }

      id = R.id.citationForEvening_TextView_AthkarFragment;
      TextView citationForEveningTextViewAthkarFragment = ViewBindings.findChildViewById(rootView, id);
      if (citationForEveningTextViewAthkarFragment == null) {
        break missingId;
      }

      id = R.id.citationForEveningTime_SeekBar_AthkarFragment;
      SeekBar citationForEveningTimeSeekBarAthkarFragment = ViewBindings.findChildViewById(rootView, id);
      if (citationForEveningTimeSeekBarAthkarFragment == null) {
        break missingId;
      }

      id = R.id.citationForEveningTime_TextView_AthkarFragment;
      TextView citationForEveningTimeTextViewAthkarFragment = ViewBindings.findChildViewById(rootView, id);
      if (citationForEveningTimeTextViewAthkarFragment == null) {
        break missingId;
      }

      id = R.id.citationForMorning_CheckBox_AthkarFragment;
      CheckBox citationForMorningCheckBoxAthkarFragment = ViewBindings.findChildViewById(rootView, id);
      if (citationForMorningCheckBoxAthkarFragment == null) {
        break missingId;
      }

      id = R.id.citationForMorningDescribe_TextView_AthkarFragment;
      TextView citationForMorningDescribeTextViewAthkarFragment = ViewBindings.findChildViewById(rootView, id);
      if (citationForMorningDescribeTextViewAthkarFragment == null) {
        break missingId;
      }

      id = R.id.citationForMorning_TextView_AthkarFragment;
      TextView citationForMorningTextViewAthkarFragment = ViewBindings.findChildViewById(rootView, id);
      if (citationForMorningTextViewAthkarFragment == null) {
        break missingId;
      }

      id = R.id.citationForMorningTime_SeekBar_AthkarFragment;
      SeekBar citationForMorningTimeSeekBarAthkarFragment = ViewBindings.findChildViewById(rootView, id);
      if (citationForMorningTimeSeekBarAthkarFragment == null) {
        break missingId;
      }

      id = R.id.citationForMorningTime_TextView_AthkarFragment;
      TextView citationForMorningTimeTextViewAthkarFragment = ViewBindings.findChildViewById(rootView, id);
      if (citationForMorningTimeTextViewAthkarFragment == null) {
        break missingId;
      }

      id = R.id.settingItem_RecyclerView_PrayerTimesSettingFragment;
      RecyclerView settingItemRecyclerViewPrayerTimesSettingFragment = ViewBindings.findChildViewById(rootView, id);
      if (settingItemRecyclerViewPrayerTimesSettingFragment == null) {
        break missingId;
      }

      id = R.id.settingItem_RecyclerView_PrayerTimesSettingFragmentE;
      RecyclerView settingItemRecyclerViewPrayerTimesSettingFragmentE = ViewBindings.findChildViewById(rootView, id);
      if (settingItemRecyclerViewPrayerTimesSettingFragmentE == null) {
        break missingId;
      }

      id = R.id.space1_View_AthkarFragment;
      View space1ViewAthkarFragment = ViewBindings.findChildViewById(rootView, id);
      if (space1ViewAthkarFragment == null) {
        break missingId;
      }

      id = R.id.space2_View_AthkarFragment;
      View space2ViewAthkarFragment = ViewBindings.findChildViewById(rootView, id);
      if (space2ViewAthkarFragment == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views.
      return new FragmentSettingsAthkarBinding((ScrollView) rootView, b1, b2,
          citationForEveningCheckBoxAthkarFragment, citationForEveningDescribeTextViewAthkarFragment,
          citationForEveningTextViewAthkarFragment, citationForEveningTimeSeekBarAthkarFragment,
          citationForEveningTimeTextViewAthkarFragment, citationForMorningCheckBoxAthkarFragment,
          citationForMorningDescribeTextViewAthkarFragment, citationForMorningTextViewAthkarFragment,
          citationForMorningTimeSeekBarAthkarFragment, citationForMorningTimeTextViewAthkarFragment,
          settingItemRecyclerViewPrayerTimesSettingFragment,
          settingItemRecyclerViewPrayerTimesSettingFragmentE, space1ViewAthkarFragment,
          space2ViewAthkarFragment);
    }
    // Turns the numeric id left over from the block into its package:type/entry resource name, so
    // the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message is the fixed prefix followed by
    // that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
