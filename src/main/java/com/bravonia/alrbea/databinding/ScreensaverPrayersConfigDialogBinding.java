/*
 * Gives typed access to the screensaver_prayers_config_dialog layout, whose root is a ScrollView
 * holding a LinearLayout, btnDismmis, two sets of add, minus and text views, and six CheckBoxes.
 * Both inflate overloads end in bind, which looks up all fourteen children in a fixed order and
 * builds the holder only if each one is found. The first missing view aborts binding with an
 * exception naming its resource. Once built, no field is reassigned, so callers can keep the
 * binding for the dialog's lifetime.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class ScreensaverPrayersConfigDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Checked first in bind, so if it is absent the error names it even when later views are also
   * absent.
   */
  @NonNull
  public final LinearLayout addMinusNumberLinearLayoutSubSettingsHolder;

  @NonNull
  public final Button btnDismmis;

  /**
   * One of two parallel groups made of an add Button, a TextView and a minus Button; the fields
   * ending in 2 form the second group and are bound from their own IDs.
   */
  @NonNull
  public final Button ssAddButtonSubSettingsHolder;

  @NonNull
  public final Button ssAddButtonSubSettingsHolder2;

  @NonNull
  public final TextView ssEditTextViewSubSettingsHolder;

  @NonNull
  public final TextView ssEditTextViewSubSettingsHolder2;

  @NonNull
  public final Button ssMinusButtonSubSettingsHolder;

  @NonNull
  public final Button ssMinusButtonSubSettingsHolder2;

  /**
   * One of six CheckBoxes, each bound from an ss_prayers_after_ ID; bind checks them in the order
   * asr, dhur, fajr, isha, maghreb, sunrise.
   */
  @NonNull
  public final CheckBox ssPrayersAfterAsr;

  @NonNull
  public final CheckBox ssPrayersAfterDhur;

  @NonNull
  public final CheckBox ssPrayersAfterFajr;

  @NonNull
  public final CheckBox ssPrayersAfterIsha;

  @NonNull
  public final CheckBox ssPrayersAfterMaghreb;

  @NonNull
  public final CheckBox ssPrayersAfterSunrise;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ScreensaverPrayersConfigDialogBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout addMinusNumberLinearLayoutSubSettingsHolder,
      @NonNull Button btnDismmis, @NonNull Button ssAddButtonSubSettingsHolder,
      @NonNull Button ssAddButtonSubSettingsHolder2,
      @NonNull TextView ssEditTextViewSubSettingsHolder,
      @NonNull TextView ssEditTextViewSubSettingsHolder2,
      @NonNull Button ssMinusButtonSubSettingsHolder,
      @NonNull Button ssMinusButtonSubSettingsHolder2, @NonNull CheckBox ssPrayersAfterAsr,
      @NonNull CheckBox ssPrayersAfterDhur, @NonNull CheckBox ssPrayersAfterFajr,
      @NonNull CheckBox ssPrayersAfterIsha, @NonNull CheckBox ssPrayersAfterMaghreb,
      @NonNull CheckBox ssPrayersAfterSunrise) {
    this.rootView = rootView;
    this.addMinusNumberLinearLayoutSubSettingsHolder = addMinusNumberLinearLayoutSubSettingsHolder;
    this.btnDismmis = btnDismmis;
    this.ssAddButtonSubSettingsHolder = ssAddButtonSubSettingsHolder;
    this.ssAddButtonSubSettingsHolder2 = ssAddButtonSubSettingsHolder2;
    this.ssEditTextViewSubSettingsHolder = ssEditTextViewSubSettingsHolder;
    this.ssEditTextViewSubSettingsHolder2 = ssEditTextViewSubSettingsHolder2;
    this.ssMinusButtonSubSettingsHolder = ssMinusButtonSubSettingsHolder;
    this.ssMinusButtonSubSettingsHolder2 = ssMinusButtonSubSettingsHolder2;
    this.ssPrayersAfterAsr = ssPrayersAfterAsr;
    this.ssPrayersAfterDhur = ssPrayersAfterDhur;
    this.ssPrayersAfterFajr = ssPrayersAfterFajr;
    this.ssPrayersAfterIsha = ssPrayersAfterIsha;
    this.ssPrayersAfterMaghreb = ssPrayersAfterMaghreb;
    this.ssPrayersAfterSunrise = ssPrayersAfterSunrise;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreensaverPrayersConfigDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreensaverPrayersConfigDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ScrollView root itself, which bind needs
    // for its cast; attaching happens afterwards only when asked.
    View root = inflater.inflate(R.layout.screensaver_prayers_config_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreensaverPrayersConfigDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it names exactly the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.addMinusNumber_LinearLayout_SubSettingsHolder;
      LinearLayout addMinusNumberLinearLayoutSubSettingsHolder = ViewBindings.findChildViewById(rootView, id);
      if (addMinusNumberLinearLayoutSubSettingsHolder == null) {
        break missingId;
      }

      id = R.id.btn_dismmis;
      Button btnDismmis = ViewBindings.findChildViewById(rootView, id);
      if (btnDismmis == null) {
        break missingId;
      }

      id = R.id.ss_add_Button_SubSettingsHolder;
      Button ssAddButtonSubSettingsHolder = ViewBindings.findChildViewById(rootView, id);
      if (ssAddButtonSubSettingsHolder == null) {
        break missingId;
      }

      // Lookups go by kind, add then text then minus, with each first-group view before its
      // second-group partner; for example a missing ss_add_Button_SubSettingsHolder2 is reported
      // before a missing ss_edit_TextView_SubSettingsHolder.
      id = R.id.ss_add_Button_SubSettingsHolder2;
      Button ssAddButtonSubSettingsHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (ssAddButtonSubSettingsHolder2 == null) {
        break missingId;
      }

      id = R.id.ss_edit_TextView_SubSettingsHolder;
      TextView ssEditTextViewSubSettingsHolder = ViewBindings.findChildViewById(rootView, id);
      if (ssEditTextViewSubSettingsHolder == null) {
        break missingId;
      }

      id = R.id.ss_edit_TextView_SubSettingsHolder2;
      TextView ssEditTextViewSubSettingsHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (ssEditTextViewSubSettingsHolder2 == null) {
        break missingId;
      }

      id = R.id.ss_minus_Button_SubSettingsHolder;
      Button ssMinusButtonSubSettingsHolder = ViewBindings.findChildViewById(rootView, id);
      if (ssMinusButtonSubSettingsHolder == null) {
        break missingId;
      }

      id = R.id.ss_minus_Button_SubSettingsHolder2;
      Button ssMinusButtonSubSettingsHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (ssMinusButtonSubSettingsHolder2 == null) {
        break missingId;
      }

      // The CheckBoxes are looked up only after all eight add, minus, text and LinearLayout views
      // have been found.
      id = R.id.ss_prayers_after_asr;
      CheckBox ssPrayersAfterAsr = ViewBindings.findChildViewById(rootView, id);
      if (ssPrayersAfterAsr == null) {
        break missingId;
      }

      id = R.id.ss_prayers_after_dhur;
      CheckBox ssPrayersAfterDhur = ViewBindings.findChildViewById(rootView, id);
      if (ssPrayersAfterDhur == null) {
        break missingId;
      }

      id = R.id.ss_prayers_after_fajr;
      CheckBox ssPrayersAfterFajr = ViewBindings.findChildViewById(rootView, id);
      if (ssPrayersAfterFajr == null) {
        break missingId;
      }

      id = R.id.ss_prayers_after_isha;
      CheckBox ssPrayersAfterIsha = ViewBindings.findChildViewById(rootView, id);
      if (ssPrayersAfterIsha == null) {
        break missingId;
      }

      id = R.id.ss_prayers_after_maghreb;
      CheckBox ssPrayersAfterMaghreb = ViewBindings.findChildViewById(rootView, id);
      if (ssPrayersAfterMaghreb == null) {
        break missingId;
      }

      id = R.id.ss_prayers_after_sunrise;
      CheckBox ssPrayersAfterSunrise = ViewBindings.findChildViewById(rootView, id);
      if (ssPrayersAfterSunrise == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast requires the layout's root to be
      // a ScrollView and throws ClassCastException otherwise.
      return new ScreensaverPrayersConfigDialogBinding((ScrollView) rootView,
          addMinusNumberLinearLayoutSubSettingsHolder, btnDismmis, ssAddButtonSubSettingsHolder,
          ssAddButtonSubSettingsHolder2, ssEditTextViewSubSettingsHolder,
          ssEditTextViewSubSettingsHolder2, ssMinusButtonSubSettingsHolder,
          ssMinusButtonSubSettingsHolder2, ssPrayersAfterAsr, ssPrayersAfterDhur,
          ssPrayersAfterFajr, ssPrayersAfterIsha, ssPrayersAfterMaghreb, ssPrayersAfterSunrise);
    }
    // For example, if every view up to ss_prayers_after_dhur exists but ss_prayers_after_fajr does
    // not, id is R.id.ss_prayers_after_fajr, its resource name goes into the message, and the
    // isha, maghreb and sunrise views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
