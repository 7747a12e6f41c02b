/*
 * Collects the string keys under which settings are stored, the default values paired with many of
 * those keys, fixed endpoint addresses, millisecond durations, and small integer codes for fonts,
 * sounds, date display and sleep modes, all as static members. Most members are compile-time
 * constants, so the compiler copies their values into every class that reads them, and those
 * classes must be recompiled after an edit here. The endpoint fields built from
 * HawkSettings.isArabic() are the exception: they are computed once, when this class is first
 * initialized. Per-prayer and Ramadan keys follow a naming scheme of prefix, base key and prayer
 * suffix. The only mutable state is the static Realm field and the azkar path prefix.
 */
package com.bravonia.alrbea.APIs;

import com.bravonia.alrbea.hawk.HawkSettings;

import io.realm.Realm;

public class ConstantsOfApp {
    public final static int SCREEN_NUMBER_D = 0;

    /**
     * Two different file names ending in .realm. A database configuration built from each one
     * refers to a separate file, so renaming either string changes which file gets opened.
     */
    public static final String REALM_DB_ALRABEEA_TIMES_KEY = "realm_alrabeea_times.realm";
    public static final String REALM_DB_ALRABEEA_TIMES_OLD_KEY = "realm_alrabeea_times_old.realm";

    /**
     * The value 10 lies outside the 0 to 7 range of FONT_A_JANNAT through FONT_ROBOTO, so it
     * cannot be mistaken for a specific font index.
     */
    public final static int FONT_NORMAL = 10;

    /**
     * An int, despite the KEY suffix, and different from ARG_APP_THEME_CUSTOM_FIREBASE (9 against
     * 14). Giving the two the same value would make the two theme codes impossible to tell apart.
     */
    public final static int APP_THEME_DEFAULT_KEY = 9;

    public final static int ARG_APP_THEME_CUSTOM_FIREBASE = 14;

    /**
     * Seven distinct theme-name strings: morning and evening variants in green, brown and blue,
     * plus white. These are strings, unlike the int theme codes above, so a stored theme may be
     * either kind depending on which set the code uses.
     */
    public final static String APP_THEME_MORNING_GREEN_KEY = "greenMorningTheme";
    public final static String APP_THEME_MORNING_BROWN_KEY = "brownMorningTheme";
    public final static String APP_THEME_MORNING_BLUE_KEY = "blueMorningTheme";
    public final static String APP_THEME_EVENING_BLUE_KEY = "blueEveningTheme";
    public final static String APP_THEME_EVENING_BROWN_KEY = "brownEveningTheme";
    public final static String APP_THEME_EVENING_GREEN_KEY = "greenEveningTheme";
    public final static String APP_THEME_WHITE_KEY = "whiteTheme";

    /**
     * The Arabic code "ar" is the default, and EN_LANGUAGE holds the alternative "en". Any
     * language check compares against these exact two-letter strings.
     */
    public static final String DEFAULT_LANGUAGE = "ar";

    /**
     * Evaluated once, during class initialization, by calling HawkSettings.isArabic(). The chosen
     * language path stays fixed for the rest of the process even if the language setting changes
     * later. Because the initializer is a method call, this is not a compile-time constant and is
     * read at run time, not inlined.
     */
    public static final String BASE_URL_ALRABEEA_TIMES_WITH_LANGUAGE = (HawkSettings.isArabic())?"https://times-app.example/ar/":"https://times-app.example/en/";
    /**
     * Built by concatenation at the same moment as the base URL, so it inherits whichever language
     * path was chosen at class initialization. The same holds for GET_APP_INFO.
     */
    public static final String CONTACT_US = BASE_URL_ALRABEEA_TIMES_WITH_LANGUAGE + "api/contact-us";

    public static final String GET_APP_INFO = BASE_URL_ALRABEEA_TIMES_WITH_LANGUAGE + "api/license/version";

    /**
     * Plain literals that do not depend on the language setting, so they stay the same in both
     * Arabic and English mode.
     */
    public static final String GET_AL_AHADETH = "http://times-app.example/Pray/api/api.php?do=getHadeth";
    public static final String BASE_URL_ALADHAN= "http://api.aladhan.com/v1/calendar";

    /**
     * The host root without a language segment. CHECK_OR_ADD_LICENSES repeats the host in full
     * instead of building on this field, so a host change has to be edited in both places.
     */
    public static final String BASE_URL_ALRABEEA_TIMES = "https://times-app.example/";
    public static final String CHECK_OR_ADD_LICENSES = "https://times-app.example/wp-json/api/license";


    public final static String APP_THEME_KEY_E = "appThemee";

    /**
     * Morning and evening athkar keys are spelled by hand and do not combine ATHKARS_AFTER_KEY
     * with a prayer suffix. The evening key keeps the "evning" spelling, and any reader of the
     * stored value must use it exactly.
     */
    public final static int ATHKARS_MORNING_PRAYER_DEFAULT = 5;
    public final static String ATHKARS_MORNING_PRAYER_KEY = "athkarsmorningPrayer";

    public final static int ATHKARS_EVNING_PRAYER_DEFAULT = 5;
    public final static String ATHKARS_EVNING_PRAYER_KEY = "athkarsevningPrayer";


    public final static int ATHKARS_AFTER_DHUHR_PRAYER_DEFAULT = 5;
    /**
     * Each after-prayer athkar key equals ATHKARS_AFTER_KEY followed by the matching prayer
     * suffix. For example, "athkarsAfter" + ASR_KEY ("asrPrayer") gives "athkarsAfterasrPrayer",
     * so renaming a suffix constant desynchronizes it from these hand-written strings.
     */
    public final static String ATHKARS_AFTER_DHUHR_PRAYER_KEY = "athkarsAfterdhuhrPrayer";

    public final static int ATHKARS_AFTER_ASER_PRAYER_DEFAULT = 5;
    public final static String ATHKARS_AFTER_ASER_PRAYER_KEY = "athkarsAfterasrPrayer";


    public final static int ATHKARS_AFTER_MAGHRIB_PRAYER_DEFAULT = 5;
    public final static String ATHKARS_AFTER_MAGHRIB_PRAYER_KEY = "athkarsAftermaghribPrayer";

    public final static int ATHKARS_AFTER_ISHA_PRAYER_DEFAULT = 5;
    public final static String ATHKARS_AFTER_ISHA_PRAYER_KEY = "athkarsAfterishaPrayer";

    public final static int ATHKARS_AFTER_FAJER_PRAYER_DEFAULT = 5;
    public final static String ATHKARS_AFTER_FAJER_PRAYER_KEY = "athkarsAfterfajrPrayer";

    public final static int ATHKARS_AFTER_JOMAA_PRAYER_DEFAULT = 5;
    public final static String ATHKARS_AFTER_JOMAA_PRAYER_KEY = "athkarsAfterjomaaPrayer";
    /**
     * A default of 30, six times the per-prayer athkar default of 5.
     */
    public final static int ATHKARS_FOR_MORNING_AND_EVENING_DEFAULT = 30;

