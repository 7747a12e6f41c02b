/*
 * Maps each prayer or night-time slot to a preference key and two string resource ids, a short
 * name and a full name, and gives every constant a PrayerTime built from that constant. getKEY,
 * getName and getFullName ask that PrayerTime whether isJomaa() holds. For Dhuhr only, they swap
 * in the Friday key or strings; every other case returns the stored values, the names going
 * through LocaleResources. isFard picks out five of the eleven constants.
 */
package com.bravonia.alrbea.Enum;

import com.bravonia.alrbea.Interface.PrayerTime;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.utils.core.locale.LocaleResources;

public enum PrayerType {

    /**
     * Midnight and LastThird reuse Fajr's key, so each of the three returns "fajrPrayer" from
     * getKEY.
     */
    Midnight("fajrPrayer",R.string.midnight,R.string.midnight),
    Tahajjud("tahajjudPrayer",R.string.tahajjud,R.string.tahajjud_prayer),
    LastThird("fajrPrayer",R.string.last_third,R.string.last_third),
    Fajr("fajrPrayer",R.string.fajr,R.string.fajr_prayer),
    Sunrise("sunrisePrayer",R.string.sunrise,R.string.sunrise),
    Duha("duhaPrayer",R.string.duha,R.string.duha_prayer),
    Dhuhr("dhuhrPrayer",R.string.dhuhr,R.string.dhuhr_prayer),
    Asr("asrPrayer",R.string.asr,R.string.asr_prayer),
    Maghrib("maghribPrayer",R.string.maghrib,R.string.maghrib_prayer),
    Isha("ishaPrayer",R.string.isha,R.string.isha_prayer),
    Tarawih("tarawihPrayer",R.string.tarawih,R.string.tarawih_prayer);


    private final String KEY;
    public int String_R_ID;
    public int FullString_R_ID;
    public PrayerTime prayerTime;

    PrayerType(String KEY, int String_R_ID, int FullString_R_ID) {
        this.KEY = KEY;
        this.String_R_ID = String_R_ID;
        this.FullString_R_ID = FullString_R_ID;
        // Runs once per constant during enum initialisation and passes the constant itself, so
        // each constant starts with its own PrayerTime.
        prayerTime = new PrayerTime(this);
    }


    public String getKEY() {
            // The Friday key needs isJomaa() true and the PrayerTime's own prayerType equal to
            // Dhuhr; any other combination falls through to the stored KEY.
            if (prayerTime.isJomaa()){
                if (prayerTime.prayerType == PrayerType.Dhuhr){
                    return "jomaaPrayer";
                }
            }
        return KEY;
    }

    public String getName() {
        if (this == PrayerType.Dhuhr){
            if (prayerTime.isJomaa()){
                return LocaleResources.getString(R.string.jomaa);
            }
        }
        return LocaleResources.getString(String_R_ID);
    }

    public String getFullName() {
        if (this == PrayerType.Dhuhr){
            if (prayerTime.isJomaa()){
                return LocaleResources.getString(R.string.jomaa_prayer);
            }
        }
        return LocaleResources.getString(FullString_R_ID);
    }

    public boolean isFard(){
        switch (this){
            case Dhuhr: case Fajr: case Asr: case Maghrib: case Isha: return true;
            default: return false;
        }
    }
}
