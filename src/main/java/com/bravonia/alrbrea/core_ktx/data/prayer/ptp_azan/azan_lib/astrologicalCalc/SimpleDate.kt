package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_azan.azan_lib.astrologicalCalc

/**
 * Gregorian date; month runs 1..12.
 */
data class SimpleDate(
    val day: Int,
    val month: Int,
    val year: Int
)
