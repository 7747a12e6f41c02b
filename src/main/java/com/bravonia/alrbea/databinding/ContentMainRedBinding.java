/*
 * Binds the content_main_red layout to typed fields so callers can reach its views without
 * repeated id lookups. The usual path is inflate, which inflates the layout and passes its root to
 * bind. bind looks up each view by id, stops at the first required view it cannot find, and
 * otherwise builds the instance through the private constructor. Every field is final and set
 * once, so a binding describes the view tree only as it was when bind ran. getRoot hands back the
 * top-level ConstraintLayout for the caller to attach or set as content.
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

public final class ContentMainRedBinding implements ViewBinding {
  /**
   * Holds the same View object that was passed to bind, cast to ConstraintLayout there, and is
   * what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alrabeeaTimesImageViewMainActivity;

  @NonNull
  public final LinearLayout announcementIncludeMainActivity;

  @NonNull
  public final ImageView backgroundImageViewMainActivity;

  /**
   * Null when the bound tree has no view with this id, because bind stores it without a check;
   * code using it must test for null first.
   */
  @Nullable
  public final LinearLayout container;

  @NonNull
  public final ImageView containerImageViewMainActivity1;

  @Nullable
  public final TextView dateNow1TextViewMainActivity;

  @Nullable
  public final TextView dateNow2TextViewMainActivity;

  @NonNull
  public final TextView dateNowTextViewMainActivity;

  /**
   * datehm, datehy, datem and datey are all optional lookups in bind, so any or all of them can be
   * null on a given layout.
   */
  @Nullable
  public final TextView datehm;

  @Nullable
  public final TextView datehy;

  @Nullable
  public final TextView datem;

  @Nullable
  public final TextView datey;

  /**
   * GifImageView comes from the pl.droidsonroids.gif library, so the layout must declare that
   * class for the lookup to return it.
   */
  @NonNull
  public final GifImageView gifSilent;

  /**
   * Optional like container; null whenever the tree lacks this id.
   */
  @Nullable
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivAthkar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutAthkar;

  /**
   * A nested ConstraintLayout inside the root, required by bind, so it is never null on a
   * constructed binding.
   */
  @NonNull
  public final ConstraintLayout layoutProgressRemaining;

  @NonNull
  public final LinearLayout layoutTimeAthkar;

  /**
   * Typed as plain View, so only View methods are available without a cast; null when absent.
   */
  @Nullable
  public final View line;

  @NonNull
  public final LinearLayout m;

  @NonNull
  public final TextView movingMessageTextViewMainActivity;

  @NonNull
  public final FrameLayout prayerTimeItemIncludeMainActivity;

  @NonNull
  public final FrameLayout prayerTimeItemIncludeMainActivity2;

  /**
   * The CircularProgressBar type comes from the com.mikhaellopez library; bind treats it as
   * required.
   */
  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final LinearLayout timeNowLinearLayoutMainActivity;

  /**
   * Typed as AppCompatTextView rather than TextView, so callers get the AppCompat subclass API
   * directly; bind requires it.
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

  private ContentMainRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alrabeeaTimesImageViewMainActivity,
      @NonNull LinearLayout announcementIncludeMainActivity,
      @NonNull ImageView backgroundImageViewMainActivity, @Nullable LinearLayout container,
      @NonNull ImageView containerImageViewMainActivity1,
      @Nullable TextView dateNow1TextViewMainActivity, @Nullable TextView dateNow2TextViewMainActivity,
      @NonNull TextView dateNowTextViewMainActivity, @Nullable TextView datehm,
      @Nullable TextView datehy, @Nullable TextView datem, @Nullable TextView datey,
      @NonNull GifImageView gifSilent, @Nullable ImageView imageView5, @NonNull ImageView ivAthkar,
      @NonNull ImageView ivIcon, @NonNull LinearLayout layoutAthkar,
      @NonNull ConstraintLayout layoutProgressRemaining,
      @NonNull LinearLayout layoutTimeAthkar, @Nullable View line, @NonNull LinearLayout m,
      @NonNull TextView movingMessageTextViewMainActivity,
      @NonNull FrameLayout prayerTimeItemIncludeMainActivity,
      @NonNull FrameLayout prayerTimeItemIncludeMainActivity2,
      @NonNull CircularProgressBar progressBar,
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
    this.dateNow1TextViewMainActivity = dateNow1TextViewMainActivity;
    this.dateNow2TextViewMainActivity = dateNow2TextViewMainActivity;
    this.dateNowTextViewMainActivity = dateNowTextViewMainActivity;
    this.datehm = datehm;
    this.datehy = datehy;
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
   * Satisfies the ViewBinding contract with a narrower return type, so callers need no cast to use
   * ConstraintLayout methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so Android cannot build layout params from the layout's root attributes;
   * the view gets them only when a caller adds it to a container.
   */
  @NonNull
  public static ContentMainRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because attaching here would make inflate return
    // the parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.content_main_red, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is looked up after it is attached, so bind sees the same subtree either way.
    return bind(root);
  }

  @NonNull
  public static ContentMainRedBinding bind(@NonNull View rootView) {
    // Views without a null check are optional and may be absent in some layout variants.
    int id;
    // The labeled block lets any failed required lookup jump straight to the error code below,
    // skipping the constructor call.
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the id of the view
      // that was missing.
      id = R.id.alrabeeaTimes_ImageView_MainActivity;
      // ViewBindings.findChildViewById searches beneath rootView rather than matching rootView
      // itself, and returns null when nothing has this id.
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

      // No null check here: if container is missing, the next assignment overwrites id, so an
      // absent optional view is never reported.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);

      id = R.id.container_ImageView_MainActivity1;
      ImageView containerImageViewMainActivity1 = ViewBindings.findChildViewById(rootView, id);
      if (containerImageViewMainActivity1 == null) {
        break missingId;
      }

      id = R.id.dateNow1_TextView_MainActivity;
      TextView dateNow1TextViewMainActivity = ViewBindings.findChildViewById(rootView, id);

      id = R.id.dateNow2_TextView_MainActivity;
      TextView dateNow2TextViewMainActivity = ViewBindings.findChildViewById(rootView, id);

      // Required, in contrast with the two numbered dateNow views around it, so its absence ends
      // binding.
      id = R.id.dateNow_TextView_MainActivity;
      TextView dateNowTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (dateNowTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.datehm;
      TextView datehm = ViewBindings.findChildViewById(rootView, id);

      id = R.id.datehy;
      TextView datehy = ViewBindings.findChildViewById(rootView, id);

      id = R.id.datem;
      TextView datem = ViewBindings.findChildViewById(rootView, id);

      id = R.id.datey;
      TextView datey = ViewBindings.findChildViewById(rootView, id);

      id = R.id.gif_silent;
      GifImageView gifSilent = ViewBindings.findChildViewById(rootView, id);
      if (gifSilent == null) {
        break missingId;
      }

      // Optional lookup; id is replaced by the next assignment whether or not a view was found.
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);

      // Required despite the one-letter name; a null here breaks out and reports this id.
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

      // Checks run in declaration order, so when several required views are missing, only the
      // first one in this sequence is named in the exception.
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

      // Last required check; passing it means every non-null-annotated argument below holds a real
      // view.
      id = R.id.tv_remaining_text;
      TextView tvRemainingText = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingText == null) {
        break missingId;
      }

      // The cast assumes the passed view is a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ContentMainRedBinding((ConstraintLayout) rootView,
          alrabeeaTimesImageViewMainActivity, announcementIncludeMainActivity,
          backgroundImageViewMainActivity, container, containerImageViewMainActivity1,
          dateNow1TextViewMainActivity, dateNow2TextViewMainActivity, dateNowTextViewMainActivity,
          datehm, datehy, datem, datey, gifSilent, imageView5, ivAthkar, ivIcon, layoutAthkar,
          layoutProgressRemaining, layoutTimeAthkar, line, m, movingMessageTextViewMainActivity,
          prayerTimeItemIncludeMainActivity, prayerTimeItemIncludeMainActivity2, progressBar,
          timeNowLinearLayoutMainActivity, timeNowTextViewMainActivity,
          timeNowTypeTextViewMainActivity, timeSeconds, tvAthkarTime, tvDescription, tvMessage,
          tvRemainingNumber, tvRemainingOnIkama, tvRemainingText);
    }
    // Reached only through a break. getResourceName turns the id into package:type/entry form, so
    // a missing gif_silent yields "Missing required view with ID: <package>:id/gif_silent".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding with null required fields is never returned, so the @NonNull
    // fields can be used without checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
