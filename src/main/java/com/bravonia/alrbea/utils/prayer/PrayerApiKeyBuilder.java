/*
 * Builds a query-style cache key from the stored latitude, longitude, prayer method value and
 * Hijri adjustment, so a change to any of these settings gives a different key.
 */
package com.bravonia.alrbea.utils.prayer;

import com.bravonia.alrbea.hawk.HawkSettings;
import com.orhanobut.hawk.Hawk;

public final class PrayerApiKeyBuilder {
    private static final String TAG = "PrayerApiKeyBuilder";

    private PrayerApiKeyBuilder() {
    }

    public static String getKeyPrayerApi() {
        double latitude = HawkSettings.getLatitude();
        double longitude = HawkSettings.getLongitude();
        // Hawk returns 0 when adjustHijriDate has never been stored, so the key then ends in
        // "&adjustment=0".
        int value = Hawk.get("adjustHijriDate", 0);

        System.out.println("prayerApilatitude=" + latitude + "&longitude=" + longitude + "&method=" + HawkSettings.getCurrentPrayerMethod().value + "&adjustment=" + value);
        // With latitude 21.5, longitude 39.2 and no adjustment stored, this gives
        // "prayerApilatitude=21.5&longitude=39.2&method=<value>&adjustment=0".
        return "prayerApilatitude=" + latitude + "&longitude=" + longitude + "&method=" + HawkSettings.getCurrentPrayerMethod().value + "&adjustment=" + value;
    }

}
