/*
 * Computes a day's prayer times with the Adhan library. The location's latitude and longitude
 * become Coordinates, and the calendar's year, month and day become DateComponents. The app's
 * calculation method is mapped to an Adhan method, whose stock parameters are used with the
 * caller's madhab. Each of the six computed times passes through PrayerTimeMapper into a Prayer,
 * and the six are packed into a DayPrayers. A private sweep also computes every app calculation
 * method against every madhab, high-latitude rule, rounding and shafaq value with fixed angles,
 * and logs each result for comparison.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_adhan

import android.location.Location
import com.bravonia.alrbrea.core_ktx.data.prayer.PrayerTimeProvider
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_adhan.mapper.toAdhanMethod
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_kacst.mapper.PrayerTimeMapper
import com.bravonia.alrbrea.core_ktx.model.prayer.CalculationMethod
import com.bravonia.alrbrea.core_ktx.model.prayer.DayPrayers
import com.bravonia.alrbrea.core_ktx.model.prayer.Prayer
import com.bravonia.alrbrea.core_ktx.model.prayer.PrayerEnum
import com.batoulapps.adhan2.Coordinates
import com.batoulapps.adhan2.HighLatitudeRule
import com.batoulapps.adhan2.Madhab
import com.batoulapps.adhan2.PrayerTimes
import com.batoulapps.adhan2.data.DateComponents
import com.batoulapps.adhan2.model.Rounding
import com.batoulapps.adhan2.model.Shafaq
import java.util.Calendar
import timber.log.Timber

class AdhanPrayerTimeProvider : PrayerTimeProvider() {

    /**
     * Only the calendar's year, month and day fields are read, so its time of day has no effect on
     * the result.
     */
    override fun getPrayerTime(
        location: Location,
        calculationMethod: CalculationMethod,
        madhab: Madhab,
        date: Calendar
    ): DayPrayers {
        // Altitude and other location data are not passed to Adhan; only the two coordinates are
        // used.
        val cord = Coordinates(location.latitude, location.longitude)

        // Calendar months are zero-based, DateComponents expects 1..12
        val dateComponents =
            DateComponents(date[Calendar.YEAR], date[Calendar.MONTH] + 1, date[Calendar.DAY_OF_MONTH])

        // These are the mapped Adhan method's stock parameters with the given madhab. A method with
        // no Adhan counterpart yields Umm al-Qura times.
        val prayerTimes =
            PrayerTimes(cord, dateComponents, calculationMethod.toAdhanMethod().parameters.copy(madhab = madhab))


        // A new PrayerTimeMapper converts each Adhan time, and sunrise is computed alongside the
        // five prayers.
        val fajr = Prayer(PrayerEnum.fajr, PrayerTimeMapper().map(prayerTimes.fajr))
        val dhuhr = Prayer(PrayerEnum.dhuhr, PrayerTimeMapper().map(prayerTimes.dhuhr))
        val asr = Prayer(PrayerEnum.asr, PrayerTimeMapper().map(prayerTimes.asr))
        val maghreb = Prayer(PrayerEnum.maghrib, PrayerTimeMapper().map(prayerTimes.maghrib))
        val isha = Prayer(PrayerEnum.isha, PrayerTimeMapper().map(prayerTimes.isha))
        val shourooq =
            Prayer(PrayerEnum.sunrise, PrayerTimeMapper().map(prayerTimes.sunrise))

        // Sunrise is passed second, between fajr and dhuhr, rather than in the order the values
        // were built. The last slot is always null here.
        return DayPrayers(fajr, shourooq, dhuhr, asr, maghreb, isha , null)
    }




    /**
     * Exposes the full entry lists of four Adhan enums so the sweep can loop over every value of
     * each.
     */
    object EntriesMappings {
        val madhabEntries = Madhab.entries
        val highLatitudeRuleEntries = HighLatitudeRule.entries
        val roundingEntries = Rounding.entries
        val shafaqEntries = Shafaq.entries
    }

    /**
     * Computes and logs one result for each combination of app calculation method, madhab,
     * high-latitude rule, rounding and shafaq. The fajr and isha angles are both fixed at 18. Each
     * angle list holds one value, so the number of runs equals the product of the five enum list
     * sizes.
     */
    private fun runTest(
        cord: Coordinates,
        dateComponents: DateComponents,
    ) {

        val calcs = CalculationMethod.entries
        val madhabs = EntriesMappings.madhabEntries
        val hlrs = EntriesMappings.highLatitudeRuleEntries
        val roundings = EntriesMappings.roundingEntries
        val shafaqs = EntriesMappings.shafaqEntries
        // Adding values to either list multiplies the total number of runs by that list's new
        // size.
        val fajrAnglesList = listOf(18.0)
        val ishaAnglesList = listOf(18.0)

        for (calculationMethod in calcs) {
            for (madhab in madhabs) {
                for (hlr in hlrs) {
                    for (rounding in roundings) {
                        for (shafaq in shafaqs) {
                            for (fajrAngles in fajrAnglesList) {
                                for (ishaAngles in ishaAnglesList) {

                                    extracted(
                                        cord,
                                        dateComponents,
                                        calculationMethod,
                                        madhab,
                                        hlr,
                                        rounding,
                                        shafaq,
                                        fajrAngles,
                                        ishaAngles
                                    )
                                }
                            }


                        }

                    }

                }

            }
        }
    }

    /**
     * Computes and logs the times for a single combination of settings taken from the sweep.
     */
    private fun extracted(
        cord: Coordinates,
        dateComponents: DateComponents,
        calculationMethod: CalculationMethod,
        madhab: Madhab,
        hlr: HighLatitudeRule,
        rounding: Rounding,
        shafaq: Shafaq,
        fajrAngles: Double,
        ishaAngles: Double
    ) {
        // Unlike getPrayerTime, this replaces the mapped method's fajr and isha angles,
        // high-latitude rule, rounding and shafaq as well as the madhab. The Adhan method
        // therefore supplies only the parameters that are not overridden.
        val prayerTimes = PrayerTimes(
            cord,
            dateComponents,
            calculationMethod.toAdhanMethod().parameters.copy(
                fajrAngle = fajrAngles,
                ishaAngle = ishaAngles,
                madhab = madhab,
                highLatitudeRule = hlr,
                rounding = rounding,
                shafaq = shafaq
            )
        )

        val fajr = Prayer(PrayerEnum.fajr, PrayerTimeMapper().map(prayerTimes.fajr))
        val dhuhr = Prayer(PrayerEnum.dhuhr, PrayerTimeMapper().map(prayerTimes.dhuhr))
        val asr = Prayer(PrayerEnum.asr, PrayerTimeMapper().map(prayerTimes.asr))
        val maghreb = Prayer(PrayerEnum.maghrib, PrayerTimeMapper().map(prayerTimes.maghrib))
        val isha = Prayer(PrayerEnum.isha, PrayerTimeMapper().map(prayerTimes.isha))
        val shourooq = Prayer(PrayerEnum.sunrise, PrayerTimeMapper().map(prayerTimes.sunrise))

        // It uses the same argument order as getPrayerTime, so the logged values line up with what
        // that method returns.
        val today = DayPrayers(fajr, shourooq, dhuhr, asr, maghreb, isha , null)
        // Each combination writes three error-level entries under one tag: the settings, the
        // DayPrayers text and a separator line.
        Timber.tag("TestPray")
            .e(" Adhan   Madhab : ${madhab.name} ||  method : ${calculationMethod.name} || HLR : ${hlr.name} || rounding : ${rounding.name} || shafaq : ${shafaq.name} || fajrAngle : $fajrAngles || ishaAngle : $ishaAngles")
        Timber.tag("TestPray")
            .e(" Adhan $today")
        Timber.tag("TestPray").e(" Adhan \n")
    }
}
