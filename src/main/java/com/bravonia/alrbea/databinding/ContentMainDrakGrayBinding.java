/*
 * Binds the views of the `content_main_drak_gray` layout to typed, final fields, so callers can
 * reach them without repeated `findViewById` calls. `inflate` builds the view tree from that
 * layout and hands its root to `bind`. `bind` looks up each child by id in a fixed order and
 * passes them all to the private constructor. When a required child is absent it throws, naming
 * the first missing id. Two fields, `line` and `remainingPrayerTextViewMainActivity`, are optional
 * and may hold null. No instance state changes after construction.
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
 * Instances come only from `bind`, directly or through `inflate`, so every non-null field has
 * already been checked to exist in the layout.
 */
public final class ContentMainDrakGrayBinding implements ViewBinding {
  /**
   * The top of the bound tree, returned by `getRoot`. `bind` casts to this type, so the layout's
   * root element must be a `ConstraintLayout`.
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
  public final ImageView containerImageViewMainActivity1;

  @NonNull
  public final TextView dateNowTextViewMainActivity;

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
   * `bind` stores this view without a null check, so it is null when the layout holds no view with
   * this id. Callers must test it before use.
   */
  @Nullable
  public final View line;

  /**
   * Stored under the layout's own id `m`, found like the other required views.
   */
  @NonNull
  public final LinearLayout m;

  @NonNull
  public final TextView movingMessageTextViewMainActivity;

  @NonNull
  public final FrameLayout prayerTimeItemIncludeMainActivity;

  @NonNull
  public final FrameLayout prayerTimeItemIncludeMainActivity2;

  @NonNull
  public final CircularProgressBar progressBar;

  /**
   * Optional like `line`: `bind` skips the null check here, so the field is null when the id is
   * absent from the layout.
   */
  @Nullable
  public final TextView remainingPrayerTextViewMainActivity;

  @NonNull
  public final LinearLayout timeNowLinearLayoutMainActivity;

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

  /**
   * Private, so the presence checks in `bind` cannot be bypassed. Many parameters share a type,
   * such as `TextView`, `ImageView` and `LinearLayout`. Swapping two arguments of the same type in
   * the call from `bind` would still compile but bind the wrong views.
   */
  private ContentMainDrakGrayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alrabeeaTimesImageViewMainActivity,
      @NonNull LinearLayout announcementIncludeMainActivity,
      @NonNull ImageView backgroundImageViewMainActivity,
      @NonNull ImageView containerImageViewMainActivity1,
      @NonNull TextView dateNowTextViewMainActivity, @NonNull GifImageView gifSilent,
      @NonNull ImageView imageView5, @NonNull ImageView ivAthkar, @NonNull ImageView ivIcon,
      @NonNull LinearLayout layoutAthkar, @NonNull ConstraintLayout layoutProgressRemaining,
      @NonNull LinearLayout layoutTimeAthkar, @Nullable View line, @NonNull LinearLayout m,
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

  /**
   * Returns the root the binding was built from, for example to pass to `setContentView` or to
   * return from a fragment's view creation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Layout params from the root element are then not
   * resolved against any parent.
   */
  @NonNull
  public static ContentMainDrakGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainDrakGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with `attachToParent` false, so `inflate` returns the layout's own root
    // rather than the parent. The root is then added by hand below when asked. This keeps `root`
    // pointing at the `ConstraintLayout` that `bind` casts.
    View root = inflater.inflate(R.layout.content_main_drak_gray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view surfaces here as the exception thrown by `bind`, after the root
    // may already have been added to `parent`.
    return bind(root);
  }

  /**
   * `rootView` must be the layout's root `ConstraintLayout`. `findChildViewById` searches the
   * views beneath it, and the cast when building the result fails for any other type.
   */
  @NonNull
  public static ContentMainDrakGrayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Labeled block. Each `break missingId` skips the constructor call and jumps to the error path
    // with `id` still holding the id that failed. Falling through to the `return` means every
    // required view was found.
    missingId: {
      // `id` is set before each lookup rather than after. The error path can then report exactly
      // the id whose lookup just returned null. Views are checked in this order, so only the first
      // missing one is named even when several are absent.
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

      // No `break` follows, so a missing `line` leaves the field null instead of failing the bind.
      // `id` is overwritten right after, so it plays no part in the error path.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);

      // From here the required checks resume. Any missing view above has already left the block,
      // so reaching this line means every earlier required view exists.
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

      // Optional like `line`: a null result is kept and passed to the `@Nullable` constructor
      // parameter.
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

      // The cast assumes the root element of `content_main_drak_gray` is a `ConstraintLayout`. Any
      // other type throws `ClassCastException` here, after all lookups have succeeded.
      return new ContentMainDrakGrayBinding((ConstraintLayout) rootView,
          alrabeeaTimesImageViewMainActivity, announcementIncludeMainActivity,
          backgroundImageViewMainActivity, containerImageViewMainActivity1,
          dateNowTextViewMainActivity, gifSilent, imageView5, ivAthkar, ivIcon, layoutAthkar,
          layoutProgressRemaining, layoutTimeAthkar, line, m, movingMessageTextViewMainActivity,
          prayerTimeItemIncludeMainActivity, prayerTimeItemIncludeMainActivity2, progressBar,
          remainingPrayerTextViewMainActivity, timeNowLinearLayoutMainActivity,
          timeNowTextViewMainActivity, timeNowTypeTextViewMainActivity, timeSeconds, tvAthkarTime,
          tvDescription, tvMessage, tvRemainingNumber, tvRemainingOnIkama, tvRemainingText);
    }
    // Reached only through a `break`. `getResourceName` turns the numeric id into its
    // `package:type/entry` name. For example, if the first five lookups succeed and `gif_silent`
    // is absent, `id` is `R.id.gif_silent`, and the message ends with the app's package followed
    // by `:id/gif_silent`.
    String missingId = rootView.getResources().getResourceName(id);
    // A `NullPointerException` is thrown rather than returning a partially filled binding. Every
    // `@NonNull` field is therefore truly non-null on any instance that exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
