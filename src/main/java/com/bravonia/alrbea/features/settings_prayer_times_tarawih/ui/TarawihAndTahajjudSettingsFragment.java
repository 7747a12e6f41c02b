/*
 * Settings screen for either tarawih or tahajjud, chosen by two boolean arguments. User input from
 * the checkbox, the radio group and row clicks is passed to the view model. The view model answers
 * with state, which renderState draws, and with one-off actions, which handleUiAction turns into
 * dialogs. Dialog results go back to the view model. The two suppress flags stop the widget
 * changes made in renderState from being sent back as user input. onViewCreated attaches the
 * listeners and observers before it calls onScreenCreated.
 */
package com.bravonia.alrbea.features.settings_prayer_times_tarawih.ui;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.bravonia.alrbea.Enum.ViewsAlrabeeaTimes;
import com.bravonia.alrbea.Interface.OnSuccessful;
import com.bravonia.alrbea.Interface.SettingsAdapterCallback;
import com.bravonia.alrbea.Model.SubSettingAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.databinding.FragmentTarawihAndTahajjudSettingsBinding;
import com.bravonia.alrbea.features.settings.adapter.MainSettingsAdapter;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;
import com.bravonia.alrbea.features.settings_prayer_times_tarawih.model.TarawihTahajjudState;
import com.bravonia.alrbea.features.settings_prayer_times_tarawih.model.TarawihTahajjudUiAction;
import com.bravonia.alrbea.features.settings_prayer_times_tarawih.viewmodel.TarawihTahajjudViewModel;
import com.bravonia.alrbea.features.settings_prayer_times_tarawih.viewmodel.TarawihTahajjudViewModelFactory;
import com.bravonia.alrbea.utils.ui.dialog.ConfirmDialogs;
import com.bravonia.alrbea.utils.ui.dialog.NumberPickerDialogs;

import java.util.ArrayList;

/**
 * Implements SettingsAdapterCallback so that clicks on adapter rows arrive in onItemClick.
 */
public class TarawihAndTahajjudSettingsFragment extends AlrabeeaTimesFragment implements SettingsAdapterCallback {

    /**
     * The argument keys written by newInstance and read back in onViewCreated.
     */
    public static final String IS_TARAWIH_ARG = "isTarawih";
    public static final String IS_RAMADAN_SETTINGS_ARG = "isRamadanSettings";

    private FragmentTarawihAndTahajjudSettingsBinding binding;
    private TarawihTahajjudViewModel viewModel;
    private MainSettingsAdapter mainSettingsAdapter;

    /**
     * Each flag is true only while renderState sets a widget itself. Without them, every render
     * would fire the listeners and send the same value back to the view model as a user change.
     */
    private boolean suppressEnableToggle;
    private boolean suppressOptionChange;

