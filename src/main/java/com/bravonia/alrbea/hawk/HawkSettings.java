/*
 * Wraps the Hawk key-value store in static getters and setters for app settings; each getter
 * returns a fixed default when its key has never been written. Most methods only read or write one
 * key, but a few setters do more: the coordinate setters clear cached yearly prayer times, the
 * orientation setter tells AppController's orientation enforcer to update, and the language setter
 * also applies the locale. The store is the only shared state, so a value written by one setter is
 * what the matching getter, and any other method reading that key, sees next. Keys come partly
 * from HawkConstants and partly from literals written here.
 */
package com.bravonia.alrbea.hawk;

import android.content.Context;
import android.util.Log;

import com.bravonia.alrbea.AppController;
import com.bravonia.alrbea.Enum.AthkarType;
import com.bravonia.alrbea.Enum.AzkarTheme;
import com.bravonia.alrbea.Enum.News;
import com.bravonia.alrbea.Enum.PrayerMethod;
import com.bravonia.alrbea.Enum.UITheme;
import com.bravonia.alrbea.Model.CalcFunction;
import com.bravonia.alrbea.Model.PrayerApi;
import com.bravonia.alrbea.Model.PremiumUserModel;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbea.database.OmanCity;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.util.Locale;

public class HawkSettings {

    /**
     * Falls back to "ar" when unset; getLocale and isArabic both build on this value.
     */
    public static String getLocaleLanguage() {
        return Hawk.get("localeLanguage", HawkConstants.AR_LANGUAGE);
    }

    public static void changeLocaleLanguage(Context mContext, String localeLanguage) {
        // Blank input leaves both the stored language and the active locale unchanged.
        if (Utils.getValueWithoutNull(localeLanguage).isEmpty()) return;
        Hawk.put("localeLanguage", localeLanguage);
        Utils.setLocaleLanguage(mContext, localeLanguage);
    }

    /**
     * Any coordinate change clears the cached yearly prayer times and sets the updated flag to
     * false through resetPrayerTimes.
     */
    public static void putLatLong(double i, double j) {
        Hawk.put("latitude", i);
        Hawk.put("longitude", j);
        resetPrayerTimes();
    }

    public static void putOmanLatLong(OmanCity omanCity) {
        // Delegates the first pair to putLatLong, which already clears the prayer times once; the
        // second reset below repeats this after the second pair is stored.
        putLatLong(omanCity.realmGet$lat1(), omanCity.realmGet$long1());

        Hawk.put("latitude2", omanCity.realmGet$lat2());
        Hawk.put("longitude2", omanCity.realmGet$long2());
        resetPrayerTimes();
    }

    public static double getLatitude() {
        // Returns 0.0 when unset, which cannot be told apart from a stored coordinate of exactly
        // zero.
        return Hawk.get("latitude", 0.0);
    }

    public static double getLongitude() {
        return Hawk.get("longitude", 0.0);
    }

    public static double getLatitude2() {
        return Hawk.get("latitude2", 0.0);
    }

    public static double getLongitude2() {
        return Hawk.get("longitude2", 0.0);
    }

    public static String getCustomLogo() {
        return Hawk.get("custom_logo_alrabea", "");
    }

    public static void setCustomLogo(String imagePath) {
        Hawk.put("custom_logo_alrabea", imagePath);
    }


    public static News getCurrentNews() {
        return Hawk.get("_News", new News());
    }

    public static void setCurrentNews(News news) {
        Hawk.put("_News", news);
    }

    public static PremiumUserModel getPremiumUser() {
        // Returns null when no premium user has been stored.
        return Hawk.get("PremiumUserModel", null);
    }

    public static void setPremiumUser(PremiumUserModel premiumUserModel) {
        Hawk.put("PremiumUserModel", premiumUserModel);
    }

    public static void deletePremiumUserCustomIcon() {
        // The file must be resolved before the key is deleted, because getPremiumUserCustomIcon
        // finds the file through that stored name.
        File oldFile = getPremiumUserCustomIcon();
        if (oldFile != null)
            oldFile.delete();

        Hawk.delete("PremiumUserCustomIcon");
    }

    public static File getPremiumUserCustomIcon() {
        // Only a file name is stored. It is resolved against the app's data directory, so
        // "icon.png" becomes dataDir/icon.png, and the method returns null when no name is stored
        // or the file is absent.
        String imgName = Hawk.get("PremiumUserCustomIcon", "");
        if (imgName != null && !imgName.isEmpty()) {
            // Needs AppController.baseContext to be set before this is called.
            File dir = new File(AppController.baseContext.getApplicationInfo().dataDir);
            File file = new File(dir, imgName);
            return file.exists() ? file : null;
        }
        return null;
    }

    public static void setPremiumUserCustomIcon(String imageName) {
        Hawk.put("PremiumUserCustomIcon", imageName);
    }

    public static String getCountryCode() {
        // Defaults to "SA" and uppercases with the English locale, so the result does not change
        // with the device locale's casing rules, such as Turkish dotted i.
        return Hawk.get("CountryCode", "SA").toUpperCase(Locale.ENGLISH);
    }

