/*
 * Carries the one destination the hub should open; instances come only from open, and the
 * destination cannot change after creation.
 */
package com.bravonia.alrbea.features.settings_prayer_times.model;

/** One-time navigation action from the prayer times hub. */
public class PrayerTimesHubUiAction {
    private final PrayerTimesHubDestination destination;

    private PrayerTimesHubUiAction(PrayerTimesHubDestination destination) {
        this.destination = destination;
    }

    public static PrayerTimesHubUiAction open(PrayerTimesHubDestination destination) {
        return new PrayerTimesHubUiAction(destination);
    }

    public PrayerTimesHubDestination getDestination() {
        return destination;
    }
}
