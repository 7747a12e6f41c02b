/*
 * Reads the default time zone's raw offset, which excludes daylight saving, converts it to
 * fractional hours (19800000 ms gives 5.5), prints it as a GMT label, and returns the hours.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_azan.utils

import java.util.TimeZone

fun getGmtDiff(): Double {

    val defaultTimeZone = TimeZone.getDefault()
    val rawOffsetMillis = defaultTimeZone.rawOffset
    val rawOffsetHours = rawOffsetMillis / (1000.0 * 60 * 60)

    val gmtDifferenceString = if (rawOffsetHours == 0.0) {
        "GMT"
    } else {
        val sign = if (rawOffsetHours > 0) "+" else "-"
        "$sign${kotlin.math.abs(rawOffsetHours)} hrs"
    }


    println("GMT Difference: $gmtDifferenceString")
    return rawOffsetHours
}
