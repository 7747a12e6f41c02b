/*
 * Drives the PrayerTime calculator for one place and date and writes its results to the Android
 * error log. getPrayerTime first sweeps every combination of two Fajr angles, two Isha angles, six
 * calculation methods, three seasons and two mazhabs, 144 runs in all, each through extracted with
 * its own PrayerTime. It then computes once more with the default method and mazhab and both
 * angles at 15, logging the Summer, Winter and Winter_Summer results from that one object. Only
 * location and date feed these calculations, and the returned DayPrayers is built from
 * Calendar.getInstance() values rather than from the logged times.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_noor

import android.location.Location
import android.util.Log
import com.bravonia.alrbrea.core_ktx.data.prayer.PrayerTimeProvider
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_noor.model.CalcMethod
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_noor.model.Hour
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_noor.model.Mazhab
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_noor.model.MiladiDate
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_noor.model.PrayerTime
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_noor.model.Season
import com.bravonia.alrbrea.core_ktx.model.prayer.CalculationMethod
import com.bravonia.alrbrea.core_ktx.model.prayer.DayPrayers
import com.bravonia.alrbrea.core_ktx.model.prayer.Prayer
import com.bravonia.alrbrea.core_ktx.model.prayer.PrayerEnum
import com.batoulapps.adhan2.Madhab
import java.util.Calendar

class NoorPrayerTimeProvider : PrayerTimeProvider() {
    override fun getPrayerTime(
        location: Location,
        calculationMethod: CalculationMethod,
        madhab: Madhab,
        date: Calendar
    ): DayPrayers {
        // PrayerTime takes its angles as strings, so these lists hold text, not numbers.
        val fajrAngleList = listOf( "18" , "15")
        val ishaAngleList = listOf( "18" , "15")
        val calcMethodList = listOf(
            CalcMethod(CalcMethod.Type.Turkey),
            CalcMethod(CalcMethod.Type.UmmAlQuraUniv),
            CalcMethod(CalcMethod.Type.MuslimWorldLeague),
            CalcMethod(CalcMethod.Type.UnivOfIslamicScincesKarachi),
            CalcMethod(CalcMethod.Type.EgytionGeneralAuthorityofSurvey),
            CalcMethod(CalcMethod.Type.IslamicSocietyOfNorthAmerica)
        )
        val seasonList = listOf(
            Season(Season.Type.Summer),
            Season(Season.Type.Winter),
            Season(Season.Type.Winter_Summer)
        )

        val mazhabList = listOf(
            Mazhab(Mazhab.Type.Hanafi),
            Mazhab(Mazhab.Type.Default)
        )

        // With this loop order mazhab varies fastest and fajrAngle slowest, which is the order the
        // log groups appear in: 2 × 2 × 6 × 3 × 2 = 144 calls.
        for (fajrAngle in fajrAngleList) {
            for (ishaAngle in ishaAngleList) {
                for (calcMethod in calcMethodList) {
                    for (season in seasonList) {
                        for (mazhab in mazhabList) {
                            extracted(
                                fajrAngle = fajrAngle,
                                ishaAngle = ishaAngle,
                                calcMethod = calcMethod,
                                season = season,
                                mazhab = mazhab ,
                                location = location,
                                date = date
                            )
                        }
                    }
                }
            }
        }

        val prayerTime = PrayerTime()

        prayerTime.setFajrAngle("15")
        prayerTime.setIshaAngle("15")
        // setCoordinate takes longitude before latitude. The string setters below store the same
        // two values as text on the same object.
        prayerTime.setCoordinate(location.longitude, location.latitude, 0)
        prayerTime.set_longitude(location.longitude.toString())
        prayerTime.set_latitude(location.latitude.toString())
        val day = date.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH counts from 0, so December (11) becomes 12 for MiladiDate, which takes
        // day, month and year in that order.
        val month = date.get(Calendar.MONTH) + 1
        val year = date.get(Calendar.YEAR)
        prayerTime.setDate(MiladiDate(day, month, year))
        prayerTime.setM_calcMethod(CalcMethod())
        prayerTime.setMazhab(Mazhab())
        prayerTime.setM_season(Season(Season.Type.Summer))
        prayerTime.setHour(Hour.Type.hour24)
        // Each season below gets its own calculate call before the getters are read. Every log
        // block therefore reflects the season just set, while the angles, place, date, method and
        // mazhab stay as set here.
        prayerTime.calculate(false, false)
        Log.e(
            "PrayerTime", """
            Summer
            ${prayerTime.fajrTime(false)}
            ${prayerTime.zuhrTime(false)}
            ${prayerTime.asrTime(false)}
            ${prayerTime.maghribTime(false)}
            ${prayerTime.ishaTime(false)}
        """.trimIndent()
        )
        prayerTime.setM_season(Season(Season.Type.Winter))
        prayerTime.calculate(false, false)
        Log.e(
            "Prayer Time", """
            Winter
            ${prayerTime.fajrTime(false)}
            ${prayerTime.zuhrTime(false)}
            ${prayerTime.asrTime(false)}
            ${prayerTime.maghribTime(false)}
            ${prayerTime.ishaTime(false)}
        """.trimIndent()
        )
        prayerTime.setM_season(Season(Season.Type.Winter_Summer))
        prayerTime.calculate(false, false)
        Log.e(
            "Prayer Time", """
            Winter_Summer
            ${prayerTime.fajrTime(false)}
            ${prayerTime.zuhrTime(false)}
            ${prayerTime.asrTime(false)}
            ${prayerTime.maghribTime(false)}
            ${prayerTime.ishaTime(false)}
        """.trimIndent()
        )
        val fajr = Prayer(
            prayer = PrayerEnum.fajr,
            time = Calendar.getInstance()
        )
        val sunrise = Prayer(
            prayer = PrayerEnum.sunrise,
            time = Calendar.getInstance()
        )
        val duhr = Prayer(
            prayer = PrayerEnum.dhuhr,
            time = Calendar.getInstance()
        )
        val asr = Prayer(
            prayer = PrayerEnum.asr,
            time = Calendar.getInstance()
        )
        val maghreb = Prayer(
            prayer = PrayerEnum.maghrib,
            time = Calendar.getInstance()
        )
        val isha = Prayer(
            prayer = PrayerEnum.isha,
            time = Calendar.getInstance()
        )

        val eid = Prayer(
            prayer = PrayerEnum.eid,
            time = Calendar.getInstance()
        )

        return DayPrayers(
            fajr = fajr,
            sunrise = sunrise,
            dhuhr = duhr,
            asr = asr,
            maghrib = maghreb,
            isha = isha,
            eid = eid
        )
    }

    /**
     * Builds a fresh PrayerTime for each combination, so no setting leaks from one run to the
     * next. Unlike the block in getPrayerTime, it sets the position only through setCoordinate,
     * not through the string setters.
     */
    private fun extracted(
        fajrAngle: String,
        ishaAngle: String,
        calcMethod: CalcMethod,
        season: Season,
        mazhab: Mazhab,
        location: Location,
        date: Calendar,
    ) {
        val prayerTime = PrayerTime()

        prayerTime.setFajrAngle(fajrAngle)
        prayerTime.setIshaAngle(ishaAngle)
        prayerTime.setCoordinate(location.longitude, location.latitude, 0)

        // The month is shifted from Calendar's zero-based value, so a date in January is passed as
        // 1.
        prayerTime.setDate(
            MiladiDate(
                date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.MONTH) + 1,
                date.get(Calendar.YEAR)
            )
        )
        prayerTime.setM_calcMethod(calcMethod)
        prayerTime.setMazhab(mazhab)
        prayerTime.setM_season(season)
        prayerTime.setHour(Hour.Type.hour24)
        prayerTime.calculate(false, false)


        // Each run writes two error-level lines under tag TestPray: first the settings, which rely
        // on each model's toString, then the computed times, with shroukTime in the sunrise slot.
        Log.e("TestPray", " Noor " +
                "  " +
                "Madhab : $mazhab " +
                "||  method : $calcMethod " +
                "|| season : $season " +
                "|| fajrAngle $fajrAngle " +
                "|| ishaAngle $ishaAngle")
        Log.e("TestPray", " Noor " +
                """"DayPrayers (fajr= ${prayerTime.fajrTime(false)}, """ +
                "sunrise= ${prayerTime.shroukTime(false)}, " +
                "dhuhr= ${prayerTime.zuhrTime(false)}, " +
                "asr= ${prayerTime.asrTime(false)}, " +
                "maghrib= ${prayerTime.maghribTime(false)}, " +
                "isha= ${prayerTime.ishaTime(false)}, " +
                "eid= )\"\n"
        )
        Log.e("TestPray" , " Noor " + "\n")

    }
}
