package com.bravonia.alrbea.features.settings_ads_events.model;

/**
 * One-shot action types for the add/edit event screen.
 */
public enum AddEditEventUiActionType {
    /**
     * Only NAVIGATE_BACK leaves the screen. Each PICK_ value asks for exactly one picker.
     */
    NAVIGATE_BACK,
    PICK_START_DATE,
    PICK_END_DATE,
    PICK_START_TIME,
    PICK_END_TIME
}
