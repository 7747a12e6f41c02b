/*
 * Binds the content_main_white_new layout's views to typed fields so callers can use them without
 * looking them up by ID. inflate builds the view tree from that layout, optionally adds it to a
 * parent, and hands the root to bind. bind looks up each child by resource ID in a fixed order,
 * fails on the first required view it cannot find, and otherwise passes every reference to the
 * private constructor. Fields marked @Nullable belong to views that bind accepts as absent, so
 * callers must null-check them. The other fields are set only after their lookup succeeded.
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

public final class ContentMainWhiteNewBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to ConstraintLayout, and is what getRoot returns;
   * the other fields are all found beneath it.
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
  public final ConstraintLayout container;

  @NonNull
  public final ImageView containerImageViewMainActivity1;

  /**
   * May be null: bind stores whatever the lookup returns without breaking out, so code using this
   * field must check for null before touching it.
   */
  @Nullable
  public final LinearLayout dateLinear;

  @NonNull
  public final TextView dateNow1TextViewMainActivity;

  @NonNull
  public final TextView dateNowTextViewMainActivity;

  @NonNull
  public final TextView datehy;

  @NonNull
  public final TextView datey;

  @NonNull
  public final ImageView dayimage;

  @NonNull
  public final GifImageView gifSilent;

  @NonNull
  public final ImageView gregorianMonthImage;

  @NonNull
  public final ImageView hijriMonthImage;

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
   * Like dateLinear, both line and m may be null because bind never checks their lookups.
   */
  @Nullable
  public final View line;

  @Nullable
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
   * This field and the next one may be null for the same reason: their lookups in bind are stored
   * unchecked.
   */
  @Nullable
  public final TextView remainingPrayerTextViewMainActivity;

  @Nullable
  public final LinearLayout timeNowLinearLayoutMainActivity;

  @NonNull
  public final AppCompatTextView timeNowTextViewMainActivity;

  /**
   * Both timeNowTypeTextViewMainActivity and timeSeconds may be null here, unlike
   * CustomDateLayoutBinding, whose bind requires its own time_seconds view.
   */
  @Nullable
  public final TextView timeNowTypeTextViewMainActivity;

  @Nullable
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

  private ContentMainWhiteNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alrabeeaTimesImageViewMainActivity,
      @NonNull LinearLayout announcementIncludeMainActivity,
      @NonNull ImageView backgroundImageViewMainActivity, @NonNull ConstraintLayout container,
      @NonNull ImageView containerImageViewMainActivity1, @Nullable LinearLayout dateLinear,
      @NonNull TextView dateNow1TextViewMainActivity, @NonNull TextView dateNowTextViewMainActivity,
      @NonNull TextView datehy, @NonNull TextView datey, @NonNull ImageView dayimage,
      @NonNull GifImageView gifSilent, @NonNull ImageView gregorianMonthImage,
      @NonNull ImageView hijriMonthImage, @NonNull ImageView imageView5,
      @NonNull ImageView ivAthkar, @NonNull ImageView ivIcon, @NonNull LinearLayout layoutAthkar,
      @NonNull ConstraintLayout layoutProgressRemaining, @NonNull LinearLayout layoutTimeAthkar,
      @Nullable View line, @Nullable LinearLayout m,
      @NonNull TextView movingMessageTextViewMainActivity,
      @NonNull FrameLayout prayerTimeItemIncludeMainActivity,
      @NonNull FrameLayout prayerTimeItemIncludeMainActivity2,
      @NonNull CircularProgressBar progressBar,
      @Nullable TextView remainingPrayerTextViewMainActivity,
      @Nullable LinearLayout timeNowLinearLayoutMainActivity,
      @NonNull AppCompatTextView timeNowTextViewMainActivity,
      @Nullable TextView timeNowTypeTextViewMainActivity, @Nullable TextView timeSeconds,
      @NonNull TextView tvAthkarTime, @NonNull TextView tvDescription,
      @NonNull TextView tvMessage, @NonNull TextView tvRemainingNumber,
      @NonNull TextView tvRemainingOnIkama, @NonNull TextView tvRemainingText) {
    this.rootView = rootView;
    this.alrabeeaTimesImageViewMainActivity = alrabeeaTimesImageViewMainActivity;
    this.announcementIncludeMainActivity = announcementIncludeMainActivity;
    this.backgroundImageViewMainActivity = backgroundImageViewMainActivity;
    this.container = container;
    this.containerImageViewMainActivity1 = containerImageViewMainActivity1;
    this.dateLinear = dateLinear;
    this.dateNow1TextViewMainActivity = dateNow1TextViewMainActivity;
    this.dateNowTextViewMainActivity = dateNowTextViewMainActivity;
    this.datehy = datehy;
    this.datey = datey;
    this.dayimage = dayimage;
    this.gifSilent = gifSilent;
    this.gregorianMonthImage = gregorianMonthImage;
    this.hijriMonthImage = hijriMonthImage;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, so attaching this view attaches the whole bound
    // tree.
    return rootView;
  }

  @NonNull
  public static ContentMainWhiteNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainWhiteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, while a non-null parent
    // still lets it build fitting layout params for the root.
    View root = inflater.inflate(R.layout.content_main_white_new, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, parent must be non-null
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a bind failure leaves the inflated view already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ContentMainWhiteNewBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup just tried, so after a break it names the view that was
    // not found and the error below can report it.
    int id;
    // The labeled block lets each failed required check jump straight to the error path with one
    // break and skip all later lookups.
    missingId: {
      id = R.id.alrabeeaTimes_ImageView_MainActivity;
      // ViewBindings.findChildViewById searches the views beneath rootView by ID and returns null
      // when none matches; the generic return is assigned to the declared type without a cast.
      ImageView alrabeeaTimesImageViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (alrabeeaTimesImageViewMainActivity == null) {
        // Leaving here skips every later lookup, so only the first absent required view is
        // reported, in the order the checks run.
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
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_ImageView_MainActivity1;
      ImageView containerImageViewMainActivity1 = ViewBindings.findChildViewById(rootView, id);
      if (containerImageViewMainActivity1 == null) {
        break missingId;
      }

      // Optional view, absent in some layout variants
      id = R.id.date_linear;
      LinearLayout dateLinear = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.datehy;
      TextView datehy = ViewBindings.findChildViewById(rootView, id);
      if (datehy == null) {
        break missingId;
      }

      id = R.id.datey;
      TextView datey = ViewBindings.findChildViewById(rootView, id);
      if (datey == null) {
        break missingId;
      }

      id = R.id.dayimage;
      ImageView dayimage = ViewBindings.findChildViewById(rootView, id);
      if (dayimage == null) {
        break missingId;
      }

      id = R.id.gif_silent;
      GifImageView gifSilent = ViewBindings.findChildViewById(rootView, id);
      if (gifSilent == null) {
        break missingId;
      }

      id = R.id.gregorian_month_image;
      ImageView gregorianMonthImage = ViewBindings.findChildViewById(rootView, id);
      if (gregorianMonthImage == null) {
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
      // No null check follows these two lookups, so bind still succeeds when the layout has no
      // view with either ID.
      View line = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.remainingPrayer_TextView_MainActivity;
      // Stored unchecked, like the next lookup, so either can reach the constructor as null.
      TextView remainingPrayerTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);

      id = R.id.timeNow_LinearLayout_MainActivity;
      LinearLayout timeNowLinearLayoutMainActivity = ViewBindings.findChildViewById(rootView, id);

      id = R.id.timeNow_TextView_MainActivity;
      // Required: a null result breaks out, even though the neighbouring time views around it are
      // optional.
      AppCompatTextView timeNowTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (timeNowTextViewMainActivity == null) {
        break missingId;
      }

      id = R.id.timeNowType_TextView_MainActivity;
      // These two lookups, timeNowType and time_seconds, are also unchecked and may yield null.
      TextView timeNowTypeTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);

      id = R.id.time_seconds;
      TextView timeSeconds = ViewBindings.findChildViewById(rootView, id);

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

      // Every required lookup has passed to get here; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ContentMainWhiteNewBinding((ConstraintLayout) rootView,
          alrabeeaTimesImageViewMainActivity, announcementIncludeMainActivity,
          backgroundImageViewMainActivity, container, containerImageViewMainActivity1, dateLinear,
          dateNow1TextViewMainActivity, dateNowTextViewMainActivity, datehy, datey, dayimage,
          gifSilent, gregorianMonthImage, hijriMonthImage, imageView5, ivAthkar, ivIcon,
          layoutAthkar, layoutProgressRemaining, layoutTimeAthkar, line, m,
          movingMessageTextViewMainActivity, prayerTimeItemIncludeMainActivity,
          prayerTimeItemIncludeMainActivity2, progressBar, remainingPrayerTextViewMainActivity,
          timeNowLinearLayoutMainActivity, timeNowTextViewMainActivity,
          timeNowTypeTextViewMainActivity, timeSeconds, tvAthkarTime, tvDescription, tvMessage,
          tvRemainingNumber, tvRemainingOnIkama, tvRemainingText);
    }
    // Runs only after a break; getResourceName turns the stored ID into its full
    // "package:type/entry" name. For example, if only datehy is absent, the checks before it pass,
    // id equals R.id.datehy, and the message ends in "id/datehy".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means bind never returns a partly filled binding with null in a
    // @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
