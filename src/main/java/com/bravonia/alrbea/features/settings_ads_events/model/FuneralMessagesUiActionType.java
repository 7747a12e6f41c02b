package com.bravonia.alrbea.features.settings_ads_events.model;

/**
 * One-shot UI action types for the funeral-message screen.
 */
public enum FuneralMessagesUiActionType {
    /**
     * Only SHOW_SUCCESS and SHOW_VALIDATION_ERROR carry a message resource. The loading pair
     * carries 0.
     */
    SHOW_SUCCESS,
    SHOW_VALIDATION_ERROR,
    SHOW_LOADING,
    HIDE_LOADING
}
