package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_azan.azan_lib.astrologicalCalc

/**
 * Place for Azan: degrees (north and east positive), the zone's offset from GMT in hours and the
 * daylight-saving hours on top of it.
 */
data class Location(
    val degreeLat: Double,
    val degreeLong: Double,
    val gmtDiff: Double,
    val dst: Int
)
