/*
 * Pairs a Fajr and an Isha value: GetRatio stores night-length fractions in it, while
 * getPrayerTimes stores clock hours.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_kacst.model;

class RabitaTimes {
    public double FajarExactRabita;
    public double IshaExactRabita;

    public RabitaTimes() {}
}
