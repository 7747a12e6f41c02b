/*
 * Maps one prayer_time_aden row, keyed by its date text, with six nullable time columns stored as
 * text. The getters parse each column into a kotlinx LocalTime, and getPrayerTime and
 * getPrayerTimes build on them in the order Fajr, sunrise, Dhur, Asr, Maghreb, Isha.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.datetime.LocalTime

@Entity(tableName = "prayer_time_aden")
data class PrayerTimeAdenDbEntity(
    @PrimaryKey @ColumnInfo(name = "date") val date: String,
    @ColumnInfo(name = "fajr") val fajr: String?,
    @ColumnInfo(name = "sunrise") val sunrise: String?,
    @ColumnInfo(name = "dhur") val dhur: String?,
    @ColumnInfo(name = "asr") val asr: String?,
    @ColumnInfo(name = "maghreb") val maghreb: String?,
    @ColumnInfo(name = "isha") val isha: String?,
) {
    /**
     * Splits on ":" and reads the first two parts as hour and minute, so "05:07" gives 05:07 and a
     * trailing seconds part is dropped; a missing colon or non-numeric text throws.
     */
    private fun toLocalTime(time: String): LocalTime {
        val toSplit = time.split(":")
        return LocalTime(hour = toSplit[0].toInt(), minute = toSplit[1].toInt())
    }

    /**
     * A null column falls back to midnight.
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
