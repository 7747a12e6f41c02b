package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_azan.azan_lib

/**
 * One time of day from Azan, local time. isExtreme tells that the time came from the
 * ExtremeLatitude rule rather than from the sun angle.
 */
class Prayer(
    val hour: Int,
    val minute: Int,
    val second: Int,
    val isExtreme: Boolean = false
) {
    override fun toString(): String = "%02d:%02d:%02d".format(hour, minute, second)
}
