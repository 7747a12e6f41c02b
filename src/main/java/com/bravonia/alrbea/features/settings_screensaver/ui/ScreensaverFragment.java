/*
 * Shows the screensaver settings screen by drawing each ScreensaverState the view model publishes
 * and turning every tap, switch change and spinner pick into a view model call. onViewCreated
 * creates the view model, wires the click and switch listeners, subscribes to state and one-shot
 * UI actions, and only then tells the view model the screen exists. Each state emission rebuilds
 * the four spinners, sets section visibility, and re-applies the five timing switches and their
 * sub-controls. The view model is scoped to this fragment, so the prayer dialog reaches the same
 * instance through its parent fragment. One-shot actions open that dialog or show a validation
 * alert.
 */
package com.bravonia.alrbea.features.settings_screensaver.ui;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.UI.CustomView.SpinnerAdapter;
import com.bravonia.alrbea.databinding.SettingsScreensaverBinding;
import com.bravonia.alrbea.features.settings_screensaver.model.ScreensaverState;
import com.bravonia.alrbea.features.settings_screensaver.model.ScreensaverUiAction;
import com.bravonia.alrbea.features.settings_screensaver.viewmodel.ScreensaverViewModel;
import com.bravonia.alrbea.features.settings_screensaver.viewmodel.ScreensaverViewModelFactory;
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreensaverTimingEnum;
import com.tapadoo.alerter.Alerter;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ScreensaverFragment extends AlrabeeaTimesFragment {

    /**
     * Key under which the prayer dialog is registered in the child fragment manager;
     * showPrayerDialog looks it up to avoid stacking a second copy over a visible one.
     */
    private static final String PRAYER_DIALOG_TAG = "ScreensaverPrayerDialog";

    /**
     * Valid only between onCreateView and onDestroyView; it is nulled afterwards, which is why
     * renderState checks it before drawing.
     */
    private SettingsScreensaverBinding binding;
    private ScreensaverViewModel viewModel;

    /**
     * Raised by renderState while the spinners are rebound; spinner and switch listeners return
     * early while it is set.
     */
    private boolean suppressSpinnerCallbacks;

    public static ScreensaverFragment newInstance() {
        return new ScreensaverFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached here because the fragment manager adds the returned root
        // itself.
        binding = SettingsScreensaverBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The owner is this fragment, so ScreensaverPrayerDialog, which asks its parent fragment's
        // provider, receives this same instance and sees the same state.
        viewModel = new ViewModelProvider(this, new ScreensaverViewModelFactory(requireActivity().getApplication())).get(ScreensaverViewModel.class);

        setupStaticListeners();
        observeViewModel();

        // Called last, after the observers are registered, so whatever state or action it posts
        // has a listener.
        viewModel.onScreenCreated();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here to stop it holding
        // destroyed views.
        binding = null;
    }

    private void observeViewModel() {
        // Tied to the view lifecycle, so observers are removed with the view and a re-created view
        // subscribes again instead of writing to a nulled binding.
        viewModel.getState().observe(getViewLifecycleOwner(), this::renderState);

        viewModel.getUiAction().observe(getViewLifecycleOwner(), event -> {
            if (event == null) {
                return;
            }
            ScreensaverUiAction action = event.getContentIfNotHandled();
            if (action == null) {
                return;
            }
            handleUiAction(action);
        });
    }

    private void setupStaticListeners() {
        // Only asks for expansion; the expand control itself is hidden by
        // bindAdvancedTimingVisibility once the state reports it expanded.
        binding.tvShowPlus.setOnClickListener(v -> viewModel.onAdvancedTimingExpandClicked());

        // This button is enabled only while BetweenPrayers is checked; the view model answers with
        // a SHOW_PRAYER_DIALOG action rather than the fragment opening the dialog directly.
        binding.ssTimingPrayersSettings.setOnClickListener(v -> viewModel.onPrayerSettingsClicked());

        // Each of the five switches maps to one ScreensaverTimingEnum value and reports the new
        // checked state; bindTimingSection later writes the state's value back to the same switch.
        binding.ssTimingPrayers.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (suppressSpinnerCallbacks) {
                return;
            }
            viewModel.onTimingChanged(ScreensaverTimingEnum.BetweenPrayers, isChecked);
        });

        binding.ssTimingDelay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (suppressSpinnerCallbacks) {
                return;
            }
            viewModel.onTimingChanged(ScreensaverTimingEnum.AfterDelay, isChecked);
        });

        binding.ssTimingPeriod.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (suppressSpinnerCallbacks) {
                return;
            }
            viewModel.onTimingChanged(ScreensaverTimingEnum.Period, isChecked);
        });

        binding.ssTimingDuringPrayers.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (suppressSpinnerCallbacks) {
                return;
            }
            viewModel.onTimingChanged(ScreensaverTimingEnum.DuringPrayers, isChecked);
        });

        binding.ssTimingInterval.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (suppressSpinnerCallbacks) {
                return;
            }
            viewModel.onTimingChanged(ScreensaverTimingEnum.Intervals, isChecked);
        });

        // Plus/minus pairs: no suffix changes the delay minutes, suffix 1 the interval-on minutes,
        // suffix 2 the interval-off minutes; the new numbers come back through state into the
        // matching text fields.
        binding.addButtonSubSettingsHolder.setOnClickListener(v -> viewModel.onDelayIncrement());
        binding.minusButtonSubSettingsHolder.setOnClickListener(v -> viewModel.onDelayDecrement());

        binding.addButtonSubSettingsHolder1.setOnClickListener(v -> viewModel.onIntervalOnIncrement());
        binding.minusButtonSubSettingsHolder1.setOnClickListener(v -> viewModel.onIntervalOnDecrement());

        binding.addButtonSubSettingsHolder2.setOnClickListener(v -> viewModel.onIntervalOffIncrement());
        binding.minusButtonSubSettingsHolder2.setOnClickListener(v -> viewModel.onIntervalOffDecrement());

        // One picker serves both ends of the period; the boolean decides which view model callback
        // receives the chosen time.
        binding.timeFromTextViewSubSettingsHolder.setOnClickListener(v -> showPeriodPicker(true));
        binding.timeToTextViewSubSettingsHolder.setOnClickListener(v -> showPeriodPicker(false));
    }

    private void renderState(@Nullable ScreensaverState state) {
        if (state == null || binding == null) {
            return;
        }

        // The flag brackets only the spinner rebinding and is cleared again before
        // bindTimingSection sets the switches.
        suppressSpinnerCallbacks = true;

        bindSpinner(
                binding.optionsSpinnerScreensaver,
                state.getToggleNames(),
                state.getToggleSelection(),
                position -> viewModel.onToggleSelected(position)
        );
        bindSpinner(
                binding.modeSpinnerScreensaver,
                state.getModeNames(),
                state.getModeSelection(),
                position -> viewModel.onModeSelected(position)
        );
        bindSpinner(
                binding.optionsSpinnerScreensaverElements,
                state.getElementNames(),
                state.getElementSelection(),
                position -> viewModel.onElementSelected(position)
        );
        bindSpinner(
                binding.optionsSpinnerScreensaverSizes,
                state.getSizeNames(),
                state.getSizeSelection(),
                position -> viewModel.onSizeSelected(position)
        );

        suppressSpinnerCallbacks = false;

        // The mode row uses INVISIBLE so it keeps its space when hidden, while the timing and info
        // sections use GONE and collapse.
        binding.llSsMode.setVisibility(state.isModeVisible() ? View.VISIBLE : View.INVISIBLE);
        binding.llSsTiming.setVisibility(state.isTimingVisible() ? View.VISIBLE : View.GONE);
        binding.llSsInfo.setVisibility(state.isInfoSettingsVisible() ? View.VISIBLE : View.GONE);

        bindTimingSection(state);
        bindAdvancedTimingVisibility(state.isAdvancedTimingExpanded());
    }

    /**
     * For each timing option the label, checked state and dimming alpha come from the state, and
     * its buttons or time fields are enabled only while that option is checked; DuringPrayers has
     * no sub-controls. Minute counts are written as plain numbers, so a delay of 5 shows as "5".
     */
    private void bindTimingSection(@NonNull ScreensaverState state) {
        boolean prayersEnabled = state.isTimingEnabled(ScreensaverTimingEnum.BetweenPrayers);
        binding.ssTimingPrayers.setText(state.getTimingLabels().get(ScreensaverTimingEnum.BetweenPrayers));
        binding.ssTimingPrayers.setChecked(prayersEnabled);
        binding.ssTimingPrayers.setAlpha(ScreensaverState.alphaForChecked(prayersEnabled));
        binding.ssTimingPrayersSettings.setAlpha(ScreensaverState.alphaForChecked(prayersEnabled));
        // Disabled together with the switch so the prayer dialog cannot be requested while
        // BetweenPrayers is off.
        binding.ssTimingPrayersSettings.setEnabled(prayersEnabled);

        boolean delayEnabled = state.isTimingEnabled(ScreensaverTimingEnum.AfterDelay);
        binding.ssTimingDelay.setText(state.getTimingLabels().get(ScreensaverTimingEnum.AfterDelay));
        binding.ssTimingDelay.setChecked(delayEnabled);
        binding.ssLlDelay.setAlpha(ScreensaverState.alphaForChecked(delayEnabled));
        binding.addButtonSubSettingsHolder.setEnabled(delayEnabled);
        binding.minusButtonSubSettingsHolder.setEnabled(delayEnabled);
        binding.editTextViewSubSettingsHolder.setText(String.valueOf(state.getDelayMinutes()));

        boolean periodEnabled = state.isTimingEnabled(ScreensaverTimingEnum.Period);
        binding.ssTimingPeriod.setText(state.getTimingLabels().get(ScreensaverTimingEnum.Period));
        binding.ssTimingPeriod.setChecked(periodEnabled);
        binding.ssLlPeriod.setAlpha(ScreensaverState.alphaForChecked(periodEnabled));
        binding.timeFromTextViewSubSettingsHolder.setEnabled(periodEnabled);
        binding.timeToTextViewSubSettingsHolder.setEnabled(periodEnabled);
        binding.timeFromTextViewSubSettingsHolder.setText(state.getPeriodFromFormatted());
        binding.timeToTextViewSubSettingsHolder.setText(state.getPeriodToFormatted());

        boolean duringPrayersEnabled = state.isTimingEnabled(ScreensaverTimingEnum.DuringPrayers);
        binding.ssTimingDuringPrayers.setText(state.getTimingLabels().get(ScreensaverTimingEnum.DuringPrayers));
        binding.ssTimingDuringPrayers.setChecked(duringPrayersEnabled);
        binding.ssTimingDuringPrayers.setAlpha(ScreensaverState.alphaForChecked(duringPrayersEnabled));

        boolean intervalsEnabled = state.isTimingEnabled(ScreensaverTimingEnum.Intervals);
        binding.ssTimingInterval.setText(state.getTimingLabels().get(ScreensaverTimingEnum.Intervals));
        binding.ssTimingInterval.setChecked(intervalsEnabled);
        binding.ssLlInterval.setAlpha(ScreensaverState.alphaForChecked(intervalsEnabled));
        binding.addButtonSubSettingsHolder1.setEnabled(intervalsEnabled);
        binding.minusButtonSubSettingsHolder1.setEnabled(intervalsEnabled);
        binding.addButtonSubSettingsHolder2.setEnabled(intervalsEnabled);
        binding.minusButtonSubSettingsHolder2.setEnabled(intervalsEnabled);
        binding.editTextViewSubSettingsHolder1.setText(String.valueOf(state.getIntervalOnMinutes()));
        binding.editTextViewSubSettingsHolder2.setText(String.valueOf(state.getIntervalOffMinutes()));
    }

    /**
     * The Period and Intervals rows, their descriptions and three spacers share one visibility,
     * and the expand control is shown only while they are collapsed.
     */
    private void bindAdvancedTimingVisibility(boolean expanded) {
        int visibility = expanded ? View.VISIBLE : View.GONE;
        binding.ssLlPeriod.setVisibility(visibility);
        binding.ssLlInterval.setVisibility(visibility);
        binding.ssTimingPeriodDesc.setVisibility(visibility);
        binding.ssTimingIntervalDesc.setVisibility(visibility);
        binding.spaceViewSs2hss.setVisibility(visibility);
        binding.spaceViewSs2hses.setVisibility(visibility);
        binding.spaceViewSs5.setVisibility(visibility);
        binding.tvShowPlus.setVisibility(expanded ? View.GONE : View.VISIBLE);
    }

    private void bindSpinner(@NonNull Spinner spinner,
                             @NonNull List<String> values,
                             int selectedIndex,
                             @NonNull SpinnerSelectionListener listener) {
        // Copied into a List<Object> because the adapter is typed on Object; a fresh adapter is
        // built on every state emission, which resets the items, so the selection is set again
        // right after.
        List<Object> spinnerList = new ArrayList<>(values);
        SpinnerAdapter<Object> adapter = new SpinnerAdapter<>(requireContext(), spinnerList);
        spinner.setAdapter(adapter);
        spinner.setSelection(selectedIndex);
        // The listener is replaced on each render and captures that render's selectedIndex: if the
        // state says 2 and the user picks 3, onSelected(3) runs, while the spinner's delayed
        // report of 2 is dropped.
        spinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                // The spinner reports the selection set above only after its next layout, when the
                // flag is already cleared, so the stored index itself is not sent back either.
                if (suppressSpinnerCallbacks || position == selectedIndex) {
                    return;
                }
                listener.onSelected(position);
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
                // no-op
            }
        });
    }

    /**
     * SHOW_PRAYER_DIALOG opens the prayer dialog; SHOW_VALIDATION_ERROR shows an Alerter banner
     * with the text of the message resource carried by the action on the accent color; any other
     * type does nothing.
     */
    private void handleUiAction(@NonNull ScreensaverUiAction action) {
        switch (action.getType()) {
            case SHOW_PRAYER_DIALOG:
                showPrayerDialog();
                break;
            case SHOW_VALIDATION_ERROR:
                Alerter.create(requireActivity())
                        .setText(getText(action.getMessageResId()))
                        .setBackgroundColorRes(R.color.colorAccent)
                        .show();
                break;
            default:
                // no-op
                break;
        }
    }

    private void showPrayerDialog() {
        FragmentManager fragmentManager = getChildFragmentManager();
        // A dialog is shown when none is registered under the tag or the registered one is not
        // visible; in the second branch the lookup already returned non-null, so requireNonNull
        // cannot throw.
        if (fragmentManager.findFragmentByTag(PRAYER_DIALOG_TAG) == null
                || !Objects.requireNonNull(fragmentManager.findFragmentByTag(PRAYER_DIALOG_TAG)).isVisible()) {
            ScreensaverPrayerDialog.newInstance().show(fragmentManager, PRAYER_DIALOG_TAG);
        }
    }

    private void showPeriodPicker(boolean editingFrom) {
        // The picker opens at the current clock time in 24-hour mode, not at the stored period
        // bound.
        LocalTime current = LocalTime.now();
        TimePickerDialog timePickerDialog = new TimePickerDialog(
                requireContext(),
                (view, hourOfDay, minute) -> {
                    if (editingFrom) {
                        viewModel.onPeriodFromSelected(hourOfDay, minute);
                    } else {
                        viewModel.onPeriodToSelected(hourOfDay, minute);
                    }
                },
                current.getHour(),
                current.getMinute(),
                true
        );
        timePickerDialog.show();
    }

    /**
     * Lets bindSpinner route each spinner's position to its own view model method.
     */
    private interface SpinnerSelectionListener {
        void onSelected(int position);
    }
}
