/*
 * Translates the adhan2 CalculationMethod into the same integer codes toKacstMethod produces;
 * adhan2 methods without a code of their own fall back to 0, the same code as UMM_AL_QURA.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_kacst.mapper

import com.batoulapps.adhan2.CalculationMethod

class CalculationMethodMapper {

    fun map(method: CalculationMethod): Int = when (method) {
        CalculationMethod.MUSLIM_WORLD_LEAGUE -> 1
        CalculationMethod.EGYPTIAN -> 2
        CalculationMethod.UMM_AL_QURA -> 0
        CalculationMethod.NORTH_AMERICA -> 4
        CalculationMethod.KARACHI -> 3
        CalculationMethod.KUWAIT -> 6
        CalculationMethod.MOON_SIGHTING_COMMITTEE ,
        CalculationMethod.SINGAPORE ,
        CalculationMethod.QATAR ,
        CalculationMethod.TURKEY,
        CalculationMethod.DUBAI ,
        CalculationMethod.OTHER -> 0
    }
}
