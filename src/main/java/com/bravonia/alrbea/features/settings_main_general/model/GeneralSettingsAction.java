/*
 * Names the system settings screen a general settings row opens.
 */
package com.bravonia.alrbea.features.settings_main_general.model;

public enum GeneralSettingsAction {
    SYSTEM_SETTINGS,
    DATE_SETTINGS,
    WIFI_SETTINGS
}
