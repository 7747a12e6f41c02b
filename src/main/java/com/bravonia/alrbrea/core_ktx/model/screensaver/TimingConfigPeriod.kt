/*
 * Holds a same-day time window from one LocalTime to another, saved as "HH:mm-HH:mm" and parsed
 * back with LocalTime.parse. validate rejects windows that don't move forward, and the formatted
 * getters read the current times on each access.
 */
package com.bravonia.alrbrea.core_ktx.model.screensaver

import com.bravonia.alrbrea.core_ktx.R
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils
import com.bravonia.alrbrea.core_ktx.ui.utils.formattedHH_SS

import kotlinx.datetime.LocalTime
import kotlinx.datetime.toJavaLocalTime

class TimingConfigPeriod(from: LocalTime, to: LocalTime): ScreensaverTimingConfig() {
    var from = from
        private set
    var to = to
        private set

    /**
     * Needs to strictly after from within one day, so a window across midnight, such as 22:00 to
     * 06:00, fails with period_invalid.
     */
    override fun validate(): Pair<Boolean, Int> {
        if (!(to.toJavaLocalTime().isAfter(from.toJavaLocalTime()))) {
            return false to R.string.period_invalid
        }

        // Catches times that pass the first check yet differ only below the minute, such as
        // 10:00:00 to 10:00:30, since the saved form keeps minutes only.
        if (to.hour == from.hour && to.minute == from.minute) {
            return false to R.string.period_invalid_2
        }
        return true to 0
    }

    /**
     * Zero-pads each part, so 8:05 to 17:30 saves as "08:05-17:30"; seconds are dropped.
     */
    override fun convertToSave(): String {
        //                 HOUR       MINUTE    FROM/TO      HOUR          MINUTE
        return "${from.hour.toString().padStart(2, '0')}:${from.minute.toString().padStart(2, '0')}-${to.hour.toString().padStart(2, '0')}:${to.minute.toString().padStart(2, '0')}"
    }

    /**
     * Splits at the first '-' and parses each side; if from parses but to fails, from keeps its
     * new value and the failure is only logged.
     */
    override fun parseFromSave(value: String) {
        try{
            val fromStr = value.substringBefore('-')
            val toStr = value.substringAfter('-')
            from = LocalTime.parse(fromStr)
            to = LocalTime.parse(toStr)
        }
        catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    /**
     * Computed from the current from and to on each read, so they follow any change made by
     * parseFromSave.
     */
    val fromFormatted: String get() = formattedHH_SS(this.from)
    val toFormatted: String get() = formattedHH_SS(this.to)
}
