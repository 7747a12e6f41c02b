package com.bravonia.alrbea.utils.core.text;

/**
 * Scans a string for code points in the Arabic Unicode range.
 *
 * <p>If {@code text} is {@code null} or empty the method returns {@code true}.</p>
 */
public final class ArabicTextDetector {

    private static final String TAG = ArabicTextDetector.class.getSimpleName();

    private ArabicTextDetector() {
        // Utility class; no instances.
    }

    /**
     * Returns {@code true} when {@code taqweemString} contains at least one code point in
     * {@code [0x600, 0x6E0]}.
     *
     * @param taqweemString maybe {@code null}; empty input counts as arabic
     * @return whether the text is treated as Arabic
     */
    public static boolean isArabicString(String taqweemString) {
        if (taqweemString == null || taqweemString.isEmpty()) {
            return true;
        }
        // Step by code point so that surrogate pairs are read whole. i advances by 1 or 2 chars
        // per step.
        for (int i = 0; i < taqweemString.length(); ) {
            int c = taqweemString.codePointAt(i);
            // The range is inclusive at both ends, U+0600 through U+06E0. One matching code point
            // is enough.
            if (c >= 0x0600 && c <= 0x06E0) {
                return true;
            }
            i += Character.charCount(c);
        }
        return false;
    }
}
