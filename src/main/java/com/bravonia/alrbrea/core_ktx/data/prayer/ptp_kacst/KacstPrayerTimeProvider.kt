/*
 * Computes one day's prayer times through the Prayers engine and packs them into DayPrayers.
 * getPrayerTime converts the app's CalculationMethod with toKacstMethod and the Madhab with
 * MadehabMapper into integer codes. PrayerTimeType.getPrayerTimeType builds the settings from
 * those codes, and Prayers.getPrayerTimes receives them with the date and radian coordinates. Each
 * returned field then becomes a Calendar through PrayerTimeMapper. runTest and extracted follow
 * the same path over a fixed list of method codes, force both angles to 18, and write each result
 * to Timber instead of returning it.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_kacst

import android.location.Location
import com.bravonia.alrbrea.core_ktx.data.prayer.PrayerTimeProvider
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_kacst.mapper.MadehabMapper
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_kacst.mapper.PrayerTimeMapper
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_kacst.mapper.toKacstMethod
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_kacst.model.PrayerTimeType
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_kacst.model.Prayers
import com.bravonia.alrbrea.core_ktx.model.prayer.CalculationMethod
import com.bravonia.alrbrea.core_ktx.model.prayer.DayPrayers
import com.bravonia.alrbrea.core_ktx.model.prayer.Prayer
import com.bravonia.alrbrea.core_ktx.model.prayer.PrayerEnum
import com.batoulapps.adhan2.Madhab
import timber.log.Timber
import java.util.Calendar

class  KacstPrayerTimeProvider : PrayerTimeProvider() {

    override fun getPrayerTime(
        location: Location,
        calculationMethod: CalculationMethod,
        madhab: Madhab,
        date: Calendar
    ): DayPrayers {
        // Calendar.MONTH is zero-based, so March arrives as 2 and is sent as 3. The factor π/180
        // turns degrees into radians, so latitude 24.7 becomes about 0.431. Longitude is passed
        // with its sign flipped, so 46.7 east goes in as about -0.815.
        val prayerTimes = Prayers.getPrayerTimes(
            date.get(Calendar.YEAR),
            1 + date.get(Calendar.MONTH),
            date.get(Calendar.DAY_OF_MONTH),
            location.latitude * 0.017453292519943295,
            -(0.017453292519943295 * location.longitude),
            PrayerTimeType.getPrayerTimeType(
                calculationMethod.toKacstMethod(),
                MadehabMapper().map(madhab)
            )
        )

        // Each field of the Prayers result is mapped into a Calendar on its own, with a fresh
        // PrayerTimeMapper per field; the mapper holds no fields, so nothing carries over between
        // calls.
        val fajr = Prayer(
            prayer = PrayerEnum.fajr,
            time = PrayerTimeMapper().map(prayerTimes.Fajer)
        )
        val duhr = Prayer(
            prayer = PrayerEnum.dhuhr,
            time = PrayerTimeMapper().map(prayerTimes.Zohar)
        )
        val asr = Prayer(
            prayer = PrayerEnum.asr,
            time = PrayerTimeMapper().map(prayerTimes.Aser)
        )
        val maghreb = Prayer(
            prayer = PrayerEnum.maghrib,
            time = PrayerTimeMapper().map(prayerTimes.Magreb)
        )
        val isha = Prayer(
            prayer = PrayerEnum.isha,
            time = PrayerTimeMapper().map(prayerTimes.Isha)
        )
        val sunrise = Prayer(
            prayer = PrayerEnum.sunrise,
            time = PrayerTimeMapper().map(prayerTimes.Sunrise)
        )
        val eid = Prayer(
            prayer = PrayerEnum.eid,
            time = PrayerTimeMapper().map(prayerTimes.Eid)
        )
        // Prayers names its fields Fajer, Zohar, Aser and Magreb, so the named arguments are what
        // keep each time in its proper DayPrayers slot, sunrise and eid included.
        return DayPrayers(
            fajr = fajr,
            dhuhr = duhr,
            asr = asr,
            maghrib = maghreb,
            isha = isha,
            sunrise = sunrise,
            eid = eid
        )
    }

    /**
     * Calls extracted once per entry of calculationMethodList with madhab code 1, giving seven
     * logged days for the same date and place; the codes use the same integer scheme that
     * toKacstMethod produces.
     */
    private fun runTest(
        tmYear: Int,
        tmMonth: Int,
        i: Int,
        mapLatitude: Double,
        mapLongitude: Double
    ) {
        val calculationMethodList = listOf(0, 2, 1, 4, 6, 3, 5)
        val madhabList = listOf(1)
        val isaList = listOf(18.0)
        val fajrList = listOf(18.0)
        for (calculationMethod in calculationMethodList) {
            for (madhab in madhabList) {
                extracted(
                    tmYear,
                    tmMonth,
                    i,
                    mapLatitude,
                    mapLongitude,
                    calculationMethod,
                    madhab
                )

            }

        }
    }

    /**
     * Follows the same path as getPrayerTime but takes raw integer codes. tmMonth goes to Prayers
     * unchanged, so it must already be 1-based, and the coordinates arrive in degrees and are
     * converted here.
     */
    private fun extracted(
        tmYear: Int,
        tmMonth: Int,
        i: Int,
        mapLatitude: Double,
        mapLongitude: Double,
        calculationMethod: Int,
        madhab: Int,
    ) {
        val prayerTimes = Prayers.getPrayerTimes(
            tmYear,
            tmMonth,
            i,
            mapLatitude * 0.017453292519943295,
            -(0.017453292519943295 * mapLongitude),
            PrayerTimeType.getPrayerTimeType(
                calculationMethod, madhab
            ).apply {
                // apply edits the PrayerTimeType after getPrayerTimeType has built it, so both
                // angles end up at 18 whatever the method code set.
                IshaAngle = 18.0
                FajarAngle = 18.0
            }
        )

        val fajr = Prayer(
            prayer = PrayerEnum.fajr,
            time = PrayerTimeMapper().map(prayerTimes.Fajer)
        )
        val duhr = Prayer(
            prayer = PrayerEnum.dhuhr,
            time = PrayerTimeMapper().map(prayerTimes.Zohar)
        )
        val asr = Prayer(
            prayer = PrayerEnum.asr,
            time = PrayerTimeMapper().map(prayerTimes.Aser)
        )
        val maghreb = Prayer(
            prayer = PrayerEnum.maghrib,
            time = PrayerTimeMapper().map(prayerTimes.Magreb)
        )
        val isha = Prayer(
            prayer = PrayerEnum.isha,
            time = PrayerTimeMapper().map(prayerTimes.Isha)
        )
        val sunrise = Prayer(
            prayer = PrayerEnum.sunrise,
            time = PrayerTimeMapper().map(prayerTimes.Sunrise)
        )
        val eid = Prayer(
            prayer = PrayerEnum.eid,
            time = PrayerTimeMapper().map(prayerTimes.Eid)
        )
        val prayer = DayPrayers(
            fajr = fajr,
            dhuhr = duhr,
            asr = asr,
            maghrib = maghreb,
            isha = isha,
            sunrise = sunrise,
            eid = eid
        )
        // These three Timber lines under tag TestPray are the only output; the DayPrayers built
        // above appears through its toString and is not returned.
        Timber.tag("TestPray")
            .i(" Kacst   Madhab : $madhab ||  method : $calculationMethod")
        Timber.tag("TestPray")
            .i(" Kacst $prayer")
        Timber.tag("TestPray").i(" Kacst \n")
    }
}
