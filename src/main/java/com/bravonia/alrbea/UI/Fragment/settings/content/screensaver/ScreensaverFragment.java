/*
 * Builds the screensaver settings screen. One spinner turns the feature on or off and one picks
 * the display mode. Two more choose which info elements appear and at what size. A timing section
 * holds checkboxes and editors for a time period, on/off intervals, between- and during-prayer
 * options, and a start delay. Every control reads its starting value from a ScreenSaverRepo
 * created in onCreateView and writes each change straight back to it. The toggle and mode spinners
 * also decide which sections are visible: updateToggleViews sets the mode and timing sections,
 * then defers to updateModeViews, which shows the info section only in Info mode.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.screensaver;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.UI.CustomView.SpinnerAdapter;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreenSaverInfoElementsEnum;
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreenSaverInfoSizeEnum;
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreensaverModeEnum;
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreensaverTimingEnum;
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreensaverToggleEnum;
import com.bravonia.alrbrea.core_ktx.model.screensaver.TimingConfigDelay;
import com.bravonia.alrbrea.core_ktx.model.screensaver.TimingConfigInterval;
import com.bravonia.alrbrea.core_ktx.model.screensaver.TimingConfigPeriod;
import com.bravonia.alrbrea.core_ktx.repo.ScreenSaverRepo;
import com.tapadoo.alerter.Alerter;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;

public class ScreensaverFragment extends AlrabeeaTimesFragment {
    private static final String TAG = "ScreensaverFragment";
    /**
     * Root of the inflated layout; every findViewById in the init methods and click handlers
     * searches from here, so it must be set before any of them run.
     */
    private View subSettingsView;
    /**
     * Created fresh in each onCreateView and passed by reference into ScreensaverPrayerDialog, so
     * the dialog works on the same repo instance as this screen.
     */
    private ScreenSaverRepo screenSaverRepo;
    /**
     * Section containers switched by the toggle and mode updates; llMode becomes INVISIBLE rather
     * than GONE when disabled, so its space in the layout is kept.
     */
    private LinearLayout llMode;
    private LinearLayout llInfoSettings;
    private LinearLayout llTiming;

    /**
     * Returns a new instance with no arguments; the fragment loads all its state from the repo
     * when its view is created.
     */
    public static ScreensaverFragment newInstance() {
        return new ScreensaverFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, as Fragment.onCreateView expects; the
        // framework attaches the returned view itself.
        subSettingsView = inflater.inflate(R.layout.settings_screensaver, container, false);
        screenSaverRepo = new ScreenSaverRepo();

        llInfoSettings = subSettingsView.findViewById(R.id.ll_ss_info);
        llMode = subSettingsView.findViewById(R.id.ll_ss_mode);
        llTiming = subSettingsView.findViewById(R.id.ll_ss_timing);

        // The init calls must follow the repo creation and section lookups above, since each reads
        // the repo and the toggle and mode listeners change llMode, llInfoSettings and llTiming.
        initToggleView();
        initModeView();
        initInfoViews();
        initTimingViews();
        return subSettingsView;
    }

    /**
     * Fills the on/off spinner from the localized toggle names and selects the stored toggle by
     * ordinal. A chosen position maps back to the ScreensaverToggleEnum entry at the same index,
     * so the names list must follow the enum's declaration order or the wrong value is saved.
     */
    private void initToggleView() {
        int spinnerId = R.id.options_Spinner_screensaver;
        List<String> valuesList = screenSaverRepo.getTogglesNamesLocalized(requireContext());
        int selected = screenSaverRepo.getCurrentToggle(requireContext()).ordinal();
        Spinner optionsSpinner = subSettingsView.findViewById(spinnerId);
        List<Object> spinnerList = new ArrayList<>(valuesList);
        SpinnerAdapter<Object> spinnerAdapter = new SpinnerAdapter<>(requireContext(), spinnerList);
        optionsSpinner.setAdapter(spinnerAdapter);
        optionsSpinner.setSelection(selected);
        // The listener goes on after setSelection, so any selection callback the Spinner delivers
        // for the initial position also saves that value and refreshes the sections.
        optionsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int subPosition, long id) {
                // The repo is updated before updateToggleViews runs because updateModeViews,
                // reached from there, reads the stored toggle; in the other order, switching to
                // Enabled would still see Disabled and leave the info section hidden.
                screenSaverRepo.updateToggle(requireContext(), ScreensaverToggleEnum.getEntries().get(subPosition));
                updateToggleViews(ScreensaverToggleEnum.getEntries().get(subPosition));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Mirrors initToggleView for the display mode: selection by ordinal, saved value taken as the
     * ScreensaverModeEnum entry at the same index, so the localized mode names must be in enum
     * order.
     */
    private void initModeView() {
        int spinnerId = R.id.mode_Spinner_screensaver;
        List<String> valuesList = screenSaverRepo.getModesNamesLocalized(requireContext());
        int selected = screenSaverRepo.getCurrentMode(requireContext()).ordinal();
        Spinner optionsSpinner = subSettingsView.findViewById(spinnerId);
        List<Object> spinnerList = new ArrayList<>(valuesList);
        SpinnerAdapter<Object> spinnerAdapter = new SpinnerAdapter<>(requireContext(), spinnerList);
        optionsSpinner.setAdapter(spinnerAdapter);
        optionsSpinner.setSelection(selected);
        optionsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int subPosition, long id) {
                // Saving first keeps the stored mode in line with what updateModeViews shows.
                // updateModeViews does nothing while the toggle is Disabled, so picking Info then
                // only takes effect once the screensaver is enabled.
                screenSaverRepo.updateMode(requireContext(), ScreensaverModeEnum.getEntries().get(subPosition));
                updateModeViews(ScreensaverModeEnum.getEntries().get(subPosition));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Wires the info elements and info size spinners. Each only writes its choice to the repo and
     * changes no visibility, because whether the info section shows depends on toggle and mode
     * alone. Both map position to enum entry by index, like the other spinners.
     */
    private void initInfoViews() {
        Spinner elementsSpinner = subSettingsView.findViewById(R.id.options_Spinner_screensaver_elements);
        List<Object> langList = new ArrayList<>(screenSaverRepo.getElementsNamesLocalized(requireContext()));
        SpinnerAdapter<Object> spinnerAdapter = new SpinnerAdapter<>(requireContext(), langList);
        elementsSpinner.setAdapter(spinnerAdapter);
        elementsSpinner.setSelection(screenSaverRepo.getInfoElements(requireContext()).ordinal());
        elementsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int subPosition, long id) {
                screenSaverRepo.updateElements(requireContext(), ScreenSaverInfoElementsEnum.getEntries().get(subPosition));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        Spinner sizesSpinner = subSettingsView.findViewById(R.id.options_Spinner_screensaver_sizes);
        List<Object> langList2 = new ArrayList<>(screenSaverRepo.getSizesNamesLocalized(requireContext()));
        SpinnerAdapter<Object> spinnerAdapter2 = new SpinnerAdapter<>(requireContext(), langList2);
        sizesSpinner.setAdapter(spinnerAdapter2);
        sizesSpinner.setSelection(screenSaverRepo.getInfoSizes(requireContext()).ordinal());
        sizesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int subPosition, long id) {
                screenSaverRepo.updateSizes(requireContext(), ScreenSaverInfoSizeEnum.getEntries().get(subPosition));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Builds the timing section from the stored map of timing option to enabled flag. Each option
     * present as a key gets its checkbox, dimming, enabled state and editors wired. An option
     * missing from the map keeps its layout defaults and gets no listener, so checking it saves
     * nothing.
     */
    private void initTimingViews() {
        Map<ScreensaverTimingEnum, Boolean> timings = screenSaverRepo.getAllTimings(requireContext());

        // Reveals the period and interval rows, their descriptions and spacers, then hides the
        // trigger itself; nothing hides them again until the view is recreated.
        subSettingsView.findViewById(R.id.tv_show_plus).setOnClickListener(v -> {
            subSettingsView.findViewById(R.id.ss_ll_period).setVisibility(View.VISIBLE);
            subSettingsView.findViewById(R.id.ss_ll_interval).setVisibility(View.VISIBLE);

            subSettingsView.findViewById(R.id.ss_timing_period_desc).setVisibility(View.VISIBLE);
            subSettingsView.findViewById(R.id.ss_timing_interval_desc).setVisibility(View.VISIBLE);

            subSettingsView.findViewById(R.id.space_View_ss2hss).setVisibility(View.VISIBLE);
            subSettingsView.findViewById(R.id.space_View_ss2hses).setVisibility(View.VISIBLE);
            subSettingsView.findViewById(R.id.space_View_ss5).setVisibility(View.VISIBLE);

            subSettingsView.findViewById(R.id.tv_show_plus).setVisibility(View.GONE);
        });

        // These rows start hidden on every view creation, whether or not their options are
        // enabled; only the trigger above shows them. The delay and prayer rows are not in this
        // group and stay visible.
        subSettingsView.findViewById(R.id.ss_ll_period).setVisibility(View.GONE);
        subSettingsView.findViewById(R.id.ss_ll_interval).setVisibility(View.GONE);

        subSettingsView.findViewById(R.id.ss_timing_period_desc).setVisibility(View.GONE);
        subSettingsView.findViewById(R.id.ss_timing_interval_desc).setVisibility(View.GONE);

        subSettingsView.findViewById(R.id.space_View_ss2hss).setVisibility(View.GONE);
        subSettingsView.findViewById(R.id.space_View_ss2hses).setVisibility(View.GONE);
        subSettingsView.findViewById(R.id.space_View_ss5).setVisibility(View.GONE);


        timings.forEach((key, value) -> {
            switch (key) {
                case Period: {
                    LinearLayout llPeriod = subSettingsView.findViewById(R.id.ss_ll_period);

                    TextView tvTimeFrom = subSettingsView.findViewById(R.id.time_from_TextView_SubSettingsHolder);
                    TextView tvTimeTo = subSettingsView.findViewById(R.id.time_to_TextView_SubSettingsHolder);
                    CheckBox cb2 = subSettingsView.findViewById(R.id.ss_timing_period);
                    cb2.setText(screenSaverRepo.getTimingNamesLocalized(getContext(), key));
                    // setChecked runs before the listener is attached, so loading the stored value
                    // does not write it back; the matching enabled and alpha states are therefore
                    // set by hand right after.
                    cb2.setChecked(value);
                    llPeriod.setAlpha(getAlphaFromValue(value));

                    cb2.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        screenSaverRepo.updateTiming(getContext(), key, isChecked);

                        // Disabling the two time labels stops their pickers from opening while the
                        // period option is off, because a disabled view does not deliver clicks.
                        tvTimeFrom.setEnabled(isChecked);
                        tvTimeTo.setEnabled(isChecked);

                        llPeriod.setAlpha(getAlphaFromValue(isChecked));
                    });

                    TimingConfigPeriod period = screenSaverRepo.getTimingConfigPeriod(getContext());
                    tvTimeFrom.setEnabled(value);
                    tvTimeTo.setEnabled(value);

                    tvTimeFrom.setText(period.getFromFormatted());
                    tvTimeTo.setText(period.getToFormatted());

                    // The picker opens at the device's current time, not at the stored start time.
                    tvTimeFrom.setOnClickListener(v -> {
                        LocalTime currentTime = LocalTime.now();
                        new TimePickerDialog(getContext(), (view, hourOfDay, minute) -> {
                            try {
                                // Builds a candidate period from the picked start and the end
                                // re-read from the repo, so it pairs with the latest saved end.
                                // The picked time passes through seconds of day to reach the
                                // kotlinx LocalTime the model uses: 21:30 becomes 21*3600+30*60 =
                                // 77400 seconds.
                                TimingConfigPeriod timing = new TimingConfigPeriod(kotlinx.datetime.LocalTime.Companion.fromSecondOfDay(LocalTime.of(hourOfDay, minute).toSecondOfDay()), screenSaverRepo.getTimingConfigPeriod(getContext()).getTo());
                                // validate returns a pair: the first value says whether the period
                                // is accepted, the second is a string resource id that the else
                                // branch shows through Alerter.
                                Pair<Boolean, Integer> validate = timing.validate();
                                if (validate.getFirst()) {
                                    screenSaverRepo.updateTimingConfig(getContext(), timing);
                                    // Labels are refreshed from what the repo now returns rather
                                    // than from the picked values, so they show what was actually
                                    // stored.
                                    TimingConfigPeriod nperiod = screenSaverRepo.getTimingConfigPeriod(getContext());

                                    tvTimeFrom.setText(nperiod.getFromFormatted());
                                    tvTimeTo.setText(nperiod.getToFormatted());
                                } else {
                                    Alerter.create(requireActivity()).setText(getText(validate.getSecond())).setBackgroundColorRes(R.color.colorAccent).show();
                                }
                            } catch (Exception e) {
                                // Any failure while building, validating or saving is logged to
                                // Crashlytics and otherwise ignored, leaving the labels unchanged.
                                CrashlyticsUtils.INSTANCE.logException(e);
                            }
                        }, currentTime.getHour(), currentTime.getMinute(), true).show();
                    });

                    tvTimeTo.setOnClickListener(v -> {
                        LocalTime currentTime = LocalTime.now();
                        new TimePickerDialog(getContext(), (view, hourOfDay, minute) -> {
                            try {
                                // Same flow as the start picker, but keeps the stored start and
                                // replaces the end with the picked time.
                                TimingConfigPeriod timing = new TimingConfigPeriod(screenSaverRepo.getTimingConfigPeriod(getContext()).getFrom(), kotlinx.datetime.LocalTime.Companion.fromSecondOfDay(LocalTime.of(hourOfDay, minute).toSecondOfDay()));
                                Pair<Boolean, Integer> validate = timing.validate();
                                if (validate.getFirst()) {
                                    screenSaverRepo.updateTimingConfig(getContext(), timing);
                                    TimingConfigPeriod nperiod = screenSaverRepo.getTimingConfigPeriod(getContext());

                                    tvTimeFrom.setText(nperiod.getFromFormatted());
                                    tvTimeTo.setText(nperiod.getToFormatted());
                                } else {
                                    Alerter.create(requireActivity()).setText(getText(validate.getSecond())).setBackgroundColorRes(R.color.colorAccent).show();
                                }
                            } catch (Exception e) {
                                CrashlyticsUtils.INSTANCE.logException(e);
                            }
                        }, currentTime.getHour(), currentTime.getMinute(), true).show();
                    });
                }

                break;
                case Intervals: {
                    LinearLayout llInterval = subSettingsView.findViewById(R.id.ss_ll_interval);

                    TextView tvOnFor = subSettingsView.findViewById(R.id.edit_TextView_SubSettingsHolder1);
                    Button btnOnAdd = subSettingsView.findViewById(R.id.add_Button_SubSettingsHolder1);
                    Button btnOnMinus = subSettingsView.findViewById(R.id.minus_Button_SubSettingsHolder1);

                    TextView tvOffFor = subSettingsView.findViewById(R.id.edit_TextView_SubSettingsHolder2);
                    Button btnOffAdd = subSettingsView.findViewById(R.id.add_Button_SubSettingsHolder2);
                    Button btnOffMinus = subSettingsView.findViewById(R.id.minus_Button_SubSettingsHolder2);

                    CheckBox cb3 = (CheckBox) subSettingsView.findViewById(R.id.ss_timing_interval);
                    cb3.setText(screenSaverRepo.getTimingNamesLocalized(getContext(), key));
                    cb3.setChecked(value);
                    llInterval.setAlpha(getAlphaFromValue(value));

                    // Toggling enables or disables only the four plus and minus buttons and dims
                    // the row; the two minute labels are left as they are.
                    cb3.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        screenSaverRepo.updateTiming(getContext(), key, isChecked);

                        btnOnAdd.setEnabled(isChecked);
                        btnOnMinus.setEnabled(isChecked);
                        btnOffAdd.setEnabled(isChecked);
                        btnOffMinus.setEnabled(isChecked);
                        llInterval.setAlpha(getAlphaFromValue(isChecked));
                    });

                    // Stored on and off durations are shown as plain numbers; the click handlers
                    // below parse these labels, so the label text is the working value between
                    // clicks.
                    TimingConfigInterval config = screenSaverRepo.getTimingConfigInterval(getContext());
                    int onFor = config.getOnIntervalMinutes();
                    int offFor = config.getOffIntervalMinutes();
                    btnOffAdd.setEnabled(value);
                    btnOffMinus.setEnabled(value);
                    btnOnAdd.setEnabled(value);
                    btnOnMinus.setEnabled(value);
                    tvOnFor.setText("" + onFor);
                    tvOffFor.setText("" + offFor);

                    // Adds one minute to the on duration by parsing its label. Text that fails to
                    // parse is logged and leaves minutes at 0, so both label and saved value reset
                    // to 0. The negative check only matters on odd input: a label of -3 gives -2,
                    // then 0, and Integer.MAX_VALUE wraps to a negative and also becomes 0.
                    btnOnAdd.setOnClickListener(v -> {
                        int minutes = 0;
                        try {
                            String current = tvOnFor.getText().toString();
                            minutes = Integer.parseInt(current) + 1;
                            if (minutes < 0) {
                                minutes = 0;
                            }
                        } catch (Exception e) {
                            CrashlyticsUtils.INSTANCE.logException(e);
                        }

                        tvOnFor.setText("" + minutes);
                        // The new on value is paired with the off value read from the repo, not
                        // from tvOffFor, so only the on duration changes in storage.
                        TimingConfigInterval timing = new TimingConfigInterval(minutes, screenSaverRepo.getTimingConfigInterval(getContext()).getOffIntervalMinutes());
                        screenSaverRepo.updateTimingConfig(getContext(), timing);
                    });

                    // Subtracts one minute with a floor of 0: a label of 5 saves 4, while 0 would
                    // give -1 and is held at 0; unparsable text also saves 0.
                    btnOnMinus.setOnClickListener(v -> {
                        int minutes = 0;
                        try {
                            String current = tvOnFor.getText().toString();
                            minutes = Integer.parseInt(current) - 1;
                            if (minutes < 0) {
                                minutes = 0;
                            }
                        } catch (Exception e) {
                            CrashlyticsUtils.INSTANCE.logException(e);
                        }
                        tvOnFor.setText("" + minutes);
                        TimingConfigInterval timing = new TimingConfigInterval(minutes, screenSaverRepo.getTimingConfigInterval(getContext()).getOffIntervalMinutes());
                        screenSaverRepo.updateTimingConfig(getContext(), timing);
                    });

                    // Same parsing and clamping as the on handlers, applied to the off duration
                    // while keeping the stored on value.
                    btnOffAdd.setOnClickListener(v -> {
                        int minutes = 0;
                        try {
                            String current = tvOffFor.getText().toString();
                            minutes = Integer.parseInt(current) + 1;
                            if (minutes < 0) {
                                minutes = 0;
                            }
                        } catch (Exception e) {
                            CrashlyticsUtils.INSTANCE.logException(e);
                        }
                        tvOffFor.setText("" + minutes);
                        TimingConfigInterval timing = new TimingConfigInterval(screenSaverRepo.getTimingConfigInterval(getContext()).getOnIntervalMinutes(), minutes);
                        screenSaverRepo.updateTimingConfig(getContext(), timing);
                    });

                    // Decrements the off duration with the same floor of 0 and parse-failure
                    // reset, pairing it with the stored on value.
                    btnOffMinus.setOnClickListener(v -> {
                        int minutes = 0;
                        try {
                            String current = tvOffFor.getText().toString();
                            minutes = Integer.parseInt(current) - 1;
                            if (minutes < 0) {
                                minutes = 0;
                            }
                        } catch (Exception e) {
                            CrashlyticsUtils.INSTANCE.logException(e);
                        }
                        tvOffFor.setText("" + minutes);
                        TimingConfigInterval timing = new TimingConfigInterval(screenSaverRepo.getTimingConfigInterval(getContext()).getOnIntervalMinutes(), minutes);
                        screenSaverRepo.updateTimingConfig(getContext(), timing);
                    });
                }
                break;
                case BetweenPrayers: {
                    ImageView ivSettings = subSettingsView.findViewById(R.id.ss_timing_prayers_settings);
                    CheckBox cb = subSettingsView.findViewById(R.id.ss_timing_prayers);
                    cb.setText(screenSaverRepo.getTimingNamesLocalized(getContext(), key));
                    cb.setChecked(value);
                    // Unlike the period, interval and delay rows, this option dims the checkbox
                    // itself along with its settings icon.
                    cb.setAlpha(getAlphaFromValue(value));

                    ivSettings.setAlpha(getAlphaFromValue(value));
                    // The icon is disabled while the option is off, so its dialog cannot be opened
                    // from it.
                    ivSettings.setEnabled(value);
                    // Opens ScreensaverPrayerDialog with this fragment's repo. If a fragment with
                    // the dialog's tag is already in the child fragment manager and visible, the
                    // click is dropped so a second copy is not stacked; one that exists but is not
                    // visible does not block it.
                    ivSettings.setOnClickListener(v -> {
                        ScreensaverPrayerDialog dialog = ScreensaverPrayerDialog.newInstance(screenSaverRepo);

                        if (getChildFragmentManager().findFragmentByTag(dialog.TAG) != null) {
                            if (Objects.requireNonNull(getChildFragmentManager().findFragmentByTag(dialog.TAG)).isVisible()) {
                                return;
                            }
                        }
                        dialog.display(getChildFragmentManager());
                    });

                    cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        screenSaverRepo.updateTiming(getContext(), key, isChecked);

                        cb.setAlpha(getAlphaFromValue(isChecked));

                        ivSettings.setAlpha(getAlphaFromValue(isChecked));
                        ivSettings.setEnabled(isChecked);
                        // Checking the option also opens the prayer dialog at once, with the same
                        // duplicate check as the icon; unchecking only saves and dims.
                        if (isChecked) {
                            ScreensaverPrayerDialog dialog = ScreensaverPrayerDialog.newInstance(screenSaverRepo);

                            if (getChildFragmentManager().findFragmentByTag(dialog.TAG) != null) {
                                if (Objects.requireNonNull(getChildFragmentManager().findFragmentByTag(dialog.TAG)).isVisible()) {
                                    return;
                                }
                            }
                            dialog.display(getChildFragmentManager());
                        }
                    });
                }
                break;
                case DuringPrayers: {
                    CheckBox cb = subSettingsView.findViewById(R.id.ss_timing_during_prayers);
                    cb.setText(screenSaverRepo.getTimingNamesLocalized(getContext(), key));
                    cb.setChecked(value);
                    cb.setAlpha(getAlphaFromValue(value));
                    // This option has no editor: toggling saves the flag and adjusts the
                    // checkbox's own alpha.
                    cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        screenSaverRepo.updateTiming(getContext(), key, isChecked);

                        cb.setAlpha(getAlphaFromValue(isChecked));
                    });
                }
                break;
                case AfterDelay: {
                    LinearLayout llPeriod = subSettingsView.findViewById(R.id.ss_ll_delay);

                    TextView tvDelay = subSettingsView.findViewById(R.id.edit_TextView_SubSettingsHolder);
                    Button btnAdd = subSettingsView.findViewById(R.id.add_Button_SubSettingsHolder);
                    Button btnMinus = subSettingsView.findViewById(R.id.minus_Button_SubSettingsHolder);


                    CheckBox cb3 = subSettingsView.findViewById(R.id.ss_timing_delay);
                    cb3.setText(screenSaverRepo.getTimingNamesLocalized(getContext(), key));
                    cb3.setChecked(value);
                    llPeriod.setAlpha(getAlphaFromValue(value));

                    cb3.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        screenSaverRepo.updateTiming(getContext(), key, isChecked);
                        btnAdd.setEnabled(isChecked);
                        btnMinus.setEnabled(isChecked);
                        llPeriod.setAlpha(getAlphaFromValue(isChecked));
                    });

                    // The stored delay in minutes seeds the label, which then serves as the
                    // working value for the plus and minus handlers.
                    int delay = screenSaverRepo.getTimingConfigDelay(getContext()).getDelayMinutes();
                    btnAdd.setEnabled(value);
                    btnMinus.setEnabled(value);
                    tvDelay.setText("" + delay);

                    // Adds one minute to the delay with the same parsing rules as the interval
                    // buttons: unparsable text saves 0 and negatives clamp to 0. The delay config
                    // holds only this one value, so nothing else is re-read from the repo.
                    btnAdd.setOnClickListener(v -> {
                        int minutes = 0;
                        try {
                            String current = tvDelay.getText().toString();
                            minutes = Integer.parseInt(current) + 1;
                            if (minutes < 0) {
                                minutes = 0;
                            }
                        } catch (Exception e) {
                            CrashlyticsUtils.INSTANCE.logException(e);
                        }
                        tvDelay.setText("" + minutes);
                        TimingConfigDelay timingDelay = new TimingConfigDelay(minutes);
                        screenSaverRepo.updateTimingConfig(getContext(), timingDelay);
                    });

                    // Subtracts one minute without going below 0: a label of 1 saves 0, and 0
                    // stays 0.
                    btnMinus.setOnClickListener(v -> {
                        int minutes = 0;
                        try {
                            String current = tvDelay.getText().toString();
                            minutes = Integer.parseInt(current) - 1;
                            if (minutes < 0) {
                                minutes = 0;
                            }
                        } catch (Exception e) {
                            CrashlyticsUtils.INSTANCE.logException(e);
                        }
                        tvDelay.setText("" + minutes);
                        TimingConfigDelay timingDelay = new TimingConfigDelay(minutes);
                        screenSaverRepo.updateTimingConfig(getContext(), timingDelay);
                    });
                }
                break;
            }
        });
    }

    /**
     * Maps an enabled flag to the opacity used across the timing rows: 1 when on, 0.2 when off, so
     * off rows stay readable but faded.
     */
    private float getAlphaFromValue(boolean isChecked) {
        if (!isChecked) {
            return 0.2f;
        } else {
            return 1f;
        }
    }

    /**
     * Shows or hides sections for a toggle value. Disabled makes the mode row INVISIBLE and the
     * info and timing sections GONE. Enabled shows mode and timing and leaves info to
     * updateModeViews, using the mode read from the repo rather than from the spinner.
     */
    private void updateToggleViews(ScreensaverToggleEnum screensaverToggleEnum) {
        ScreensaverModeEnum mode = screenSaverRepo.getCurrentMode(getContext());
        switch (screensaverToggleEnum) {
            case Disabled:
                llMode.setVisibility(View.INVISIBLE);
                llInfoSettings.setVisibility(View.GONE);

                llTiming.setVisibility(View.GONE);
                break;
            case Enabled:
                llMode.setVisibility(View.VISIBLE);
                llTiming.setVisibility(View.VISIBLE);
                updateModeViews(mode);
                break;
        }
    }

    /**
     * Sets info section visibility for a mode, but only when the stored toggle is Enabled; the
     * early return keeps a mode change from revealing info settings while the screensaver is off.
     * Only Info shows the section; Empty and ReduceBrightness hide it.
     */
    private void updateModeViews(ScreensaverModeEnum screensaverModeEnum) {
        ScreensaverToggleEnum toggle = screenSaverRepo.getCurrentToggle(getContext());
        if (toggle.equals(ScreensaverToggleEnum.Disabled)) {
            return;
        }
        switch (screensaverModeEnum) {
            case Empty:
                llInfoSettings.setVisibility(View.GONE);
                break;
            case Info:
                llInfoSettings.setVisibility(View.VISIBLE);
                break;
            case ReduceBrightness:
                llInfoSettings.setVisibility(View.GONE);
                break;
        }
    }
}
