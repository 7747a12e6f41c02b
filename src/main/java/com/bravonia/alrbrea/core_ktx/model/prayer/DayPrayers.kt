/*
 * Groups six required Prayer entries and an optional eid entry into one value, with a no-argument
 * fallback and a custom string form.
 */
package com.bravonia.alrbrea.core_ktx.model.prayer

import java.util.Calendar

data class DayPrayers(
    val fajr: Prayer,
    val sunrise: Prayer,
    val dhuhr: Prayer,
    val asr: Prayer,
    val maghrib: Prayer,
    val isha: Prayer,
    val eid: Prayer? = null
){
    /**
     * Each entry gets its own Calendar read at construction, so every time shows roughly the
     * current moment, and eid stays null.
     */
    constructor():this(fajr = Prayer(PrayerEnum.fajr, Calendar.getInstance()), sunrise = Prayer(PrayerEnum.sunrise, Calendar.getInstance()), dhuhr = Prayer(PrayerEnum.dhuhr, Calendar.getInstance()), asr = Prayer(PrayerEnum.asr, Calendar.getInstance()), maghrib = Prayer(PrayerEnum.maghrib, Calendar.getInstance()), isha = Prayer(PrayerEnum.isha, Calendar.getInstance()), eid = null)
    override fun toString(): String {
        return "DayPrayers (fajr= ${fajr}, sunrise= ${sunrise}, dhuhr= ${dhuhr}, asr= ${asr}, maghrib= ${maghrib}, isha= ${isha}, eid= ${eid})"
    }
}
