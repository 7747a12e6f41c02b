/*
 * Lists the eight screens or overlays the home screen can show.
 */
package com.bravonia.alrbea.features.home.model;

public enum HomeDisplayMode {
    PrayerTimes,
    Announcement,
    LastMinuteBeforeAzan,
    Khutba,
    Athkar,
    PhotoGallery,
    Pray,
    Azan
}
