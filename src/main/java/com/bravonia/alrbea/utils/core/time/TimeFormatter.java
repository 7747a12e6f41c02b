/*
 * Static helpers that format the current time or a timestamp and convert time strings between
 * patterns with java.text.SimpleDateFormat, building a new formatter in each call. Locales come
 * from HawkSettings or are fixed to English: getTypeNumber() is used for the time digits and
 * getTypeAM() for the AM/PM marker. Parsing helpers do not throw on bad input. They log the
 * exception to Crashlytics and return a fallback value instead: an empty string, 0L, the input
 * unchanged or the current time.
 */
package com.bravonia.alrbea.utils.core.time;

import android.util.Log;

import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.utils.core.number.DigitConverter;
import com.bravonia.alrbea.utils.core.text.StringSanitizer;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.orhanobut.hawk.Hawk;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeFormatter {
    private static final String TAG = "TimeFormatter";
    /**
     * Holds only static methods, so the class is never instantiated.
     */
    private TimeFormatter() {
    }

    /**
     * The value stored under Hawk key "0" (0 when absent) picks the style: 0 gives a 12-hour
     * "hh:mm" string with no AM/PM marker, and any other value gives 24-hour "HH:mm".
     */
    public static String getTimeNow() {

        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm", new Locale(HawkSettings.getTypeNumber()));
        Date currDate = new Date();
        if (Hawk.get("0", 0).equals(0)) {

            return sdf.format(currDate);
        } else {
            SimpleDateFormat view12Date = new SimpleDateFormat("hh:mm aa", new Locale(HawkSettings.getTypeNumber()));
            SimpleDateFormat view24Date = new SimpleDateFormat("HH:mm", new Locale(HawkSettings.getTypeNumber()));

            try {
                // Round-trips through the 12-hour pattern, which keeps only hour, minute and
                // marker, and then formats as HH:mm. For example, 3:45 PM becomes "03:45 PM" and
                // then "15:45". If parsing fails, the full current date is formatted instead.
                currDate = view12Date.parse(view12Date.format(currDate));
            } catch (ParseException e) {
                CrashlyticsUtils.INSTANCE.logException(e);
            }
            return view24Date.format(currDate);
        }
    }

    /**
     * Converts a 12-hour string with a marker, e.g. "08:30 PM" to "20:30". The marker must match
     * the AM/PM text of the getTypeNumber() locale. Null or empty input gives "".
     */
    public static String getTimeWith24(String timeIn12) {
        if (StringSanitizer.getValueWithoutNull(timeIn12).isEmpty())
            return "";
        SimpleDateFormat view12Date = new SimpleDateFormat("hh:mm aa", new Locale(HawkSettings.getTypeNumber()));
        SimpleDateFormat view24Date = new SimpleDateFormat("HH:mm", new Locale(HawkSettings.getTypeNumber()));
        // Fallback value: if parsing fails, the current time is returned in HH:mm rather than an
        // error.
        Date currDate = new Date();
        try {
            currDate = view12Date.parse(timeIn12);
        } catch (ParseException e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
        return view24Date.format(currDate);
    }

    /**
     * Reverse of getTimeWith24: "20:30" becomes "08:30 PM", with the marker in the getTypeNumber()
     * locale. Null or empty input gives "", and unparseable input yields the current time.
     */
    public static String getTimeWith12(String timeIn24) {
        if (StringSanitizer.getValueWithoutNull(timeIn24).isEmpty())
            return "";
        SimpleDateFormat view12Date = new SimpleDateFormat("hh:mm aa", new Locale(HawkSettings.getTypeNumber()));
        SimpleDateFormat view24Date = new SimpleDateFormat("HH:mm", new Locale(HawkSettings.getTypeNumber()));
        Date currDate = new Date();
        try {
            currDate = view24Date.parse(timeIn24);
        } catch (ParseException e) {
        CrashlyticsUtils.INSTANCE.logException(e);
    }
        return view12Date.format(currDate);
    }

/**
 * Formats the current moment with the caller's pattern in a fixed English locale; an invalid
 * pattern throws IllegalArgumentException.
 */
public static String getEnglishDateTime(String pattern) {
    SimpleDateFormat sdf = new SimpleDateFormat(pattern, new Locale("en"));
    Date currDate = new Date();

    return sdf.format(currDate);
}

    /**
     * Formats whichever is later, now or time: a time in the past is replaced by the current
     * moment, and a future one is used as given.
     */
    public static String getEnglishDateTime(String pattern,long time) {
        long currentTime = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, new Locale("en"));
        Date currDate = new Date(currentTime > time ? currentTime : time);

        return sdf.format(currDate);
    }

    /**
     * Returns only the AM/PM marker for the current time, in the locale from
     * HawkSettings.getTypeAM().
     */
    public static String getTypeTimeNow() {

        SimpleDateFormat sdf = new SimpleDateFormat("a", new Locale(HawkSettings.getTypeAM()));

        Date currDate = new Date();

        return sdf.format(currDate);
    }

    /**
     * A zero or negative timestamp gives "". The pattern puts two spaces between the date and the
     * time.
     */
    public static String ConvertLongTimestampToDate(long timestampLong) {
        if(timestampLong <1)
            return "";
        return new SimpleDateFormat("yyyy-MM-dd  hh:mm a", new Locale(HawkSettings.getTypeNumber())).format(new Date(timestampLong));
    }

    /**
     * Joins the date (dd-MM-yyyy) and the time (HH:mm) with a space and parses them in the default
     * time zone. Null, empty or unparseable parts give 0.
     */
    public static Long convertDateToLongTimestamp(String dateString, String timeString) {
        if (StringSanitizer.getValueWithoutNull(dateString).isEmpty() || StringSanitizer.getValueWithoutNull(timeString).isEmpty())
            return 0L;
        try {
            String dateTime = dateString + " " + timeString;
            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH);
            Date date = df.parse(dateTime);
            return date.getTime();
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
            return 0L;
        }
    }

    /**
     * Convert timeString in 24h format to long timestamp.
     *
     * @param timeString example 20:30
     */
    public static Long convert24TimeToLongTimestamp(String timeString) {
        // Only the time is parsed, so the date is the epoch day in the default time zone. In UTC,
        // "20:30" gives 20*3600000 + 30*60000 = 73800000; other zones shift this by their offset.
        if (StringSanitizer.getValueWithoutNull(timeString).isEmpty())
            return 0L;
        try {
            SimpleDateFormat df = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            Date date = df.parse(timeString);
            return date.getTime();
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
            return 0L;
        }
    }
    /**
     * Return date with given pattern like "yyyy-MM-dd HH:mm a".
     */
    public static String getCurrentDate(String pattern) {
        // No locale is given, so the device's default locale decides month names and digits.
        SimpleDateFormat curFormater = new SimpleDateFormat(pattern);
        return curFormater.format(new Date());
    }

    /**
     * Convert dateString in yyyy-MM-dd format to long timestamp at 00:00.
     */
    public static Long convertDateToLongTimestampWithTime(String dateString) {
        if (StringSanitizer.getValueWithoutNull(dateString).isEmpty())
            return 0L;
        try {
            // The parse uses the default time zone, so the result is that zone's midnight of the
            // given day.
            String dateTime = dateString + " 00:00";
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
            Date date = df.parse(dateTime);
            return date.getTime();
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
            return 0L;
        }
    }

    /**
     * Convert dateString in yyyy-MM-dd format to long time in milliseconds.
     */
    public static Long GetDateFromTimestampMillis(String dateTimestamp) {
        // There is no empty check here: a null or malformed string fails inside the try and
        // returns 0.
        try {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date date = dateFormat.parse(dateTimestamp);
            return date.getTime();
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
            return 0L;
        }
    }

    /**
     * Delegates with a zero offset; the overload repeats the same empty check.
     */
    public static String convertDateTimeToOldPatternToNewPattern(String time, String oldPattern, String newPattern, String lang) {
        if (StringSanitizer.getValueWithoutNull(time).isEmpty())
            return "";
        return convertDateTimeToOldPatternToNewPattern(time, oldPattern, newPattern, 0L, lang);
    }

    /**
     * Parses with oldPattern, shifts by addTimeMilliseconds, then formats with newPattern, using
     * the lang locale for both. For example, "10:00" read as HH:mm, plus 3600000, formatted as
     * hh:mm a in English gives "11:00 AM". On failure the input is returned unchanged.
     */
    public static String convertDateTimeToOldPatternToNewPattern(String time, String oldPattern, String newPattern, long addTimeMilliseconds,
                                                                 String lang) {
        if (StringSanitizer.getValueWithoutNull(time).isEmpty())
            return "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(oldPattern, new Locale(lang));
            Date sourceDate = dateFormat.parse(time);
            SimpleDateFormat targetFormat = new SimpleDateFormat(newPattern, new Locale(lang));
            sourceDate.setTime(sourceDate.getTime() + addTimeMilliseconds);
            return targetFormat.format(sourceDate);
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
            return time;
        }
    }

    /**
     * Splits a 12-hour time such as "08:30 PM" into two parts. Index 0 holds the hh:mm part
     * ("08:30") in the getTypeNumber() locale, passed through DigitConverter. Index 1 holds the
     * marker in the getTypeAM() locale. Empty input or a failure gives two empty strings.
     */
    public static String[] convertDateTimeToTimeAndTypeTime(String time) {
        if (StringSanitizer.getValueWithoutNull(time).isEmpty())
            return new String[]{"", ""};
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a", new Locale(HawkSettings.getTypeAM()));
            Date sourceDate = dateFormat.parse(time);
            SimpleDateFormat time12Format = new SimpleDateFormat("hh:mm", new Locale(HawkSettings.getTypeNumber()));
            SimpleDateFormat typeTimeFormat = new SimpleDateFormat("a", new Locale(HawkSettings.getTypeAM()));
            String[] timeAndTypeTime = new String[2];
            timeAndTypeTime[0] = DigitConverter.replaceNumberWithSettings(time12Format.format(sourceDate));
            timeAndTypeTime[1] = typeTimeFormat.format(sourceDate);

            return timeAndTypeTime;
        } catch (Exception e) {
            Log.e(TAG, "convertDateTimeToTimeAndTypeTime Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
            return new String[]{"", ""};
        }
    }



    /**
     * If the pattern is invalid, the exception is logged and "" is still passed through
     * DigitConverter.
     */
    public static String getTimeFormatted(long time, String format) {
        String formattedTime = "";

        try {
            Date date = new Date(time);
            SimpleDateFormat dateFormat = new SimpleDateFormat(format, new Locale(HawkSettings.getTypeAM()));
            formattedTime = dateFormat.format(date);
        } catch (Exception e) {
          CrashlyticsUtils.INSTANCE.logException(e);
        }

        return DigitConverter.replaceNumberWithSettings(formattedTime);
    }

    /**
     * Underscores replace the usual separators. SS prints milliseconds with at least two digits,
     * e.g. 7 as "07" and 123 as "123".
     */
    public static String getDateTimeNowWithFileName() {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd__HH_mm_ss_SS", new Locale("en"));

        Date currDate = new Date();

        return sdf.format(currDate);
    }


}
