/*
 * Pairs a PrayerEnum with a mutable Calendar; data-class equality compares both fields.
 */
package com.bravonia.alrbrea.core_ktx.model.prayer

import java.util.Calendar
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE

data class Prayer(
    val prayer: PrayerEnum,
    val time: Calendar
){
    constructor(prayer: PrayerEnum):this(prayer, Calendar.getInstance())

    override fun toString(): String {
        // Uses the 24-hour field without padding, so 21:05 prints as "21:5)".
        return "${time[HOUR_OF_DAY]}:${time[MINUTE]})"
    }
}
