/*
 * Binds the views of the layout content_main_custom_1 to typed fields so callers can reach them
 * without their own id lookups. inflate builds the view tree from the layout resource and hands
 * its root to bind. bind looks up every child by id, stops on the first required view that is
 * absent, and otherwise passes all the references to the private constructor. The fields are final
 * and set once, so a binding only reflects the tree it was built from. getRoot gives back the root
 * view, for example to pass to setContentView or to add to another container.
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
 * Holds one reference per looked-up view. Fields marked NonNull are guaranteed present because
 * bind refuses to build an instance without them. Fields marked Nullable are stored exactly as the
 * lookup returned them, so callers must check them for null before use.
 */
public final class ContentMainCustom1Binding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to ConstraintLayout. It is kept private and
     * exposed only through getRoot.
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
     * Typed as plain View, so callers that need a concrete widget type must cast it themselves.
     */
    @NonNull
    public final View container;

    @NonNull
    public final ImageView containerImageViewMainActivity1;

    /**
     * First of the Nullable views. bind never checks this one, so it is null whenever the inflated
     * tree has no view with this id.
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
     * An image view from the pl.droidsonroids.gif library, so it can show animated GIF content as
     * well as normal drawables.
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

    @NonNull
    public final LinearLayout m;

    @NonNull
    public final TextView movingMessageTextViewMainActivity;

    @NonNull
    public final FrameLayout prayerTimeItemIncludeMainActivity;

    @NonNull
    public final FrameLayout prayerTimeItemIncludeMainActivity2;

    /**
     * A widget from the com.mikhaellopez circularprogressbar library rather than a platform
     * progress bar, so its API comes from that library.
     */
    @NonNull
    public final CircularProgressBar progressBar;

    /**
     * Like the other Nullable fields, this may be null if the id is absent from the tree.
     */
    @Nullable
    public final TextView remainingPrayerTextViewMainActivity;

    /**
     * Declared as AppCompatTextView, not TextView, so the lookup result is typed to that subclass.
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

    /**
     * Private, so bind is the only way to create an instance. The parameters follow the same order
     * as the field declarations, and the call in bind must pass its locals in exactly this order,
     * or views of the same type would be silently swapped.
     */
    private ContentMainCustom1Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView alrabeeaTimesImageViewMainActivity,
            @NonNull LinearLayout announcementIncludeMainActivity,
            @NonNull ImageView backgroundImageViewMainActivity, @NonNull View container,
            @NonNull ImageView containerImageViewMainActivity1,
            @Nullable TextView dateNow1TextViewMainActivity, @Nullable TextView datem,
            @Nullable TextView datey, @Nullable TextView dayText, @Nullable ImageView dayimage,
            @NonNull GifImageView gifSilent, @Nullable LinearLayout gregorianMonthContainer,
            @Nullable ImageView gregorianMonthImage, @Nullable ImageView imageView5,
            @NonNull ImageView ivAthkar, @NonNull ImageView ivIcon,
            @NonNull LinearLayout layoutAthkar, @NonNull ConstraintLayout layoutProgressRemaining,
            @NonNull LinearLayout layoutTimeAthkar, @NonNull LinearLayout m,
            @NonNull TextView movingMessageTextViewMainActivity,
            @NonNull FrameLayout prayerTimeItemIncludeMainActivity,
            @NonNull FrameLayout prayerTimeItemIncludeMainActivity2,
            @NonNull CircularProgressBar progressBar,
            @Nullable TextView remainingPrayerTextViewMainActivity,
            @Nullable AppCompatTextView timeNowTextViewMainActivity, @NonNull TextView tvAthkarTime,
            @NonNull TextView tvDescription, @NonNull TextView tvMessage,
            @NonNull TextView tvRemainingNumber, @NonNull TextView tvRemainingOnIkama,
            @NonNull TextView tvRemainingText) {
        // Plain assignments with no checks of their own; the non-null guarantee for required views
        // comes entirely from bind.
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

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same instance on every call; no new view is created here.
        return rootView;
    }

    @NonNull
    public static ContentMainCustom1Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the returned root is detached and the caller must
        // add it to a window or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentMainCustom1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The parent is still passed so the inflater
        // can size the root with layout params suited to that parent, and attaching is then done
        // by hand below.
        View root = inflater.inflate(R.layout.content_main_custom_1, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true. A null parent with attachToParent true throws
            // a NullPointerException here, so a non-null parent is a precondition of that
            // combination.
            parent.addView(root);
        }
        // Lookup and validation are shared with callers that already own an inflated view and call
        // bind directly.
        return bind(root);
    }

    /**
     * Searches rootView's subtree with ViewBindings.findChildViewById for each id, in declaration
     * order. rootView must itself be a ConstraintLayout, or the cast at construction throws
     * ClassCastException after all lookups succeed.
     */
    @NonNull
    public static ContentMainCustom1Binding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block with its id left in "id".
        int id;
        // Only the first missing required view is reported. For example, if both iv_icon and
        // tv_message are absent, the break at iv_icon leaves id holding R.id.iv_icon, and
        // tv_message is never looked up.
        missingId: {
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

            // Optional lookup with no null check. id is still updated, but a later assignment
            // overwrites it before any break can use it, so an absent optional view never ends up
            // in the error message.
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

            id = R.id.gif_silent;
            GifImageView gifSilent = ViewBindings.findChildViewById(rootView, id);
            // Required view. If gif_silent is absent, control leaves the block with id equal to
            // R.id.gif_silent, and the exception message names that resource.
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

            // Both this view and the next one are optional, so either may be null in the
            // constructed binding.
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

            id = R.id.tv_remaining_text;
            TextView tvRemainingText = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainingText == null) {
                break missingId;
            }

            // Reached only when every required lookup returned non-null. Optional views are passed
            // along as they are, including nulls.
            return new ContentMainCustom1Binding((ConstraintLayout) rootView,
                    alrabeeaTimesImageViewMainActivity, announcementIncludeMainActivity,
                    backgroundImageViewMainActivity, container, containerImageViewMainActivity1,
                    dateNow1TextViewMainActivity, datem, datey, dayText, dayimage, gifSilent,
                    gregorianMonthContainer, gregorianMonthImage, imageView5, ivAthkar, ivIcon,
                    layoutAthkar, layoutProgressRemaining, layoutTimeAthkar, m,
                    movingMessageTextViewMainActivity, prayerTimeItemIncludeMainActivity,
                    prayerTimeItemIncludeMainActivity2, progressBar,
                    remainingPrayerTextViewMainActivity, timeNowTextViewMainActivity, tvAthkarTime,
                    tvDescription, tvMessage, tvRemainingNumber, tvRemainingOnIkama, tvRemainingText);
        }
        // Converts the numeric id left from the failed lookup into its full resource name, in the
        // package:type/entry form, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing required views are reported by throwing rather than by returning null, so every
        // caller of bind or inflate either gets a complete binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