    public final static int ATHKARS_AFTER_DEFAULT = 5;
    /**
     * The shared prefix for the after-prayer keys above. TIME_OF_ATHKAR_AFTER_KEY is a separate
     * entry and is not built from it.
     */
    public final static String ATHKARS_AFTER_KEY = "athkarsAfter";
    public final static String TIME_OF_ATHKAR_AFTER_KEY = "timeOfAthkarAfter";
    /**
     * Ramadan lock defaults differ from the normal ones only for Fajr (11 against 10). Dhuhr,
     * Jomaa, Asr and Maghrib are 10 in both sets, and Isha is 11 in both.
     */
    public final static int RAMADAN_LOCK_DURING_PRAYER_FAJR_DEFAULT = 11;
    public final static int RAMADAN_LOCK_DURING_PRAYER_DHUHR_DEFAULT = 10;
    public final static int RAMADAN_LOCK_DURING_PRAYER_JOMAA_DEFAULT = 10;


    public final static int RAMADAN_LOCK_DURING_PRAYER_ASR_DEFAULT = 10;
    public final static int RAMADAN_LOCK_DURING_PRAYER_MAGHRIB_DEFAULT = 10;
    public final static int RAMADAN_LOCK_DURING_PRAYER_ISHA_DEFAULT = 11;

    public final static int LOCK_DURING_PRAYER_FAJR_DEFAULT = 10;
    public final static int LOCK_DURING_PRAYER_DHUHR_DEFAULT = 10;
    public final static int LOCK_DURING_PRAYER_JOMAA_DEFAULT = 10;


    public final static int LOCK_DURING_PRAYER_ASR_DEFAULT = 10;
    public final static int LOCK_DURING_PRAYER_MAGHRIB_DEFAULT = 10;
    public final static int LOCK_DURING_PRAYER_ISHA_DEFAULT = 11;

    /**
     * Both athker flags default to true, so athker display starts enabled until a stored value
     * overrides it.
     */
    public final static boolean DEFAULT_FOR_IS_THERE_ATHKER = true;

    public final static boolean DEFAULT_FOR_SHOW_ATHKER = true;


    /**
     * The bare number 5, while the morning/evening default beside it is 300000, which equals
     * _5_MINUTES_MILLI_SECOND. The two defaults are therefore on different scales, and a value
     * copied from one to the other must be converted.
     */
    public final static int DURATION_OF_AZHAR_DEFAULT = 5;
    public final static int DURATION_OF_AZHAR_MORNING_EVENING_DEFAULT = 300000;
    /**
     * Paired with PRAYER_TIME_ANNOUNCEMENT_KEY and IS_ENABLE_PRAYER_TIME_ANNOUNCEMENT_DEFAULT
     * (true). Duha has its own figure, PRAYER_TIME_ANNOUNCEMENT_FOR_DUHA, which is 5.
     */
    public final static int PRAYER_TIME_ANNOUNCEMENT_DEFAULT = 4;
    /**
     * 30 is half an hour when read as minutes, matching the IS_ENABLE_ADD_HALF_HOUR_ISHA key,
     * whose default is true.
     */
    public final static int ADD_HALF_HOUR_ISHA_DEFAULT = 30;

    public final static String APP_ISHA = "appIsha";
    public final static String SUPPORT_APKS_VERSION = "support_apks_version";
    /**
     * Android package identifiers, which the platform matches exactly and case-sensitively. They
     * must equal the installed packages' names character for character, and they differ from the
     * local file names used for the downloaded archives.
     */
    public final static String TEAM_VIEWER_QUICK_SUPPORT_PACKAGE_NAME = "com.teamviewer.quicksupport.market";
    public final static String TEAM_VIEWER_QUICK_SUPPORT_ADDON_PACKAGE_NAME = "com.teamviewer.quicksupport.addon.universal";
    public final static String TEAM_VIEWER_QUICK_SUPPORT_ADDON_FILENAME = "team.apk";
    /**
     * The object path inside each download address is percent-encoded: %2F stands for the folder
     * separator and %20 for a space. Editing the file name inside it needs the same encoding, or
     * the request names a different object.
     */
    public final static String TEAM_VIEWER_QUICK_SUPPORT_ADDON_URL = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT_ID.appspot.com/o/teamapk%2FTeamViewer%20Universal%20Add-On_15.51.393.apk?alt=media&token=YOUR_DOWNLOAD_TOKEN";
    public final static String TEAM_VIEWER_QUICK_SUPPORT_FILENAME = "teamviewer.apk";
    public final static String TEAM_VIEWER_QUICK_SUPPORT_URL = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT_ID.appspot.com/o/teamapk%2Fteamviewer-quicksupport-15-54-476.apk?alt=media&token=YOUR_DOWNLOAD_TOKEN";
    /**
     * Always uses the English path segment, unlike the endpoints derived from
     * BASE_URL_ALRABEEA_TIMES_WITH_LANGUAGE, and FILE_INFO_PRAY uses another path again.
     */
    public final static String FILE_INFO = "https://times-app.example/en/api/files";
    /**
     * Storage folder and database node names. They must match the remote layout exactly, since a
     * renamed node reads as empty.
     */
    public static final String APP_FIREBASE_STORAGE_CUSTOM_ICONS = "custom_icons";
    public static final String APP_FIREBASE_DATABASE_PREMIUM_DEVICES = "premium_devices_new";
    public final static String FILE_INFO_PRAY = "https://times-app.example/download/files";
    /**
     * Boolean aliases for true and false, followed by string keys for each sync category. Every
     * SYNCE_* key string is distinct, so each category's flag is stored separately.
     */
    public final static boolean SYNCE_TRUE = true;
    public final static boolean SYNCE_FALSE = false;
    public final static String SYNCE_USER_KEY ="synceuser";
    /**
     * The default value that goes with SYNCE_USER_KEY; it is a string, not a number.
     */
    public final static String SYNCE_USER_DEF ="12345";
    public final static String SYNCE_MAIN = "syncemain";
    public final static String SYNCE_ATHKAR = "synceathakar";
    public final static String SYNCE_LOCATION = "syncelocation";
    public final static String SYNCE_MESSAGE = "syncemessage";
    public final static String SYNCE_PRAYER = "synceprayer";
    public final static String SYNCE_NEWS = "syncenews";
    public final static String SYNCE_THEME = "syncetheme";

    public final static String IS_ENABLE_POST_OR_PRE_PRAY_KEY = "isEnablePostOrPrePray";

    //for post and pre in adan azhar time
    public final static String POST_OR_PRE_PRAY_TAHAJJUD_DEFAULT = "";

    /**
     * Offsets default to 0 for both normal and Ramadan, and for Tarawih, while Duha defaults to 15
     * further down.
     */
    public final static int POST_OR_PRE_PRAY_DEFAULT = 0;
    public final static int RAMADAN_POST_OR_PRE_PRAY_DEFAULT = 0;
    public final static int POST_OR_PRE_PRAY_TARAWIH_DEFAULT = 0;
    public final static String POST_OR_PRE_TO_KEY ="postOrPreToPray";
    /**
     * The TIME and H variants append "timeb" and "h" to the base Tahajjud and Tarawih keys. Each
     * suffix yields a separate stored entry alongside the base key.
     */
    public final static String RAMADAN_POST_OR_PRE_TO_TAHAJJUD_KEY ="ramadanpostOrPreToPraytahajjudPrayer";
    public final static String RAMADAN_POST_OR_PRE_TO_TAHAJJUD_KEY_TIME ="ramadanpostOrPreToPraytahajjudPrayertimeb";
    public final static String RAMADAN_POST_OR_PRE_TO_TARAWIH_KEY ="ramadanpostOrPreToPraytarawihPrayer";
    public final static String RAMADAN_POST_OR_PRE_TO_TARAWIH_KEY_H ="ramadanpostOrPreToPraytarawihPrayerh";


