/*
 * Gives typed access to the views of the content_main_firebase layout, so callers look each child
 * up once instead of searching the tree on every use. Callers get an instance from inflate, which
 * inflates the layout and passes its root to bind, or from bind on a tree that is already
 * inflated. bind looks up every child by ID and stops at the first missing required view. Optional
 * views that are absent are stored as null. The root must be a ConstraintLayout, because bind
 * casts it to one when building the instance.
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
 * Every field is final and set once in the private constructor, so an instance never changes after
 * bind returns it.
 */
public final class ContentMainFirebaseBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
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
   * This is the first of the nullable fields; bind stores null here when the tree has no view with
   * this ID, so callers must check before use.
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
   * Required: bind throws rather than build an instance when the tree has no view with this ID.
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

  /**
   * Nullable like the date fields; bind stores null when the tree has no view with this ID.
   */
  @Nullable
  public final LinearLayout m;

  @NonNull
  public final TextView movingMessageTextViewMainActivity;

  @NonNull
  public final FrameLayout prayerTimeItemIncludeMainActivity;

  @NonNull
  public final FrameLayout prayerTimeItemIncludeMainActivity2;

  /**
   * Required view of the external CircularProgressBar type; the lookup result is used as that type
   * without a check.
   */
  @NonNull
  public final CircularProgressBar progressBar;

  @Nullable
  public final TextView remainingPrayerTextViewMainActivity;

  /**
   * Typed as AppCompatTextView rather than TextView, and nullable, so callers need both the null
   * check and that type.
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

  private ContentMainFirebaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alrabeeaTimesImageViewMainActivity,
      @NonNull LinearLayout announcementIncludeMainActivity,
      @NonNull ImageView backgroundImageViewMainActivity, @NonNull View container,
      @NonNull ImageView containerImageViewMainActivity1,
      @Nullable TextView dateNow1TextViewMainActivity, @Nullable TextView datem, @Nullable TextView datey,
      @Nullable TextView dayText, @Nullable ImageView dayimage, @NonNull GifImageView gifSilent,
      @Nullable LinearLayout gregorianMonthContainer, @Nullable ImageView gregorianMonthImage,
      @Nullable ImageView imageView5, @NonNull ImageView ivAthkar, @NonNull ImageView ivIcon,
      @NonNull LinearLayout layoutAthkar, @NonNull ConstraintLayout layoutProgressRemaining,
      @NonNull LinearLayout layoutTimeAthkar, @Nullable LinearLayout m,
      @NonNull TextView movingMessageTextViewMainActivity,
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
   * Required by ViewBinding; returns the root stored at construction, which is the view the caller
   * hands to setContentView or adds to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainFirebaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching returns a detached root that the caller must place in the
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainFirebaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so LayoutInflater returns the layout's own root
    // rather than the parent. The parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.content_main_firebase, parent, false);
    // With attachToParent true and a null parent, parent.addView throws NullPointerException, so
    // attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so a missing required view throws while the root is
    // already a child of the parent.
    return bind(root);
  }

  /**
   * Works on any view tree. The root must be a ConstraintLayout or the cast in the constructor
   * call throws ClassCastException.
   */
  @NonNull
  public static ContentMainFirebaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing required view.
    int id;
    // Each required lookup that comes back null breaks out of this labeled block, skipping the
    // return, so control falls to the throw below with id still holding the ID that failed. For
    // example, if the alrabeeaTimes view exists but announcement_include_MainActivity does not,
    // the loop of checks stops at the second lookup and the message names that ID.
    missingId: {
      id = R.id.alrabeeaTimes_ImageView_MainActivity;
      // ViewBindings.findChildViewById searches the descendants of rootView for the ID and returns
      // null when none matches; the result is used as ImageView without a type check.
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

      // Optional lookups like this one have no null check, so a missing view becomes a null field
      // instead of an error. id is still overwritten, but only a later failing required check
      // reads it.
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

      // Required again after the optional date and day lookups; from here on, a failure reports
      // this ID or a later one.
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

      // Optional, so bind stores null for m when the tree has no view with this ID.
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

      // Both lookups here are optional and go straight to nullable fields.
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

      // This is the last required check. Passing it means every required lookup succeeded and the
      // return below is reached.
      id = R.id.tv_remaining_text;
      TextView tvRemainingText = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingText == null) {
        break missingId;
      }

      // The cast of rootView happens only here, so a non-ConstraintLayout root with all required
      // views present throws ClassCastException rather than the missing-view error.
      return new ContentMainFirebaseBinding((ConstraintLayout) rootView,
          alrabeeaTimesImageViewMainActivity, announcementIncludeMainActivity,
          backgroundImageViewMainActivity, container, containerImageViewMainActivity1,
          dateNow1TextViewMainActivity, datem, datey, dayText, dayimage, gifSilent,
          gregorianMonthContainer, gregorianMonthImage, imageView5, ivAthkar, ivIcon, layoutAthkar,
          layoutProgressRemaining, layoutTimeAthkar, m, movingMessageTextViewMainActivity,
          prayerTimeItemIncludeMainActivity, prayerTimeItemIncludeMainActivity2, progressBar,
          remainingPrayerTextViewMainActivity, timeNowTextViewMainActivity, tvAthkarTime,
          tvDescription, tvMessage, tvRemainingNumber, tvRemainingOnIkama, tvRemainingText);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with the resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
