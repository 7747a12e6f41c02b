package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_azan.azan_lib

import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_azan.azan_lib.astrologicalCalc.Location
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_azan.azan_lib.astrologicalCalc.SimpleDate
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.atan
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.tan

/**
 * Computes a day's prayer times from the sun's position (low-precision solar coordinates, good to
 * about a minute). Dhuhr is at transit, sunrise and sunset at -0.833°, Fajr and Isha at the
 * method's angles below the horizon, and Asr when a shadow is its object's length times the
 * madhhab factor (1 Shaafi, 2 Hanafi) plus the noon shadow.
 */
class Azan(private val location: Location, private val method: Method) {

    fun getPrayerTimes(date: SimpleDate): PrayerTimes {
        val day = computeDay(date)
        val p = Array(6) { toPrayer(day.times[it], day.extreme[it]) }
        return PrayerTimes(p[0], p[1], p[2], p[3], p[4], p[5])
    }

    /**
     * Imsaak, the start of the fast: IMSAAK_MINUTES before Fajr.
     */
    fun getImsaak(date: SimpleDate): Prayer {
        val day = computeDay(date)
        return toPrayer(day.times[FAJR] - IMSAAK_MINUTES / 60.0, day.extreme[FAJR])
    }

    private class Day(val times: DoubleArray, val extreme: BooleanArray)

    private fun computeDay(date: SimpleDate): Day {
        val jd = julianDay(date) - location.degreeLong / (15.0 * 24.0)
        // first guesses in local solar hours, refined with the sun's position at each time
        var t = doubleArrayOf(5.0, 6.0, 12.0, 13.0, 18.0, 18.0)
        repeat(2) {
            val guess = t
            t = computeTimes(jd) { i -> if (guess[i].isNaN()) DEFAULT_GUESS[i] else guess[i] }
        }
        val extreme = BooleanArray(6) { t[it].isNaN() }
        if (extreme[SUNRISE] || extreme[MAGHRIB]) {
            // the sun stays up or down all day: clamp to midnight or noon
            val allDay = cosHourAngle(sunDeclination(jd + t[THUHR] / 24.0), SUNRISE_ANGLE) < -1.0
            t[SUNRISE] = if (allDay) t[THUHR] - 12.0 else t[THUHR]
            t[MAGHRIB] = if (allDay) t[THUHR] + 12.0 else t[THUHR]
        }
        val night = 24.0 - (t[MAGHRIB] - t[SUNRISE])
        if (method.ishaaInv > 0) {
            t[ISHAA] = t[MAGHRIB] + method.ishaaInv / 60.0
            extreme[ISHAA] = false
        }
        if (method.extremeLatitude == ExtremeLatitude.NONE_EX) {
            if (t[FAJR].isNaN()) t[FAJR] = t[SUNRISE] - method.fajrAng / 60.0 * night
            if (t[ISHAA].isNaN()) t[ISHAA] = t[MAGHRIB] + method.ishaaAng / 60.0 * night
            if (t[ASSR].isNaN()) t[ASSR] = (t[THUHR] + t[MAGHRIB]) / 2.0
        }
        val zone = location.gmtDiff + location.dst - location.degreeLong / 15.0
        val offsets = doubleArrayOf(
            method.fajrOffset, method.shurooqOffset, method.thuhrOffset,
            method.assrOffset, method.maghribOffset, method.ishaaOffset
        )
        for (i in 0..5) {
            if (t[i].isNaN()) {
                t[i] = 0.0
            } else {
                t[i] += zone
                if (method.offset) t[i] += offsets[i] / 60.0
            }
        }
        return Day(t, extreme)
    }

    /**
     * Times in local solar hours, NaN where the sun never reaches the angle. guess gives the time
     * of day at which to take the sun's position for each prayer.
     */
    private fun computeTimes(jd: Double, guess: (Int) -> Double): DoubleArray {
        val factor = if (method.madhhab == Madhhab.HANAFI) 2.0 else 1.0
        return doubleArrayOf(
            sunAngleTime(jd, method.fajrAng, guess(FAJR), true),
            sunAngleTime(jd, SUNRISE_ANGLE, guess(SUNRISE), true),
            midDay(jd, guess(THUHR)),
            asrTime(jd, factor, guess(ASSR)),
            sunAngleTime(jd, SUNRISE_ANGLE, guess(MAGHRIB), false),
            sunAngleTime(jd, method.ishaaAng, guess(ISHAA), false)
        )
    }