    public static void setCountryCode(String countryCode) {
        // Stored exactly as given; case is only normalized on read.
        Hawk.put("CountryCode", countryCode);
    }


    public static void resetPrayerTimes() {
        // Deletes the per-year entries for 2020 through 2030 inclusive, which is eleven keys;
        // years outside this range keep their entries.
        for (int i = 2020; i <= 2030; ++i) {
            Hawk.delete(HawkConstants.PRAYER_TIME_KEY + i);
        }
        // Sets the updated flag to false after clearing, so the store records that the prayer
        // times are no longer current.
        Hawk.put(HawkConstants.PRAYER_TIMES_UPDATED, false);
    }

    public static PrayerApi getPrayerTimesForYear(String year) {
        // Returns null when no prayer times are cached for that year string.
        return Hawk.get(HawkConstants.PRAYER_TIME_KEY + year, null);
    }

    public static String getTypeNumber() {
        return Hawk.get("isArabicNumber", "en");
    }

    public static void setTypeNumber(String typeNumber) {
        Hawk.put("isArabicNumber", typeNumber);
    }

    public static String getTypeAM() {
        return Hawk.get("isAmPm", "en");
    }

    public static void setTypeAM(String typeAM) {
        Hawk.put("isAmPm", typeAM);
    }

    public static int getAppOrientation() {
        // Returns -1 when no orientation has been stored.
        return Hawk.get(HawkConstants.IS_LANDSCAPE_KEY, -1);
    }

    public static void setAppOrientation(int appOrientation) {
        Hawk.put(HawkConstants.IS_LANDSCAPE_KEY, appOrientation);
        // Runs after the put so the enforcer sees the new value.
        AppController.screenOrientationEnforcer.update();
    }

    public static boolean isUpdateLocation() {
        return Hawk.get("updateLocation", false);
    }

    public static void setUpdateLocation(boolean isUpdateLocation) {
        Hawk.put("updateLocation", isUpdateLocation);
    }

    public static boolean isPhotoGalleryEnabled() {
        // Reads the same key and default as isPhotoGalleryManagerEnabled, so the two always return
        // the same result.
        return Hawk.get(HawkConstants.IS_ENABLE_CREATE_PHOTO_GALLERY, HawkConstants.IS_ENABLE_CREATE_PHOTO_GALLERY_DEFAULT);
    }

    public static long getSelectedPhotoGalleryId() {
        return Hawk.get(HawkConstants.SELECTED_GALLERY_ID, HawkConstants.DEFAULT_GALLERY_SELECTED_ID);
    }

    public static boolean getEnableTimeWithAzkar() {
        return Hawk.get(HawkConstants.ENABLE_TIME_ATHKAR, true);
    }

    public static void setEnableTimeWithAzkar(boolean enable) {
        Hawk.put(HawkConstants.ENABLE_TIME_ATHKAR, enable);
    }

    public static boolean getEnableTimeWithGallery() {
        return Hawk.get(HawkConstants.ENABLE_TIME_GALLERY, false);
    }

    public static void setEnableTimeWithGallery(boolean enable) {
        Hawk.put(HawkConstants.ENABLE_TIME_GALLERY, enable);
    }

    public static boolean getEnableShowIkamaDelay() {
        return Hawk.get(HawkConstants.ENABLE_SHOW_IKAMA_DELAY, false);
    }

    public static void setEnableShowIkamaDelay(boolean enable) {
        Hawk.put(HawkConstants.ENABLE_SHOW_IKAMA_DELAY, enable);
    }


    public static UITheme getCurrentTheme() {
        return Hawk.get(HawkConstants.APP_UITHEME_KEY, UITheme.BLUE);
    }

    public static void setCurrentTheme(UITheme theme) {
        Hawk.put(HawkConstants.APP_UITHEME_KEY, theme);
    }

    public static int getCurrentFirebaseThemeIndex() {
        return Hawk.get(HawkConstants.APP_FIREBASE_THEME_KEY, -1);
    }

    public static void setCurrentFirebaseThemeIndex(int index) {
        Hawk.put(HawkConstants.APP_FIREBASE_THEME_KEY, index);
    }

    public static int getCurrentAzan() {
        return Hawk.get(HawkConstants.CURRENT_AZAN, 0);
    }

    public static void setCurrentAzan(int value) {
        Hawk.put(HawkConstants.CURRENT_AZAN, value);
    }

    public static int getCurrentIkama() {
        return Hawk.get(HawkConstants.CURRENT_IKAMA, 0);
    }

    public static void setCurrentIkama(int value) {
        Hawk.put(HawkConstants.CURRENT_IKAMA, value);
    }

    public static AzkarTheme getCurrentAzkarTheme() {
        return Hawk.get(HawkConstants.APP_AZKAR_THEME_KEY, AzkarTheme.FIFTH);
    }

    public static void setCurrentAzkarTheme(AzkarTheme value) {
        Hawk.put(HawkConstants.APP_AZKAR_THEME_KEY, value);
    }

