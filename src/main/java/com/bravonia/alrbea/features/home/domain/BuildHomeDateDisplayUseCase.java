/*
 * Turns the held Gregorian and Umm al-Qura Hijri dates into strings for the home screen. It gives
 * month and day names in Arabic and English, numeric parts, and a Friday flag. Both calendars are
 * created with the instance and are not reset here, so execute reports whatever time they
 * currently hold. Callers can reach and adjust the same calendar objects through the two getters.
 */
package com.bravonia.alrbea.features.home.domain;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.utils.core.calendar.CalendarFactory;
import com.bravonia.alrbea.utils.core.locale.LocaleResources;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class BuildHomeDateDisplayUseCase {

    /**
     * Every string defaults to empty and isJomaa to false, so a failure partway through still
     * yields an object with no null strings.
     */
    public static final class DateParts {
        public boolean isJomaa;
        public String gYear = "";
        public String gMonthAr = "";
        public String gMonthEn = "";
        public String gMonthNum = "";
        public String gDayNum = "";
        public String gDayNameAr = "";
        public String gDayNameEn = "";
        public String hYear = "";
        public String hMonthAr = "";
        public String hMonthEn = "";
        public String hDayNum = "";
    }

    private final UmmalquraCalendar hijriCalendar = CalendarFactory.getUmmalquraCalendar();
    private final GregorianCalendar gregorianCalendar = new GregorianCalendar();

    public DateParts execute() {
        DateParts parts = new DateParts();
        try {
            // Friday is judged by the Gregorian day of week only.
            parts.isJomaa = gregorianCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY;

            Locale arabic = new Locale("ar");
            Locale english = new Locale("en");

            parts.gYear = gregorianCalendar.get(Calendar.YEAR) + "";
            parts.gMonthAr = gregorianCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, arabic);
            parts.gMonthEn = gregorianCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, english);
            // Calendar.MONTH is zero-based, so one is added; March is 2 internally and is stored
            // as "3".
            parts.gMonthNum = (gregorianCalendar.get(Calendar.MONTH) + 1) + "";
            parts.gDayNum = gregorianCalendar.get(Calendar.DAY_OF_MONTH) + "";
            parts.gDayNameAr = gregorianCalendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, arabic);
            parts.gDayNameEn = gregorianCalendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, english);

            parts.hYear = hijriCalendar.get(Calendar.YEAR) + "";
            // The Arabic Hijri month uses the calendar's short display name, while the English one
            // comes from a resource array.
            parts.hMonthAr = hijriCalendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, arabic);
            // The zero-based Hijri month indexes the array directly, so the array needs one entry
            // per month in calendar order; the first month reads index 0.
            parts.hMonthEn = LocaleResources.getStringArray(R.array.hijri_months_en)[hijriCalendar.get(Calendar.MONTH)];
            parts.hDayNum = hijriCalendar.get(Calendar.DAY_OF_MONTH) + "";
        } catch (Exception ignored) {
        }
        // If any step above throws, filling stops there; fields set before it keep their values
        // and the rest stay empty.
        return parts;
    }

    /**
     * Returns the same instance execute reads, so changes made through it affect later execute
     * calls.
     */
    public UmmalquraCalendar getHijriCalendar() {
        return hijriCalendar;
    }

    public GregorianCalendar getGregorianCalendar() {
        return gregorianCalendar;
    }
}
