package com.bravonia.alrbea.utils.core.calendar;

import com.bravonia.alrbea.utils.core.text.StringSanitizer;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.orhanobut.hawk.Hawk;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class CalendarFactory {
    private CalendarFactory() {
    }

    private static final String TAG = "CalendarFactory";

    public static UmmalquraCalendar getUmmalquraCalendar() {
        UmmalquraCalendar hijriCalendar = new UmmalquraCalendar();

        // Check if there is a need for date adjusting.
        int hijriAdjust = Hawk.get("adjustHijriDate", Integer.valueOf(0)).intValue();
        // Shifts the Hijri date by the stored day count. Negative values move it back, and the
        // shift can cross month and year ends. Zero keeps the calendar's own date.
        if (hijriAdjust != 0) {
            // Add or subtract Hijri date day.
            hijriCalendar.add(Calendar.DAY_OF_YEAR, hijriAdjust);
        }

        return hijriCalendar;
    }

    public static Calendar getCalendar() {
        Calendar cal = Calendar.getInstance();
        // Gives today at 00:00:00 in the default time zone. Milliseconds are not reset.
        clearCalendarDate(cal);

        return cal;
    }

    /**
     * Keeps the time of day from the given epoch millis.
     */
    public static Calendar getCalendar(long date) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date);

        return cal;
    }

    public static void clearCalendarDate(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
    }

    public static boolean isJomaa() {
        boolean Jomoaa = false;
        GregorianCalendar today = new GregorianCalendar();

        if (today.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            Jomoaa = true;
        }

        return Jomoaa;
    }

    public static boolean isRamadan() {
        boolean Ramadane = false;
        // Uses the adjusted Hijri date, so the stored day shift also moves when Ramadan starts and
        // ends.
        Calendar today = getUmmalquraCalendar();

        // Month index 8 is Ramadan in the Hijri calendar (0-based).
        if (today.get(Calendar.MONTH) == 8) {
            Ramadane = true;
        }

        return Ramadane;
    }

    /**
     * Returns true if the given day name is Friday (Jomoaa), false otherwise.
     *  القصد بهذه الداله هو التحقق من كون اسم اليوم المعطى هو يوم الجمعة أم لا .
     *
     * @param dayOfTheWeak the day name to check
     * @return bool
     */
    public static boolean isDayJomaa(String dayOfTheWeak) {
        boolean isDayJomaa = false;

        // Null or empty input returns false. Matching ignores case and accepts only these three
        // spellings, including the apostrophe.
        if (!StringSanitizer.getValueWithoutNull(dayOfTheWeak).isEmpty() && (dayOfTheWeak.equalsIgnoreCase("Friday")
                || dayOfTheWeak.equalsIgnoreCase("Al Juma'a")
                || dayOfTheWeak.equalsIgnoreCase("الجمعة"))) {
            isDayJomaa = true;
        }

        return isDayJomaa;
    }
}
