/*
 * Reads Kuwait prayer-time rows through Room, either the whole prayer_time_kuwait table or one
 * day's row.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_db.dao

import androidx.room.Dao
import androidx.room.Query
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_db.model.PrayerTimeKuwaitDbEntity

@Dao
interface PrayerTimeKuwaitDAO {

    @Query("SELECT * FROM prayer_time_kuwait")
    fun getAll(): List<PrayerTimeKuwaitDbEntity>

    /**
     * The date argument must equal the stored text exactly; the result is null when no row
     * matches.
     */
    @Query("SELECT * FROM prayer_time_kuwait WHERE date = :date LIMIT 1")
    fun findByDate(date: String): PrayerTimeKuwaitDbEntity?
}
