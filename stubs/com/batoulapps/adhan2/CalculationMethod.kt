// Stand-in for adhan2 (com.batoulapps.adhan2): the named calculation methods. All but TURKEY take
// their parameters from the served Java library com.batoulapps.adhan.
package com.batoulapps.adhan2

import com.batoulapps.adhan.CalculationMethod as JavaCalculationMethod

enum class CalculationMethod {
    MUSLIM_WORLD_LEAGUE,
    EGYPTIAN,
    KARACHI,
    UMM_AL_QURA,
    DUBAI,
    MOON_SIGHTING_COMMITTEE,
    NORTH_AMERICA,
    KUWAIT,
    QATAR,
    SINGAPORE,
    TURKEY,
    OTHER;

    val parameters: CalculationParameters
        get() {
            if (this == TURKEY) {
                // Diyanet: fajr 18°, isha 17°, with its fixed minute adjustments.
                return CalculationParameters(
                    fajrAngle = 18.0,
                    ishaAngle = 17.0,
                    method = this,
                    methodAdjustments = PrayerAdjustments(sunrise = -7, dhuhr = 5, asr = 4, maghrib = 7)
                )
            }
            val p = JavaCalculationMethod.valueOf(name).parameters
            val m = p.methodAdjustments
            return CalculationParameters(
                fajrAngle = p.fajrAngle,
                ishaAngle = p.ishaAngle,
                ishaInterval = p.ishaInterval,
                method = this,
                methodAdjustments = PrayerAdjustments(m.fajr, m.sunrise, m.dhuhr, m.asr, m.maghrib, m.isha)
            )
        }
}
