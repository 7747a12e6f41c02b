/*
 * Fixed set of data categories that the sync settings screen offers.
 */
package com.bravonia.alrbea.features.settings_sync.model;

public enum SyncCategory {
    MAIN,
    PRAYER,
    THEME,
    LOCATION,
    NEWS,
    MESSAGE,
    ATHKAR
}
