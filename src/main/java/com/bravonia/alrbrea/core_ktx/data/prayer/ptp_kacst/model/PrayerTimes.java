package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_kacst.model;

/**
 * One day's times from Prayers.getPrayerTimes, as hours of local time (13.5 is 13:30).
 */
public class PrayerTimes {
    public double Fajer;
    public double Sunrise;
    public double Eid;
    public double Zohar;
    public double Aser;
    public double Magreb;
    public double Isha;
    RabitaTimes Rabita;

    public PrayerTimes() {}
}
