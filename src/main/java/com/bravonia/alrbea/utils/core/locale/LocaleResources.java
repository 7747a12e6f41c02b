package com.bravonia.alrbea.utils.core.locale;

import android.content.Context;

import com.bravonia.alrbea.AppController;
import com.bravonia.alrbea.Enum.AthkarType;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.hawk.HawkSettings;

/**
 * Uses the cached {@link ResourcesLocale} for the current application locale and centralizes thin
 * wrappers around localized {@link android.content.res.Resources} string accessors.
 */
public final class LocaleResources {

    private static final String TAG = LocaleResources.class.getSimpleName();

    private LocaleResources() {
        // Utility class; no instances.
    }

    /** Localized string using {@link AppController#baseContext} as the resource context. */
    public static String getString(int resourceId) {
        // The language is read from settings on every call. The factory rebuilds only when that
        // language differs from its cached key.
        return ResourcesLocaleFactory.getResources(HawkSettings.getLocaleLanguage(), AppController.baseContext)
                .getString(resourceId);
    }

    /** Localized string using an explicit {@link Context} for resources. */
    public static String getString(Context context, int resourceId) {
        // The context matters only when the factory has to rebuild. A cached facade is returned
        // regardless of the context passed here.
        return ResourcesLocaleFactory.getResources(HawkSettings.getLocaleLanguage(), context)
                .getString(resourceId);
    }

    /** Localized string array using {@link AppController#baseContext}. */
    public static String[] getStringArray(int arrayId) {
        return ResourcesLocaleFactory.getResources(HawkSettings.getLocaleLanguage(), AppController.baseContext)
                .getStringArray(arrayId);
    }

    /** Formats a localized string with one argument. */
    public static String getStringwithArg(Context context, int resourceId, int arg1) {
        return ResourcesLocaleFactory.getResources(HawkSettings.getLocaleLanguage(), context)
                .getString(resourceId, arg1);
    }

    /** Formats a localized string with two arguments. */
    public static String getStringwithArg(Context context, int resourceId, int arg1, int arg2) {
        return ResourcesLocaleFactory.getResources(HawkSettings.getLocaleLanguage(), context)
                .getString(resourceId, arg1, arg2);
    }

    /** Localized time-of-day labels for morning/evening athkar pickers. */
    public static String[] getAzkarTimeTypeTexts(AthkarType azkarTimeType) {
        // Any type other than MorningAthkar, including null, selects the evening array.
        return getStringArray(
                azkarTimeType == AthkarType.MorningAthkar
                        ? R.array.azkar_time_morning
                        : R.array.azkar_time_evening
        );
    }

    /** Label for the currently selected morning/evening azkar time type. */
    public static String getAzkarTimeTypeText(AthkarType azkarTimeType) {
        // The stored index must lie within the chosen array, otherwise this throws
        // ArrayIndexOutOfBoundsException.
        return getAzkarTimeTypeTexts(azkarTimeType)[HawkSettings.getAzkarTimeType(azkarTimeType)];
    }
}
