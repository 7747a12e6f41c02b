/*
 * Shows the alerts hub as a grid and turns row taps into navigation. The fragment builds its view
 * model and observes two streams from it: state, which rebuilds the grid, and one-shot actions,
 * which open a screen. Only after both observers are registered does it ask the view model to
 * publish state. A tap goes to the view model as a position and comes back as an action carrying a
 * destination. openDestination then pushes the Azan or Ikama screen through SettingsNavigator.
 */
package com.bravonia.alrbea.features.settings_alerts.ui;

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
import com.bravonia.alrbea.features.settings.ui.SettingsNavigator;
import com.bravonia.alrbea.features.settings_alerts.model.AlertsHubDestination;
import com.bravonia.alrbea.features.settings_alerts.model.AlertsHubState;
import com.bravonia.alrbea.features.settings_alerts.model.AlertsHubUiAction;
import com.bravonia.alrbea.features.settings_alerts.viewmodel.AlertsHubViewModel;
import com.bravonia.alrbea.features.settings_alerts.viewmodel.AlertsHubViewModelFactory;
import com.bravonia.alrbea.features.settings_alerts_azan.ui.SelectAzan;
import com.bravonia.alrbea.features.settings_alerts_ikama.ui.SelectIkamaAudio;

/**
 * Entry screen: Azan vs Ikama.
 */
public class AlertsHubFragment extends AlrabeeaTimesFragment implements AdapterCallback {

    private FragmentPrayerTimesSettingsBinding binding;
    private SettingsAdapter settingsAdapter;
    private AlertsHubViewModel viewModel;

    public static AlertsHubFragment newInstance() {
        return new AlertsHubFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPrayerTimesSettingsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The factory hands the Application to the view model; scoping it to this fragment keeps
        // one instance across view recreation.
        viewModel = new ViewModelProvider(this, new AlertsHubViewModelFactory(requireActivity().getApplication()))
                .get(AlertsHubViewModel.class);

        // An adapter with null items is attached so the list has an adapter before the first state
        // arrives; renderState later replaces it.
        settingsAdapter = new SettingsAdapter(requireContext(), null, this);
        binding.settingItemRecyclerViewPrayerTimesSettingsFragment.setAdapter(settingsAdapter);

        // Both observers use the view lifecycle, so they stop receiving updates once the view is
        // destroyed.
        viewModel.getState().observe(getViewLifecycleOwner(), this::renderState);
        viewModel.getUiAction().observe(getViewLifecycleOwner(), event -> {
            if (event == null) {
                return;
            }
            // Only a non-null action from getContentIfNotHandled opens a screen; a null event or
            // null content ends handling here.
            AlertsHubUiAction action = event.getContentIfNotHandled();
            if (action == null) {
                return;
            }
            openDestination(action.getDestination());
        });

        // Runs after both observers are registered; LiveData hands them the published state once
        // the view is started.
        viewModel.onScreenCreated();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view hierarchy; renderState checks for null so a late
        // state does nothing.
        binding = null;
    }

    private void renderState(AlertsHubState s) {
        if (s == null || binding == null) {
            return;
        }
        // Layout manager and adapter are rebuilt on every state, so a state with span 2 and two
        // rows yields a fresh two-column grid.
        binding.settingItemRecyclerViewPrayerTimesSettingsFragment.setLayoutManager(
                new GridLayoutManager(requireContext(), s.getGridSpanCount()));
        settingsAdapter = new SettingsAdapter(requireContext(), s.getMenuItems(), this);
        binding.settingItemRecyclerViewPrayerTimesSettingsFragment.setAdapter(settingsAdapter);
    }

    private void openDestination(AlertsHubDestination destination) {
        // Any value other than AZAN or IKAMA falls to the default branch and opens nothing.
        switch (destination) {
            case AZAN:
                SettingsNavigator.openSub(getAppCompatActivity(), new SelectAzan());
                break;
            case IKAMA:
                SettingsNavigator.openSub(getAppCompatActivity(), new SelectIkamaAudio());
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(int position, String str) {
        // The row title is ignored; only the position decides where navigation goes.
        viewModel.onMenuItemClicked(position);
    }
}
