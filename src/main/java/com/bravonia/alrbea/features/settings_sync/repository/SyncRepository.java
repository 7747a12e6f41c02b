/*
 * Copies a user's settings from Firebase Realtime Database into local Hawk storage, one category
 * at a time, and only for the categories the user has marked. Local Hawk keys carry all shared
 * state: "synceuser" holds the remote user id, and one "synce…" boolean per category decides
 * whether that category is pulled. Callers mark categories with markCategoryForSync and read them
 * back with loadCategories. performSync then needs a stored user, fetches the node once, and
 * passes the snapshot to applyFirebaseSnapshot. That method calls the category appliers, which
 * copy remote children into Hawk through putIfExists and putIntIfExists.
 */
package com.bravonia.alrbea.features.settings_sync.repository;

import com.bravonia.alrbea.Model.DateAlrabeeaTimes;
import com.bravonia.alrbea.Model.NewsTicker;
import com.bravonia.alrbea.Model.PrayerSystemsSchools;
import com.bravonia.alrbea.features.settings_sync.model.SyncCategory;
import com.bravonia.alrbea.features.settings_sync.model.SyncCategoryItem;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields, so every instance sees the same Hawk-backed state and instances are
 * interchangeable.
 */
public class SyncRepository {
    /**
     * For each performSync call, onError runs at once when no user is stored; otherwise one of the
     * two runs later from the Firebase listener.
     */
    public interface SyncCallback {
        void onSuccess();

        void onError();
    }

    /**
     * Builds a new list on each call with the seven categories in a fixed display order. Each
     * item's checked state is the stored flag, and Hawk.get returns the default false when the key
     * was never written, so a fresh install shows every category unchecked.
     */
    public List<SyncCategoryItem> loadCategories() {
        List<SyncCategoryItem> categories = new ArrayList<>();
        categories.add(new SyncCategoryItem(SyncCategory.MAIN,
                "أعدادات الرئسية",
                Hawk.get("syncemain", false)));
        categories.add(new SyncCategoryItem(SyncCategory.PRAYER,
                "اعدادات أوقات الصلاة",
                Hawk.get("synceprayer", false)));
        categories.add(new SyncCategoryItem(SyncCategory.THEME,
                " القالب",
                Hawk.get("syncetheme", false)));
        categories.add(new SyncCategoryItem(SyncCategory.LOCATION,
                " المكان",
                Hawk.get("syncelocation", false)));
        categories.add(new SyncCategoryItem(SyncCategory.NEWS,
                " شريط الاخبار",
                Hawk.get("syncenews", false)));
        categories.add(new SyncCategoryItem(SyncCategory.MESSAGE,
                "رسائل الجنازة ",
                Hawk.get("syncemessage", false)));
        categories.add(new SyncCategoryItem(SyncCategory.ATHKAR,
                " الاذكار",
                Hawk.get("synceathakar", false)));
        return categories;
    }

    /**
     * Hawk.get with a null default returns null only when the key is absent, so any stored id
     * counts as a connected user, whatever its value.
     */
    public boolean hasSyncUser() {
        return Hawk.get("synceuser", null) != null;
    }

    /**
     * Each enum constant maps to the same flag key that loadCategories and applyFirebaseSnapshot
     * read. No branch here writes false, so calling this twice has the same effect as once. A null
     * category throws NullPointerException at the switch.
     */
    public void markCategoryForSync(SyncCategory category) {
        switch (category) {
            case MAIN:
                Hawk.put("syncemain", true);
                break;
            case PRAYER:
                Hawk.put("synceprayer", true);
                break;
            case THEME:
                Hawk.put("syncetheme", true);
                break;
            case LOCATION:
                Hawk.put("syncelocation", true);
                break;
            case NEWS:
                Hawk.put("syncenews", true);
                break;
            case MESSAGE:
                Hawk.put("syncemessage", true);
                break;
            case ATHKAR:
                Hawk.put("synceathakar", true);
                break;
        }
    }

    /**
     * Removes only the user id. The category flags stay as they were, so a later reconnect keeps
     * the same selection, and until then performSync reports onError.
     */
    public void disconnectUser() {
        Hawk.delete("synceuser");
    }

