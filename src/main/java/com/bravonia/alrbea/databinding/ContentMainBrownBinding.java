/*
 * Binds the views of the content_main_brown layout so callers get typed references instead of
 * repeated ID lookups. Both inflate methods inflate that layout without letting the inflater
 * attach it, add it to the parent by hand if asked, then pass the root to bind. bind looks up each
 * view by ID and throws a NullPointerException naming the first required ID it cannot find.
 * Otherwise it builds the binding through the private constructor. Three views are optional and
 * stay null when the layout lacks them; every field is final and set once.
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
 * Instances come only from bind, directly or through inflate, because the constructor is private,
 * so every non-null field has been checked before the object exists.
 */
public final class ContentMainBrownBinding implements ViewBinding {
    /**
     * The root of the inflated layout; bind casts the view it is given to ConstraintLayout, so any
     * other root type fails there.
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
     * Nullable because bind never checks this lookup; callers must test for null before use.
     */
    @Nullable
    public final LinearLayout container;

    @NonNull
    public final ImageView containerImageViewMainActivity1;

    @NonNull
    public final TextView dateNowTextViewMainActivity;

    /**
     * Lookups go through a generic method, so if the layout puts a different view class under this
     * ID, the assignment in bind throws ClassCastException rather than returning null.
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

    /**
     * Like container, this may be null, so every use needs a null check.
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
     * Typed as the progress bar class rather than View, so its own API is available without a
     * cast; a layout with another class under this ID fails in bind.
     */
    @NonNull
    public final CircularProgressBar progressBar;

    /**
     * Third optional field; bind stores whatever the lookup returns, including null.
     */
    @Nullable
    public final TextView remainingPrayerTextViewMainActivity;

    @NonNull
    public final LinearLayout timeNowLinearLayoutMainActivity;

    /**
     * Declared as AppCompatTextView rather than TextView, so a layout that uses a plain TextView
     * for this ID fails the cast in bind.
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
     * The parameter order must match the call at the end of bind exactly. Many parameters share a
     * type, such as the TextViews, so swapping two of them still compiles but wires the wrong
     * views to the fields.
     */
    private ContentMainBrownBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ImageView alrabeeaTimesImageViewMainActivity,
                                    @NonNull LinearLayout announcementIncludeMainActivity,
                                    @NonNull ImageView backgroundImageViewMainActivity, @Nullable LinearLayout container,
                                    @NonNull ImageView containerImageViewMainActivity1,
                                    @NonNull TextView dateNowTextViewMainActivity, @NonNull GifImageView gifSilent,
                                    @NonNull ImageView imageView5, @NonNull ImageView ivAthkar,
                                    @NonNull ImageView ivIcon, @NonNull LinearLayout layoutAthkar,
                                    @NonNull ConstraintLayout layoutProgressRemaining,
                                    @NonNull LinearLayout layoutTimeAthkar, @Nullable View line, @NonNull LinearLayout m,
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
        // No checks here; nullness of the required views is established by bind before this runs.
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
        // Returns the same view that was passed to bind, so a caller can place it with
        // setContentView or add it to a container.
        return rootView;
    }

    @NonNull
    public static ContentMainBrownBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout parameters from, so the root's
        // own layout attributes take effect only once it is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentMainBrownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToParent is always false here even when the caller asks to attach. Passing true
        // would make inflate return the parent instead of the new root, and bind would then search
        // the wrong view. The parent is still used to build the root's layout parameters.
        View root = inflater.inflate(R.layout.content_main_brown, parent, false);
        // If attachToParent is true while parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            // Attaching happens after inflation and before bind, so the returned binding's root is
            // already in the parent's hierarchy.
            parent.addView(root);
        }
        // Any missing required view makes this throw, so a failed inflate never returns a partial
        // binding.
        return bind(root);
    }

    @NonNull
    public static ContentMainBrownBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so when a check breaks out, the error path below
        // reports exactly the ID that failed.
        int id;
        // Labeled block: each break skips the rest of the lookups and the return, and jumps to the
        // exception. The only way out on success is the return inside the block.
        missingId:
        {
            // Lookups run in a fixed order and stop at the first missing required view. For
            // example, if gif_silent is absent, id still holds R.id.gif_silent at the break, the
            // views after it are never searched, and the message names gif_silent.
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

            // Optional view: may be absent in some layout variants.
            id = R.id.container;
            // No null test follows, so a missing view here passes null into the constructor and
            // lookups continue.
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);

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

            // Optional view: may be absent in some layout variants.
            id = R.id.line;
            // The result is stored as a plain View with no type narrowing, so any view class under
            // this ID is accepted.
            View line = ViewBindings.findChildViewById(rootView, id);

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
            // The assignment narrows the generic result to the progress bar type; a mismatch
            // throws ClassCastException instead of taking the missing-ID path.
            CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Optional view: may be absent in some layout variants.
            id = R.id.remainingPrayer_TextView_MainActivity;
            // Skipping the check lets bind succeed on layout variants without this view; the field
            // then holds null.
            TextView remainingPrayerTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);

            id = R.id.timeNow_LinearLayout_MainActivity;
            LinearLayout timeNowLinearLayoutMainActivity = ViewBindings.findChildViewById(rootView, id);
            if (timeNowLinearLayoutMainActivity == null) {
                break missingId;
            }

            id = R.id.timeNow_TextView_MainActivity;
            // Narrowing to AppCompatTextView happens here, so a plain TextView under this ID
            // throws ClassCastException.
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

            // Reached only when every required lookup returned non-null. The cast of rootView to
            // ConstraintLayout happens only now, so a root of another class fails after all
            // lookups have passed. Arguments follow the constructor's order.
            return new ContentMainBrownBinding((ConstraintLayout) rootView, alrabeeaTimesImageViewMainActivity,
                    announcementIncludeMainActivity, backgroundImageViewMainActivity, container,
                    containerImageViewMainActivity1, dateNowTextViewMainActivity, gifSilent, imageView5, ivAthkar,
                    ivIcon, layoutAthkar, layoutProgressRemaining, layoutTimeAthkar, line, m,
                    movingMessageTextViewMainActivity, prayerTimeItemIncludeMainActivity,
                    prayerTimeItemIncludeMainActivity2, progressBar, remainingPrayerTextViewMainActivity,
                    timeNowLinearLayoutMainActivity, timeNowTextViewMainActivity, timeNowTypeTextViewMainActivity,
                    timeSeconds, tvAthkarTime, tvDescription, tvMessage, tvRemainingNumber, tvRemainingOnIkama,
                    tvRemainingText);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, giving a readable
        // message. The ID always comes from the generated R class, so the name lookup has a known
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing required views are reported as a NullPointerException rather than a checked
        // exception, so callers are not forced to catch it and a mismatched layout fails as soon
        // as it is bound.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
