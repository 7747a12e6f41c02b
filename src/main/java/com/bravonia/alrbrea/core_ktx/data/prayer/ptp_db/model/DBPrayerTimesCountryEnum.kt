/*
 * Two country values, Kuwait and Aden, matching the two prayer-time tables.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_db.model

enum class DBPrayerTimesCountryEnum {
    Kuwait, Aden
}