    private fun midDay(jd: Double, time: Double): Double =
        fixHour(12.0 - equationOfTime(jd + time / 24.0))

    /**
     * Time when the sun is angle degrees below the horizon, before noon when ccw.
     */
    private fun sunAngleTime(jd: Double, angle: Double, time: Double, ccw: Boolean): Double {
        val cosH = cosHourAngle(sunDeclination(jd + time / 24.0), angle)
        if (abs(cosH) > 1.0) return Double.NaN
        val h = Math.toDegrees(acos(cosH)) / 15.0
        val noon = midDay(jd, time)
        return if (ccw) noon - h else noon + h
    }

    private fun asrTime(jd: Double, factor: Double, time: Double): Double {
        val decl = sunDeclination(jd + time / 24.0)
        val altitude = Math.toDegrees(atan(1.0 / (factor + tan(Math.toRadians(abs(location.degreeLat - decl))))))
        return sunAngleTime(jd, -altitude, time, false)
    }

    private fun cosHourAngle(decl: Double, angle: Double): Double {
        val lat = Math.toRadians(location.degreeLat)
        val d = Math.toRadians(decl)
        return (-sin(Math.toRadians(angle)) - sin(d) * sin(lat)) / (cos(d) * cos(lat))
    }

    private fun toPrayer(time: Double, extreme: Boolean): Prayer {
        val seconds = fixHour(time) * 3600.0
        var s = if (method.round == Rounding.NORMAL) (seconds / 60.0).roundToInt() * 60 else seconds.roundToInt()
        s %= 86400
        return Prayer(s / 3600, s / 60 % 60, s % 60, extreme)
    }

    private companion object {
        const val FAJR = 0
        const val SUNRISE = 1
        const val THUHR = 2
        const val ASSR = 3
        const val MAGHRIB = 4
        const val ISHAA = 5
        const val SUNRISE_ANGLE = 0.833
        const val IMSAAK_MINUTES = 10
        val DEFAULT_GUESS = doubleArrayOf(5.0, 6.0, 12.0, 13.0, 18.0, 18.0)

        fun julianDay(date: SimpleDate): Double {
            var y = date.year
            var m = date.month
            if (m <= 2) {
                y -= 1
                m += 12
            }
            val a = floor(y / 100.0)
            val b = 2 - a + floor(a / 4.0)
            return floor(365.25 * (y + 4716)) + floor(30.6001 * (m + 1)) + date.day + b - 1524.5
        }

        /** Sun's mean anomaly, mean longitude and apparent longitude in degrees, and obliquity. */
        fun sunCoordinates(jd: Double): DoubleArray {
            val d = jd - 2451545.0
            val g = Math.toRadians(357.529 + 0.98560028 * d)
            val q = 280.459 + 0.98564736 * d
            val l = Math.toRadians(q + 1.915 * sin(g) + 0.020 * sin(2 * g))
            val e = Math.toRadians(23.439 - 0.00000036 * d)
            return doubleArrayOf(q, l, e)
        }

        fun sunDeclination(jd: Double): Double {
            val c = sunCoordinates(jd)
            return Math.toDegrees(Math.asin(sin(c[2]) * sin(c[1])))
        }

        /** Apparent minus mean solar time, in hours. */
        fun equationOfTime(jd: Double): Double {
            val c = sunCoordinates(jd)
            val ra = Math.toDegrees(atan2(cos(c[2]) * sin(c[1]), cos(c[1]))) / 15.0
            val eqt = fixHour(c[0] / 15.0 - ra)
            return if (eqt > 12.0) eqt - 24.0 else eqt
        }

        fun fixHour(h: Double): Double = h - 24.0 * floor(h / 24.0)
    }
}
