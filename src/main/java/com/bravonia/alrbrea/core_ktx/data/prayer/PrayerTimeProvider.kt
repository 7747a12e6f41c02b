/*
 * Defines how a location, a calculation method, a madhab and a calendar day are turned into one
 * day's prayer times. Subclasses supply the actual computation and must return the result as a
 * DayPrayers value.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer

import android.location.Location
import com.bravonia.alrbrea.core_ktx.model.prayer.CalculationMethod
import com.bravonia.alrbrea.core_ktx.model.prayer.DayPrayers
import com.batoulapps.adhan2.Madhab
import java.util.Calendar

abstract class PrayerTimeProvider {
    /**
     * retrieves the prayer times of the given day
     */
    abstract fun getPrayerTime(
        location: Location,
        calculationMethod: CalculationMethod,
        madhab: Madhab,
        date: Calendar
    ): DayPrayers
}