    /**
     * Every Ramadan key here is "ramadan" placed in front of the matching non-Ramadan key, e.g.
     * "ramadan" + IS_ENABLE_POST_OR_PRE_PRAY_KEY. Dropping the prefix would merge Ramadan and
     * normal settings into one entry.
     */
    public final static String RAMADAN_IS_ENABLE_POST_OR_PRE_PRAY_KEY = "ramadanisEnablePostOrPrePray";

    /**
     * Equals "ramadan" + POST_OR_PRE_TO_FAJR_KEY. The same prefix rule holds for every Ramadan
     * offset key that follows.
     */
    public final static String RAMADAN_POST_OR_PRE_TO_FAJR_KEY ="ramadanpostOrPreToPrayfajrPrayer";
    /**
     * This holds a string distinct from RAMADAN_POST_OR_PRE_TO_SUNRISE_KEY, so the Ramadan duha and
     * sunrise offsets use separate stored entries. The non-Ramadan pair below also uses two different strings.
     */
    public final static String RAMADAN_POST_OR_PRE_TO_DUHA_KEY ="ramadanpostOrPreToPrayduhaPrayer";
    public final static String RAMADAN_POST_OR_PRE_TO_SUNRISE_KEY ="ramadanpostOrPreToPraysunrisePrayer";
    public final static String RAMADAN_POST_OR_PRE_TO_DHUHR_KEY ="ramadanpostOrPreToPraydhuhrPrayer";
    public final static String RAMADAN_POST_OR_PRE_TO_JOMAA_KEY ="ramadanpostOrPreToPrayjomaaPrayer";
    public final static String RAMADAN_POST_OR_PRE_TO_ASR_KEY ="ramadanpostOrPreToPrayasrPrayer";
    public final static String RAMADAN_POST_OR_PRE_TO_MAGHRIB_KEY ="ramadanpostOrPreToPraymaghribPrayer";
    public final static String RAMADAN_POST_OR_PRE_TO_ISHA_KEY ="ramadanpostOrPreToPrayishaPrayer";



    /**
     * Seven enable flags for Fajr, sunrise, Dhuhr, Jomaa, Asr, Maghrib and Isha. Each is "ramadan"
     * + IS_ENABLE_KEY + POST_OR_PRE_TO_KEY + the prayer suffix.
     */
    public final static String RAMADAN_IS_ENABLE_POST_OR_PRE_TO_FAJR_KEY ="ramadanisEnablepostOrPreToPrayfajrPrayer";
    public final static String RAMADAN_IS_ENABLE_POST_OR_PRE_TO_SUNRISE_KEY ="ramadanisEnablepostOrPreToPraysunrisePrayer";
    public final static String RAMADAN_IS_ENABLE_POST_OR_PRE_TO_DHUHR_KEY ="ramadanisEnablepostOrPreToPraydhuhrPrayer";
    public final static String RAMADAN_IS_ENABLE_POST_OR_PRE_TO_JOMAA_KEY ="ramadanisEnablepostOrPreToPrayjomaaPrayer";
    public final static String RAMADAN_IS_ENABLE_POST_OR_PRE_TO_ASR_KEY ="ramadanisEnablepostOrPreToPrayasrPrayer";
    public final static String RAMADAN_IS_ENABLE_POST_OR_PRE_TO_MAGHRIB_KEY ="ramadanisEnablepostOrPreToPraymaghribPrayer";
    public final static String RAMADAN_IS_ENABLE_POST_OR_PRE_TO_ISHA_KEY ="ramadanisEnablepostOrPreToPrayishaPrayer";


    /**
     * Each value is POST_OR_PRE_TO_KEY ("postOrPreToPray") followed by a prayer suffix such as
     * FAJR_KEY. Duha and sunrise keep distinct suffixes, so their offsets do not overwrite each
     * other.
     */
    public final static String POST_OR_PRE_TO_FAJR_KEY ="postOrPreToPrayfajrPrayer";
    public final static String POST_OR_PRE_TO_DUHA_KEY ="postOrPreToPrayduhaPrayer";
    public final static String POST_OR_PRE_TO_SUNRISE_KEY ="postOrPreToPraysunrisePrayer";
    public final static String POST_OR_PRE_TO_DHUHR_KEY ="postOrPreToPraydhuhrPrayer";
    public final static String POST_OR_PRE_TO_JOMAA_KEY ="postOrPreToPrayjomaaPrayer";
    public final static String POST_OR_PRE_TO_ASR_KEY ="postOrPreToPrayasrPrayer";
    public final static String POST_OR_PRE_TO_MAGHRIB_KEY ="postOrPreToPraymaghribPrayer";
    public final static String POST_OR_PRE_TO_ISHA_KEY ="postOrPreToPrayishaPrayer";
    /**
     * Duha's offset default is 15 in both normal and Ramadan modes, unlike the 0 used for the
     * other prayers.
     */
    public final static int POST_OR_PRE_DUHA_PRAY_DEFAULT = 15;
    public final static int RAMADAN_POST_OR_PRE_DUHA_PRAY_DEFAULT = 15;

    /**
     * Each value is "isEnable" + "postOrPreToPray" + the prayer suffix, e.g.
     * "isEnablepostOrPreToPrayfajrPrayer". It reads as the on/off switch matching the offset key
     * of the same prayer.
     */
    public final static String IS_ENABLE_POST_OR_PRE_TO_FAJR_KEY ="isEnablepostOrPreToPrayfajrPrayer";
    public final static String IS_ENABLE_POST_OR_PRE_TO_SUNRISE_KEY ="isEnablepostOrPreToPraysunrisePrayer";
    public final static String IS_ENABLE_POST_OR_PRE_TO_DHUHR_KEY ="isEnablepostOrPreToPraydhuhrPrayer";
    public final static String IS_ENABLE_POST_OR_PRE_TO_JOMAA_KEY ="isEnablepostOrPreToPrayjomaaPrayer";
    public final static String IS_ENABLE_POST_OR_PRE_TO_ASR_KEY ="isEnablepostOrPreToPrayasrPrayer";
    public final static String IS_ENABLE_POST_OR_PRE_TO_MAGHRIB_KEY ="isEnablepostOrPreToPraymaghribPrayer";
    public final static String IS_ENABLE_POST_OR_PRE_TO_ISHA_KEY ="isEnablepostOrPreToPrayishaPrayer";



    /**
     * Hadith settings use separate keys for the enable flag, the current item, the list, the
     * display type and the last-shown time, so each is stored and cleared on its own.
     */
    public final static String IS_ENABLE_AL_AHADETH_KEY ="isEnablealAhadeth";
    public final static String AL_AHADETH_KEY ="alAhadeth";
    public final static String AL_AHADETH_LIST_KEY ="alAhadethList";
    /**
     * Two keys for the duration, one for a string form and one for a long form. A reader must use
     * the key that matches the type it expects, since the two entries are independent.
     */
    public final static String AL_AHADETH_DURATION_STRING_KEY ="alAhadethDurationString";
    public final static String AL_AHADETH_DURATION_LONG_KEY ="alAhadethDurationLong";
    public final static String AL_AHADETH_LAST_TIME_SHOW_KEY ="alAhadethlastTimeShow";
    public final static String TYPE_OF_AL_AHADETH_KEY ="alAhadethType";
    public final static String TYPE_OF_AZHAR_MORNING_EVENING_KEY ="azharMorningEveningType";
    /**
     * A long, matching the long-duration key. DURATION_SHOW_OF_AL_AHADETH_DEFAULT further down is
     * a separate int default of 1.
     */
    public final static long  DURATION_OF_AL_AHADETH_DEFAULT = 0;
    public final static String CITATION_FOR_EVENING_TIME_KEY ="citationForEveningTime";
    public final static String CITATION_FOR_MORNING_TIME_KEY ="citationForMorningTime";
    /**
     * "Show" and "there" flags are separate entries for each of morning and evening, four keys in
     * all. Their defaults are DEFAULT_FOR_SHOW_ATHKER and DEFAULT_FOR_IS_THERE_ATHKER, both true.
     */
    public final static String IS_SHOW_CITATION_FOR_EVENING_KEY ="isShowCitationForEveningTime";
    public final static String IS_SHOW_CITATION_FOR_MORNING_KEY ="isShowCitationForMorningTime";

