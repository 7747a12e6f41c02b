/*
 * Formats a Date with a SimpleDateFormat pattern in the locale returned by
 * HawkSettings.getLocale(), then passes the formatted text through
 * DigitConverter.replaceNumberWithSettings before returning it.
 */
package com.bravonia.alrbea.utils.core.calendar;

import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.utils.core.number.DigitConverter;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class GregorianFormatter {
    private GregorianFormatter() {
    }

    private static final String TAG = "GregorianFormatter";

    public static String formatCalendar(String format, Date time) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, HawkSettings.getLocale());

        return DigitConverter.replaceNumberWithSettings(sdf.format(time));
    }
}
