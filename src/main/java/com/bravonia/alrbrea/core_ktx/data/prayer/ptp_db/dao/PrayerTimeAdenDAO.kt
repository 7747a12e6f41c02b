/*
 * Reads Aden prayer-time rows through Room, either the whole prayer_time_aden table or a single
 * day's row.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_db.dao

import androidx.room.Dao
import androidx.room.Query
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_db.model.PrayerTimeAdenDbEntity

@Dao
interface PrayerTimeAdenDAO {

    @Query("SELECT * FROM prayer_time_aden")
    fun getAll(): List<PrayerTimeAdenDbEntity>

    /**
     * The date argument must equal the stored text exactly; the result is null when no day
     * matches.
     */
    @Query("SELECT * FROM prayer_time_aden WHERE date = :date LIMIT 1")
    fun findByDate(date: String): PrayerTimeAdenDbEntity?
}
