package com.bravonia.alrbea.features.settings_ads_events.model;

import com.bravonia.alrbea.Model.Event;

import java.util.Collections;
import java.util.List;

/**
 * Immutable UI state for the event-management list screen.
 */
public class EventsListState {

    private final boolean eventsEnabled;
    private final List<Event> events;
    private final boolean listVisible;

    /**
     * Local constructor used only by the factory method.
     */
    private EventsListState(boolean eventsEnabled, List<Event> events, boolean listVisible) {
        this.eventsEnabled = eventsEnabled;
        // The list is stored as given, not copied. Later changes to the caller's list show through
        // getEvents.
        this.events = events;
        this.listVisible = listVisible;
    }

    /**
     * Build the event list state.
     * @return immutable events list state
     */
    public static EventsListState loaded(boolean eventsEnabled, List<Event> events, boolean listVisible) {
        return new EventsListState(eventsEnabled, events, listVisible);
    }

    /**
     * Return whether eventsEnabled is true.
     * @return eventsEnabled is true
     */
    public boolean isEventsEnabled() {
        return eventsEnabled;
    }

    /**
     * Return events.
     * @return unmodifiable view of the events
     */
    public List<Event> getEvents() {
        // Creates a new read-only wrapper on each call. It still reflects the backing list, and a
        // null list makes this throw NullPointerException.
        return Collections.unmodifiableList(events);
    }

    /**
     * Return whether listVisible is true.
     * @return listVisible is true
     */
    public boolean isListVisible() {
        return listVisible;
    }
}
