package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_azan.utils

/**
 * The device zone's offset from GMT in hours, read anew on each access (see getGmtDiff).
 */
val gmtDiff: Double
    get() = getGmtDiff()
