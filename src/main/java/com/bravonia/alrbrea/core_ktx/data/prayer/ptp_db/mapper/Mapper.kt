/*
 * Builds a Calendar for the current date in the default time zone, with its hour and minute set
 * from the time; other fields keep the values Calendar.getInstance() gave.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_db.mapper

import java.util.Calendar

import kotlinx.datetime.LocalTime

fun LocalTime.toCalendar() = Calendar.getInstance().apply {
    set(Calendar.HOUR_OF_DAY, hour)
    set(Calendar.MINUTE, minute)
}

fun java.time.LocalTime.toCalendar() = Calendar.getInstance().apply {
    set(Calendar.HOUR_OF_DAY, hour)
    set(Calendar.MINUTE, minute)
}
