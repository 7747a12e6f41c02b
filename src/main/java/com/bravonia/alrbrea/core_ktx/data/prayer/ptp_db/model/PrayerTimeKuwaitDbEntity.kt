/*
 * Maps one prayer_time_kuwait row, with a date-text primary key and six nullable times kept as
 * text. Each getter turns its column into a kotlinx LocalTime, and the list and joined-string
 * helpers reuse those getters in the order Fajr, sunrise, Dhur, Asr, Maghreb, Isha.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.datetime.LocalTime

@Entity(tableName = "prayer_time_kuwait")
data class PrayerTimeKuwaitDbEntity(
    @PrimaryKey @ColumnInfo(name = "date") val date: String,
    @ColumnInfo(name = "fajr") val fajr: String?,
    @ColumnInfo(name = "sunrise") val sunrise: String?,
    @ColumnInfo(name = "dhur") val dhur: String?,
    @ColumnInfo(name = "asr") val asr: String?,
    @ColumnInfo(name = "maghreb") val maghreb: String?,
    @ColumnInfo(name = "isha") val isha: String?
) {
    /**
     * Parses "H:M" text by splitting on colons, so "4:30" yields 04:30 and extra parts such as
     * seconds are ignored; text without a colon or with non-digits throws.
     */
    private fun toLocalTime(time: String): LocalTime {
        val toSplit = time.split(":")
        return LocalTime(hour = toSplit[0].toInt(), minute = toSplit[1].toInt())
    }

    /**
     * A null column gives 00:00 instead of an error, as do the getters below.
     */
    fun getFajrTime(): LocalTime = fajr?.let { toLocalTime(it) } ?: toLocalTime("0:0")
    fun getSunriseTime(): LocalTime = sunrise?.let { toLocalTime(it) } ?: toLocalTime("0:0")
    fun getDhurTime(): LocalTime = dhur?.let { toLocalTime(it) } ?: toLocalTime("0:0")
    fun getAsrTime(): LocalTime = asr?.let { toLocalTime(it) } ?: toLocalTime("0:0")
    fun getMaghrebTime(): LocalTime = maghreb?.let { toLocalTime(it) } ?: toLocalTime("0:0")
    fun getIshaTime(): LocalTime = isha?.let { toLocalTime(it) } ?: toLocalTime("0:0")
    fun getPrayerTime(): List<LocalTime> = listOf(
        getFajrTime(), getSunriseTime(), getDhurTime(), getAsrTime(), getMaghrebTime(), getIshaTime()
    )

    fun getPrayerTimes(): String {
        return this.getPrayerTime().joinToString(", ") { it.toString() }
    }
}
