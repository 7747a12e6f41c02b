/*
 * Maps calendar fields to the drawable IDs of one theme's month-name and weekday images, for
 * either the Umm al-Qura Hijri calendar or the Gregorian calendar. Each method is a pure lookup on
 * the calendar passed in.
 */
package com.bravonia.alrbea.UI.Activity.mainActivityExt;

import com.bravonia.alrbea.R;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class ThemeRes {
    public static int getHijriMonthImageRes(UmmalquraCalendar hijriCalendar) {
        // The array is rebuilt on each call and read by position, so reordering its entries
        // changes which image each month shows.
        final int[] monthsIds = {R.drawable.theme_brown_3_hijri_month_1, R.drawable.theme_brown_3_hijri_month_2,
                R.drawable.theme_brown_3_hijri_month_3,
                R.drawable.theme_brown_3_hijri_month_4, R.drawable.theme_brown_3_hijri_month_5,
                R.drawable.theme_brown_3_hijri_month_6,
                R.drawable.theme_brown_3_hijri_month_7, R.drawable.theme_brown_3_hijri_month_8,
                R.drawable.theme_brown_3_hijri_month_9,
                R.drawable.theme_brown_3_hijri_month_10, R.drawable.theme_brown_3_hijri_month_11,
                R.drawable.theme_brown_3_hijri_month_12};
        // MONTH is zero-based, so index 0 selects hijri_month_1. The array must keep exactly 12
        // entries in month order.
        return monthsIds[hijriCalendar.get(Calendar.MONTH)];
    }

    public static int getGregorianMonthImageRes(GregorianCalendar gregorianCalendar) {
        final int[] monthsIds2 = {R.drawable.theme_brown_3_month_1, R.drawable.theme_brown_3_month_2,
                R.drawable.theme_brown_3_month_3,
                R.drawable.theme_brown_3_month_4, R.drawable.theme_brown_3_month_5,
                R.drawable.theme_brown_3_month_6,
                R.drawable.theme_brown_3_month_7, R.drawable.theme_brown_3_month_8,
                R.drawable.theme_brown_3_month_9,
                R.drawable.theme_brown_3_month_10, R.drawable.theme_brown_3_month_11,
                R.drawable.theme_brown_3_month_12};
        // This is the same zero-based lookup as the Hijri method: Calendar.JANUARY (0) selects
        // month_1.
        return monthsIds2[gregorianCalendar.get(Calendar.MONTH)];
    }

    public static int getDayImageRes(GregorianCalendar gregorianCalendar) {
        // The drawables are numbered with Saturday as day_1 through Thursday as day_6. Friday is
        // the only DAY_OF_WEEK value left, so it falls to the default and gets day_7.
        switch (gregorianCalendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                return R.drawable.theme_brown_3_day_2;
            case Calendar.MONDAY:
                return R.drawable.theme_brown_3_day_3;
            case Calendar.TUESDAY:
                return R.drawable.theme_brown_3_day_4;
            case Calendar.WEDNESDAY:
                return R.drawable.theme_brown_3_day_5;
            case Calendar.THURSDAY:
                return R.drawable.theme_brown_3_day_6;
            case Calendar.SATURDAY:
                return R.drawable.theme_brown_3_day_1;
            default:
                return R.drawable.theme_brown_3_day_7;
        }

    }
}
