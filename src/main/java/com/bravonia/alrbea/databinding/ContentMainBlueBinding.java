/*
 * Wraps the content_main_blue layout so that some thirty of its child views can be reached as
 * typed fields. These include text views, image views, frames, an animated GIF view and a circular
 * progress bar. Both inflate methods end in bind, which can also be called on a view already
 * inflated from that layout. bind looks up every child once in a fixed order. A missing required
 * child stops it with a NullPointerException naming that child, while four optional children are
 * stored as null when absent.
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

public final class ContentMainBlueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alrabeeaTimesImageViewMainActivity;

  @NonNull
  public final LinearLayout announcementIncludeMainActivity;

  @NonNull
  public final ImageView backgroundImageViewMainActivity;

  /**
   * Null when the inflated layout has no view with this id, since bind accepts its absence.
   */
  @Nullable
  public final LinearLayout container;

  @NonNull
  public final ImageView containerImageViewMainActivity1;

  @NonNull
  public final TextView dateNowTextViewMainActivity;

  /**
   * A view type from the pl.droidsonroids.gif library; the layout must declare this id with that
   * type, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final GifImageView gifSilent;

  @NonNull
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

  /**
   * Typed as plain View, so only View methods are available without a cast; may be null like
   * container.
   */
  @Nullable
  public final View line;

  /**
   * Optional as well and may be null.
   */
  @Nullable
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout m;

  @NonNull
  public final TextView movingMessageTextViewMainActivity;

  @NonNull
  public final FrameLayout prayerTimeItemIncludeMainActivity;

  @NonNull
  public final FrameLayout prayerTimeItemIncludeMainActivity2;

  /**
   * Comes from the com.mikhaellopez.circularprogressbar library, so the layout must use that class
   * for this id.
   */
  @NonNull
  public final CircularProgressBar progressBar;

  /**
   * Optional; unlike the other text views here, this one may be null.
   */
  @Nullable
  public final TextView remainingPrayerTextViewMainActivity;

  @NonNull
  public final LinearLayout timeNowLinearLayoutMainActivity;

  /**
   * Declared as AppCompatTextView rather than TextView, so the layout must use that class or a
   * subclass for this id.
   */
  @NonNull
  public final AppCompatTextView timeNowTextViewMainActivity;

  @NonNull
  public final TextView timeNowTypeTextViewMainActivity;

  @NonNull
  public final TextView timeSeconds;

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

  private ContentMainBlueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alrabeeaTimesImageViewMainActivity,
      @NonNull LinearLayout announcementIncludeMainActivity,
      @NonNull ImageView backgroundImageViewMainActivity, @Nullable LinearLayout container,
      @NonNull ImageView containerImageViewMainActivity1,
      @NonNull TextView dateNowTextViewMainActivity, @NonNull GifImageView gifSilent,
      @NonNull ImageView imageView5, @NonNull ImageView ivAthkar, @NonNull ImageView ivIcon,
      @NonNull LinearLayout layoutAthkar, @NonNull ConstraintLayout layoutProgressRemaining,
      @NonNull LinearLayout layoutTimeAthkar, @Nullable View line,
      @Nullable LinearLayout linearLayout2, @NonNull LinearLayout m,
      @NonNull TextView movingMessageTextViewMainActivity,
      @NonNull FrameLayout prayerTimeItemIncludeMainActivity,
      @NonNull FrameLayout prayerTimeItemIncludeMainActivity2,
      @NonNull CircularProgressBar progressBar,
      @Nullable TextView remainingPrayerTextViewMainActivity,
      @NonNull LinearLayout timeNowLinearLayoutMainActivity,
      @NonNull AppCompatTextView timeNowTextViewMainActivity,
      @NonNull TextView timeNowTypeTextViewMainActivity, @NonNull TextView timeSeconds,
      @NonNull TextView tvAthkarTime, @NonNull TextView tvDescription, @NonNull TextView tvMessage,
      @NonNull TextView tvRemainingNumber, @NonNull TextView tvRemainingOnIkama,
      @NonNull TextView tvRemainingText) {
    this.rootView = rootView;
    this.alrabeeaTimesImageViewMainActivity = alrabeeaTimesImageViewMainActivity;
    this.announcementIncludeMainActivity = announcementIncludeMainActivity;
    this.backgroundImageViewMainActivity = backgroundImageViewMainActivity;
    this.container = container;
    this.containerImageViewMainActivity1 = containerImageViewMainActivity1;
    this.dateNowTextViewMainActivity = dateNowTextViewMainActivity;
    this.gifSilent = gifSilent;
    this.imageView5 = imageView5;
    this.ivAthkar = ivAthkar;
    this.ivIcon = ivIcon;
    this.layoutAthkar = layoutAthkar;
    this.layoutProgressRemaining = layoutProgressRemaining;
    this.layoutTimeAthkar = layoutTimeAthkar;
    this.line = line;
    this.linearLayout2 = linearLayout2;
    this.m = m;
    this.movingMessageTextViewMainActivity = movingMessageTextViewMainActivity;
    this.prayerTimeItemIncludeMainActivity = prayerTimeItemIncludeMainActivity;
    this.prayerTimeItemIncludeMainActivity2 = prayerTimeItemIncludeMainActivity2;
    this.progressBar = progressBar;
    this.remainingPrayerTextViewMainActivity = remainingPrayerTextViewMainActivity;
    this.timeNowLinearLayoutMainActivity = timeNowLinearLayoutMainActivity;
    this.timeNowTextViewMainActivity = timeNowTextViewMainActivity;
    this.timeNowTypeTextViewMainActivity = timeNowTypeTextViewMainActivity;
    this.timeSeconds = timeSeconds;
    this.tvAthkarTime = tvAthkarTime;
    this.tvDescription = tvDescription;
    this.tvMessage = tvMessage;
    this.tvRemainingNumber = tvRemainingNumber;
    this.tvRemainingOnIkama = tvRemainingOnIkama;
    this.tvRemainingText = tvRemainingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes produce no LayoutParams, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is always false here, so the call returns
    // the inflated root itself, which bind needs.
    View root = inflater.inflate(R.layout.content_main_blue, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from content_main_blue; the root must be a ConstraintLayout and each
   * id must map to a view of the declared type.
   */
  @NonNull
  public static ContentMainBlueBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; a missing required one jumps to the error below.
    int id;
    missingId: {
      // Lookups run in id-name order, so when several required views are missing, only the first
      // in this order is reported.
      id = R.id.alrabeeaTimes_ImageView_MainActivity;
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

      // No null check follows, so a missing container is allowed and passed on as null.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);

      id = R.id.container_ImageView_MainActivity1;
      ImageView containerImageViewMainActivity1 = ViewBindings.findChildViewById(rootView, id);
      if (containerImageViewMainActivity1 == null) {
        break missingId;
      }

      id = R.id.dateNow_TextView_MainActivity;
      TextView dateNowTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (dateNowTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.gif_silent;
      GifImageView gifSilent = ViewBindings.findChildViewById(rootView, id);
      if (gifSilent == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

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

      // Optional like container; because id is reassigned before the next required lookup, a
      // missing optional view never appears in the error message.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);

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

      // Optional; stored as-is even when the lookup returns null.
      id = R.id.remainingPrayer_TextView_MainActivity;
      TextView remainingPrayerTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);

      id = R.id.timeNow_LinearLayout_MainActivity;
      LinearLayout timeNowLinearLayoutMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (timeNowLinearLayoutMainActivity == null) {
        break missingId;
      }

      id = R.id.timeNow_TextView_MainActivity;
      AppCompatTextView timeNowTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (timeNowTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.timeNowType_TextView_MainActivity;
      TextView timeNowTypeTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (timeNowTypeTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.time_seconds;
      TextView timeSeconds = ViewBindings.findChildViewById(rootView, id);
      if (timeSeconds == null) {
        break missingId;
      }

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

      // The root is cast only after all lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ContentMainBlueBinding((ConstraintLayout) rootView,
          alrabeeaTimesImageViewMainActivity, announcementIncludeMainActivity,
          backgroundImageViewMainActivity, container, containerImageViewMainActivity1,
          dateNowTextViewMainActivity, gifSilent, imageView5, ivAthkar, ivIcon, layoutAthkar,
          layoutProgressRemaining, layoutTimeAthkar, line, linearLayout2, m,
          movingMessageTextViewMainActivity, prayerTimeItemIncludeMainActivity,
          prayerTimeItemIncludeMainActivity2, progressBar, remainingPrayerTextViewMainActivity,
          timeNowLinearLayoutMainActivity, timeNowTextViewMainActivity,
          timeNowTypeTextViewMainActivity, timeSeconds, tvAthkarTime, tvDescription, tvMessage,
          tvRemainingNumber, tvRemainingOnIkama, tvRemainingText);
    }
    // id holds the identifier of the failing lookup; for example, if dateNow_TextView_MainActivity
    // resolves but gif_silent does not, the message ends with the full resource name of
    // gif_silent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
