/*
 * Pairs app-wide defaults, held in public static fields shared by every instance, with
 * per-instance configuration: a UDP endpoint, relative page paths, power-save values and two City
 * slots. It also has a helper that reports the device's current offset from GMT in hours. Instance
 * fields are public and stay unset or null until callers fill them, and the constructor only
 * stores the Context.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_noor.model;

import android.content.Context;

import java.util.GregorianCalendar;
import java.util.TimeZone;

public class Preference {
    protected Context context;
    public static final double DEFAULT_PRESSURE = 1010;
    public static final double DEFAULT_TEMPERATURE = 10;
    public static final double DEFAULT_SEA_LEVEL = 0;
    /**
     * From here down the defaults are static but not final, so reassigning one anywhere changes it
     * for every later reader.
     */
    public static int NumDayHijri = 3;
    public static String DEFAULT_CITY_ACTUAL_DATE = "2017-03-08";
    public static String is_demo_version_Default__app = "--";
    public static String DEFAULT_CITY_ID = "2238312";
    public static String DEFAULT_CITY_NAME = "Makkah";
    public static String DEFAULT_COUNTRY_ID = "sa";
    public static String DEFAULT_COUNTRY_NAME = "Saudi Arabia";
    public boolean fullScreen_Activity;
    public static Integer DEFAULT_TIMEZONE = 3;
    /**
     * The coordinates are kept as strings, so they need parsing before any numeric use.
     */
    public static String DEFAULT_LATITUDE = "21.4300003051758";
    public static String DEFAULT_LONGITUDE = "39.8199996948242";
    public static String DEFAULT_CALC_METHOD = "UmmAlQuraUniv";

    public static String DEFAULT_MAZHAB = "Default";
    public static String DEFAULT_SEASON = "Summer"; //		Winter ,Summer
    public static String SUMMER_SEASON = "Summer";
    public static String WINTER_SEASON = "Winter";
    public static String DEFAULT_HOUR_12_24 = "hour12";
    public static Integer DEFAULT_SEASON_WINTER_MONTH = 11;
    public static Integer DEFAULT_SEASON_SUMMER_MONTH = 4;
    public static Integer DEFAULT_SEASON_WINTER_DAY = 1;
    public static Integer DEFAULT_SEASON_SUMMER_DAY = 1;
    public static Integer DEFAULT_SILENT_DURATION = 2;
    public static Integer DEFAULT_SILENT_DURATION_5 = 30;
    public static Integer DEFAULT_SILENT_DURATION_30 = 40;
    public static Integer DEFAULT_SILENT_START = 3;

    public int UDP_PORT;
    public String UDP_IP;
    /**
     * These paths have no scheme or host, so they work only once joined to a base address.
     */
    public String url_ScreenFullTextURL = "/tv/pages/?t=13";
    public String url_ScreenFullVideoURL = "/tv/pages/?t=17";
    public String url_ScreenVideoURL = "/tv/pages/?t=16";
    public String url_ScreenFatawaURL = "/tv/pages/?t=15";
    public String url_ScreenNewsURL = "/tv/pages/news.php";
    public String url_ScreenLectureURL = "/tv/pages/?t=14";
    public int powerSaveFajr;
    public int powerSaveIsha;
    public City city  = null;
    public City city_2  = null;

    public Preference(Context context){
        this.context = context;
    }

    /**
     * Uses the default time zone at the current instant, so daylight saving is included. Dividing
     * by 1000.0 keeps fractional hours: 19800000 ms gives 5.5 and 10800000 ms gives 3.0.
     */
    public double getGMTOffset() {
        GregorianCalendar gc = new GregorianCalendar();
        TimeZone tz = gc.getTimeZone();
        return (tz.getOffset(gc.getTimeInMillis()) / (1000.0 * 60 * 60));
    }


}
