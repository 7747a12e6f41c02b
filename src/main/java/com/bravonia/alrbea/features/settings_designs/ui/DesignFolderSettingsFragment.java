/*
 * Designs hub screen: a grid of three menu rows that each open a sub-screen. On view creation the
 * fragment gets its view model, attaches observers for state and UI actions, and then asks the
 * view model to publish state. A state update sets the activity title, replaces the grid layout
 * manager and installs a new adapter with the rows. A row tap goes to the view model, which maps
 * the position to a destination and emits an Event. The action observer then opens the matching
 * fragment through SettingsNavigator.
 */
package com.bravonia.alrbea.features.settings_designs.ui;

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
import com.bravonia.alrbea.features.settings_designs.model.DesignsHubDestination;
import com.bravonia.alrbea.features.settings_designs.model.DesignsHubState;
import com.bravonia.alrbea.features.settings_designs.model.DesignsHubUiAction;
import com.bravonia.alrbea.features.settings_designs.viewmodel.DesignsHubViewModel;
import com.bravonia.alrbea.features.settings_designs.viewmodel.DesignsHubViewModelFactory;
import com.bravonia.alrbea.features.settings_designs_azkar_themes.ui.AzkarThemesFragment;
import com.bravonia.alrbea.features.settings_designs_background.ui.BackgroundFragment;
import com.bravonia.alrbea.features.settings_designs_themes.ui.ThemesFragment;

public class DesignFolderSettingsFragment extends AlrabeeaTimesFragment implements AdapterCallback {
    private FragmentPrayerTimesSettingsBinding binding;
    private DesignsHubViewModel viewModel;
    /**
     * Replaced on each renderState. The instance created in onViewCreated has a null list and only
     * holds the place until the first state arrives.
     */
    private SettingsAdapter settingsAdapter;

    public static DesignFolderSettingsFragment newInstance() {
        return new DesignFolderSettingsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPrayerTimesSettingsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this, new DesignsHubViewModelFactory(requireActivity().getApplication()))
                .get(DesignsHubViewModel.class);
        // A placeholder adapter with no rows is attached so the RecyclerView has an adapter before
        // the first state is delivered.
        settingsAdapter = new SettingsAdapter(requireContext(), null, this);
        binding.settingItemRecyclerViewPrayerTimesSettingsFragment.setAdapter(settingsAdapter);
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed, while
        // the fragment and view model stay alive.
        viewModel.getState().observe(getViewLifecycleOwner(), this::renderState);

        // Only a non-null result from getContentIfNotHandled opens a screen. This keeps a retained
        // Event that is delivered again to a new view from navigating a second time.
        viewModel.getUiAction().observe(getViewLifecycleOwner(), event -> {
            if (event == null) {
                return;
            }
            DesignsHubUiAction action = event.getContentIfNotHandled();
            if (action != null) {
                openDestination(action.getDestination());
            }
        });
        // Called after both observers are attached. The view model is shared across view
        // recreation, so this republishes the state for the new view.
        viewModel.onScreenCreated();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone at this point. renderState checks for this null so it never touches
        // stale views.
        binding = null;
    }

    private void renderState(DesignsHubState state) {
        // Skips the update if there is no state yet or the view has already been destroyed.
        if (state == null || binding == null) {
            return;
        }
        SettingsActivity.setTextTite(getString(state.getScreenTitleResId()));
        // A new GridLayoutManager is created each time, so an orientation change that alters the
        // span count takes effect.
        binding.settingItemRecyclerViewPrayerTimesSettingsFragment.setLayoutManager(
                new GridLayoutManager(requireContext(), state.getGridSpanCount()));
        // The adapter is rebuilt with this fragment as the click callback, so taps reach
        // onItemClick.
        settingsAdapter = new SettingsAdapter(requireContext(), state.getMenuItems(), this);
        binding.settingItemRecyclerViewPrayerTimesSettingsFragment.setAdapter(settingsAdapter);
    }

    private void openDestination(DesignsHubDestination destination) {
        // Each branch pushes a new sub-fragment instance. BackgroundFragment is built through its
        // factory method, and the other two through their constructors.
        switch (destination) {
            case THEMES:
                SettingsNavigator.openSub(getAppCompatActivity(), new ThemesFragment());
                break;
            case AZKAR_THEMES:
                SettingsNavigator.openSub(getAppCompatActivity(), new AzkarThemesFragment());
                break;
            case BACKGROUND:
                SettingsNavigator.openSub(getAppCompatActivity(), BackgroundFragment.newInstance());
                break;
        }
    }

    @Override
    public void onItemClick(int position, String tag) {
        // The tag is ignored. Only the adapter position picks the destination.
        viewModel.onMenuItemClicked(position);
    }
}
