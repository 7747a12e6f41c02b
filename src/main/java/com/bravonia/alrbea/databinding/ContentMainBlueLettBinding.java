/*
 * Binds the views of the content_main_blue_lett layout so callers can reach them through typed
 * final fields instead of repeated id lookups. Both inflate overloads build the view tree from the
 * layout and hand its root to bind. bind looks up each child by id in a fixed order and passes the
 * results to the private constructor. If a required view is absent, no object is made; bind throws
 * a NullPointerException naming the first missing id. Three fields are looked up without a check
 * and may therefore hold null.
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
 * Each instance holds references to one inflated view tree, fixed at construction; nothing here
 * changes them afterwards.
 */
public final class ContentMainBlueLettBinding implements ViewBinding {

  /**
   * Holds the same view object that was passed to bind, already cast to ConstraintLayout; getRoot
   * returns it unchanged.
   */
  private final ConstraintLayout rootView;

  /**
   * Differs from dateNowTextViewMainActivity only by the case of its first letter: this one is the
   * LinearLayout with id DateNow_TextView_MainActivity, the other is the TextView with id
   * dateNow_TextView_MainActivity.
   */
  public final LinearLayout DateNowTextViewMainActivity;

  public final ImageView alrabeeaTimesImageViewMainActivity;

  public final LinearLayout announcementIncludeMainActivity;

  public final ImageView backgroundImageViewMainActivity;

  public final ImageView containerImageViewMainActivity1;

  public final TextView dateNowTextViewMainActivity;

  public final TextView datem;

  public final TextView datey;

  /**
   * Holds the GifImageView type from the pl.droidsonroids gif library, so the layout must declare
   * that class for this id.
   */
  public final GifImageView gifSilent;

  public final ImageView imageView5;

  public final ImageView ivAthkar;

  public final ImageView ivIcon;

  public final LinearLayout layoutAthkar;

  public final ConstraintLayout layoutProgressRemaining;

  public final LinearLayout layoutTimeAthkar;

  /**
   * Can be null: bind stores whatever the lookup returns for this id without checking it, so
   * callers must test before use.
   */
  public final View line;

  /**
   * Can be null for the same reason as line: its lookup in bind has no missing-view check.
   */
  public final LinearLayout m;

  public final TextView movingMessageTextViewMainActivity;

  public final FrameLayout prayerTimeItemIncludeMainActivity;

  public final FrameLayout prayerTimeItemIncludeMainActivity2;

  public final CircularProgressBar progressBar;

  /**
   * Can be null as well; bind stores the lookup result for this id without a check.
   */
  public final TextView remainingPrayerTextViewMainActivity;

  public final LinearLayout timeNowLinearLayoutMainActivity;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view found for this id must be that
   * class or a subclass.
   */
  public final AppCompatTextView timeNowTextViewMainActivity;

  public final TextView timeNowTypeTextViewMainActivity;

  public final TextView timeSeconds;

  public final TextView tvAthkarTime;

  public final TextView tvDescription;

  public final TextView tvMessage;

  public final TextView tvRemainingNumber;

  public final TextView tvRemainingOnIkama;

  public final TextView tvRemainingText;

