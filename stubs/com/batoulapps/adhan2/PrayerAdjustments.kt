// Stand-in for adhan2 (com.batoulapps.adhan2): minutes added to each computed time.
package com.batoulapps.adhan2

data class PrayerAdjustments(
    val fajr: Int = 0,
    val sunrise: Int = 0,
    val dhuhr: Int = 0,
    val asr: Int = 0,
    val maghrib: Int = 0,
    val isha: Int = 0
)
