/*
 * Keeps one set of prayer and iqama times in companion fields, so every instance and caller reads
 * and writes the same values. Each of these times starts at -1.0, and initPrayerTimes puts the
 * fourteen time fields back to that value. An instance only fills in the inherited date, season
 * and hour objects from its constructor arguments, and its calculate step does nothing.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_noor.model

class PrayerTime_Database(private var m_city: City, year: Int, month: Int, day: Int) :
    PrayerTime() {

    /**
     * Season() defaults to Winter, so any instance built here starts as Winter until something
     * calls setSeason on m_season.
     */
    init {
        m_date = MiladiDate(year, month, day)
        m_season = Season()
        m_hour = Hour()
    }

    /**
     * The body is empty, so calling it changes no state and ignores both flags.
     */
    override fun calculate(isFirst: Boolean, isSecond: Boolean) {
    }

    companion object {
        /**
         * These live in the companion, so a value set through one instance or caller is seen by
         * all of them.
         */
        var fajr_db: Double = -1.0;
        var shrouk_db: Double = -1.0;
        var zuhr_db: Double = -1.0;
        var asr_db: Double = -1.0;
        var maghrib_db: Double = -1.0;
        var isha_db: Double = -1.0;
        var jomo3a_db: Double = -1.0;

        var fajr_ikama_db: Double = -1.0;
        var shrouk_ikama_db: Double = -1.0;
        var zuhr_ikama_db: Double = -1.0;
        var asr_ikama_db: Double = -1.0;
        var maghrib_ikama_db: Double = -1.0;
        var isha_ikama_db: Double = -1.0;
        var jomo3a_ikama_db: Double = -1.0;

        /**
         * initPrayerTimes does not touch this, so it keeps its last value after a reset.
         */
        var currentDate: String = "-1";

        /**
         * Resets the seven prayer times and the seven iqama times, fourteen fields in all.
         */
        fun initPrayerTimes()
        {
            fajr_db = -1.0;
            shrouk_db = -1.0;
            zuhr_db = -1.0;
            asr_db = -1.0;
            maghrib_db = -1.0;
            isha_db = -1.0;
            jomo3a_db = -1.0;

            fajr_ikama_db = -1.0;
            shrouk_ikama_db = -1.0;
            zuhr_ikama_db = -1.0;
            asr_ikama_db = -1.0;
            maghrib_ikama_db = -1.0;
            isha_ikama_db = -1.0;
            jomo3a_ikama_db = -1.0;
        }
    }

}
