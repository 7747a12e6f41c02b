package com.bravonia.alrbea.utils.core.text;

/**
 * Keeps {@code null}-safety helpers for string utilities so string-handling entrypoints
 * in this package do not duplicate the trim-with-null policy.
 */
public final class StringSanitizer {

    private static final String TAG = StringSanitizer.class.getSimpleName();

    private StringSanitizer() {
        // Utility class; no instances.
    }

    /**
     * Null becomes empty, and other input is trimmed, so whitespace-only input also yields an
     * empty string.
     */
    public static String getValueWithoutNull(String pickUpText) {
        if (pickUpText == null) {
            return "";
        } else {
            return pickUpText.trim();
        }
    }
}
