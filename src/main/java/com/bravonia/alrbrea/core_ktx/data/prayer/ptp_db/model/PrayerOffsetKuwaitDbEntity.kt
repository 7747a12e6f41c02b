/*
 * Room row of prayer_offset_kuwait, keyed by an integer id; every other column is nullable, and
 * the offset column is read into offsetMinutes.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "prayer_offset_kuwait")
data class PrayerOffsetKuwaitDbEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "city") val city: String?,
    @ColumnInfo(name = "lat") val lat: Double?,
    @ColumnInfo(name = "lon") val lon: Double?,
    @ColumnInfo(name = "offset") val offsetMinutes: Int?
)
