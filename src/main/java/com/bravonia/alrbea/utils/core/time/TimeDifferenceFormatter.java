package com.bravonia.alrbea.utils.core.time;

import android.content.Context;

import com.bravonia.alrbea.Interface.PrayerTime;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.utils.core.locale.LocaleResources;
import com.bravonia.alrbea.utils.core.text.PluralArabicHelper;

/**
 * Formats human-readable intervals (hours, minutes, seconds) for countdown labels, and
 * extracts minute/hour components for iqama countdowns.
 *
 * <p>All string pieces come from localized resources and pass through {@link PluralArabicHelper} so
 * Arabic singular/dual/plural rules stay consistent.</p>
 */
public final class TimeDifferenceFormatter {

    private static final String TAG = TimeDifferenceFormatter.class.getSimpleName();

    private TimeDifferenceFormatter() {
        // Utility class; no instances.
    }

    /**
     * Returns localized phrases describing how much time remains until {@code timeInMilliseconds}.
     * Shows hours and minutes, rounding minutes up when seconds remain; a remainder of seconds only
     * gives the "less than a minute" text, and zero or negative deltas give an empty string.
     */
    public static String getDifferenceTime(long timeInMilliseconds) {

        // Get difference time in milliseconds
        long timeDifferenceMilliseconds = timeInMilliseconds - System.currentTimeMillis();

        String differenceTime = "";
        // Calculate hours from difference time in milliseconds
        long hours = timeDifferenceMilliseconds / (60 * 60 * 1000);

        // Example: 5,430,000 ms gives 1 hour, and the 1,830,000 ms left gives 30 minutes and 30 s.
        timeDifferenceMilliseconds %= (60 * 60 * 1000);
        // Calculate minutes from remaining difference time in milliseconds
        long minutes = timeDifferenceMilliseconds / (60 * 1000);
        timeDifferenceMilliseconds %= (60 * 1000);
        long sec = timeDifferenceMilliseconds / (1000);

        // Integer division truncates toward zero, so a negative delta gives no positive part and
        // the result stays empty.
        if (hours > 0) {
            differenceTime = PluralArabicHelper.getValueStringOfNumber(hours, LocaleResources.getString(R.string.hour), LocaleResources.getString(R.string.two_hours), LocaleResources.getString(R.string.hours));
        }
        // With whole hours and zero minutes, leftover seconds are dropped: 1 h 0 min 20 s gives
        // only the hour text.
        if (minutes > 0) {
            // A partial minute rounds up: 30 min 30 s shows 31 minutes, and 59 min 30 s shows 60
            // minutes, not one more hour.
            if (sec > 0) {
                minutes = minutes + 1;
            }
            if (!differenceTime.isEmpty()) {
                differenceTime += " " + LocaleResources.getString(R.string.and) + " ";
            }
            differenceTime += PluralArabicHelper.getValueStringOfNumber(minutes, LocaleResources.getString(R.string.minute), LocaleResources.getString(R.string.two_minutes), LocaleResources.getString(R.string.minutes));
        }
        // Only a delta under one minute gets the fixed "less than a minute" text, which replaces
        // everything built above.
        if (hours == 0 && minutes == 0 && sec > 0) {
            differenceTime = LocaleResources.getString(R.string.less_than_a_minute);
        }
        return differenceTime.trim();
    }

