/*
 * Formats a Date as Umm al-Qura Hijri text in the HawkSettings locale, using the calendar built by
 * CalendarFactory, then passes the result through DigitConverter.replaceNumberWithSettings.
 */
package com.bravonia.alrbea.utils.core.calendar;

import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.utils.core.number.DigitConverter;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class HijriFormatter {
    private HijriFormatter() {
    }

    private static final String TAG = "HijriFormatter";

    public static String formatUmmalquraCalendar(String format, Date time) {
        SimpleDateFormat sdf = new SimpleDateFormat("", HawkSettings.getLocale());
        // format() sets this calendar to the given time, so the pattern prints that date's Hijri
        // fields.
        sdf.setCalendar(CalendarFactory.getUmmalquraCalendar());
        sdf.applyPattern(format);

        return DigitConverter.replaceNumberWithSettings(sdf.format(time));
    }
}
