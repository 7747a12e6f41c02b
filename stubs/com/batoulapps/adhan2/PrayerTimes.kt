// Stand-in for adhan2 (com.batoulapps.adhan2): one day's prayer times as instants. The served Java
// library com.batoulapps.adhan computes them; it rounds every time to the nearest minute and uses
// the general shafaq, so Rounding.UP/NONE and the other Shafaq values give those same times.
package com.batoulapps.adhan2

import com.batoulapps.adhan2.data.DateComponents
import java.util.Date
import kotlinx.datetime.Instant
import com.batoulapps.adhan.Coordinates as JavaCoordinates
import com.batoulapps.adhan.PrayerTimes as JavaPrayerTimes
import com.batoulapps.adhan.data.DateComponents as JavaDateComponents

class PrayerTimes(
    val coordinates: Coordinates,
    val dateComponents: DateComponents,
    val calculationParameters: CalculationParameters
) {
    val fajr: Instant
    val sunrise: Instant
    val dhuhr: Instant
    val asr: Instant
    val maghrib: Instant
    val isha: Instant

    init {
        val times = JavaPrayerTimes(
            JavaCoordinates(coordinates.latitude, coordinates.longitude),
            JavaDateComponents(dateComponents.year, dateComponents.month, dateComponents.day),
            calculationParameters.toJava()
        )
        fajr = instant(times.fajr)
        sunrise = instant(times.sunrise)
        dhuhr = instant(times.dhuhr)
        asr = instant(times.asr)
        maghrib = instant(times.maghrib)
        isha = instant(times.isha)
    }

    // The Java library leaves the times null when a day cannot be computed at this place.
    private fun instant(date: Date?): Instant = Instant.fromEpochMilliseconds(
        requireNotNull(date) { "no prayer times for $dateComponents at $coordinates" }.time
    )
}
