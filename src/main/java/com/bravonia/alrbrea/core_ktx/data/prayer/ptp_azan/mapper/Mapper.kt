package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_azan.mapper

import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_azan.azan_lib.Method
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_azan.azan_lib.Prayer
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_azan.azan_lib.astrologicalCalc.SimpleDate
import com.bravonia.alrbrea.core_ktx.model.prayer.CalculationMethod
import java.util.Calendar

/**
 * Only the year, month and day are read; Calendar months are zero-based, SimpleDate's run 1..12.
 */
fun Calendar.dateMapper(): SimpleDate =
    SimpleDate(get(Calendar.DAY_OF_MONTH), get(Calendar.MONTH) + 1, get(Calendar.YEAR))

/**
 * The time of day on today's date in the default time zone, like the Kacst mapper.
 */
fun Prayer.timeMapper(): Calendar {
    val calendar = Calendar.getInstance()
    calendar[Calendar.HOUR_OF_DAY] = hour
    calendar[Calendar.MINUTE] = minute
    calendar[Calendar.SECOND] = second
    calendar[Calendar.MILLISECOND] = 0
    return calendar
}

/**
 * Each call gets a new Method, so callers may change it. Methods without a preset get their
 * published angles; automatic and customCalendar fall back to Umm al-Qura.
 */
fun CalculationMethod.toAzanMethod(): Method = when (this) {
    CalculationMethod.automatic,
    CalculationMethod.customCalendar,
    CalculationMethod.ummAlQurra -> Method.UMM_ALQURRA
    CalculationMethod.egyptianSurvey -> Method.EGYPT_SURVEY
    CalculationMethod.karachi -> Method.KARACHI_SHAF
    CalculationMethod.muslimLeague -> Method.MUSLIM_LEAGUE
    CalculationMethod.northAmerica -> Method.NORTH_AMERICA
    // Fajr 19.5°, isha 90 minutes after maghrib.
    CalculationMethod.gulf_region -> Method.FIXED_ISHAA
    CalculationMethod.kuwait -> Method("KUWAIT", 18.0, 17.5)
    CalculationMethod.singapore -> Method("SINGAPORE", 20.0, 18.0)
    CalculationMethod.france -> Method("FRANCE", 12.0, 12.0)
    CalculationMethod.russia -> Method("RUSSIA", 16.0, 15.0)
    // Diyanet: 18° and 17° with its fixed minute offsets.
    CalculationMethod.turkey -> Method("TURKEY", 18.0, 17.0).apply {
        offset = true
        shurooqOffset = -7.0
        thuhrOffset = 5.0
        assrOffset = 4.0
        maghribOffset = 7.0
    }
}
