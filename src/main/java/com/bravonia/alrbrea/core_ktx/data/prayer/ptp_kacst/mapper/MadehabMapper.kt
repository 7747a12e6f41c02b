/*
 * Converts an adhan2 Madhab into the integer madhab code that getPrayerTimeType expects.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_kacst.mapper

import com.batoulapps.adhan2.Madhab

class MadehabMapper {

    fun map(madhab: Madhab): Int = when (madhab) {
        Madhab.SHAFI -> 1
        Madhab.HANAFI -> 0
    }
}
