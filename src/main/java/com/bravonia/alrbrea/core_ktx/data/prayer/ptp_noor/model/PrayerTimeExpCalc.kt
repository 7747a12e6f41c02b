/*
 * Computes one day's prayer times, plus ratio values, for a date, position and time zone. The
 * constructor picks per-method twilight angles, weights and minute shifts. calc_prayer then runs
 * computeSolarTimes, which derives the sun's declination (tao) and local solar noon in minutes
 * from the Julian Day. Each time comes from an hour angle for a solar altitude, is turned into
 * hours through hoursBetween against Solarnoon, is adjusted per method and by the high-latitude
 * switch, and is then split into hour and minute for Prayers. computeSolarTimes rewrites month and
 * year for January and February and adds onto JD, so these fields change with each call.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_noor.model

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.atan
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.tan

class PrayerTimeExpCalc(
    year: Int, month: Int, day: Int,
    latitude: Double, longitude: Double, TimeZone: Double,
    calcMethod: Int, hanafia: Int, higherLatitude: Int,
    customfajerAIT: Double, customishaAIT: Double
) {
    /**
     * 1 merges the two Asr results in calc_prayer; any other value keeps them apart.
     */
    var Hanafia = 0
        internal set
    /**
     * 0 selects the angle-based Isha; any other value uses the latitude-split estimates in
     * calc_prayer's else branch.
     */
    var highLatitude = 0
        internal set
    /**
     * Minutes added to each prayer's minute value; only method 5 sets them to nonzero values.
     */
    var Fajershift = 0
        internal set
    var Shuroqshift = 0
        internal set
    var Dhohurshift = 0
        internal set
    var Asershift = 0
        internal set
    var Maghribshift = 0
        internal set
    var Ishashift = 0
        internal set
    /**
     * init handles the values 0 to 6; any other value leaves the angles, weights and shifts at 0.
     */
    var calcMethod = 0
        internal set
    /**
     * Depression angles in degrees; inside calc_prayer, methods 3, 4 and 5 replace the Isha one,
     * and method 5 also replaces the Fajr one.
     */
    var FajerAIT = 0.0
        internal set
    var IshaAIT = 0.0
        internal set
    /**
     * Weights used in the rounded ratio values: jd1 for Fajr and Isha, jd2 and jd3 for the second
     * Fajr ratio, and jd4 to jd6 for the three Asr ratios.
     */
    var jd1 = 0.0
        internal set
    var jd2 = 0.0
        internal set
    var jd3 = 0.0
        internal set
    var jd4 = 0.0
        internal set
    var jd5 = 0.0
        internal set
    var jd6 = 0.0
        internal set
    /**
     * cm1 and cm2 are the shadow factors of the two Asr times; cm3 and cm4 blend those two times
     * inside two of the Asr ratios.
     */
    var cm1 = 0.0
        internal set
    var cm2 = 0.0
        internal set
    var cm3 = 0.0
        internal set
    var cm4 = 0.0
        internal set
    var cm5 = 0.0
        internal set
    var cm6 = 0.0
        internal set
    /**
     * In hours; multiplied by 15 it gives the zone's meridian in degrees, which is compared with
     * longitude to find solar noon.
     */
    var TimeZone = 0.0
        internal set
    /**
     * computeSolarTimes adds the new Julian Day onto this value, which is 0 on a fresh instance.
     */
    var JD = 0.0
        internal set
    /**
     * Local solar noon in minutes after midnight; every hoursBetween call measures from it.
     */
    var Solarnoon = 0.0
        internal set

    // sun declination in degrees
    var tao = 0.0
        internal set
    var year = 0
        internal set
    var month = 0
        internal set
    var day = 0
        internal set
    var longitude = 0.0
        internal set
    var latitude = 0.0
        internal set
    var umulqura = 0
        internal set
    var high = 0
        internal set

    /**
     * Methods 0, 2, 3, 4 and 6 share one set of weights and differ only in their angles; method 6
     * takes its angles from the arguments.
     */
    init {
        this.year = year
        this.month = month
        this.day = day
        this.latitude = latitude
        this.longitude = longitude
        this.TimeZone = TimeZone
        this.calcMethod = calcMethod
        this.highLatitude = higherLatitude
        this.Hanafia = hanafia
        Fajershift = 0
        Shuroqshift = 0
        Dhohurshift = 0
        Asershift = 0
        Maghribshift = 0
        Ishashift = 0
        if (calcMethod == 0) {
            FajerAIT = 18.0
            IshaAIT = 17.0
            jd1 = 0.8
            jd2 = 0.15
            jd3 = 0.5
            jd4 = 0.625
            jd5 = 0.65
            jd6 = 0.7
            cm1 = 0.0
            cm2 = 1.0
            cm3 = 0.0
            cm4 = 0.0
            cm5 = 0.0
            cm6 = 0.0
        }
        if (calcMethod == 1) {
            FajerAIT = 19.5
            IshaAIT = 17.5
            jd1 = 0.1
            jd2 = 0.15
            jd3 = 0.5
            jd4 = 0.6
            jd5 = 0.65
            jd6 = 0.7
            cm1 = 0.5
            cm2 = 0.6
            cm3 = 0.5
            cm4 = 0.5
            cm5 = 0.4
            cm6 = 0.5
        }
        if (calcMethod == 2) {
            FajerAIT = 18.0
            IshaAIT = 18.0
            jd1 = 0.8
            jd2 = 0.15
            jd3 = 0.5
            jd4 = 0.625
            jd5 = 0.65
            jd6 = 0.7
            cm1 = 0.0
            cm2 = 1.0
            cm3 = 0.0
            cm4 = 0.0
            cm5 = 0.0
            cm6 = 0.0
        }
        if (calcMethod == 3) {
            FajerAIT = 18.5
            IshaAIT = 18.0
            jd1 = 0.8
            jd2 = 0.15
            jd3 = 0.5
            jd4 = 0.625
            jd5 = 0.65
            jd6 = 0.7
            cm1 = 0.0
            cm2 = 1.0
            cm3 = 0.0
            cm4 = 0.0
            cm5 = 0.0
            cm6 = 0.0
        }
        if (calcMethod == 4) {
            FajerAIT = 15.0
            IshaAIT = 15.0
            jd1 = 0.8
            jd2 = 0.15
            jd3 = 0.5
            jd4 = 0.625
            jd5 = 0.65
            jd6 = 0.7
            cm1 = 0.0
            cm2 = 1.0
            cm3 = 0.0
            cm4 = 0.0
            cm5 = 0.0
            cm6 = 0.0
        }
        if (calcMethod == 5) {
            FajerAIT = 18.0
            IshaAIT = 17.0
            jd1 = 0.0
            jd2 = 0.0
            jd3 = 0.0
            jd4 = 0.0
            jd5 = 0.0
            jd6 = 0.0
            cm1 = 0.25
            cm2 = 0.45
            cm3 = 0.4
            cm4 = 0.25
            cm5 = 0.65
            cm6 = 0.65
            // Only method 5 has nonzero shifts, and its jd weights are all 0, so its ratio values
            // come out as 0.
            Fajershift = -2
            Shuroqshift = -7
            Dhohurshift = 7
            Asershift = 4
            Maghribshift = 9
            Ishashift = 2
        }
        if (calcMethod == 6) {
            FajerAIT = customfajerAIT
            IshaAIT = customishaAIT
            jd1 = 0.8
            jd2 = 0.15
            jd3 = 0.5
            jd4 = 0.625
            jd5 = 0.65
            jd6 = 0.7
            cm1 = 0.0
            cm2 = 1.0
            cm3 = 0.0
            cm4 = 0.0
            cm5 = 0.0
            cm6 = 0.0
        }
    }

    private fun computeSolarTimes() {
        if (month <= 2) {
            month += 12
            --year
        }
        // This is the standard Julian Day at 0h for the Gregorian calendar. January and February
        // count as months 13 and 14 of the prior year, and B is the century correction; for
        // example, A = 20 gives B = 2 − 20 + 5 = −13.
        val A = (year / 100).toDouble()
        val B = 2.0 - A + floorToInt(A / 4.0)
        JD = ((floorToInt(365.25 * (year + 4716))
                + floorToInt(30.6001 * (month + 1)) + day + B) - 1524.5
                + JD)
        val T = (JD - 2451545.0) / 36525.0
        var geomMeanLongSun = T * T * 0.0003032 + 36000.76983 * T + 280.46645
        var geomMeanAnomSun = 35999.0503 * T - 0.0001559 * T * T - 4.8e-07 * T * T * T + 357.5291
        while (geomMeanLongSun > 360.0) geomMeanLongSun -= 360.0

        while (geomMeanAnomSun > 360) geomMeanAnomSun -= 360.0
        while (geomMeanLongSun < 0) geomMeanLongSun += 360.0

        while (geomMeanAnomSun < 0) geomMeanAnomSun += 360.0

        // true longitude = mean longitude + equation of center
        val sunTrueLong = sin(3 * PI * geomMeanAnomSun / 180.0) * 0.00029 +
                sin(geomMeanAnomSun * (2 * PI) / 180.0) * (0.019993 - 0.000101 * T) +
                sin(geomMeanAnomSun * PI / 180.0) * (1.9146 - 0.004817 * T - 0.000014 * T * T) + geomMeanLongSun

        val omega = 125.04 - 1934.136 * T
        val omegaRad = omega * PI / 180.0

        val sunAppLong = sunTrueLong - 0.00569 - sin(omegaRad) * 0.00478

        // obliquity of the ecliptic in radians
        val obliquityCorrection = (cos(omegaRad) * 0.00256 + 23.44023) * PI / 180.0

        val sunTrueLongRad = sunTrueLong * PI / 180.0
        // atan, unlike atan2, keeps the right ascension within ±90°, so the equation of time is
        // folded by 180° below to stay within ±90°.
        val sunRightAscension = atan(sin(sunTrueLongRad) * cos(obliquityCorrection) / cos(sunTrueLongRad))

        tao = asin(sin(sunAppLong * PI / 180.0) * sin(obliquityCorrection)) * 180.0 / PI

        // equation of time in degrees, including nutation terms
        var equationOfTime = cos(obliquityCorrection) * (sin(omega * (2 * PI) / 180.0) * 5.8333e-05 +
                (sin(omegaRad) * -0.004777
                        - sin((36000.7698 * T + 280.4665) * (2 * PI) / 180.0) * 0.0003666
                        - sin((481267.8813 * T + 218.3165) * (2 * PI) / 180.0) * 6.3888e-05)) +
                (geomMeanLongSun - 0.0057183 - (sunRightAscension * 180.0 / PI + 180.0))
        if (equationOfTime < -90.0) equationOfTime += 180.0
        if (equationOfTime > 90.0) equationOfTime -= 180.0

        // Solar noon in minutes: 720, shifted by 4 minutes per degree between the zone meridian
        // and the longitude and by the equation of time. For example, TimeZone 3, longitude 45 and
        // a zero equation give 720.
        Solarnoon = (TimeZone * 15.0 - longitude) * 4.0 + 720.0 - equationOfTime * 4.0
    }

    fun calc_prayer(): Prayers {
        computeSolarTimes()

        var FajerHour = 0
        var SunRiseHour = 0
        var AsrHour1 = 0
        var AsrHour2 = 0
        var MaghribHour = 0
        var IshaHour = 0

        var FajerMinutes = 0
        var SunRiseMinutes = 0
        var AsrMinutes1 = 0
        var AsrMinutes2 = 0
        var MaghribMinutes = 0
        var IshaMinutes = 0
        // Hour angle in radians for a solar altitude of 6°, from cos H = (sin h − sin δ sin φ) /
        // (cos δ cos φ); the other acos calls use the same form.
        val hourAngle6deg =
            acos(
                (sin(6.0 * PI / 180.0) - sin(tao * PI / 180.0) * sin(
                    latitude * PI / 180.0
                )) / (cos(
                    tao * PI / 180.0
                ) * cos(latitude * PI / 180.0))
            )
        // The angle in degrees times 240 is a minute offset from Solarnoon. hoursBetween takes
        // Solarnoon back out, leaving that offset in hours, wrapped to 0..24.
        var tfajr = hoursBetween(
            Solarnoon,
            hourAngle6deg * (180 / PI) * 4 * 60 + (Solarnoon)
        )
        if (calcMethod == 5) //المملكة العربية السعودية
        {
            tfajr = tfajr + 10
        }

        //schrook time
        val hourAngle1deg =
            acos(
                (sin(-1 * PI / 180.0) - sin(tao * PI / 180.0) * sin(
                    latitude * PI / 180.0
                )) / (cos(tao * PI / 180.0) * cos(latitude * PI / 180.0))
            )
        // Stays in minutes, as 2 × Solarnoon minus the offset, with no wrap; it is the numerator
        // of several ratios below.
        val tschrook =
            Solarnoon - hourAngle1deg * (180 / PI) * 4 * 60 + (Solarnoon)
        // Method 5 replaces the degrees with the gap between the shifted tfajr and its 6.45° time;
        // FajerAngle2 carries the value into Ishajd1.
        var FajerAngle = FajerAIT
        if (calcMethod == 5) {
            val hourAngle645deg = acos(
                (sin(6.45 * PI / 180.0) - sin(tao * PI / 180.0) * sin(
                    latitude * PI / 180.0
                )) / (cos(tao * PI / 180.0) * cos(latitude * PI / 180.0))
            )
            val time645 = hoursBetween(
                Solarnoon,
                hourAngle645deg * (180 / PI) * 4 * 60 + (Solarnoon)
            )
            FajerAngle = tfajr - time645
        }
        var Fajerjd1 = 0.0
        var Fajerjd2 = 0.0
        // Method 6 leaves both Fajr ratios at 0.0. Scaling by 100, rounding and dividing back
        // keeps two decimals: a ratio of 1.5 with jd1 0.8 gives 120, then 1.2, which is capped to
        // 1.0. roundToInt throws on NaN, which acos yields when the sun never reaches the
        // altitude.
        if (calcMethod != 6) {
            // db fajer
            Fajerjd1 = (tschrook / (tfajr + FajerAngle / 2) * jd1 * 100.0).roundToInt().toDouble()
            Fajerjd1 /= 100.0
            if (Fajerjd1 > 1) Fajerjd1 = 1.0

            // db tahajod
            Fajerjd2 = (((tschrook / (tfajr + jd3)) - 0.1) * jd2 * 100.0).roundToInt().toDouble()
            Fajerjd2 /= 100.0
            if (Fajerjd2 < 0) Fajerjd2 = 0.0
        }
        val FajerAngle2 = FajerAngle

        // start asr time
        val hourAngle2 =
            atan2(
                1.0,
                (cm1 + tan(abs(tao * PI / 180.0 - latitude * PI / 180.0)))
            )
        var tAsr = hoursBetween(
            Solarnoon,
            (hourAngle2 * (180 / PI) * 4 * 60 + (Solarnoon)).toDouble()
        )

        // hanafi
        val hourAngle2Hanafi = atan2(
            1.0,
            (cm2 + tan(abs(tao * PI / 180.0 - latitude * PI / 180.0)))
        )
        var tAsrHanafi =
            hoursBetween(Solarnoon, (hourAngle2Hanafi * (180 / PI) * 4 * 60 + (Solarnoon)).toDouble())

        // db asr normal
        var Asrjd1 = (tAsr - tAsrHanafi) * cm3 + tAsrHanafi
        if (calcMethod != 6) Asrjd1 = (tAsr / Asrjd1 * jd4 * 100.0).roundToInt().toDouble()
        Asrjd1 /= 100.0
        if (Asrjd1 > 1) Asrjd1 = 1.0

        // db asr shafi3iy
        var Asrjd2 = tAsr
        if (calcMethod != 6) Asrjd2 = ((tschrook / Asrjd2) * jd5 * 100.0).roundToInt().toDouble()
        Asrjd2 /= 100.0
        if (Asrjd2 > 1) Asrjd2 = 1.0

        // db asr tokio and haramain
        var Asrjd3 = tAsrHanafi * cm4 + tAsr
        if (calcMethod != 6) Asrjd3 = ((tschrook / Asrjd3) * jd6 * 100.0).roundToInt().toDouble()
        Asrjd3 /= 100.0
        if (Asrjd3 > 1) Asrjd3 = 1.0

        val hourAngle3 = (sin(
            (90.833 * PI / 180.0) + sin(tao * PI / 180.0) - (sin(
                latitude * PI / 180.0
            )) / (cos(
                tao * PI / 180.0
            ) * cos(latitude * PI / 180.0))
        ))

        var tsunrise = hoursBetween(
            Solarnoon,
            hourAngle3 * (180 / PI) * 4 * 60 + Solarnoon
        )
        // Mirrors sunrise by subtracting the offset from 1440 minutes, so a sunrise of 6 gives a
        // Maghrib of 18.
        var tmaghrib =
            hoursBetween(Solarnoon, 24 * 60 - hourAngle3 * (180 / PI) * 4 * 60 + Solarnoon)
        var IshaAngle = IshaAIT
        if (calcMethod == 5) //المملكة العربية السعودية
        {
            tmaghrib = tmaghrib + 6
            // alisha
            val magribT =
                Solarnoon + 60.0 + 24 * 60 - hourAngle3 * (180 / PI) * 4 * 60
            val hourAngleIsha =
                acos(
                    (sin(-3.45 * PI / 180.0) - sin(tao * PI / 180.0) * sin(
                        latitude * PI / 180.0
                    )) / (cos(
                        tao * PI / 180.0
                    ) * cos(latitude * PI / 180.0))
                )
            val ishaT1 = magribT + hourAngleIsha * (180 / PI) * 4 * 60
            // The 60, 1440 and sunrise terms cancel between the two operands, leaving −Solarnoon
            // minus the −3.45° hour angle's offset in minutes.
            IshaAngle = (60.0 + 24 * 60 - hourAngle3 * (180 / PI) * 4 * 60) - ishaT1
        }
        // Method 0's adjustments are in hours and come after the wrap, so the times can leave the
        // range 0..24.
        if (calcMethod == 0) //الهيئة
        {
            tfajr = tfajr - 2
            tsunrise = tsunrise + 7
            tAsr = tAsr - 7
            tAsrHanafi = tAsrHanafi - 7
            tmaghrib = tmaghrib + 4
        }
        if (calcMethod == 3) {
            IshaAngle = 18.5
        } else if (calcMethod == 4) {
            IshaAngle = 15.0
        }
        var tIsha: Double
        var Ishajd1: Double
        // tIsha sums 60 + 1440, minus the sunrise offset, plus the offset for IshaAngle before the
        // wrap; Ishajd1 is then rounded and capped like Fajerjd1.
        if (highLatitude == 0) {
            tIsha = 60.0 + 24 * 60 - hourAngle3 * (180 / PI) * 4 * 60
            val hourAngle4 = acos(
                (sin(IshaAngle.toDouble() * PI / 180) - sin(tao * PI / 180.0) * sin(
                    latitude * PI / 180.0
                )) / (cos(
                    tao * PI / 180.0
                ) * cos(latitude * PI / 180.0))
            )

            // db tahajod isha
            tIsha = hoursBetween(Solarnoon, tIsha + hourAngle4 * (180 / PI) * 4 * 60)
            Ishajd1 =
                (tIsha / (tmaghrib + FajerAngle2) * jd1 * 100.0).roundToInt().toDouble()
            Ishajd1 /= 100.0
            if (Ishajd1 > 1) Ishajd1 = 1.0
        } else {
            val hourAngle0 = acos(
                cos(90 * PI / 180.0) / (cos(
                    latitude * PI / 180.0
                ) * cos(tao * PI / 180.0)) - tan(
                    latitude * PI / 180.0
                ) * tan(tao * PI / 180.0)
            )
            val hourAngle = atan(sin(abs(hourAngle0 / 60 - 30)))
            if (30 < latitude) {
                tfajr = hoursBetween(Solarnoon, -1 * hourAngle * (180 / PI) * 4 * 60 + Solarnoon)
            } else {
                tfajr = hoursBetween(Solarnoon, hourAngle * (180 / PI) * 4 * 60 + Solarnoon)
                tsunrise = hoursBetween(Solarnoon, -1 * hourAngle * (180 / PI) * 4 * 60 + Solarnoon)
            }
            val hourAngle2_0 = acos(
                cos(90 * PI / 180.0) / (cos(
                    latitude * PI / 180.0
                ) * cos(tao * PI / 180.0)) - tan(
                    latitude * PI / 180.0
                ) * tan(tao * PI / 180.0)
            )
            val hourAngle2_1 = atan(sin(abs(hourAngle2_0 / 60 + 30)))
            if (30 < latitude) {
                tmaghrib = hoursBetween(Solarnoon, -1 * hourAngle2_1 * (180 / PI) * 4 * 60 + Solarnoon)
            } else {
                tmaghrib = hoursBetween(Solarnoon, hourAngle2_1 * (180 / PI) * 4 * 60 + Solarnoon)
            }
            // tIsha uses the tfajr chosen just above, and Ishajd1 in this branch has no cap at 1.
            val maghribT = 24 * 60 + Solarnoon - 60
            tIsha = hoursBetween(
                Solarnoon,
                maghribT + (maghribT - Solarnoon - (maghribT + tfajr)) / 2
            )
            Ishajd1 =
                (tIsha / (tmaghrib + FajerAngle2) * jd1 * 100.0).roundToInt().toDouble()
            Ishajd1 /= 100.0
        }

        // make the prayers have minutes and hours
        FajerHour =
            floorToInt(tfajr + Fajershift / 60 + (FajerMinutes + fractionalPart(tschrook)) / 60)
        SunRiseHour = floorToInt(tsunrise + Shuroqshift / 60)

        AsrHour1 = floorToInt(tAsr + Asershift / 60)

        AsrHour2 = floorToInt(tAsrHanafi + Asershift / 60)

        MaghribHour = floorToInt(tmaghrib + Maghribshift / 60)

        IshaHour = floorToInt(tIsha + Ishashift / 60)

        // minutes
        FajerMinutes =
            floorToInt(tfajr * 60 + FajerMinutes + Fajershift + fractionalPart(
                tschrook
            ) * 60 - FajerHour * 60)
        // Each minute value is the time in minutes, plus the shift, minus hour × 60, floored. For
        // example, tsunrise 6.5 with Shuroqshift −7 gives hour 6 and floor(390 − 7 − 360) = 23.
        SunRiseMinutes =
            floorToInt(tsunrise * 60 + Shuroqshift - SunRiseHour * 60)

        AsrMinutes1 = floorToInt(tAsr * 60 + Asershift - AsrHour1 * 60)

        // When Hanafia is 1, the block below sets both Asr times to AsrMinutes2. Their hour is
        // AsrHour1 if AsrMinutes1 was larger, else AsrHour2; for example, 15:10 and 16:20 both
        // become 16:20.
        AsrMinutes2 =
            floorToInt(tAsrHanafi * 60 + Asershift - AsrHour2 * 60)

        // to check if the Hanafia = 1 or not
        if (Hanafia == 1) {
            // put the hour in the same hour
            if (AsrMinutes1 > AsrMinutes2) AsrHour2 = AsrHour1

            // put the time in the flag parameter
            AsrHour1 = AsrHour2

            // put the minute in the same minute
            if (AsrHour1 == AsrHour2) {
                AsrMinutes1 = AsrMinutes2
            }

            // put the minutes in the flag parameter
            AsrMinutes1 = AsrMinutes2
        }

        MaghribMinutes =
            floorToInt(tmaghrib * 60 + Maghribshift - MaghribHour * 60)

        IshaMinutes = floorToInt(tIsha * 60 + Ishashift - IshaHour * 60)

        // mistake fix
        if (FajerHour >= 24) FajerHour -= 24

        // One 24 is removed, and only from hours of 24 or more: a sunrise of 20 plus method 0's 7
        // floors to 27 and becomes 3.
        if (SunRiseHour >= 24) SunRiseHour -= 24

        if (AsrHour1 >= 24) AsrHour1 -= 24

        if (AsrHour2 >= 24) AsrHour2 -= 24

        if (MaghribHour >= 24) MaghribHour -= 24

        if (IshaHour >= 24) IshaHour -= 24

        // The arguments are hour-minute pairs for Fajr, sunrise, both Asr times, Maghrib and Isha,
        // followed by the six ratio values.
        return Prayers(
            FajerHour,
            FajerMinutes,
            SunRiseHour,
            SunRiseMinutes,
            AsrHour1,
            AsrMinutes1,
            AsrHour2,
            AsrMinutes2,
            MaghribHour,
            MaghribMinutes,
            IshaHour,
            IshaMinutes,
            Fajerjd1,
            Fajerjd2,
            Asrjd1,
            Asrjd2,
            Asrjd3,
            Ishajd1
        )
    }

    companion object {
        /**
         * toLong truncates toward zero, so the sign follows the input: −1.25 gives −0.25.
         */
        private fun fractionalPart(`val`: Double): Double {
            return `val` - `val`.toLong();
        }

        /**
         * Rounds down, so −0.5 gives −1; NaN becomes 0 through toInt.
         */
        private fun floorToInt(`val`: Double?): Int {
            return floor(`val`!!).toInt();
        }

        // difference between two times in minutes, as hours in the range 0..24
        private fun hoursBetween(a: Double, b: Double): Double {
            var difference = b - a;
            difference /= 60.0;
            // The floor also lifts negatives: a = 720, b = 300 gives −7, minus −1 × 24, which is
            // 17.
            difference -= floor(difference / 24.0) * 24;
            if (difference < 0) difference += 24;
            return difference;
        }

        private fun clampToUnit(i: Double): Double {
            return if (i < -1.0) {
                -1.0;
            } else if (i > 1.0) 1.0 else i;
        }
    }
}
