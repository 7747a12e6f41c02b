/*
 * Computes, from a Gregorian date and a latitude and longitude given as degrees plus minutes, the
 * sun's position, the day's prayer times in decimal hours and an arithmetic Hijri date. All
 * results live in public static fields shared by every caller. calculation stores its inputs,
 * derives the solar terms, then the prayer times, then the Hijri date, then the night times,
 * overwriting the previous run. The getters only read those fields, so calculation must run first;
 * before that every time reads as 0 and prints "00:00". getTimeHHMM and getTimeHHMMCal round
 * decimal hours to whole minutes.
 */
package com.bravonia.alrbea.Model;

public class Hijri_Cal_Tools {

    /**
     * Hijri results of the last calculation run, overwritten by each later run.
     */
    public static int hijriDay = 0;
    public static int hijriMonth = 0;
    public static int hijriYear = 0;
    /**
     * Adds d days to the stored day and reruns calculation with the stored coordinates, year and
     * month, so calculation must have run once before. The day may pass the month's length, since
     * both day-count formulas simply add mday.
     */
    public static void setDay(Double d){
        mday+=d;
        calculation(lat1,lat2,lon1,lon2,myear,mmonth,mday);
    }

    public static void print(String str){
        System.out.println(str);
    }

    /**
     * Last inputs of calculation, kept so setDay can rerun it.
     */
    private static double lat1, lat2, lon1, lon2, mday, mmonth, myear;
    // n3/n4: latitude fraction and degrees, e3/e4: longitude fraction and degrees,
    // v1..v32: intermediate terms of the solar position and prayer time formula
    public static double n3, n4, e3, e4, v1, v2, v3, v4, v5, v6, v7, valpha, v8, v9,
            v10, v11,
            dhuhr, v14, v15, v16, v17, v18, v20, v22,
            sunRise, maghrib, v30, fajr, v27, ishaa, v32, midNight, thirdNight;

