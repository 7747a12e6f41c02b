// Stand-in for adhan2 (com.batoulapps.adhan2): the settings of one calculation. The served Java
// library com.batoulapps.adhan does the astronomy (see PrayerTimes).
package com.batoulapps.adhan2

import com.batoulapps.adhan2.model.Rounding
import com.batoulapps.adhan2.model.Shafaq
import com.batoulapps.adhan.CalculationMethod as JavaCalculationMethod
import com.batoulapps.adhan.CalculationParameters as JavaCalculationParameters
import com.batoulapps.adhan.HighLatitudeRule as JavaHighLatitudeRule
import com.batoulapps.adhan.Madhab as JavaMadhab
import com.batoulapps.adhan.PrayerAdjustments as JavaPrayerAdjustments

data class CalculationParameters(
    val fajrAngle: Double,
    val ishaAngle: Double = 0.0,
    val ishaInterval: Int = 0,
    val method: CalculationMethod = CalculationMethod.OTHER,
    val madhab: Madhab = Madhab.SHAFI,
    val highLatitudeRule: HighLatitudeRule = HighLatitudeRule.MIDDLE_OF_THE_NIGHT,
    val adjustments: PrayerAdjustments = PrayerAdjustments(),
    val methodAdjustments: PrayerAdjustments = PrayerAdjustments(),
    val rounding: Rounding = Rounding.NEAREST,
    val shafaq: Shafaq = Shafaq.GENERAL
) {
    /**
     * The same settings for the Java library. TURKEY has no Java counterpart and goes as OTHER with
     * its angles and adjustments. Rounding and shafaq stay here (see PrayerTimes).
     */
    internal fun toJava(): JavaCalculationParameters {
        val javaMethod =
            if (method == CalculationMethod.TURKEY) JavaCalculationMethod.OTHER
            else JavaCalculationMethod.valueOf(method.name)
        val p = if (ishaInterval > 0) JavaCalculationParameters(fajrAngle, ishaInterval, javaMethod)
        else JavaCalculationParameters(fajrAngle, ishaAngle, javaMethod)
        p.madhab = JavaMadhab.valueOf(madhab.name)
        p.highLatitudeRule = JavaHighLatitudeRule.valueOf(highLatitudeRule.name)
        p.adjustments = adjustments.toJava()
        p.methodAdjustments = methodAdjustments.toJava()
        return p
    }

    private fun PrayerAdjustments.toJava() =
        JavaPrayerAdjustments(fajr, sunrise, dhuhr, asr, maghrib, isha)
}