    public final static String IS_THERE_CITATION_FOR_EVENING_KEY ="isThereCitationForEveningTime";
    public final static String IS_THERE_CITATION_FOR_MORNING_KEY ="isThereCitationForMorningTime";

    /**
     * These differ from TARAWIH_KEY and the prayer suffix keys, e.g. "tarawihkey" against
     * "tarawihPrayer", so the time value and the prayer-keyed values never share an entry.
     */
    public final static String TARAWIH_TIME_KEY ="tarawihkey";
    public final static String MORNING_TIME_KEY ="morningkey";
    public final static String EVENING_TIME_KEY ="eveningkey";

    /**
     * Both options default to 1 and have their own keys for Tarawih and Tahajjud; the key strings
     * repeat the prayer name twice.
     */
    public final static int OPTION_OF_TAHAJJUD_DEFAULT = 1;
    public final static int OPTION_OF_TARAWIH_DEFAULT = 1;
    public final static String OPTION_OF_TARAWIH_KEY ="optionOfTarawihOfTarawih";
    public final static String OPTION_OF_TAHAJJUD_KEY ="optionOfTahajjudOfTahajjud";

    public final static int DURATION_SHOW_OF_AL_AHADETH_DEFAULT = 1;


    /**
     * The same text as the prefix of every Ramadan key. As a key on its own it is shorter than all
     * of them, so it never collides with one.
     */
    public final static String RAMADAN_KEY ="ramadan";
    public final static String TITLE_JOMAA ="titlejomaa";

    public final static String PRAYER_TIME_ANNOUNCEMENT_KEY ="prayerTimeAnnouncement";


    /**
     * Funeral messages are off by default (false), with a duration default of 4 stored under a
     * separate key from the enable flag.
     */
    public final static int DURATION_OF_FUNERAL_MESSAGES_DEFAULT = 4;
    public final static boolean IS_ENABLE_FUNERAL_MESSAGES_DEFAULT = false;
    public final static String IS_ENABLE_FUNERAL_MESSAGES_KEY = "isEnableFuneralMessages";
    public final static boolean IS_ENABLE_PRAYER_TIME_ANNOUNCEMENT_DEFAULT = true;

    public final static String IS_ENABLE_ADD_HALF_HOUR_ISHA_KEY = "isEnableAddHalfHourIsha";
    public final static boolean IS_ENABLE_ADD_HALF_HOUR_ISHA_DEFAULT = true;

    /**
     * 31,104,000,000 = 360 × 86,400,000, i.e. twelve 30-day months, not a calendar year. It
     * exceeds the int maximum of 2,147,483,647, which is why the literal needs the L suffix.
     */
    public final static long YEAR_MILLI_SECOND = 31104000000L;
    
    /**
     * 2,592,000,000 = 30 × DAYS_MILLI_SECOND. This also exceeds the int range, so it too needs the
     * L suffix.
     */
    public final static long MONTH_MILLI_SECOND = 2592000000L;
    
    /**
     * 86,400,000 = 24 × HOURS_MILLI_SECOND. It fits in an int, so no suffix is needed.
     */
    public final static long DAYS_MILLI_SECOND = 86400000L;
    
    /**
     * 3,600,000 = 60 × MINUTES_MILLI_SECOND. An int literal widened to long; values past
     * 2,147,483,647 would need an L.
     */
    public final static long HOURS_MILLI_SECOND = 3600000;
    
    public final static long MINUTES_MILLI_SECOND = 60000;
    
    public final static long SECONDS_MILLI_SECOND = 1000;
    
    /**
     * Minute multiples of 60,000: 15 gives 900,000 and 14 gives 840,000. Further down, 5 gives
     * 300,000, 4 gives 240,000 and 25 gives 1,500,000.
     */
    public final static long _15_MINUTES_MILLI_SECOND = 900000;
    public final static long _14_MINUTES_MILLI_SECOND = 840000;
    
    
    
    public final static long _5_MINUTES_MILLI_SECOND = 300000;
    
    public final static long _4_MINUTES_MILLI_SECOND = 240000;
    
    public final static long _25_MINUTES_MILLI_SECOND = 1500000;


