/*
 * Binds the widgets of the content_main_green layout to typed fields so callers reach each one
 * without their own findViewById calls. Both inflate overloads inflate that layout and hand the
 * result to bind, and bind can also be called directly on a tree inflated elsewhere. bind looks up
 * every id under the root, accepts a missing view only for the fields marked @Nullable, and
 * otherwise throws a NullPointerException naming the first required id it could not find. All
 * fields are final and set once in the private constructor, so a binding stays tied to the single
 * view tree it was built from.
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

public final class ContentMainGreenBinding implements ViewBinding {
    /**
     * The layout's top-level view, held as a ConstraintLayout because bind casts its argument to
     * that type; getRoot hands it out.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from the id DateNow_TextView_MainActivity, which differs only in letter case from the
     * id behind dateNowTextViewMainActivity. These are two separate resources of different view
     * types, so a maintainer editing either must not confuse them.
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
     * May be null, since bind builds the binding whether or not the layout in use contains this
     * id, so check before use.
     */
    @Nullable
    public final LinearLayout container;

    @NonNull
    public final ImageView containerImageViewMainActivity1;

    @Nullable
    public final LinearLayout dateLayout;

    /**
     * Nullable like container: bind never rejects its absence.
     */
    @Nullable
    public final TextView dateNow1TextViewMainActivity;

    /**
     * Required TextView bound from dateNow_TextView_MainActivity; bind throws if it is absent, so
     * it is never null here.
     */
    @NonNull
    public final TextView dateNowTextViewMainActivity;

    @NonNull
    public final TextView datehm;

    @NonNull
    public final TextView datehy;

    /**
     * Optional: bind leaves this null when the inflated tree lacks the id.
     */
    @Nullable
    public final TextView datem;

    @Nullable
    public final TextView datey;

    /**
     * A GifImageView from the android-gif-drawable library; the layout must declare that class
     * under this id or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final GifImageView gifSilent;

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
     * Typed as plain View because bind asks for no subclass, and it is one of the optional
     * lookups, so it can be null.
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
     * A CircularProgressBar from a third-party library; like every required field, bind has
     * checked it is present before construction.
     */
    @NonNull
    public final CircularProgressBar progressBar;

    @NonNull
    public final TextView remainingPrayerTextViewMainActivity;

    @NonNull
    public final LinearLayout timeNowLinearLayoutMainActivity;

    /**
     * Declared as AppCompatTextView rather than TextView, so the view under this id must be that
     * class or a subclass of it, or bind fails with a ClassCastException before its null check is
     * reached.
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
     * Only bind calls this, passing every view as a positional argument. Many parameters share the
     * type TextView or LinearLayout, so swapping two of them in the call at the end of bind would
     * still compile but would bind the wrong widgets.
     */
    private ContentMainGreenBinding(@NonNull ConstraintLayout rootView,
            @Nullable LinearLayout DateNowTextViewMainActivity,
            @NonNull ImageView alrabeeaTimesImageViewMainActivity,
            @NonNull LinearLayout announcementIncludeMainActivity,
            @NonNull ImageView backgroundImageViewMainActivity, @Nullable LinearLayout container,
            @NonNull ImageView containerImageViewMainActivity1,
            @Nullable LinearLayout dateLayout,
            @Nullable TextView dateNow1TextViewMainActivity,
            @NonNull TextView dateNowTextViewMainActivity, @NonNull TextView datehm,
            @NonNull TextView datehy, @Nullable TextView datem, @Nullable TextView datey,
            @NonNull GifImageView gifSilent, @NonNull ImageView ivAthkar, @NonNull ImageView ivIcon,
            @NonNull LinearLayout layoutAthkar,
            @NonNull ConstraintLayout layoutProgressRemaining,
            @NonNull LinearLayout layoutTimeAthkar, @Nullable View line,
            @NonNull LinearLayout m, @NonNull TextView movingMessageTextViewMainActivity,
            @NonNull FrameLayout prayerTimeItemIncludeMainActivity,
            @NonNull FrameLayout prayerTimeItemIncludeMainActivity2,
            @NonNull CircularProgressBar progressBar,
            @NonNull TextView remainingPrayerTextViewMainActivity,
            @NonNull LinearLayout timeNowLinearLayoutMainActivity,
            @NonNull AppCompatTextView timeNowTextViewMainActivity,
            @NonNull TextView timeNowTypeTextViewMainActivity, @NonNull TextView timeSeconds,
            @NonNull TextView tvAthkarTime, @NonNull TextView tvDescription,
            @NonNull TextView tvMessage, @NonNull TextView tvRemainingNumber,
            @NonNull TextView tvRemainingOnIkama, @NonNull TextView tvRemainingText) {
        // Plain assignments with no checks of their own; the @NonNull guarantees rest entirely on
        // the null checks done in bind beforehand.
        this.rootView = rootView;
        this.DateNowTextViewMainActivity = DateNowTextViewMainActivity;
        this.alrabeeaTimesImageViewMainActivity = alrabeeaTimesImageViewMainActivity;
        this.announcementIncludeMainActivity = announcementIncludeMainActivity;
        this.backgroundImageViewMainActivity = backgroundImageViewMainActivity;
        this.container = container;
        this.containerImageViewMainActivity1 = containerImageViewMainActivity1;
        this.dateLayout = dateLayout;
        this.dateNow1TextViewMainActivity = dateNow1TextViewMainActivity;
        this.dateNowTextViewMainActivity = dateNowTextViewMainActivity;
        this.datehm = datehm;
        this.datehy = datehy;
        this.datem = datem;
        this.datey = datey;
        this.gifSilent = gifSilent;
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

    /**
     * Satisfies ViewBinding; the result is the view to pass to setContentView or return from a
     * fragment's onCreateView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflater has no container from which to build layout params for
     * the root, and the root's layout_ attributes in the XML are not applied. The returned tree is
     * unattached and the caller must add it somewhere.
     */
    @NonNull
    public static ContentMainGreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it. With
     * false, parent may be null and only affects how the root's layout params are built.
     */
    @NonNull
    public static ContentMainGreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false but a real parent lets the inflater apply the root's
        // layout params while still returning the inflated root itself. With true, the inflater
        // would return the parent instead, and bind would then search from the wrong view.
        View root = inflater.inflate(R.layout.content_main_green, parent, false);
        // Attaching by hand after inflation gives the same result as attaching in inflate, but
        // keeps root pointing at the inflated layout.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs the same lookups and checks as a direct bind call, so a layout missing a required
        // id fails here with a NullPointerException.
        return bind(root);
    }

    /**
     * Precondition: rootView must be a ConstraintLayout holding these ids below it, since the
     * final cast throws ClassCastException otherwise. No lookup is cached, so repeated calls build
     * fresh bindings over the same tree.
     */
    @NonNull
    public static ContentMainGreenBinding bind(@NonNull View rootView) {
        // Optional views are looked up without a null check; any missing required view breaks out to the throw below.
        int id;
        // The labeled block lets every failed check jump straight past the constructor call to the
        // throw, while id still holds the resource whose lookup just failed.
        missingId: {
            id = R.id.DateNow_TextView_MainActivity;
            // Optional lookup: a null result is stored as is and passed on to the nullable field.
            LinearLayout DateNowTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);

            id = R.id.alrabeeaTimes_ImageView_MainActivity;
            ImageView alrabeeaTimesImageViewMainActivity = ViewBindings.findChildViewById(rootView, id);
            // The first required check; from here on each null result breaks out of the block
            // immediately, so the lookups after it never run.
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

            // Optional, so the id assignment has no effect on the error message unless a later
            // required lookup fails.
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);

            id = R.id.container_ImageView_MainActivity1;
            ImageView containerImageViewMainActivity1 = ViewBindings.findChildViewById(rootView, id);
            if (containerImageViewMainActivity1 == null) {
                break missingId;
            }

            id = R.id.date_layout;
            LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);

            id = R.id.dateNow1_TextView_MainActivity;
            TextView dateNow1TextViewMainActivity = ViewBindings.findChildViewById(rootView, id);

            id = R.id.dateNow_TextView_MainActivity;
            TextView dateNowTextViewMainActivity = ViewBindings.findChildViewById(rootView, id);
            // If the layout provides only the differently cased DateNow_TextView_MainActivity,
            // this lookup still returns null and bind fails.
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

            // datem and datey are optional, while datehm and datehy just above are required, so
            // only the first pair may be null in the result.
            id = R.id.datem;
            TextView datem = ViewBindings.findChildViewById(rootView, id);

            id = R.id.datey;
            TextView datey = ViewBindings.findChildViewById(rootView, id);

            // findChildViewById is generic, so the cast to GifImageView happens on assignment; a
            // view of another class under this id throws ClassCastException, not the missing-view
            // exception below.
            id = R.id.gif_silent;
            GifImageView gifSilent = ViewBindings.findChildViewById(rootView, id);
            if (gifSilent == null) {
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

            // Typed as View, so any widget class under this id is accepted.
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);

            // Required; a missing m ends the search with id equal to R.id.m.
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

            // The two prayer-time FrameLayouts are separate required ids; a layout with only the
            // first one still fails at the second.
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

            // The CircularProgressBar lookup follows the same rule: absent means the
            // NullPointerException after the block, naming progressBar's id.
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

            // Example of the order rule: if both this id and tv_message are missing, the exception
            // names only timeNow_TextView_MainActivity, because the check here breaks out first.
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

            // Required like its neighbours; this id mixes underscore and camel case in the layout,
            // so its spelling must match exactly.
            id = R.id.tv_remainingOnIkama;
            TextView tvRemainingOnIkama = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainingOnIkama == null) {
                break missingId;
            }

            // The last required check. Only after it passes is every @NonNull argument for the
            // constructor known to be non-null.
            id = R.id.tv_remaining_text;
            TextView tvRemainingText = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainingText == null) {
                break missingId;
            }

            // The cast assumes rootView is the layout's ConstraintLayout root. The arguments
            // follow the constructor's parameter order exactly, including the nullable ones, which
            // may be null here.
            return new ContentMainGreenBinding((ConstraintLayout) rootView, DateNowTextViewMainActivity,
                    alrabeeaTimesImageViewMainActivity, announcementIncludeMainActivity,
                    backgroundImageViewMainActivity, container, containerImageViewMainActivity1,
                    dateLayout, dateNow1TextViewMainActivity, dateNowTextViewMainActivity, datehm,
                    datehy, datem, datey, gifSilent, ivAthkar, ivIcon, layoutAthkar,
                    layoutProgressRemaining, layoutTimeAthkar, line, m,
                    movingMessageTextViewMainActivity, prayerTimeItemIncludeMainActivity,
                    prayerTimeItemIncludeMainActivity2, progressBar,
                    remainingPrayerTextViewMainActivity, timeNowLinearLayoutMainActivity,
                    timeNowTextViewMainActivity, timeNowTypeTextViewMainActivity, timeSeconds,
                    tvAthkarTime, tvDescription, tvMessage, tvRemainingNumber, tvRemainingOnIkama,
                    tvRemainingText);
        }
        // Only the first missing required view is named, because checking stops at the first null.
        // getResourceName yields the full "package:id/name" form, for example
        // "com.bravonia.alrbea:id/gif_silent". It throws Resources.NotFoundException instead if the
        // id is not found in rootView's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
