/*
 * Binds the views of the content_main_custom_1_with_ikama layout to typed fields, so callers reach
 * them without repeated id lookups. Both inflate overloads end in bind. bind looks up each id
 * below the root and throws a NullPointerException naming the first required id it cannot find;
 * otherwise it hands every result to the private constructor. The instance then holds only final
 * references, and getRoot returns the ConstraintLayout that is to be shown. Fields marked Nullable
 * stay null when the inflated variant lacks that view, so callers test them before use.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import pl.droidsonroids.gif.GifImageView;

/**
 * Instances are fixed holders: every field is final and set once in the constructor, so
 * re-inflating the view tree needs a new binding.
 */
public final class ContentMainCustom1WithIkamaBinding implements ViewBinding {
  /**
   * The inflated top-level view. bind casts the view it receives to this type, so passing any
   * other kind of root fails with a ClassCastException before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alrabeeaTimesImageViewMainActivity;

  @NonNull
  public final LinearLayout announcementIncludeMainActivity;

  @NonNull
  public final ImageView backgroundImageViewMainActivity;

  @NonNull
  public final View container;

  @NonNull
  public final ImageView containerImageViewMainActivity1;

  /**
   * This and the other Nullable fields come from lookups that bind never null-checks. They hold
   * null whenever the inflated layout has no view with that id, so read them only after a null
   * test.
   */
  @Nullable
  public final TextView dateNow1TextViewMainActivity;

  @Nullable
  public final TextView datem;

  @Nullable
  public final TextView datey;

  @Nullable
  public final TextView dayText;

  @Nullable
  public final ImageView dayimage;

  /**
   * A required view: bind throws if the layout has no gif_silent id, so this field is never null
   * once a binding exists.
   */
  @NonNull
  public final GifImageView gifSilent;

  @Nullable
  public final LinearLayout gregorianMonthContainer;

  @Nullable
  public final ImageView gregorianMonthImage;

  @Nullable
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivAthkar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutAthkar;

  @NonNull
  public final ConstraintLayout layoutProgressRemaining;

  @NonNull
  public final LinearLayout layoutTimeAthkar;

  @NonNull
  public final LinearLayout m;

  @NonNull
  public final TextView movingMessageTextViewMainActivity;

  /**
   * One of two separate required containers. bind checks each id on its own, so a layout holding
   * only the first fails on prayerTimeItem_include_MainActivity2.
   */
  @NonNull
  public final FrameLayout prayerTimeItemIncludeMainActivity;

  @NonNull
  public final FrameLayout prayerTimeItemIncludeMainActivity2;

  @NonNull
  public final CircularProgressBar progressBar;

  @Nullable
  public final TextView remainingPrayerTextViewMainActivity;

  /**
   * Typed as AppCompatTextView, unlike the other text fields. A view with this id that is a plain
   * TextView fails the cast inside bind instead of giving null.
   */
  @Nullable
  public final AppCompatTextView timeNowTextViewMainActivity;

  @NonNull
  public final TextView tvAthkarTime;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRemainingNumber;

  @NonNull
  public final TextView tvRemainingOnIkama;

