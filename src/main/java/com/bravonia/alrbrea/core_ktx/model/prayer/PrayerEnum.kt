/*
 * Seven keys, one per DayPrayers field; eid matches its optional slot.
 */
package com.bravonia.alrbrea.core_ktx.model.prayer

enum class PrayerEnum{
    fajr,
    sunrise,
    dhuhr,
    asr,
    maghrib,
    isha,
    eid
}
