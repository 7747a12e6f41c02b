package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_azan.azan_lib

/**
 * One day's six times from Azan.getPrayerTimes.
 */
class PrayerTimes(
    private val fajr: Prayer,
    private val shuruq: Prayer,
    private val thuhr: Prayer,
    private val assr: Prayer,
    private val maghrib: Prayer,
    private val ishaa: Prayer
) {
    fun fajr() = fajr
    fun shuruq() = shuruq
    fun thuhr() = thuhr
    fun assr() = assr
    fun maghrib() = maghrib
    fun ishaa() = ishaa

    override fun toString(): String =
        "fajr=$fajr shuruq=$shuruq thuhr=$thuhr assr=$assr maghrib=$maghrib ishaa=$ishaa"
}
