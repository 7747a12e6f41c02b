/*
 * Chooses a prayer-time provider for one location and calculation method and returns that date's
 * DayPrayers. getPrayerTimes dispatches on the method, sending each named method to the Kacst,
 * Azan or Adhan provider, while the automatic method defers to officialMethod, which dispatches on
 * the country instead. Every provider call that takes a madhab gets Shafi. Providers are created
 * fresh on each call, and only the Kuwait and Yemen country paths use the Context.
 */
package com.bravonia.alrbrea.core_ktx.repo

import android.content.Context
import android.location.Location
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_adhan.AdhanPrayerTimeProvider
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_azan.AzanPrayerTimeProvider
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_db.DbPrayerTimeProvider
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_kacst.KacstPrayerTimeProvider
import com.bravonia.alrbrea.core_ktx.model.CountriesSupportedEnum
import com.bravonia.alrbrea.core_ktx.model.prayer.CalculationMethod
import com.bravonia.alrbrea.core_ktx.model.prayer.DayPrayers
import com.batoulapps.adhan2.Madhab
import java.util.Calendar

/**
 * Location and method are fixed per instance; date, country and context are supplied on each call.
 */
class PrayerTimeRepo(
    private val location: Location,
    private val calculationMethod: CalculationMethod
) {

    /**
     * The when is used as the return value with no else branch, so it must cover every
     * CalculationMethod and a new constant needs a branch here; country only matters for the
     * automatic method.
     */
    fun getPrayerTimes(
        date: Calendar,
        country: CountriesSupportedEnum,
        context: Context
    ): DayPrayers {
        // No input selects another madhab; the Singapore and Turkey branches pass Madhab.SHAFI
        // directly to the same effect.
        val madhab = Madhab.SHAFI
        return when (calculationMethod) {
            CalculationMethod.automatic -> officialMethod(location, date, country, context)
            // Umm al-Qura, Kuwait and France all use the Kacst provider, which receives the method
            // itself.
            CalculationMethod.ummAlQurra -> {
                KacstPrayerTimeProvider().getPrayerTime(location, calculationMethod, madhab, date)
            }

            // Egyptian, Karachi, Muslim League, North America, Gulf region, Russia and custom
            // calendar all share the Azan provider.
            CalculationMethod.egyptianSurvey -> {
                AzanPrayerTimeProvider().getPrayerTime(location, calculationMethod, madhab, date)
            }

            CalculationMethod.karachi -> {
                AzanPrayerTimeProvider().getPrayerTime(location, calculationMethod, madhab, date)
            }

            CalculationMethod.muslimLeague -> {
                AzanPrayerTimeProvider().getPrayerTime(location, calculationMethod, madhab, date)
            }

            CalculationMethod.northAmerica -> {
                AzanPrayerTimeProvider().getPrayerTime(location, calculationMethod, madhab, date)
            }

            CalculationMethod.kuwait -> {
                KacstPrayerTimeProvider().getPrayerTime(location, calculationMethod, madhab, date)
            }

            // Singapore and Turkey are the only methods sent to the Adhan provider.
            CalculationMethod.singapore -> {
                AdhanPrayerTimeProvider().getPrayerTime(location, calculationMethod, Madhab.SHAFI, date)
            }

            CalculationMethod.france -> {
                KacstPrayerTimeProvider().getPrayerTime(location, calculationMethod, madhab, date)
            }

            CalculationMethod.turkey -> {
                AdhanPrayerTimeProvider().getPrayerTime(location, calculationMethod, Madhab.SHAFI, date)
            }

            CalculationMethod.gulf_region -> {
                AzanPrayerTimeProvider().getPrayerTime(location, calculationMethod, madhab, date)
            }

            CalculationMethod.russia -> {
                AzanPrayerTimeProvider().getPrayerTime(location, calculationMethod, madhab, date)
            }

            CalculationMethod.customCalendar -> {
                AzanPrayerTimeProvider().getPrayerTime(
                    location,
                    calculationMethod,
                    madhab,
                    date
                )
            }
        }
    }

    /**
     * Called only for the automatic method, so the Kacst and Adhan branches receive that automatic
     * value as their calculation method.
     */
    private fun officialMethod(
        location: Location,
        date: Calendar,
        country: CountriesSupportedEnum,
        context: Context
    ) =
        when (country) {
            CountriesSupportedEnum.KSA -> {
                KacstPrayerTimeProvider().getPrayerTime(
                    location,
                    calculationMethod,
                    Madhab.SHAFI,
                    date
                )
            }

            CountriesSupportedEnum.Bahrain -> {
                AdhanPrayerTimeProvider().getPrayerTime(
                    location,
                    calculationMethod,
                    Madhab.SHAFI,
                    date
                )
            }

            // Kuwait and Yemen read from the database-backed provider, the only branches that need
            // the Context.
            CountriesSupportedEnum.Kuwait -> {
                DbPrayerTimeProvider(context).getPrayerTimeKuwait(location, date)
            }

            CountriesSupportedEnum.Jordan -> {
                AzanPrayerTimeProvider().apply {
                    // This writes into the Location passed in, which is the repo's own location
                    // object, so later calls on this repo for any method also see these
                    // coordinates.
                    location.latitude = 31.94606
                    location.longitude = 35.933583
                }.getPrayerTimeJordan(location, date)
            }

            CountriesSupportedEnum.Yemen -> {
                DbPrayerTimeProvider(context).getPrayerTimeAden(location, date)
            }

            CountriesSupportedEnum.Qatar -> {
                TODO()
            }

            CountriesSupportedEnum.UAE -> {
                TODO()
            }


        }
}
