/*
 * Converts prayer times into Calendar values, either from an Instant placed in the device's
 * default time zone or from a decimal hour count set onto the current date.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_kacst.mapper

import kotlinx.datetime.Instant
import kotlinx.datetime.toJavaInstant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.GregorianCalendar

internal class PrayerTimeMapper {
    fun map(instant: Instant): Calendar {
        val zdt = ZonedDateTime.ofInstant(
            instant.toJavaInstant(),
            ZoneId.systemDefault()
        )
        val calendar = GregorianCalendar.from(zdt)
        return calendar
    }

     fun map(time: Double): Calendar {
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTime(Calendar.getInstance().getTime())
        // Truncation splits the decimal hours, so 5.75 gives 05:45 and 13.999 gives 13:59. Hours
        // above 23 or below 0 spill into the next or previous day, because the Calendar is lenient
        // by default.
        var hours = time.toInt()
        var minutes = ((time - hours) * 60).toInt()
        if (minutes == 60) {
            ++hours
            minutes = 0
        }
        if (minutes < 0) minutes = -minutes
        calendar[Calendar.HOUR_OF_DAY] = hours
        calendar[Calendar.MINUTE] = minutes
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar
    }
}
