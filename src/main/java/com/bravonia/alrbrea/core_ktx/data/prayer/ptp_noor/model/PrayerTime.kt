/*
 * Computes daily prayer times for one date and location and returns them as Time values. Settings
 * live on the instance and are set through the constructors and setters: coordinate, date,
 * calculation method, mazhab, season, hour format, angles and summer-time bounds. calculate passes
 * these settings to PrayerTimeExpCalc and writes the results into the companion object's fields.
 * Every PrayerTime instance shares those result fields, so a later calculate on any instance
 * replaces the times that all instances return. Callers run calculate first, then optional
 * adjustments (addSummer, the add methods, the companion's Extra setters), and then read the
 * results through the Time getters.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_noor.model

import android.util.Log

import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils

open class PrayerTime {


    /**
     * Returns myvar negated when it is below zero and unchanged otherwise; -0.0 and NaN fail the <
     * 0 test and come back as given.
     */
    inline fun abs(myvar: Double) =
        if (myvar < 0) {
            -myvar
        }else{
            myvar
        }


    /**
     * Passed as is to PrayerTimeExpCalc as its high-latitude argument in both calculate calls.
     */
    var m_highLatitude = 0
    /**
     * Month numbers and day-of-month bounds read only by the Winter_Summer branch of addSummer,
     * where they are compared with m_date.month and m_date.day.
     */
    var m_seasonSummer = 0
    var m_seasonSummerDay = 0
    var m_seasonWinter = 0
    var m_seasonWinterDay = 0
    /**
     * Angles are kept as text and parsed with MyTool.strToFloat inside calculate; both start as
     * "18".
     */
    var m_fajrAngle = "18"
    var m_ishaAngle = "18"


    /**
     * calculate reads the location from these strings, not from m_coordinate, so set them through
     * set_latitude, set_longitude and set_timezone before calculating.
     */
    private var latitude: String? = null
    private var longitude: String? = null
    private var timezone: String? = null


    /**
     * Fills every configuration member with a zeroed or default object so that none is left
     * uninitialized; the date starts as 0/0/0.
     */
    constructor() {


        m_coordinate= Coordinate(0.0, 0.0, 0f)
        m_date= MiladiDate(0, 0, 0)
        m_calcMethod= CalcMethod()
        m_mazhab= Mazhab()
        m_season= Season()
        m_hour= Hour()
    }

    /**
     * The coordinate takes longitude first, then latitude, then zone; calculate still reads the
     * location strings rather than this coordinate.
     */
    constructor(
        longt: Double,
        lat: Double,
        zone: Float,
        year: Int,
        month: Int,
        day: Int
    ) {
        m_coordinate= Coordinate(longt, lat, zone)
        m_date= MiladiDate(year, month, day)
        m_calcMethod= CalcMethod()
        m_mazhab= Mazhab()
        m_season= Season()
        m_hour= Hour()
    }


    fun set_latitude(_latitude: String) {
        latitude = _latitude
    }

    fun set_longitude(_longitude: String) {
        longitude = _longitude
    }

    fun set_timezone(_timezone: String) {
        timezone = _timezone
    }


    fun setCoordinate(co: Coordinate) {
        m_coordinate = co
    }

    fun setDate(da: MiladiDate) {
        m_date = da
    }

    fun setCalender(ca: CalcMethod) {
        m_calcMethod = ca
    }

    fun setMazhab(ma: Mazhab) {
        m_mazhab = ma
    }

    fun setSeason(se: Season) {
        m_season = se
    }

    fun setHighLatitude(highLatitude: Int) {
        m_highLatitude = highLatitude
    }

    fun setFajrAngle(value: String) {
        m_fajrAngle = value
    }

    fun setIshaAngle(value: String) {
        m_ishaAngle = value
    }

    /**
     * isAzan chooses which value is shifted: the azan fajr when true, fajr_ikama when false.
     */
    fun addFajr(value: Double, isAzan: Boolean = true) {
        if (isAzan)
            fajr += value
        else
            fajr_ikama += value
    }

    /**
     * The value is always added to the azan time; isAzan is not read here or in the add methods
     * below.
     */
    fun addMaghrib(value: Double, isAzan: Boolean = true) {
        maghrib += value
    }

    fun addShrouk(value: Double, isAzan: Boolean = true) {
        shrouk += value

    }

    /**
     * Shifts the Friday time by the same amount as zuhr, so both move together.
     */
    fun addZuhr(value: Double, isAzan: Boolean = true) {
        zuhr += value
        jomo3a += value

    }

    fun addAsr(value: Double, isAzan: Boolean = true) {
        asr += value

    }

    fun addIsha(value: Double, isAzan: Boolean = true) {
        isha += value

    }


    /**
     * Returns the hour angle in degrees at which the sun, at declination dec, reaches altitude alt
     * for m_coordinate's latitude: acos((sin alt - sin lat * sin dec) / (cos lat * cos dec)).
     * Example: lat 0, dec 0 and alt 0 give acos(0) = 90. When the ratio falls outside -1..1,
     * Math.acos returns NaN.
     */
    fun equation(dec: Double, alt: Double) =
        Math.acos(
            (Math.sin(
                alt * degToRad
            ) - Math.sin(
                m_coordinate!!.latitude * degToRad
            ) * Math.sin(
                dec * degToRad
            )) / (Math.cos(
                m_coordinate!!.latitude * degToRad
            ) * Math.cos(dec * degToRad))
        ) * radToDeg


    /** clculation methode **/
    open fun calculate(is_jomo3a_today: Boolean, isAzan: Boolean = true) {
        // Any exception is caught below and reported; fields assigned before the failure keep
        // their new values, and the rest keep their earlier ones.
        try {
            // Hanafi maps to 1 and every other mazhab to 0 as the juristic argument.
            val juristic = if (m_mazhab.type() == Mazhab.Type.Hanafi) 1 else 0
            Log.e("zonezone", "zone " + timezone)
            // Today's call passes -999.0 as the timezone argument; its results overwrite the
            // shared companion fields.
            val calc_prayer = PrayerTimeExpCalc(
                m_date.year, m_date.month, m_date.day,
                MyTool.strToFloat(latitude), MyTool.strToFloat(longitude),
                -999.0,
                m_calcMethod.toInt_C_SHARB(),
                juristic, m_highLatitude,
                MyTool.strToFloat(m_fajrAngle),
                MyTool.strToFloat(
                    m_ishaAngle
                )
            ).calc_prayer()


            fajr = calc_prayer.fajr
            shrouk = calc_prayer.shrouk
            zuhr = calc_prayer.zuhr
            asr = calc_prayer.asr
            maghrib = calc_prayer.maghrib
            isha = calc_prayer.isha
            // When is_jomo3a_today is true, the Friday time is simply today's zuhr.
            jomo3a = zuhr
            if (!is_jomo3a_today) {
                // Friday prayer time is taken from the next Friday
                val nextFriday = MyTool.NextDay(m_date.ToCalendar(), 6)

                val date = MiladiDate.getInstanse(nextFriday)
                // Only zuhr is kept from this date's calculation; this call passes the parsed
                // timezone string where the first call passes -999.0.
                jomo3a = PrayerTimeExpCalc(
                    date.year, date.month, date.day,
                    MyTool.strToFloat(
                        latitude
                    ), MyTool.strToFloat(
                        longitude
                    ), MyTool.strToFloat(
                        timezone
                    ).toDouble(), m_calcMethod.toInt_C_SHARB(),
                    juristic, m_highLatitude, MyTool.strToFloat(
                        m_fajrAngle
                    ),
                    MyTool.strToFloat(m_ishaAngle)
                )
                    .calc_prayer()
                    .zuhr
            }
            // season() is dereferenced with !!, so a null m_season throws here, after all times
            // are already stored; the catch absorbs it.
            val _s_season = season()!!.type().toString()
            MyTool.MyLog("m_season--", _s_season + " " + season()!!.seasonString())
        } catch (ex: Exception) {
            CrashlyticsUtils.logException(ex)
        }
    }

    /** Shifts all prayer times by one hour when summer time applies **/
    fun addSummer() {
        // A plain Summer season always adds 60.0 to every azan time, including the Friday time.
        if (season()!!.type() == Season.Type.Summer) {
            fajr += 60.0
            shrouk += 60.0
            zuhr += 60.0
            asr += 60.0
            maghrib += 60.0
            isha += 60.0
            jomo3a += 60.0
        } else if (season()!!.type() == Season.Type.Winter_Summer) {

            // Decides from the month and day whether the date falls in the summer span. It starts
            // as true and is cleared when the month lies in [m_seasonWinter, m_seasonSummer),
            // which suits bounds where summer starts later in the year than winter.
            var isSummer = true
            if (m_date.month >= m_seasonWinter
                && m_date.month < m_seasonSummer
            ) {
                isSummer = false
            }
            // When summer starts earlier in the year than winter, summer is the span
            // [m_seasonSummer, m_seasonWinter) instead. Example: with summer 3 and winter 10,
            // month 5 gives true and month 11 gives false.
            if (m_seasonSummer < m_seasonWinter) {
                isSummer = m_date.month >= m_seasonSummer
                        && m_date.month < m_seasonWinter
            }
            // Boundary months are decided by the day. Example: summer month 3 with summer day 27
            // makes 20 March false. The winter check runs last, so it wins when both months are
            // equal.
            if (m_date.month == m_seasonSummer) {
                isSummer = m_date.day >= m_seasonSummerDay
            }
            if (m_date.month == m_seasonWinter) {
                isSummer = m_date.day < m_seasonWinterDay
            }
            if (isSummer) {
                fajr += 60.0
                shrouk += 60.0
                zuhr += 60.0
                asr += 60.0
                maghrib += 60.0
                isha += 60.0
                jomo3a += 60.0
            }
        }
    }

    /**
     * isAzan picks either the computed shrouk or the shrouk_ikama field; m_hour is passed to Time
     * unchanged, as in every getter below.
     */
    open fun shroukTime(isAzan: Boolean = true): Time = if (isAzan)
            Time(shrouk, true, m_hour)
        else
            Time(shrouk_ikama, true, m_hour)

    /**
     * Reads the zone from m_coordinate, not from the timezone string that calculate uses.
     */
    fun zone() = m_coordinate!!.zone


    open fun fajrTime(isAzan: Boolean = true): Time {
        return if (isAzan)
            Time(
                fajr,
                true, m_hour
            )
        else
            Time(
                fajr_ikama,
                true, m_hour
            )
    }

    /**
     * Subtracts the offset from the azan fajr without storing the result. Example: fajr 300.0 with
     * 10.0 gives 290.0.
     */
    open fun imsakTime(valBeforeFajr: Double): Time {
        return Time(
            fajr - valBeforeFajr,
            true, m_hour
        )
    }


    open fun zuhrTime(isAzan: Boolean = true): Time {
        return if (isAzan)
            Time(zuhr, true, m_hour)
        else
            Time(
                zuhr_ikama,
                true, m_hour
            )
    }

    fun jomo3aTime(isAzan: Boolean = true): Time {
        return if (isAzan)
            Time(
                jomo3a,
                true, m_hour
            )
        else
            Time(
                jomo3a_ikama,
                true, m_hour
            )
    }

    open fun asrTime(isAzan: Boolean = true): Time {
        return if (isAzan)
            Time(asr, true, m_hour)
        else
            Time(asr_ikama, true, m_hour)
    }

    open fun maghribTime(isAzan: Boolean = true): Time {
        return if (isAzan)
            Time(maghrib, true, m_hour)
        else
            Time(
                maghrib_ikama,
                true, m_hour
            )
    }

    open fun ishaTime(isAzan: Boolean = true): Time {
        return if (isAzan)
            Time(
                isha,
                true, m_hour
            )
        else
            Time(
                isha_ikama
                , true, m_hour
            )
    }

    /**
     * This method and the other TimeIkama methods add the offset to the azan value and store
     * nothing. Example: fajr 300.0 plus 20.0 gives 320.0.
     */
    open fun shroukTimeIkama(ikama: Double): Time {

        return Time(
            shrouk + ikama,
            true, m_hour
        )

    }

    open fun fajrTimeIkama(ikama: Double): Time {
        return Time(
            fajr + ikama,
            true, m_hour
        )

    }

    open fun zuhrTimeIkama(ikama: Double): Time {
        return Time(
            zuhr + ikama,
            true, m_hour
        )

    }

    fun jomo3aTimeIkama(ikama: Double): Time {

        return Time(
            jomo3a + ikama,
            true, m_hour
        )

    }

    open fun asrTimeIkama(ikama: Double): Time {
        return Time(
            asr + ikama,
            true, m_hour
        )

    }

    open fun maghribTimeIkama(ikama: Double): Time {
        return Time(
            maghrib + ikama,
            true, m_hour
        )

    }

    open fun ishaTimeIkama(ikama: Double): Time {
        return Time(
            isha + ikama,
            true, m_hour
        )

    }


    /**
     * These getters return the raw companion values, which all instances share.
     */
    fun getFajr(): Double {
        return fajr
    }

    fun getShrouk(): Double {
        return shrouk
    }

    fun getZuhr(): Double {
        return zuhr
    }

    fun getMaghrib(): Double {
        return maghrib
    }

    fun getIsha(): Double {
        return isha
    }

    fun getAsr(): Double {
        return asr
    }

    fun getJomo3a(): Double {
        return jomo3a
    }

    /**
     * These read m_coordinate and m_date; m_date also feeds calculate, but the location here is
     * not the one calculate uses.
     */
    fun latitude() = m_coordinate!!.latitude
    fun longitude() = m_coordinate!!.longitude
    fun day() = m_date!!.day
    fun month() = m_date!!.month
    fun year() = m_date!!.year
    fun mazhab() = m_mazhab

    fun season() = m_season


    /**
     * Both constructors set these; only m_season may be null, and every reader dereferences it
     * with !!.
     */
    var m_coordinate: Coordinate
    var m_date: MiladiDate
    var m_calcMethod: CalcMethod
    var m_mazhab: Mazhab
    var m_season: Season? = null
    var m_hour: Hour


    /**
     * Mutates the current Coordinate in place, so any other holder of the same object sees the
     * change; zone is widened from Int to Double.
     */
    fun setCoordinate(lot: Double, lat: Double, zone: Int) {
        m_coordinate!!.longitude = lot
        m_coordinate!!.latitude = lat
        m_coordinate!!.zone = zone.toDouble()
    }

    /**
     * Also mutates the current MiladiDate in place; the arguments come in day, month, year order.
     */
    fun setDate(day: Int, month: Int, year: Int) {
        m_date!!.day = day
        m_date!!.month = month
        m_date!!.year = year
    }

    /**
     * These overloads change the existing objects in place through their own setters, and they do
     * not replace the references.
     */
    fun setCalender(calender: CalcMethod.Type) {
        m_calcMethod!!.setCalender(calender)
    }

    fun setMazhab(mazhab: Mazhab.Type) {
        m_mazhab!!.setMazhab(mazhab)
    }

    fun setSeason(season: Season.Type) {
        m_season!!.setSeason(season)
    }

    fun setHour(hour12_24: Hour.Type) {
        m_hour!!.setHour(hour12_24)
    }

    fun setMonth(month: Int) {
        m_date!!.month = month
    }

    fun setYear(year: Int) {
        m_date!!.year = year
    }

    fun setDay(day: Int) {
        m_date!!.day = day
    }

    fun setSeasonSummer(seasonSummer: Int) {
        m_seasonSummer = seasonSummer
    }

    fun setSeasonSummerDay(day: Int) {
        m_seasonSummerDay = day
    }

    fun setSeasonWinter(seasonWinter: Int) {
        m_seasonWinter = seasonWinter
    }

    fun setSeasonWinterDay(day: Int) {
        m_seasonWinterDay = day
    }


    fun setHour(hour: String) {
        m_hour!!.setHour(hour)
    }


    fun setCalender(calender: String) {
        m_calcMethod!!.setCalender(calender)
    }

    fun setMazhab(mazhab: String) {
        m_mazhab!!.setMazhab(mazhab)
    }

    fun setSeason(season: String) {
        m_season!!.setSeason(season)
    }

    fun setData(
        co: Coordinate,
        da: MiladiDate,
        ca: CalcMethod,
        ma: Mazhab,
        se: Season
    ) {
        m_coordinate = co
        m_date = da
        m_calcMethod = ca
        m_mazhab = ma
        m_season = se
    }

    /**
     * Coordinate and date are updated in place, while method, mazhab and season replace the
     * current objects.
     */
    fun setData(
        lot: Double,
        lat: Double,
        zone: Int,
        day: Int,
        month: Int,
        year: Int,
        ca: CalcMethod,
        ma: Mazhab,
        se: Season
    ) {
        setCoordinate(lot, lat, zone)
        setDate(day, month, year)
        setCalender(ca)
        setMazhab(ma)
        setSeason(se)
    }

    /**
     * Like the overload above, except that method, mazhab and season are updated in place from
     * strings.
     */
    fun setData(
        lot: Double,
        lat: Double,
        zone: Int,
        day: Int,
        month: Int,
        year: Int,
        calender: String,
        mazhab: String,
        season: String
    ) {
        setCoordinate(lot, lat, zone)
        setDate(day, month, year)
        setCalender(calender)
        setMazhab(mazhab)
        setSeason(season)
    }


    companion object {

        /**
         * These approximate pi/180 and 180/pi and are used by equation.
         */
        var degToRad = 0.017453292
        var radToDeg = 57.29577951

        /**
         * Result times live here, not on the instance: every PrayerTime writes and reads these
         * same values, and they stay 0.0 until a calculate succeeds.
         */
        var zuhr = 0.0
        var asr = 0.0
        var maghrib = 0.0
        var isha = 0.0
        var shrouk = 0.0
        var fajr = 0.0
        var jomo3a = 0.0

        /**
         * The ikama values start at 0.0. In this class only addFajr(false) and the isAzan-false
         * branches of the functions below change them.
         */
        var fajr_ikama = 0.0
        var zuhr_ikama = 0.0
        var asr_ikama = 0.0
        var maghrib_ikama = 0.0
        var isha_ikama = 0.0
        var shrouk_ikama = 0.0

        var jomo3a_ikama = 0.0


        /**
         * Adds whole units to maghrib, or to maghrib_ikama when isAzan is false.
         */
        fun setMaghribExtra(isAzan: Boolean, valExtra: Int) {
            if (isAzan)
                maghrib += valExtra
            else
                maghrib_ikama += valExtra
        }


        fun setIshaExtra(isAzan: Boolean, valExtra: Int) {
            if (isAzan)
                isha += valExtra
            else
                isha_ikama += valExtra
        }

        /**
         * Sets isha as an offset from maghrib. Example: maghrib 1100.0 with 90 gives isha 1190.0,
         * and the ikama branch works the same way from maghrib_ikama. Call it after any maghrib
         * adjustment, because it copies maghrib's current value.
         */
        fun setIshaFromMaghrib(isAzan: Boolean, valExtra: Int) {
            if (isAzan)
                isha = maghrib + valExtra
            else
                isha_ikama = maghrib_ikama + valExtra
        }

    }

}
