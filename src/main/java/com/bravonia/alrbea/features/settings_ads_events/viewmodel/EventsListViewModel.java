/*
 * Drives the events list screen without caching anything itself. Every publish reads the enabled
 * flag and all events fresh from the repository. The switch writes straight through to the
 * repository before republishing. Add and row taps produce one-shot open-add or open-edit actions.
 * refresh and onScreenCreated do the same reload, so the fragment can call either whenever the
 * screen may be stale.
 */
package com.bravonia.alrbea.features.settings_ads_events.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravonia.alrbea.features.settings_ads_events.model.EventsListState;
import com.bravonia.alrbea.features.settings_ads_events.model.EventsListUiAction;
import com.bravonia.alrbea.features.settings_ads_events.repository.AdsEventsRepository;
import com.bravonia.alrbea.utils.helpers.Event;

public class EventsListViewModel extends AndroidViewModel {

    private final MutableLiveData<EventsListState> state = new MutableLiveData<>();
    private final MutableLiveData<Event<EventsListUiAction>> uiAction =
            new MutableLiveData<>();

    /**
     * Each view model gets its own repository instance.
     */
    private final AdsEventsRepository repository = new AdsEventsRepository();

    public EventsListViewModel(Application application) {
        super(application);
    }

    public LiveData<EventsListState> getState() {
        return state;
    }

    public LiveData<Event<EventsListUiAction>> getUiAction() {
        return uiAction;
    }

    public void onScreenCreated() {
        publishState();
    }

    public void onEventsEnabledChanged(boolean enabled) {
        // Writes before publishing, so the state read back already has the new value.
        repository.setEventsEnabled(enabled);
        publishState();
    }

    public void onAddClicked() {
        uiAction.setValue(new Event<>(EventsListUiAction.openAdd()));
    }

    public void onEventClicked(int eventId) {
        uiAction.setValue(new Event<>(EventsListUiAction.openEdit(eventId)));
    }

    public void refresh() {
        publishState();
    }

    private void publishState() {
        // Read once, so both uses in the state come from the same value.
        boolean enabled = repository.areEventsEnabled();
        state.setValue(EventsListState.loaded(
                enabled,
                repository.getAllEvents(),
                enabled
        ));
    }
}
