/*
 * Holds the string keys and default values that HawkSettings uses to read and write settings in
 * the Hawk key-value store, so the getter and setter for a setting share one key.
 */
package com.bravonia.alrbea.hawk;

public class HawkConstants {


  public static final String AR_LANGUAGE = "ar";


  public static final String IS_LANDSCAPE_KEY = "isLandscape";
  /**
   * HawkSettings.getTypeAM and setTypeAM spell this same text as a literal, so both refer to one
   * stored entry.
   */
  public static final String IS_AM_PM_KEY = "isAmPm";
  /**
   * A key prefix, not a full key: HawkSettings appends a year, so 2024 gives
   * "prayerTimeForThisYear2024".
   */
  public static final String PRAYER_TIME_KEY = "prayerTimeForThisYear";
  public static final String APP_UITHEME_KEY = "appUITheme";
  public static final String APP_AZKAR_THEME_KEY = "appAzkarThemeKey";
  public static final String APP_FIREBASE_THEME_KEY = "appFirebaseTheme";
  public static final String CURRENT_IKAMA = "currentIkama";
  public static final String CURRENT_AZAN = "currentAzan";
  public static final String PRAYER_TIMES_UPDATED = "prayerTimesUpdated";
  public static final String IS_ENABLE_CREATE_PHOTO_GALLERY = "createPhotoGallery";
  public static final boolean IS_ENABLE_CREATE_PHOTO_GALLERY_DEFAULT = false;
  public static final String SELECTED_GALLERY_ID = "selectedGalleryId";
  public static final String ENABLE_TIME_ATHKAR = "enableTimeWithAzkar";
  public static final String ENABLE_TIME_GALLERY = "enableTimeWithGallery";
  public static final String ENABLE_SHOW_IKAMA_DELAY = "enableShowIkamaDelay";
  /**
   * Stands for no selected gallery; HawkSettings.getSelectedPhotoGalleryId returns it when nothing
   * is stored.
   */
  public static final long DEFAULT_GALLERY_SELECTED_ID = -1l;
  public static final String CURRENT_PRAYER_METHOD = "currentPrayerMethod";

}
