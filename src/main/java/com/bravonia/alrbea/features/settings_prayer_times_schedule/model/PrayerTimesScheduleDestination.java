/*
 * Screens that a prayer-times schedule action can open.
 */
package com.bravonia.alrbea.features.settings_prayer_times_schedule.model;

public enum PrayerTimesScheduleDestination {
    PRAYER_DETAIL,
    TARAWIH,
    TAHAJJUD
}
