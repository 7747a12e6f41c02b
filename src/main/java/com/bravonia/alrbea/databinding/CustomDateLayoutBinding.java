/*
 * Binds the custom_date_layout views to typed fields, following the same inflate-then-bind path.
 * inflate builds the tree from that layout, optionally adds it to a parent, and calls bind. bind
 * finds each of the fifteen views by ID in a fixed order and treats every one as required. It
 * throws on the first ID it cannot find, naming that ID, so each field of a returned binding holds
 * a view.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

public final class CustomDateLayoutBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; it is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateNow1TextViewMainActivity;

  @NonNull
  public final TextView dateNowTextViewMainActivity;

  @NonNull
  public final TextView datehm;

  @NonNull
  public final TextView datehy;

  @NonNull
  public final TextView datem;

  @NonNull
  public final TextView datey;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final ImageView dayimage;

  @NonNull
  public final ConstraintLayout gregorianMonthContainer;

  @NonNull
  public final ImageView gregorianMonthImage;

  @NonNull
  public final ConstraintLayout hijriMonthContainer;

  @NonNull
  public final ImageView hijriMonthImage;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final AppCompatTextView timeNowTextViewMainActivity;

  /**
   * Required here: bind breaks out when time_seconds cannot be found, so this field is never null.
   */
  @NonNull
  public final TextView timeSeconds;

  /**
   * Called only from bind once every lookup has succeeded; it copies the references into fields
   * without checking them.
   */
  private CustomDateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateNow1TextViewMainActivity,
      @NonNull TextView dateNowTextViewMainActivity, @NonNull TextView datehm,
      @NonNull TextView datehy, @NonNull TextView datem, @NonNull TextView datey,
      @NonNull TextView dayText, @NonNull ImageView dayimage,
      @NonNull ConstraintLayout gregorianMonthContainer, @NonNull ImageView gregorianMonthImage,
      @NonNull ConstraintLayout hijriMonthContainer, @NonNull ImageView hijriMonthImage,
      @NonNull ImageView imageView5, @NonNull AppCompatTextView timeNowTextViewMainActivity,
      @NonNull TextView timeSeconds) {
    this.rootView = rootView;
    this.dateNow1TextViewMainActivity = dateNow1TextViewMainActivity;
    this.dateNowTextViewMainActivity = dateNowTextViewMainActivity;
    this.datehm = datehm;
    this.datehy = datehy;
    this.datem = datem;
    this.datey = datey;
    this.dayText = dayText;
    this.dayimage = dayimage;
    this.gregorianMonthContainer = gregorianMonthContainer;
    this.gregorianMonthImage = gregorianMonthImage;
    this.hijriMonthContainer = hijriMonthContainer;
    this.hijriMonthImage = hijriMonthImage;
    this.imageView5 = imageView5;
    this.timeNowTextViewMainActivity = timeNowTextViewMainActivity;
    this.timeSeconds = timeSeconds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root bind received, so callers attach this one view to show the whole bound
    // tree.
    return rootView;
  }

  @NonNull
  public static CustomDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the inflated root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a non-null parent only supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.custom_date_layout, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, the view has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static CustomDateLayoutBinding bind(@NonNull View rootView) {
    // Always holds the ID most recently looked up, so after a break the error path can name the
    // view that was not found.
    int id;
    // Each null result breaks out of this labeled block, skipping the remaining lookups and the
    // constructor.
    missingId: {
      id = R.id.dateNow1_TextView_MainActivity;
      // findChildViewById searches the views beneath rootView and returns null when no match
      // exists, which triggers the break below.
      TextView dateNow1TextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (dateNow1TextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.dateNow_TextView_MainActivity;
      TextView dateNowTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (dateNowTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.datehm;
      TextView datehm = ViewBindings.findChildViewById(rootView, id);
      if (datehm == null) {
        break missingId;
      }

      id = R.id.datehy;
      TextView datehy = ViewBindings.findChildViewById(rootView, id);
      if (datehy == null) {
        break missingId;
      }

      id = R.id.datem;
      TextView datem = ViewBindings.findChildViewById(rootView, id);
      if (datem == null) {
        break missingId;
      }

      id = R.id.datey;
      TextView datey = ViewBindings.findChildViewById(rootView, id);
      if (datey == null) {
        break missingId;
      }

      id = R.id.day_text;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.dayimage;
      ImageView dayimage = ViewBindings.findChildViewById(rootView, id);
      if (dayimage == null) {
        break missingId;
      }

      id = R.id.gregorian_month_container;
      ConstraintLayout gregorianMonthContainer = ViewBindings.findChildViewById(rootView, id);
      if (gregorianMonthContainer == null) {
        break missingId;
      }

      id = R.id.gregorian_month_image;
      ImageView gregorianMonthImage = ViewBindings.findChildViewById(rootView, id);
      if (gregorianMonthImage == null) {
        break missingId;
      }

      id = R.id.hijri_month_container;
      ConstraintLayout hijriMonthContainer = ViewBindings.findChildViewById(rootView, id);
      if (hijriMonthContainer == null) {
        break missingId;
      }

      id = R.id.hijri_month_image;
      ImageView hijriMonthImage = ViewBindings.findChildViewById(rootView, id);
      if (hijriMonthImage == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.timeNow_TextView_MainActivity;
      AppCompatTextView timeNowTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (timeNowTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.time_seconds;
      TextView timeSeconds = ViewBindings.findChildViewById(rootView, id);
      if (timeSeconds == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; the cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new CustomDateLayoutBinding((LinearLayout) rootView, dateNow1TextViewMainActivity,
          dateNowTextViewMainActivity, datehm, datehy, datem, datey, dayText, dayimage,
          gregorianMonthContainer, gregorianMonthImage, hijriMonthContainer, hijriMonthImage,
          imageView5, timeNowTextViewMainActivity, timeSeconds);
    }
    // Reached only by a break; the first ID in check order that could not be found is resolved to
    // its full resource name. If datehm and timeSeconds were both absent, the message names
    // datehm, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
