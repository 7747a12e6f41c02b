/*
 * Shows the prayer-times schedule settings screen: a list of rows and an Isha half-hour checkbox
 * whose visibility and checked state come from the view model. onViewCreated reads the Ramadan
 * flag from the arguments, wires the adapter and listeners, attaches both observers and only then
 * calls onScreenCreated with the flag. Each emitted state is redrawn in full by renderState. A row
 * click is sent to the view model by position, and the view model answers with a one-time action
 * that openDestination turns into a sub-screen via SettingsNavigator. renderState and the checkbox
 * listener share suppressHalfHourToggle, so only changes the user makes reach the view model.
 */
package com.bravonia.alrbea.features.settings_prayer_times_schedule.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.bravonia.alrbea.Interface.AdapterCallback;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.databinding.FragmentPrayerTimesSettingsBinding;
import com.bravonia.alrbea.features.settings.ui.SettingsNavigator;
import com.bravonia.alrbea.features.settings_prayer_times_detail.ui.PrayerTimesSettingFragment;
import com.bravonia.alrbea.features.settings_prayer_times_schedule.adapter.SettingsPrayerAdapter;
import com.bravonia.alrbea.features.settings_prayer_times_schedule.model.PrayerTimesScheduleState;
import com.bravonia.alrbea.features.settings_prayer_times_schedule.model.PrayerTimesScheduleUiAction;
import com.bravonia.alrbea.features.settings_prayer_times_schedule.viewmodel.PrayerTimesScheduleViewModel;
import com.bravonia.alrbea.features.settings_prayer_times_schedule.viewmodel.PrayerTimesScheduleViewModelFactory;
import com.bravonia.alrbea.features.settings_prayer_times_tarawih.ui.TarawihAndTahajjudSettingsFragment;

import java.util.ArrayList;

public class PrayerTimesSettingsFragment extends AlrabeeaTimesFragment implements AdapterCallback {

    /**
     * Argument key read in onViewCreated; if the arguments or the key are missing, the screen is
     * treated as non-Ramadan.
     */
    public static final String IS_RAMADAN_SETTINGS_ARG = "isRamadanSettings";
    private FragmentPrayerTimesSettingsBinding binding;
    private PrayerTimesScheduleViewModel viewModel;
    private SettingsPrayerAdapter settingsAdapter;
    /**
     * True only while renderState sets the checkbox, so the listener ignores that programmatic
     * change.
     */
    private boolean suppressHalfHourToggle;