    public final static String DATE_ALRABEEA_TIMES_NOW_KEY ="dateAlrabeeaTimesNow";
    public final static String TIMINGS_ALRABEEA_TIMES_NOW_KEY ="timingsAlrabeeaTimesNow";
    public final static String TIMINGS_ALRABEEA_TIMES_LIST_KEY ="timingsAlrabeeaTimesList";
    public final static String ALWAYS_AND_CLOSE_ON_PRAYER_TIME_KEY ="alwaysAndCloseOnPrayerTime";
    /**
     * The six alternation keys are APPEARANCE_ALTERNATELY_KEY followed by Hours, Minutes or
     * Seconds and then "prayer" or "photo". Each unit is stored separately for the two screens.
     */
    public final static String APPEARANCE_ALTERNATELY_KEY ="appearanceAlternately";
    public final static String APPEARANCE_ALTERNATELY_HOURS_PRAYER ="appearanceAlternatelyHoursprayer";
    public final static String APPEARANCE_ALTERNATELY_HOURS_PHOTO ="appearanceAlternatelyHoursphoto";
    public final static String APPEARANCE_ALTERNATELY_MINUTES_PRAYER ="appearanceAlternatelyMinutesprayer";
    public final static String APPEARANCE_ALTERNATELY_MINUTES_PHOTO ="appearanceAlternatelyMinutesphoto";
    public final static String APPEARANCE_ALTERNATELY_SECONDS_PRAYER ="appearanceAlternatelySecondsprayer";
    public final static String APPEARANCE_ALTERNATELY_SECONDS_PHOTO ="appearanceAlternatelySecondsphoto";
    public final static String APPEARANCE_TIME_KEY ="appearanceTime";
    public final static String EVENT_ALRABEEA_TIMES_ID_KEY ="eventAlrabeeaTimesId";
    public final static String BACKGROUND_IMAGE_ALPHA_KEY ="backgroundImageAlpha";
    public final static String BACKGROUND_IMAGE_KEY ="backgroundImage";
    public final static String EVENT_IMAGE_KEY ="imageEvent";
    public final static String INFO_OF_CODE_KEY ="infoOfCode";
    public final static String NEWS_TICKER_KEY ="newsTicker";
    public final static String PRAYER_API_KEY ="prayerApi";
    public final static String IS_LANDSCAPE_BOOLEAN_KEY ="isLandscapeBoolean";
    public final static String IS_CUSTOM_KEY ="isCustom";
    /**
     * The stored value under this key is one of ARG_TYPE_OF_SHOW_HIJRY, ARG_TYPE_OF_SHOW_GREGORIAN
     * or ARG_TYPE_OF_SHOW_BOTH (0, 1, 2).
     */
    public final static String TYPE_OF_SHOW_DATE_KEY ="typeOfShowDate";
    public final static String IS_START ="isStart";
    public final static String IS_INITIAL_SETUP_KEY ="isInitialSetup";
    public final static String IS_UPDATE_PRAY_TIME ="isUpdatePrayTime";
    public final static String FUNERAL_MESSAGES_KEY ="funeralMessages";
    /**
     * The stored value is one of the ARG_TYPE_OF_*_SLEEP codes (0, 1, 2). SCREEN_SLEEP also equals
     * 0, the normal-sleep code.
     */
    public final static String TYPE_OF_SCREEN_SLEEP_KEY ="typeOfScreenSleep";
    /**
     * Prayer suffixes. Many keys in this class embed these exact strings, e.g. "timeOfIkama" +
     * DHUHR_KEY, so editing one here without the others splits a prayer's settings across
     * mismatched names.
     */
    public final static String DHUHR_KEY ="dhuhrPrayer";
    public final static String FAJR_KEY ="fajrPrayer";
    public final static String ISHA_KEY ="ishaPrayer";
    public final static String JOMAA_KEY ="jomaaPrayer";
    public final static String ASR_KEY ="asrPrayer";
    /**
     * Hour and minute are stored under two separate keys; a complete Tahajjud time needs both read
     * together.
     */
    public final static String TAHAJJUD_PRAYER_TIME_HOUR ="tahajjudPrayerTimeHour";
    public final static String TAHAJJUD_PRAYER_TIME_MINUTE ="tahajjudPrayerTimeMinute";
    public final static String TAHAJJUD_KEY ="tahajjudPrayer";
    public final static String TARAWIH_KEY ="tarawihPrayer";
    public final static String MAGHRIB_KEY ="maghribPrayer";
    public final static String SUNRISE_KEY ="sunrisePrayer";
    public final static String SEMON_KEY ="semonPrayer";
    public final static String DUHA_KEY ="duhaPrayer";
    public final static String EVENT_KEY ="event";
    /**
     * Uses an underscore, unlike the camel-case keys around it; the exact text matters only for
     * matching the stored entry.
     */
    public final static String EVENT_ENABLE ="event_enable";
    /**
     * The base of the per-prayer gap keys: this string followed by a prayer suffix, e.g.
     * "timeBetweenAdanAndIkama" + FAJR_KEY. The Ramadan versions add the "ramadan" prefix.
     */
    public final static String TIME_BETWEEN_ADAN_AND_IKAMA_KEY ="timeBetweenAdanAndIkama";
    public final static String RAMADAN_TIME_BETWEEN_ADAN_AND_IKAMA_FAJR_KEY ="ramadantimeBetweenAdanAndIkamafajrPrayer";
    public final static String RAMADAN_TIME_BETWEEN_ADAN_AND_IKAMA_SUNRISE_KEY ="ramadantimeBetweenAdanAndIkamasunrisePrayer";
    public final static String RAMADAN_TIME_BETWEEN_ADAN_AND_IKAMA_DHUHR_KEY ="ramadantimeBetweenAdanAndIkamadhuhrPrayer";
    public final static String RAMADAN_TIME_BETWEEN_ADAN_AND_IKAMA_JOMAA_KEY ="ramadantimeBetweenAdanAndIkamajomaaPrayer";
    public final static String RAMADAN_TIME_BETWEEN_ADAN_AND_IKAMA_ASR_KEY ="ramadantimeBetweenAdanAndIkamaasrPrayer";
    public final static String RAMADAN_TIME_BETWEEN_ADAN_AND_IKAMA_MAGHRIB_KEY ="ramadantimeBetweenAdanAndIkamamaghribPrayer";
    public final static String RAMADAN_TIME_BETWEEN_ADAN_AND_IKAMA_ISHA_KEY ="ramadantimeBetweenAdanAndIkamaishaPrayer";
    public final static String TIME_BETWEEN_ADAN_AND_IKAMA_FAJR_KEY ="timeBetweenAdanAndIkamafajrPrayer";
    public final static String TIME_BETWEEN_ADAN_AND_IKAMA_SUNRISE_KEY ="timeBetweenAdanAndIkamasunrisePrayer";
    public final static String TIME_BETWEEN_ADAN_AND_IKAMA_DHUHR_KEY ="timeBetweenAdanAndIkamadhuhrPrayer";
    public final static String TIME_BETWEEN_ADAN_AND_IKAMA_JOMAA_KEY ="timeBetweenAdanAndIkamajomaaPrayer";
    public final static String TIME_BETWEEN_ADAN_AND_IKAMA_ASR_KEY ="timeBetweenAdanAndIkamaasrPrayer";
    public final static String TIME_BETWEEN_ADAN_AND_IKAMA_MAGHRIB_KEY ="timeBetweenAdanAndIkamamaghribPrayer";
    public final static String TIME_BETWEEN_ADAN_AND_IKAMA_ISHA_KEY ="timeBetweenAdanAndIkamaishaPrayer";
    /**
     * The base of the fixed-time Iqama keys: "timeOfIkama" plus a prayer suffix, with "ramadan" in
     * front for the Ramadan set. These are separate from the gap keys above.
     */
    public final static String TIME_OF_IKAMA_KEY ="timeOfIkama";
    public final static String TIME_OF_IKAMA_FAJR_KEY ="timeOfIkamafajrPrayer";
    public final static String RAMADAN_TIME_OF_IKAMA_SUNRISE_KEY ="ramadantimeOfIkamasunrisePrayer";
    public final static String RAMADAN_TIME_OF_IKAMA_FAJR_KEY ="ramadantimeOfIkamafajrPrayer";
    public final static String RAMADAN_TIME_OF_IKAMA_DHUHR_KEY ="ramadantimeOfIkamadhuhrPrayer";
    public final static String RAMADAN_TIME_OF_IKAMA_JOMAA_KEY ="ramadantimeOfIkamajomaaPrayer";
    public final static String RAMADAN_TIME_OF_IKAMA_ASR_KEY ="ramadantimeOfIkamaasrPrayer";
    public final static String RAMADAN_TIME_OF_IKAMA_MAGHRIB_KEY ="ramadantimeOfIkamamaghribPrayer";
    public final static String RAMADAN_TIME_OF_IKAMA_ISHA_KEY ="ramadantimeOfIkamaishaPrayer";
    public final static String TIME_OF_IKAMA_DHUHR_KEY ="timeOfIkamadhuhrPrayer";
    public final static String TIME_OF_IKAMA_JOMAA_KEY ="timeOfIkamajomaaPrayer";
    public final static String TIME_OF_IKAMA_ASR_KEY ="timeOfIkamaasrPrayer";
    public final static String TIME_OF_IKAMA_MAGHRIB_KEY ="timeOfIkamamaghribPrayer";
    public final static String TIME_OF_IKAMA_ISHA_KEY ="timeOfIkamaishaPrayer";
    public final static String TIME_OF_IKAMA_SUNRISE_KEY ="timeOfIkamasunrisePrayer";
    /**
     * Each flag is IS_ENABLE_KEY followed by the gap key of the same prayer, e.g. "isEnable" +
     * "timeBetweenAdanAndIkamafajrPrayer".
     */
    public final static String IS_ENABLE_TIME_BETWEEN_ADAN_AND_IKAMA_FAJR_KEY ="isEnabletimeBetweenAdanAndIkamafajrPrayer";
    public final static String IS_ENABLE_TIME_BETWEEN_ADAN_AND_IKAMA_SUNRISE_KEY ="isEnabletimeBetweenAdanAndIkamasunrisePrayer";
    public final static String IS_ENABLE_TIME_BETWEEN_ADAN_AND_IKAMA_DHUHR_KEY ="isEnabletimeBetweenAdanAndIkamadhuhrPrayer";
    public final static String IS_ENABLE_TIME_BETWEEN_ADAN_AND_IKAMA_JOMAA_KEY ="isEnabletimeBetweenAdanAndIkamajomaaPrayer";
    public final static String IS_ENABLE_TIME_BETWEEN_ADAN_AND_IKAMA_ASR_KEY ="isEnabletimeBetweenAdanAndIkamaasrPrayer";
    public final static String IS_ENABLE_TIME_BETWEEN_ADAN_AND_IKAMA_MAGHRIB_KEY ="isEnabletimeBetweenAdanAndIkamamaghribPrayer";
    public final static String IS_ENABLE_TIME_BETWEEN_ADAN_AND_IKAMA_ISHA_KEY ="isEnabletimeBetweenAdanAndIkamaishaPrayer";
    public final static String IS_ENABLE_TIME_OF_IKAMA_FAJR_KEY ="isEnabletimeOfIkamafajrPrayer";
    public final static String IS_ENABLE_TIME_OF_IKAMA_SUNRISE_KEY ="isEnabletimeOfIkamasunrisePrayer";
    public final static String IS_ENABLE_TIME_OF_IKAMA_DHUHR_KEY ="isEnabletimeOfIkamadhuhrPrayer";
    public final static String IS_ENABLE_TIME_OF_IKAMA_JOMAA_KEY ="isEnabletimeOfIkamajomaaPrayer";
    public final static String IS_ENABLE_TIME_OF_IKAMA_ASR_KEY ="isEnabletimeOfIkamaasrPrayer";
    public final static String IS_ENABLE_TIME_OF_IKAMA_MAGHRIB_KEY ="isEnabletimeOfIkamamaghribPrayer";
    public final static String IS_ENABLE_TIME_OF_IKAMA_ISHA_KEY ="isEnabletimeOfIkamaishaPrayer";
    /**
     * Each Ramadan flag is "ramadan" + IS_ENABLE_KEY + the gap or fixed-time key. This gives four
     * parallel sets of seven flags: normal/Ramadan by gap/fixed time.
     */
    public final static String RAMADAN_IS_ENABLE_TIME_BETWEEN_ADAN_AND_IKAMA_FAJR_KEY ="ramadanisEnabletimeBetweenAdanAndIkamafajrPrayer";
    public final static String RAMADAN_IS_ENABLE_TIME_BETWEEN_ADAN_AND_IKAMA_SUNRISE_KEY ="ramadanisEnabletimeBetweenAdanAndIkamasunrisePrayer";
    public final static String RAMADAN_IS_ENABLE_TIME_BETWEEN_ADAN_AND_IKAMA_DHUHR_KEY ="ramadanisEnabletimeBetweenAdanAndIkamadhuhrPrayer";
    public final static String RAMADAN_IS_ENABLE_TIME_BETWEEN_ADAN_AND_IKAMA_JOMAA_KEY ="ramadanisEnabletimeBetweenAdanAndIkamajomaaPrayer";
    public final static String RAMADAN_IS_ENABLE_TIME_BETWEEN_ADAN_AND_IKAMA_ASR_KEY ="ramadanisEnabletimeBetweenAdanAndIkamaasrPrayer";
    public final static String RAMADAN_IS_ENABLE_TIME_BETWEEN_ADAN_AND_IKAMA_MAGHRIB_KEY ="ramadanisEnabletimeBetweenAdanAndIkamamaghribPrayer";
    public final static String RAMADAN_IS_ENABLE_TIME_BETWEEN_ADAN_AND_IKAMA_ISHA_KEY ="ramadanisEnabletimeBetweenAdanAndIkamaishaPrayer";
    public final static String RAMADAN_IS_ENABLE_TIME_OF_IKAMA_FAJR_KEY ="ramadanisEnabletimeOfIkamafajrPrayer";
    public final static String RAMADAN_IS_ENABLE_TIME_OF_IKAMA_SUNRISE_KEY ="ramadanisEnabletimeOfIkamasunrisePrayer";
    public final static String RAMADAN_IS_ENABLE_TIME_OF_IKAMA_DHUHR_KEY ="ramadanisEnabletimeOfIkamadhuhrPrayer";
    public final static String RAMADAN_IS_ENABLE_TIME_OF_IKAMA_JOMAA_KEY ="ramadanisEnabletimeOfIkamajomaaPrayer";
    public final static String RAMADAN_IS_ENABLE_TIME_OF_IKAMA_ASR_KEY ="ramadanisEnabletimeOfIkamaasrPrayer";
    public final static String RAMADAN_IS_ENABLE_TIME_OF_IKAMA_MAGHRIB_KEY ="ramadanisEnabletimeOfIkamamaghribPrayer";
    public final static String RAMADAN_IS_ENABLE_TIME_OF_IKAMA_ISHA_KEY ="ramadanisEnabletimeOfIkamaishaPrayer";
    public final static String IS_ENABLE_KEY ="isEnable";
    /**
     * The Jomaa variant appends "jomaa" to the general gallery key, so Friday and other Iqamas
     * keep independent switches.
     */
    public final static String IS_ENABLE_CREATE_PHOTO_GALLERY_IKAMA ="createPhotoGalleryikama";
    public final static String IS_ENABLE_CREATE_PHOTO_GALLERY_IKAMA_JOMAA ="createPhotoGalleryikamajomaa";
    public final static String IS_ENABLE_ATHKARS_AFTER_FAJER_PRAYER_KEY ="isEnableathkarsAfterfajrPrayer";
    public final static String IS_ENABLE_ATHKARS_AFTER_DHUHR_PRAYER_KEY ="isEnableathkarsAfterdhuhrPrayer";
    public final static String IS_ENABLE_ATHKARS_AFTER_JOMAA_PRAYER_KEY ="isEnableathkarsAfterjomaaPrayer";
    public final static String IS_ENABLE_ATHKARS_AFTER_ASER_PRAYER_KEY ="isEnableathkarsAfterasrPrayer";
    public final static String IS_ENABLE_ATHKARS_AFTER_MAGHRIB_PRAYER_KEY ="isEnableathkarsAftermaghribPrayer";
    public final static String IS_ENABLE_ATHKARS_AFTER_ISHA_PRAYER_KEY ="isEnableathkarsAfterishaPrayer";

