/*
 * Shows the main settings hub as a grid of tiles and turns taps into navigation. On view creation
 * it gets the hub view model, attaches an empty adapter, observes state and one-off actions, then
 * asks the view model to publish state. Taps go back to the view model through onItemClick, which
 * answers with an action that this fragment either turns into a login screen or opens as a
 * sub-screen through SettingsNavigator. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.bravonia.alrbea.features.settings_main.ui;

import android.content.Intent;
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
import com.bravonia.alrbea.features.auth.ui.LoginActivity;
import com.bravonia.alrbea.features.settings.adapter.SettingsAdapter;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;
import com.bravonia.alrbea.features.settings.ui.SettingsNavigator;
import com.bravonia.alrbea.features.settings_alerts.ui.AlertsHubFragment;
import com.bravonia.alrbea.features.settings_designs.ui.DesignFolderSettingsFragment;
import com.bravonia.alrbea.features.settings_main.model.MainSettingsHubDestination;
import com.bravonia.alrbea.features.settings_main.model.MainSettingsHubState;
import com.bravonia.alrbea.features.settings_main.model.MainSettingsHubUiAction;
import com.bravonia.alrbea.features.settings_main.viewmodel.MainSettingsHubViewModel;
import com.bravonia.alrbea.features.settings_main.viewmodel.MainSettingsHubViewModelFactory;
import com.bravonia.alrbea.features.settings_main_app.ui.MainSettingsFragment;
import com.bravonia.alrbea.features.settings_main_general.ui.GeneralSettingsFragment;

public class MainSettingsHubFragment extends AlrabeeaTimesFragment implements AdapterCallback {

    private FragmentPrayerTimesSettingsBinding binding;
    private MainSettingsHubViewModel viewModel;
    private SettingsAdapter settingsAdapter;

    public static MainSettingsHubFragment newInstance() {
        return new MainSettingsHubFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPrayerTimesSettingsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The factory passes the Application to the view model; scoping the provider to this
        // fragment keeps the view model across configuration changes.
        viewModel = new ViewModelProvider(this, new MainSettingsHubViewModelFactory(requireActivity().getApplication()))
                .get(MainSettingsHubViewModel.class);
        // A placeholder adapter with no rows stays attached until the first state arrives and
        // renderState replaces it.
        settingsAdapter = new SettingsAdapter(requireContext(), null, this);
        binding.settingItemRecyclerViewPrayerTimesSettingsFragment.setAdapter(settingsAdapter);
        // Both observers use the view lifecycle owner, so they stop when the view is destroyed and
        // the binding is set to null.
        viewModel.getState().observe(getViewLifecycleOwner(), this::renderState);
        viewModel.getUiAction().observe(getViewLifecycleOwner(), event -> {
            if (event == null) {
                return;
            }
            // Only a non-null action returned by getContentIfNotHandled is acted on; otherwise the
            // event is ignored.
            MainSettingsHubUiAction action = event.getContentIfNotHandled();
            if (action != null) {
                handleUiAction(action);
            }
        });
        // Runs after both observers are registered, so the published state reaches renderState
        // straight away.
        viewModel.onScreenCreated();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Returns early for a null state or a destroyed view; otherwise it rebuilds the layout manager
     * and adapter from scratch for each state.
     */
    private void renderState(@Nullable MainSettingsHubState state) {
        if (state == null || binding == null) {
            return;
        }
        SettingsActivity.setTextTite(getString(state.getScreenTitleResId()));
        // The span count comes from the state, which is 2 for the hub, so five tiles fill two full
        // rows and leave one tile on the third.
        binding.settingItemRecyclerViewPrayerTimesSettingsFragment.setLayoutManager(
                new GridLayoutManager(requireContext(), state.getGridSpanCount()));
        settingsAdapter = new SettingsAdapter(requireContext(), state.getMenuItems(), this);
        binding.settingItemRecyclerViewPrayerTimesSettingsFragment.setAdapter(settingsAdapter);
    }

    private void handleUiAction(@NonNull MainSettingsHubUiAction action) {
        if (action.getType() == MainSettingsHubUiAction.Type.OPEN_LOGIN) {
            startActivity(new Intent(requireContext(), LoginActivity.class));
            return;
        }
        openDestination(action.getDestination());
    }

    /**
     * The view model turns UPDATE_LOCATION into OPEN_LOGIN, so it never arrives here as a
     * destination; it and any unmatched value do nothing.
     */
    private void openDestination(@NonNull MainSettingsHubDestination destination) {
        switch (destination) {
            case APP_SETTINGS:
                SettingsNavigator.openSub(getAppCompatActivity(), MainSettingsFragment.newInstance());
                break;
            case DESIGNS:
                SettingsNavigator.openSub(getAppCompatActivity(), DesignFolderSettingsFragment.newInstance());
                break;
            case ALERTS:
                SettingsNavigator.openSub(getAppCompatActivity(), AlertsHubFragment.newInstance());
                break;
            case GENERAL:
                SettingsNavigator.openSub(getAppCompatActivity(), GeneralSettingsFragment.newInstance());
                break;
            case UPDATE_LOCATION:
            default:
                break;
        }
    }

    @Override
    public void onItemClick(int position, String tag) {
        viewModel.onMenuItemClicked(position);
    }
}
