/*
 * Shows the athkar hub as a grid of menu items and opens the sub-screen the user picks. Clicks go
 * to the view model by position, and navigation happens only when a one-time ui action with a
 * destination comes back. State supplies the title, grid span and menu items, and each render
 * builds a new layout manager and adapter.
 */
package com.bravonia.alrbea.features.settings_athkars.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bravonia.alrbea.Interface.AdapterCallback;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.databinding.FragmentPrayerTimesSettingsBinding;
import com.bravonia.alrbea.features.settings.adapter.SettingsAdapter;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;
import com.bravonia.alrbea.features.settings.ui.SettingsNavigator;
import com.bravonia.alrbea.features.settings_athkars.model.AthkarsHubDestination;
import com.bravonia.alrbea.features.settings_athkars.model.AthkarsHubState;
import com.bravonia.alrbea.features.settings_athkars.model.AthkarsHubUiAction;
import com.bravonia.alrbea.features.settings_athkars.viewmodel.AthkarsHubViewModel;
import com.bravonia.alrbea.features.settings_athkars.viewmodel.AthkarsHubViewModelFactory;

import java.util.ArrayList;

public class AthkarsHubFragment extends AlrabeeaTimesFragment implements AdapterCallback {

    private FragmentPrayerTimesSettingsBinding binding;
    private AthkarsHubViewModel viewModel;
    private SettingsAdapter settingsAdapter;

    public static AthkarsHubFragment newInstance() {
        return new AthkarsHubFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPrayerTimesSettingsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this, new AthkarsHubViewModelFactory(requireActivity().getApplication()))
                .get(AthkarsHubViewModel.class);

        // An empty adapter is attached first so the list has one before the first state arrives;
        // renderState replaces it.
        settingsAdapter = new SettingsAdapter(requireContext(), new ArrayList<>(), this);
        binding.settingItemRecyclerViewPrayerTimesSettingsFragment.setAdapter(settingsAdapter);

        viewModel.getState().observe(getViewLifecycleOwner(), this::renderState);
        // Navigation runs only for content the event still yields; a null result means there is no
        // action to run, so nothing opens.
        viewModel.getUiAction().observe(getViewLifecycleOwner(), event -> {
            if (event == null) {
                return;
            }
            AthkarsHubUiAction action = event.getContentIfNotHandled();
            if (action != null) {
                openDestination(action.getDestination());
            }
        });
        // Called after observers are attached so the initial state and actions are delivered to
        // them.
        viewModel.onScreenCreated();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void renderState(AthkarsHubState state) {
        // Binding can be null if the state arrives after onDestroyView.
        if (state == null || binding == null) {
            return;
        }

        SettingsActivity.setTextTite(getString(state.getScreenTitleResId()));
        // The span count comes from state, so the layout manager is rebuilt on every render to
        // pick up changes.
        binding.settingItemRecyclerViewPrayerTimesSettingsFragment.setLayoutManager(
                new GridLayoutManager(requireContext(), state.getGridSpanCount()));

        // A new adapter is built on each render, not updated in place, so the list reflects the
        // latest menu items.
        settingsAdapter = new SettingsAdapter(requireContext(), state.getMenuItems(), this);
        binding.settingItemRecyclerViewPrayerTimesSettingsFragment.setAdapter(settingsAdapter);
    }

    private void openDestination(AthkarsHubDestination destination) {
        // Each destination pushes its own new fragment through SettingsNavigator; other values do
        // nothing.
        switch (destination) {
            case MORNING_EVENING:
                SettingsNavigator.openSub(getAppCompatActivity(), MorningEveningAthkarsFragment.newInstance());
                break;
            case AFTER_PRAYER:
                SettingsNavigator.openSub(getAppCompatActivity(), AfterPrayerAthkarsFragment.newInstance());
                break;
            case AL_AHADETH:
                SettingsNavigator.openSub(getAppCompatActivity(), AlAhadethFragment.newInstance());
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(int position, String tag) {
        viewModel.onMenuItemClicked(position);
    }
}
