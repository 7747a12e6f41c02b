/*
 * Binds the views of the content_main_dark_green layout to typed fields, so callers reach each
 * view without looking it up again. Callers get an instance from inflate, which inflates the
 * layout and passes its root to bind, or they call bind directly on a root they already hold. bind
 * looks up each id under that root and throws a NullPointerException naming the first required id
 * it cannot find. Otherwise it passes every view to the private constructor, which only stores
 * them. The instance holds view references and no other state, and getRoot returns the
 * ConstraintLayout the lookups ran against.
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
 * Every field is final and set once in the constructor, so a binding reflects the view tree as it
 * was at bind time; if views are later removed or replaced, the fields still point to the old
 * objects.
 */
public final class ContentMainDarkGreenBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the view it receives to ConstraintLayout, so a layout
     * whose top element is another type fails with ClassCastException at that cast, after all
     * lookups have succeeded.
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
     * Nullable because bind stores whatever the lookup for R.id.container returns; callers must
     * test for null before use.
     */
    @Nullable
    public final ConstraintLayout container;

    @NonNull
    public final ImageView containerImageViewMainActivity1;

    @NonNull
    public final TextView dateNowTextViewMainActivity;

    /**
     * Typed as GifImageView, so the element with id gif_silent must be that class or a subclass
     * for bind to succeed.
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

    @Nullable
    public final View line;

    @Nullable
    public final LinearLayout linear;

    /**
     * Filled from the constructor's contentLayout parameter, which bind finds under R.id.m; keep
     * both names in mind when renaming either side.
     */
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

    @Nullable
    public final TextView remainingPrayerTextViewMainActivity;

    @NonNull
    public final LinearLayout timeNowLinearLayoutMainActivity;

    /**
     * Declared as AppCompatTextView rather than TextView, so the element with this id must be an
     * AppCompatTextView or subclass when bind runs.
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

    /**
     * Only stores references, in the same parameter order bind uses when calling it. With 32
     * parameters, many of the same type, swapping two of one type still compiles but binds those
     * fields to the wrong views.
     */
    private ContentMainDarkGreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView alrabeeaTimesImageViewMainActivity,
            @NonNull LinearLayout announcementIncludeMainActivity,
            @NonNull ImageView backgroundImageViewMainActivity, @Nullable ConstraintLayout container,
            @NonNull ImageView containerImageViewMainActivity1,
            @NonNull TextView dateNowTextViewMainActivity, @NonNull GifImageView gifSilent,
            @NonNull ImageView imageView5, @NonNull ImageView ivAthkar, @NonNull ImageView ivIcon,
            @NonNull LinearLayout layoutAthkar,
            @NonNull ConstraintLayout layoutProgressRemaining,
            @NonNull LinearLayout layoutTimeAthkar, @Nullable View line,
            @Nullable LinearLayout linear, @Nullable LinearLayout contentLayout,
            @NonNull TextView movingMessageTextViewMainActivity,
            @NonNull FrameLayout prayerTimeItemIncludeMainActivity,
            @NonNull FrameLayout prayerTimeItemIncludeMainActivity2,
            @NonNull CircularProgressBar progressBar,
            @Nullable TextView remainingPrayerTextViewMainActivity,
            @NonNull LinearLayout timeNowLinearLayoutMainActivity,
            @NonNull AppCompatTextView timeNowTextViewMainActivity,
            @NonNull TextView timeNowTypeTextViewMainActivity, @NonNull TextView timeSeconds,
            @NonNull TextView tvAthkarTime, @NonNull TextView tvDescription,
            @NonNull TextView tvMessage, @NonNull TextView tvRemainingNumber,
            @NonNull TextView tvRemainingOnIkama, @NonNull TextView tvRemainingText) {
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
        this.linear = linear;
        // The only assignment whose field name differs from its parameter name.
        this.m = contentLayout;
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
     * Satisfies ViewBinding by returning the same ConstraintLayout instance that bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent. Without a parent, LayoutInflater builds no LayoutParams for
     * the root, so the root's own layout_width and layout_height attributes take no effect until
     * it is added to a container.
     */
    @NonNull
    public static ContentMainDarkGreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, otherwise addView is
     * called on null and throws NullPointerException.
     */
    @NonNull
    public static ContentMainDarkGreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, because LayoutInflater returns the parent
        // instead of the new view when it attaches. Passing parent still lets the inflater build
        // LayoutParams for the root that suit the parent's type.
        View root = inflater.inflate(R.layout.content_main_dark_green, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root is attached, so a missing required id throws while the root is
        // already in the parent.
        return bind(root);
    }

    /**
     * Works on any root, whether from inflate or an existing view, and returns a new binding on
     * every call. Lookups run in field order and stop at the first required view that is missing.
     */
    @NonNull
    public static ContentMainDarkGreenBinding bind(@NonNull View rootView) {
        // Optional views (container, line, linear, m, remainingPrayer) are not checked for null.
        int id;
        // The labeled block lets each required miss jump straight to the error code after it with
        // break. Reaching the return means every required view was found, so the code after the
        // block runs only on failure.
        missingId: {
            // id is assigned before each lookup, so at a break it still holds the id that failed.
            // Optional lookups also overwrite id but never break, so they can never be the one
            // reported.
            id = R.id.alrabeeaTimes_ImageView_MainActivity;
            // findChildViewById returns null when no view under rootView carries the id. Its
            // generic return type is inferred from this variable, so a view of another class
            // throws ClassCastException here instead of counting as missing.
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
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);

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

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);

            id = R.id.linear;
            LinearLayout linear = ViewBindings.findChildViewById(rootView, id);

            id = R.id.m;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);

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

            // CircularProgressBar comes from an external library; the element with id progressBar
            // must be that class for the assignment to succeed.
            id = R.id.progressBar;
            CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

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

            // Each view found is handed over in the constructor's parameter order, with the five
            // optional ones possibly null.
            return new ContentMainDarkGreenBinding((ConstraintLayout) rootView,
                    alrabeeaTimesImageViewMainActivity, announcementIncludeMainActivity,
                    backgroundImageViewMainActivity, container, containerImageViewMainActivity1,
                    dateNowTextViewMainActivity, gifSilent, imageView5, ivAthkar, ivIcon,
                    layoutAthkar, layoutProgressRemaining, layoutTimeAthkar, line, linear,
                    contentLayout, movingMessageTextViewMainActivity,
                    prayerTimeItemIncludeMainActivity, prayerTimeItemIncludeMainActivity2,
                    progressBar, remainingPrayerTextViewMainActivity,
                    timeNowLinearLayoutMainActivity, timeNowTextViewMainActivity,
                    timeNowTypeTextViewMainActivity, timeSeconds, tvAthkarTime, tvDescription,
                    tvMessage, tvRemainingNumber, tvRemainingOnIkama, tvRemainingText);
        }
        // Example: if every lookup before gif_silent succeeds and that one returns null, id is
        // R.id.gif_silent here. getResourceName then gives the full name in package:type/entry
        // form, ending in id/gif_silent, and the message becomes that prefix followed by the name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partial binding, so every @NonNull field of any binding
        // bind returns refers to a real view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
