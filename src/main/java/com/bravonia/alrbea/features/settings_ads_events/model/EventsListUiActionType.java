package com.bravonia.alrbea.features.settings_ads_events.model;

/**
 * One-shot action types for the event-management screen.
 */
public enum EventsListUiActionType {
    /**
     * OPEN_ADD_EVENT carries eventId -1. OPEN_EDIT_EVENT carries the chosen event's id.
     */
    OPEN_ADD_EVENT,
    OPEN_EDIT_EVENT
}
