/*
 * Serves a day's prayer times from a prebuilt Room database that is copied from the prayerTimes.db
 * asset. Kuwait lookups find a row by an unpadded month/day/24 key and shift all six times by a
 * per-location minute offset from a separate offset table. Aden lookups use a zero-padded
 * MM/dd/2025 key and apply no shift. Both paths convert the stored times to Calendars and set eid
 * to the current moment. The overridden getPrayerTime reads nothing from the database.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_db

import android.content.Context
import android.location.Location

import androidx.room.Room

import com.bravonia.alrbrea.core_ktx.data.prayer.PrayerTimeProvider
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_db.db.PrayerTimesDB
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_db.mapper.toCalendar
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_db.model.PrayerTimeAdenDbEntity
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_db.model.PrayerTimeKuwaitDbEntity
import com.bravonia.alrbrea.core_ktx.model.prayer.CalculationMethod
import com.bravonia.alrbrea.core_ktx.model.prayer.DayPrayers
import com.bravonia.alrbrea.core_ktx.model.prayer.Prayer
import com.bravonia.alrbrea.core_ktx.model.prayer.PrayerEnum
import com.bravonia.alrbrea.core_ktx.ui.utils.threePlaces
import com.batoulapps.adhan2.Madhab

import java.util.Calendar

import kotlinx.datetime.toJavaLocalTime

import timber.log.Timber

class DbPrayerTimeProvider(context: Context) : PrayerTimeProvider() {

    /**
     * Built once per provider. On a schema version mismatch the database is dropped and rebuilt
     * rather than migrated. Main-thread queries are allowed, so every lookup below runs
     * synchronously on the calling thread.
     */
    val db: PrayerTimesDB =
        Room.databaseBuilder(
            context.applicationContext, PrayerTimesDB::class.java, "prayerTimes"
        ).createFromAsset("prayerTimes.db").fallbackToDestructiveMigration()
            // the board asks for the day's times on its main thread
            .allowMainThreadQueries().build()

    /**
     * Uses none of its arguments and returns DayPrayers() with its defaults.
     */
    override fun getPrayerTime(
        location: Location,
        calculationMethod: CalculationMethod,
        madhab: Madhab,
        date: Calendar
    ): DayPrayers {

        return DayPrayers()
    }

    fun getPrayerTimeKuwait(location: Location, date: Calendar): DayPrayers {
        // The key drops the year of date, so every year maps to the same row. For example, 5 March
        // gives 3/5/24.
        val day = date.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH counts from 0, so January arrives as 0 and needs the +1 to match the
        // stored key.
        val month = date.get(Calendar.MONTH) + 1

        // If no row matches, error throws IllegalStateException instead of returning empty times.
        val pt: PrayerTimeKuwaitDbEntity = db.prayerTimeKuwaitDao().findByDate("$month/$day/24")
            ?: error("No Kuwait prayer times for $month/$day")
        // Looked up once and applied to all six times. When no location matches it is 0, and the
        // stored times pass through unchanged.
        val offset = getOffset(location)
        // The shift is done on a LocalTime, which has no date, so it wraps within the day: 23:50
        // plus 20 minutes gives 00:10 before toCalendar runs.
        return DayPrayers(
            fajr = Prayer(
                prayer = PrayerEnum.fajr,
                time = pt.getFajrTime().toJavaLocalTime()
                    .plusMinutes(offset.toLong()).toCalendar()
            ),
            sunrise = Prayer(
                prayer = PrayerEnum.sunrise,
                time = pt.getSunriseTime().toJavaLocalTime()
                    .plusMinutes(offset.toLong()).toCalendar()
            ),
            dhuhr = Prayer(
                prayer = PrayerEnum.dhuhr,
                time = pt.getDhurTime().toJavaLocalTime()
                    .plusMinutes(offset.toLong()).toCalendar()
            ),
            asr = Prayer(
                prayer = PrayerEnum.asr,
                time = pt.getAsrTime().toJavaLocalTime()
                    .plusMinutes(offset.toLong()).toCalendar()
            ),
            maghrib = Prayer(
                prayer = PrayerEnum.maghrib,
                time = pt.getMaghrebTime().toJavaLocalTime().plusMinutes(offset.toLong())
                    .toCalendar()
            ),
            isha = Prayer(
                prayer = PrayerEnum.isha,
                time = pt.getIshaTime().toJavaLocalTime()
                    .plusMinutes(offset.toLong()).toCalendar()
            ),
            eid = Prayer(prayer = PrayerEnum.eid, time = Calendar.getInstance()),
        )
    }

    fun getPrayerTimeAden(location: Location, date: Calendar): DayPrayers {
        val day = date.get(Calendar.DAY_OF_MONTH)
        val month = date.get(Calendar.MONTH) + 1

        // Pads day and month to two digits, so 5 March gives 03/05/2025. The values are a String
        // or an Int but interpolate the same way. The year is always 2025, whatever date holds.
        val dayZ = if (day < 10) "0$day" else day
        val monthZ = if (month < 10) "0$month" else month

        // If no row matches, error throws IllegalStateException.
        val pt: PrayerTimeAdenDbEntity =
            db.prayerTimeAdenDao().findByDate("$monthZ/$dayZ/2025")
                ?: error("No Aden prayer times for $monthZ/$dayZ")
        // Unlike the Kuwait path, no location offset is looked up, so the stored times are used as
        // they are.
        return DayPrayers(
            fajr = Prayer(
                prayer = PrayerEnum.fajr,
                time = pt.getFajrTime().toJavaLocalTime().toCalendar()
            ),
            sunrise = Prayer(
                prayer = PrayerEnum.sunrise,
                time = pt.getSunriseTime().toJavaLocalTime().toCalendar()
            ),
            dhuhr = Prayer(
                prayer = PrayerEnum.dhuhr,
                time = pt.getDhurTime().toJavaLocalTime().toCalendar()
            ),
            asr = Prayer(
                prayer = PrayerEnum.asr, time = pt.getAsrTime().toJavaLocalTime().toCalendar()
            ),
            maghrib = Prayer(
                prayer = PrayerEnum.maghrib,
                time = pt.getMaghrebTime().toJavaLocalTime().toCalendar()
            ),
            isha = Prayer(
                prayer = PrayerEnum.isha, time = pt.getIshaTime().toJavaLocalTime().toCalendar()
            ),
            eid = Prayer(prayer = PrayerEnum.eid, time = Calendar.getInstance()),
        )
    }

    /**
     * Builds the same offset-shifted DayPrayers as getPrayerTimeKuwait from a given row and
     * offset, then logs the offset and the result at error level under the tag TestK.
     */
    private fun test(pt: PrayerTimeKuwaitDbEntity, offset: Int) {
        val x = DayPrayers(
            fajr = Prayer(
                prayer = PrayerEnum.fajr,
                time = pt.getFajrTime().toJavaLocalTime().plusMinutes(offset.toLong()).toCalendar()
            ),
            sunrise = Prayer(
                prayer = PrayerEnum.sunrise,
                time = pt.getSunriseTime().toJavaLocalTime().plusMinutes(offset.toLong()).toCalendar()
            ),
            dhuhr = Prayer(
                prayer = PrayerEnum.dhuhr,
                time = pt.getDhurTime().toJavaLocalTime().plusMinutes(offset.toLong()).toCalendar()
            ),
            asr = Prayer(
                prayer = PrayerEnum.asr,
                time = pt.getAsrTime().toJavaLocalTime().plusMinutes(offset.toLong()).toCalendar()
            ),
            maghrib = Prayer(
                prayer = PrayerEnum.maghrib,
                time = pt.getMaghrebTime().toJavaLocalTime().plusMinutes(offset.toLong()).toCalendar()
            ),
            isha = Prayer(
                prayer = PrayerEnum.isha,
                time = pt.getIshaTime().toJavaLocalTime().plusMinutes(offset.toLong()).toCalendar()
            ),
            eid = Prayer(prayer = PrayerEnum.eid, time = Calendar.getInstance())
        )
        Timber.tag("TestK").e(offset.toString())
        Timber.tag("TestK").e(x.toString())
    }

    // Offset in minutes for the location whose coordinates match to three decimal places, else 0.
    private fun getOffset(location: Location): Int {
        // Loads every offset row and filters in memory, comparing both coordinates after
        // threePlaces. A row with a null lat or lon gives null on its side, so it can never equal
        // the location's value. If several rows match, the first one returned by getAll wins.
        val x = db.prayerOffsetKuwaitDAO().getAll().filter {
            (location.latitude.threePlaces() == it.lat?.threePlaces()) && (location.longitude.threePlaces() == it.lon?.threePlaces())
        }.firstOrNull()
        return x?.offsetMinutes ?: 0
    }
}
