/*
 * Binds the views of the content_main_new_green layout to typed fields, so callers look each view
 * up once instead of calling findViewById repeatedly. Control runs from either inflate overload
 * through bind, which searches the inflated tree for each id in a fixed order and then passes
 * every result to the private constructor. If a required view is absent, bind stops at the first
 * one and throws NullPointerException naming its resource id. Views marked @Nullable may be absent
 * and then stay null, so callers must check them. getRoot hands back the top ConstraintLayout for
 * use as a content view or child.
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

public final class ContentMainNewGreenBinding implements ViewBinding {
    /**
     * The same view object that was passed to bind, held as a ConstraintLayout after the cast in
     * bind's return statement; only getRoot exposes it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not the same view as dateNowTextViewMainActivity below. The two differ only by the capital
     * D, refer to different resource ids and have different types, a LinearLayout here and a
     * TextView there. This one may be null, so confusing the two can cause a ClassCastException or
     * a NullPointerException.
     */
    @Nullable
    public final LinearLayout DateNowTextViewMainActivity;

    @NonNull
    public final ImageView alrabeeaTimesImageViewMainActivity;

    @NonNull
    public final LinearLayout announcementIncludeMainActivity;

    @NonNull
    public final ImageView backgroundImageViewMainActivity;

    @NonNull
    public final ImageView containerImageViewMainActivity1;

    /**
     * Optional: bind stores null here without failing when the layout has no view with this id.
     */
    @Nullable
    public final TextView dateNow1TextViewMainActivity;

    @NonNull
    public final TextView dateNowTextViewMainActivity;

    @NonNull
    public final TextView datehm;

    /**
     * The only optional one of the four date fields. datehm, datem and datey are required and
     * abort bind when missing.
     */
    @Nullable
    public final TextView datehy;

    @NonNull
    public final TextView datem;

    @NonNull
    public final TextView datey;

    /**
     * A GifImageView from the pl.droidsonroids gif library, so the layout must declare that class,
     * or one assignable to it, for this id.
     */
    @NonNull
    public final GifImageView gifSilent;

    /**
     * Optional LinearLayout, despite its name, not an ImageView; it is null when the layout lacks
     * this id.
     */
    @Nullable
    public final LinearLayout image;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final ImageView ivAthkar;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout layoutAthkar;

    /**
     * Optional, like layoutTop and line below; each is null when its id is absent, and callers
     * must check before use.
     */
    @Nullable
    public final LinearLayout layoutDate;

    @NonNull
    public final ConstraintLayout layoutProgressRemaining;

    @NonNull
    public final LinearLayout layoutTimeAthkar;

    @Nullable
    public final LinearLayout layoutTop;

    @Nullable
    public final View line;

    @NonNull
    public final TextView movingMessageTextViewMainActivity;

    @NonNull
    public final FrameLayout prayerTimeItemIncludeMainActivity;

    @NonNull
    public final FrameLayout prayerTimeItemIncludeMainActivity2;

    /**
     * A CircularProgressBar from the com.mikhaellopez library, not the platform ProgressBar, so
     * its API for setting progress comes from that library.
     */
    @NonNull
    public final CircularProgressBar progressBar;

    @NonNull
    public final TextView remainingPrayerTextViewMainActivity;

    @NonNull
    public final LinearLayout timeNowLinearLayoutMainActivity;

    /**
     * Typed as AppCompatTextView rather than TextView. Because findChildViewById is generic, the
     * result is cast on assignment in bind, so a plain TextView under this id would fail there
     * with ClassCastException.
     */
    @NonNull
    public final AppCompatTextView timeNowTextViewMainActivity;

    @NonNull
    public final TextView timeNowTypeTextViewMainActivity;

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

    private ContentMainNewGreenBinding(@NonNull ConstraintLayout rootView,
            @Nullable LinearLayout DateNowTextViewMainActivity,
            @NonNull ImageView alrabeeaTimesImageViewMainActivity,
            @NonNull LinearLayout announcementIncludeMainActivity,
            @NonNull ImageView backgroundImageViewMainActivity,
            @NonNull ImageView containerImageViewMainActivity1,
            @Nullable TextView dateNow1TextViewMainActivity,
            @NonNull TextView dateNowTextViewMainActivity, @NonNull TextView datehm,
            @Nullable TextView datehy, @NonNull TextView datem, @NonNull TextView datey,
            @NonNull GifImageView gifSilent, @Nullable LinearLayout image,
            @NonNull ImageView imageView5, @NonNull ImageView ivAthkar, @NonNull ImageView ivIcon,
            @NonNull LinearLayout layoutAthkar, @Nullable LinearLayout layoutDate,
            @NonNull ConstraintLayout layoutProgressRemaining,
            @NonNull LinearLayout layoutTimeAthkar, @Nullable LinearLayout layoutTop,
            @Nullable View line, @NonNull TextView movingMessageTextViewMainActivity,
            @NonNull FrameLayout prayerTimeItemIncludeMainActivity,
            @NonNull FrameLayout prayerTimeItemIncludeMainActivity2,
            @NonNull CircularProgressBar progressBar,
            @NonNull TextView remainingPrayerTextViewMainActivity,
            @NonNull LinearLayout timeNowLinearLayoutMainActivity,
            @NonNull AppCompatTextView timeNowTextViewMainActivity,
            @NonNull TextView timeNowTypeTextViewMainActivity, @NonNull TextView tvAthkarTime,
            @NonNull TextView tvDescription, @NonNull TextView tvMessage,
            @NonNull TextView tvRemainingNumber, @NonNull TextView tvRemainingOnIkama,
            @NonNull TextView tvRemainingText) {
        this.rootView = rootView;
        this.DateNowTextViewMainActivity = DateNowTextViewMainActivity;
        this.alrabeeaTimesImageViewMainActivity = alrabeeaTimesImageViewMainActivity;
        this.announcementIncludeMainActivity = announcementIncludeMainActivity;
        this.backgroundImageViewMainActivity = backgroundImageViewMainActivity;
        this.containerImageViewMainActivity1 = containerImageViewMainActivity1;
        this.dateNow1TextViewMainActivity = dateNow1TextViewMainActivity;
        this.dateNowTextViewMainActivity = dateNowTextViewMainActivity;
        this.datehm = datehm;
        this.datehy = datehy;
        this.datem = datem;
        this.datey = datey;
        this.gifSilent = gifSilent;
        this.image = image;
        this.imageView5 = imageView5;
        this.ivAthkar = ivAthkar;
        this.ivIcon = ivIcon;
        this.layoutAthkar = layoutAthkar;
        this.layoutDate = layoutDate;
        this.layoutProgressRemaining = layoutProgressRemaining;
        this.layoutTimeAthkar = layoutTimeAthkar;
        this.layoutTop = layoutTop;
        this.line = line;
        this.movingMessageTextViewMainActivity = movingMessageTextViewMainActivity;
        this.prayerTimeItemIncludeMainActivity = prayerTimeItemIncludeMainActivity;
        this.prayerTimeItemIncludeMainActivity2 = prayerTimeItemIncludeMainActivity2;
        this.progressBar = progressBar;
        this.remainingPrayerTextViewMainActivity = remainingPrayerTextViewMainActivity;
        this.timeNowLinearLayoutMainActivity = timeNowLinearLayoutMainActivity;
        this.timeNowTextViewMainActivity = timeNowTextViewMainActivity;
        this.timeNowTypeTextViewMainActivity = timeNowTypeTextViewMainActivity;
        this.tvAthkarTime = tvAthkarTime;
        this.tvDescription = tvDescription;
        this.tvMessage = tvMessage;
        this.tvRemainingNumber = tvRemainingNumber;
        this.tvRemainingOnIkama = tvRemainingOnIkama;
        this.tvRemainingText = tvRemainingText;
    }

    /**
     * Implements ViewBinding; it returns the stored root unchanged and does no lookup.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so LayoutInflater ignores the root element's layout_
     * attributes. The caller must supply layout params when adding the returned root to a
     * container.
     */
    @NonNull
    public static ContentMainNewGreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentMainNewGreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the call returns the layout's own root
        // rather than the parent. That root is what bind needs, and it is then added by hand. When
        // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.content_main_new_green, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree, whether inflated here or already present, for example from an
     * activity's content view. The tree is expected to match content_main_new_green.
     */
    @NonNull
    public static ContentMainNewGreenBinding bind(@NonNull View rootView) {
        // Always holds the id of the most recent lookup, so after a break it names the view that
        // was missing.
        int id;
        // A labeled block: every failed required check breaks out of it, skipping the return and
        // falling through to the throw. Only a run in which every required view is found reaches
        // the constructor.
        missingId: {
            // Optional in some layout variants.
            id = R.id.DateNow_TextView_MainActivity;
            LinearLayout DateNowTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);

            id = R.id.alrabeeaTimes_ImageView_MainActivity;
            ImageView alrabeeaTimesImageViewMainActivity = ViewBindings.findChildViewById(rootView, id);
            // The required checks run in field order, so when several views are absent the
            // exception names only the first missing one in this order, for example
            // alrabeeaTimes_ImageView_MainActivity ahead of any later id.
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

            id = R.id.dateNow1_TextView_MainActivity;
            // No null check follows, so a missing view leaves this local null, and the same null
            // reaches the @Nullable field.
            TextView dateNow1TextViewMainActivity = ViewBindings.findChildViewById(rootView, id);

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
            // Optional, like dateNow1 above, so a missing view does not stop bind.
            TextView datehy = ViewBindings.findChildViewById(rootView, id);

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

            id = R.id.image;
            // Optional; lookup continues with imageView5 whether or not this view is found.
            LinearLayout image = ViewBindings.findChildViewById(rootView, id);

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

            id = R.id.layout_date;
            // Optional; null is kept for layoutDate without breaking out of the block.
            LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);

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

            id = R.id.layout_top;
            // Optional, as is line below; neither result is checked before the constructor call.
            LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);

            id = R.id.line;
            // Declared as plain View, so any view type under this id is accepted without a cast
            // failure.
            View line = ViewBindings.findChildViewById(rootView, id);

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

            // The cast of rootView happens only here, after all lookups. A root that is not a
            // ConstraintLayout throws ClassCastException instead of the missing-id
            // NullPointerException.
            return new ContentMainNewGreenBinding((ConstraintLayout) rootView, DateNowTextViewMainActivity,
                    alrabeeaTimesImageViewMainActivity, announcementIncludeMainActivity,
                    backgroundImageViewMainActivity, containerImageViewMainActivity1,
                    dateNow1TextViewMainActivity, dateNowTextViewMainActivity, datehm, datehy, datem,
                    datey, gifSilent, image, imageView5, ivAthkar, ivIcon, layoutAthkar, layoutDate,
                    layoutProgressRemaining, layoutTimeAthkar, layoutTop, line,
                    movingMessageTextViewMainActivity, prayerTimeItemIncludeMainActivity,
                    prayerTimeItemIncludeMainActivity2, progressBar,
                    remainingPrayerTextViewMainActivity, timeNowLinearLayoutMainActivity,
                    timeNowTextViewMainActivity, timeNowTypeTextViewMainActivity, tvAthkarTime,
                    tvDescription, tvMessage, tvRemainingNumber, tvRemainingOnIkama, tvRemainingText);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, which makes the message readable. An id that is not a known
        // resource would instead raise Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException rather than returning null, so callers get either a fully
        // bound instance or an exception that names the absent required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
