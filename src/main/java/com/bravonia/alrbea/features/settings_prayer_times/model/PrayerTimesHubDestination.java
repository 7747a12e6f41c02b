package com.bravonia.alrbea.features.settings_prayer_times.model;

/** Navigation targets from the prayer times hub. */
public enum PrayerTimesHubDestination {
    /**
     * destinationForHubPosition maps hub position 1 here and every other position to
     * REGULAR_SCHEDULE.
     */
    REGULAR_SCHEDULE,
    RAMADAN_SCHEDULE
}
