/*
 * Turns the sun's transit, rise, set and declination from Core.SunParam into one day's prayer
 * times in decimal hours. Each time comes from the hour angle at which the sun reaches a target
 * altitude, using cos H = (sin h − sin φ sin δ)/(cos φ cos δ). If rise or set is missing, or the
 * day lasts at most 1 h or at least 23 h, the sun is recomputed at a substitute latitude. At high
 * latitudes GetRatio supplies Fajr and Isha as fractions of the night, and toStringTime formats
 * any such hour value.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_kacst.model;

public class Prayers {

    /**
     * Latitude and the angles in params go straight into Math.sin and Math.cos, so they are in
     * radians. params.TimeZone is passed to Core.SunParam negated.
     */
    public static PrayerTimes getPrayerTimes(int Year, int Month, int Day,
                                             double Latitude, double Longitude, PrayerTimeType params) {


        PrayerTimes Times = new PrayerTimes();
        Times.Rabita = new RabitaTimes();
        RabitaTimes rTimes = new RabitaTimes();

        PlanetParams pSun = Core.SunParam(Year, Month, Day, Longitude, Latitude, -params.TimeZone);
        // sin_D and cos_D are the sin δ·sin φ and cos δ·cos φ terms that every hour-angle formula
        // below shares.
        double sin_D = Math.sin(pSun.Eqatorial.Decl) * Math.sin(Latitude);
        double cos_D = Math.cos(pSun.Eqatorial.Decl) * Math.cos(Latitude);
        double Transit = pSun.Transit;
        double t = 0, a, b;
        double Sunrise_ref = 0;
        double Sunset_ref = 0;
        boolean bAngAlgorithem = false;


        if ((pSun.FlagRS == 0) && ((Math.abs(Latitude) >= 0.79) == false) &&
                ((params.HeightDiffEast != 0) || (params.HeightDiffWest != 0))) {
            // hour angle of the refracted horizon
            double Hh = Math.acos((Math.sin(-0.014544352255644346) - sin_D) / cos_D);
            // With zero height, asin(6378140/6378140) = PI/2, so t = -0.014544352255644346, the
            // acos term equals Hh and the correction is 0. The hour-angle difference times 12/PI
            // is the shift in hours.
            t = Math.PI / 2 - Math.asin(6378140 / (6378140 + params.HeightDiffWest)) - 0.014544352255644346;
            Sunset_ref = (Hh - Math.acos((Math.sin(t) - sin_D) / cos_D)) * 3.819718634205488; //12/PI
            t = Math.PI / 2 - Math.asin(6378140 / (6378140 + params.HeightDiffEast)) - 0.014544352255644346;
            Sunrise_ref = (Hh - Math.acos((Math.sin(t) - sin_D) / cos_D)) * 3.819718634205488;
        }
        // t keeps the substitute latitude, signed like Latitude, for the Asr formula, but the
        // later latitude tests still use the real Latitude.
        if ((pSun.FlagRS != 0) || (Math.abs(pSun.Set - pSun.Rise) <= 1.0) ||
                (Math.abs(pSun.Set - pSun.Rise) >= 23)) {
            if (Latitude < 0)
                t = -Math.abs(params.RabitaSuggestedAngle);
            else
                t = Math.abs(params.RabitaSuggestedAngle);
            pSun = Core.SunParam(Year, Month, Day, Longitude, t, -params.TimeZone);

            Transit = pSun.Transit;
            sin_D = Math.sin(pSun.Eqatorial.Decl) * Math.sin(t);
            cos_D = Math.cos(pSun.Eqatorial.Decl) * Math.cos(t);
            bAngAlgorithem = true;
        }
        // A transit just before midnight, for example -0.4, becomes 23.6.
        if (Transit < 0)
            Transit += 24;

        Times.Sunrise = pSun.Rise - Sunrise_ref;
        Times.Zohar = Transit + params.SafetyTime;
        Times.Magreb = pSun.Set + Sunset_ref + params.SafetyTime;

        // Asr altitude is atan(1/t), where t = params.Aser + tan|δ − latitude|; for example, Aser
        // 1 with δ equal to the latitude gives t = 1 and altitude PI/4. If that altitude is never
        // reached (|b| > 1), Asr is transit + 3.5 h. The two branches differ only in using the
        // substitute t or Latitude.
        if (bAngAlgorithem) {
            t = params.Aser + Math.tan(Math.abs(pSun.Eqatorial.Decl - t));
            b = Math.atan(1.0 / t);
            b = (Math.sin(b) - sin_D) / cos_D;

            if (Math.abs(b) > 1.0)
                Times.Aser = Transit + 3.5;
            else
                Times.Aser = Transit + Math.acos(b) * 3.819718634205488;
        } else {
            t = params.Aser + Math.tan(Math.abs(pSun.Eqatorial.Decl - Latitude));
            b = Math.atan(1.0 / t);
            b = (Math.sin(b) - sin_D) / cos_D;

            if (Math.abs(b) > 1.0)
                Times.Aser = Transit + 3.5;
            else
                Times.Aser = Transit + Math.acos(b) * 3.819718634205488;
        }

        Times.Aser += params.SafetyTime;

        t = -params.FajarAngle;

        b = (Math.sin(t) - sin_D) / cos_D; // Fajer Compute
        // Any |Latitude| >= 0.83776 enters here and fills rTimes with the ratio for 21 December or
        // 21 June, chosen by hemisphere. The Isha block below reuses that rTimes.
        if (!(Math.abs(Latitude) < 0.83776 && Math.abs(b) <= 1.0)) {// high latitude test

            if (Latitude < 0)
                rTimes = GetRatio(Year, 12, 21, Latitude, Longitude, params);
            else
                rTimes = GetRatio(Year, 6, 21, Latitude, Longitude, params);

            // Past this threshold, Fajr is sunrise minus the ratio times the night length a. Rise
            // 3 and set 21 give a = 6, so a ratio of 0.25 puts Fajr 1.5 h before sunrise, with no
            // SafetyTime or Sunrise_ref added.
            if (Math.abs(b) > (params.FajarAngle * 1.3369 + 0.45)) {
                a = pSun.Set - pSun.Rise;
                a = 24.0 - a;
                if (a > 24.0)
                    a -= 24.0;
                Times.Fajer = (pSun.Rise - rTimes.FajarExactRabita * a);
            }//end if
            else
                Times.Fajer = Transit - (Math.acos(b) * 3.819718634205488 + Sunrise_ref) + params.SafetyTime;

            Times.Rabita.FajarExactRabita = Times.Fajer;
            // The Rabita value uses the ratio for the requested date rather than the solstice, and
            // does so only when the altitude is never reached.
            if (Math.abs(b) > 1.0) {
                RabitaTimes rTime = GetRatio(Year, Month, Day, Latitude, Longitude, params);
                a = pSun.Set - pSun.Rise;
                a = 24.0 - a;
                if (a > 24.0)
                    a -= 24.0;
                Times.Rabita.FajarExactRabita = pSun.Rise - (rTime.FajarExactRabita * a);
            }//end if
            else {
                Times.Rabita.FajarExactRabita = Transit - (Math.acos(b) * 3.819718634205488 + Sunrise_ref) + params.SafetyTime;
            }//end else...
        }//end if
        else {
            Times.Fajer = Transit - (Math.acos(b) * 3.819718634205488 + Sunrise_ref) + params.SafetyTime;
            Times.Rabita.FajarExactRabita = Times.Fajer;
        }

        // With IshaAngle 0, Isha is Magreb, which already includes SafetyTime, plus
        // IshaFixedSunset hours.
        if (params.IshaAngle != 0) {
            t = -params.IshaAngle;

            b = (Math.sin(t) - sin_D) / cos_D;

            // This test checks Latitude only and reuses the FajarAngle-based threshold.
            if (!(Math.abs(Latitude) < 0.83776)) {
                if (Math.abs(b) > (params.FajarAngle * 1.3369 + 0.45)) {
                    a = pSun.Set - pSun.Rise;
                    a = 24 - a;
                    if (a > 24)
                        a -= 24;
                    Times.Isha = pSun.Set + (rTimes.IshaExactRabita * a);
                }//end if
                else
                    Times.Isha = Transit + Math.acos(b) * 3.819718634205488 + Sunset_ref + params.SafetyTime;

                if (Math.abs(b) > 1.0) {
                    RabitaTimes rTime = GetRatio(Year, Month, Day, Latitude, Longitude, params);
                    a = pSun.Set - pSun.Rise;
                    a = 24 - a;
                    if (a > 24)
                        a -= 24;
                    Times.Rabita.IshaExactRabita = pSun.Set + (rTime.IshaExactRabita * a);
                }//end if
                else {
                    Times.Rabita.IshaExactRabita = Transit + Math.acos(b) * 3.819718634205488 + Sunset_ref + params.SafetyTime;
                }//end else
            }//end if..
            else {
                Times.Isha = Transit + Math.acos(b) * 3.819718634205488 + Sunset_ref + params.SafetyTime;
                Times.Rabita.IshaExactRabita = Times.Isha;
            }
        }//end if
        else {
            Times.Isha = Times.Magreb + params.IshaFixedSunset;
            Times.Rabita.IshaExactRabita = Times.Isha;
        }

        // Eid uses +EidAngle on the morning side. If that altitude is unreachable, or |Latitude|
        // >= 1.134 without a normal rise and set, Eid is 0.25 h after Sunrise.
        t = params.EidAngle;
        b = (Math.sin(t) - sin_D) / cos_D;
        if (((Math.abs(Latitude) < 1.134) || pSun.FlagRS == 0) && (Math.abs(b) <= 1.0)) {

            Times.Eid = Transit - (Math.acos(b) * 3.819718634205488 + Sunrise_ref) + params.SafetyTime;
        } else
            Times.Eid = Times.Sunrise + 0.25;

        return Times;
    }

    /**
     * Recomputes the sun at the substitute latitude and returns Fajr and Isha as fractions of that
     * night. Rise 6 and set 18 give flen 12, so an Isha 1.5 h after set yields 0.125. The Fajr
     * time subtracts SafetyTime and the Isha time adds it.
     */
    private static RabitaTimes GetRatio(int Year, int Month, int Day,
                                        double Latitude, double Longitude, PrayerTimeType params) {
        double t, a, b;
        PlanetParams pSun = new PlanetParams();
        RabitaTimes rTime = new RabitaTimes();

        if (Latitude < 0)
            t = -Math.abs(params.RabitaSuggestedAngle);
        else
            t = Math.abs(params.RabitaSuggestedAngle);

        pSun = Core.SunParam(Year, Month, Day, Longitude, t, -params.TimeZone);
        double sin_D = Math.sin(pSun.Eqatorial.Decl) * Math.sin(t);
        double cos_D = Math.cos(pSun.Eqatorial.Decl) * Math.cos(t);
        double flen = 24 - (pSun.Set - pSun.Rise);
        a = (Math.sin(-params.FajarAngle) - sin_D) / cos_D; //Fajr
        a = (pSun.Transit - Math.acos(a) * 3.819718634205488) - params.SafetyTime;//begin FAJER-s
        b = params.IshaAngle;         //Isha
        if (b != 0)
            b = (pSun.Transit + Math.acos((Math.sin(-params.IshaAngle) - sin_D) / cos_D) * 3.819718634205488) + params.SafetyTime;
        else
            b = pSun.Set + params.IshaFixedSunset;

        rTime.IshaExactRabita = (b - pSun.Set) / flen;

        rTime.FajarExactRabita = (pSun.Rise - a) / flen;
        return rTime;
    }


    /**
     * Both hour and minute truncate toward zero: 13.75 gives "1 : 45" in 12-hour form, and a
     * negative minute loses its sign. Only hours above 12 are reduced, so 0.5 shows "0 : 30". Any
     * other hourType prints the raw hour.
     */
    public static String toStringTime(double time, int hourType) {
        int hour = (int) time;

        int min = (int) ((time - hour) * 60);

        if (min == 60) {
            hour += 1;
            min = 0;
        }
        if (min < 0) {
            min = -min;
        }
        if (hourType == 12) {
            StringBuilder s = new StringBuilder();
            s.append(hour > 12 ? (hour - 12) : hour).append(" : ")
                    .append((min < 10 ? "0" : "") + min);

            return s.toString();
        } else {
            return hour + " : "
                    + ((min < 10 ? "0" : "") + min);
        }
    }

    public static String toStringTime(double time) {
        return toStringTime(time, 12);
    }


}