    public static TarawihAndTahajjudSettingsFragment newInstance(boolean isTarawih, boolean isRamadanSettings) {
        Bundle args = new Bundle();
        args.putBoolean(IS_TARAWIH_ARG, isTarawih);
        args.putBoolean(IS_RAMADAN_SETTINGS_ARG, isRamadanSettings);

        TarawihAndTahajjudSettingsFragment fragment = new TarawihAndTahajjudSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTarawihAndTahajjudSettingsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        // With no arguments at all, both flags are false (tahajjud, regular settings). If
        // arguments exist but the key is missing, isTarawih defaults to true.
        boolean isTarawih = args != null && args.getBoolean(IS_TARAWIH_ARG, true);
        boolean isRamadanSettings = args != null && args.getBoolean(IS_RAMADAN_SETTINGS_ARG, false);

        // The factory supplies the Application, and the view model is scoped to this fragment.
        viewModel = new ViewModelProvider(this, new TarawihTahajjudViewModelFactory(requireActivity().getApplication()))
                .get(TarawihTahajjudViewModel.class);

        // The adapter starts empty; renderState fills it from the state's rows.
        mainSettingsAdapter = new MainSettingsAdapter(requireContext(), new ArrayList<>(), this);
        binding.settingItemRecyclerViewTarawihAndTahajjudSettingsFragment.setAdapter(mainSettingsAdapter);

        binding.isEnableCheckBoxTarawihAndTahajjudSettingsFragment.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!suppressEnableToggle) {
                viewModel.onEnabledChanged(isChecked);
            }
        });

        binding.optionOfTarawihAndTahajjudRadioGroupTarawihAndTahajjudSettingsFragment.setOnCheckedChangeListener((group, checkedId) -> {
            if (!suppressOptionChange) {
                // The declaration button maps to option 1. Any other id, including -1 when the
                // group is cleared, maps to 2.
                int option = checkedId == binding.activationOfTheDeclarationOfPrayerAppCompatRadioButtonTarawihAndTahajjudSettingsFragment.getId() ? 1 : 2;
                viewModel.onOptionChanged(option);
            }
        });

        // Observers are bound to the view lifecycle, so they stop before the binding is cleared in
        // onDestroyView.
        viewModel.getState().observe(getViewLifecycleOwner(), this::renderState);
        viewModel.getUiAction().observe(getViewLifecycleOwner(), event -> {
            if (event == null) return;
            // Actions come out through getContentIfNotHandled, and a null result is ignored.
            TarawihTahajjudUiAction action = event.getContentIfNotHandled();
            if (action != null) handleUiAction(action);
        });

        // This runs last, so the first state and any first action reach observers that are already
        // attached.
        viewModel.onScreenCreated(isTarawih, isRamadanSettings);
    }

    @Override
    public void onDestroyView() {
        // The view model is told before super runs and before the binding is released.
        viewModel.onScreenDestroyed();
        super.onDestroyView();
        // With binding null, any later renderState call returns early.
        binding = null;
    }

    private void renderState(TarawihTahajjudState state) {
        if (state == null || binding == null) return;

        // The title is set through a static method on SettingsActivity, not through this
        // fragment's views.
        SettingsActivity.setTextTite(getString(state.getScreenTitleResId()));
        binding.tvPrayerTimeTitle.setText(state.isTarawih() ? getString(R.string.tarawih) : getString(R.string.tahajjud));

        suppressEnableToggle = true;
        binding.isEnableCheckBoxTarawihAndTahajjudSettingsFragment.setChecked(state.isEnabled());
        suppressEnableToggle = false;

        binding.optionOfTarawihAndTahajjudRadioGroupTarawihAndTahajjudSettingsFragment.setVisibility(state.isShowOptions() ? View.VISIBLE : View.GONE);
        if (state.isTarawih()) {
            binding.activationOfTheDeclarationOfPrayerAppCompatRadioButtonTarawihAndTahajjudSettingsFragment.setText(R.string.activation_of_the_declaration_of_tarawih_prayer);
        } else {
            binding.activationOfTheDeclarationOfPrayerAppCompatRadioButtonTarawihAndTahajjudSettingsFragment.setText(R.string.activation_of_the_declaration_of_tahajjud_prayer);
        }
        binding.enableAndStopGalleryAppCompatRadioButtonTarawihAndTahajjudSettingsFragment.setText(R.string.enable_and_stop_gallery);

        suppressOptionChange = true;
        // Option 1 checks the declaration button, and any other value checks the gallery button,
        // matching how the radio listener maps ids back to 1 or 2.
        if (state.getSelectedOption() == 1) {
            binding.activationOfTheDeclarationOfPrayerAppCompatRadioButtonTarawihAndTahajjudSettingsFragment.setChecked(true);
        } else {
            binding.enableAndStopGalleryAppCompatRadioButtonTarawihAndTahajjudSettingsFragment.setChecked(true);
        }
        suppressOptionChange = false;

        // Rows are replaced completely on every render, then the whole list is refreshed.
        mainSettingsAdapter.clear();
        for (SubSettingAlrabeeaTimes row : state.getRows()) {
            mainSettingsAdapter.add(row);
        }
        mainSettingsAdapter.notifyDataSetChanged();
    }

    private void handleUiAction(TarawihTahajjudUiAction action) {
        switch (action.getType()) {
            case SHOW_TARAWIH_TIME_CONFIRM:
                // Only a positive confirmation calls onTarawihTimeConfirmed; cancelling does
                // nothing.
                ConfirmDialogs.initConfirmDialogt(getAppCompatActivity(), 0, getString(R.string.prayer_time_define),
                        "تعديل", true, true, new OnSuccessful() {
                            @Override
                            public void onSuccessful(boolean isSuccessful) {
                                if (isSuccessful) {
                                    viewModel.onTarawihTimeConfirmed();
                                }
                            }
                        });
                break;

            case SHOW_TAHAJJUD_TIME_PICKER:
                // The picker starts at the hour and minute carried by the action and uses the
                // 12-hour layout, because is24HourView is false.
                new TimePickerDialog(requireContext(), (timePicker, selectedHour, selectedMinute) ->
                        viewModel.onTahajjudTimeSet(selectedHour, selectedMinute),
                        action.getInitialHour(), action.getInitialMinute(), false)
                        .show();
                break;

            case SHOW_DURATION_DIALOG:
                // It is filled in with the action's stored duration hours and minutes. Only hour
                // and minute from the result are forwarded, and Ldata is not used.
                NumberPickerDialogs.initConfirmDialogNumberRamadan(getAppCompatActivity(), 0, getString(R.string.prayer_time_define),
                        "تعديل", action.getInitialDurationHours(), action.getInitialDurationMinutes(), 0, true, true,
                        new OnSuccessful() {
                            @Override
                            public void onSuccessful(boolean isSuccessful, int hour, int minute, int Ldata) {
                                if (isSuccessful) {
                                    viewModel.onDurationSet(hour, minute);
                                }
                            }
                        });
                break;
        }
    }

    @Override
    public void onItemClick(ViewsAlrabeeaTimes viewsAlrabeeaTimes, int position, int subPosition, String tag) {
        // Only the position is passed on. The view type, sub-position and tag are not used, so the
        // view model decides from the row index alone.
        viewModel.onRowClicked(position);
    }
}