    public final static boolean IS_ENABLE_ANNOUNCEMENT_SHOW_TIME_IKAMA_DEFAULT = true;

    /**
     * Gap defaults per prayer: Fajr 25, Dhuhr 20, Jomaa 15, Asr 20, Maghrib 10, Isha 20, with 10
     * as the generic fallback. In the Ramadan set only Jomaa differs, at 30.
     */
    public final static int TIME_BETWEEN_ADAN_AND_IKAMA_DHUHR_DEFAULT = 20;
    /**
     * Fixed Iqama times default to the five-character "00:00" in hour:minute form, the same for
     * every prayer in both sets.
     */
    public final static String TIME_OF_IKAMA_DHUHR_DEFAULT = "00:00";
    public final static String TIME_OF_IKAMA_FAJR_DEFAULT = "00:00";
    public final static String TIME_OF_IKAMA_JOMAA_DEFAULT = "00:00";
    public final static String TIME_OF_IKAMA_ASR_DEFAULT = "00:00";
    public final static String TIME_OF_IKAMA_MAGHRIB_DEFAULT = "00:00";
    public final static String TIME_OF_IKAMA_ISHA_DEFAULT = "00:00";
    public final static int TIME_BETWEEN_ADAN_AND_IKAMA_JOMAA_DEFAULT = 15;
    public final static String RAMADAN_TIME_OF_IKAMA_DEFAULT = "00:00";
    public final static String RAMADAN_TIME_OF_IKAMA_DHUHR_DEFAULT = "00:00";
    public final static String RAMADAN_TIME_OF_IKAMA_FAJR_DEFAULT = "00:00";
    public final static String RAMADAN_TIME_OF_IKAMA_JOMAA_DEFAULT = "00:00";
    public final static String RAMADAN_TIME_OF_IKAMA_ASR_DEFAULT = "00:00";
    public final static String RAMADAN_TIME_OF_IKAMA_MAGHRIB_DEFAULT = "00:00";
    public final static String RAMADAN_TIME_OF_IKAMA_ISHA_DEFAULT = "00:00";
    public final static int RAMADAN_TIME_BETWEEN_ADAN_AND_IKAMA_FAJR_DEFAULT = 25;
    public final static int RAMADAN_TIME_BETWEEN_ADAN_AND_IKAMA_DHUHR_DEFAULT = 20;
    public final static int RAMADAN_TIME_BETWEEN_ADAN_AND_IKAMA_JOMAA_DEFAULT = 30;
    public final static int RAMADAN_TIME_BETWEEN_ADAN_AND_IKAMA_ASR_DEFAULT = 20;
    public final static int RAMADAN_TIME_BETWEEN_ADAN_AND_IKAMA_MAGHRIB_DEFAULT = 10;
    public final static int TIME_BETWEEN_ADAN_AND_IKAMA_DEFAULT = 10;
    public final static int TIME_BETWEEN_ADAN_AND_IKAMA_FAJR_DEFAULT = 25;
    public final static int TIME_BETWEEN_ADAN_AND_IKAMA_ASR_DEFAULT = 20;
    public final static int TIME_BETWEEN_ADAN_AND_IKAMA_MAGHRIB_DEFAULT = 10;
    public final static int TIME_BETWEEN_ADAN_AND_IKAMA_ISHA_DEFAULT = 20;
    public final static int RAMADAN_TIME_BETWEEN_ADAN_AND_IKAMA_ISHA_DEFAULT = 20;
    /**
     * By default the gap mode is on (true) and the fixed-time mode is off (false). An Iqama
     * therefore follows the adhan by the gap default unless a stored setting changes it.
     */
    public final static boolean IS_ENABLE_TIME_BETWEEN_ADAN_AND_IKAMA_DEFAULT = true;
    public final static boolean IS_ENABLE_SETTINGS_DEFAULT = false;
    public final static boolean IS_ENABLE_TIME_OF_IKAMA_DEFAULT = false;
    public final static boolean IS_ENABLE_JOMAA_DEFAULT =true;
    public final static boolean IS_ENABLE_ATHKARS_AFTER_PRAYER_DEFAULT =true;
    public final static boolean IS_ENABLE_ATHKARS_AFTER_DHUHR_PRAYER_DEFAULT =true;
    public final static boolean IS_ENABLE_ATHKARS_AFTER_FAJER_PRAYER_DEFAULT =true;
    public final static boolean IS_ENABLE_ATHKARS_AFTER_JOMAA_PRAYER_DEFAULT =true;
    public final static boolean IS_ENABLE_ATHKARS_AFTER_ASER_PRAYER_DEFAULT =true;
    public final static boolean IS_ENABLE_ATHKARS_AFTER_MAGHRIB_PRAYER_DEFAULT =true;
    public final static boolean IS_ENABLE_ATHKARS_AFTER_ISHA_PRAYER_DEFAULT =true;
    /**
     * Int defaults paired with PRAYER_METHOD_KEY and ADJUST_HIJRI_DATE_KEY, despite the KEY
     * suffix. A zero Hijri adjustment leaves the date unchanged.
     */
    public final static int PRAYER_METHOD_DEFAULT_KEY = 4;
    public final static int  ADJUST_HIJRI_DATE_DEFAULT_KEY =0;

