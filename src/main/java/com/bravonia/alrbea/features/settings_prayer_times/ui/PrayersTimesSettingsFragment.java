/*
 * Shows the prayer-times settings hub as a grid of menu rows and opens a schedule screen for the
 * row picked. onViewCreated builds the view model, observes its state and its one-shot actions,
 * then calls onScreenCreated to publish the first state. Each state sets the title, the grid span
 * and a new adapter. A tap goes to the view model by position, and the action it sends back is
 * turned into a sub-screen.
 */
package com.bravonia.alrbea.features.settings_prayer_times.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bravonia.alrbea.Interface.AdapterCallback;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.databinding.FragmentPrayerTimesSettingsBinding;
import com.bravonia.alrbea.features.settings.adapter.SettingsAdapter;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;
import com.bravonia.alrbea.features.settings.ui.SettingsNavigator;
import com.bravonia.alrbea.features.settings_prayer_times.model.PrayerTimesHubDestination;
import com.bravonia.alrbea.features.settings_prayer_times.model.PrayerTimesHubState;
import com.bravonia.alrbea.features.settings_prayer_times.model.PrayerTimesHubUiAction;
import com.bravonia.alrbea.features.settings_prayer_times.viewmodel.PrayerTimesHubViewModel;
import com.bravonia.alrbea.features.settings_prayer_times.viewmodel.PrayerTimesHubViewModelFactory;
import com.bravonia.alrbea.features.settings_prayer_times_schedule.ui.PrayerTimesSettingsFragment;

public class PrayersTimesSettingsFragment extends AlrabeeaTimesFragment implements AdapterCallback {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null while the fragment outlives
     * its view.
     */
    private FragmentPrayerTimesSettingsBinding binding;
    private PrayerTimesHubViewModel viewModel;
    private SettingsAdapter settingsAdapter;

    public static PrayersTimesSettingsFragment newInstance() {
        return new PrayersTimesSettingsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPrayerTimesSettingsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the same view model and its last state survive a view
        // rebuild; the factory supplies the Application it needs.
        viewModel = new ViewModelProvider(
                this,
                new PrayerTimesHubViewModelFactory(requireActivity().getApplication())
        ).get(PrayerTimesHubViewModel.class);

        settingsAdapter = new SettingsAdapter(requireContext(), null, this);
        binding.settingItemRecyclerViewPrayerTimesSettingsFragment.setAdapter(settingsAdapter);

        // Both observers follow the view lifecycle, so they stop when the view is destroyed and do
        // not pile up when a new view is made.
        viewModel.getState().observe(getViewLifecycleOwner(), this::renderState);
        viewModel.getUiAction().observe(getViewLifecycleOwner(), event -> {
            if (event == null) {
                return;
            }
            // Only non-null content opens a screen; a null result is skipped.
            PrayerTimesHubUiAction action = event.getContentIfNotHandled();
            if (action != null) {
                openDestination(action.getDestination());
            }
        });
        viewModel.onScreenCreated();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void renderState(PrayerTimesHubState state) {
        if (state == null || binding == null) {
            return;
        }
        SettingsActivity.setTextTite(getString(state.getScreenTitleResId()));
        // The layout manager and adapter are rebuilt on each state, so a new span count or item
        // list takes effect at once; the adapter made in onViewCreated with a null list is
        // replaced here.
        binding.settingItemRecyclerViewPrayerTimesSettingsFragment.setLayoutManager(
                new GridLayoutManager(requireContext(), state.getGridSpanCount())
        );
        settingsAdapter = new SettingsAdapter(requireContext(), state.getMenuItems(), this);
        binding.settingItemRecyclerViewPrayerTimesSettingsFragment.setAdapter(settingsAdapter);
    }

    private void openDestination(PrayerTimesHubDestination destination) {
        // Only RAMADAN_SCHEDULE sets the flag; any other destination opens the same schedule
        // fragment with false.
        boolean isRamadan = destination == PrayerTimesHubDestination.RAMADAN_SCHEDULE;
        SettingsNavigator.openSub(getAppCompatActivity(), PrayerTimesSettingsFragment.newInstance(isRamadan));
    }

    @Override
    public void onItemClick(int position, String tag) {
        viewModel.onMenuItemClicked(position);
    }
}
