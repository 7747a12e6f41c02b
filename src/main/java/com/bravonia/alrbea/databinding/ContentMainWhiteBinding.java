/*
 * Wraps the view tree of the content_main_white layout resource in one object whose public final
 * fields point at its child views, so callers reach them without repeated findViewById calls.
 * Either inflate the layout through one of the inflate overloads or pass an already inflated root
 * to bind. Both paths end in bind, which looks up each id beneath the root and hands the results
 * to the private constructor. Views marked @Nullable may be absent and are stored as null. Any
 * other missing view makes bind throw, so a returned binding has every @NonNull field set.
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
 * Instances do not change: every field is final and set once by the constructor, and getRoot
 * returns the same ConstraintLayout each time.
 */
public final class ContentMainWhiteBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it with its concrete type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up by the id DateNow_TextView_MainActivity, which differs only in letter case from
     * the id behind dateNowTextViewMainActivity. This one is an optional LinearLayout; the other
     * is a required TextView.
     */
    @Nullable
    public final LinearLayout DateNowTextViewMainActivity;

    @NonNull
    public final ImageView alrabeeaTimesImageViewMainActivity;

    @NonNull
    public final LinearLayout announcementIncludeMainActivity;

    @NonNull
    public final ImageView backgroundImageViewMainActivity;

    /**
     * Null when the inflated layout has no view with the id container, so check it before use.
     */
    @Nullable
    public final ConstraintLayout container;

    @NonNull
    public final ImageView containerImageViewMainActivity1;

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

    /**
     * Typed as GifImageView from the pl.droidsonroids.gif library; bind refuses to build a binding
     * without it.
     */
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
     * May be null. It is declared as a plain View, so only View methods are available without a
     * cast.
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

    @NonNull
    public final CircularProgressBar progressBar;

    @NonNull
    public final TextView remainingPrayerTextViewMainActivity;

    @Nullable
    public final LinearLayout timeContainer;

    @Nullable
    public final LinearLayout timeNowLinearLayoutMainActivity;

    @NonNull
    public final AppCompatTextView timeNowTextViewMainActivity;

    /**
     * This class never null-checks timeNowTypeTextViewMainActivity or timeSeconds after bind, so
     * each caller that touches them must handle null itself.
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

    private ContentMainWhiteBinding(@NonNull ConstraintLayout rootView,
            @Nullable LinearLayout DateNowTextViewMainActivity,
            @NonNull ImageView alrabeeaTimesImageViewMainActivity,
            @NonNull LinearLayout announcementIncludeMainActivity,
            @NonNull ImageView backgroundImageViewMainActivity, @Nullable ConstraintLayout container,
            @NonNull ImageView containerImageViewMainActivity1,
            @NonNull TextView dateNow1TextViewMainActivity,
            @NonNull TextView dateNowTextViewMainActivity, @NonNull TextView datehy,
            @NonNull TextView datey, @NonNull ImageView dayimage, @NonNull GifImageView gifSilent,
            @NonNull ImageView gregorianMonthImage, @NonNull ImageView hijriMonthImage,
            @NonNull ImageView imageView5, @NonNull ImageView ivAthkar, @NonNull ImageView ivIcon,
            @NonNull LinearLayout layoutAthkar, @NonNull ConstraintLayout layoutProgressRemaining,
            @NonNull LinearLayout layoutTimeAthkar, @Nullable View line, @NonNull LinearLayout m,
            @NonNull TextView movingMessageTextViewMainActivity,
            @NonNull FrameLayout prayerTimeItemIncludeMainActivity,
            @NonNull FrameLayout prayerTimeItemIncludeMainActivity2,
            @NonNull CircularProgressBar progressBar,
            @NonNull TextView remainingPrayerTextViewMainActivity,
            @Nullable LinearLayout timeContainer,
            @Nullable LinearLayout timeNowLinearLayoutMainActivity,
            @NonNull AppCompatTextView timeNowTextViewMainActivity,
            @Nullable TextView timeNowTypeTextViewMainActivity, @Nullable TextView timeSeconds,
            @NonNull TextView tvAthkarTime, @NonNull TextView tvDescription,
            @NonNull TextView tvMessage, @NonNull TextView tvRemainingNumber,
            @NonNull TextView tvRemainingOnIkama, @NonNull TextView tvRemainingText) {
        this.rootView = rootView;
        this.DateNowTextViewMainActivity = DateNowTextViewMainActivity;
        this.alrabeeaTimesImageViewMainActivity = alrabeeaTimesImageViewMainActivity;
        this.announcementIncludeMainActivity = announcementIncludeMainActivity;
        this.backgroundImageViewMainActivity = backgroundImageViewMainActivity;
        this.container = container;
        this.containerImageViewMainActivity1 = containerImageViewMainActivity1;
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
        this.timeContainer = timeContainer;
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
     * Narrows the ViewBinding return type from View to ConstraintLayout, so the root can be used
     * as a ConstraintLayout without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater does not turn the root element's layout_
     * attributes into LayoutParams and the root is attached nowhere; the caller must place it.
     */
    @NonNull
    public static ContentMainWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentMainWhiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams of the
        // parent's type from the root's layout_ attributes, while the attach step is left to the
        // lines below.
        View root = inflater.inflate(R.layout.content_main_white, parent, false);
        // attachToParent true requires a non-null parent, because addView is then called on it.
        // The view is added before bind runs, so a bind failure still leaves it in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // A freshly inflated root goes through exactly the same lookups and checks as a root
        // inflated elsewhere.
        return bind(root);
    }

    @NonNull
    public static ContentMainWhiteBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // A missing required view leaves this block and is reported by its resource name.
        missingId: {
            id = R.id.DateNow_TextView_MainActivity;
            // findChildViewById searches the views below rootView and returns its result as the
            // type of the receiving variable. If the view with an id has another class, the
            // implicit cast here throws ClassCastException rather than yielding null. This id is
            // optional, so a null result is kept with no break.
            LinearLayout DateNowTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);

            id = R.id.alrabeeaTimes_ImageView_MainActivity;
            ImageView alrabeeaTimesImageViewMainActivity = ViewBindings.findChildViewById(rootView, id);
            // Checks run in field order, so the first missing required view is the one reported.
            // For example, if both gif_silent and progressBar are absent, the message names
            // gif_silent only.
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

            // Optional: a null here is stored as is. The next assignment to id overwrites this
            // one, so an optional id is never the one reported.
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);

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

            // Fetched as plain View, so a view of any class with this id is accepted.
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);

            // A null here breaks out with id still set to R.id.m, and that is the resource name
            // the exception reports.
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
            if (remainingPrayerTextViewMainActivity == null) {
                break missingId;
            }

            // time_container, timeNow_LinearLayout_MainActivity, timeNowType_TextView_MainActivity
            // and time_seconds are all optional, while timeNow_TextView_MainActivity, looked up
            // among them, is required.
            id = R.id.time_container;
            LinearLayout timeContainer = ViewBindings.findChildViewById(rootView, id);

            id = R.id.timeNow_LinearLayout_MainActivity;
            LinearLayout timeNowLinearLayoutMainActivity = ViewBindings.findChildViewById(rootView, id);

            id = R.id.timeNow_TextView_MainActivity;
            // Resolved as AppCompatTextView, so the view with this id must be that class or a
            // subclass, or the assignment throws ClassCastException.
            AppCompatTextView timeNowTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
            if (timeNowTextViewMainActivity == null) {
                break missingId;
            }

            id = R.id.timeNowType_TextView_MainActivity;
            TextView timeNowTypeTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);

            id = R.id.time_seconds;
            TextView timeSeconds = ViewBindings.findChildViewById(rootView, id);

            // The remaining six lookups are all required. Each one reassigns id first, so a
            // failure at any of them reports its own name.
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

            // Reached only when every required check has passed. The cast throws
            // ClassCastException if rootView is not a ConstraintLayout. Arguments must stay in the
            // constructor's parameter order, because many share a type and a swapped pair would
            // still compile.
            return new ContentMainWhiteBinding((ConstraintLayout) rootView, DateNowTextViewMainActivity,
                    alrabeeaTimesImageViewMainActivity, announcementIncludeMainActivity,
                    backgroundImageViewMainActivity, container, containerImageViewMainActivity1,
                    dateNow1TextViewMainActivity, dateNowTextViewMainActivity, datehy, datey, dayimage,
                    gifSilent, gregorianMonthImage, hijriMonthImage, imageView5, ivAthkar, ivIcon,
                    layoutAthkar, layoutProgressRemaining, layoutTimeAthkar, line, m,
                    movingMessageTextViewMainActivity, prayerTimeItemIncludeMainActivity,
                    prayerTimeItemIncludeMainActivity2, progressBar, remainingPrayerTextViewMainActivity,
                    timeContainer, timeNowLinearLayoutMainActivity, timeNowTextViewMainActivity,
                    timeNowTypeTextViewMainActivity, timeSeconds, tvAthkarTime, tvDescription, tvMessage,
                    tvRemainingNumber, tvRemainingOnIkama, tvRemainingText);
        }
        // getResourceName returns a package:type/entry string, so a missing tv_message yields a
        // name ending in :id/tv_message. It throws Resources.NotFoundException if id is not a
        // known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix joined to that resource name, which tells the maintainer
        // which required view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
