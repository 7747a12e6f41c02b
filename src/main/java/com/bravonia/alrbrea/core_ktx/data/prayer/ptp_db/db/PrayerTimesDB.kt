/*
 * Declares the Room database holding the Kuwait and Aden daily prayer-time tables and the Kuwait
 * offset table, with one DAO accessor per table. Room generates the concrete subclass and the
 * accessor implementations.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_db.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_db.dao.PrayerOffsetKuwaitDAO
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_db.dao.PrayerTimeAdenDAO
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_db.dao.PrayerTimeKuwaitDAO
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_db.model.PrayerOffsetKuwaitDbEntity
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_db.model.PrayerTimeAdenDbEntity
import com.bravonia.alrbrea.core_ktx.data.prayer.ptp_db.model.PrayerTimeKuwaitDbEntity

/**
 * Schema version 1 with no exported schema file, so any change to an entity's columns needs a
 * version bump and a migration.
 */
@Database(
    entities = [PrayerTimeKuwaitDbEntity::class, PrayerTimeAdenDbEntity::class, PrayerOffsetKuwaitDbEntity::class],
    version = 1,
    exportSchema = false
)
abstract class PrayerTimesDB : RoomDatabase() {
    abstract fun prayerTimeKuwaitDao(): PrayerTimeKuwaitDAO
    abstract fun prayerTimeAdenDao(): PrayerTimeAdenDAO
    abstract fun prayerOffsetKuwaitDAO(): PrayerOffsetKuwaitDAO
}
