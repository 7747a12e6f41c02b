/*
 * Computes one day's six prayer times for an Android Location by building the Azan library's
 * location and method settings, running Azan.getPrayerTimes, and mapping each result through
 * timeMapper into DayPrayers. getPrayerTime takes its method and madhab from the caller and its
 * daylight-saving hour from the device time zone. getPrayerTimeJordan ignores both and uses a
 * fixed preset with no daylight-saving hour. runTest and extracted loop over combinations of
 * settings for one fixed coordinate pair and log each result under the TestPray tag.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_azan

import android.location.Location
import com.bravonia.alrbrea.core_ktx.data.prayer.PrayerTimeProvider
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_azan.azan_lib.Azan
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_azan.azan_lib.ExtremeLatitude
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_azan.azan_lib.Madhhab
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_azan.azan_lib.Method
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_azan.azan_lib.Rounding
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_azan.azan_lib.astrologicalCalc.SimpleDate
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_azan.azan_lib.astrologicalCalc.Location as AzanLocation
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_azan.mapper.dateMapper
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_azan.mapper.toAzanMethod
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_azan.mapper.timeMapper
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_azan.utils.gmtDiff
import com.bravonia.alrbrea.core_ktx.model.prayer.CalculationMethod
import com.bravonia.alrbrea.core_ktx.model.prayer.DayPrayers
import com.bravonia.alrbrea.core_ktx.model.prayer.Prayer
import com.bravonia.alrbrea.core_ktx.model.prayer.PrayerEnum
import com.batoulapps.adhan2.Madhab
import java.util.Calendar
import java.util.TimeZone
import timber.log.Timber

class AzanPrayerTimeProvider : PrayerTimeProvider() {
    override fun getPrayerTime(
        location: Location,
        calculationMethod: CalculationMethod,
        madhab: Madhab,
        date: Calendar
    ): DayPrayers {


        // dateMapper turns the Calendar into the day value that getPrayerTimes and getImsaak take.
        val day =  date.dateMapper()

        // Latitude and longitude come from the Android Location, the GMT offset comes from
        // gmtDiff, and the daylight-saving hour from the device zone on that day.
        val l = AzanLocation(
            location.latitude,
            location.longitude
            , gmtDiff, if (TimeZone.getDefault().inDaylightTime(date.time)) 1 else 0
        )

        // The caller's CalculationMethod is converted first, and its madhhab is overwritten on the
        // next line, so the madhab argument always wins over whatever toAzanMethod set.
        val m =  calculationMethod.toAzanMethod()
        // Only Madhab.HANAFI maps to HANAFI; every other adhan2 value falls back to SHAAFI.
        m.madhhab = if (madhab == Madhab.HANAFI) Madhhab.HANAFI else Madhhab.SHAAFI

        val azan = Azan(l, m)
        val prayerTimes = azan.getPrayerTimes(day)

        azan.getImsaak(day)

        // The library getters map to the model by name: shuruq becomes sunrise, thuhr becomes
        // dhuhr, assr becomes asr and ishaa becomes isha.
        return DayPrayers(
            fajr = Prayer(PrayerEnum.fajr, prayerTimes.fajr().timeMapper()),
            sunrise = Prayer(PrayerEnum.sunrise, prayerTimes.shuruq().timeMapper()),
            dhuhr = Prayer(PrayerEnum.dhuhr, prayerTimes.thuhr().timeMapper()),
            asr = Prayer(PrayerEnum.asr, prayerTimes.assr().timeMapper()),
            maghrib = Prayer(PrayerEnum.maghrib, prayerTimes.maghrib().timeMapper()),
            isha= Prayer(PrayerEnum.isha, prayerTimes.ishaa().timeMapper()),
        )


    }

    /**
     * Takes no method or madhab, so every caller gets the same preset below, whatever the user's
     * settings.
     */
    fun getPrayerTimeJordan( location: Location,
                             date: Calendar): DayPrayers {


        val day =  date.dateMapper()

        // The daylight-saving hour is fixed at 0 here, unlike getPrayerTime, which reads it from
        // the device zone.
        val l = AzanLocation(
            location.latitude,
            location.longitude
            , gmtDiff,0
        )

        // apply sets these fields on the object that Method.KARACHI_SHAF refers to and returns
        // that same object, which is then passed to Azan.
        val m =  Method.KARACHI_SHAF.apply {
            fajrAng = 18.0
            ishaaAng = 18.0
            madhhab = Madhhab.SHAAFI
            round = Rounding.NORMAL
            offset = true
            thuhrOffset = 1.0
            maghribOffset = 7.0
            shurooqOffset= -6.0
            extremeLatitude = ExtremeLatitude.LAT_INVALID

        }

        val azan = Azan(l, m)
        val prayerTimes = azan.getPrayerTimes(day)

        azan.getImsaak(day)

        return DayPrayers(
            fajr = Prayer(PrayerEnum.fajr, prayerTimes.fajr().timeMapper()),
            sunrise = Prayer(PrayerEnum.sunrise, prayerTimes.shuruq().timeMapper()),
            dhuhr = Prayer(PrayerEnum.dhuhr, prayerTimes.thuhr().timeMapper()),
            asr = Prayer(PrayerEnum.asr, prayerTimes.assr().timeMapper()),
            maghrib = Prayer(PrayerEnum.maghrib, prayerTimes.maghrib().timeMapper()),
            isha= Prayer(PrayerEnum.isha, prayerTimes.ishaa().timeMapper()),
        )


    }

    // Logs the prayer times for every combination of the listed calculation settings.
    private fun runTest(location: Location, day: SimpleDate) {
        // With 8 methods, 2 extreme-latitude modes and a single entry in every other list, the
        // nested loops below call extracted 8 × 1 × 1 × 2 × 1 × 1 × 1 = 16 times.
        val methodList = listOf(
            Method.EGYPT_SURVEY,
            Method.FIXED_ISHAA,
            Method.NONE,
            Method.NORTH_AMERICA,
            Method.KARACHI_HANAF,
            Method.KARACHI_SHAF,
            Method.UMM_ALQURRA,
            Method.MUSLIM_LEAGUE
        )
        val madhhabList = listOf(Madhhab.SHAAFI)
        val roundingList = listOf(Rounding.NORMAL)
        val extremeLatitudeList = listOf(ExtremeLatitude.NONE_EX, ExtremeLatitude.LAT_INVALID)


        val customFajrList = listOf(18.0)
        val customIshaaList = listOf(18.0)
        // A single fixed coordinate pair with no daylight-saving hour, so each logged line differs
        // only in its method settings.
        val customLocation = listOf(
            AzanLocation(31.946060,  35.933583, gmtDiff, 0),
        )

        // The loops run in list order, with the location innermost, and each combination is
        // computed and logged right away.
        methodList.forEach { method ->
            madhhabList.forEach { madhhab ->
                roundingList.forEach { rounding ->
                    extremeLatitudeList.forEach { extremeLatitude ->
                        customFajrList.forEach { customFajrA ->
                            customIshaaList.forEach { customIshaaA ->
                                customLocation.forEach { l ->
                                    extracted(l, day, method, madhhab, rounding, extremeLatitude, customFajrA, customIshaaA)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun extracted(
        l: AzanLocation,
        day: SimpleDate,
        method: Method,
        madhhab: Madhhab,
        rounding: Rounding,
        extremeLatitude: ExtremeLatitude,
        customFajrA: Double,
        customIshaaA: Double
    ) {
        // These writes go onto the passed Method object itself. A later call with the same method
        // replaces them, so each computation uses only the values set just before it.
        method.madhhab = madhhab
        method.round = rounding
        method.extremeLatitude = extremeLatitude
        method.ishaaAng = customIshaaA
        method.fajrAng = customFajrA

        // getImsaak is not called on this path; only the six prayer times are computed.
        val azanTime = Azan(l, method).getPrayerTimes(day)

        val prayerTimes = DayPrayers(
            fajr = Prayer(PrayerEnum.fajr, azanTime.fajr().timeMapper()),
            sunrise = Prayer(PrayerEnum.sunrise, azanTime.shuruq().timeMapper()),
            dhuhr = Prayer(PrayerEnum.dhuhr, azanTime.thuhr().timeMapper()),
            asr = Prayer(PrayerEnum.asr, azanTime.assr().timeMapper()),
            maghrib = Prayer(PrayerEnum.maghrib, azanTime.maghrib().timeMapper()),
            isha= Prayer(PrayerEnum.isha, azanTime.ishaa().timeMapper()),
        )


        // The settings line is logged before the times, so each pair of TestPray lines reads as
        // its settings followed by its result.
        Timber.tag("TestPray").i(
            " Azan " +
                    " method : ${method.name} " +
                    "|| " +
                    " madhhab  : ${madhhab.name} " +
                    "|| " +
                    " round : ${rounding.name} " +
                    "|| " +
                    " extremeLatitude : ${extremeLatitude.name} " +
                    "|| " +
                    " fajrAngle : ${customFajrA} " +
                    "|| " +
                    " ishaAngle : ${customIshaaA} " +
                    "|| " +
                    "location : $l"
        )


        // This line relies on the string form of DayPrayers to print all six times.
        Timber.tag("TestPray").i(" Azan $prayerTimes")
    }


}
