package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_kacst.model;

/**
 * Settings read by Prayers.getPrayerTimes. Angles are in radians, times in hours, heights in
 * metres; Aser is the shadow factor (1 Shafi, 2 Hanafi). An IshaAngle of 0 puts Isha
 * IshaFixedSunset hours after Maghrib.
 */
public class PrayerTimeType {
    public double TimeZone;
    public double FajarAngle;
    public double IshaAngle;
    public double IshaFixedSunset;
    public double Aser;
    public double EidAngle;
    public double SafetyTime;
    public double RabitaSuggestedAngle;
    public double HeightDiffEast;
    public double HeightDiffWest;

    public PrayerTimeType() {}

    /**
     * @param method 0 Umm al-Qura, 1 Muslim World League, 2 Egyptian survey, 3 Karachi,
     *               4 North America, 5 France, 6 Kuwait; any other value is taken as 0
     * @param madhab 0 Hanafi, otherwise Shafi
     */
    public static PrayerTimeType getPrayerTimeType(int method, int madhab) {
        PrayerTimeType t = new PrayerTimeType();
        // offset of the device's zone now, daylight saving included, in hours
        t.TimeZone = java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000.0d;
        t.Aser = madhab == 0 ? 2.0d : 1.0d;
        t.EidAngle = Core.DegToRad(4.2d);
        t.RabitaSuggestedAngle = Core.DegToRad(45.0d);
        switch (method) {
            case 1: setAngles(t, 18.0d, 17.0d); break;
            case 2: setAngles(t, 19.5d, 17.5d); break;
            case 3: setAngles(t, 18.0d, 18.0d); break;
            case 4: setAngles(t, 15.0d, 15.0d); break;
            case 5: setAngles(t, 12.0d, 12.0d); break;
            case 6: setAngles(t, 18.0d, 17.5d); break;
            default:
                // Umm al-Qura: Isha 90 minutes after Maghrib
                setAngles(t, 18.5d, 0.0d);
                t.IshaFixedSunset = 1.5d;
                break;
        }
        return t;
    }

    private static void setAngles(PrayerTimeType t, double fajrDeg, double ishaDeg) {
        t.FajarAngle = Core.DegToRad(fajrDeg);
        t.IshaAngle = Core.DegToRad(ishaDeg);
    }
}
