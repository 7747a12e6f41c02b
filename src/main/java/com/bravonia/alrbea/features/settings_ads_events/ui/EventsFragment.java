/*
 * Shows the list of events with a global on/off switch and an add button, and opens the add/edit
 * screen for new or tapped events. User input goes to EventsListViewModel, which answers through
 * two LiveData streams: a state that renderState draws in full each time, and one-shot navigation
 * actions handled by handleUiAction. The view model is created in onViewCreated, so onResume and
 * onHiddenChanged check it for null before asking it to reload. The binding lives only between
 * onCreateView and onDestroyView, so renderState drops any state that arrives when the view is
 * gone.
 */
package com.bravonia.alrbea.features.settings_ads_events.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.databinding.FragmentEventsBinding;
import com.bravonia.alrbea.features.settings.ui.SettingsNavigator;
import com.bravonia.alrbea.features.settings_ads_events.adapter.EventsListAdapter;
import com.bravonia.alrbea.features.settings_ads_events.model.EventsListState;
import com.bravonia.alrbea.features.settings_ads_events.model.EventsListUiAction;
import com.bravonia.alrbea.features.settings_ads_events.model.EventsListUiActionType;
import com.bravonia.alrbea.features.settings_ads_events.viewmodel.EventsListViewModel;
import com.bravonia.alrbea.features.settings_ads_events.viewmodel.EventsListViewModelFactory;

public class EventsFragment extends AlrabeeaTimesFragment implements EventsListAdapter.Listener {

    private FragmentEventsBinding binding;
    private EventsListViewModel viewModel;
    private EventsListAdapter adapter;

    public static EventsFragment newInstance() {
        return new EventsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentEventsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model is scoped to this fragment, so it outlives configuration changes and is
        // reused when the view is rebuilt. The factory supplies the Application it needs.
        viewModel = new ViewModelProvider(this,
                new EventsListViewModelFactory(requireActivity().getApplication()))
                .get(EventsListViewModel.class);

        adapter = new EventsListAdapter(this);

        binding.themesRecyclerViewThemesFragment.setAdapter(adapter);

        binding.btnAdd.setOnClickListener(v -> viewModel.onAddClicked());
        // A click listener is used rather than a checked-change listener. The setChecked call in
        // renderState then does not echo the value back into the view model, because only a user
        // tap fires a click.
        binding.enableDisablePhotoSwitchCompatAddPhotoFragment.setOnClickListener(
                v -> viewModel.onEventsEnabledChanged(
                        binding.enableDisablePhotoSwitchCompatAddPhotoFragment.isChecked()));

        // Both observers follow the view lifecycle, so they stop before onDestroyView clears the
        // binding.
        viewModel.getState().observe(getViewLifecycleOwner(), this::renderState);
        viewModel.getUiAction().observe(getViewLifecycleOwner(), event -> {
            if (event == null) return;
            // The action runs only when getContentIfNotHandled returns non-null, so an already
            // handled action is not replayed when observation resumes.
            EventsListUiAction action = event.getContentIfNotHandled();
            if (action != null) handleUiAction(action);
        });

        // Publishes the first state; until then the switch and list keep their layout defaults.
        viewModel.onScreenCreated();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes saved elsewhere appear when the user comes back.
        if (viewModel != null) viewModel.refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The add/edit screen opens over this one by hiding it, so this screen stays resumed and
        // is only shown again when that screen is popped: reload here too.
        if (!hidden && viewModel != null) viewModel.refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding; renderState checks for null because of this.
        binding = null;
    }

    @Override
    public void onEventClicked(com.bravonia.alrbea.Model.Event event) {
        viewModel.onEventClicked(event.id);
    }

    private void renderState(EventsListState state) {
        if (state == null || binding == null) return;

        binding.enableDisablePhotoSwitchCompatAddPhotoFragment.setChecked(state.isEventsEnabled());

        // The list and the add button are shown or hidden together.
        int visibility = state.isListVisible() ? View.VISIBLE : View.GONE;
        binding.themesRecyclerViewThemesFragment.setVisibility(visibility);
        binding.btnAdd.setVisibility(visibility);

        // The adapter receives the full event list on every state, including reloads.
        adapter.submitList(state.getEvents());
    }

    private void handleUiAction(EventsListUiAction action) {
        if (action.getType() == EventsListUiActionType.OPEN_ADD_EVENT) {
            // -1 matches AddEditEventViewModel.NEW_EVENT_ID, the id the add/edit view model treats
            // as a new event.
            SettingsNavigator.openSub(getAppCompatActivity(), AddEditEventFragment.newInstance(-1));
        } else if (action.getType() == EventsListUiActionType.OPEN_EDIT_EVENT) {
            SettingsNavigator.openSub(getAppCompatActivity(),
                    AddEditEventFragment.newInstance(action.getEventId()));
        }
    }
}