    public static void calculation(double lat1, double lat2, double lon1, double lon2, double myear, double mmonth, double mday) {
        Hijri_Cal_Tools.lat1  = lat1;
        Hijri_Cal_Tools.lat2  = lat2;
        Hijri_Cal_Tools.lon1  = lon1;
        Hijri_Cal_Tools.lon2  = lon2;
        Hijri_Cal_Tools.mday  = mday;
        Hijri_Cal_Tools.mmonth= mmonth;
        Hijri_Cal_Tools.myear = myear;

        // Minutes are divided by 60 and added to the degrees; for example, lat1 21 and lat2 30
        // give n4 21.5.
        e3 = lon2/60.;
        e4 = lon1 + e3;

        n3 = lat2/60.;
        n4 = lat1 + n3;

        // (int)((mmonth + 9) / 12) is 0 for January and February and 1 from March on, which moves
        // the year term for the later months. The (int) casts truncate toward zero.
        double date = myear * 367. - (double) ((int) ((myear + (double) ((int) ((mmonth + 9.) / 12.))) * 1.75)) + (double) ((int) (mmonth / 9. * 275.)) + mday - 730531.5;


        // days since the epoch
        v1  = date;
        // Java's % keeps the dividend's sign, so for dates before the epoch v2 and v3 can come out
        // negative.
        double meanCenter = (0.9856474 * v1) + 280.461;
        double meanTheta = (0.9856003 * v1) + 357.528;

        // mean longitude and mean anomaly
        v2 = meanCenter % 360;
        v3 = meanTheta % 360;
        //eclipticLong in degrees
        v4 = v2 + 1.915 * Math.sin(Math.PI * v3 / 180.0) + 0.020 * Math.sin(2. * Math.PI * v3 / 180.);


        // obliquity of the ecliptic
        v5 = 23.439 - (00.0000004 * v1);
        //rightAscension in degree
        v6 = 180. / Math.PI * Math.atan(Math.tan(Math.PI * v4 / 180.) * Math.cos(Math.PI * v5 / 180.));
        // Folds v6 into the range 0 to 360.
        v7 = v6 - 360. * Math.floor(v6 / 360.);
        // atan only returns -90 to 90, so v6 can sit in the wrong quadrant; this adds whole
        // multiples of 90 to put valpha in v4's quadrant. For example, v4 100 gives v6 about -79
        // and v7 about 281, floors 1 and 3, so valpha is about 101.
        valpha = v7 + 90.0 * (Math.floor(v4 / 90.) - Math.floor(v7 / 90.));


        // sidereal time
        v8 = 100.46 + 0.985647352 * v1 - 360. * Math.floor((100.46 + 0.985647352 * v1) / 360.);

        // declination
        v9 = 180. / Math.PI * Math.asin(Math.sin(Math.PI * v5 / 180.) * Math.sin(Math.PI * v4 / 180.));


        v10 = valpha - v8 - 360. * Math.floor((valpha - v8) / 360.);
        v11 = v10 - e4;
        // Dividing by 15 turns degrees into hours, 15 degrees per hour. Every other time is then
        // placed relative to this dhuhr.
        dhuhr = 4.0 + v11 / 15.0;



        // solar altitude at noon, asr shadow altitude and asr hour offset
        v14 = 180. / Math.PI * Math.asin(Math.sin(Math.PI * n4 / 180.) * Math.sin(Math.PI * v9 / 180.) + Math.cos(Math.PI * n4 / 180.) * Math.cos(Math.PI * v9 / 180.));

        v15 = 90. - (180. / Math.PI * Math.atan(1./(1.+(1./Math.tan(Math.PI * v14 / 180.)))));
        v16 = 180. / Math.PI * Math.acos((Math.sin(Math.PI * (90. - v15) / 180.) - (Math.sin(Math.PI * v9 / 180.) * Math.sin(Math.PI * n4 / 180.))) / (Math.cos(Math.PI * v9 / 180.) * Math.cos(Math.PI * n4 / 180.))) / 15.;
        v18 = dhuhr + v16;
        setV20(dhuhr + v17);



        // -50/60 is about -0.833 degrees. Half the day arc v22, in hours, is subtracted for
        // sunrise and added for maghrib. Math.acos gives NaN when its argument leaves -1..1; the
        // NaN then carries into the times, and getTimeHHMM prints "00:00" because casting NaN to
        // int gives 0.
        v22 = 180. / Math.PI *  Math.acos((Math.sin((-50./60.0) * Math.PI / 180.0) - (Math.sin(Math.PI * v9 / 180.) * Math.sin(Math.PI * n4 / 180.)))/(Math.cos(Math.PI * v9 / 180.) * Math.cos(Math.PI * n4 / 180.)));
        sunRise = dhuhr - v22 / 15.0;
        maghrib = dhuhr + v22 / 15.0;


        // Uses a sun altitude of 18 degrees below the horizon; ishaa falls after noon and fajr the
        // same arc before it.
        v27 = 180. / Math.PI *  Math.acos((Math.sin(-18 * Math.PI / 180.0) - (Math.sin(Math.PI * v9 / 180.) * Math.sin(Math.PI * n4 / 180.)))/(Math.cos(Math.PI * v9 / 180.) * Math.cos(Math.PI * n4 / 180.)));
        ishaa = dhuhr + v27 / 15.0;


        v30 = 180. / Math.PI * Math.acos((Math.sin(-18. * Math.PI / 180.) - (Math.sin(Math.PI * v9 / 180.) * Math.sin(Math.PI * n4 / 180.)))/(Math.cos(Math.PI * v9 / 180.) * Math.cos(Math.PI * n4 / 180.)));
        fajr = dhuhr - v30 / 15.0;


        // Adds 1/12 hour, which is five minutes, only to dhuhr, v18 and maghrib. This runs after
        // fajr and ishaa were set, so those two use the unshifted noon. getAsar adds v16 to the
        // shifted dhuhr, so asr carries the five minutes too.
        dhuhr +=    1 * 1. / 12.;
        v18 +=  1 * 1. / 12.;
        maghrib +=  1 * 1. / 12.;


        // January and February count as months 13 and 14 of the previous year; for example,
        // February 2024 becomes y1 2023 and x1 14.
        double y1 = myear, x1 = mmonth;

        if (x1 <= 2) {
            y1 = y1 - 1;
            x1 = x1 + 12;
        }

        // Julian day shifted to the Hijri epoch
        double century = (int) (y1 / 100.0);
        // The century term is the Gregorian correction; for example, y1 2023 gives century 20 and
        // 2 - 20 + 5 = -13.
        double d1 = (int) ((int) ((y1 + 4716) * 365.25) +
                (int) ((x1 + 1) * 30.6001) +
                mday +
                (2 - century + (int) (century / 4.0)) - 1524) - 1948440.0 + 10632.0;

        // n counts whole 10631-day blocks, each worth 30 years in Ry2. Rd is the day inside the
        // current block, offset by 354.
        int n = (int) ((d1 - 1) / 10631.0);
        double Rd = d1 - 10631.0 * (double) n + 354.0;
        double Ry = (int) ((10985.0 - Rd) / 5316.0) * (int) ((50.0 * Rd) / 17719.0) + (int) (Rd / 5670.0) * (int) ((43.0 * Rd) / 15238.0);
        Rd = Rd - (int) ((30.0 - Ry) / 15.0) * (int) ((17719.0 * Ry) / 50.0) - (int) (Ry / 16.0) * (int) ((15238.0 * Ry) / 43.0) + 29.0;

        // Rm is the month reached by the remaining days; Rd is then cut down to the day inside
        // that month.
        int Rm = (int) ((24.0 * Rd) / 709.0);
        Rd = Rd - (int) ((709.0 * Rm) / 24.0);
        double Ry2 = 30.0 * (double) n + Ry - 30.0;

        hijriMonth = Rm;
        hijriDay = (int) Rd;
        hijriYear = (int) Ry2;

        // sunset without the added five minutes
        v32=maghrib-1*1. / 12.;
        // The night runs from sunset v32 to fajr across midnight. For example, v32 18 and fajr 4.5
        // give a night of 10.5 hours, midNight 23.25 and thirdNight 1.0.
        midNight=v32+((24.-(v32-fajr))/2.);
        thirdNight=fajr-((24.-(v32-fajr))/3.);

    }


