/*
 * Eight display kinds; AnnouncementMessage defaults its displayTypes field to Announcement.
 */
package com.bravonia.alrbea.features.home.model;

public enum HomeDisplayTypes {
    PrayerTimes,
    Announcement,
    LastMinuiteBeforeAzan,
    Khutba,
    Athkar,
    PhotoGallery,
    Pray,
    Azan
}
