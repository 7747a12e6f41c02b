/*
 * Maps the app's calculation method to the Adhan library's method. The result starts as Umm
 * al-Qura and is reassigned only in branches that have a named counterpart. As a result,
 * automatic, gulf_region, france, russia and customCalendar all return Umm al-Qura.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_adhan.mapper

import com.bravonia.alrbrea.core_ktx.model.prayer.CalculationMethod
import com.batoulapps.adhan2.CalculationMethod as AdhanCalculationMethod

fun CalculationMethod.toAdhanMethod(): AdhanCalculationMethod {
    var method = AdhanCalculationMethod.UMM_AL_QURA
    // The empty branches leave the default untouched; every other listed method picks its matching
    // Adhan constant.
    when (this) {

        // methods without an Adhan counterpart keep Umm al-Qura
        CalculationMethod.automatic -> {}
        CalculationMethod.gulf_region -> {}
        CalculationMethod.france -> {}
        CalculationMethod.russia -> {}
        CalculationMethod.customCalendar -> {}

        CalculationMethod.ummAlQurra -> {
            method = AdhanCalculationMethod.UMM_AL_QURA
        }

        CalculationMethod.egyptianSurvey -> {
            method = AdhanCalculationMethod.EGYPTIAN
        }

        CalculationMethod.karachi -> {
            method = AdhanCalculationMethod.KARACHI
        }

        CalculationMethod.muslimLeague -> {
            method = AdhanCalculationMethod.MUSLIM_WORLD_LEAGUE
        }

        CalculationMethod.northAmerica -> {
            method = AdhanCalculationMethod.NORTH_AMERICA
        }

        CalculationMethod.kuwait -> {
            method = AdhanCalculationMethod.KUWAIT

        }

        CalculationMethod.singapore -> {
            method = AdhanCalculationMethod.SINGAPORE
        }

        CalculationMethod.turkey -> {
            method = AdhanCalculationMethod.TURKEY
        }

    }
    return method
}
