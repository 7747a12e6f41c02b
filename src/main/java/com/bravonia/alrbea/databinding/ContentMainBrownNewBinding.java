/*
 * Binds the views of the content_main_brown_new layout to typed final fields, so callers can reach
 * each view without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up every id under the root in a fixed order and stops at the first required view it
 * cannot find, throwing with that id's resource name. Otherwise it hands all results to the
 * private constructor. Fields are set once and never change, and those marked @Nullable may hold
 * null because their lookups have no check.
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
 * Instances come only from bind, since the constructor is private, and each one holds the root and
 * its child views for as long as the caller keeps it.
 */
public final class ContentMainBrownNewBinding implements ViewBinding {
   /**
    * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a root of any
    * other type fails with ClassCastException before a binding exists.
    */
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * A LinearLayout under its own id, distinct from the TextView field
    * dateNowTextViewMainActivity, whose id differs only in the case of its first letter.
    */
   @NonNull
   public final LinearLayout DateNowTextViewMainActivity;

   @NonNull
   public final ImageView alrabeeaTimesImageViewMainActivity;

   /**
    * Typed as plain View, so code that needs a more specific type must cast it.
    */
   @NonNull
   public final View announcementIncludeMainActivity;

   @NonNull
   public final ImageView backgroundImageViewMainActivity;

   /**
    * Null when the inflated layout has no view with this id. bind lets that through, so callers
    * must check before use.
    */
   @Nullable
   public final LinearLayout container1;

   @NonNull
   public final ImageView containerImageViewMainActivity1;

   @NonNull
   public final TextView dateNow1TextViewMainActivity;

   /**
    * Looked up by an id separate from the LinearLayout above. The two can't be merged or swapped
    * without changing which view each field holds.
    */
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
    * May be null, as with container1.
    */
   @Nullable
   public final LinearLayout header;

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
    * May be null, as with container1.
    */
   @Nullable
   public final LinearLayout lyContainer;

   /**
    * May be null, as with container1.
    */
   @Nullable
   public final LinearLayout m;

   @NonNull
   public final TextView movingMessageTextViewMainActivity;

   @NonNull
   public final FrameLayout prayerTimeItemIncludeMainActivity;

   /**
    * May be null, unlike prayerTimeItemIncludeMainActivity, which bind requires.
    */
   @Nullable
   public final FrameLayout prayerTimeItemIncludeMainActivity2;

   @NonNull
   public final CircularProgressBar progressBar;

   /**
    * May be null, as with container1.
    */
   @Nullable
   public final TextView remainingPrayerTextViewMainActivity;

   @NonNull
   public final LinearLayout timeNowLinearLayoutMainActivity;

