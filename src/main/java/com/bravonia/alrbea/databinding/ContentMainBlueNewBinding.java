/*
 * Holds typed references to the views of the content_main_blue_new layout, so callers can reach
 * them without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated view to bind. Both routes end in bind. It looks up
 * each child by id and throws a NullPointerException naming the first required view that is
 * absent. Otherwise it passes every reference to the private constructor. The resulting object
 * does not change: every field is final and set once, and getRoot hands back the top
 * ConstraintLayout.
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
 * Instances come only from bind, since the constructor is private. Each one ties its fields to a
 * single view tree, so a new tree needs a new binding.
 */
public final class ContentMainBlueNewBinding implements ViewBinding {
  /**
   * The top view of the tree. bind gets it by casting the view it was given, so that view must
   * itself be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout DateNowTextViewMainActivity;

  @NonNull
  public final ImageView alrabeeaTimesImageViewMainActivity;

  @NonNull
  public final View announcementIncludeMainActivity;

  @NonNull
  public final ImageView backgroundImageViewMainActivity;

  /**
   * Nullable because bind looks it up without a required check. It is null when the tree has no
   * view with this id, so callers must test it before use.
   */
  @Nullable
  public final LinearLayout container1;

  @NonNull
  public final ImageView containerImageViewMainActivity1;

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
  public final GifImageView gifSilent;

  /**
   * Optional like container1: bind stores whatever the lookup returns, including null.
   */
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

  @NonNull
  public final FrameLayout prayerTimeItemIncludeMainActivity;

  @NonNull
  public final CircularProgressBar progressBar;

  /**
   * Optional like container1 and imageView5, so it may be null after bind.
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
   * Only bind calls this, after every required lookup has succeeded, so each non-null parameter
   * holds a found view by the time it reaches its field. The three nullable parameters may still
   * be null.
   */
  private ContentMainBlueNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout DateNowTextViewMainActivity,
      @NonNull ImageView alrabeeaTimesImageViewMainActivity,
      @NonNull View announcementIncludeMainActivity,
      @NonNull ImageView backgroundImageViewMainActivity, @Nullable LinearLayout container1,
      @NonNull ImageView containerImageViewMainActivity1,
      @NonNull TextView dateNow1TextViewMainActivity,
      @NonNull TextView dateNowTextViewMainActivity, @NonNull TextView datehm,
      @NonNull TextView datehy, @NonNull TextView datem, @NonNull TextView datey,
      @NonNull GifImageView gifSilent, @Nullable ImageView imageView5, @NonNull ImageView ivAthkar,
      @NonNull ImageView ivIcon, @NonNull LinearLayout layoutAthkar,
      @NonNull ConstraintLayout layoutProgressRemaining, @NonNull LinearLayout layoutTimeAthkar,
      @NonNull LinearLayout m, @NonNull TextView movingMessageTextViewMainActivity,
      @NonNull FrameLayout prayerTimeItemIncludeMainActivity,
      @NonNull CircularProgressBar progressBar,
      @Nullable TextView remainingPrayerTextViewMainActivity,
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
    this.container1 = container1;
    this.containerImageViewMainActivity1 = containerImageViewMainActivity1;
    this.dateNow1TextViewMainActivity = dateNow1TextViewMainActivity;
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
    this.m = m;
    this.movingMessageTextViewMainActivity = movingMessageTextViewMainActivity;
    this.prayerTimeItemIncludeMainActivity = prayerTimeItemIncludeMainActivity;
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
   * Returns the same ConstraintLayout that bind received, not a new inflation, so it is the view
   * to attach or show.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. LayoutInflater then has no container against
   * which to resolve the root's layout parameters from XML, and the caller must attach the
   * returned root itself.
   */
  @NonNull
  public static ContentMainBlueNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBlueNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // rather than the new root, and bind would then cast and search the parent. The parent is
    // still passed so that it generates layout parameters for the new root.
    View root = inflater.inflate(R.layout.content_main_blue_new, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only below root, so attaching first does not change which views are found;
    // either way the binding covers just the inflated subtree.
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated, such as the one the inflate methods produce. Lookups
   * search only beneath rootView, so views with the same ids elsewhere in the window are not seen.
   */
  @NonNull
  public static ContentMainBlueNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing required view can be named in the exception.
    int id;
    // The labeled block gives one exit for every failed required lookup: any break jumps past the
    // constructor call straight to the throw below, with id still holding the id that failed.
    // Checks run in field order and stop at the first gap. For example, if both gif_silent and
    // tv_message are absent, only gif_silent is reported.
    missingId: {
      id = R.id.DateNow_TextView_MainActivity;
      // findChildViewById returns null when no descendant has the id. Its generic result is cast
      // to the declared LinearLayout, so a view of another class with this id fails here with a
      // ClassCastException rather than a break.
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
      // Declared as plain View, so a view of any class with this id is accepted.
      View announcementIncludeMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (announcementIncludeMainActivity == null) {
        break missingId;
      }

      id = R.id.background_ImageView_MainActivity;
      ImageView backgroundImageViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageViewMainActivity == null) {
        break missingId;
      }

      // No null check here: container1 is optional, so a missing view leaves it null and lookup
      // goes on to the next id. The assignment to id still happens but matters only if a later
      // required lookup fails.
      id = R.id.container1;
      LinearLayout container1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.container_ImageView_MainActivity1;
      ImageView containerImageViewMainActivity1 = ViewBindings.findChildViewById(rootView, id);
      if (containerImageViewMainActivity1 == null) {
        break missingId;
      }

      id = R.id.dateNow1_TextView_MainActivity;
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

      id = R.id.gif_silent;
      GifImageView gifSilent = ViewBindings.findChildViewById(rootView, id);
      if (gifSilent == null) {
        break missingId;
      }

      // Optional like container1, so a null result does not stop the lookups.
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

      id = R.id.progressBar;
      CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Optional like container1 and imageView5; a null result is passed through to the
      // constructor.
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

      // Reached only when every required lookup succeeded. The cast throws a ClassCastException if
      // rootView is not a ConstraintLayout, a failure distinct from the missing-view exception
      // below.
      return new ContentMainBlueNewBinding((ConstraintLayout) rootView,
          DateNowTextViewMainActivity, alrabeeaTimesImageViewMainActivity,
          announcementIncludeMainActivity, backgroundImageViewMainActivity, container1,
          containerImageViewMainActivity1, dateNow1TextViewMainActivity,
          dateNowTextViewMainActivity, datehm, datehy, datem, datey, gifSilent, imageView5, ivAthkar,
          ivIcon, layoutAthkar, layoutProgressRemaining, layoutTimeAthkar, m,
          movingMessageTextViewMainActivity, prayerTimeItemIncludeMainActivity, progressBar,
          remainingPrayerTextViewMainActivity, timeNowLinearLayoutMainActivity,
          timeNowTextViewMainActivity, timeNowTypeTextViewMainActivity, timeSeconds, tvAthkarTime,
          tvDescription, tvMessage, tvRemainingNumber, tvRemainingOnIkama, tvRemainingText);
    }
    // Runs only after a break, so id is the required id that failed. getResourceName turns that
    // integer into the package, type and entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "com.bravonia.alrbea:id/datehm" when
    // datehm is missing, so the failing id can be read straight from the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
