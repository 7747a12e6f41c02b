/*
 * Names the screens and actions that a settings hub entry can lead to.
 */
package com.bravonia.alrbea.features.settings.model;

public enum SettingsHubDestination {
    MAIN_SETTINGS,
    ADS,
    PHOTO_GALLERY,
    ATHKARS,
    PRAYER_TIMES,
    SCREENSAVER,
    TEXT_DESIGNER,
    REMOTE_ACCESS,
    SYNC,
    APP_UPDATE,
    ABOUT,
    RESTART_APP
}