   /**
    * Declared as AppCompatTextView rather than TextView, so the view under this id must be that
    * class or a subclass for bind to succeed.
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

   private ContentMainBrownNewBinding(@NonNull ConstraintLayout rootView,
       @NonNull LinearLayout DateNowTextViewMainActivity,
       @NonNull ImageView alrabeeaTimesImageViewMainActivity,
       @NonNull View announcementIncludeMainActivity,
       @NonNull ImageView backgroundImageViewMainActivity, @Nullable LinearLayout container1,
       @NonNull ImageView containerImageViewMainActivity1,
       @NonNull TextView dateNow1TextViewMainActivity,
       @NonNull TextView dateNowTextViewMainActivity, @NonNull TextView datehm,
       @NonNull TextView datehy, @NonNull TextView datem, @NonNull TextView datey,
       @NonNull GifImageView gifSilent, @Nullable LinearLayout header, @NonNull ImageView imageView5,
       @NonNull ImageView ivAthkar, @NonNull ImageView ivIcon, @NonNull LinearLayout layoutAthkar,
       @NonNull ConstraintLayout layoutProgressRemaining, @NonNull LinearLayout layoutTimeAthkar,
       @Nullable LinearLayout lyContainer, @Nullable LinearLayout m,
       @NonNull TextView movingMessageTextViewMainActivity,
       @NonNull FrameLayout prayerTimeItemIncludeMainActivity,
       @Nullable FrameLayout prayerTimeItemIncludeMainActivity2,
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
     this.header = header;
     this.imageView5 = imageView5;
     this.ivAthkar = ivAthkar;
     this.ivIcon = ivIcon;
     this.layoutAthkar = layoutAthkar;
     this.layoutProgressRemaining = layoutProgressRemaining;
     this.layoutTimeAthkar = layoutTimeAthkar;
     this.lyContainer = lyContainer;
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
     // Returns the same root instance on every call, namely the view that was passed to bind.
     return rootView;
  }

  @NonNull
  public static ContentMainBrownNewBinding inflate(@NonNull LayoutInflater inflater) {
     // Same as inflate(inflater, null, false). With no parent, the root's own layout attributes
     // from the XML have no parent to be resolved against.
     return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBrownNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
     // Passes false even when attaching, so the parent only supplies layout params here. With
     // true, LayoutInflater would return the parent rather than the layout's root, and bind would
     // then search the wrong view.
     View root = inflater.inflate(R.layout.content_main_brown_new, parent, false);
     if (attachToParent) {
       // When attachToParent is true, parent must be non-null, or this call throws
       // NullPointerException.
       parent.addView(root);
     }
     // Runs after the view is attached, so if a required view is missing, the exception is thrown
     // with the root already added to parent.
     return bind(root);
  }

  @NonNull
  public static ContentMainBrownNewBinding bind(@NonNull View rootView) {
     // Views that may be absent from some layout variants are not null-checked.
     int id;
     // A missing required view breaks out of this block while id still holds that view's id. The
     // break skips the return and reaches the throw below. The order of lookups therefore decides
     // which id is reported when several are missing. For example, with both datehm and datey
     // absent, datehm is named because it is looked up first.
     missingId: {
       id = R.id.DateNow_TextView_MainActivity;
       // The lookup searches below rootView, and its result is cast to the declared local type. A
       // view of another class under this id therefore throws ClassCastException instead of
       // reaching the null check.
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
       View announcementIncludeMainActivity = ViewBindings.findChildViewById(rootView, id);
       if (announcementIncludeMainActivity == null) {
         break missingId;
       }

       id = R.id.background_ImageView_MainActivity;
       ImageView backgroundImageViewMainActivity = ViewBindings.findChildViewById(rootView, id);
       if (backgroundImageViewMainActivity == null) {
         break missingId;
       }

       id = R.id.container1;
       // id is still overwritten here. If a later required view is missing, id will have moved on
       // to that view's id by the time of the break.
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

       // Separate from DateNow_TextView_MainActivity looked up first, even though the two names
       // differ only in letter case.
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
       // GifImageView comes from the android-gif-drawable library, so the view under this id must
       // be of that class.
       GifImageView gifSilent = ViewBindings.findChildViewById(rootView, id);
       if (gifSilent == null) {
         break missingId;
       }

       id = R.id.header;
       LinearLayout header = ViewBindings.findChildViewById(rootView, id);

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

       id = R.id.ly_container;
       LinearLayout lyContainer = ViewBindings.findChildViewById(rootView, id);

       id = R.id.m;
       LinearLayout m = ViewBindings.findChildViewById(rootView, id);

       id = R.id.movingMessage_TextView_MainActivity;
       TextView movingMessageTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
       if (movingMessageTextViewMainActivity == null) {
         break missingId;
       }

       id = R.id.prayerTimeItem_include_MainActivity;
       // Required here, while the similarly named lookup just below is optional. Removing this
       // view from the layout makes bind throw.
       FrameLayout prayerTimeItemIncludeMainActivity = ViewBindings.findChildViewById(rootView, id);
       if (prayerTimeItemIncludeMainActivity == null) {
         break missingId;
       }

       id = R.id.prayerTimeItem_include_MainActivity2;
       FrameLayout prayerTimeItemIncludeMainActivity2 = ViewBindings.findChildViewById(rootView, id);

       id = R.id.progressBar;
       // Must be the CircularProgressBar widget from its library, matching the type of the
       // progressBar field.
       CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
       if (progressBar == null) {
         break missingId;
       }

       id = R.id.remainingPrayer_TextView_MainActivity;
       // Optional like container1. The next lookups resume the required checks.
       TextView remainingPrayerTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);

       id = R.id.timeNow_LinearLayout_MainActivity;
       LinearLayout timeNowLinearLayoutMainActivity = ViewBindings.findChildViewById(rootView, id);
       if (timeNowLinearLayoutMainActivity == null) {
         break missingId;
       }

       id = R.id.timeNow_TextView_MainActivity;
       // Declared as AppCompatTextView, matching the field's type.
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

       // Reached only when every required lookup returned a view. The cast here is what requires
       // the root to be a ConstraintLayout.
       return new ContentMainBrownNewBinding((ConstraintLayout) rootView,
           DateNowTextViewMainActivity, alrabeeaTimesImageViewMainActivity,
           announcementIncludeMainActivity, backgroundImageViewMainActivity, container1,
           containerImageViewMainActivity1, dateNow1TextViewMainActivity,
           dateNowTextViewMainActivity, datehm, datehy, datem, datey, gifSilent, header,
           imageView5, ivAthkar, ivIcon, layoutAthkar, layoutProgressRemaining, layoutTimeAthkar,
           lyContainer, m, movingMessageTextViewMainActivity, prayerTimeItemIncludeMainActivity,
           prayerTimeItemIncludeMainActivity2, progressBar, remainingPrayerTextViewMainActivity,
           timeNowLinearLayoutMainActivity, timeNowTextViewMainActivity,
           timeNowTypeTextViewMainActivity, timeSeconds, tvAthkarTime, tvDescription, tvMessage,
           tvRemainingNumber, tvRemainingOnIkama, tvRemainingText);
     }
     // getResourceName gives the full "package:type/entry" form, e.g.
     // "com.bravonia.alrbea:id/datehm", which makes the message point to the exact id.
     String missingId = rootView.getResources().getResourceName(id);
     // Thrown as NullPointerException, so callers catching it see the same type as a null
     // dereference. The id always names a required view, because optional lookups never break out
     // of the block.
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
