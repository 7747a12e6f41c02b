package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_azan.azan_lib

/**
 * NORMAL rounds each time to the nearest minute; NONE keeps the seconds.
 */
enum class Rounding {
    NONE, NORMAL
}
