/*
 * Lists the three screens that the hub can open through AthkarsHubUiAction.open.
 */
package com.bravonia.alrbea.features.settings_athkars.model;

public enum AthkarsHubDestination {
    MORNING_EVENING,
    AFTER_PRAYER,
    AL_AHADETH
}
