package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_azan.azan_lib

/**
 * What Azan does with a time whose sun angle is never reached that day (high latitudes):
 * NONE_EX puts Fajr and Isha at a part of the night in proportion to the angle (angle / 60 of
 * the night), LAT_INVALID leaves such a time at 00:00. Either way the Prayer is marked isExtreme.
 */
enum class ExtremeLatitude {
    NONE_EX, LAT_INVALID
}
