/*
 * Maps a prayer name to its settings key names and default values, matching fajr, dhuhr, asr,
 * maghrib, isha and jomaa names in any letter case. Ramadan settings use the same keys with a
 * "ramadan" prefix, and some defaults differ for Ramadan. putPrayKey returns the keys and defaults
 * as a positional array. The other lookups return per-prayer minute defaults. A name that matches
 * none of the six gives empty keys and zeros.
 */
package com.bravonia.alrbea.utils.prayer;

import android.content.Context;

import com.bravonia.alrbea.AppController;
import com.bravonia.alrbea.utils.core.text.StringSanitizer;

public final class PrayerSettingsKeyResolver {
    private static final String TAG = "PrayerSettingsKeyResolver";

    private PrayerSettingsKeyResolver() {
    }

    /**
     * The slots, in order, are: the prayer key, the offset key, the boxed Integer default gap
     * between adhan and iqama, the enable-offset key, the enable-gap key, the enable-fixed-iqama
     * key, and the default iqama time. Position is the only way to tell them apart, so the order
     * must stay fixed.
     */
    public static Object[] putPrayKey(Context context, String nameOfPrayer, boolean isRamadanSettings) {
        // The context is only null-checked and is not used to build any value.
        if ((context == null) || StringSanitizer.getValueWithoutNull(nameOfPrayer).isEmpty())
            return null;

        // These defaults survive when the name matches no branch, so an unknown name returns an
        // array of empty strings, 0 and "" rather than null.
        String nameOfPrayerKey = "";
        int timeBetweenAdanAndIkamaDefault = 0;
        String postOrPreToPrayKey = "";
        String isEnablePostOrPrePrayKey = "";
        String isEnableTimeBetweenAdanAndIkamaKey = "";
        String isEnableTimeOfIkamaKey = "";
        String timeOfIkamaDefault = "";

        // The match ignores case, so "FAJRPRAYER" also matches, but every key is built from the
        // canonical spelling in nameOfPrayerKey, not from the caller's spelling.
        if (nameOfPrayer.equalsIgnoreCase("fajrPrayer")) {
            nameOfPrayerKey = "fajrPrayer";
            // For example, the Ramadan key is "ramadanpostOrPreToPrayfajrPrayer" and the normal
            // one is "postOrPreToPrayfajrPrayer"; the prefix is joined with no separator or case
            // change.
            postOrPreToPrayKey = //"hh:mm:ss"
                    isRamadanSettings ?
                            "ramadanpostOrPreToPray" + nameOfPrayerKey
                            : "postOrPreToPray" + nameOfPrayerKey;
            // The default gap for fajr is 25, the largest fixed default, and it is the same with
            // or without Ramadan.
            timeBetweenAdanAndIkamaDefault = 25;
            // This gives "isEnablepostOrPreToPrayfajrPrayer", or with Ramadan
            // "ramadanisEnablepostOrPreToPrayfajrPrayer".
            isEnablePostOrPrePrayKey = //boolean
                    isRamadanSettings ?
                            "ramadanisEnablepostOrPreToPray" + nameOfPrayerKey
                            : "isEnablepostOrPreToPray" + nameOfPrayerKey;
            isEnableTimeBetweenAdanAndIkamaKey = //boolean
                    isRamadanSettings ?
                            "ramadanisEnabletimeBetweenAdanAndIkama" + nameOfPrayerKey
                            : "isEnabletimeBetweenAdanAndIkama" + nameOfPrayerKey;
            isEnableTimeOfIkamaKey = //boolean
                    isRamadanSettings ?
                            "ramadanisEnabletimeOfIkama" + nameOfPrayerKey
                            : "isEnabletimeOfIkama" + nameOfPrayerKey;
            // Every prayer gets the same "00:00" default for a fixed iqama time.
            timeOfIkamaDefault = "00:00";//"hh:mm"
        } else if (nameOfPrayer.equalsIgnoreCase("dhuhrPrayer")) {
            nameOfPrayerKey = "dhuhrPrayer";
            postOrPreToPrayKey = //"hh:mm:ss"
                    isRamadanSettings ?
                            "ramadanpostOrPreToPray" + nameOfPrayerKey
                            : "postOrPreToPray" + nameOfPrayerKey;
            // Dhuhr, asr and isha all share a default gap of 20.
            timeBetweenAdanAndIkamaDefault = 20;
            isEnablePostOrPrePrayKey = //boolean
                    isRamadanSettings ?
                            "ramadanisEnablepostOrPreToPray" + nameOfPrayerKey
                            : "isEnablepostOrPreToPray" + nameOfPrayerKey;
            isEnableTimeBetweenAdanAndIkamaKey = //boolean
                    isRamadanSettings ?
                            "ramadanisEnabletimeBetweenAdanAndIkama" + nameOfPrayerKey
                            : "isEnabletimeBetweenAdanAndIkama" + nameOfPrayerKey;
            isEnableTimeOfIkamaKey = //boolean
                    isRamadanSettings ?
                            "ramadanisEnabletimeOfIkama" + nameOfPrayerKey
                            : "isEnabletimeOfIkama" + nameOfPrayerKey;
            timeOfIkamaDefault = "00:00";//"hh:mm"
        } else if (nameOfPrayer.equalsIgnoreCase("asrPrayer")) {
            nameOfPrayerKey = "asrPrayer";
            postOrPreToPrayKey = //"hh:mm:ss"
                    isRamadanSettings ?
                            "ramadanpostOrPreToPray" + nameOfPrayerKey
                            : "postOrPreToPray" + nameOfPrayerKey;
            timeBetweenAdanAndIkamaDefault = 20;
            isEnablePostOrPrePrayKey = //boolean
                    isRamadanSettings ?
                            "ramadanisEnablepostOrPreToPray" + nameOfPrayerKey
                            : "isEnablepostOrPreToPray" + nameOfPrayerKey;
            isEnableTimeBetweenAdanAndIkamaKey = //boolean
                    isRamadanSettings ?
                            "ramadanisEnabletimeBetweenAdanAndIkama" + nameOfPrayerKey
                            : "isEnabletimeBetweenAdanAndIkama" + nameOfPrayerKey;
            isEnableTimeOfIkamaKey = //boolean
                    isRamadanSettings ?
                            "ramadanisEnabletimeOfIkama" + nameOfPrayerKey
                            : "isEnabletimeOfIkama" + nameOfPrayerKey;
            timeOfIkamaDefault = "00:00";//"hh:mm"
        } else if (nameOfPrayer.equalsIgnoreCase("maghribPrayer")) {
            nameOfPrayerKey = "maghribPrayer";
            postOrPreToPrayKey = //"hh:mm:ss"
                    isRamadanSettings ?
                            "ramadanpostOrPreToPray" + nameOfPrayerKey
                            : "postOrPreToPray" + nameOfPrayerKey;
            // Maghrib has the shortest default gap, 10.
            timeBetweenAdanAndIkamaDefault = 10;
            isEnablePostOrPrePrayKey = //boolean
                    isRamadanSettings ?
                            "ramadanisEnablepostOrPreToPray" + nameOfPrayerKey
                            : "isEnablepostOrPreToPray" + nameOfPrayerKey;
            isEnableTimeBetweenAdanAndIkamaKey = //boolean
                    isRamadanSettings ?
                            "ramadanisEnabletimeBetweenAdanAndIkama" + nameOfPrayerKey
                            : "isEnabletimeBetweenAdanAndIkama" + nameOfPrayerKey;
            isEnableTimeOfIkamaKey = //boolean
                    isRamadanSettings ?
                            "ramadanisEnabletimeOfIkama" + nameOfPrayerKey
                            : "isEnabletimeOfIkama" + nameOfPrayerKey;
            timeOfIkamaDefault = "00:00";//"hh:mm"
        } else if (nameOfPrayer.equalsIgnoreCase("ishaPrayer")) {
            nameOfPrayerKey = "ishaPrayer";
            postOrPreToPrayKey = //"hh:mm:ss"
                    isRamadanSettings ?
                            "ramadanpostOrPreToPray" + nameOfPrayerKey
                            : "postOrPreToPray" + nameOfPrayerKey;
            timeBetweenAdanAndIkamaDefault = 20;
            isEnablePostOrPrePrayKey = //boolean
                    isRamadanSettings ?
                            "ramadanisEnablepostOrPreToPray" + nameOfPrayerKey
                            : "isEnablepostOrPreToPray" + nameOfPrayerKey;
            isEnableTimeBetweenAdanAndIkamaKey = //boolean
                    isRamadanSettings ?
                            "ramadanisEnabletimeBetweenAdanAndIkama" + nameOfPrayerKey
                            : "isEnabletimeBetweenAdanAndIkama" + nameOfPrayerKey;
            isEnableTimeOfIkamaKey = //boolean
                    isRamadanSettings ?
                            "ramadanisEnabletimeOfIkama" + nameOfPrayerKey
                            : "isEnabletimeOfIkama" + nameOfPrayerKey;
            timeOfIkamaDefault = "00:00";//"hh:mm"
        } else if (nameOfPrayer.equalsIgnoreCase("jomaaPrayer")) {
            nameOfPrayerKey = "jomaaPrayer";
            postOrPreToPrayKey = //"hh:mm:ss"
                    isRamadanSettings ?
                            "ramadanpostOrPreToPray" + nameOfPrayerKey
                            : "postOrPreToPray" + nameOfPrayerKey;
            // Jomaa is the only prayer whose default gap depends on Ramadan: 30 with it and 15
            // without.
            timeBetweenAdanAndIkamaDefault = isRamadanSettings ? 30 : 15;
            isEnablePostOrPrePrayKey = //boolean
                    isRamadanSettings ?
                            "ramadanisEnablepostOrPreToPray" + nameOfPrayerKey
                            : "isEnablepostOrPreToPray" + nameOfPrayerKey;
            isEnableTimeBetweenAdanAndIkamaKey = //boolean
                    isRamadanSettings ?
                            "ramadanisEnabletimeBetweenAdanAndIkama" + nameOfPrayerKey
                            : "isEnabletimeBetweenAdanAndIkama" + nameOfPrayerKey;
            isEnableTimeOfIkamaKey = //boolean
                    isRamadanSettings ?
                            "ramadanisEnabletimeOfIkama" + nameOfPrayerKey
                            : "isEnabletimeOfIkama" + nameOfPrayerKey;
            timeOfIkamaDefault = "00:00";//"hh:mm"
        }
        return new Object[]{
                nameOfPrayerKey, postOrPreToPrayKey, timeBetweenAdanAndIkamaDefault, isEnablePostOrPrePrayKey,
                isEnableTimeBetweenAdanAndIkamaKey, isEnableTimeOfIkamaKey, timeOfIkamaDefault
        };
    }


