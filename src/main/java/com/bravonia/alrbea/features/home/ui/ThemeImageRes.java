/*
 * Chooses drawable resources for the theme's month and weekday images from calendar fields,
 * holding no state. Both month methods index a twelve-entry array with the MONTH field. The
 * weekday method switches on DAY_OF_WEEK and starts its images from Saturday.
 */
package com.bravonia.alrbea.features.home.ui;

import com.bravonia.alrbea.R;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Drawable resource selection for the brown_3 theme's date images.
 */
public final class ThemeImageRes {

    private ThemeImageRes() {
    }

    /**
     * Indexes directly by the MONTH field, so month value 0 returns hijri_month_1 and 11 returns
     * hijri_month_12. A value outside 0 to 11 would throw ArrayIndexOutOfBoundsException.
     */
    public static int getHijriMonthImageRes(UmmalquraCalendar hijriCalendar) {
        int[] imageRes = new int[]{
                R.drawable.theme_brown_3_hijri_month_1,
                R.drawable.theme_brown_3_hijri_month_2,
                R.drawable.theme_brown_3_hijri_month_3,
                R.drawable.theme_brown_3_hijri_month_4,
                R.drawable.theme_brown_3_hijri_month_5,
                R.drawable.theme_brown_3_hijri_month_6,
                R.drawable.theme_brown_3_hijri_month_7,
                R.drawable.theme_brown_3_hijri_month_8,
                R.drawable.theme_brown_3_hijri_month_9,
                R.drawable.theme_brown_3_hijri_month_10,
                R.drawable.theme_brown_3_hijri_month_11,
                R.drawable.theme_brown_3_hijri_month_12
        };
        return imageRes[hijriCalendar.get(Calendar.MONTH)];
    }

    /**
     * Calendar.JANUARY is 0, so January returns month_1 and December, value 11, returns month_12.
     */
    public static int getGregorianMonthImageRes(GregorianCalendar gregorianCalendar) {
        int[] imageRes = new int[]{
                R.drawable.theme_brown_3_month_1,
                R.drawable.theme_brown_3_month_2,
                R.drawable.theme_brown_3_month_3,
                R.drawable.theme_brown_3_month_4,
                R.drawable.theme_brown_3_month_5,
                R.drawable.theme_brown_3_month_6,
                R.drawable.theme_brown_3_month_7,
                R.drawable.theme_brown_3_month_8,
                R.drawable.theme_brown_3_month_9,
                R.drawable.theme_brown_3_month_10,
                R.drawable.theme_brown_3_month_11,
                R.drawable.theme_brown_3_month_12
        };
        return imageRes[gregorianCalendar.get(Calendar.MONTH)];
    }

    /**
     * The images count from Saturday: Saturday gives day_1, Sunday day_2, and so on up to
     * Thursday, which gives day_6. DAY_OF_WEEK has only seven values, so the default case covers
     * only Friday and returns day_7.
     */
    public static int getDayImageRes(GregorianCalendar gregorianCalendar) {
        switch (gregorianCalendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SATURDAY:
                return R.drawable.theme_brown_3_day_1;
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
            default:
                return R.drawable.theme_brown_3_day_7;
        }
    }
}
