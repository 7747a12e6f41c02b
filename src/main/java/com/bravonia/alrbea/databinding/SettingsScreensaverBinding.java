/*
 * Binds the screensaver settings layout to typed view references. inflate builds the view tree
 * from R.layout.settings_screensaver, and bind walks that tree once, looking up every required
 * child by id. It hands all of them, together with the root ScrollView, to the private
 * constructor. Callers reach the views only through the public final fields of the returned
 * instance, so each field points at a view found at bind time. If any required id is absent, bind
 * stops at the first miss and throws a NullPointerException naming that id, so a partly filled
 * binding is never created.
 */
package com.bravonia.alrbea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonia.alrbea.R;

/**
 * View binding for the {@code settings_screensaver} layout, used to configure the screensaver.
 */
public final class SettingsScreensaverBinding implements ViewBinding {
    /**
     * Root of the bound tree. It is set once from the view passed to bind, which must be a
     * ScrollView for the cast there to succeed, and getRoot returns it.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * First of three numbered add buttons (no suffix, 1 and 2). Each has its own id and its own
     * lookup in bind, and the minus buttons and edit text views follow the same three-way
     * numbering.
     */
    @NonNull
    public final Button addButtonSubSettingsHolder;

    @NonNull
    public final Button addButtonSubSettingsHolder1;

    @NonNull
    public final Button addButtonSubSettingsHolder2;

    /**
     * This container is a required lookup like the leaf views inside it, so a layout that kept the
     * children but dropped this id would still fail in bind.
     */
    @NonNull
    public final LinearLayout addMinusNumberLinearLayoutSubSettingsHolder;

    @NonNull
    public final TextView editTextViewSubSettingsHolder;

    @NonNull
    public final TextView editTextViewSubSettingsHolder1;

    @NonNull
    public final TextView editTextViewSubSettingsHolder2;

    @NonNull
    public final LinearLayout llSsInfo;

    @NonNull
    public final LinearLayout llSsMode;

    @NonNull
    public final LinearLayout llSsTiming;

    @NonNull
    public final Button minusButtonSubSettingsHolder;

    @NonNull
    public final Button minusButtonSubSettingsHolder1;

    @NonNull
    public final Button minusButtonSubSettingsHolder2;

    @NonNull
    public final TextView minutes;

    @NonNull
    public final TextView minutes2;

    @NonNull
    public final Spinner modeSpinnerScreensaver;

    @NonNull
    public final Spinner optionsSpinnerScreensaver;

    @NonNull
    public final Spinner optionsSpinnerScreensaverElements;

    @NonNull
    public final Spinner optionsSpinnerScreensaverSizes;

    /**
     * These three fields are typed only as View, so the implicit cast in bind accepts any view
     * class under these ids; only their absence can make bind fail.
     */
    @NonNull
    public final View spaceViewSs2hses;

    @NonNull
    public final View spaceViewSs2hss;

    @NonNull
    public final View spaceViewSs5;

    @NonNull
    public final LinearLayout ssLlDelay;

    @NonNull
    public final LinearLayout ssLlInterval;

    @NonNull
    public final LinearLayout ssLlPeriod;

    /**
     * The ss_timing_* check boxes are bound as CheckBox, so their layout elements must be CheckBox
     * or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CheckBox ssTimingDelay;

    @NonNull
    public final CheckBox ssTimingDuringPrayers;

    @NonNull
    public final CheckBox ssTimingInterval;

    @NonNull
    public final TextView ssTimingIntervalDesc;

    @NonNull
    public final CheckBox ssTimingPeriod;

    @NonNull
    public final TextView ssTimingPeriodDesc;

    @NonNull
    public final CheckBox ssTimingPrayers;

    /**
     * Typed as ImageView, so an ImageButton under this id would also bind, since ImageButton
     * extends ImageView.
     */
    @NonNull
    public final ImageView ssTimingPrayersSettings;

    /**
     * Bound as TextView, which Button and CheckBox also extend, so a field of this type accepts
     * any of them under its id.
     */
    @NonNull
    public final TextView timeFromTextViewSubSettingsHolder;

    @NonNull
    public final TextView timeToTextViewSubSettingsHolder;

    @NonNull
    public final TextView titleTextViewScreensaver;

    @NonNull
    public final TextView titleTextViewScreensaver2;

