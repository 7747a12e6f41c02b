/*
 * Holds one lazily created, process-wide object that carries a PrayerApi result and year, month
 * and day fields. Its fields are public and unguarded, and only get() is synchronized.
 */
package com.bravonia.alrbea.utils.prayer;

import com.bravonia.alrbea.Model.PrayerApi;
import com.bravonia.alrbea.hawk.HawkSettings;

public final class PrayerSession {
    private static final String TAG = "PrayerSession";
    public static final String TIME_SERVER = "time.nist.gov";
    private static PrayerSession instance;
    public PrayerApi prayerApi;
    public int year = 2020;
    public int month = 1;
    public int day = 1;

    private PrayerSession() {
    }

    /**
     * Synchronized so that two threads cannot both see null and create separate instances.
     */
    public static synchronized PrayerSession get() {
        if (instance == null) {
            instance = new PrayerSession();
        }
        return instance;
    }

    /**
     * Premium status comes from whether HawkSettings holds a premium user, not from any field of
     * this session.
     */
    public static boolean getIsPremium() {
        return HawkSettings.getPremiumUser() != null;
    }

}