    /**
     * Splits decimal hours into hours, minutes and seconds, rounding up a minute at 30 seconds or
     * more. For example, 5.9999 gives 5 h, 59 min, 59 s, so minutes become 60, roll over, and the
     * result is "06:00"; 12.5083 gives "12:30".
     */
    public static String getTimeHHMM(double hr) {

        int hrs0 = (int) hr;
        double mnts0 = (hr - hrs0) * 60;
        int mnts = (int) mnts0;
        double scnds0 = (mnts0 - mnts) * 60;
        int scnds = (int) scnds0;

        if(scnds >= 30) mnts++;
        if(mnts==60) {

            mnts=0;
            hrs0++;
        }

        // Hours are not wrapped, so 24.2 prints "24:12".
        return String.format("%02d:%02d",hrs0,mnts);

    }


    public static int getHijriDay() {
        return hijriDay;
    }

    public static int getHijriMonth() {
        return hijriMonth;
    }

    public static int getHijriYear() {
        return hijriYear;
    }


    public static String getDhuhur() { return getTimeHHMM(dhuhr);}
    public static String getAsar() { return getTimeHHMM(dhuhr + v16);}
    public static String getSunRise() { return getTimeHHMM(sunRise);}
    public static String getMagrib() { return getTimeHHMM(maghrib);}
    public static String getFajer() { return getTimeHHMM(fajr);}
    public static String getIshaa() { return getTimeHHMM(ishaa);}
    public static String getMidNight(){return getTimeHHMM(midNight);}
    public static String getThirdNight(){ return getTimeHHMM(thirdNight);}
    /**
     * The Double variants return raw decimal hours without rounding.
     */
    public static Double getDhuhurDouble() { return dhuhr;}
    public static Double getAsarDouble() { return dhuhr + v16;}
    public static Double getSunRiseDouble() { return sunRise;}
    public static Double getMagribDouble() { return maghrib;}
    public static Double getFajerDouble() { return fajr;}
    public static Double getIshaaDouble() { return ishaa;}
    public static String getDuha() { return getTimeHHMM(sunRise+0.250);} // 15 minute
    public static double getV20() {
        return v20;
    }
    public static void setV20(double v20) {
        Hijri_Cal_Tools.v20 = v20;
    }


    /**
     * Same rounding as getTimeHHMM, but returns {hours, minutes} as ints.
     */
    public static int[] getTimeHHMMCal(double hr) {

        int hrs0 = (int) hr;
        double mnts0 = (hr - hrs0) * 60;
        int mnts = (int) mnts0;
        double scnds0 = (mnts0 - mnts) * 60;
        int scnds = (int) scnds0;

        if(scnds >= 30) mnts++;
        if(mnts==60) {

            mnts=0;
            hrs0++;
        }

        return new int[]{hrs0, mnts};

    }

    public static int[] getDhuhurCal() { return getTimeHHMMCal(dhuhr);}
    public static int[] getAsarCal() { return getTimeHHMMCal(dhuhr + v16);}
    public static int[] getSunRiseCal() { return getTimeHHMMCal(sunRise);}
    public static int[] getMagribCal() { return getTimeHHMMCal(maghrib);}
    public static int[] getFajerCal() { return getTimeHHMMCal(fajr);}
    public static int[] getIshaaCal() { return getTimeHHMMCal(ishaa);}
    /**
     * v32 is sunset without the five-minute shift added to maghrib.
     */
    public static int[] getGhurobCal() { return getTimeHHMMCal(v32);}
    public static int[] getMidNightCal(){return getTimeHHMMCal(midNight);}
    public static int[] getThirdNightCal(){return getTimeHHMMCal(thirdNight);}

}
