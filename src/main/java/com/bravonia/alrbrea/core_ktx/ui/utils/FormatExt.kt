package com.bravonia.alrbrea.core_ktx.ui.utils

import kotlinx.datetime.LocalTime
import kotlin.math.roundToLong

/**
 * Hours and minutes, each zero-padded: 9:05 gives "09:05".
 */
fun formattedHH_SS(time: LocalTime): String =
    "${time.hour.toString().padStart(2, '0')}:${time.minute.toString().padStart(2, '0')}"

/**
 * Rounds to three decimal places, about 100 m of latitude: 29.37586 gives 29.376.
 */
fun Double.threePlaces(): Double = (this * 1000).roundToLong() / 1000.0