    public final static String PRAYER_METHOD_KEY ="prayerMethod";
    public final static String ADJUST_HIJRI_DATE_KEY ="adjustHijriDate";
    public final static String UPDATE_LOCATION_KEY ="updateLocation";
    /**
     * The key string is the single character "0", distinct from IS_SYSTEM_TIME ("isSystemTime").
     * These are two separate entries.
     */
    public final static String SYSTEM_TIME_KEY ="0";

    public final static String LAST_UPDATE_DATA_PRAYER_TIME_KEY = "lastUpdateDataPrayerTime";

    public final static String LOCALE_LANGUAGE_KEY ="localeLanguage";
    public final static String EN_LANGUAGE = "en";
    /**
     * Arabic display labels, fixed as literals, so they do not change with LOCALE_LANGUAGE_KEY.
     */
    public final static String MORNING_TIME_NAME = "قبل الشروق";
    public final static String EVENING_TIME_NAME = "بعد العصر";
    public final static String IS_SYSTEM_TIME = "isSystemTime";
    public final static String IS_SECONEDS_SHOW = "isSeconedsShow";
    /**
     * An int 0 despite the KEY suffix, separate from the string key IS_SECONEDS_SHOW.
     */
    public final static int SECONDS_SHOW_KEY = 0;
    public final static String CUSTOM_AZAN = "customAzan";
    public final static boolean IS_ENABLE_LOCK_DURING_PRAYER_DEFAULT = true;

    /**
     * Sound codes 0 to 7 are distinct, and SOUND_NORMAL (10) lies outside that range, so it never
     * equals a specific reciter code.
     */
    public static final int SOUND_NORMAL = 10;
    public static final int SOUND_ESLAM = 0;
    public static final int SOUND_HAMED = 1;
    public static final int SOUND_SAID = 2;
    public static final int SOUND_ABDUALL = 3;
    public static final int SOUND_ABDUALMAJED = 4;
    public static final int SOUND_MOHAMME = 5;
    public static final int SOUND_MASHARY = 6;
    public static final int SOUND_OADIA = 7;

    public static final String IS_ARABIC_NUMBER = "isArabicNumber";

    /**
     * The Ramadan key is "ramadan" + ANNOUNCEMENT_SHOW_TIME_IKAMA_KEY, which keeps the two modes'
     * announcement settings apart.
     */
    public final static String ANNOUNCEMENT_SHOW_TIME_IKAMA_KEY ="announcementShowTimeIkama";
    public final static String RAMADAN_ANNOUNCEMENT_SHOW_TIME_IKAMA_KEY ="ramadanannouncementShowTimeIkama";

    public final static String LOCK_DURING_PRAYER_KEY ="lockDuringPrayer";
    /**
     * Normal announcement defaults: Fajr, Isha, Dhuhr and Asr 10, Jomaa 15, Maghrib 5.
     */
    public final static int ANNOUNCEMENT_SHOW_TIME_IKAMA_FAJR_DEFAULT = 10;
    public final static int ANNOUNCEMENT_SHOW_TIME_IKAMA_ISHA_DEFAULT = 10;