    /**
     * Returns an hour/minute or seconds-only delta between {@code startTimeInMilliseconds} and
     * {@code endTimeInMilliseconds}, rounding minutes up when seconds remain. Returns an empty
     * string when {@code context} is {@code null}.
     */
    public static String getDifferenceTime(Context context, long startTimeInMilliseconds, long endTimeInMilliseconds) {

        // Get difference time in milliseconds
        long timeDifferenceMilliseconds = endTimeInMilliseconds - startTimeInMilliseconds;

        String differenceTime = "";
        // A null context returns early. Otherwise the strings are still resolved through
        // LocaleResources with the application base context, not this one.
        if (context == null) {
            return differenceTime;
        }
        // Calculate hours from difference time in milliseconds
        long hours = timeDifferenceMilliseconds / (60 * 60 * 1000);

        timeDifferenceMilliseconds %= (60 * 60 * 1000);
        // Calculate minutes from remaining difference time in milliseconds
        long minutes = timeDifferenceMilliseconds / (60 * 1000);
        timeDifferenceMilliseconds %= (60 * 1000);
        long sec = timeDifferenceMilliseconds / (1000);

        if (hours > 0) {
            differenceTime = PluralArabicHelper.getValueStringOfNumber(hours, LocaleResources.getString(R.string.hour), LocaleResources.getString(R.string.two_hours), LocaleResources.getString(R.string.hours));
        }
        if (minutes > 0) {
            if (sec > 0) {
                minutes = minutes + 1;
            }
            if (!differenceTime.isEmpty()) {
                differenceTime += " " + LocaleResources.getString(R.string.and) + " ";
            }
            differenceTime += PluralArabicHelper.getValueStringOfNumber(minutes, LocaleResources.getString(R.string.minute), LocaleResources.getString(R.string.two_minutes), LocaleResources.getString(R.string.minutes));
        }
        if (hours == 0 && minutes == 0 && sec > 0) {
            // Unlike the one-argument overload, a sub-minute delta is spelled out in seconds with
            // singular, dual or plural labels.
            differenceTime = PluralArabicHelper.getValueStringOfNumber(sec, LocaleResources.getString(R.string.second), LocaleResources.getString(R.string.two_seconds), LocaleResources.getString(R.string.seconds));
        }

        return differenceTime.trim();
    }

    /**
     * Computes the remaining iqama wait using {@link PrayerTime#getIkamaTime()} and returns a
     * {@code {valueText, unitLabel}} pair.
     */
    public static String[] getDifferenceTimeForIkama(PrayerTime prayerTimes) {

        // Get difference time in milliseconds
        long timeDifferenceMilliseconds = prayerTimes.getIkamaTime() - System.currentTimeMillis();
        String[] differenceTime = new String[2];
        differenceTime[0] = "0";
        differenceTime[1] = LocaleResources.getString(R.string.minute);
        // An iqama time now or in the past returns {"0", minute label}.
        if (timeDifferenceMilliseconds <= 0) {
            return differenceTime;
        }
        // Calculate hours from difference time in milliseconds
        long hours = timeDifferenceMilliseconds / (60 * 60 * 1000);

        timeDifferenceMilliseconds %= (60 * 60 * 1000);
        // Calculate minutes from remaining difference time in milliseconds
        long minutes = timeDifferenceMilliseconds / (60 * 1000);
        timeDifferenceMilliseconds %= (60 * 1000);
        long sec = timeDifferenceMilliseconds / (1000);

        // Whole hours take precedence: 1 h 45 min returns {"1", hour label} and the minutes are
        // not reported.
        if (hours > 0) {
            differenceTime[0] = "" + (int) hours;
            differenceTime[1] = PluralArabicHelper.getValueStringOfNumber(hours, LocaleResources.getString(R.string.hour), LocaleResources.getString(R.string.hours));
        } else if (minutes > 0 || sec > 0) {

            // Any leftover seconds round the minutes up: 4 min 1 s gives 5, and 0 min 30 s gives
            // 1.
            if (sec > 0) {
                minutes = minutes + 1;
            }

            differenceTime[0] = "" + (int) minutes;
            differenceTime[1] = PluralArabicHelper.getValueStringOfNumber(minutes, LocaleResources.getString(R.string.minute), LocaleResources.getString(R.string.minutes));

        }

        // Only the label is trimmed. The count in element 0 has no surrounding spaces.
        differenceTime[1] = differenceTime[1].trim();

        return differenceTime;
    }
}