    /**
     * Returns announcement display minutes, or 0 for a null context, an empty name or an unknown
     * name. Ramadan changes fajr (15 vs 10), maghrib (6 vs 5), isha (13 vs 10) and jomaa (11 vs
     * 15). Jomaa is the only one that gets shorter in Ramadan.
     */
    public static int getAnnouncementShowTimeDefault(Context context, String nameOfPrayer, boolean isRamadanSettings) {
        if ((context == null) || StringSanitizer.getValueWithoutNull(nameOfPrayer).isEmpty()) {
            return 0;
        }
        if (nameOfPrayer.equalsIgnoreCase("fajrPrayer")) {
            //In minutes
            return isRamadanSettings ? 15 : 10;
        } else if (nameOfPrayer.equalsIgnoreCase("dhuhrPrayer")) {
            //In minutes
            return 10;
        } else if (nameOfPrayer.equalsIgnoreCase("asrPrayer")) {
            //In minutes
            return 10;
        } else if (nameOfPrayer.equalsIgnoreCase("maghribPrayer")) {
            //In minutes
            return isRamadanSettings ? 6 : 5;
        } else if (nameOfPrayer.equalsIgnoreCase("ishaPrayer")) {
            //In minutes
            return isRamadanSettings ? 13 : 10;
        } else if (nameOfPrayer.equalsIgnoreCase("jomaaPrayer")) {
            //In minutes
            return isRamadanSettings ? 11 : 15;
        }
        return 0;
    }

