/*
 * Stores a day, a 1-based month and a year, and converts them to and from java.util Calendar and
 * Date or to a slash-separated text key.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_noor.model

import java.util.Calendar
import java.util.Date

class MiladiDate(
    var day: Int,
    var month: Int,
    var year: Int
) {

    var current_year: Int = 0

    companion object {

        /**
         * Reads the fields through the default time zone's Calendar, whose months are 0-based,
         * hence the +1.
         */
        fun getInstanse(date: Date): MiladiDate {

            val gregorianCalendar = Calendar.getInstance()
            gregorianCalendar.time = date

            return MiladiDate(
                gregorianCalendar.get(Calendar.DAY_OF_MONTH),
                gregorianCalendar.get(Calendar.MONTH) + 1,
                gregorianCalendar.get(Calendar.YEAR)
            )
        }
    }

    /**
     * Only year, month and day are set, so the time of day stays at the moment of the call.
     * Calendar is lenient by default, so a month of 13 rolls into the next year.
     */
    fun ToCalendar(): Calendar {

        val cal = Calendar.getInstance()

        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month - 1)
        cal.set(Calendar.DAY_OF_MONTH, day)

        return cal
    }
    fun setYearMinus(myval: Int) {
        year -= myval
    }
    /**
     * Sets the same three fields as ToCalendar, so the returned Date also carries the current time
     * of day.
     */
    fun ToDate(): Date {

        val cal = Calendar.getInstance()

        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month - 1)
        cal.set(Calendar.DAY_OF_MONTH, day)

        val converted_to_date: Date = cal.time

        return converted_to_date
    }


    /**
     * Month and day are padded to two digits and the year is not; month 3, day 5 gives "/03/05"
     * when is_ignore_year is true.
     */
    fun toString4Sqlite(is_ignore_year: Boolean): String {

        var Month = "" + month
        var Day = "" + day
        var Year = "" + year

        if (Month.length == 1) Month = "0$Month"

        if (Day.length == 1) Day = "0$Day"

        return if (is_ignore_year) "/$Month/$Day"
        else "$Year/$Month/$Day"
    }
}
