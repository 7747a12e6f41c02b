package com.bravonia.alrbea.features.settings_ads_events.model;

/**
 * One-shot UI action carrying navigation details for event rows.
 */
public class EventsListUiAction {

    private final EventsListUiActionType type;
    /**
     * Set to -1 for add actions, where there is no event. It has meaning only for OPEN_EDIT_EVENT.
     */
    private final int eventId;

    /**
     * Local constructor used only by the factory method.
     */
    private EventsListUiAction(EventsListUiActionType type, int eventId) {
        this.type = type;
        this.eventId = eventId;
    }

    /**
     * Create an action that opens the add-event screen.
     * @return the action instance
     */
    public static EventsListUiAction openAdd() {
        // -1 marks "no event". Check the type before reading getEventId.
        return new EventsListUiAction(EventsListUiActionType.OPEN_ADD_EVENT, -1);
    }

    /**
     * Create an action that opens the edit screen for an event.
     * @param eventId local event identifier
     * @return the action instance
     */
    public static EventsListUiAction openEdit(int eventId) {
        // The id is not checked, so any int is accepted, including -1.
        return new EventsListUiAction(EventsListUiActionType.OPEN_EDIT_EVENT, eventId);
    }

    /**
     * Return the current type value.
     * @return the type value
     */
    public EventsListUiActionType getType() {
        return type;
    }

    /**
     * Return the current eventId value.
     * @return the eventId value
     */
    public int getEventId() {
        return eventId;
    }
}
