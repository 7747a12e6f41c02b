/*
 * A Time subclass that passes its arguments straight to Time and overrides convertToTime with the
 * same steps as the parent. Hour, minute, zone and padding therefore come out identical for the
 * same input. Time's init calls this override, so it runs before any Time_Database initializer.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_noor.model

class Time_Database(minutes: Double, isAM: Boolean, hour: Hour) : Time(minutes, isAM, hour) {

    /**
     * The method uses only its parameters and the inherited m_zone, so calling it during Time's
     * init is not affected by subclass state.
     */
    override fun convertToTime(myvar: Double, isAM: Boolean, hour24_12: Hour): String {
        var hour = myvar.toInt() / 60
        var minute = myvar.toInt() - hour * 60
        m_zone = "AM"

        if (hour == 12) m_zone = "PM"
        if (hour > 12) {
            m_zone = "PM"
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


        if (m_strHour.length == 1) m_strHour = "0$m_strHour"
        if (m_strMinute.length == 1) m_strMinute = "0$m_strMinute"

        return "$m_strHour:$m_strMinute:00 $m_zone"
    }
}
