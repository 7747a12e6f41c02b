package com.bravonia.alrbea.utils.core.time;

import com.bravonia.alrbea.hawk.HawkSettings;

/**
 * Converts a prayer time string into {@code HH:mm} while applying an offset, using the number
 * type selected in settings.
 */
public final class PrayerTimeAdjuster {

    private static final String TAG = PrayerTimeAdjuster.class.getSimpleName();

    private PrayerTimeAdjuster() {
        // Utility class; no instances.
    }

    /**
     * Parses {@code HH:mm}, applies {@code addTimeMilliseconds} and formats as {@code HH:mm}.
     *
     * @param time                   Prayer time string
     * @param addTimeMilliseconds    Offset to apply
     */
    public static String convertTimePrayer(String time, long addTimeMilliseconds) {
        // Input and output patterns are the same, so only the offset and the number-type setting
        // change the text.
        return TimeFormatter.convertDateTimeToOldPatternToNewPattern(time, "HH:mm", "HH:mm", addTimeMilliseconds, HawkSettings.getTypeNumber());
    }

    /**
     * Alias that delegates to {@link #convertTimePrayerCustom(String, long)}.
     */
    public static String convertTimePrayer12(String time, long addTimeMilliseconds) {
        return convertTimePrayerCustom(time, addTimeMilliseconds);
    }

    /**
     * Parses {@code K:mm} using the pattern letter {@code K} (0-based 12-hour clock) and
     * reformats into {@code HH:mm}.
     */
    public static String convertTimePrayerCustom(String time, long addTimeMilliseconds) {
        // K accepts hours 0 to 11 and the pattern has no AM/PM marker, while HH writes 00 to 23.
        return TimeFormatter.convertDateTimeToOldPatternToNewPattern(time, "K:mm", "HH:mm", addTimeMilliseconds, HawkSettings.getTypeNumber());
    }
}