    /**
     * Uses the static AppController.baseContext, so it returns 0 when that field is still null.
     */
    public static int getTimeToFinishThePrayer(String nameOfPrayer, boolean isRamadanSettings) {
        return getTimeToFinishThePrayer(AppController.baseContext, nameOfPrayer, isRamadanSettings);
    }

    /**
     * Returns minutes, with 0 for null or unknown input. Ramadan affects only fajr (11 vs 10), and
     * isha is 11 in both modes.
     */
    public static int getTimeToFinishThePrayer(Context context, String nameOfPrayer, boolean isRamadanSettings) {
        if ((context == null) || StringSanitizer.getValueWithoutNull(nameOfPrayer).isEmpty()) {
            return 0;
        }
        if (nameOfPrayer.equalsIgnoreCase("fajrPrayer")) {
            //In minutes
            return isRamadanSettings ? 11 : 10;
        } else if (nameOfPrayer.equalsIgnoreCase("dhuhrPrayer")) {
            //In minutes
            return 10;
        } else if (nameOfPrayer.equalsIgnoreCase("asrPrayer")) {
            //In minutes
            return 10;
        } else if (nameOfPrayer.equalsIgnoreCase("maghribPrayer")) {
            //In minutes
            return 10;
        } else if (nameOfPrayer.equalsIgnoreCase("ishaPrayer")) {
            //In minutes
            return 11;
        } else if (nameOfPrayer.equalsIgnoreCase("jomaaPrayer")) {
            //In minutes
            return 10;
        }
        return 0;
    }


    /**
     * Returns true only for 1, 2 and 3; every other value, including 0 and negative numbers, gives
     * false.
     */
    public static boolean boolAthkar(int AthkarName) {
        switch (AthkarName) {
            case 1:
            case 2:
            case 3:
                return true;
            default:
                return false;
        }
    }
}