    @NonNull
    public final TextView tvShowPlus;

    /**
     * Private, so instances come only from bind after every lookup has returned non-null. The
     * constructor just stores its arguments and runs no checks of its own, which makes the
     * argument order here and in bind's call the only link between each view and its field.
     */
    private SettingsScreensaverBinding(ScrollView rootView, Button addButtonSubSettingsHolder,
            Button addButtonSubSettingsHolder1, Button addButtonSubSettingsHolder2,
            LinearLayout addMinusNumberLinearLayoutSubSettingsHolder,
            TextView editTextViewSubSettingsHolder,
            TextView editTextViewSubSettingsHolder1, TextView editTextViewSubSettingsHolder2,
            LinearLayout llSsInfo, LinearLayout llSsMode,
            LinearLayout llSsTiming, Button minusButtonSubSettingsHolder,
            Button minusButtonSubSettingsHolder1, Button minusButtonSubSettingsHolder2,
            TextView minutes, TextView minutes2,
            Spinner modeSpinnerScreensaver, Spinner optionsSpinnerScreensaver,
            Spinner optionsSpinnerScreensaverElements,
            Spinner optionsSpinnerScreensaverSizes, View spaceViewSs2hses, View spaceViewSs2hss,
            View spaceViewSs5, LinearLayout ssLlDelay,
            LinearLayout ssLlInterval, LinearLayout ssLlPeriod, CheckBox ssTimingDelay,
            CheckBox ssTimingDuringPrayers,
            CheckBox ssTimingInterval, TextView ssTimingIntervalDesc, CheckBox ssTimingPeriod,
            TextView ssTimingPeriodDesc,
            CheckBox ssTimingPrayers, ImageView ssTimingPrayersSettings,
            TextView timeFromTextViewSubSettingsHolder,
            TextView timeToTextViewSubSettingsHolder, TextView titleTextViewScreensaver,
            TextView titleTextViewScreensaver2,
            TextView tvShowPlus) {
        this.rootView = rootView;
        this.addButtonSubSettingsHolder = addButtonSubSettingsHolder;
        this.addButtonSubSettingsHolder1 = addButtonSubSettingsHolder1;
        this.addButtonSubSettingsHolder2 = addButtonSubSettingsHolder2;
        this.addMinusNumberLinearLayoutSubSettingsHolder =
        addMinusNumberLinearLayoutSubSettingsHolder;
        this.editTextViewSubSettingsHolder = editTextViewSubSettingsHolder;
        this.editTextViewSubSettingsHolder1 = editTextViewSubSettingsHolder1;
        this.editTextViewSubSettingsHolder2 = editTextViewSubSettingsHolder2;
        this.llSsInfo = llSsInfo;
        this.llSsMode = llSsMode;
        this.llSsTiming = llSsTiming;
        this.minusButtonSubSettingsHolder = minusButtonSubSettingsHolder;
        this.minusButtonSubSettingsHolder1 = minusButtonSubSettingsHolder1;
        this.minusButtonSubSettingsHolder2 = minusButtonSubSettingsHolder2;
        this.minutes = minutes;
        this.minutes2 = minutes2;
        this.modeSpinnerScreensaver = modeSpinnerScreensaver;
        this.optionsSpinnerScreensaver = optionsSpinnerScreensaver;
        this.optionsSpinnerScreensaverElements = optionsSpinnerScreensaverElements;
        this.optionsSpinnerScreensaverSizes = optionsSpinnerScreensaverSizes;
        this.spaceViewSs2hses = spaceViewSs2hses;
        this.spaceViewSs2hss = spaceViewSs2hss;
        this.spaceViewSs5 = spaceViewSs5;
        this.ssLlDelay = ssLlDelay;
        this.ssLlInterval = ssLlInterval;
        this.ssLlPeriod = ssLlPeriod;
        this.ssTimingDelay = ssTimingDelay;
        this.ssTimingDuringPrayers = ssTimingDuringPrayers;
        this.ssTimingInterval = ssTimingInterval;
        this.ssTimingIntervalDesc = ssTimingIntervalDesc;
        this.ssTimingPeriod = ssTimingPeriod;
        this.ssTimingPeriodDesc = ssTimingPeriodDesc;
        this.ssTimingPrayers = ssTimingPrayers;
        this.ssTimingPrayersSettings = ssTimingPrayersSettings;
        this.timeFromTextViewSubSettingsHolder = timeFromTextViewSubSettingsHolder;
        this.timeToTextViewSubSettingsHolder = timeToTextViewSubSettingsHolder;
        this.titleTextViewScreensaver = titleTextViewScreensaver;
        this.titleTextViewScreensaver2 = titleTextViewScreensaver2;
        this.tvShowPlus = tvShowPlus;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the ScrollView captured in bind rather than doing a fresh lookup, so it is the
        // same object for the whole life of the binding.
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params built from a parent and is
     * attached nowhere. The caller must place it, for example with
     * setContentView(binding.getRoot()).
     */
    @NonNull
    public static SettingsScreensaverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsScreensaverBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot stays false even when attaching is requested. Passing parent still lets the
        // inflater build layout params suited to it, while false makes inflate return the layout's
        // own root instead of parent, which bind needs in order to search its children and cast it
        // to ScrollView.
        View root = inflater.inflate(R.layout.settings_screensaver, parent, false);
        if (attachToParent) {
            // Adding the view by hand after inflating gives the same tree as inflating with attach
            // set to true, but keeps the layout root in hand for bind.
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing id surfaces as an exception only after root
        // has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static SettingsScreensaverBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is assigned before each search so that, on a
        // break, it still names the view that was not found and the code after the block can
        // report it.
        int id;
        // Labeled block used as a single exit for every failure. Any null lookup breaks out to the
        // error path below, while the success path returns from inside, so the code after the
        // block runs only when a view is missing.
        missingId: {
            // Lookups run in a fixed order and stop at the first miss, so only the first absent id
            // is reported. For example, if the layout lacked both minutes and tv_show_plus, the
            // minutes check breaks first and the message names only minutes.
            id = R.id.add_Button_SubSettingsHolder;
            // findChildViewById searches the views below rootView and returns null instead of
            // throwing when nothing matches. Its generic result is cast to Button on assignment,
            // so a view of another class under this id throws ClassCastException rather than
            // taking the missing-id path.
            Button addButtonSubSettingsHolder = ViewBindings.findChildViewById(rootView, id);
            if (addButtonSubSettingsHolder == null) {
                break missingId;
            }

            id = R.id.add_Button_SubSettingsHolder1;
            Button addButtonSubSettingsHolder1 = ViewBindings.findChildViewById(rootView, id);
            if (addButtonSubSettingsHolder1 == null) {
                break missingId;
            }

            id = R.id.add_Button_SubSettingsHolder2;
            Button addButtonSubSettingsHolder2 = ViewBindings.findChildViewById(rootView, id);
            if (addButtonSubSettingsHolder2 == null) {
                break missingId;
            }

            id = R.id.addMinusNumber_LinearLayout_SubSettingsHolder;
            LinearLayout addMinusNumberLinearLayoutSubSettingsHolder =
            ViewBindings.findChildViewById(rootView, id);
            if (addMinusNumberLinearLayoutSubSettingsHolder == null) {
                break missingId;
            }

            id = R.id.edit_TextView_SubSettingsHolder;
            TextView editTextViewSubSettingsHolder = ViewBindings.findChildViewById(rootView, id);
            if (editTextViewSubSettingsHolder == null) {
                break missingId;
            }

            id = R.id.edit_TextView_SubSettingsHolder1;
            TextView editTextViewSubSettingsHolder1 = ViewBindings.findChildViewById(rootView, id);
            if (editTextViewSubSettingsHolder1 == null) {
                break missingId;
            }

            id = R.id.edit_TextView_SubSettingsHolder2;
            TextView editTextViewSubSettingsHolder2 = ViewBindings.findChildViewById(rootView, id);
            if (editTextViewSubSettingsHolder2 == null) {
                break missingId;
            }

            // The three ll_ss_* containers are looked up independently of their contents; finding
            // a child does not stand in for finding its container.
            id = R.id.ll_ss_info;
            LinearLayout llSsInfo = ViewBindings.findChildViewById(rootView, id);
            if (llSsInfo == null) {
                break missingId;
            }

            id = R.id.ll_ss_mode;
            LinearLayout llSsMode = ViewBindings.findChildViewById(rootView, id);
            if (llSsMode == null) {
                break missingId;
            }

            id = R.id.ll_ss_timing;
            LinearLayout llSsTiming = ViewBindings.findChildViewById(rootView, id);
            if (llSsTiming == null) {
                break missingId;
            }

            id = R.id.minus_Button_SubSettingsHolder;
            Button minusButtonSubSettingsHolder = ViewBindings.findChildViewById(rootView, id);
            if (minusButtonSubSettingsHolder == null) {
                break missingId;
            }

            id = R.id.minus_Button_SubSettingsHolder1;
            Button minusButtonSubSettingsHolder1 = ViewBindings.findChildViewById(rootView, id);
            if (minusButtonSubSettingsHolder1 == null) {
                break missingId;
            }

            id = R.id.minus_Button_SubSettingsHolder2;
            Button minusButtonSubSettingsHolder2 = ViewBindings.findChildViewById(rootView, id);
            if (minusButtonSubSettingsHolder2 == null) {
                break missingId;
            }

            // minutes and minutes2 are separate ids with separate checks. A layout that defines
            // only one of them fails here or at the next step.
            id = R.id.minutes;
            TextView minutes = ViewBindings.findChildViewById(rootView, id);
            if (minutes == null) {
                break missingId;
            }

            id = R.id.minutes2;
            TextView minutes2 = ViewBindings.findChildViewById(rootView, id);
            if (minutes2 == null) {
                break missingId;
            }

            // Spinner lookups need the element to be a Spinner or a subclass. A plain View under
            // this id would throw ClassCastException here instead of reaching the missing-id
            // message.
            id = R.id.mode_Spinner_screensaver;
            Spinner modeSpinnerScreensaver = ViewBindings.findChildViewById(rootView, id);
            if (modeSpinnerScreensaver == null) {
                break missingId;
            }

            id = R.id.options_Spinner_screensaver;
            Spinner optionsSpinnerScreensaver = ViewBindings.findChildViewById(rootView, id);
            if (optionsSpinnerScreensaver == null) {
                break missingId;
            }

            id = R.id.options_Spinner_screensaver_elements;
            Spinner optionsSpinnerScreensaverElements =
            ViewBindings.findChildViewById(rootView, id);
            if (optionsSpinnerScreensaverElements == null) {
                break missingId;
            }

            id = R.id.options_Spinner_screensaver_sizes;
            Spinner optionsSpinnerScreensaverSizes = ViewBindings.findChildViewById(rootView, id);
            if (optionsSpinnerScreensaverSizes == null) {
                break missingId;
            }

            // The assignment to View means only presence is checked for these ids; their element
            // type in the layout is not constrained.
            id = R.id.space_View_ss2hses;
            View spaceViewSs2hses = ViewBindings.findChildViewById(rootView, id);
            if (spaceViewSs2hses == null) {
                break missingId;
            }

            id = R.id.space_View_ss2hss;
            View spaceViewSs2hss = ViewBindings.findChildViewById(rootView, id);
            if (spaceViewSs2hss == null) {
                break missingId;
            }

            id = R.id.space_View_ss5;
            View spaceViewSs5 = ViewBindings.findChildViewById(rootView, id);
            if (spaceViewSs5 == null) {
                break missingId;
            }

            id = R.id.ss_ll_delay;
            LinearLayout ssLlDelay = ViewBindings.findChildViewById(rootView, id);
            if (ssLlDelay == null) {
                break missingId;
            }

            id = R.id.ss_ll_interval;
            LinearLayout ssLlInterval = ViewBindings.findChildViewById(rootView, id);
            if (ssLlInterval == null) {
                break missingId;
            }

            id = R.id.ss_ll_period;
            LinearLayout ssLlPeriod = ViewBindings.findChildViewById(rootView, id);
            if (ssLlPeriod == null) {
                break missingId;
            }

            // Check boxes are found by id only. bind neither reads nor changes their checked
            // state, so they keep whatever state the inflated layout gave them.
            id = R.id.ss_timing_delay;
            CheckBox ssTimingDelay = ViewBindings.findChildViewById(rootView, id);
            if (ssTimingDelay == null) {
                break missingId;
            }

            id = R.id.ss_timing_during_prayers;
            CheckBox ssTimingDuringPrayers = ViewBindings.findChildViewById(rootView, id);
            if (ssTimingDuringPrayers == null) {
                break missingId;
            }

            id = R.id.ss_timing_interval;
            CheckBox ssTimingInterval = ViewBindings.findChildViewById(rootView, id);
            if (ssTimingInterval == null) {
                break missingId;
            }

            // The two *_desc text views have their own ids, separate from the check boxes they
            // follow, and are required like every other lookup.
            id = R.id.ss_timing_interval_desc;
            TextView ssTimingIntervalDesc = ViewBindings.findChildViewById(rootView, id);
            if (ssTimingIntervalDesc == null) {
                break missingId;
            }

            id = R.id.ss_timing_period;
            CheckBox ssTimingPeriod = ViewBindings.findChildViewById(rootView, id);
            if (ssTimingPeriod == null) {
                break missingId;
            }

            id = R.id.ss_timing_period_desc;
            TextView ssTimingPeriodDesc = ViewBindings.findChildViewById(rootView, id);
            if (ssTimingPeriodDesc == null) {
                break missingId;
            }

            id = R.id.ss_timing_prayers;
            CheckBox ssTimingPrayers = ViewBindings.findChildViewById(rootView, id);
            if (ssTimingPrayers == null) {
                break missingId;
            }

            id = R.id.ss_timing_prayers_settings;
            ImageView ssTimingPrayersSettings = ViewBindings.findChildViewById(rootView, id);
            if (ssTimingPrayersSettings == null) {
                break missingId;
            }

            // The line break inside this call is formatting only; the search works exactly like
            // the single-line lookups above.
            id = R.id.time_from_TextView_SubSettingsHolder;
            TextView timeFromTextViewSubSettingsHolder = ViewBindings.findChildViewById(rootView,
                    id);
            if (timeFromTextViewSubSettingsHolder == null) {
                break missingId;
            }

            id = R.id.time_to_TextView_SubSettingsHolder;
            TextView timeToTextViewSubSettingsHolder = ViewBindings.findChildViewById(rootView,
                    id);
            if (timeToTextViewSubSettingsHolder == null) {
                break missingId;
            }

            id = R.id.title_TextView_screensaver;
            TextView titleTextViewScreensaver = ViewBindings.findChildViewById(rootView, id);
            if (titleTextViewScreensaver == null) {
                break missingId;
            }

            id = R.id.title_TextView_screensaver2;
            TextView titleTextViewScreensaver2 = ViewBindings.findChildViewById(rootView, id);
            if (titleTextViewScreensaver2 == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the return below means all 38 required ids were
            // found, so every field of the new binding is non-null.
            id = R.id.tv_show_plus;
            TextView tvShowPlus = ViewBindings.findChildViewById(rootView, id);
            if (tvShowPlus == null) {
                break missingId;
            }

            // The cast is the only check on the root's own type. A root that is not a ScrollView
            // throws ClassCastException here even after every child was found.
            return new SettingsScreensaverBinding((ScrollView) rootView, addButtonSubSettingsHolder,
                    addButtonSubSettingsHolder1, addButtonSubSettingsHolder2,
                    addMinusNumberLinearLayoutSubSettingsHolder, editTextViewSubSettingsHolder,
                    editTextViewSubSettingsHolder1, editTextViewSubSettingsHolder2, llSsInfo,
                    llSsMode, llSsTiming, minusButtonSubSettingsHolder,
                    minusButtonSubSettingsHolder1, minusButtonSubSettingsHolder2, minutes,
                    minutes2, modeSpinnerScreensaver, optionsSpinnerScreensaver,
                    optionsSpinnerScreensaverElements, optionsSpinnerScreensaverSizes,
                    spaceViewSs2hses, spaceViewSs2hss, spaceViewSs5, ssLlDelay, ssLlInterval,
                    ssLlPeriod, ssTimingDelay, ssTimingDuringPrayers, ssTimingInterval,
                    ssTimingIntervalDesc, ssTimingPeriod, ssTimingPeriodDesc, ssTimingPrayers,
                    ssTimingPrayersSettings, timeFromTextViewSubSettingsHolder,
                    timeToTextViewSubSettingsHolder, titleTextViewScreensaver,
                    titleTextViewScreensaver2, tvShowPlus);
        }
        // Reached only through a break, so id still holds the missing view's id. getResourceName
        // turns it into the package:type/entry form, for example <package>:id/ss_timing_delay when
        // that check box is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers of bind and inflate either get a complete
        // binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
