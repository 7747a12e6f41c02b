/*
 * Holds typed references to the views of the fragment_textdesign_settings_new layout, so callers
 * do not have to look each one up again. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds each required child by ID in a fixed order, then either returns a
 * fully populated instance or throws, naming the first ID it could not find. The root must be a
 * FrameLayout, because bind casts it to that type and also stores it a second time as flMain.
 * Every field is final and is set once by the private constructor.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class FragmentTextdesignSettingsNewBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and exposed through getRoot; it is the same object
   * that bind stores in flMain.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AbsoluteLayout absMain;

  @NonNull
  public final Button btnSizeAdd;

  @NonNull
  public final Button btnSizeMinus;

  /**
   * Not found by ID like the other fields: bind fills it with the root view itself, so flMain and
   * getRoot() return one object.
   */
  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final LinearLayout hsvTextFeatures;

  @NonNull
  public final ImageView ivBitmap;

  @NonNull
  public final Spinner linesSpinnerTextdesign;

  @NonNull
  public final LinearLayout llTdEnable;

  @NonNull
  public final LinearLayout llTdSettings;

  @NonNull
  public final Spinner optionsSpinnerTextdesign;

  @NonNull
  public final Spinner spFonts;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; the same holds
   * for tdTvDemoDown1 and tdTvDemoDown2.
   */
  @NonNull
  public final View spTextInput;

  @NonNull
  public final MaterialCheckBox tdCbShowInPrayers;

  @NonNull
  public final View tdTvDemoDown1;

  @NonNull
  public final View tdTvDemoDown2;

  @NonNull
  public final TextView ticoloreTextViewScreensaver;

  @NonNull
  public final TextView title2TextViewScreensaver;

  @NonNull
  public final TextView titleTextViewScreensaver;

  @NonNull
  public final TextView titleTextViewTextDesign;

  @NonNull
  public final TextView titleTextVifewScreensaver;

  @NonNull
  public final CardView vColor;

  @NonNull
  public final CardView vColor2;

  /**
   * Private, so instances come only from bind, which has already found every child view passed in
   * here.
   */
  private FragmentTextdesignSettingsNewBinding(@NonNull FrameLayout rootView,
      @NonNull AbsoluteLayout absMain, @NonNull Button btnSizeAdd, @NonNull Button btnSizeMinus,
      @NonNull FrameLayout flMain, @NonNull LinearLayout hsvTextFeatures,
      @NonNull ImageView ivBitmap, @NonNull Spinner linesSpinnerTextdesign,
      @NonNull LinearLayout llTdEnable, @NonNull LinearLayout llTdSettings,
      @NonNull Spinner optionsSpinnerTextdesign, @NonNull Spinner spFonts, @NonNull View spTextInput,
      @NonNull MaterialCheckBox tdCbShowInPrayers, @NonNull View tdTvDemoDown1,
      @NonNull View tdTvDemoDown2, @NonNull TextView ticoloreTextViewScreensaver,
      @NonNull TextView title2TextViewScreensaver, @NonNull TextView titleTextViewScreensaver,
      @NonNull TextView titleTextViewTextDesign, @NonNull TextView titleTextVifewScreensaver,
      @NonNull CardView vColor, @NonNull CardView vColor2) {
    this.rootView = rootView;
    this.absMain = absMain;
    this.btnSizeAdd = btnSizeAdd;
    this.btnSizeMinus = btnSizeMinus;
    this.flMain = flMain;
    this.hsvTextFeatures = hsvTextFeatures;
    this.ivBitmap = ivBitmap;
    this.linesSpinnerTextdesign = linesSpinnerTextdesign;
    this.llTdEnable = llTdEnable;
    this.llTdSettings = llTdSettings;
    this.optionsSpinnerTextdesign = optionsSpinnerTextdesign;
    this.spFonts = spFonts;
    this.spTextInput = spTextInput;
    this.tdCbShowInPrayers = tdCbShowInPrayers;
    this.tdTvDemoDown1 = tdTvDemoDown1;
    this.tdTvDemoDown2 = tdTvDemoDown2;
    this.ticoloreTextViewScreensaver = ticoloreTextViewScreensaver;
    this.title2TextViewScreensaver = title2TextViewScreensaver;
    this.titleTextViewScreensaver = titleTextViewScreensaver;
    this.titleTextViewTextDesign = titleTextViewTextDesign;
    this.titleTextVifewScreensaver = titleTextVifewScreensaver;
    this.vColor = vColor;
    this.vColor2 = vColor2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attachment, so the root gets
   * no layout params from a container and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentTextdesignSettingsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextdesignSettingsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; the parent is still passed so that layout params matching its type are created for
    // the root.
    View root = inflater.inflate(R.layout.fragment_textdesign_settings_new, parent, false);
    // Attachment is done by hand after inflation, so a caller that passes true must also pass a
    // non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextdesignSettingsNewBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup returns null it still holds the ID that
    // failed, and the error message after the block uses it.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the exception
    // below, while getting through every lookup returns from inside the block.
    missingId: {
      id = R.id.abs_main;
      // The generic lookup takes its type from this assignment, so a view with this ID but of
      // another class throws ClassCastException here rather than yielding null.
      AbsoluteLayout absMain = ViewBindings.findChildViewById(rootView, id);
      if (absMain == null) {
        break missingId;
      }

      id = R.id.btn_size_add;
      Button btnSizeAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnSizeAdd == null) {
        break missingId;
      }

      id = R.id.btn_size_minus;
      Button btnSizeMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnSizeMinus == null) {
        break missingId;
      }

      // Cast rather than looked up; if the layout's root is not a FrameLayout, this throws
      // ClassCastException before the remaining lookups run.
      FrameLayout flMain = (FrameLayout) rootView;

      id = R.id.hsv_text_features;
      LinearLayout hsvTextFeatures = ViewBindings.findChildViewById(rootView, id);
      if (hsvTextFeatures == null) {
        break missingId;
      }

      id = R.id.iv_bitmap;
      ImageView ivBitmap = ViewBindings.findChildViewById(rootView, id);
      if (ivBitmap == null) {
        break missingId;
      }

      id = R.id.lines_Spinner_textdesign;
      Spinner linesSpinnerTextdesign = ViewBindings.findChildViewById(rootView, id);
      if (linesSpinnerTextdesign == null) {
        break missingId;
      }

      id = R.id.ll_td_enable;
      LinearLayout llTdEnable = ViewBindings.findChildViewById(rootView, id);
      if (llTdEnable == null) {
        break missingId;
      }

      id = R.id.ll_td_settings;
      LinearLayout llTdSettings = ViewBindings.findChildViewById(rootView, id);
      if (llTdSettings == null) {
        break missingId;
      }

      id = R.id.options_Spinner_textdesign;
      Spinner optionsSpinnerTextdesign = ViewBindings.findChildViewById(rootView, id);
      if (optionsSpinnerTextdesign == null) {
        break missingId;
      }

      id = R.id.sp_fonts;
      Spinner spFonts = ViewBindings.findChildViewById(rootView, id);
      if (spFonts == null) {
        break missingId;
      }

      id = R.id.sp_text_input;
      // Found as a plain View, so any widget class carrying this ID is accepted.
      View spTextInput = ViewBindings.findChildViewById(rootView, id);
      if (spTextInput == null) {
        break missingId;
      }

      id = R.id.td_cb_show_in_prayers;
      MaterialCheckBox tdCbShowInPrayers = ViewBindings.findChildViewById(rootView, id);
      if (tdCbShowInPrayers == null) {
        break missingId;
      }

      id = R.id.td_tv_demo_down1;
      View tdTvDemoDown1 = ViewBindings.findChildViewById(rootView, id);
      if (tdTvDemoDown1 == null) {
        break missingId;
      }

      id = R.id.td_tv_demo_down2;
      View tdTvDemoDown2 = ViewBindings.findChildViewById(rootView, id);
      if (tdTvDemoDown2 == null) {
        break missingId;
      }

      id = R.id.ticolore_TextView_screensaver;
      TextView ticoloreTextViewScreensaver = ViewBindings.findChildViewById(rootView, id);
      if (ticoloreTextViewScreensaver == null) {
        break missingId;
      }

      id = R.id.title2_TextView_screensaver;
      TextView title2TextViewScreensaver = ViewBindings.findChildViewById(rootView, id);
      if (title2TextViewScreensaver == null) {
        break missingId;
      }

      id = R.id.title_TextView_screensaver;
      TextView titleTextViewScreensaver = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewScreensaver == null) {
        break missingId;
      }

      id = R.id.title_TextView_text_design;
      TextView titleTextViewTextDesign = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewTextDesign == null) {
        break missingId;
      }

      id = R.id.title_TextVifew_screensaver;
      TextView titleTextVifewScreensaver = ViewBindings.findChildViewById(rootView, id);
      if (titleTextVifewScreensaver == null) {
        break missingId;
      }

      id = R.id.v_color;
      CardView vColor = ViewBindings.findChildViewById(rootView, id);
      if (vColor == null) {
        break missingId;
      }

      id = R.id.v_color2;
      CardView vColor2 = ViewBindings.findChildViewById(rootView, id);
      if (vColor2 == null) {
        break missingId;
      }

      // Reached only after all 21 lookups found a view; the root cast here repeats the one made
      // for flMain, so both fields hold the same FrameLayout.
      return new FragmentTextdesignSettingsNewBinding((FrameLayout) rootView, absMain, btnSizeAdd,
          btnSizeMinus, flMain, hsvTextFeatures, ivBitmap, linesSpinnerTextdesign, llTdEnable,
          llTdSettings, optionsSpinnerTextdesign, spFonts, spTextInput, tdCbShowInPrayers,
          tdTvDemoDown1, tdTvDemoDown2, ticoloreTextViewScreensaver, title2TextViewScreensaver,
          titleTextViewScreensaver, titleTextViewTextDesign, titleTextVifewScreensaver, vColor,
          vColor2);
    }
    // Example: if sp_fonts is absent, the nine lookups before it succeed, id is left at
    // R.id.sp_fonts, and the message ends with a resource name of the form package:id/sp_fonts.
    // Only the first missing ID in lookup order is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
