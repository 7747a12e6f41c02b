package com.bravonia.alrbea.utils.core.text;

import com.bravonia.alrbea.hawk.HawkSettings;

/**
 * Chooses countable phrases such as countdown labels. Arabic mode uses special cases for
 * singular, dual, and paucal forms; other locales fall back to simple singular/plural rules.
 */
public final class PluralArabicHelper {

    private static final String TAG = PluralArabicHelper.class.getSimpleName();

    private PluralArabicHelper() {
        // Utility class; no instances.
    }

    /**
     * Three-form (one / two / many) phrasing plus a numeric prefix where needed.
     *
     * @param value   Magnitude to inspect
     * @param value1  Singular label
     * @param value2  Dual label
     * @param value11 Many / paucal label
     */
    public static String getValueStringOfNumber(long value, String value1, String value2, String value11) {
        String differenceTime;
        if (HawkSettings.isArabic()) {
            // Arabic: 1 and 2 give only the singular or dual label. 3 to 10 give, for example, "5
            // " + value11. 11 and above give, for example, "15 " + value1.
            if (value == 1) {
                differenceTime = value1;
            } else if (value == 2) {
                differenceTime = value2;
            } else if (value < 11) {
                // Zero and negative values also land here, for example "0 " + value11.
                differenceTime = value + " " + value11;
            } else {
                differenceTime = value + " " + value1;
            }
        } else {
            // Non-Arabic uses the singular only for exactly 1 and value11 otherwise. value2 is
            // never used.
            if (value == 1) {
                differenceTime = value + " " + value1;
            } else {
                differenceTime = value + " " + value11;
            }
        }
        return differenceTime;
    }

    /**
     * Two-form variant that returns only the label, without a numeric prefix. In Arabic mode the
     * singular label is also used for two and for eleven or more.
     */
    public static String getValueStringOfNumber(long value, String value1, String value11) {
        String differenceTime;
        if (HawkSettings.isArabic()) {
            // No count is prepended. getDifferenceTimeForIkama keeps the count in a separate array
            // element.
            if (value == 1) {
                differenceTime = value1;
            } else if (value == 2) {
                differenceTime = value1;
            } else if (value < 11) {
                differenceTime = value11;
            } else {
                differenceTime = value1;
            }
        } else {
            if (value == 1) {
                differenceTime = value1;
            } else {
                differenceTime = value11;
            }
        }
        return differenceTime;
    }
}
