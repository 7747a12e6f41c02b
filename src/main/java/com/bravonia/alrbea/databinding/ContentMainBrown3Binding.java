/*
 * Holds typed references to the views of the content_main_brown_3 layout, so callers can reach
 * each one without their own id lookups. The two inflate methods build the view tree from that
 * layout and pass it to bind. bind looks up each required id under the root, stops at the first
 * one that is absent and throws a NullPointerException naming it. Only bind calls the private
 * constructor, so every instance it returns has all its non-null fields filled; the one nullable
 * view, line, may stay null. The root must be a ConstraintLayout, and no reference changes after
 * construction.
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
 * Besides the getRoot method required by ViewBinding, the class holds one public final reference
 * per looked-up view, fixed when the binding is built.
 */
public final class ContentMainBrown3Binding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, so that method can return the ConstraintLayout
     * type rather than a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView alrabeeaTimesImageViewMainActivity;

    @NonNull
    public final LinearLayout announcementIncludeMainActivity;

    @NonNull
    public final LinearLayout athkarContainer;

    @NonNull
    public final ImageView backgroundImageViewMainActivity;

    @NonNull
    public final LinearLayout container;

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
    public final TextView dayText;

    @NonNull
    public final ImageView dayimage;

    /**
     * GifImageView is a view class from the gif drawable library; a layout that puts another view
     * class at this id makes bind fail with a ClassCastException rather than the missing-view
     * error.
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
     * The only field allowed to be null; bind stores whatever the lookup returned, null included,
     * so callers must check it before use.
     */
    @Nullable
    public final View line;

    @NonNull
    public final LinearLayout m;

    @NonNull
    public final TextView movingMessageTextViewMainActivity;

    @NonNull
    public final ConstraintLayout prayerTimeItemIncludeMainActivity;

    /**
     * Backed by the id prayerTimeItem_include_MainActivity_ with a trailing underscore, not by an
     * id ending in 1; remainingPrayer_TextView_MainActivity_ maps the same way to the field with
     * suffix 1.
     */
    @NonNull
    public final FrameLayout prayerTimeItemIncludeMainActivity1;

    @NonNull
    public final FrameLayout prayerTimeItemIncludeMainActivity2;

    /**
     * The lookup result is cast to CircularProgressBar like the others, so the layout must place
     * that class, or a subclass of it, at this id.
     */
    @NonNull
    public final CircularProgressBar progressBar;

    @NonNull
    public final LinearLayout remainContainer;

    @NonNull
    public final TextView remainingPrayerTextViewMainActivity;

    @NonNull
    public final TextView remainingPrayerTextViewMainActivity1;

    /**
     * Typed as AppCompatTextView rather than TextView, so the view at this id must be of that
     * class or a subclass of it.
     */
    @NonNull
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
     * Private so that instances come only from bind, which has already null-checked every argument
     * except line; the constructor copies the references without further checks.
     */
    private ContentMainBrown3Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView alrabeeaTimesImageViewMainActivity,
            @NonNull LinearLayout announcementIncludeMainActivity,
            @NonNull LinearLayout athkarContainer, @NonNull ImageView backgroundImageViewMainActivity,
            @NonNull LinearLayout container, @NonNull ImageView containerImageViewMainActivity1,
            @NonNull TextView dateNow1TextViewMainActivity,
            @NonNull TextView dateNowTextViewMainActivity, @NonNull TextView datehm,
            @NonNull TextView datehy, @NonNull TextView datem, @NonNull TextView datey,
            @NonNull TextView dayText, @NonNull ImageView dayimage,
            @NonNull GifImageView gifSilent, @NonNull ImageView gregorianMonthImage,
            @NonNull ImageView hijriMonthImage, @NonNull ImageView imageView5,
            @NonNull ImageView ivAthkar, @NonNull ImageView ivIcon,
            @NonNull LinearLayout layoutAthkar,
            @NonNull ConstraintLayout layoutProgressRemaining,
            @NonNull LinearLayout layoutTimeAthkar, @Nullable View line, @NonNull LinearLayout m,
            @NonNull TextView movingMessageTextViewMainActivity,
            @NonNull ConstraintLayout prayerTimeItemIncludeMainActivity,
            @NonNull FrameLayout prayerTimeItemIncludeMainActivity1,
            @NonNull FrameLayout prayerTimeItemIncludeMainActivity2,
            @NonNull CircularProgressBar progressBar, @NonNull LinearLayout remainContainer,
            @NonNull TextView remainingPrayerTextViewMainActivity,
            @NonNull TextView remainingPrayerTextViewMainActivity1,
            @NonNull AppCompatTextView timeNowTextViewMainActivity, @NonNull TextView tvAthkarTime,
            @NonNull TextView tvDescription, @NonNull TextView tvMessage,
            @NonNull TextView tvRemainingNumber, @NonNull TextView tvRemainingOnIkama,
            @NonNull TextView tvRemainingText) {
        this.rootView = rootView;
        this.alrabeeaTimesImageViewMainActivity = alrabeeaTimesImageViewMainActivity;
        this.announcementIncludeMainActivity = announcementIncludeMainActivity;
        this.athkarContainer = athkarContainer;
        this.backgroundImageViewMainActivity = backgroundImageViewMainActivity;
        this.container = container;
        this.containerImageViewMainActivity1 = containerImageViewMainActivity1;
        this.dateNow1TextViewMainActivity = dateNow1TextViewMainActivity;
        this.dateNowTextViewMainActivity = dateNowTextViewMainActivity;
        this.datehm = datehm;
        this.datehy = datehy;
        this.datem = datem;
        this.datey = datey;
        this.dayText = dayText;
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
        this.prayerTimeItemIncludeMainActivity1 = prayerTimeItemIncludeMainActivity1;
        this.prayerTimeItemIncludeMainActivity2 = prayerTimeItemIncludeMainActivity2;
        this.progressBar = progressBar;
        this.remainContainer = remainContainer;
        this.remainingPrayerTextViewMainActivity = remainingPrayerTextViewMainActivity;
        this.remainingPrayerTextViewMainActivity1 = remainingPrayerTextViewMainActivity1;
        this.timeNowTextViewMainActivity = timeNowTextViewMainActivity;
        this.tvAthkarTime = tvAthkarTime;
        this.tvDescription = tvDescription;
        this.tvMessage = tvMessage;
        this.tvRemainingNumber = tvRemainingNumber;
        this.tvRemainingOnIkama = tvRemainingOnIkama;
        this.tvRemainingText = tvRemainingText;
    }

    /**
     * Returns the same ConstraintLayout that was passed to bind, which is also the view that
     * inflate adds to the parent when asked.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a parent
     * and the caller must add it to a hierarchy.
     */
    @NonNull
    public static ContentMainBrown3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the code calls parent.addView
     * on it directly; passing true with null throws a NullPointerException.
     */
    @NonNull
    public static ContentMainBrown3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when the caller asks for attachment, because with true
        // LayoutInflater returns the parent rather than the inflated layout, and bind needs the
        // layout root. Passing parent still lets the inflater build layout params from it.
        View root = inflater.inflate(R.layout.content_main_brown_3, parent, false);
        if (attachToParent) {
            // Adding the root afterwards gives the same hierarchy as inflating with attachToRoot
            // true, while root still refers to the layout's own top view.
            parent.addView(root);
        }
        // bind runs after attachment, so if a required view is missing, the root has already been
        // added to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Accepts any View but casts it to ConstraintLayout only after all required lookups succeed.
     * For example, a root whose children lack datehm throws NullPointerException at that lookup,
     * before the cast is reached; a complete tree under a root of another type throws
     * ClassCastException instead.
     */
    @NonNull
    public static ContentMainBrown3Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported after the block.
        int id;
        // The labeled block lets each failed lookup jump straight to the error code below with a
        // single break. The block's last statement returns, so control reaches the code after the
        // block only through a break.
        missingId: {
            // Lookups run in a fixed order and the first absent id wins, so when several views are
            // missing, only the earliest one in this sequence is named in the message.
            id = R.id.alrabeeaTimes_ImageView_MainActivity;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment; a view with the right id but the wrong class raises ClassCastException
            // here, not the missing-view error.
            ImageView alrabeeaTimesImageViewMainActivity = ViewBindings.findChildViewById(rootView, id);
            if (alrabeeaTimesImageViewMainActivity == null) {
                break missingId;
            }

            id = R.id.announcement_include_MainActivity;
            LinearLayout announcementIncludeMainActivity = ViewBindings.findChildViewById(rootView, id);
            if (announcementIncludeMainActivity == null) {
                break missingId;
            }

            id = R.id.athkar_container;
            LinearLayout athkarContainer = ViewBindings.findChildViewById(rootView, id);
            if (athkarContainer == null) {
                break missingId;
            }

            id = R.id.background_ImageView_MainActivity;
            ImageView backgroundImageViewMainActivity = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImageViewMainActivity == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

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

            id = R.id.day_text;
            TextView dayText = ViewBindings.findChildViewById(rootView, id);
            if (dayText == null) {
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

            // Optional view: may be absent in some layout variants.
            id = R.id.line;
            // id is still overwritten here, but no break follows, so a missing line never reaches
            // the error path; the next lookup resets id before any later break can use it.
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
            ConstraintLayout prayerTimeItemIncludeMainActivity = ViewBindings.findChildViewById(rootView, id);
            if (prayerTimeItemIncludeMainActivity == null) {
                break missingId;
            }

            // This id differs from the one looked up just above by its trailing underscore; the
            // two name different views, one a ConstraintLayout and one a FrameLayout.
            id = R.id.prayerTimeItem_include_MainActivity_;
            FrameLayout prayerTimeItemIncludeMainActivity1 = ViewBindings.findChildViewById(rootView, id);
            if (prayerTimeItemIncludeMainActivity1 == null) {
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

            id = R.id.remain_container;
            LinearLayout remainContainer = ViewBindings.findChildViewById(rootView, id);
            if (remainContainer == null) {
                break missingId;
            }

            id = R.id.remainingPrayer_TextView_MainActivity;
            TextView remainingPrayerTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
            if (remainingPrayerTextViewMainActivity == null) {
                break missingId;
            }

            // Uses the same trailing-underscore pattern: this id feeds
            // remainingPrayerTextViewMainActivity1, a separate view from the one bound just before
            // it.
            id = R.id.remainingPrayer_TextView_MainActivity_;
            TextView remainingPrayerTextViewMainActivity1 = ViewBindings.findChildViewById(rootView, id);
            if (remainingPrayerTextViewMainActivity1 == null) {
                break missingId;
            }

            id = R.id.timeNow_TextView_MainActivity;
            AppCompatTextView timeNowTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
            if (timeNowTextViewMainActivity == null) {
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

            // Reached only when every required lookup returned non-null; the cast of the root
            // happens here, and line is passed through as found, possibly null.
            return new ContentMainBrown3Binding((ConstraintLayout) rootView, alrabeeaTimesImageViewMainActivity,
                    announcementIncludeMainActivity, athkarContainer, backgroundImageViewMainActivity, container,
                    containerImageViewMainActivity1, dateNow1TextViewMainActivity, dateNowTextViewMainActivity,
                    datehm, datehy, datem, datey, dayText, dayimage, gifSilent, gregorianMonthImage,
                    hijriMonthImage, imageView5, ivAthkar, ivIcon, layoutAthkar, layoutProgressRemaining,
                    layoutTimeAthkar, line, m, movingMessageTextViewMainActivity, prayerTimeItemIncludeMainActivity,
                    prayerTimeItemIncludeMainActivity1, prayerTimeItemIncludeMainActivity2, progressBar, remainContainer,
                    remainingPrayerTextViewMainActivity, remainingPrayerTextViewMainActivity1,
                    timeNowTextViewMainActivity, tvAthkarTime, tvDescription, tvMessage, tvRemainingNumber,
                    tvRemainingOnIkama, tvRemainingText);
        }
        // id still holds the value set just before the failing break, so getResourceName turns
        // that integer into the full package:type/entry name for the message; an id unknown to
        // these resources would raise Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException signals an absent required view; for example, if tv_message is
        // missing, the message ends with that id's resource name and no binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
