/*
 * Names the options of the app settings screen, such as language, number format, date display,
 * prayer calculation and screen orientation.
 */
package com.bravonia.alrbea.features.settings_main_app.model;

public enum MainAppSettingItem {
    APP_LANGUAGE,
    NUMBER_FORMAT,
    SILENT_MODE,
    AM_PM_MODE,
    DATE_SHOW_MODE,
    DUHA_SUNRISE_MODE,
    EVENTS_SHOW_MODE,
    PRAYER_TIMES_MODE,
    PRAYER_CALCULATION_MODE,
    HIJRI_ADJUSTMENT,
    DATE_IN_AZKAR_MODE,
    DATE_IN_GALLERY_MODE,
    SCREEN_ORIENTATION,
    SHOW_IKAMA_DELAY
}
