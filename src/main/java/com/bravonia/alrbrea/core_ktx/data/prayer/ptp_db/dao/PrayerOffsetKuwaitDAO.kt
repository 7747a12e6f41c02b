/*
 * Room data access interface that reads every row of the prayer_offset_kuwait table in one
 * unfiltered query.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_db.dao

import androidx.room.Dao
import androidx.room.Query
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_db.model.PrayerOffsetKuwaitDbEntity

@Dao
interface PrayerOffsetKuwaitDAO {
    @Query("SELECT * FROM prayer_offset_kuwait")
    fun getAll(): List<PrayerOffsetKuwaitDbEntity>
}
