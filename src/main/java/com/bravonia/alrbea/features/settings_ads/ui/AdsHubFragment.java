/*
 * Shows the Ads settings hub as a grid and opens a sub-screen for the chosen entry. onViewCreated
 * gets an AdsHubViewModel scoped to this fragment and sets an empty adapter. It then observes
 * state and one-shot navigation events and calls onScreenCreated. renderState sets the title and
 * replaces the layout manager and the adapter with the loaded rows. A tap arrives through the
 * AdapterCallback.onItemClick method, goes to the view model, and returns as an AdsHubUiAction
 * event. openDestination maps that event to a fragment opened through SettingsNavigator.
 */
package com.bravonia.alrbea.features.settings_ads.ui;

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
import com.bravonia.alrbea.features.settings_ads.model.AdsHubDestination;
import com.bravonia.alrbea.features.settings_ads.model.AdsHubState;
import com.bravonia.alrbea.features.settings_ads.model.AdsHubUiAction;
import com.bravonia.alrbea.features.settings_ads.viewmodel.AdsHubViewModel;
import com.bravonia.alrbea.features.settings_ads.viewmodel.AdsHubViewModelFactory;
import com.bravonia.alrbea.features.settings_ads_events.ui.AddEventFragment;
import com.bravonia.alrbea.features.settings_ads_events.ui.EventsFragment;
import com.bravonia.alrbea.features.settings_ads_jumaa.ui.JumaaTitleFragment;
import com.bravonia.alrbea.features.settings_ads_news.ui.NewsFragment;

/**
 * Settings ADS hub: menu grid that opens News, Events/Add event, or Jumaa titles.
 * State comes from {@link AdsHubViewModel} via {@code AdsHubRepository}.
 */
public class AdsHubFragment extends AlrabeeaTimesFragment implements AdapterCallback {

    private FragmentPrayerTimesSettingsBinding binding;
    private AdsHubViewModel viewModel;
    private SettingsAdapter settingsAdapter;

    public static AdsHubFragment newInstance() {
        return new AdsHubFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPrayerTimesSettingsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AdsHubViewModelFactory factory = new AdsHubViewModelFactory(requireActivity().getApplication());
        viewModel = new ViewModelProvider(this, factory).get(AdsHubViewModel.class);

        // The adapter starts with a null list so the RecyclerView has an adapter before the first
        // state arrives; renderState replaces it.
        settingsAdapter = new SettingsAdapter(requireContext(), null, this);
        binding.settingItemRecyclerViewPrayerTimesSettingsFragment.setAdapter(settingsAdapter);

        viewModel.getState().observe(getViewLifecycleOwner(), this::renderState);
        viewModel.getUiAction().observe(getViewLifecycleOwner(), event -> {
            if (event == null) {
                return;
            }
            // The content is read through getContentIfNotHandled and a null result is skipped, so
            // navigation happens only when the event still yields an action.
            AdsHubUiAction action = event.getContentIfNotHandled();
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

    private void renderState(AdsHubState state) {
        // A state that arrives after the view has been torn down is ignored, so the binding cannot
        // be dereferenced while it is null.
        if (state == null || binding == null) {
            return;
        }
        SettingsActivity.setTextTite(state.getScreenTitle());
        // A new GridLayoutManager is set on each render so that the column count always follows
        // the span in the current state.
        binding.settingItemRecyclerViewPrayerTimesSettingsFragment.setLayoutManager(
                new GridLayoutManager(requireContext(), state.getGridSpanCount())
        );
        // The adapter is rebuilt rather than updated, because SettingsAdapter receives its list
        // only through its constructor here.
        settingsAdapter = new SettingsAdapter(requireContext(), state.getMenuItems(), this);
        binding.settingItemRecyclerViewPrayerTimesSettingsFragment.setAdapter(settingsAdapter);
    }

    private void openDestination(AdsHubDestination destination) {
        switch (destination) {
            case NEWS:
                SettingsNavigator.openSub(getAppCompatActivity(), NewsFragment.newInstance());
                break;
            case EVENTS:
                SettingsNavigator.openSub(getAppCompatActivity(), EventsFragment.newInstance());
                break;
            case FUNERAL_MESSAGES:
                // The funeral messages entry opens AddEventFragment, not a separate screen.
                SettingsNavigator.openSub(getAppCompatActivity(), AddEventFragment.newInstance());
                break;
            case JUMAA_TITLE:
                SettingsNavigator.openSub(getAppCompatActivity(), JumaaTitleFragment.newInstance());
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(int position, String option) {
        // The option text is ignored; only the position decides the destination, through
        // AdsHubRepository.destinationForPosition.
        viewModel.onMenuItemClicked(position);
    }
}
