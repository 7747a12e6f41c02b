package com.bravonia.alrbea.utils.core.device;

import android.os.Build;

/**
 * Encapsulates Android '{@link Build.VERSION SDK} version' comparisons.
 */
public final class AndroidVersion {

    private static final String TAG = AndroidVersion.class.getSimpleName();

    private AndroidVersion() {
        // Utility class; no instances.
    }

    /**
     * Returns {@code true} when the current SDK is Android 7.0 (nougat) or newer.
     */
    public static boolean isNougatOrHigher() {
        // Build.VERSION_CODES.N is API level 24, so any device at level 24 or above returns true.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