  /**
   * Private, so bind is the only way to get an instance, and every non-null check has already
   * passed by the time this runs.
   */
  private ContentMainBlueLettBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout DateNowTextViewMainActivity,
      @NonNull ImageView alrabeeaTimesImageViewMainActivity,
      @NonNull LinearLayout announcementIncludeMainActivity,
      @NonNull ImageView backgroundImageViewMainActivity,
      @NonNull ImageView containerImageViewMainActivity1,
      @NonNull TextView dateNowTextViewMainActivity, @NonNull TextView datem, @NonNull TextView datey,
      @NonNull GifImageView gifSilent, @NonNull ImageView imageView5, @NonNull ImageView ivAthkar,
      @NonNull ImageView ivIcon, @NonNull LinearLayout layoutAthkar,
      @NonNull ConstraintLayout layoutProgressRemaining,
      @NonNull LinearLayout layoutTimeAthkar, @NonNull View line, @NonNull LinearLayout m,
      @NonNull TextView movingMessageTextViewMainActivity,
      @NonNull FrameLayout prayerTimeItemIncludeMainActivity,
      @NonNull FrameLayout prayerTimeItemIncludeMainActivity2,
      @NonNull CircularProgressBar progressBar,
      @NonNull TextView remainingPrayerTextViewMainActivity,
      @NonNull LinearLayout timeNowLinearLayoutMainActivity,
      @NonNull AppCompatTextView timeNowTextViewMainActivity,
      @NonNull TextView timeNowTypeTextViewMainActivity, @NonNull TextView timeSeconds,
      @NonNull TextView tvAthkarTime, @NonNull TextView tvDescription, @NonNull TextView tvMessage,
      @NonNull TextView tvRemainingNumber, @NonNull TextView tvRemainingOnIkama,
      @NonNull TextView tvRemainingText) {
    this.rootView = rootView;
    this.DateNowTextViewMainActivity = DateNowTextViewMainActivity;
    this.alrabeeaTimesImageViewMainActivity = alrabeeaTimesImageViewMainActivity;
    this.announcementIncludeMainActivity = announcementIncludeMainActivity;
    this.backgroundImageViewMainActivity = backgroundImageViewMainActivity;
    this.containerImageViewMainActivity1 = containerImageViewMainActivity1;
    this.dateNowTextViewMainActivity = dateNowTextViewMainActivity;
    this.datem = datem;
    this.datey = datey;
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
   * Returns the object given to bind, not a copy, so changes made through it show in the live
   * tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot resolve the root's layout_* attributes against a
   * container; use the three-argument form when the parent is known.
   */
  @NonNull
  public static ContentMainBlueLettBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBlueLettBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with false gives the root layout params from that parent but
    // leaves the attaching to the next step. If attachToParent is true and parent is null, the
    // addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.content_main_blue_lett, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing-view exception from bind comes after the root is
    // already in parent.
    return bind(root);
  }

  /**
   * Needs the full tree, not a single child: each id is searched below rootView, and rootView
   * itself is later cast to ConstraintLayout.
   */
  @NonNull
  public static ContentMainBlueLettBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break from any check below skips the return and falls through to the code after the block,
    // with id still set to the id of the failed lookup.
    missingId: {
      // The lookup order fixes which id gets reported. For example, if both datem and tv_message
      // are absent, only datem is named, because its check comes first and ends the block.
      id = R.id.DateNow_TextView_MainActivity;
      // The generic result is cast at this assignment, so a view of the wrong class under this id
      // raises ClassCastException here instead of the missing-view error.
      LinearLayout DateNowTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (DateNowTextViewMainActivity == null) {
        break missingId;
      }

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

      // Has no null check: a layout without this id still binds, and the null goes into the field.
      // Id is updated anyway, but the next lookup reassigns it before any other check can fail.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);

      // Like line, absence is allowed, and the result is stored as found.
      id = R.id.m;
      LinearLayout m = ViewBindings.findChildViewById(rootView, id);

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

      // Absence is allowed here too, so remainingPrayerTextViewMainActivity may reach the
      // constructor as null.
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

      // Reached only if every checked lookup succeeded. The cast fails with ClassCastException if
      // the layout's root is not a ConstraintLayout; that case is separate from the missing-view
      // path.
      return new ContentMainBlueLettBinding((ConstraintLayout) rootView,
          DateNowTextViewMainActivity, alrabeeaTimesImageViewMainActivity,
          announcementIncludeMainActivity, backgroundImageViewMainActivity,
          containerImageViewMainActivity1, dateNowTextViewMainActivity, datem, datey, gifSilent,
          imageView5, ivAthkar, ivIcon, layoutAthkar, layoutProgressRemaining, layoutTimeAthkar,
          line, m, movingMessageTextViewMainActivity, prayerTimeItemIncludeMainActivity,
          prayerTimeItemIncludeMainActivity2, progressBar, remainingPrayerTextViewMainActivity,
          timeNowLinearLayoutMainActivity, timeNowTextViewMainActivity,
          timeNowTypeTextViewMainActivity, timeSeconds, tvAthkarTime, tvDescription, tvMessage,
          tvRemainingNumber, tvRemainingOnIkama, tvRemainingText);
    }
    // getResourceName returns the full package:type/entry form, so a missing datem is reported as
    // the app's package followed by :id/datem, not as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so callers see a missing view as a failure at bind time, not
    // later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