  @NonNull
  public final TextView tvRemainingText;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * in bind exactly: many neighbouring parameters share a type, so a swap would compile yet wire
   * the wrong view.
   */
  private ContentMainCustom1WithIkamaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alrabeeaTimesImageViewMainActivity,
      @NonNull LinearLayout announcementIncludeMainActivity,
      @NonNull ImageView backgroundImageViewMainActivity, @NonNull View container,
      @NonNull ImageView containerImageViewMainActivity1,
      @Nullable TextView dateNow1TextViewMainActivity, @Nullable TextView datem,
      @Nullable TextView datey, @Nullable TextView dayText, @Nullable ImageView dayimage,
      @NonNull GifImageView gifSilent, @Nullable LinearLayout gregorianMonthContainer,
      @Nullable ImageView gregorianMonthImage, @Nullable ImageView imageView5,
      @NonNull ImageView ivAthkar, @NonNull ImageView ivIcon, @NonNull LinearLayout layoutAthkar,
      @NonNull ConstraintLayout layoutProgressRemaining, @NonNull LinearLayout layoutTimeAthkar,
      @NonNull LinearLayout m, @NonNull TextView movingMessageTextViewMainActivity,
      @NonNull FrameLayout prayerTimeItemIncludeMainActivity,
      @NonNull FrameLayout prayerTimeItemIncludeMainActivity2,
      @NonNull CircularProgressBar progressBar, @Nullable TextView remainingPrayerTextViewMainActivity,
      @Nullable AppCompatTextView timeNowTextViewMainActivity, @NonNull TextView tvAthkarTime,
      @NonNull TextView tvDescription, @NonNull TextView tvMessage,
      @NonNull TextView tvRemainingNumber, @NonNull TextView tvRemainingOnIkama,
      @NonNull TextView tvRemainingText) {
    this.rootView = rootView;
    this.alrabeeaTimesImageViewMainActivity = alrabeeaTimesImageViewMainActivity;
    this.announcementIncludeMainActivity = announcementIncludeMainActivity;
    this.backgroundImageViewMainActivity = backgroundImageViewMainActivity;
    this.container = container;
    this.containerImageViewMainActivity1 = containerImageViewMainActivity1;
    this.dateNow1TextViewMainActivity = dateNow1TextViewMainActivity;
    this.datem = datem;
    this.datey = datey;
    this.dayText = dayText;
    this.dayimage = dayimage;
    this.gifSilent = gifSilent;
    this.gregorianMonthContainer = gregorianMonthContainer;
    this.gregorianMonthImage = gregorianMonthImage;
    this.imageView5 = imageView5;
    this.ivAthkar = ivAthkar;
    this.ivIcon = ivIcon;
    this.layoutAthkar = layoutAthkar;
    this.layoutProgressRemaining = layoutProgressRemaining;
    this.layoutTimeAthkar = layoutTimeAthkar;
    this.m = m;
    this.movingMessageTextViewMainActivity = movingMessageTextViewMainActivity;
    this.prayerTimeItemIncludeMainActivity = prayerTimeItemIncludeMainActivity;
    this.prayerTimeItemIncludeMainActivity2 = prayerTimeItemIncludeMainActivity2;
    this.progressBar = progressBar;
    this.remainingPrayerTextViewMainActivity = remainingPrayerTextViewMainActivity;
    this.timeNowTextViewMainActivity = timeNowTextViewMainActivity;
    this.tvAthkarTime = tvAthkarTime;
    this.tvDescription = tvDescription;
    this.tvMessage = tvMessage;
    this.tvRemainingNumber = tvRemainingNumber;
    this.tvRemainingOnIkama = tvRemainingOnIkama;
    this.tvRemainingText = tvRemainingText;
  }

  /**
   * Returns the same ConstraintLayout on every call; this is the view a caller places on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no container to build
   * LayoutParams from, and the view is left detached for the caller to attach.
   */
  @NonNull
  public static ContentMainCustom1WithIkamaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainCustom1WithIkamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the inflater build LayoutParams
    // suited to that parent without adding the view yet. The addView below then attaches it only
    // when asked.
    View root = inflater.inflate(R.layout.content_main_custom_1_with_ikama, parent, false);
    // A non-null parent is required whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree goes through the same lookups as one inflated elsewhere, so a layout missing
    // a required id fails here too.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be the root of this layout: a ConstraintLayout whose descendants
   * carry the ids below. Lookups run in field order, and the first required one that returns null
   * stops the scan.
   */
  @NonNull
  public static ContentMainCustom1WithIkamaBinding bind(@NonNull View rootView) {
    // Views that may be absent in some layout variants are not checked for null.
    int id;
    // The labelled block is a single exit for failures. Each break jumps past the block, where id
    // still holds the resource id of the lookup that failed. For example, if iv_athkar is absent,
    // id equals R.id.iv_athkar at the break and the exception names that id.
    missingId: {
      id = R.id.alrabeeaTimes_ImageView_MainActivity;
      // findChildViewById searches beneath the root's children. Its generic result is cast to the
      // declared local type on assignment, so a view with the right id but an unrelated class
      // throws ClassCastException rather than returning null.
      ImageView alrabeeaTimesImageViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (alrabeeaTimesImageViewMainActivity == null) {
        break missingId;
      }

      id = R.id.announcement_include_MainActivity;
      LinearLayout announcementIncludeMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (announcementIncludeMainActivity == null) {
        break missingId;
      }

      id = R.id.background_ImageView_MainActivity;
      ImageView backgroundImageViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageViewMainActivity == null) {
        break missingId;
      }

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_ImageView_MainActivity1;
      ImageView containerImageViewMainActivity1 = ViewBindings.findChildViewById(rootView, id);
      if (containerImageViewMainActivity1 == null) {
        break missingId;
      }

      // Optional lookups like this one only record their result. A null simply travels to the
      // constructor, and id is overwritten by the next lookup without ever reaching the throw.
      id = R.id.dateNow1_TextView_MainActivity;
      TextView dateNow1TextViewMainActivity = ViewBindings.findChildViewById(rootView, id);

      id = R.id.datem;
      TextView datem = ViewBindings.findChildViewById(rootView, id);

      id = R.id.datey;
      TextView datey = ViewBindings.findChildViewById(rootView, id);

      id = R.id.day_text;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);

      id = R.id.dayimage;
      ImageView dayimage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.gif_silent;
      GifImageView gifSilent = ViewBindings.findChildViewById(rootView, id);
      if (gifSilent == null) {
        break missingId;
      }

      id = R.id.gregorian_month_container;
      LinearLayout gregorianMonthContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.gregorian_month_image;
      ImageView gregorianMonthImage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_athkar;
      ImageView ivAthkar = ViewBindings.findChildViewById(rootView, id);
      if (ivAthkar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_athkar;
      LinearLayout layoutAthkar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAthkar == null) {
        break missingId;
      }

      id = R.id.layout_progress_remaining;
      ConstraintLayout layoutProgressRemaining = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressRemaining == null) {
        break missingId;
      }

      id = R.id.layout_time_athkar;
      LinearLayout layoutTimeAthkar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeAthkar == null) {
        break missingId;
      }

      id = R.id.m;
      LinearLayout m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.movingMessage_TextView_MainActivity;
      TextView movingMessageTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (movingMessageTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.prayerTimeItem_include_MainActivity;
      FrameLayout prayerTimeItemIncludeMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (prayerTimeItemIncludeMainActivity == null) {
        break missingId;
      }

      id = R.id.prayerTimeItem_include_MainActivity2;
      FrameLayout prayerTimeItemIncludeMainActivity2 = ViewBindings.findChildViewById(rootView, id);
      if (prayerTimeItemIncludeMainActivity2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remainingPrayer_TextView_MainActivity;
      TextView remainingPrayerTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);

      id = R.id.timeNow_TextView_MainActivity;
      AppCompatTextView timeNowTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_athkar_time;
      TextView tvAthkarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAthkarTime == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_remaining_number;
      TextView tvRemainingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingNumber == null) {
        break missingId;
      }

      id = R.id.tv_remainingOnIkama;
      TextView tvRemainingOnIkama = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingOnIkama == null) {
        break missingId;
      }

      id = R.id.tv_remaining_text;
      TextView tvRemainingText = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingText == null) {
        break missingId;
      }

      // Reached only after every required lookup succeeded; the cast of rootView assumes the
      // layout's top element is a ConstraintLayout.
      return new ContentMainCustom1WithIkamaBinding((ConstraintLayout) rootView,
          alrabeeaTimesImageViewMainActivity, announcementIncludeMainActivity,
          backgroundImageViewMainActivity, container, containerImageViewMainActivity1,
          dateNow1TextViewMainActivity, datem, datey, dayText, dayimage, gifSilent,
          gregorianMonthContainer, gregorianMonthImage, imageView5, ivAthkar, ivIcon, layoutAthkar,
          layoutProgressRemaining, layoutTimeAthkar, m, movingMessageTextViewMainActivity,
          prayerTimeItemIncludeMainActivity, prayerTimeItemIncludeMainActivity2, progressBar,
          remainingPrayerTextViewMainActivity, timeNowTextViewMainActivity, tvAthkarTime,
          tvDescription, tvMessage, tvRemainingNumber, tvRemainingOnIkama, tvRemainingText);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the view
    // exactly. It throws Resources.NotFoundException instead if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message ends with the missing name, such as
    // id/tv_message when tv_message is absent from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