    public final static int ANNOUNCEMENT_SHOW_TIME_IKAMA_DHUHR_DEFAULT = 10;
    public final static int ANNOUNCEMENT_SHOW_TIME_IKAMA_JOMAA_DEFAULT = 15;
    public final static int ANNOUNCEMENT_SHOW_TIME_IKAMA_ASR_DEFAULT = 10;
    public final static int ANNOUNCEMENT_SHOW_TIME_IKAMA_MAGHRIB_DEFAULT = 5;

    /**
     * Ramadan announcement defaults: Fajr 15, Isha 13, Jomaa 11, Dhuhr 10, Asr 10, Maghrib 6. Only
     * Dhuhr and Asr match the normal set.
     */
    public final static int RAMADAN_ANNOUNCEMENT_SHOW_TIME_IKAMA_FAJR_DEFAULT = 15;
    public final static int RAMADAN_ANNOUNCEMENT_SHOW_TIME_IKAMA_ISHA_DEFAULT = 13;
    public final static int RAMADAN_ANNOUNCEMENT_SHOW_TIME_IKAMA_JOMAA_DEFAULT = 11;

    public final static int RAMADAN_ANNOUNCEMENT_SHOW_TIME_IKAMA_DHUHR_DEFAULT = 10;
    public final static int RAMADAN_ANNOUNCEMENT_SHOW_TIME_IKAMA_ASR_DEFAULT = 10;
    public final static int RAMADAN_ANNOUNCEMENT_SHOW_TIME_IKAMA_MAGHRIB_DEFAULT = 6;

    //For tahajjud
    public final static String RAMADAN_IS_ENABLE_TAHAJJUD_KEY = "ramadanisEnabletahajjudPrayer";
    /**
     * The H key appends "h" to the duration key, making two separate entries. Tahajjud is enabled
     * by default (true) with a duration default of 30, and Tarawih below mirrors this with its own
     * keys.
     */
    public final static String RAMADAN_DURATION_OF_TAHAJJUD_KEY_H = "ramadanDurationOfTahajjudh";
    public final static String RAMADAN_DURATION_OF_TAHAJJUD_KEY ="ramadanDurationOfTahajjud";
    public final static boolean RAMADAN_IS_ENABLE_TAHAJJUD_BOO = true;
    public final static int RAMADAN_DURATION_OF_TAHAJJUD_DEFAULT = 30;

    //For tarawih
    public final static String RAMADAN_IS_ENABLE_TARAWIH_KEY = "ramadanisEnabletarawihPrayer";
    public final static String RAMADAN_DURATION_OF_TARAWIH_KEY_H = "ramadanDurationOfTarawihh";
    public final static String RAMADAN_DURATION_OF_TARAWIH_KEY ="ramadanDurationOfTarawih";
    public final static boolean RAMADAN_IS_ENABLE_TARAWIH_BOO = true;
    public final static int RAMADAN_DURATION_OF_TARAWIH_DEFAULT = 30;

    /**
     * SOUND_AZAN_ENABLE ("soundenable") is a prefix of SOUND_ENABLE_PRAYER ("soundenableprayer"),
     * but exact key matching keeps them as two independent entries.
     */
    public final static String TYPE_SOUND ="typesound";
    public final static String SCREEN_NUMB ="screennumb";
    public final static String SHOW_SELINT ="showselint";
    public final static String WIGTT_FONT ="wigitfont";
    /**
     * 0, numerically the same as ARG_TYPE_OF_NORMAL_SLEEP and SCREEN_NUMBER_D.
     */
    public final static int SCREEN_SLEEP = 0;
    public final static String SOUND_ENABLE_PRAYER ="soundenableprayer";
    public final static String SOUND_AZAN_ENABLE ="soundenable";
    public final static String SOUND_IKAMA_ENABLE ="soundIkamaenable";
    public final static String SCREEN_NUMBER ="screennumber";
    public final static String NAME_SOUND ="namesound";
    public final static String CUSTOM_IKAMA ="customIkama";
    public final static String DARAGT_SOUND ="dargtsoundall";
    public final static String IS_ADD_COUNTRY_CITY_KEY = "isAddCountryCity";

    public final static int PRAYER_TIME_ANNOUNCEMENT_FOR_DUHA = 5;
    /**
     * 1500 as a long; when read as milliseconds it is one and a half seconds.
     */
    public final static long THE_INTERVAL_BETWEEN_EACH_IMAGE = 1500;
    /**
     * 30 * 1000 = 30,000, computed in int arithmetic and then widened. Larger int factors could
     * overflow before the widening, so a 1000L factor would be needed.
     */
    public final static long PRAYER_TIMES_UPDATE_DELAY = 30 * 1000;
    public final static int ARG_TYPE_OF_SHOW_HIJRY = 0;
    public final static int ARG_TYPE_OF_SHOW_GREGORIAN = 1;
    public final static int ARG_TYPE_OF_SHOW_BOTH = 2;
    public final static int ARG_TYPE_OF_NORMAL_SLEEP = 0;
    public final static int ARG_TYPE_OF_SHOW_BLACK_SLEEP = 1;
    public final static int ARG_TYPE_OF_SHOW_BLACK_TIME_SLEEP = 2;

    /**
     * The shared Realm handle. It has no initializer and no final, so it is null until assigned
     * and can be replaced at any time by whoever writes it.
     */
    public static Realm realm;

    /**
     * Returns the current value of the static field directly, including null when nothing has been
     * assigned yet.
     */
    public static Realm getRealm() {
        return realm;
    }
    /**
     * A mutable path prefix whose trailing slash lets a name appended to it form a child path.
     * Reassigning it changes the prefix for every later reader.
     */
    public static String AzkarRef ="azkar/";
    /**
     * Font indices 0 to 7, each distinct. FONT_NORMAL (10) sits outside this range.
     */
    public final static int FONT_A_JANNAT = 0;
    public final static int FONT_ALHURRA = 1;
    public final static int FONT_ALJAZEERA = 2;
    public final static int FONT_DIN_NEXT = 3;
    public final static int FONT_DIODRUM = 4;
    public final static int FONT_DROID_KUFI = 5;
    public final static int FONT_NAWAR = 6;
    public final static int FONT_ROBOTO = 7;

    /**
     * Date-format pattern letters for year, month and day. "MM" is uppercase because lowercase
     * "mm" means minutes in the standard date-format patterns.
     */
    public static final String YEAR = "yyyy";
    public static final String MONTH = "MM";
    public static final String DAY = "dd";

    /**
     * The getters return literals equal to YEAR, MONTH and DAY instead of reading those fields, so
     * changing a field does not change what its getter returns.
     */
    public static String getYEAR() {
        return "yyyy";
    }

    public static String getMONTH() {
        return "MM";
    }

    public static String getDAY() {
        return "dd";
    }

    /**
     * Distinct request codes, 1000 and 1001 for location and 1 and 2 for package install. Each
     * result can be told apart only while the codes stay unique.
     */
    public static final int LOCATION_REQUEST = 1000;
    public static final int GPS_REQUEST = 1001;
    public static final int PACKAGE_INSTALL_PERMISSION_REQUEST_CODE = 1;
    public static final int PACKAGE_INSTALLING_APK_REQUEST_CODE = 2;
    /**
     * A default coordinate pair in decimal degrees. Latitude must stay within −90 to 90 and
     * longitude within −180 to 180 to be valid.
     */
    public static final double LATITUDE_DEFAULT_KEY = 21.43595710;
    public static final double LONGITUDE_DEFAULT_KEY = 39.7064612;

}
