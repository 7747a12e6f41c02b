/*
 * Shows the general settings list, whose rows open system settings screens. After the view exists,
 * it binds a fragment-scoped ViewModel and sets the adapter rows and the activity title from each
 * state. It also turns one-shot UI actions into settings intents. Row clicks go to the ViewModel
 * with only their view type and position, and any resulting OPEN_SETTINGS_SCREEN action picks the
 * screen. The binding is cleared in onDestroyView, so every deferred use checks for null.
 */
package com.bravonia.alrbea.features.settings_main_general.ui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bravonia.alrbea.Enum.ViewsAlrabeeaTimes;
import com.bravonia.alrbea.Interface.SettingsAdapterCallback;
import com.bravonia.alrbea.Model.SubSettingAlrabeeaTimes;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.databinding.FragmentPrayerTimesSettingsBinding;
import com.bravonia.alrbea.features.settings.adapter.MainSettingsAdapter;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;
import com.bravonia.alrbea.features.settings_main_general.model.GeneralSettingsState;
import com.bravonia.alrbea.features.settings_main_general.model.GeneralSettingsUiAction;
import com.bravonia.alrbea.features.settings_main_general.viewmodel.GeneralSettingsViewModel;
import com.bravonia.alrbea.features.settings_main_general.viewmodel.GeneralSettingsViewModelFactory;

import java.util.ArrayList;
import java.util.List;

public class GeneralSettingsFragment extends AlrabeeaTimesFragment implements SettingsAdapterCallback {
    private FragmentPrayerTimesSettingsBinding binding;
    private GeneralSettingsViewModel viewModel;
    private MainSettingsAdapter adapter;

    public static GeneralSettingsFragment newInstance() {
        return new GeneralSettingsFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentPrayerTimesSettingsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoping to this fragment keeps one ViewModel across configuration changes, and the
        // factory passes in the Application.
        viewModel = new ViewModelProvider(this, new GeneralSettingsViewModelFactory(requireActivity().getApplication()))
                .get(GeneralSettingsViewModel.class);
        adapter = new MainSettingsAdapter(requireContext(), new ArrayList<>(), this);
        binding.settingItemRecyclerViewPrayerTimesSettingsFragment.setAdapter(adapter);

        // Both observers use the view lifecycle owner, so nothing is delivered after
        // onDestroyView.
        viewModel.getState().observe(getViewLifecycleOwner(), this::renderState);
        viewModel.getUiAction().observe(getViewLifecycleOwner(), event -> {
            if (event == null) return;
            GeneralSettingsUiAction action = event.getContentIfNotHandled();
            if (action != null) handleUiAction(action);
        });

        // Notifies the ViewModel on every view creation, after both observers are registered.
        viewModel.onScreenCreated();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void renderState(GeneralSettingsState state) {
        if (state == null || binding == null) return;
        // Sets the title through a static method of SettingsActivity before the rows, so it does
        // not wait for the post below.
        SettingsActivity.setTextTite(getString(state.getScreenTitleResId()));
        // Copies the read-only rows view into a new list that is handed to the adapter.
        List<SubSettingAlrabeeaTimes> rows = new ArrayList<>(state.getRows());
        // The view may be destroyed before the posted update runs
        binding.settingItemRecyclerViewPrayerTimesSettingsFragment.post(() -> {
            // Deferring the swap lets it run after the callback that published the state has
            // returned.
            if (binding == null || adapter == null) return;
            adapter.replaceAll(rows);
        });
    }

    private void handleUiAction(GeneralSettingsUiAction action) {
        // Every type other than OPEN_SETTINGS_SCREEN, including the loading and alert types, is
        // ignored here, as is a missing settings action.
        if (action.getType() != GeneralSettingsUiAction.Type.OPEN_SETTINGS_SCREEN || action.getSettingsAction() == null) {
            return;
        }
        Intent intent;
        switch (action.getSettingsAction()) {
            case SYSTEM_SETTINGS:
                intent = new Intent(Settings.ACTION_SETTINGS);
                break;
            case DATE_SETTINGS:
                intent = new Intent(Settings.ACTION_DATE_SETTINGS);
                break;
            case WIFI_SETTINGS:
            default:
                // WIFI_SETTINGS shares this branch with default, so any other value also opens
                // Wi-Fi settings.
                intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                break;
        }
        startActivityForResult(intent, 0);
    }

    @Override
    public void onItemClick(ViewsAlrabeeaTimes viewsAlrabeeaTimes, int position, int subPosition, String tag) {
        viewModel.onSettingClicked(viewsAlrabeeaTimes, position);
    }
}
