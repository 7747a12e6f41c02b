/*
 * Turns a count of minutes since midnight into a "HH:MM:00 AM/PM" string. The constructor shifts a
 * negative count forward by one day or half-day, then stores totalMinutes and formattedTime once.
 * convertToTime also sets m_zone as a side effect. It is open and called from init, so an override
 * runs before the subclass's own initializers.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_noor.model

open class Time(minutes: Double, isAM: Boolean, hour: Hour) {
    var m_hour: Int = 0
        internal set
    var m_minute: Int = 0
        internal set
    var m_second: Int = 0
        internal set
    var m_zone: String = "AM"
    val totalMinutes: Double
    val formattedTime: String
    init {
        // Only one shift is applied, e.g. -30 in 24-hour mode becomes 1410 (23:30), but -1500
        // becomes -60 and stays negative.
        var min = minutes

        // wrap negative values into the previous day (24h) or half-day (12h)
        if (min < 0 && hour.type() == Hour.Type.hour24) {
            min += 1440.0
        }
        if (min < 0 && hour.type() == Hour.Type.hour12) {
            min += 720.0
        }
        this.totalMinutes = min
        this.formattedTime = convertToTime(totalMinutes, isAM, hour)
    }

    open fun convertToTime(myVar: Double, isAM: Boolean, hour24_12: Hour): String {
        // toInt drops any fraction of a minute before the split, e.g. 750.9 gives hour 12, minute
        // 30, "12:30:00 PM".
        var hour = myVar.toInt() / 60
        var minute = myVar.toInt() - hour * 60
        m_zone = "AM"

        if (hour == 12) m_zone = "PM"
        if (hour > 12) {
            m_zone = "PM"
            // Past 24 the hour wraps modulo 24, e.g. 1500 minutes gives hour 25 → 1 and "01:00:00
            // AM".
            if (hour > 24) {
                hour = hour % 24
                m_zone = "AM"
                if (hour >= 12) m_zone = "PM"
            } else if (hour == 24) {
                m_zone = "AM"
                hour = if ((hour24_12.type() == Hour.Type.hour12)) 12 else 0
            } else if (hour24_12.type() == Hour.Type.hour12) hour = hour % 12
        }

        if (hour24_12.type() == Hour.Type.hour12 && hour == 0) hour = 12 // to handle 12 AM, it should be 12 not 00

        var m_strHour = "" + hour
        var m_strMinute = "" + minute


        // Single digits get a leading zero so both fields are always at least two characters.
        if (m_strHour.length == 1) m_strHour = "0$m_strHour"
        if (m_strMinute.length == 1) m_strMinute = "0$m_strMinute"

        return "$m_strHour:$m_strMinute:00 $m_zone"
    }

    /**
     * The constructor never writes m_hour, m_minute or m_second, so these return 0 unless code in
     * the module sets them.
     */
    fun hour(): Int {
        return m_hour
    }

    fun minute(): Int {
        return m_minute
    }

    fun second(): Int {
        return m_second
    }

    fun zone(): String {
        return m_zone
    }

    /**
     * This reports m_hour and m_minute, not formattedTime or totalMinutes.
     */
    override fun toString(): String {
        return "Time{m_hour=" + m_hour +
                ", m_minute=" + m_minute +
                ", m_zone='" + m_zone + "'}"
    }
}
