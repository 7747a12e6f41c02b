/*
 * Lists the screens that a tap on a main settings hub tile can lead to.
 */
package com.bravonia.alrbea.features.settings_main.model;

public enum MainSettingsHubDestination {
    APP_SETTINGS,
    DESIGNS,
    ALERTS,
    UPDATE_LOCATION,
    GENERAL
}
