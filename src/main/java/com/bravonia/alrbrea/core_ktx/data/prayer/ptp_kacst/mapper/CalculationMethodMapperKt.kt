/*
 * Maps the app's own CalculationMethod onto the integer codes that KacstPrayerTimeProvider hands
 * to PrayerTimeType.getPrayerTimeType.
 */
@file:JvmName("CalculationMethodMapperKt")

package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_kacst.mapper

import com.bravonia.alrbrea.core_ktx.model.prayer.CalculationMethod

fun CalculationMethod.toKacstMethod(): Int = when (this) {
    CalculationMethod.ummAlQurra -> 0
    CalculationMethod.muslimLeague -> 1
    CalculationMethod.egyptianSurvey -> 2
    CalculationMethod.karachi -> 3
    CalculationMethod.northAmerica -> 4
    CalculationMethod.kuwait -> 6
    CalculationMethod.france -> 5
    // Every remaining method collapses to 0, so turkey, for example, yields the same settings as
    // ummAlQurra.
    CalculationMethod.gulf_region,
    CalculationMethod.automatic,
    CalculationMethod.singapore,
    CalculationMethod.turkey,
    CalculationMethod.russia,
    CalculationMethod.customCalendar -> 0
}