    public static float getAudioLevel() {
        // Defaults to full level 1.0f when unset.
        return Hawk.get("dargtsoundall", 1.0f);
    }

    public static void setAudioLevel(float value) {
        Hawk.put("dargtsoundall", value);
    }

    public static boolean getAudioAzanEnabled() {
        return Hawk.get("soundenable", false);
    }

    public static void setAudioAzanEnabled(boolean value) {
        Hawk.put("soundenable", value);
    }

    public static boolean getAudioIkamaEnabled() {
        return Hawk.get("soundIkamaenable", false);
    }

    public static void setAudioIkamaEnabled(boolean value) {
        Hawk.put("soundIkamaenable", value);
    }

    public static boolean getEventsEnabled() {
        return Hawk.get("event_enable", true);
    }

    public static void setEventsEnabled(boolean value) {
        Hawk.put("event_enable", value);
    }

    public static PrayerMethod getCurrentPrayerMethod() {
        // Defaults to PrayerMethod.automatic when unset.
        return Hawk.get(HawkConstants.CURRENT_PRAYER_METHOD, PrayerMethod.automatic);
    }

    public static void setCurrentPrayerMethod(PrayerMethod value) {
        Hawk.put(HawkConstants.CURRENT_PRAYER_METHOD, value);
    }

    /**
     * Reads the same key as the other overload but returns null when unset, letting a caller tell
     * an unset method apart from a stored automatic.
     */
    public static PrayerMethod getCurrentPrayerMethod(boolean fake) {
        return Hawk.get(HawkConstants.CURRENT_PRAYER_METHOD, null);
    }

    public static int getSupportApksVersions() {
        return Hawk.get("support_apks_version", 0);
    }

    public static void setSupportApksVersions(int value) {
        Hawk.put("support_apks_version", value);
    }

    public static CalcFunction getCurrentCalcFunction() {
        // Defaults to CalcFunction.Saudi when unset.
        return Hawk.get("currentCalcFunction", CalcFunction.Saudi);
    }

    public static void setCurrentCalcFunction(CalcFunction calcFunction) {
        Hawk.put("currentCalcFunction", calcFunction);
    }

    public static int getShowDuhaSetting() {
        // Reads the key twice, once for the log line and once for the result; both reads default
        // to 0.
        Log.e("Duha", "get " + Hawk.get("duhaSetting", 0));
        return Hawk.get("duhaSetting", 0);
    }

    public static void setShowDuhaSetting(int duha) {
        Log.e("Duha", "set " + duha);
        Hawk.put("duhaSetting", duha);
    }

    public static boolean getShowEventsOnAllScreens() {
        return Hawk.get("ShowEventsOnAllScreens", true);
    }

    public static void setShowEventsOnAllScreens(boolean value) {
        Hawk.put("ShowEventsOnAllScreens", value);
    }

    public static int getAzkarTimeType(AthkarType type) {
        // Only morning and evening athkar have stored values, each defaulting to 1; any other type
        // returns 0 without touching the store.
        switch (type) {
            case MorningAthkar:
                return Hawk.get("morningkey", 1);
            case EveningAthkar:
                return Hawk.get("eveningkey", 1);
        }
        return 0;
    }

    public static void setAzkarTimeType(AthkarType type, int value) {
        // Writes only for morning or evening; any other type is silently ignored.
        switch (type) {
            case MorningAthkar:
                Hawk.put("morningkey", value);
                break;
            case EveningAthkar:
                Hawk.put("eveningkey", value);
                break;
        }
    }

    public static int getAzkarTimeDuration(AthkarType type) {
        // Morning and evening durations default to 30 when unset; any other type returns 0.
        switch (type) {
            case MorningAthkar:
                return Hawk.get("citationForMorningTime", 30);
            case EveningAthkar:
                return Hawk.get("citationForEveningTime", 30);
        }
        return 0;
    }

    public static void setAzkarTimeDuration(AthkarType type, int value) {
        switch (type) {
            case MorningAthkar:
                Hawk.put("citationForMorningTime", value);
                break;
            case EveningAthkar:
                Hawk.put("citationForEveningTime", value);
                break;
        }
    }

    public static Locale getLocale() {
        // Builds a language-only Locale from the stored code, for example new Locale("ar").
        return new Locale(getLocaleLanguage());
    }

    public static boolean isArabic() {
        // Compares without regard to case, so a stored "AR" also counts as Arabic.
        return getLocaleLanguage().equalsIgnoreCase(HawkConstants.AR_LANGUAGE);
    }

    public static boolean isPhotoGalleryManagerEnabled() {
        return Hawk.get(HawkConstants.IS_ENABLE_CREATE_PHOTO_GALLERY, false);
    }

    public static boolean isPhotoGalleryManagerEnabledBetweenAzanAndIkama() {
        // Chooses between two independent flags, each defaulting to false, depending on
        // Utils.isJomaa(), so the two cases are enabled separately.
        return Utils.isJomaa() ?
                Hawk.get("createPhotoGalleryikamajomaa", false) :
                Hawk.get("createPhotoGalleryikama", false);
    }

}