    /**
     * Puts the flag in the fragment arguments, which Android restores when it recreates the
     * fragment, so the flag is not lost.
     */
    public static PrayerTimesSettingsFragment newInstance(boolean isRamadanSettings) {
        Bundle args = new Bundle();
        args.putBoolean(IS_RAMADAN_SETTINGS_ARG, isRamadanSettings);
        PrayerTimesSettingsFragment fragment = new PrayerTimesSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPrayerTimesSettingsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean isRamadanSettings = getArguments() != null && getArguments().getBoolean(IS_RAMADAN_SETTINGS_ARG, false);

        // The view model is scoped to this fragment (owner is this), not the activity, and the
        // factory gives it the Application.
        viewModel = new ViewModelProvider(
                this,
                new PrayerTimesScheduleViewModelFactory(requireActivity().getApplication()))
            .get(PrayerTimesScheduleViewModel.class);

        // Starts empty; renderState replaces the items on every state emission.
        settingsAdapter = new SettingsPrayerAdapter(requireContext(), new ArrayList<>(), this);
        binding.settingItemRecyclerViewPrayerTimesSettingsFragment.setAdapter(settingsAdapter);

        binding.isEnableAddHalfHourIshaCheckBoxPrayerTimesSettingsFragment.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!suppressHalfHourToggle) {
                viewModel.onAddHalfHourIshaChanged(isChecked);
            }
        });

        // Tapping the title or the description flips the checkbox, which fires the listener above
        // just like a direct tap.
        View.OnClickListener halfHourToggle = v -> binding.isEnableAddHalfHourIshaCheckBoxPrayerTimesSettingsFragment.setChecked(!binding.isEnableAddHalfHourIshaCheckBoxPrayerTimesSettingsFragment.isChecked());
        binding.titleAddHalfHourIshaTextViewPrayerTimesSettingsFragment.setOnClickListener(halfHourToggle);
        binding.descriptionAddHalfHourIshaTextViewPrayerTimesSettingsFragment.setOnClickListener(halfHourToggle);

        // Both observers are tied to the view lifecycle, so they stop with the view that
        // onDestroyView releases.
        viewModel.getState().observe(getViewLifecycleOwner(), this::renderState);
        viewModel.getUiAction().observe(getViewLifecycleOwner(), event -> {
            if (event == null) {
                return;
            }
            // A null content is skipped, so no navigation happens for it.
            PrayerTimesScheduleUiAction action = event.getContentIfNotHandled();
            if (action != null) {
                openDestination(action);
            }
        });

        // Called only after both observers exist, so the first published state and any later
        // actions have a receiver.
        viewModel.onScreenCreated(isRamadanSettings);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views; renderState checks for null so a late emission does not touch a
        // destroyed layout.
        binding = null;
    }

    private void renderState(PrayerTimesScheduleState state) {
        if (state == null || binding == null) {
            return;
        }
        // One flag shows or hides the spacer, checkbox, title and description together.
        int ramadanVisibility = state.isShowAddHalfHourIsha() ? View.VISIBLE : View.GONE;
        binding.spaceViewPrayerTimesSettingsFragment.setVisibility(ramadanVisibility);
        binding.isEnableAddHalfHourIshaCheckBoxPrayerTimesSettingsFragment.setVisibility(ramadanVisibility);
        binding.titleAddHalfHourIshaTextViewPrayerTimesSettingsFragment.setVisibility(ramadanVisibility);
        binding.descriptionAddHalfHourIshaTextViewPrayerTimesSettingsFragment.setVisibility(ramadanVisibility);

        // Keep the programmatic update from being reported back as a user change
        suppressHalfHourToggle = true;
        binding.isEnableAddHalfHourIshaCheckBoxPrayerTimesSettingsFragment.setChecked(state.isAddHalfHourIshaEnabled());
        // Cleared right after the set call, so later taps by the user are reported again.
        suppressHalfHourToggle = false;

        // Passes a new ArrayList, so the adapter holds its own list rather than the one inside the
        // state.
        settingsAdapter.setItems(new ArrayList<>(state.getMenuItems()));
    }

    /**
     * Only the three destinations below open a screen; any other value falls through the switch
     * and does nothing.
     */
    private void openDestination(PrayerTimesScheduleUiAction action) {
        switch (action.getDestination()) {
            case PRAYER_DETAIL:
                SettingsNavigator.openSub(getAppCompatActivity(),
                    PrayerTimesSettingFragment.newInstance(
                        action.getPrayerType(),
                        action.isRamadanSettings(),
                        action.isJomaa()
                    )
                );
                break;
            // TARAWIH and TAHAJJUD open the same fragment and differ only in the first argument,
            // true here and false below.
            case TARAWIH:
                SettingsNavigator.openSub(getAppCompatActivity(),
                    TarawihAndTahajjudSettingsFragment.newInstance(true, action.isRamadanSettings()));
                break;
            case TAHAJJUD:
                SettingsNavigator.openSub(getAppCompatActivity(),
                    TarawihAndTahajjudSettingsFragment.newInstance(false, action.isRamadanSettings()));
                break;
        }
    }

    /**
     * The item text is ignored; only the position is passed on, and the view model maps it to an
     * action.
     */
    @Override
    public void onItemClick(int position, String item) {
        viewModel.onMenuItemClicked(position);
    }
}
