package com.bravonia.alrbea.utils.core.device;

import android.content.Context;
import android.provider.Settings;

/**
 * Reads the device-level stable identifier without exposing {@link Settings.Secure} policies to
 * higher layers.
 */
public final class DeviceIdProvider {

    private static final String TAG = DeviceIdProvider.class.getSimpleName();

    private DeviceIdProvider() {
        // Utility class; no instances.
    }

    /**
     * Retrieves the Android device ID, or an empty string if {@code mContext} is {@code null}.
     *
     * @param mContext any context that can access a {@code ContentResolver}
     */
    public static String getAndroidDeviceId(Context mContext) {
        // A null context yields an empty string rather than null, so callers can compare or
        // concatenate without their own check.
        if (mContext == null)
            return "";

        // Settings.Secure.getString returns null when the setting has no value, so a non-null
        // context does not guarantee a non-null result.
        return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