    /**
     * Runs asynchronously apart from the no-user case. Local values are overwritten only for
     * marked categories, and only for keys that exist remotely.
     */
    public void performSync(SyncCallback callback) {
        String syncUser = Hawk.get("synceuser", null);
        // With no stored user the error callback fires synchronously on the caller's thread and no
        // network request is made.
        if (syncUser == null) {
            callback.onError();
            return;
        }
        // Reads users/<id> once. addListenerForSingleValueEvent delivers one snapshot and then
        // detaches, so repeated performSync calls do not pile up listeners. If the node does not
        // exist, every child(...).exists() check below is false, nothing is written, and onSuccess
        // still fires.
        FirebaseDatabase.getInstance().getReference().child("users").child(syncUser).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Values are written before the prayer-time reset and before onSuccess, so
                // anything the reset or the caller reads afterwards already sees the synced
                // settings. A parse exception in an applier leaves this method before either
                // callback is reached.
                applyFirebaseSnapshot(dataSnapshot);
                HawkSettings.resetPrayerTimes();
                callback.onSuccess();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Nothing has been written to Hawk at this point, so a cancelled read such as a
                // permission denial leaves local settings untouched.
                callback.onError();
            }
        });
    }

    /**
     * Checks each category flag independently and applies the enabled ones in this order: main,
     * location, prayer, athkar, message, news. Any mix of flags is valid, and with none set the
     * snapshot is ignored.
     */
    private void applyFirebaseSnapshot(DataSnapshot dataSnapshot) {
        // booleanValue() unboxes the stored Boolean; the false default makes a flag that was never
        // written skip its category.
        if (Hawk.get("syncemain", false).booleanValue()) {
            applyMainSettings(dataSnapshot);
        }
        if (Hawk.get("syncelocation", false).booleanValue()) {
            applyLocationSettings(dataSnapshot);
        }
        if (Hawk.get("syncetheme", false).booleanValue()) {
        }
        if (Hawk.get("synceprayer", false).booleanValue()) {
            applyPrayerSettings(dataSnapshot);
        }
        if (Hawk.get("synceathakar", false).booleanValue()) {
            applyAthkarSettings(dataSnapshot);
        }
        if (Hawk.get("syncemessage", false).booleanValue()) {
            applyMessageSettings(dataSnapshot);
        }
        if (Hawk.get("syncenews", false).booleanValue()) {
            applyNewsSettings(dataSnapshot);
        }
    }

    /**
     * Copies general display and date settings. Most keys are copied raw; the prayer method and
     * the current-date object are rebuilt into model types first.
     */
    private void applyMainSettings(DataSnapshot dataSnapshot) {
        if (dataSnapshot.child("PRAYER_METHOD_KEY").exists()) {
            // Expects name and value children under PRAYER_METHOD_KEY. The value is turned into a
            // string and parsed, so a remote 3 (a Long) becomes "3" and then 3. A missing child
            // makes getValue() null and toString throws, and a fractional value makes parseInt
            // throw.
            PrayerSystemsSchools sp = new PrayerSystemsSchools(dataSnapshot.child("PRAYER_METHOD_KEY").child("name").getValue().toString(), Integer.parseInt(dataSnapshot.child("PRAYER_METHOD_KEY").child("value").getValue().toString()));
            Hawk.put("prayerMethod", sp);
        }
        // putIfExists stores the Firebase-decoded object as is, so numbers arrive as Long or
        // Double and not as Integer.
        putIfExists(dataSnapshot, "ADJUST_HIJRI_DATE_KEY", "adjustHijriDate");
        putIfExists(dataSnapshot, "IS_AM_PM_KEY", "isAmPm");
        putIfExists(dataSnapshot, "IS_ARABIC_NUMBER", "isArabicNumber");
        putIfExists(dataSnapshot, "LAST_UPDATE_DATA_PRAYER_TIME_KEY", "lastUpdateDataPrayerTime");
        putIfExists(dataSnapshot, "IS_CUSTOM_KEY", "isCustom");
        putIfExists(dataSnapshot, "TYPE_OF_SHOW_DATE_KEY", "typeOfShowDate");
        if (dataSnapshot.child("DATE_ALRABEEA_TIMES_NOW_KEY").exists()) {
            // getValue(Class) maps the child's fields onto DateAlrabeeaTimes using Firebase's bean
            // mapping, which needs a public no-argument constructor and matching property names.
            DateAlrabeeaTimes dat = dataSnapshot.child("DATE_ALRABEEA_TIMES_NOW_KEY").getValue(DateAlrabeeaTimes.class);
            Hawk.put("dateAlrabeeaTimesNow", dat);
        }
        putIfExists(dataSnapshot, "TYPE_OF_AL_AHADETH_KEY", "alAhadethType");
        putIfExists(dataSnapshot, "TYPE_OF_SCREEN_SLEEP_KEY", "typeOfScreenSleep");
        putIfExists(dataSnapshot, "IS_SYSTEM_TIME", "isSystemTime");
        putIfExists(dataSnapshot, "IS_SECONEDS_SHOW", "isSeconedsShow");
        // The remote YEAR, MONTH and DAY children land under the local keys yyyy, MM and dd.
        putIfExists(dataSnapshot, "YEAR", "yyyy");
        putIfExists(dataSnapshot, "MONTH", "MM");
        putIfExists(dataSnapshot, "DAY", "dd");
    }

    /**
     * A missing coordinate keeps its stored value. With only LATITUDE_KEY present, for example
     * 24.7, the stored pair becomes (24.7, the stored longitude).
     */
    private void applyLocationSettings(DataSnapshot dataSnapshot) {
        double latitude = HawkSettings.getLatitude();
        double longitude = HawkSettings.getLongitude();
        if (dataSnapshot.child("LATITUDE_KEY").exists()) {
            // The stored number may come back as a Double or, when it is whole, as a Long.
            latitude = ((Number) dataSnapshot.child("LATITUDE_KEY").getValue()).doubleValue();
        }
        if (dataSnapshot.child("LONGITUDE_KEY").exists()) {
            longitude = ((Number) dataSnapshot.child("LONGITUDE_KEY").getValue()).doubleValue();
        }
        putIfExists(dataSnapshot, "UPDATE_LOCATION_KEY", "updateLocation");
        // Runs even when neither coordinate key exists, and then simply writes back the pair read
        // above unchanged.
        HawkSettings.putLatLong(latitude, longitude);
    }

    /**
     * Per-prayer keys keep the same name locally and remotely. The upper-case remote keys near the
     * end are renamed to the matching per-prayer local names. Offsets and durations go through
     * putIntIfExists; enable switches and the remaining values are copied raw.
     */
    private void applyPrayerSettings(DataSnapshot dataSnapshot) {
        putIfExists(dataSnapshot, "PRAYER_API_KEY", "prayerApi");
        // putIntIfExists stores an Integer, so a remote 10 read as a Long is saved as Integer 10.
        putIntIfExists(dataSnapshot, "LOCK_DURING_PRAYER_KEY", "lockDuringPrayer");
        putIfExists(dataSnapshot, "FAJR_KEY", "fajrPrayer");
        putIfExists(dataSnapshot, "DUHA_KEY", "duhaPrayer");
        putIfExists(dataSnapshot, "SUNRISE_KEY", "sunrisePrayer");
        putIfExists(dataSnapshot, "DHUHR_KEY", "dhuhrPrayer");
        putIfExists(dataSnapshot, "ASR_KEY", "asrPrayer");
        putIfExists(dataSnapshot, "MAGHRIB_KEY", "maghribPrayer");
        putIfExists(dataSnapshot, "ISHA_KEY", "ishaPrayer");
        putIfExists(dataSnapshot, "JOMAA_KEY", "jomaaPrayer");
        putIfExists(dataSnapshot, "TARAWIH_KEY", "tarawihPrayer");
        putIfExists(dataSnapshot, "TAHAJJUD_KEY", "tahajjudPrayer");
        // Each Ramadan-prefixed key repeats the plain key that follows it below, for the same six
        // prayers (fajr, dhuhr, asr, maghrib, isha, jomaa).
        putIntIfExists(dataSnapshot, "ramadanlockDuringPrayerishaPrayer", "ramadanlockDuringPrayerishaPrayer");
        putIntIfExists(dataSnapshot, "ramadanlockDuringPrayermaghribPrayer", "ramadanlockDuringPrayermaghribPrayer");
        putIntIfExists(dataSnapshot, "ramadanlockDuringPrayerasrPrayer", "ramadanlockDuringPrayerasrPrayer");
        putIntIfExists(dataSnapshot, "ramadanlockDuringPrayerdhuhrPrayer", "ramadanlockDuringPrayerdhuhrPrayer");
        putIntIfExists(dataSnapshot, "ramadanlockDuringPrayerjomaaPrayer", "ramadanlockDuringPrayerjomaaPrayer");
        putIntIfExists(dataSnapshot, "ramadanlockDuringPrayerfajrPrayer", "ramadanlockDuringPrayerfajrPrayer");
        putIntIfExists(dataSnapshot, "lockDuringPrayerishaPrayer", "lockDuringPrayerishaPrayer");
        putIntIfExists(dataSnapshot, "lockDuringPrayermaghribPrayer", "lockDuringPrayermaghribPrayer");
        putIntIfExists(dataSnapshot, "lockDuringPrayerasrPrayer", "lockDuringPrayerasrPrayer");
        putIntIfExists(dataSnapshot, "lockDuringPrayerdhuhrPrayer", "lockDuringPrayerdhuhrPrayer");
        putIntIfExists(dataSnapshot, "lockDuringPrayerjomaaPrayer", "lockDuringPrayerjomaaPrayer");
        putIntIfExists(dataSnapshot, "lockDuringPrayerfajrPrayer", "lockDuringPrayerfajrPrayer");
        putIntIfExists(dataSnapshot, "ramadantimeBetweenAdanAndIkamafajrPrayer", "ramadantimeBetweenAdanAndIkamafajrPrayer");
        putIntIfExists(dataSnapshot, "ramadantimeBetweenAdanAndIkamadhuhrPrayer", "ramadantimeBetweenAdanAndIkamadhuhrPrayer");
        putIntIfExists(dataSnapshot, "ramadantimeBetweenAdanAndIkamaasrPrayer", "ramadantimeBetweenAdanAndIkamaasrPrayer");
        putIntIfExists(dataSnapshot, "ramadantimeBetweenAdanAndIkamamaghribPrayer", "ramadantimeBetweenAdanAndIkamamaghribPrayer");
        putIntIfExists(dataSnapshot, "ramadantimeBetweenAdanAndIkamaishaPrayer", "ramadantimeBetweenAdanAndIkamaishaPrayer");
        putIntIfExists(dataSnapshot, "ramadantimeBetweenAdanAndIkamajomaaPrayer", "ramadantimeBetweenAdanAndIkamajomaaPrayer");
        putIntIfExists(dataSnapshot, "timeBetweenAdanAndIkamafajrPrayer", "timeBetweenAdanAndIkamafajrPrayer");
        putIntIfExists(dataSnapshot, "timeBetweenAdanAndIkamadhuhrPrayer", "timeBetweenAdanAndIkamadhuhrPrayer");
        putIntIfExists(dataSnapshot, "timeBetweenAdanAndIkamaasrPrayer", "timeBetweenAdanAndIkamaasrPrayer");
        putIntIfExists(dataSnapshot, "timeBetweenAdanAndIkamamaghribPrayer", "timeBetweenAdanAndIkamamaghribPrayer");
        putIntIfExists(dataSnapshot, "timeBetweenAdanAndIkamaishaPrayer", "timeBetweenAdanAndIkamaishaPrayer");
        putIntIfExists(dataSnapshot, "timeBetweenAdanAndIkamajomaaPrayer", "timeBetweenAdanAndIkamajomaaPrayer");
        putIntIfExists(dataSnapshot, "ramadanpostOrPreToPrayfajrPrayer", "ramadanpostOrPreToPrayfajrPrayer");
        putIntIfExists(dataSnapshot, "ramadanpostOrPreToPraydhuhrPrayer", "ramadanpostOrPreToPraydhuhrPrayer");
        putIntIfExists(dataSnapshot, "ramadanpostOrPreToPrayasrPrayer", "ramadanpostOrPreToPrayasrPrayer");
        putIntIfExists(dataSnapshot, "ramadanpostOrPreToPraymaghribPrayer", "ramadanpostOrPreToPraymaghribPrayer");
        putIntIfExists(dataSnapshot, "ramadanpostOrPreToPrayishaPrayer", "ramadanpostOrPreToPrayishaPrayer");
        putIntIfExists(dataSnapshot, "ramadanpostOrPreToPrayjomaaPrayer", "ramadanpostOrPreToPrayjomaaPrayer");
        putIntIfExists(dataSnapshot, "postOrPreToPrayfajrPrayer", "postOrPreToPrayfajrPrayer");
        putIntIfExists(dataSnapshot, "postOrPreToPraydhuhrPrayer", "postOrPreToPraydhuhrPrayer");
        putIntIfExists(dataSnapshot, "postOrPreToPrayasrPrayer", "postOrPreToPrayasrPrayer");
        putIntIfExists(dataSnapshot, "postOrPreToPraymaghribPrayer", "postOrPreToPraymaghribPrayer");
        putIntIfExists(dataSnapshot, "postOrPreToPrayishaPrayer", "postOrPreToPrayishaPrayer");
        putIntIfExists(dataSnapshot, "postOrPreToPrayjomaaPrayer", "postOrPreToPrayjomaaPrayer");
        // Copied raw, so the stored type is whatever Firebase decoded, typically Boolean.
        putIfExists(dataSnapshot, "ramadan", "ramadan");
        // The enable switches also cover sunrise, which the per-prayer integer keys above do not.
        putIfExists(dataSnapshot, "isEnablepostOrPreToPrayfajrPrayer", "isEnablepostOrPreToPrayfajrPrayer");
        putIfExists(dataSnapshot, "isEnablepostOrPreToPraysunrisePrayer", "isEnablepostOrPreToPraysunrisePrayer");
        putIfExists(dataSnapshot, "isEnablepostOrPreToPraydhuhrPrayer", "isEnablepostOrPreToPraydhuhrPrayer");
        putIfExists(dataSnapshot, "isEnablepostOrPreToPrayasrPrayer", "isEnablepostOrPreToPrayasrPrayer");
        putIfExists(dataSnapshot, "isEnablepostOrPreToPraymaghribPrayer", "isEnablepostOrPreToPraymaghribPrayer");
        putIfExists(dataSnapshot, "isEnablepostOrPreToPrayishaPrayer", "isEnablepostOrPreToPrayishaPrayer");
        putIfExists(dataSnapshot, "isEnablepostOrPreToPrayjomaaPrayer", "isEnablepostOrPreToPrayjomaaPrayer");
        putIfExists(dataSnapshot, "ramadanisEnablepostOrPreToPrayfajrPrayer", "ramadanisEnablepostOrPreToPrayfajrPrayer");
        putIfExists(dataSnapshot, "ramadanisEnablepostOrPreToPraysunrisePrayer", "ramadanisEnablepostOrPreToPraysunrisePrayer");
        putIfExists(dataSnapshot, "ramadanisEnablepostOrPreToPraydhuhrPrayer", "ramadanisEnablepostOrPreToPraydhuhrPrayer");
        putIfExists(dataSnapshot, "ramadanisEnablepostOrPreToPrayasrPrayer", "ramadanisEnablepostOrPreToPrayasrPrayer");
        putIfExists(dataSnapshot, "ramadanisEnablepostOrPreToPraymaghribPrayer", "ramadanisEnablepostOrPreToPraymaghribPrayer");
        putIfExists(dataSnapshot, "ramadanisEnablepostOrPreToPrayishaPrayer", "ramadanisEnablepostOrPreToPrayishaPrayer");
        putIfExists(dataSnapshot, "ramadanisEnablepostOrPreToPrayjomaaPrayer", "ramadanisEnablepostOrPreToPrayjomaaPrayer");
        putIfExists(dataSnapshot, "isEnabletimeBetweenAdanAndIkamafajrPrayer", "isEnabletimeBetweenAdanAndIkamafajrPrayer");
        putIfExists(dataSnapshot, "isEnabletimeBetweenAdanAndIkamasunrisePrayer", "isEnabletimeBetweenAdanAndIkamasunrisePrayer");
        putIfExists(dataSnapshot, "isEnabletimeBetweenAdanAndIkamadhuhrPrayer", "isEnabletimeBetweenAdanAndIkamadhuhrPrayer");
        putIfExists(dataSnapshot, "isEnabletimeBetweenAdanAndIkamaasrPrayer", "isEnabletimeBetweenAdanAndIkamaasrPrayer");
        putIfExists(dataSnapshot, "isEnabletimeBetweenAdanAndIkamamaghribPrayer", "isEnabletimeBetweenAdanAndIkamamaghribPrayer");
        putIfExists(dataSnapshot, "isEnabletimeBetweenAdanAndIkamaishaPrayer", "isEnabletimeBetweenAdanAndIkamaishaPrayer");
        putIfExists(dataSnapshot, "isEnabletimeBetweenAdanAndIkamajomaaPrayer", "isEnabletimeBetweenAdanAndIkamajomaaPrayer");
        putIfExists(dataSnapshot, "ramadanisEnabletimeBetweenAdanAndIkamafajrPrayer", "ramadanisEnabletimeBetweenAdanAndIkamafajrPrayer");
        putIfExists(dataSnapshot, "ramadanisEnabletimeBetweenAdanAndIkamasunrisePrayer", "ramadanisEnabletimeBetweenAdanAndIkamasunrisePrayer");
        putIfExists(dataSnapshot, "ramadanisEnabletimeBetweenAdanAndIkamadhuhrPrayer", "ramadanisEnabletimeBetweenAdanAndIkamadhuhrPrayer");
        putIfExists(dataSnapshot, "ramadanisEnabletimeBetweenAdanAndIkamaasrPrayer", "ramadanisEnabletimeBetweenAdanAndIkamaasrPrayer");
        putIfExists(dataSnapshot, "ramadanisEnabletimeBetweenAdanAndIkamamaghribPrayer", "ramadanisEnabletimeBetweenAdanAndIkamamaghribPrayer");
        putIfExists(dataSnapshot, "ramadanisEnabletimeBetweenAdanAndIkamaishaPrayer", "ramadanisEnabletimeBetweenAdanAndIkamaishaPrayer");
        putIfExists(dataSnapshot, "ramadanisEnabletimeBetweenAdanAndIkamajomaaPrayer", "ramadanisEnabletimeBetweenAdanAndIkamajomaaPrayer");
        putIfExists(dataSnapshot, "isEnabletimeOfIkamafajrPrayer", "isEnabletimeOfIkamafajrPrayer");
        putIfExists(dataSnapshot, "isEnabletimeOfIkamasunrisePrayer", "isEnabletimeOfIkamasunrisePrayer");
        putIfExists(dataSnapshot, "isEnabletimeOfIkamadhuhrPrayer", "isEnabletimeOfIkamadhuhrPrayer");
        putIfExists(dataSnapshot, "isEnabletimeOfIkamaasrPrayer", "isEnabletimeOfIkamaasrPrayer");
        putIfExists(dataSnapshot, "isEnabletimeOfIkamamaghribPrayer", "isEnabletimeOfIkamamaghribPrayer");
        putIfExists(dataSnapshot, "isEnabletimeOfIkamaishaPrayer", "isEnabletimeOfIkamaishaPrayer");
        putIfExists(dataSnapshot, "isEnabletimeOfIkamajomaaPrayer", "isEnabletimeOfIkamajomaaPrayer");
        putIfExists(dataSnapshot, "ramadanisEnabletimeOfIkamafajrPrayer", "ramadanisEnabletimeOfIkamafajrPrayer");
        putIfExists(dataSnapshot, "ramadanisEnabletimeOfIkamasunrisePrayer", "ramadanisEnabletimeOfIkamasunrisePrayer");
        putIfExists(dataSnapshot, "ramadanisEnabletimeOfIkamadhuhrPrayer", "ramadanisEnabletimeOfIkamadhuhrPrayer");
        putIfExists(dataSnapshot, "ramadanisEnabletimeOfIkamaasrPrayer", "ramadanisEnabletimeOfIkamaasrPrayer");
        putIfExists(dataSnapshot, "ramadanisEnabletimeOfIkamamaghribPrayer", "ramadanisEnabletimeOfIkamamaghribPrayer");
        putIfExists(dataSnapshot, "ramadanisEnabletimeOfIkamaishaPrayer", "ramadanisEnabletimeOfIkamaishaPrayer");
        putIfExists(dataSnapshot, "ramadanisEnabletimeOfIkamajomaaPrayer", "ramadanisEnabletimeOfIkamajomaaPrayer");
        // Maps into the same local naming scheme as the per-prayer keys, e.g.
        // POST_OR_PRE_TO_SUNRISE_KEY becomes postOrPreToPraysunrisePrayer, filling the sunrise and
        // duha slots absent from the lists above.
        putIntIfExists(dataSnapshot, "POST_OR_PRE_TO_SUNRISE_KEY", "postOrPreToPraysunrisePrayer");
        putIntIfExists(dataSnapshot, "POST_OR_PRE_TO_DUHA_KEY", "postOrPreToPrayduhaPrayer");
        putIntIfExists(dataSnapshot, "RAMADAN_POST_OR_PRE_TO_SUNRISE_KEY", "ramadanpostOrPreToPraysunrisePrayer");
        putIntIfExists(dataSnapshot, "RAMADAN_POST_OR_PRE_TO_DUHA_KEY", "ramadanpostOrPreToPrayduhaPrayer");
        // Unlike the per-prayer Adan-to-Ikama keys, these sunrise values are copied raw, so they
        // arrive as Long rather than Integer.
        putIfExists(dataSnapshot, "TIME_BETWEEN_ADAN_AND_IKAMA_SUNRISE_KEY", "timeBetweenAdanAndIkamasunrisePrayer");
        putIfExists(dataSnapshot, "RAMADAN_TIME_BETWEEN_ADAN_AND_IKAMA_SUNRISE_KEY", "ramadantimeBetweenAdanAndIkamasunrisePrayer");
        putIfExists(dataSnapshot, "TIME_OF_IKAMA_SUNRISE_KEY", "timeOfIkamasunrisePrayer");
        putIfExists(dataSnapshot, "RAMADAN_TIME_OF_IKAMA_SUNRISE_KEY", "ramadantimeOfIkamasunrisePrayer");
        putIntIfExists(dataSnapshot, "RAMADAN_POST_OR_PRE_TO_TARAWIH_KEY", "ramadanpostOrPreToPraytarawihPrayer");
        putIntIfExists(dataSnapshot, "RAMADAN_POST_OR_PRE_TO_TARAWIH_KEY_H", "ramadanpostOrPreToPraytarawihPrayerh");
        putIntIfExists(dataSnapshot, "RAMADAN_POST_OR_PRE_TO_TAHAJJUD_KEY", "ramadanpostOrPreToPraytahajjudPrayer");
        putIfExists(dataSnapshot, "RAMADAN_POST_OR_PRE_TO_TAHAJJUD_KEY_TIME", "ramadanpostOrPreToPraytahajjudPrayertimeb");
        putIfExists(dataSnapshot, "RAMADAN_DURATION_OF_TARAWIH_KEY", "ramadanDurationOfTarawih");
        putIfExists(dataSnapshot, "RAMADAN_DURATION_OF_TAHAJJUD_KEY", "ramadanDurationOfTahajjud");
    }

    /**
     * Copies athkar timing and enable settings. Counts and per-prayer athkar values are stored as
     * Integer; switches and the first few timing values are copied raw.
     */
    private void applyAthkarSettings(DataSnapshot dataSnapshot) {
        putIfExists(dataSnapshot, "TIME_OF_ATHKAR_AFTER_KEY", "timeOfAthkarAfter");
        putIfExists(dataSnapshot, "TYPE_OF_AZHAR_MORNING_EVENING_KEY", "azharMorningEveningType");
        putIfExists(dataSnapshot, "CITATION_FOR_MORNING_TIME_KEY", "citationForMorningTime");
        putIfExists(dataSnapshot, "IS_THERE_CITATION_FOR_MORNING_KEY", "isThereCitationForMorningTime");
        putIfExists(dataSnapshot, "IS_THERE_CITATION_FOR_EVENING_KEY", "isThereCitationForEveningTime");
        putIntIfExists(dataSnapshot, "CITATION_FOR_EVENING_TIME_KEY", "citationForEveningTime");
        // Remote names such as FAJER and ASER map to the local names fajr and asr used by the
        // prayer keys.
        putIntIfExists(dataSnapshot, "ATHKARS_AFTER_FAJER_PRAYER_KEY", "athkarsAfterfajrPrayer");
        putIntIfExists(dataSnapshot, "ATHKARS_AFTER_DHUHR_PRAYER_KEY", "athkarsAfterdhuhrPrayer");
        putIntIfExists(dataSnapshot, "ATHKARS_AFTER_ASER_PRAYER_KEY", "athkarsAfterasrPrayer");
        putIntIfExists(dataSnapshot, "ATHKARS_AFTER_MAGHRIB_PRAYER_KEY", "athkarsAftermaghribPrayer");
        putIntIfExists(dataSnapshot, "ATHKARS_AFTER_ISHA_PRAYER_KEY", "athkarsAfterishaPrayer");
        putIntIfExists(dataSnapshot, "ATHKARS_AFTER_JOMAA_PRAYER_KEY", "athkarsAfterjomaaPrayer");
        putIntIfExists(dataSnapshot, "ATHKARS_MORNING_PRAYER_KEY", "athkarsmorningPrayer");
        putIntIfExists(dataSnapshot, "ATHKARS_EVNING_PRAYER_KEY", "athkarsevningPrayer");
        putIfExists(dataSnapshot, "IS_ENABLE_ATHKARS_AFTER_FAJER_PRAYER_KEY", "isEnableathkarsAfterfajrPrayer");
        putIfExists(dataSnapshot, "IS_ENABLE_ATHKARS_AFTER_DHUHR_PRAYER_KEY", "isEnableathkarsAfterdhuhrPrayer");
        putIfExists(dataSnapshot, "IS_ENABLE_ATHKARS_AFTER_ASER_PRAYER_KEY", "isEnableathkarsAfterasrPrayer");
        putIfExists(dataSnapshot, "IS_ENABLE_ATHKARS_AFTER_MAGHRIB_PRAYER_KEY", "isEnableathkarsAftermaghribPrayer");
        putIfExists(dataSnapshot, "IS_ENABLE_ATHKARS_AFTER_ISHA_PRAYER_KEY", "isEnableathkarsAfterishaPrayer");
        putIfExists(dataSnapshot, "IS_ENABLE_ATHKARS_AFTER_JOMAA_PRAYER_KEY", "isEnableathkarsAfterjomaaPrayer");
        putIfExists(dataSnapshot, "EVENING_TIME_NAME", "بعد العصر");
        putIfExists(dataSnapshot, "MORNING_TIME_NAME", "قبل الشروق");
        // Stored under short lower-case local keys that do not follow the remote naming.
        putIntIfExists(dataSnapshot, "TARAWIH_TIME_KEY", "tarawihkey");
        putIntIfExists(dataSnapshot, "EVENING_TIME_KEY", "eveningkey");
        putIntIfExists(dataSnapshot, "MORNING_TIME_KEY", "morningkey");
    }

    /**
     * Copies the whole child in one value. A nested Firebase node decodes to a Map or List, so the
     * stored object is that collection and not a model type.
     */
    private void applyMessageSettings(DataSnapshot dataSnapshot) {
        putIfExists(dataSnapshot, "FUNERAL_MESSAGES_KEY", "funeralMessages");
    }

    /**
     * Rebuilds one NewsTicker from four children of NEWS_TICKER_KEY. If active is missing,
     * unboxing null throws NullPointerException. A non-Boolean active fails the cast, and a
     * missing text or date child throws at toString.
     */
    private void applyNewsSettings(DataSnapshot dataSnapshot) {
        if (dataSnapshot.child("NEWS_TICKER_KEY").exists()) {
            boolean active = (boolean) dataSnapshot.child("NEWS_TICKER_KEY").child("active").getValue();
            NewsTicker ticker = new NewsTicker(dataSnapshot.child("NEWS_TICKER_KEY").child("messageEvent").getValue().toString(), dataSnapshot.child("NEWS_TICKER_KEY").child("startDate").getValue().toString(), dataSnapshot.child("NEWS_TICKER_KEY").child("endDate").getValue().toString(), active);
            Hawk.put("newsTicker", ticker);
        }
    }

    /**
     * Copies one child when present. An absent key leaves the local value as it was rather than
     * clearing it, so deleting a remote setting never removes it locally. Firebase treats null as
     * non-existent, so a null value is never stored.
     */
    private void putIfExists(DataSnapshot parent, String sourceKey, String targetKey) {
        if (parent.child(sourceKey).exists()) {
            Hawk.put(targetKey, parent.child(sourceKey).getValue());
        }
    }

    /**
     * Converts through string concatenation before parsing: Long 15 gives "15" and then 15. A
     * Double 15.5 gives "15.5" and a Boolean gives "true", and both throw NumberFormatException,
     * as does a Long beyond the int range.
     */
    private void putIntIfExists(DataSnapshot parent, String sourceKey, String targetKey) {
        if (parent.child(sourceKey).exists()) {
            Hawk.put(targetKey, Integer.parseInt("" + parent.child(sourceKey).getValue()));
        }
    }
}
