/*
 * Names eight prayer-time setting kinds; their declaration order fixes each constant's ordinal
 * value.
 */
package com.bravonia.alrbea.features.settings_prayer_times_detail.model;

public enum PrayerTimeSettingItem {
    PrayerTimeAnnouncement,
    AdjustPrayerTime,
    TimeBetweenAzanAndIkama,
    FixedIkamaTime,
    IkamaAnnouncementDuration,
    PrayingTime,
    FajrPrayingTimeDuringJomaa,
    DuhaPrayerAnnouncement
}
