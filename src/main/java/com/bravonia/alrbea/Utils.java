/*
 * Static helpers shared across the app: time and date formatting and conversion in the Gregorian
 * and Umm al-Qura calendars, localized strings and digit styles, a family of dialog builders and
 * alerts, file and image helpers, per-prayer default tables, timing imports from XLS and CSV
 * files, and SQLite storage of yearly timings. Most helpers read the current settings from
 * HawkSettings or raw Hawk keys at call time, so their output follows the stored language, number
 * style and Hijri adjustment. Dialog builders inflate a layout and wire its buttons to an
 * OnSuccessful or similar callback. They usually return the Dialog unshown unless the caller asks
 * for it to be shown. getString and getStringArray resolve through AppController.baseContext,
 * which must be set before they run. Imported timings reach the database through
 * putPrayerTimesForYear, which clears the timings table and then refills it.
 */
package com.bravonia.alrbea;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.bravonia.alrbea.Interface.PrayerTime;
import com.bravonia.alrbea.Model.PrayerApi;
import com.bravonia.alrbea.features.settings_sync.ui.SyncFragment;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.google.firebase.database.DatabaseReference;
import com.orhanobut.hawk.Hawk;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.sufficientlysecure.rootcommands.RootCommands;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.res.ColorStateList;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.Toast;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.bravonia.alrbea.APIs.ConstantsOfApp;
import com.bravonia.alrbea.Enum.AthkarType;
import com.bravonia.alrbea.Enum.ViewsAlrabeeaTimes;
import com.bravonia.alrbea.Interface.AdapterCallback;
import com.bravonia.alrbea.Interface.OnSuccessful;
import com.bravonia.alrbea.Model.InfoOfCode;
import com.bravonia.alrbea.Model.TimeAmount;
import com.bravonia.alrbea.Model.TimingsAlrabeeaTimes;
import com.bravonia.alrbea.Model.TimingsAlrabeeaTimesList;
import com.bravonia.alrbea.UI.CustomView.OptionChooseAdapter;
import com.bravonia.alrbea.database.OmanCitiesDb;
import com.bravonia.alrbea.utils.ui.dialog.AzkarTimeDialog;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;
import com.tapadoo.alerter.Alert;
import com.tapadoo.alerter.Alerter;
import io.realm.Realm;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.json.JSONObject;

public class Utils {

    private static final String TAG = "Utils";
    public static final String TIME_SERVER = "time.nist.gov";
    private static final String TODO = "";

    /**
     * @return  return current Time like pattern "hh:mm"
     */
    public static String getTimeNow() {
        // The formatter's locale comes from HawkSettings.getTypeNumber, so the digits and any
        // localized text in the result follow the stored number style rather than the device
        // language.
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm", new Locale(HawkSettings.getTypeNumber()));
        Date currDate = new Date();
        // The value stored under Hawk key "0" picks the branch. 0, which is also the default when
        // nothing is stored, gives a clock-hour string with no am/pm marker, so 13:05 comes out as
        // 01:05. Any other value gives 24-hour output.
        if(Hawk.get("0",0).equals(0)) {
            return sdf.format(currDate);
        } else {
            SimpleDateFormat sdf12 = new SimpleDateFormat("hh:mm aa", new Locale(HawkSettings.getTypeNumber()));
            SimpleDateFormat sdf24 = new SimpleDateFormat("HH:mm", new Locale(HawkSettings.getTypeNumber()));


            // Formatting and reparsing with the 12-hour pattern keeps only hour, minute and
            // marker, so the date falls back to the epoch day. The 24-hour formatter then prints
            // the same clock time, for example 1:05 PM becomes 13:05. If parsing fails, the
            // failure is logged and the full current date is formatted instead.
            try {
                currDate = sdf12.parse(sdf12.format(currDate));
            } catch (ParseException e) {
                CrashlyticsUtils.INSTANCE.logException(e);
            }

            return  sdf24.format(currDate);
        }
    }

    public static String getTimeWith24(String timeIn12) {
        // Null, empty or whitespace-only input returns an empty string before any formatter is
        // built, because getValueWithoutNull trims.
        if(getValueWithoutNull(timeIn12).isEmpty()) {
            return "";
        }
        // The input must carry the am/pm marker text of the getTypeNumber locale. Under English,
        // "07:05 PM" parses and comes out as "19:05".
        SimpleDateFormat sdf12 = new SimpleDateFormat("hh:mm aa", new Locale(HawkSettings.getTypeNumber()));
        SimpleDateFormat sdf24 = new SimpleDateFormat("HH:mm", new Locale(HawkSettings.getTypeNumber()));
        // currDate starts as now. When parsing fails, the method therefore returns the current
        // clock time in 24-hour form rather than an empty string or the input.
        Date currDate = new Date();
        try {
             currDate = sdf12.parse(timeIn12);
        } catch (ParseException e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }

        return  sdf24.format(currDate);
    }

    public static String getTimeWith12(String timeIn24) {
        // Blank input gives an empty string, mirroring getTimeWith24.
        if(getValueWithoutNull(timeIn24).isEmpty()) {
            return "";
        }
        SimpleDateFormat sdf12 = new SimpleDateFormat("hh:mm aa", new Locale(HawkSettings.getTypeNumber()));
        SimpleDateFormat sdf24 = new SimpleDateFormat("HH:mm", new Locale(HawkSettings.getTypeNumber()));
        // As in getTimeWith24, a parse failure falls back to the current time. "14:30" gives
        // "02:30 PM", with the marker text taken from the getTypeNumber locale.
        Date currDate = new Date();
        try {
            currDate = sdf24.parse(timeIn24);
        } catch (ParseException e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }

        return  sdf12.format(currDate);
    }


    /**
     * @return  return current Date with format english
     */
    public static String getEnglishDateTime(String pattern) {
        // The locale is fixed to English, so digits and month or day names don't change with the
        // app's language setting.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern,  new Locale("en"));
        Date currDate = new Date();
        return sdf.format(currDate);
    }

    /**
     * @return  return the later of current Date and time, with format english
     */
    public static String getEnglishDateTime(String pattern, long time) {
        long currentTime = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat(pattern,  new Locale("en"));
        // Picks the later instant, so a timestamp an hour ahead is formatted as given, while any
        // past timestamp, including 0, is replaced by the current moment.
        Date currDate = new Date(currentTime > time ? currentTime : time);
        return sdf.format(currDate);
    }


    /**
     * @return  return current Time with Type "am , pm"
     */
    public static String getTypeTimeNow() {
        // Only the day-period marker is produced, in the locale chosen by HawkSettings.getTypeAM,
        // which can differ from the digit locale used elsewhere.
        SimpleDateFormat sdf = new SimpleDateFormat("a", new Locale(HawkSettings.getTypeAM()));
        Date currDate = new Date();
        return sdf.format(currDate);
    }

    public static String ConvertLongTimestampToDate(long timestampLong) {
        // Zero and negative timestamps count as unset and produce an empty string instead of a
        // 1970 date.
        if(timestampLong < 1) {
            return "";
        }
        // The double space between date and time is part of the pattern. The digits follow the
        // getTypeNumber locale.
        return new SimpleDateFormat("yyyy-MM-dd  hh:mm a", new Locale(HawkSettings.getTypeNumber())).format(new Date(timestampLong));
    }

    /**
     * The date is read day-first with dashes, and the time as 24-hour HH:mm, joined by one space
     * and parsed in the device time zone. Returns 0 for blank input or any parse failure, so 0
     * means "no timestamp".
     */
    public static Long convertDateToLongTimestamp(String dateString, String timeString) {
        if(getValueWithoutNull(dateString).isEmpty() || getValueWithoutNull(timeString).isEmpty()) {
            return 0L;
        }
        try {
            String dateTime = dateString+" "+timeString;
            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH);
            Date date = df.parse(dateTime);
            return date.getTime();
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
            return 0L;
        }
    }
    /**
     * With no date in the pattern, the parsed instant lies on the epoch day in the default time
     * zone. Under UTC, "01:30" yields 5,400,000 ms. The result only compares times of day against
     * each other, not against the current clock.
     */
    public static Long convert24TimeToLongTimestamp(String timeString) {
        if(getValueWithoutNull(timeString).isEmpty()) {
            return 0L;
        }
        try {
            SimpleDateFormat df = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            Date date = df.parse(timeString);
            return date.getTime();
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
            return 0L;
        }
    }
    public static String getCurrentDate(String pattern) {
        // No locale is passed, so the JVM default is used. setLocaleLanguage changes that default
        // through Locale.setDefault, so names and digits in the result can shift after a language
        // switch.
        SimpleDateFormat curFormater = new SimpleDateFormat(pattern);
        return curFormater.format(new Date());
    }
    public static Long convertDateToLongTimestampWithTime(String dateString) {
        if(getValueWithoutNull(dateString).isEmpty() ) {
            return 0L;
        }
        try {

            // Appending midnight turns a yyyy-MM-dd date into the first millisecond of that day in
            // the default time zone.
            String dateTime = dateString + " 00:00";
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
            Date date = df.parse(dateTime);
            return date.getTime(); // Returns the timestamp in milliseconds
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
            return 0L; // Return a default value indicating an error
        }
    }

    /**
     * Parses a yyyy-MM-dd string to the epoch milliseconds of that day's midnight in the default
     * time zone. Null or unparsable input is logged and gives 0.
     */
    public static Long GetDateFromTimestampMillis(String dateTimestamp) {
        try {
            // Create a DateFormat object to define the format of the input date string
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

            // Parse the date string
            Date date = dateFormat.parse(dateTimestamp);

            // Get the timestamp in milliseconds from the date object
            return date.getTime();
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
            return 0L; // Return a default value indicating an error
        }


    }

    /**
     * Phrases the time left until the given epoch timestamp with localized unit words, measuring
     * against the current clock.
     */
    public static String getDifferenceTime(long time) {
        long elapsedHours;
        long elapsedMinutes;
        long elapsedSeconds;

        long different = time - System.currentTimeMillis();
        String differenceTime = "";
        // Worked example: 3,725,000 ms ahead gives 1 hour, the remainder 125,000 gives 2 minutes,
        // and the last 5,000 gives 5 seconds.
        elapsedHours = different / 3600000L;
        different = different % 3600000L;
        elapsedMinutes = different / 60000L;
        different = different % 60000L;
        elapsedSeconds = different / 1000L;
        if (elapsedHours > 0) {
            differenceTime  = getValueStringOfNumber(elapsedHours, getString(R.string.hour), getString( R.string.two_hours), getString(R.string.hours));
        }
        if (elapsedMinutes > 0) {
            // Leftover seconds round the minutes up, so the example reads as 1 hour and 3 minutes.
            // When minutes are 0 but an hour is present, seconds are dropped, so 1 h 0 m 30 s
            // reads as just 1 hour.
            if(elapsedSeconds > 0) {
                elapsedMinutes = elapsedMinutes + 1;
            }
            differenceTime += differenceTime.isEmpty() ? ""  : " " + getString(R.string.and)+ " ";
            differenceTime += getValueStringOfNumber(elapsedMinutes, getString(R.string.minute),  getString( R.string.two_minutes), getString(R.string.minutes));
        }
        // Only a gap under one minute reaches this branch. A past timestamp makes every part zero
        // or negative, so neither phrase is added and the result is an empty string.
        if(elapsedHours == 0 && elapsedMinutes == 0 && elapsedSeconds > 0) {
            differenceTime = getString(R.string.less_than_a_minute);
        }
        return differenceTime.trim();

    }

    /**
     * Uses the same split as the single-argument version, but between two given instants, and says
     * the seconds outright instead of "less than a minute". A null context returns empty, although
     * the unit words still come from the app-wide string lookup.
     */
    public static String getDifferenceTime(Context context,long startTime,  long endTime) {
        long elapsedHours;
        long elapsedMinutes;
        long elapsedSeconds;

        long different = endTime - startTime;
        if(context == null) {
            return "";
        }
        String differenceTime = "";
        elapsedHours = different / 3600000L;
        different = different % 3600000L;
        elapsedMinutes = different / 60000L;
        different = different % 60000L;
        elapsedSeconds = different / 1000L;
        if (elapsedHours > 0) {
            differenceTime  = getValueStringOfNumber(elapsedHours, getString(R.string.hour), getString( R.string.two_hours), getString(R.string.hours));
        }
        if (elapsedMinutes > 0) {
            if(elapsedSeconds > 0) {
                elapsedMinutes = elapsedMinutes + 1;
            }
            differenceTime += differenceTime.isEmpty() ? ""  : " " + getString(R.string.and)+ " ";
            differenceTime += getValueStringOfNumber(elapsedMinutes, getString(R.string.minute),  getString( R.string.two_minutes), getString(R.string.minutes));
        }
        // Example: instants 45,000 ms apart give 45 with the seconds word forms. 1,000 ms apart
        // gives the singular second word.
        if(elapsedHours == 0 && elapsedMinutes == 0 && elapsedSeconds > 0) {
            differenceTime = getValueStringOfNumber(elapsedSeconds, getString(R.string.second),  getString( R.string.two_seconds), getString(R.string.seconds));
        }
        return differenceTime.trim();

    }

    /**
     * Returns the countdown to the prayer's iqama time as a pair {number as text, unit word}, for
     * example {"5", minutes word}. The number and the word are displayed separately.
     */
    public static String[] getDifferenceTimeForIkama(PrayerTime prayerTime) {
        long elapsedHours;
        long elapsedMinutes;
        long elapsedSeconds;

        long different = prayerTime.getIkamaTime() - System.currentTimeMillis();
        // An iqama time already reached or passed returns {"0", minute word} at once, before any
        // splitting.
        if(different <= 0) {
            return new String[] {"0", getString( R.string.minute)};
        }
        String differenceTime = "";
        int numberToSend = 0;
        elapsedHours = different / 3600000L;
        different = different % 3600000L;
        elapsedMinutes = different / 60000L;
        different = different % 60000L;
        elapsedSeconds = different / 1000L;
        // Hours win outright: 1 h 59 m left returns {"1", hour word}, and the minutes are ignored.
        // Below an hour, leftover seconds round the minutes up, so 90 s left gives {"2", minutes
        // word} and 30 s gives {"1", minute word}.
        if(elapsedHours > 0) {
            numberToSend  = (int)elapsedHours;
            differenceTime  = getValueStringOfNumber(elapsedHours, getString(R.string.hour), getString(R.string.hours));
        } else if (elapsedMinutes > 0 || elapsedSeconds > 0) {
            if(elapsedSeconds > 0) {
                elapsedMinutes = elapsedMinutes + 1;
            }
            numberToSend  = (int)elapsedMinutes;
            differenceTime = getValueStringOfNumber(elapsedMinutes, getString(R.string.minute),  getString(R.string.minutes));
        } else {
            numberToSend = 0;
            differenceTime = getString(R.string.minute);
        }
        return new String[] {""+numberToSend, differenceTime.trim()};

    }


    /**
     * Passes English and the requested language to ResourcesLocale with the given context. Every
     * getString and getStringArray variant below goes through here.
     */
    public static ResourcesLocale getResources(String localeTarget, Context context) {
        return  new ResourcesLocale(context, new Locale("en"), new Locale(localeTarget));
    }
     /**
      * Arabic unit phrasing: 1 gives the singular word alone, 2 gives the dual word alone, 0 and
      * 3–10 (and negatives) give the number plus the plural, and 11 and above give the number plus
      * the singular, so 15 gives "15 " + one. In other languages, 1 gives "1 " + one and anything
      * else gives the number plus many.
      */
     public static String getValueStringOfNumber(long number, String one,  String two, String many) {
        String differenceTime = "";
        if(HawkSettings.isArabic()) {
            if (number == 1) {
                differenceTime =  one;
            } else if (number == 2) {
                differenceTime = two;
            }  else if (number < 11) {
                differenceTime =   number + " " + many;
            } else {
                differenceTime =  number + " " + one;
            }
        } else {
            if (number == 1) {
                differenceTime =   number + " " + one;
            } else {
                differenceTime =   number + " " + many;
            }
        }
        return differenceTime;
    }

    /**
     * Returns the word only, without the number. In Arabic it is singular for 1, 2 and 11 or more,
     * and plural for 0 and 3–10. In other languages it is singular only for 1.
     * getDifferenceTimeForIkama uses this form because it sends the number separately.
     */
    public static String getValueStringOfNumber(long number, String one,  String many) {
        String differenceTime = "";
        if(HawkSettings.isArabic()) {
            if (number == 1) {
                differenceTime =  one;
            } else if (number ==2 ) {
                differenceTime = one;
            }  else if (number < 11) {
                differenceTime = many;
            } else {
                differenceTime = one;
            }
        } else {
            if (number ==1) {
                differenceTime =  one;
            } else {
                differenceTime = many;
            }
        }
        return differenceTime;
    }

    public static int YEAR = 2020, MONTH = 1, DAY = 1;

    /**
     * Shorthand with no time shift. Blank input returns empty before delegating.
     */
    public static String convertDateTimeToOldPatternToNewPattern(String time, String oldPattern, String newPattern, String lang) {
        if(getValueWithoutNull(time).isEmpty()) {
            return "";
        }
         return convertDateTimeToOldPatternToNewPattern(time,oldPattern,newPattern,0, lang);
    }

    /**
     * Parses time with oldPattern, adds addTimeMilliseconds, and formats with newPattern, both in
     * the lang locale. Example: "05:10" with HH:mm both ways and 600,000 ms gives "05:20". A shift
     * past midnight wraps, so "23:50" plus 20 minutes gives "00:10".
     */
    public static String convertDateTimeToOldPatternToNewPattern(String time, String oldPattern, String newPattern, long addTimeMilliseconds,  String lang) {
        if(getValueWithoutNull(time).isEmpty()) {
            return "";
        }
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(oldPattern, new Locale(lang));
            Date sourceDate = dateFormat.parse(time);
            SimpleDateFormat targetFormat = new SimpleDateFormat(newPattern,  new Locale(lang));
            sourceDate.setTime(sourceDate.getTime() + addTimeMilliseconds);
            return targetFormat.format(sourceDate);
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
        }
        // On any failure the caller gets its own input text back unchanged, not an empty string.
        return time;
    }
    /**
     * Splits a 12-hour time with marker into {clock digits, marker}. The input is parsed in the
     * getTypeAM locale, so its marker must match that locale's text. The clock part is formatted
     * in the getTypeNumber locale and its digits converted by replaceNumberWithSettings. Blank
     * input or a parse failure gives {"", ""}.
     */
    public static String[] convertDateTimeToTimeAndTypeTime(String time) {
        if(getValueWithoutNull(time).isEmpty()) {
            return new String[] {"", ""};
        }
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a", new Locale(HawkSettings.getTypeAM()));
            Date sourceDate = dateFormat.parse(time);
            SimpleDateFormat targetFormat = new SimpleDateFormat("hh:mm" , new Locale(HawkSettings.getTypeNumber()));
            SimpleDateFormat targetFormat2 = new SimpleDateFormat("a",  new Locale(HawkSettings.getTypeAM()));
            return new String[] {replaceNumberWithSettings(targetFormat.format(sourceDate)), targetFormat2.format(sourceDate)} ;
        } catch (Exception e) {
            Log.e(TAG, "convertDateTimeToTimeAndTypeTime Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);

        }
        return new String[] {"",""};
    }

    /**
     * Formats epoch milliseconds with the caller's pattern in the getTypeAM locale, then converts
     * digits to the stored style. An invalid pattern throws from the SimpleDateFormat constructor;
     * that is caught and logged, and the method returns an empty string.
     */
    public static String getTimeFormatted(long time, String pattern) {
         String result = "";
        try {
            Date date = new Date(time);
            SimpleDateFormat targetFormat = new SimpleDateFormat(pattern, new Locale(HawkSettings.getTypeAM()));
            result =  targetFormat.format(date);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
        return replaceNumberWithSettings(result);
    }
    /**
     * Shifts an HH:mm prayer time by the given milliseconds and returns HH:mm, falling back to the
     * input text when it can't be parsed.
     */
    public static String convertTimePrayer(String time, long addTimeMilliseconds) {
        return convertDateTimeToOldPatternToNewPattern(time, "HH:mm","HH:mm",  addTimeMilliseconds,HawkSettings.getTypeNumber());
    }
    /**
     * Delegates unchanged to convertTimePrayerCustom.
     */
    public static String convertTimePrayer12(String time, long addTimeMilliseconds) {
        return convertTimePrayerCustom(time, addTimeMilliseconds);
    }


    /**
     * Reads the input with the 0–11 hour field K and no marker, so it is taken as a morning time.
     * "5:30" with no shift becomes "05:30", and the output is always 24-hour.
     */
    public static String convertTimePrayerCustom(String time, long addTimeMilliseconds) {
        return convertDateTimeToOldPatternToNewPattern(time, "K:mm","HH:mm",  addTimeMilliseconds,HawkSettings.getTypeNumber());
    }

    /**
     * A blank language leaves the locale and configuration untouched.
     */
    public static void setLocaleLanguage(Context mContext, String localeLanguage) {
        if(getValueWithoutNull(localeLanguage).isEmpty()) {return;}
        Locale locale = new Locale(localeLanguage);
        // Sets the JVM default locale, which getCurrentDate and other default-locale formatting
        // rely on. It then writes layout direction and locale into the context's resource
        // configuration, so later resource lookups and right-to-left layout use the new language.
        Locale.setDefault(locale);
        mContext.getResources().getConfiguration().setLayoutDirection(locale);
        mContext.getResources().getConfiguration().locale = locale;
        mContext.getResources().getConfiguration().setLocale(locale);
        mContext.getResources().updateConfiguration(mContext.getResources().getConfiguration(), mContext.getResources().getDisplayMetrics());
    }

    /**
     * Returns the trimmed string, or empty for null. Nearly every blank check in this class goes
     * through it, so whitespace-only input counts as empty.
     */
    public static String getValueWithoutNull(String string) {
        return  string == null ? "" :  string.trim();
    }


    /**
     * Replaces the settings container with a fragment, optionally popping the back stack first. A
     * levelOfPopBackStack of 0 pops nothing. A negative value issues one pop per existing entry. A
     * positive value pops that many, capped at the stack size, so 5 with 3 entries pops 3. Any
     * exception is logged and swallowed.
     */
    public static void loadFragment(Fragment fragmentHalaPro, AppCompatActivity appCompatActivity, int levelOfPopBackStack) {
        try {
            // Returns without changes for a null fragment or activity, or for a fragment that is
            // already visible, so tapping the same screen twice doesn't stack it again.
            if (fragmentHalaPro == null || fragmentHalaPro.isVisible() || appCompatActivity == null) {return;}
            FragmentManager fragmentManager = appCompatActivity.getSupportFragmentManager();
            if (levelOfPopBackStack != 0) {
                if (levelOfPopBackStack < 0) {
                    // popBackStack is asynchronous, so the entry count read in the loop condition
                    // stays the same while the loop runs. Each queued pop executes before the
                    // replace below.
                    for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                        fragmentManager.popBackStack();
                    }
                } else {
                    if (levelOfPopBackStack > fragmentManager.getBackStackEntryCount()) {
                        levelOfPopBackStack = fragmentManager.getBackStackEntryCount();
                    }
                    for (int i = levelOfPopBackStack; i > 0; i--) {
                        fragmentManager.popBackStack();
                    }
                }
            }
            // The app must be in the foreground both before the transaction is built and before
            // commit. In the background the screen change is skipped silently, rather than
            // committing while state may already be saved.
            if (isAppIsInBackground(appCompatActivity)) {return;}
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container_include_SettingsActivity, fragmentHalaPro);
            fragmentTransaction.addToBackStack(null);
            // The entry is recorded on the back stack under a name made from the fragment's
            // toString and the current time, so two loads of the same fragment get different
            // names.
            fragmentTransaction.addToBackStack(fragmentHalaPro.toString() + System.currentTimeMillis());
            if (!isAppIsInBackground(appCompatActivity)) {
                fragmentTransaction.commit();
            }
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    /**
     * Reports false only when a process at foreground importance lists this app's package among
     * its packages. Every other case, including an empty process list, reports true.
     */
    public static boolean isAppIsInBackground(Context context) {
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String activeProcess : processInfo.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        isInBackground = false;
                    }
                }
            }
        }
        return isInBackground;
    }

    /**
     * Before API 26 there is no per-app install-unknown-apps permission, so the method reports it
     * as granted.
     */
    public static boolean isPackageInstallGranted(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return context.getPackageManager().canRequestPackageInstalls();
        }
        return true;
    }
    public static void sendPackageInstallPermissionRequest(Activity context) {
        // Opens the system screen for this package's unknown-sources setting. The outcome returns
        // to the activity's onActivityResult with request code 1.
        context.startActivityForResult(
                new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).setData(
                        Uri.parse(String.format("package:%s", context.getPackageName()))),
                1);
    }
    /**
     * Delegates to the RootCommands library check for whether root access has been given.
     */
    public static boolean hasRootPermission() {
        return RootCommands.rootAccessGiven();
    }

    public static PrayerApi PRAYER_API;


    /**
     * Returns a non-cancelable AlertDialog, not yet shown, whose message is the packagePermission
     * string and whose positive OK button runs onClick.
     */
    public static Dialog initAskForPackageInstallPermissionDialog(Context mContext, DialogInterface.OnClickListener onClick) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_ladoing,null,false);
        final Dialog loadingDialog = new Dialog(mContext, R.style.LoadingDialogStyle);
        loadingDialog.setContentView(view);
        loadingDialog.setCancelable(false);
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
        alertDialog.setTitle("Team Viewer");
        alertDialog.setCancelable(false);
        alertDialog.setMessage(mContext.getResources().getString(R.string.packagePermission));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, mContext.getResources().getString(R.string.ok),
                onClick); return alertDialog;
    }
    /**
     * Looks up the string in the language stored by HawkSettings, not the device language, through
     * AppController.baseContext. That context must already be set, or the lookup fails.
     */
    public static String getString(int id) {
        return  getResources(HawkSettings.getLocaleLanguage(), AppController.baseContext).getString(id);
    }
    /**
     * Array counterpart of getString, with the same stored-language lookup through the base
     * context.
     */
    public static String[] getStringArray(int id) {
        return  getResources(HawkSettings.getLocaleLanguage(), AppController.baseContext).getStringArray(id);
    }
    /**
     * Same stored-language lookup, but through the given context.
     */
    public static String getString(Context context, int id) {
        return  getResources(HawkSettings.getLocaleLanguage(), context).getString(id);
    }

    /**
     * Formats the resource with one integer argument. For example, a resource of the form "%d
     * minutes" with 5 gives "5 minutes" in the stored language.
     */
    public static String getStringwithArg(Context context, int id, int arg) {
        return  getResources(HawkSettings.getLocaleLanguage(), context).getString(id, arg);
    }

    public static String getStringwithArg(Context context, int id, int arg, int arg2) {
        return  getResources(HawkSettings.getLocaleLanguage(), context).getString(id, arg, arg2);
    }
    /**
     * Loading dialog with a visible caption. Unlike initLoadingDialog, it can be cancelled with
     * the back key.
     */
    public static Dialog initLoadingDialogWithString(Context mContext, String info) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_ladoing,null,false);
        TextView text = view.findViewById(R.id.loading_textview);
        text.setVisibility(View.VISIBLE);
        text.setText(info);
        final Dialog loadingDialog = new Dialog(mContext, R.style.LoadingDialogStyle);
        loadingDialog.setContentView(view);
        loadingDialog.setCancelable(true); return loadingDialog;
    }

    /**
     * Non-cancelable loading dialog, returned unshown. The caller must show it and later dismiss
     * it.
     */
    public static Dialog initLoadingDialog(Context mContext) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_ladoing,null,false);
        final Dialog loadingDialog = new Dialog(mContext, R.style.LoadingDialogStyle);
        loadingDialog.setContentView(view);
        loadingDialog.setCancelable(false); return loadingDialog;
    }
    /**
     * Same as initLoadingDialog but with the map loading layout.
     */
    public static Dialog initLoadingDialogmap(Context mContext) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_map_loading,null,false);
        final Dialog loadingDialog = new Dialog(mContext, R.style.LoadingDialogStyle);
        loadingDialog.setContentView(view);
        loadingDialog.setCancelable(false); return loadingDialog;
    }

    /**
     * Plain confirmation dialog. It returns null for a null context or a blank title or body.
     * Confirm reports true and cancel reports false, each then dismissing. Closing by back or an
     * outside touch reports nothing.
     */
    public static Dialog initConfirmDialog(Context mContext, int imageResourcesId, String title, String bodyMessage, boolean isCancelable, boolean isShowConfirmDialog, OnSuccessful onSuccessful) {
        if (mContext == null || getValueWithoutNull(title).isEmpty() || getValueWithoutNull(bodyMessage).isEmpty()) {
            return null;
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_confirm, null, false);
        ImageView iconImageView = view.findViewById(R.id.icon_ImageView_ConfirmationDialog);
        TextView titleTextView = view.findViewById(R.id.title_TextView_ConfirmationDialog);
        TextView bodyMessageTextView = view.findViewById(R.id.bodyMessage_TextView_ConfirmationDialog);
        Button confirmButton = view.findViewById(R.id.confirm_Button_ConfirmationDialog);
        Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);

        EditText username = view.findViewById(R.id.username);
        // The shared layout has a user-name field that only initConfirmDialogs uses, so it is
        // hidden here.
        username.setVisibility(View.GONE);

        titleTextView.setText(title);
        bodyMessageTextView.setText(bodyMessage);
        // Any failure while setting the icon is logged, and the dialog is still built.
        try {
            iconImageView.setImageResource(imageResourcesId);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException (e);
        }

        final Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);
        confirmDialog.setContentView(view);
        confirmDialog.setCancelable(isCancelable);

        // Without cancel, only confirm can close the dialog, since setCancelable(false) also
        // blocks back and outside touches.
        if (!isCancelable) {
            cancelButton.setVisibility(View.GONE);
        }

        // The callback runs before dismiss, so anything it shows appears while this dialog is
        // still open. Cancel uses the same order.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSuccessful != null) {
                    onSuccessful.onSuccessful(true);
                }
                confirmDialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSuccessful != null) {
                    onSuccessful.onSuccessful(false);
                }
                confirmDialog.dismiss();
            }
        });

        // With isShowConfirmDialog false, the caller gets the dialog unshown and must show it
        // itself.
        if (isShowConfirmDialog) {
            confirmDialog.show();
        }
        return confirmDialog;
    }
    /**
     * Confirmation dialog with the sync text field visible. The backup dialog's restore button
     * reads the value this dialog stores under "synceuser".
     */
    public static Dialog initConfirmDialogsynce(Context mContext, int imageResourcesId, String title, String bodyMessage, boolean isCancelable, boolean isShowConfirmDialog, OnSuccessful onSuccessful) {
        if (mContext == null || getValueWithoutNull(title).isEmpty() || getValueWithoutNull(bodyMessage).isEmpty()) {
            return null;
        }


        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_confirm, null, false);
        ImageView iconImageView = view.findViewById(R.id.icon_ImageView_ConfirmationDialog);
        TextView titleTextView = view.findViewById(R.id.title_TextView_ConfirmationDialog);
        TextView bodyMessageTextView = view.findViewById(R.id.bodyMessage_TextView_ConfirmationDialog);
        Button confirmButton = view.findViewById(R.id.confirm_Button_ConfirmationDialog);
        Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);

        EditText username = view.findViewById(R.id.username);
        username.setVisibility(View.GONE);

        final EditText synceuser = view.findViewById(R.id.synce);
        synceuser.setVisibility(View.VISIBLE);
        titleTextView.setText(title);
        bodyMessageTextView.setText(bodyMessage);
        try {
            iconImageView.setImageResource(imageResourcesId);
        } catch (Exception e) {
            Log.e("Utils", "Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException (e);
        }

        final Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);
        confirmDialog.setContentView(view);
        confirmDialog.setCancelable(isCancelable);

        if (!isCancelable) {
            cancelButton.setVisibility(View.GONE);
        }

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSuccessful != null) {
                // The trimmed text is stored only when onSuccessful is non-null. A caller must
                // pass a callback, even an empty one, for the value to be saved; the restore path
                // in initConfirmDialogbackup does this.
                Hawk.put("synceuser",synceuser.getText().toString().trim());
                    onSuccessful.onSuccessful(true);
                }
                confirmDialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSuccessful != null) {
                    onSuccessful.onSuccessful(false);
                }
                confirmDialog.dismiss();
            }
        });

        if (isShowConfirmDialog) {
            confirmDialog.show();
        }
        return confirmDialog;
    }

 /**
  * Firebase root reference, reassigned on each sync click and shared by every backup dialog.
  */
 private static DatabaseReference mDatabase;


    /**
     * Builds the backup dialog. The sync button copies the locally stored settings to the Firebase
     * node of the current code. The restore button either opens a restore confirmation or, once
     * "synceuser" is stored, opens the SyncFragment. The cancel button reports false
     * to onSuccessful. The sync and restore paths never call onSuccessful, so a caller waiting on
     * it only hears about a cancel. With isShow false the dialog comes back unshown, and the
     * caller must show it.
     */
    public static Dialog initConfirmDialogbackup(Activity mContext, int imageResourceID, String title , String message, boolean isCancelable, boolean isShow, OnSuccessful onSuccessful) {


        // Returns null for a null activity or a blank title or message.
        if (null == mContext || getValueWithoutNull(title).isEmpty() || getValueWithoutNull(message).isEmpty())
            return null;

        View confirmDialog = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_dialog_confirm_backup, null, false);
        ImageView ivIcon = confirmDialog.findViewById(R.id.icon_ImageView_ConfirmationDialog);
        TextView tvMessage = confirmDialog.findViewById(R.id.title_TextView_ConfirmationDialog);

        CardView btnSync = confirmDialog.findViewById(R.id.submit);
        CardView btnSyncuser = confirmDialog.findViewById(R.id.submitbackup);

        Button btnCancel = confirmDialog.findViewById(R.id.cancel_Button_ConfirmationDialog);

        try {
            ivIcon.setImageResource(imageResourceID);
        } catch (Exception e){
            Log.e("Utils","Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
        }


        Dialog dialog = new Dialog(mContext,R.style.ConfirmDialogStyle);
        dialog.setContentView(confirmDialog);
        dialog.setCancelable(isCancelable);
        if (!isCancelable){
            btnCancel.setVisibility(View.GONE);
        }


        // One loading dialog per backup dialog, reused by every sync click on it.
        Dialog loadingDialog = Utils.initLoadingDialog(mContext);

        // The code is read once, when the dialog is built. A code stored afterwards is not seen by
        // this dialog, whose sync button keeps doing nothing while the captured value is null.
        InfoOfCode infoOfCode = Hawk.get("infoOfCode", null);

        btnSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (infoOfCode == null) {
                    return;
                }
                loadingDialog.show();
                // Back up the stored settings under the user's code
                mDatabase = FirebaseDatabase.getInstance().getReference();
                // Each setting is written to users/<code>/<node name>. Newer nodes reuse the local
                // Hawk key, while older ones use an upper-case name; for example, the
                // "prayerMethod" value goes to PRAYER_METHOD_KEY. A missing Hawk value is written
                // as null, and Firebase removes a node set to null.
                mDatabase.child("users").child(infoOfCode.getCode()).child("INFO_OF_CODE_KEY").setValue(Hawk.get("infoOfCode", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("PRAYER_METHOD_KEY").setValue(Hawk.get("prayerMethod", null));
                // Coordinates come through HawkSettings getters rather than raw Hawk keys, unlike
                // the neighbouring settings.
                mDatabase.child("users").child(infoOfCode.getCode()).child("LATITUDE_KEY").setValue(HawkSettings.getLatitude());
                mDatabase.child("users").child(infoOfCode.getCode()).child("LONGITUDE_KEY").setValue(HawkSettings.getLongitude());
                mDatabase.child("users").child(infoOfCode.getCode()).child("TIME_OF_ATHKAR_AFTER_KEY").setValue(Hawk.get("timeOfAthkarAfter", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("PRAYER_API_KEY").setValue(Hawk.get("prayerApi", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ADJUST_HIJRI_DATE_KEY").setValue(Hawk.get("adjustHijriDate", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("IS_AM_PM_KEY").setValue(Hawk.get("isAmPm", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("IS_ARABIC_NUMBER").setValue(Hawk.get("isArabicNumber", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("UPDATE_LOCATION_KEY").setValue(Hawk.get("updateLocation", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("LAST_UPDATE_DATA_PRAYER_TIME_KEY").setValue(Hawk.get("lastUpdateDataPrayerTime", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("FUNERAL_MESSAGES_KEY").setValue(Hawk.get("funeralMessages", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("EVENT_IMAGE_KEY").setValue(Hawk.get("imageEvent", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("APPEARANCE_ALTERNATELY_KEY").setValue(Hawk.get("appearanceAlternately", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("IS_CUSTOM_KEY").setValue(Hawk.get("isCustom", null));
                // After-prayer athkar settings, one node per prayer, including Friday.
                mDatabase.child("users").child(infoOfCode.getCode()).child("ATHKARS_AFTER_FAJER_PRAYER_KEY").setValue(Hawk.get("athkarsAfterfajrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ATHKARS_AFTER_DHUHR_PRAYER_KEY").setValue(Hawk.get("athkarsAfterdhuhrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ATHKARS_AFTER_ASER_PRAYER_KEY").setValue(Hawk.get("athkarsAfterasrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ATHKARS_AFTER_MAGHRIB_PRAYER_KEY").setValue(Hawk.get("athkarsAftermaghribPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ATHKARS_AFTER_ISHA_PRAYER_KEY").setValue(Hawk.get("athkarsAfterishaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ATHKARS_AFTER_JOMAA_PRAYER_KEY").setValue(Hawk.get("athkarsAfterjomaaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("IS_ENABLE_FUNERAL_MESSAGES_KEY").setValue(Hawk.get("isEnableFuneralMessages", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("TYPE_OF_AZHAR_MORNING_EVENING_KEY").setValue(Hawk.get("azharMorningEveningType", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("TYPE_OF_SHOW_DATE_KEY").setValue(Hawk.get("typeOfShowDate", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("LOCK_DURING_PRAYER_KEY").setValue(Hawk.get("lockDuringPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("NEWS_TICKER_KEY").setValue(Hawk.get("newsTicker", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ATHKARS_EVNING_PRAYER_KEY").setValue(Hawk.get("athkarsevningPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ATHKARS_MORNING_PRAYER_KEY").setValue(Hawk.get("athkarsmorningPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("CITATION_FOR_EVENING_TIME_KEY").setValue(Hawk.get("citationForEveningTime", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("CITATION_FOR_MORNING_TIME_KEY").setValue(Hawk.get("citationForMorningTime", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("IS_THERE_CITATION_FOR_MORNING_KEY").setValue(Hawk.get("isThereCitationForMorningTime", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("IS_THERE_CITATION_FOR_EVENING_KEY").setValue(Hawk.get("isThereCitationForEveningTime", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("IS_SHOW_CITATION_FOR_MORNING_KEY").setValue(Hawk.get("isShowCitationForMorningTime", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("IS_SHOW_CITATION_FOR_EVENING_KEY").setValue(Hawk.get("isShowCitationForEveningTime", null));
                // The stored prayer entries themselves, keyed by the same names putPrayKey returns
                // as the first slot.
                mDatabase.child("users").child(infoOfCode.getCode()).child("FAJR_KEY").setValue(Hawk.get("fajrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("DUHA_KEY").setValue(Hawk.get("duhaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("SUNRISE_KEY").setValue(Hawk.get("sunrisePrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("DHUHR_KEY").setValue(Hawk.get("dhuhrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ASR_KEY").setValue(Hawk.get("asrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("MAGHRIB_KEY").setValue(Hawk.get("maghribPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ISHA_KEY").setValue(Hawk.get("ishaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("JOMAA_KEY").setValue(Hawk.get("jomaaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("TARAWIH_KEY").setValue(Hawk.get("tarawihPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("TAHAJJUD_KEY").setValue(Hawk.get("tahajjudPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("TYPE_OF_AL_AHADETH_KEY").setValue(Hawk.get("alAhadethType", null));
                // Lock-during-prayer flags per prayer: the Ramadan set here, the regular set
                // below. Node names equal the local keys, so restore can write them back one to
                // one.
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanlockDuringPrayerishaPrayer").setValue(Hawk.get("ramadanlockDuringPrayerishaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanlockDuringPrayermaghribPrayer").setValue(Hawk.get("ramadanlockDuringPrayermaghribPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanlockDuringPrayerasrPrayer").setValue(Hawk.get("ramadanlockDuringPrayerasrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanlockDuringPrayerdhuhrPrayer").setValue(Hawk.get("ramadanlockDuringPrayerdhuhrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanlockDuringPrayerjomaaPrayer").setValue(Hawk.get("ramadanlockDuringPrayerjomaaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanlockDuringPrayerfajrPrayer").setValue(Hawk.get("ramadanlockDuringPrayerfajrPrayer", null));

                mDatabase.child("users").child(infoOfCode.getCode()).child("lockDuringPrayerishaPrayer").setValue(Hawk.get("lockDuringPrayerishaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("lockDuringPrayermaghribPrayer").setValue(Hawk.get("lockDuringPrayermaghribPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("lockDuringPrayerasrPrayer").setValue(Hawk.get("lockDuringPrayerasrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("lockDuringPrayerdhuhrPrayer").setValue(Hawk.get("lockDuringPrayerdhuhrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("lockDuringPrayerjomaaPrayer").setValue(Hawk.get("lockDuringPrayerjomaaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("lockDuringPrayerfajrPrayer").setValue(Hawk.get("lockDuringPrayerfajrPrayer", null));
                // Minutes between adhan and iqama per prayer, Ramadan first, regular at the next
                // block. These keys match the ones putPrayKey builds.
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadantimeBetweenAdanAndIkamafajrPrayer").setValue(Hawk.get("ramadantimeBetweenAdanAndIkamafajrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadantimeBetweenAdanAndIkamadhuhrPrayer").setValue(Hawk.get("ramadantimeBetweenAdanAndIkamadhuhrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadantimeBetweenAdanAndIkamaasrPrayer").setValue(Hawk.get("ramadantimeBetweenAdanAndIkamaasrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadantimeBetweenAdanAndIkamamaghribPrayer").setValue(Hawk.get("ramadantimeBetweenAdanAndIkamamaghribPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadantimeBetweenAdanAndIkamaishaPrayer").setValue(Hawk.get("ramadantimeBetweenAdanAndIkamaishaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadantimeBetweenAdanAndIkamajomaaPrayer").setValue(Hawk.get("ramadantimeBetweenAdanAndIkamajomaaPrayer", null));

                mDatabase.child("users").child(infoOfCode.getCode()).child("timeBetweenAdanAndIkamafajrPrayer").setValue(Hawk.get("timeBetweenAdanAndIkamafajrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("timeBetweenAdanAndIkamadhuhrPrayer").setValue(Hawk.get("timeBetweenAdanAndIkamadhuhrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("timeBetweenAdanAndIkamaasrPrayer").setValue(Hawk.get("timeBetweenAdanAndIkamaasrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("timeBetweenAdanAndIkamamaghribPrayer").setValue(Hawk.get("timeBetweenAdanAndIkamamaghribPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("timeBetweenAdanAndIkamaishaPrayer").setValue(Hawk.get("timeBetweenAdanAndIkamaishaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("timeBetweenAdanAndIkamajomaaPrayer").setValue(Hawk.get("timeBetweenAdanAndIkamajomaaPrayer", null));

                // Post-or-pre offsets per prayer for Ramadan, then the regular ones.
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanpostOrPreToPrayfajrPrayer").setValue(Hawk.get("ramadanpostOrPreToPrayfajrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanpostOrPreToPraydhuhrPrayer").setValue(Hawk.get("ramadanpostOrPreToPraydhuhrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanpostOrPreToPrayasrPrayer").setValue(Hawk.get("ramadanpostOrPreToPrayasrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanpostOrPreToPraymaghribPrayer").setValue(Hawk.get("ramadanpostOrPreToPraymaghribPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanpostOrPreToPrayishaPrayer").setValue(Hawk.get("ramadanpostOrPreToPrayishaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanpostOrPreToPrayjomaaPrayer").setValue(Hawk.get("ramadanpostOrPreToPrayjomaaPrayer", null));

                mDatabase.child("users").child(infoOfCode.getCode()).child("postOrPreToPrayfajrPrayer").setValue(Hawk.get("postOrPreToPrayfajrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("postOrPreToPraydhuhrPrayer").setValue(Hawk.get("postOrPreToPraydhuhrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("postOrPreToPrayasrPrayer").setValue(Hawk.get("postOrPreToPrayasrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("postOrPreToPraymaghribPrayer").setValue(Hawk.get("postOrPreToPraymaghribPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("postOrPreToPrayishaPrayer").setValue(Hawk.get("postOrPreToPrayishaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("postOrPreToPrayjomaaPrayer").setValue(Hawk.get("postOrPreToPrayjomaaPrayer", null));
                // Enable flags for the post-or-pre offsets, including sunrise, regular and then
                // Ramadan.
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnablepostOrPreToPrayfajrPrayer").setValue(Hawk.get("isEnablepostOrPreToPrayfajrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnablepostOrPreToPraysunrisePrayer").setValue(Hawk.get("isEnablepostOrPreToPraysunrisePrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnablepostOrPreToPraydhuhrPrayer").setValue(Hawk.get("isEnablepostOrPreToPraydhuhrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnablepostOrPreToPrayasrPrayer").setValue(Hawk.get("isEnablepostOrPreToPrayasrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnablepostOrPreToPraymaghribPrayer").setValue(Hawk.get("isEnablepostOrPreToPraymaghribPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnablepostOrPreToPrayishaPrayer").setValue(Hawk.get("isEnablepostOrPreToPrayishaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnablepostOrPreToPrayjomaaPrayer").setValue(Hawk.get("isEnablepostOrPreToPrayjomaaPrayer", null));

                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnablepostOrPreToPrayfajrPrayer").setValue(Hawk.get("ramadanisEnablepostOrPreToPrayfajrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnablepostOrPreToPraysunrisePrayer").setValue(Hawk.get("ramadanisEnablepostOrPreToPraysunrisePrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnablepostOrPreToPraydhuhrPrayer").setValue(Hawk.get("ramadanisEnablepostOrPreToPraydhuhrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnablepostOrPreToPrayasrPrayer").setValue(Hawk.get("ramadanisEnablepostOrPreToPrayasrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnablepostOrPreToPraymaghribPrayer").setValue(Hawk.get("ramadanisEnablepostOrPreToPraymaghribPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnablepostOrPreToPrayishaPrayer").setValue(Hawk.get("ramadanisEnablepostOrPreToPrayishaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnablepostOrPreToPrayjomaaPrayer").setValue(Hawk.get("ramadanisEnablepostOrPreToPrayjomaaPrayer", null));
                // Enable flags for the time between adhan and iqama, then for fixed iqama times,
                // each in regular and Ramadan variants.
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnabletimeBetweenAdanAndIkamafajrPrayer").setValue(Hawk.get("isEnabletimeBetweenAdanAndIkamafajrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnabletimeBetweenAdanAndIkamasunrisePrayer").setValue(Hawk.get("isEnabletimeBetweenAdanAndIkamasunrisePrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnabletimeBetweenAdanAndIkamadhuhrPrayer").setValue(Hawk.get("isEnabletimeBetweenAdanAndIkamadhuhrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnabletimeBetweenAdanAndIkamaasrPrayer").setValue(Hawk.get("isEnabletimeBetweenAdanAndIkamaasrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnabletimeBetweenAdanAndIkamamaghribPrayer").setValue(Hawk.get("isEnabletimeBetweenAdanAndIkamamaghribPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnabletimeBetweenAdanAndIkamaishaPrayer").setValue(Hawk.get("isEnabletimeBetweenAdanAndIkamaishaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnabletimeBetweenAdanAndIkamajomaaPrayer").setValue(Hawk.get("isEnabletimeBetweenAdanAndIkamajomaaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnabletimeBetweenAdanAndIkamafajrPrayer").setValue(Hawk.get("ramadanisEnabletimeBetweenAdanAndIkamafajrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnabletimeBetweenAdanAndIkamasunrisePrayer").setValue(Hawk.get("ramadanisEnabletimeBetweenAdanAndIkamasunrisePrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnabletimeBetweenAdanAndIkamadhuhrPrayer").setValue(Hawk.get("ramadanisEnabletimeBetweenAdanAndIkamadhuhrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnabletimeBetweenAdanAndIkamaasrPrayer").setValue(Hawk.get("ramadanisEnabletimeBetweenAdanAndIkamaasrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnabletimeBetweenAdanAndIkamamaghribPrayer").setValue(Hawk.get("ramadanisEnabletimeBetweenAdanAndIkamamaghribPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnabletimeBetweenAdanAndIkamaishaPrayer").setValue(Hawk.get("ramadanisEnabletimeBetweenAdanAndIkamaishaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnabletimeBetweenAdanAndIkamajomaaPrayer").setValue(Hawk.get("ramadanisEnabletimeBetweenAdanAndIkamajomaaPrayer", null));

                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnabletimeOfIkamafajrPrayer").setValue(Hawk.get("isEnabletimeOfIkamafajrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnabletimeOfIkamasunrisePrayer").setValue(Hawk.get("isEnabletimeOfIkamasunrisePrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnabletimeOfIkamadhuhrPrayer").setValue(Hawk.get("isEnabletimeOfIkamadhuhrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnabletimeOfIkamaasrPrayer").setValue(Hawk.get("isEnabletimeOfIkamaasrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnabletimeOfIkamamaghribPrayer").setValue(Hawk.get("isEnabletimeOfIkamamaghribPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnabletimeOfIkamaishaPrayer").setValue(Hawk.get("isEnabletimeOfIkamaishaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("isEnabletimeOfIkamajomaaPrayer").setValue(Hawk.get("isEnabletimeOfIkamajomaaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnabletimeOfIkamafajrPrayer").setValue(Hawk.get("ramadanisEnabletimeOfIkamafajrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnabletimeOfIkamasunrisePrayer").setValue(Hawk.get("ramadanisEnabletimeOfIkamasunrisePrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnabletimeOfIkamadhuhrPrayer").setValue(Hawk.get("ramadanisEnabletimeOfIkamadhuhrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnabletimeOfIkamaasrPrayer").setValue(Hawk.get("ramadanisEnabletimeOfIkamaasrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnabletimeOfIkamamaghribPrayer").setValue(Hawk.get("ramadanisEnabletimeOfIkamamaghribPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnabletimeOfIkamaishaPrayer").setValue(Hawk.get("ramadanisEnabletimeOfIkamaishaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("ramadanisEnabletimeOfIkamajomaaPrayer").setValue(Hawk.get("ramadanisEnabletimeOfIkamajomaaPrayer", null));
                // The on/off flags for after-prayer athkar, matching the athkar nodes written
                // above.
                mDatabase.child("users").child(infoOfCode.getCode()).child("IS_ENABLE_ATHKARS_AFTER_FAJER_PRAYER_KEY").setValue(Hawk.get("isEnableathkarsAfterfajrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("IS_ENABLE_ATHKARS_AFTER_DHUHR_PRAYER_KEY").setValue(Hawk.get("isEnableathkarsAfterdhuhrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("IS_ENABLE_ATHKARS_AFTER_ASER_PRAYER_KEY").setValue(Hawk.get("isEnableathkarsAfterasrPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("IS_ENABLE_ATHKARS_AFTER_MAGHRIB_PRAYER_KEY").setValue(Hawk.get("isEnableathkarsAftermaghribPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("IS_ENABLE_ATHKARS_AFTER_JOMAA_PRAYER_KEY").setValue(Hawk.get("isEnableathkarsAfterjomaaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("IS_ENABLE_ATHKARS_AFTER_ISHA_PRAYER_KEY").setValue(Hawk.get("isEnableathkarsAfterishaPrayer", null));
                // The Hawk keys "yyyy", "MM" and "dd" hold stored date parts, which are sent to
                // YEAR, MONTH and DAY.
                mDatabase.child("users").child(infoOfCode.getCode()).child("YEAR").setValue(Hawk.get("yyyy", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("MONTH").setValue(Hawk.get("MM", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("DAY").setValue(Hawk.get("dd", null));
                // The Ramadan flag and the saved morning, evening and tarawih option indexes, the
                // latter written by initConfirmDialogm, initConfirmDialoge and initConfirmDialogt.
                mDatabase.child("users").child(infoOfCode.getCode()).child("RAMADAN_KEY").setValue(Hawk.get("ramadan", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("MORNING_TIME_KEY").setValue(Hawk.get("morningkey", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("EVENING_TIME_KEY").setValue(Hawk.get("eveningkey", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("TARAWIH_TIME_KEY").setValue(Hawk.get("tarawihkey", null));
                // Sunrise and duha offsets, which putPrayKey doesn't cover, are stored under their
                // own upper-case nodes.
                mDatabase.child("users").child(infoOfCode.getCode()).child("POST_OR_PRE_TO_SUNRISE_KEY").setValue(Hawk.get("postOrPreToPraysunrisePrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("POST_OR_PRE_TO_DUHA_KEY").setValue(Hawk.get("postOrPreToPrayduhaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("RAMADAN_POST_OR_PRE_TO_SUNRISE_KEY").setValue(Hawk.get("ramadanpostOrPreToPraysunrisePrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("RAMADAN_POST_OR_PRE_TO_DUHA_KEY").setValue(Hawk.get("ramadanpostOrPreToPrayduhaPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("TIME_BETWEEN_ADAN_AND_IKAMA_SUNRISE_KEY").setValue(Hawk.get("timeBetweenAdanAndIkamasunrisePrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("RAMADAN_TIME_BETWEEN_ADAN_AND_IKAMA_SUNRISE_KEY").setValue(Hawk.get("ramadantimeBetweenAdanAndIkamasunrisePrayer", null));

                mDatabase.child("users").child(infoOfCode.getCode()).child("TIME_OF_IKAMA_SUNRISE_KEY").setValue(Hawk.get("timeOfIkamasunrisePrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("RAMADAN_TIME_OF_IKAMA_SUNRISE_KEY").setValue(Hawk.get("ramadantimeOfIkamasunrisePrayer", null));
                // Ramadan night-prayer settings: tarawih and tahajjud offsets and durations. The
                // tarawih offset is the value initConfirmDialogt saves.
                mDatabase.child("users").child(infoOfCode.getCode()).child("RAMADAN_POST_OR_PRE_TO_TARAWIH_KEY").setValue(Hawk.get("ramadanpostOrPreToPraytarawihPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("RAMADAN_POST_OR_PRE_TO_TARAWIH_KEY_H").setValue(Hawk.get("ramadanpostOrPreToPraytarawihPrayerh", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("RAMADAN_POST_OR_PRE_TO_TAHAJJUD_KEY").setValue(Hawk.get("ramadanpostOrPreToPraytahajjudPrayer", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("RAMADAN_POST_OR_PRE_TO_TAHAJJUD_KEY_TIME").setValue(Hawk.get("ramadanpostOrPreToPraytahajjudPrayertimeb", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("RAMADAN_DURATION_OF_TARAWIH_KEY").setValue(Hawk.get("ramadanDurationOfTarawih", null));
                mDatabase.child("users").child(infoOfCode.getCode()).child("RAMADAN_DURATION_OF_TAHAJJUD_KEY").setValue(Hawk.get("ramadanDurationOfTahajjud", null));
                // The Hawk key here is the Arabic morning label itself. initConfirmDialogm's
                // spinner stores the chosen option's text under that key, so this node receives
                // the chosen text. The evening label key below works the same way, fed by
                // initConfirmDialoge.
                mDatabase.child("users").child(infoOfCode.getCode()).child("MORNING_TIME_NAME").setValue(Hawk.get("قبل الشروق", null));
                // Only this final write carries a completion listener. An error shows the failure
                // alert; otherwise an Arabic success alert and toast appear.
                mDatabase.child("users").child(infoOfCode.getCode()).child("EVENING_TIME_NAME").setValue(Hawk.get("بعد العصر", null), (error, ref) -> {
                    if (error != null) {
                        Utils.showFailAlert(mContext, mContext.getString(R.string.there_is_a_problem), mContext.getString(R.string.try_again));
                        return;
                    }
                    Utils.showSuccessAlert(mContext, "تم النسخ بنجاح");
                    Toast.makeText(mContext, "تم النسخ بنجاح", Toast.LENGTH_LONG).show();
                });
                // This dismiss runs as soon as the writes are queued, not when the server confirms
                // them, so the loading dialog is only visible while the calls are issued. The
                // success messages wait until the server confirms the last write.
                loadingDialog.dismiss();

            }
        });



        btnSyncuser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The backup dialog closes before the next dialog or screen opens.
                dialog.dismiss();
                // With no stored sync user, it asks for one through the sync dialog. That dialog's
                // empty but non-null callback lets its confirm store the typed value, which the
                // next restore tap finds.
                if (Hawk.get("synceuser", null) == null) {
                    Utils.initConfirmDialogsynce(mContext, 0, "أستعادة", "أستعادة \"" +
                            "\" ", true, true, new OnSuccessful() {
                        @Override
                        public void onSuccessful(boolean isSuccessful) {

                        }
                    });
                }
                else
                {
                    // Opens SyncFragment without popping the back stack. The cast means the
                    // activity passed in must be an AppCompatActivity for this path.
                    Utils.loadFragment(SyncFragment.newInstance(), (AppCompatActivity) mContext, 0);
                }
            }
        });

        // The cancel button's text is replaced with the close string in the stored language.
        btnCancel.setText(getString(R.string.close));
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSuccessful != null)
                    onSuccessful.onSuccessful(false);
                dialog.dismiss();
            }
        });

        // Premium users don't see the premium card; others get an Arabic error alert when they tap
        // it.
        CardView cvPremium = confirmDialog.findViewById(R.id.premium);
        if (Utils.getIsPremium()){
            cvPremium.setVisibility(View.GONE);
        } else {
            cvPremium.setOnClickListener(v -> {
                Utils.showFailAlert(mContext,"خطأ", "الرجاء التواصل مع المسؤول لإضافة الميزة");
            });
        }

        if (isShow)
            dialog.show();

        return dialog;

    }

    /**
     * Callback for initConfirmDialogDate. It receives the working copy of the calendar holding the
     * picked month and day.
     */
    public interface OnUmmalquraCalendarSelected {
        void result(UmmalquraCalendar calendar);
    }

    // Confirmation only succeeds when the entered user name matches one of the admin codes.
    public static Dialog initConfirmDialogs(Context mContext, int imageResourcesId, String title, String bodyMessage,
                                            boolean isCancelable, boolean isShowConfirmDialog, final OnSuccessful onSuccessful) {

        // Unlike initConfirmDialog, the user-name field stays visible here, because confirmation
        // depends on its content.
        if (mContext == null || getValueWithoutNull(title).isEmpty() || getValueWithoutNull(bodyMessage).isEmpty()) {
            return null;
        }

        final View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_confirm, null, false);
        final ImageView iconImageView = view.findViewById(R.id.icon_ImageView_ConfirmationDialog);
        final TextView titleTextView = view.findViewById(R.id.title_TextView_ConfirmationDialog);
        final TextView bodyMessageTextView = view.findViewById(R.id.bodyMessage_TextView_ConfirmationDialog);

        final Button confirmButton = view.findViewById(R.id.confirm_Button_ConfirmationDialog);
        final Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);
        final EditText username = view.findViewById(R.id.username);

        titleTextView.setText(title);
        bodyMessageTextView.setText(bodyMessage);

        try {
            iconImageView.setImageResource(imageResourcesId);
        } catch (Exception e) {
            Log.e("Utils", "Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
        }

        final Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);
        confirmDialog.setContentView(view);
        confirmDialog.setCancelable(isCancelable);
        if (!isCancelable) {

            cancelButton.setVisibility(View.GONE);

        }

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before comparison. A wrong entry closes the dialog without
                // calling onSuccessful at all, so the caller hears neither true nor false.
                if (onSuccessful != null && (username.getText().toString().trim().equals("admin")
                        || username.getText().toString().trim().equals("669988"))) {
                    System.out.println("jjjj");
                    onSuccessful.onSuccessful(true);
                }

                confirmDialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSuccessful != null) {
                    onSuccessful.onSuccessful(false);
                }

                confirmDialog.dismiss();
            }
        });

        if (isShowConfirmDialog) {
            confirmDialog.show();
        }

        return confirmDialog;
    }

    /**
     * Unpacks the TimeAmount into hours, minutes and seconds; initialTimeAmount must not be null.
     */
    public static Dialog initGetTimeAmountDialog(Context context, int imageResourcesId, String title, String bodyMessage, TimeAmount initialTimeAmount, boolean isCancelable, boolean isShowConfirmDialog, final OnSuccessful onSuccessful) {
        return initConfirmDialogNumber(context, imageResourcesId, title, bodyMessage, initialTimeAmount.hours, initialTimeAmount.minutes, initialTimeAmount.seconds, isCancelable, isShowConfirmDialog, onSuccessful);
    }

    /**
     * Duration picker with hours 0–23 and minutes and seconds 0–59, seeded from h, m and s.
     * Confirm reports true with the tracked hour, minute and second through the four-argument
     * callback; cancel reports false.
     */
    public static Dialog initConfirmDialogNumber(Context mContext, int imageResourcesId, String title, String bodyMessage, int h,
                                                 int m, int s,
                                                 boolean isCancelable, boolean isShowConfirmDialog, final OnSuccessful onSuccessful) {


        if (mContext == null || getValueWithoutNull(title).isEmpty() || getValueWithoutNull(bodyMessage).isEmpty()) {
            return null;
        }

        final View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_number, null, false);
        final ImageView iconImageView = view.findViewById(R.id.icon_ImageView_ConfirmationDialog);
        final TextView titleTextView = view.findViewById(R.id.title_TextView_ConfirmationDialog);

        final Button confirmButton = view.findViewById(R.id.confirm_Button_ConfirmationDialog);
        final Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);

        // One-element arrays let the listener lambdas change the values. These tracked values, not
        // the pickers, are what confirm reports.
        final int second[] = new int[]{s}, minuts[] = new int[]{m}, hour[] = new int[]{h};
        NumberPicker pickhour = view.findViewById(R.id.pickhour);
        pickhour.setMinValue(0);
        pickhour.setMaxValue(23);
        pickhour.setValue(h);
        pickhour.setWrapSelectorWheel(true);
        // Keeps the total at one minute or more: turning the hour to 0 while minute and second are
        // 0 forces the tracked minute to 1, even though the minute wheel still shows 0. The hour
        // itself is stored in every case.
        pickhour.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (second[0] == 0 && minuts[0] < 1 && newVal == 0) {

                minuts[0] = 1;
            } else {
                hour[0] = newVal;
            }
            hour[0] = newVal;
        });
        NumberPicker pickminuts = view.findViewById(R.id.pickminuts);
        pickminuts.setMinValue(0);
        pickminuts.setMaxValue(59);
        pickminuts.setValue(m);
        pickminuts.setWrapSelectorWheel(true);
        pickminuts.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                // Example: with hour 0 and second 0, turning the minute wheel to 0 leaves the
                // tracked minute at 1, so confirm reports (0, 1, 0).
                if (second[0] == 0 && hour[0] == 0 && newVal < 1) {

                    minuts[0] = 1;
                } else {
                    minuts[0] = newVal;
                }
            }
        });
        NumberPicker picksecond = view.findViewById(R.id.picksecond);
        picksecond.setMinValue(0);
        picksecond.setMaxValue(59);
        picksecond.setValue(s);
        picksecond.setWrapSelectorWheel(true);
        picksecond.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                // Setting the seconds to 0 with hour 0 and minute 0 bumps the tracked minute to 1.
                // The second is stored either way.
                if (minuts[0] < 1 && hour[0] == 0 && newVal == 0) {

                    minuts[0] = 1;
                } else {
                    second[0] = newVal;
                }
                second[0] = newVal;
            }
        });


        titleTextView.setText(title);


        try {
            iconImageView.setImageResource(imageResourcesId);
        } catch (Exception e) {
            Log.e("Utils", "Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
        }


        final Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);
        confirmDialog.setContentView(view);
        confirmDialog.setCancelable(isCancelable);
        if (!isCancelable) {

            cancelButton.setVisibility(View.GONE);

        }

        // Confirm reports the tracked values even when no wheel was touched. Seeding (0, 0, 0) and
        // confirming at once reports (0, 0, 0), because the minimum rules act only on wheel
        // changes.
        confirmButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                if (onSuccessful != null)

                {
                    System.out.println("h" + hour[0] + "-m" + minuts[0] + "-s" + second[0]);
                    onSuccessful.onSuccessful(true, hour[0], minuts[0], second[0]);
                }

                confirmDialog.dismiss();


            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSuccessful != null) {
                    onSuccessful.onSuccessful(false);
                }

                confirmDialog.dismiss();
            }
        });

        if (isShowConfirmDialog) {
            confirmDialog.show();
        }

        return confirmDialog;
    }

    /**
     * Zeros hour, minute and second on the calendar in place; milliseconds are kept.
     */
    public static void clearCalendarDate(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
    }

    /**
     * Shows at once a Hijri month-and-day picker and reports the result through callback. The year
     * stays that of the given calendar, and cancel reports nothing.
     */
    public static void initConfirmDialogDate(Context mContext, final UmmalquraCalendar calendar, OnUmmalquraCalendarSelected callback) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_date_picker, null, false);
        final Button confirmButton = view.findViewById(R.id.confirm_Button_ConfirmationDialog);
        final Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);
        final NumberPicker pickMonth = view.findViewById(R.id.pickmonth);
        final NumberPicker pickDay = view.findViewById(R.id.pickday);
        pickMonth.setMinValue(0);
        pickDay.setMinValue(1);
        pickMonth.setWrapSelectorWheel(true);
        pickDay.setWrapSelectorWheel(true);
        // Works on a copy, so the caller's calendar is never changed. The picked date arrives only
        // as the object passed to callback.
        final UmmalquraCalendar cal = new UmmalquraCalendar();
        cal.setTimeInMillis(calendar.getTimeInMillis());
        String[] months = new String[12];
        // getDisplayNames maps each month name to its index in no set order. Each name is placed
        // at its index, so the wheel lists months in calendar order. The loop expects exactly 12
        // names.
        Map<String, Integer> names = cal.getDisplayNames(UmmalquraCalendar.MONTH, UmmalquraCalendar.LONG_FORMAT, HawkSettings.getLocale());
        Integer[] keys = names.values().toArray(new Integer[]{});
        String[] temp = names.keySet().toArray(new String[]{});
        for (int i = 0; i < 12; i++) {
            months[keys[i]] = temp[i];
        }
        pickMonth.setMaxValue(months.length - 1);
        pickMonth.setDisplayedValues(months);
        // Month values are zero-based (0–11). Days run from 1 to the current month's length.
        pickDay.setMaxValue(cal.lengthOfMonth());
        pickDay.setValue(cal.get(Calendar.DAY_OF_MONTH));
        pickMonth.setValue(cal.get(Calendar.MONTH));
        pickMonth.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // The day goes to 1 before the month changes, so a day past the new month's end can't
            // roll the date into the following month. The old day is then clamped, so day 30 moved
            // into a 29-day month becomes 29. The day wheel's range is updated to match.
            int day = cal.get(Calendar.DAY_OF_MONTH);
            cal.set(Calendar.DAY_OF_MONTH, 1);
            cal.set(Calendar.MONTH, newVal);
            cal.set(Calendar.DAY_OF_MONTH, Math.min(day, cal.lengthOfMonth()));
            pickDay.setMaxValue(cal.lengthOfMonth());
            pickDay.setValue(cal.get(Calendar.DAY_OF_MONTH));
        });
        // Day changes go straight into the working calendar, so confirm needs no further reading
        // of the wheels.
        pickDay.setOnValueChangedListener((picker, oldVal, newVal) -> cal.set(Calendar.DAY_OF_MONTH, newVal));
        final Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);
        confirmDialog.setContentView(view);
        confirmDialog.setCancelable(true);
        // The working copy is handed over on confirm. Closing the dialog any other way leaves the
        // callback uncalled.
        confirmButton.setOnClickListener(v -> {
            callback.result(cal);
            confirmDialog.dismiss();
        });

        cancelButton.setOnClickListener(v -> confirmDialog.dismiss());
        confirmDialog.show();
    }

    /**
     * Single-number picker for a count from 1 to 50, seeded with h. The hour and second wheels and
     * all unit labels are hidden. Confirm reports true with the value through the two-argument
     * callback; cancel reports false.
     */
    public static Dialog initConfirmDialogNumberVideo(Context mContext, int imageResourcesId, String title, String bodyMessage, int h,
                                                      boolean isCancelable, boolean isShowConfirmDialog, final OnSuccessful onSuccessful) {


        if (mContext == null || getValueWithoutNull(title).isEmpty() || getValueWithoutNull(bodyMessage).isEmpty()) {
            return null;
        }

        final View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_number, null, false);
        final ImageView iconImageView = view.findViewById(R.id.icon_ImageView_ConfirmationDialog);
        final TextView titleTextView = view.findViewById(R.id.title_TextView_ConfirmationDialog);
        final TextView textminuts = view.findViewById(R.id.textminuts);
        final TextView textseconds = view.findViewById(R.id.textseconds);
        final TextView texthour = view.findViewById(R.id.texthour);
        textminuts.setVisibility(View.INVISIBLE);
        textseconds.setVisibility(View.INVISIBLE);
        texthour.setVisibility(View.INVISIBLE);

        final Button confirmButton = view.findViewById(R.id.confirm_Button_ConfirmationDialog);
        final Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);

        NumberPicker pickhour = view.findViewById(R.id.pickhour);
        pickhour.setVisibility(View.INVISIBLE);
        pickhour.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            }
        });
        NumberPicker pickminuts = view.findViewById(R.id.pickminuts);
        pickminuts.setMinValue(1);
        pickminuts.setMaxValue(50);
        pickminuts.setValue(h);
        // Read back after setValue, so the tracked value is whatever the picker accepted for h.
        final int selectedValue[] = new int[]{pickminuts.getValue()};
        pickminuts.setWrapSelectorWheel(true);
        pickminuts.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedValue[0] = newVal;
            }
        });
        NumberPicker picksecond = view.findViewById(R.id.picksecond);
        picksecond.setVisibility(View.INVISIBLE);
        picksecond.setWrapSelectorWheel(true);
        picksecond.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

            }
        });

        titleTextView.setText(title);

        try {
            iconImageView.setImageResource(imageResourcesId);
        } catch (Exception e) {
            Log.e("Utils", "Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
        }


        final Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);
        confirmDialog.setContentView(view);
        confirmDialog.setCancelable(isCancelable);
        if (!isCancelable) {

            cancelButton.setVisibility(View.GONE);

        }

        confirmButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                if (onSuccessful != null)

                {
                    onSuccessful.onSuccessful(true, selectedValue[0]);
                }

                confirmDialog.dismiss();


            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSuccessful != null) {
                    onSuccessful.onSuccessful(false);
                }

                confirmDialog.dismiss();
            }
        });

        if (isShowConfirmDialog) {
            confirmDialog.show();
        }

        return confirmDialog;
    }

    /**
     * Works like initConfirmDialogNumber, but with hours 0–24 and a floor of 15 seconds instead of
     * one minute when hour and minute are both 0.
     */
    public static Dialog initConfirmDialogNumberphoto(Context mContext, int imageResourcesId, String title, String bodyMessage, int h,
                                                      int m, int s,
                                                      boolean isCancelable, boolean isShowConfirmDialog, final OnSuccessful onSuccessful) {


        if (mContext == null || getValueWithoutNull(title).isEmpty() || getValueWithoutNull(bodyMessage).isEmpty()) {
            return null;
        }


        System.out.println("h" + h + "-m" + m + "-s" + s);
        final View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_number, null, false);
        final ImageView iconImageView = view.findViewById(R.id.icon_ImageView_ConfirmationDialog);
        final TextView titleTextView = view.findViewById(R.id.title_TextView_ConfirmationDialog);

        final Button confirmButton = view.findViewById(R.id.confirm_Button_ConfirmationDialog);
        final Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);


        // Tracked values start from the seeds and are reported as-is if no wheel is touched.
        final int second[] = new int[]{s}, minuts[] = new int[]{m}, hour[] = new int[]{h};
        NumberPicker pickhour = view.findViewById(R.id.pickhour);
        pickhour.setMinValue(0);
        pickhour.setMaxValue(24);
        pickhour.setValue(h);
        pickhour.setWrapSelectorWheel(true);
        pickhour.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Turning the hour to 0 while the minute is 0 and the second is under 15 raises
                // the tracked second to 15. The hour is stored in every case.
                if (second[0] < 15 && minuts[0] == 0 && newVal == 0) {

                    second[0] = 15;
                } else {
                    hour[0] = newVal;
                }
                hour[0] = newVal;
            }
        });
        NumberPicker pickminuts = view.findViewById(R.id.pickminuts);
        pickminuts.setMinValue(0);
        pickminuts.setMaxValue(59);
        pickminuts.setValue(m);
        pickminuts.setWrapSelectorWheel(true);
        pickminuts.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                // Example: with hour 0 and second 5, turning the minute to 0 sets the tracked
                // second to 15, so confirm reports (0, 0, 15) while the second wheel still shows
                // 5.
                if (second[0] < 15 && hour[0] == 0 && newVal == 0) {

                    second[0] = 15;
                } else {
                    minuts[0] = newVal;

                }
                minuts[0] = newVal;
            }
        });
        NumberPicker picksecond = view.findViewById(R.id.picksecond);
        picksecond.setMinValue(0);
        picksecond.setMaxValue(59);

        picksecond.setValue(s);
        picksecond.setWrapSelectorWheel(true);
        picksecond.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                // A second value under 15 with hour and minute at 0 is stored as 15, so the
                // shortest duration reported after a change is 15 seconds.
                if (minuts[0] == 0 && hour[0] == 0 && newVal < 15) {

                    second[0] = 15;
                } else {
                    second[0] = newVal;
                }

            }
        });
        titleTextView.setText(title);

        try {
            iconImageView.setImageResource(imageResourcesId);
        } catch (Exception e) {

            Log.e("Utils", "Error: " + e.getMessage());

            CrashlyticsUtils.INSTANCE.logException(e);
        }


        final Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);
        confirmDialog.setContentView(view);
        confirmDialog.setCancelable(isCancelable);
        if (!isCancelable) {

            cancelButton.setVisibility(View.GONE);

        }

        confirmButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                if (onSuccessful != null)

                {
                    System.out.println("h" + hour[0] + "-m" + minuts[0] + "-s" + second[0]);
                    onSuccessful.onSuccessful(true, hour[0], minuts[0], second[0]);
                }

                confirmDialog.dismiss();


            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSuccessful != null) {
                    onSuccessful.onSuccessful(false);
                }

                confirmDialog.dismiss();
            }
        });

        if (isShowConfirmDialog) {
            confirmDialog.show();
        }

        return confirmDialog;
    }

    /**
     * Duration picker with no minimum rules. The seconds row is hidden, but the seeded s is still
     * reported back, and no icon is set.
     */
    public static Dialog initConfirmDialogNumberRamadan(Context mContext, int imageResourcesId, String title, String bodyMessage, int h,
                                                        int m, int s,
                                                        boolean isCancelable, boolean isShowConfirmDialog, final OnSuccessful onSuccessful) {

        if (mContext == null || getValueWithoutNull(title).isEmpty() || getValueWithoutNull(bodyMessage).isEmpty()) {
            return null;
        }

        final View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_number, null, false);
        final TextView titleTextView = view.findViewById(R.id.title_TextView_ConfirmationDialog);

        final Button confirmButton = view.findViewById(R.id.confirm_Button_ConfirmationDialog);
        final Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);
        LinearLayout se = view.findViewById(R.id.seconds);
        se.setVisibility(View.GONE);

        // Each wheel writes its tracked value unchanged, so confirm reports exactly what is on the
        // wheels.
        final int second[] = new int[]{s}, minuts[] = new int[]{m}, hour[] = new int[]{h};
        final NumberPicker pickhour = view.findViewById(R.id.pickhour);
        pickhour.setMinValue(0);
        pickhour.setMaxValue(24);
        pickhour.setValue(h);
        pickhour.setWrapSelectorWheel(true);
        pickhour.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                hour[0] = newVal;
            }
        });
        final NumberPicker pickminuts = view.findViewById(R.id.pickminuts);
        pickminuts.setMinValue(0);
        pickminuts.setMaxValue(59);
        pickminuts.setWrapSelectorWheel(true);
        pickminuts.setValue(m);
        pickminuts.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                minuts[0] = newVal;
            }
        });
        final NumberPicker picksecond = view.findViewById(R.id.picksecond);
        picksecond.setMinValue(0);
        picksecond.setMaxValue(59);
        picksecond.setWrapSelectorWheel(true);
        picksecond.setValue(s);
        picksecond.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                second[0] = newVal;

            }
        });

        titleTextView.setText(title);

        final Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);

        confirmDialog.setContentView(view);
        confirmDialog.setCancelable(isCancelable);
        if (!isCancelable) {

            cancelButton.setVisibility(View.GONE);

        }

        confirmButton.setOnClickListener(v -> {
            if (onSuccessful != null)

            {
                onSuccessful.onSuccessful(true, hour[0], minuts[0], second[0]);
            }

            confirmDialog.dismiss();


        });

        cancelButton.setOnClickListener(v -> {
            if (onSuccessful != null) {
                onSuccessful.onSuccessful(false);
            }

            confirmDialog.dismiss();
        });

        if (isShowConfirmDialog) {
            confirmDialog.show();
        }

        return confirmDialog;
    }

    //dialog =====================================================================================================================================================================//
    public interface OnAzkarTimeSelected {
        /**
         * Receives the selected spinner position and the entered duration.
         */
        void onTimeSelected(int selectedPosition, int duration);
    }

    /**
     * Shows at once a dialog for when a morning or evening athkar type appears: a spinner of
     * timing options and a duration field, both prefilled from HawkSettings. A valid confirm saves
     * both to HawkSettings and then reports them.
     */
    public static Dialog initAzkarTimeDialog(Context mContext, AthkarType type, OnAzkarTimeSelected onAzkarTimeSelected) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_confirm, null, false);

        TextView titleTextView = view.findViewById(R.id.title_TextView_ConfirmationDialog);
        Button confirmButton = view.findViewById(R.id.confirm_Button_ConfirmationDialog);
        Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);

        // The shared layout's user-name field is hidden and its athkar row, with spinner and
        // number field, is shown.
        EditText usernameText = view.findViewById(R.id.username);
        usernameText.setVisibility(View.GONE);

        LinearLayout athkarl = view.findViewById(R.id.athkarl);
        athkarl.setVisibility(View.VISIBLE);

        EditText username = view.findViewById(R.id.number);

        Spinner spinner = view.findViewById(R.id.spinner);

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext,
                android.R.layout.simple_spinner_item, getAzkarTimeTypeTexts(type));

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);

        // The saved index must lie within the option array for this type.
        spinner.setSelection(HawkSettings.getAzkarTimeType(type));

        titleTextView.setText(getString(R.string.afterorbefor));

        username.setText(HawkSettings.getAzkarTimeDuration(type) + "");

        Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);

        confirmDialog.setContentView(view);
        confirmDialog.setCancelable(true);

        confirmButton.setOnClickListener(v -> {
            if (onAzkarTimeSelected != null) {
                String durationText = username.getText().toString();
                // The text must be non-empty, digits only, and accepted by
                // AzkarTimeDialog.parseDuration with a result of at least 0; otherwise a toast
                // asks for a number. The dialog closes after either outcome, and nothing is saved
                // when onAzkarTimeSelected is null.
                if (!durationText.isEmpty() && TextUtils.isDigitsOnly(durationText) && AzkarTimeDialog.parseDuration(durationText) >= 0) {
                    int duration = Integer.parseInt(durationText);
                    HawkSettings.setAzkarTimeType(type, spinner.getSelectedItemPosition());
                    HawkSettings.setAzkarTimeDuration(type, duration);
                    onAzkarTimeSelected.onTimeSelected(spinner.getSelectedItemPosition(), duration);
                } else {
                    Toast.makeText(mContext, "أدخل قيمة رقمية فقط", Toast.LENGTH_SHORT).show();
                }
            }

            confirmDialog.dismiss();
        });

        cancelButton.setOnClickListener(v -> confirmDialog.dismiss());
        confirmDialog.show();
        return confirmDialog;
    }

    /**
     * Same dialog with caller-supplied options, default index and default duration text. The
     * choice is only reported, not saved.
     */
    public static Dialog initAzkarTimeDialog(Context mContext, List<String> list, int defaultIndex, String defaultDuration, OnAzkarTimeSelected onAzkarTimeSelected) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_confirm, null, false);

        TextView titleTextView = view.findViewById(R.id.title_TextView_ConfirmationDialog);
        Button confirmButton = view.findViewById(R.id.confirm_Button_ConfirmationDialog);
        Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);

        EditText usernameText = view.findViewById(R.id.username);
        usernameText.setVisibility(View.GONE);

        LinearLayout athkarl = view.findViewById(R.id.athkarl);
        athkarl.setVisibility(View.VISIBLE);

        EditText username = view.findViewById(R.id.number);

        Spinner spinner = view.findViewById(R.id.spinner);

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext,
                android.R.layout.simple_spinner_item, list);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        spinner.setSelection(defaultIndex);

        titleTextView.setText(getString(R.string.afterorbefor));

        username.setText(defaultDuration);

        Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);

        confirmDialog.setContentView(view);
        confirmDialog.setCancelable(true);

        confirmButton.setOnClickListener(v -> {
            if (onAzkarTimeSelected != null) {
                String durationText = username.getText().toString();
                if (!durationText.isEmpty() && TextUtils.isDigitsOnly(durationText) && AzkarTimeDialog.parseDuration(durationText) >= 0) {
                    int duration = Integer.parseInt(durationText);
                    onAzkarTimeSelected.onTimeSelected(spinner.getSelectedItemPosition(), duration);
                } else {
                    Toast.makeText(mContext, "أدخل قيمة رقمية فقط", Toast.LENGTH_SHORT).show();
                }

            }

            confirmDialog.dismiss();
        });

        cancelButton.setOnClickListener(v -> confirmDialog.dismiss());
        confirmDialog.show();
        return confirmDialog;
    }


/**
 * Morning citation dialog: a spinner of three fixed Arabic morning options and a minutes field.
 * Confirm stores the minutes and a flag that a morning citation exists. bodyMessage only gates the
 * null return, since this variant sets just the title.
 */
public static Dialog initConfirmDialogm(Context mContext, int imageResourcesId, String title, String bodyMessage, boolean isCancelable, boolean isShowConfirmDialog, OnSuccessful mOnSuccessful) {
    if ((mContext == null) || (getValueWithoutNull(title).isEmpty()) || (getValueWithoutNull(bodyMessage).isEmpty()))
        return null;

    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_confirm, null, false);

    ImageView iconImageView = view.findViewById(R.id.icon_ImageView_ConfirmationDialog);
    TextView titleTextView = view.findViewById(R.id.title_TextView_ConfirmationDialog);
    TextView bodyMessageTextView = view.findViewById(R.id.bodyMessage_TextView_ConfirmationDialog);
    Button confirmButton = view.findViewById(R.id.confirm_Button_ConfirmationDialog);
    Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);

        EditText usernameText = view.findViewById(R.id.username);
    usernameText.setVisibility(View.GONE);

        LinearLayout athkarl = view.findViewById(R.id.athkarl);
    athkarl.setVisibility(View.VISIBLE);

        EditText username = view.findViewById(R.id.number);



    Spinner spinner = view.findViewById(R.id.spinner);
    // Spinner Drop down elements
    List<String> list = new ArrayList<String>();
    list.add("بعد الفجر");
    list.add("قبل الشروق");
    list.add("بعد الشروق");

    // Creating adapter for spinner
    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext,
            android.R.layout.simple_spinner_item, list);

    // Drop down layout style - list view with radio button
    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinner.setAdapter(dataAdapter);
    // The saved option index defaults to 1, the second option.
    spinner.setSelection((Integer)Hawk.get("morningkey", 1));
    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Each selection saves its index and also the option's text, under a key that is the
            // Arabic label itself. The backup dialog reads that same key.
            Hawk.put("morningkey", position);
            Hawk.put("قبل الشروق" , parent.getItemAtPosition(position).toString().trim());
        }

        @Override
        public void onNothingSelected(AdapterView<?> paren) {

        }

    });
    titleTextView.setText(title);
    // Prefilled with the stored minutes, or 30 when none are stored.
    username.setText(Hawk.get("citationForMorningTime", 30 ) + "");

    try {
        iconImageView.setImageResource(imageResourcesId);
    } catch(Exception e) {
        Log.e("Utils", "Error: " + e.getMessage());
        CrashlyticsUtils.INSTANCE.logException(e);
    }

    Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);
    confirmDialog.setContentView(view);
    confirmDialog.setCancelable(isCancelable);

    if (!isCancelable)
    cancelButton.setVisibility(View.GONE);

    confirmButton.setOnClickListener(v -> {
    if (mOnSuccessful != null) {
    try {
    // A non-numeric entry shows a toast and returns before dismiss, so the dialog stays open for
    // correction. Values are saved only when mOnSuccessful is non-null.
    Hawk.put("citationForMorningTime", Integer.parseInt(username.getText().toString()));
    } catch (NumberFormatException e) {
    Toast.makeText(mContext, "أدخل قيمة رقمية فقط", Toast.LENGTH_SHORT).show();
    return;
    }
    // The flag marks that a morning citation time has been set, separately from the minutes.
    Hawk.put("isThereCitationForMorningTime", true);
    mOnSuccessful.onSuccessful(true);
    }

    confirmDialog.dismiss();
    });

    cancelButton.setOnClickListener(v -> {
    if (mOnSuccessful != null)
    mOnSuccessful.onSuccessful(false);

    confirmDialog.dismiss();
    });

    if (isShowConfirmDialog)
    confirmDialog.show();

    return confirmDialog;
}

    /**
     * Tarawih timing dialog: two fixed options and a minutes field for the Ramadan tarawih offset.
     */
    @SuppressLint("SetTextI18n")
    public static Dialog initConfirmDialogt(Context mContext, int imageResourcesId, String title, String bodyMessage, boolean isCancelable, boolean isShowConfirmDialog, OnSuccessful mOnSuccessful) {
        if ((mContext == null) || (getValueWithoutNull(title).isEmpty()) || (getValueWithoutNull(bodyMessage).isEmpty()))
            return null;

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_confirm, null, false);

        ImageView iconImageView = view.findViewById(R.id.icon_ImageView_ConfirmationDialog);
        TextView titleTextView = view.findViewById(R.id.title_TextView_ConfirmationDialog);
        TextView bodyMessageTextView = view.findViewById(R.id.bodyMessage_TextView_ConfirmationDialog);
        Button confirmButton = view.findViewById(R.id.confirm_Button_ConfirmationDialog);
        Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);

        EditText usernameText = view.findViewById(R.id.username);
        usernameText.setVisibility(View.GONE);

        LinearLayout athkarl = view.findViewById(R.id.athkarl);
        athkarl.setVisibility(View.VISIBLE);
        EditText username = view.findViewById(R.id.number);


        Spinner spinner = view.findViewById(R.id.spinner);
        // Spinner Drop down elements
        List<String> list = new ArrayList<String>();
        list.add("بعد العشاء مباشرة");
        list.add("بعد العشاء بـ");

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext,
                android.R.layout.simple_spinner_item, list);

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        // The option index defaults to 0, and the minutes below to 0.
        spinner.setSelection((Integer)Hawk.get("tarawihkey", 0));
        username.setText(Hawk.get("ramadanpostOrPreToPraytarawihPrayer", 0 ) + "");
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Hawk.put("tarawihkey", position);

                // the delay field is only editable for the "after isha by" option
                if(position == 1){
                    username.setEnabled(true);
                }else{
                    username.setEnabled(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> paren) {

            }

        });








        titleTextView.setText(title);

        try {
            iconImageView.setImageResource(imageResourcesId);
        } catch(Exception e) {
            Log.e("Utils", "Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
        }

        Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);
        confirmDialog.setContentView(view);
        confirmDialog.setCancelable(isCancelable);

        if (!isCancelable)
            cancelButton.setVisibility(View.GONE);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSuccessful != null){

                    try {
                        // The number is saved whichever option is selected, since a disabled field
                        // still holds its text. Non-numeric text keeps the dialog open after the
                        // toast.
                        Hawk.put("ramadanpostOrPreToPraytarawihPrayer", Integer.parseInt(username.getText().toString()));
                    } catch (NumberFormatException e) {
                        Toast.makeText(mContext, "أدخل قيمة رقمية فقط", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mOnSuccessful.onSuccessful(true);
                }

                confirmDialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSuccessful != null)
                    mOnSuccessful.onSuccessful(false);

                confirmDialog.dismiss();
            }
        });

        if (isShowConfirmDialog)
            confirmDialog.show();

        return confirmDialog;
    }


    /**
     * Evening citation dialog, the evening twin of initConfirmDialogm, with three options.
     */
    public static Dialog initConfirmDialoge(Context mContext, int imageResourcesId, String title, String bodyMessage, boolean isCancelable, boolean isShowConfirmDialog, OnSuccessful mOnSuccessful) {
        if ((mContext == null) || (getValueWithoutNull(title).isEmpty()) || (getValueWithoutNull(bodyMessage).isEmpty()))
            return null;

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_confirm, null, false);

        ImageView iconImageView = view.findViewById(R.id.icon_ImageView_ConfirmationDialog);
        TextView titleTextView = view.findViewById(R.id.title_TextView_ConfirmationDialog);
        TextView bodyMessageTextView = view.findViewById(R.id.bodyMessage_TextView_ConfirmationDialog);
        Button confirmButton = view.findViewById(R.id.confirm_Button_ConfirmationDialog);
        Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);

        EditText usernameText = view.findViewById(R.id.username);
        usernameText.setVisibility(View.GONE);

        LinearLayout athkarl = view.findViewById(R.id.athkarl);
        athkarl.setVisibility(View.VISIBLE);
        EditText username = view.findViewById(R.id.number);


        Spinner spinner = view.findViewById(R.id.spinner);
        // Spinner Drop down elements
        List<String> list = new ArrayList<String>();
        list.add("بعد العصر");
        list.add("قبل المغرب");
        list.add("بعد المغرب");

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext,
                android.R.layout.simple_spinner_item, list);

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        // The saved index under "eveningkey" defaults to 0, the first option.
        spinner.setSelection((Integer)Hawk.get("eveningkey", 0));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Hawk.put("eveningkey", position);
                // The option text goes under the Arabic evening label key that the backup dialog
                // sends as EVENING_TIME_NAME.
                Hawk.put("بعد العصر" , parent.getItemAtPosition(position).toString().trim());
            }

            @Override
            public void onNothingSelected(AdapterView<?> paren) {

            }

        });
        titleTextView.setText(title);
        // Prefilled with the stored evening minutes, or 30 when none are stored.
        username.setText(Hawk.get("citationForEveningTime", 30 ) + "");
        try {
            iconImageView.setImageResource(imageResourcesId);
        } catch(Exception e) {
            Log.e("Utils", "Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
        }

        Dialog confirmDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);
        confirmDialog.setContentView(view);
        confirmDialog.setCancelable(isCancelable);

        if (!isCancelable)
            cancelButton.setVisibility(View.GONE);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSuccessful != null){
                    try {
                        // As in the morning dialog, non-numeric input keeps the dialog open;
                        // success also marks that an evening citation exists.
                        Hawk.put("citationForEveningTime", Integer.parseInt(username.getText().toString()));
                    } catch (NumberFormatException e) {
                        Toast.makeText(mContext, "أدخل قيمة رقمية فقط", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Hawk.put("isThereCitationForEveningTime", true);
                    mOnSuccessful.onSuccessful(true);
                }

                confirmDialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSuccessful != null)
                    mOnSuccessful.onSuccessful(false);

                confirmDialog.dismiss();
            }
        });

        if (isShowConfirmDialog)
            confirmDialog.show();

        return confirmDialog;
    }



    /**
     * Single-button information dialog: OK reports true and closes, and the cancel button is
     * hidden. The dialog stays cancelable by back, which closes it without any callback.
     */
    public static Dialog initMessageDialog(Context mContext, int imageResourcesId, String title, String bodyMessage, boolean isShow, OnSuccessful mOnSuccessful) {
        if ((mContext == null) || (getValueWithoutNull(title).isEmpty()) || (getValueWithoutNull(bodyMessage).isEmpty()))
            return null;
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_confirm, null, false);

        ImageView iconImageView = view.findViewById(R.id.icon_ImageView_ConfirmationDialog);
        TextView titleTextView = view.findViewById(R.id.title_TextView_ConfirmationDialog);
        TextView bodyMessageTextView = view.findViewById(R.id.bodyMessage_TextView_ConfirmationDialog);
        Button confirmButton = view.findViewById(R.id.confirm_Button_ConfirmationDialog);
        Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);

        EditText usernameText = view.findViewById(R.id.username);
        usernameText.setVisibility(View.GONE);

        titleTextView.setText(title);
        bodyMessageTextView.setText(bodyMessage);
        confirmButton.setText(R.string.ok);

        try {
            iconImageView.setImageResource(imageResourcesId);
        } catch(Exception e) {
            Log.e("Utils", "Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
        }

        Dialog messageDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);

        // The window is sized to full width and content height before the content view is
        // attached.
        if (messageDialog.getWindow() != null)
            messageDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        messageDialog.setContentView(view);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSuccessful != null)
                    mOnSuccessful.onSuccessful(true);

                messageDialog.dismiss();
            }
        });

        cancelButton.setVisibility(View.GONE);

        if (isShow)
            messageDialog.show();

        return messageDialog;
    }

    /**
     * Dialog for typing latitude and longitude by hand. It returns null for a null context or a
     * blank title or body.
     */
    public static Dialog inputLocationDialog(Context mContext, String title, String bodyMessage, boolean isShow, OnSuccessful onSuccessful) {
        if (mContext == null || getValueWithoutNull(title).isEmpty() || getValueWithoutNull(bodyMessage).isEmpty()) {
            return null;
        }
        android.view.View view = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_dialog_input_loc, null, false);


        TextView titleTextView = view.findViewById(R.id.title_TextView_ConfirmationDialog);
        TextView bodyMessageTextView = view.findViewById(R.id.bodyMessage_TextView_ConfirmationDialog);
        Button confirmButton = view.findViewById(R.id.confirm_Button_ConfirmationDialog);
        Button cancelButton = view.findViewById(R.id.cancel_Button_ConfirmationDialog);


        EditText LATITUDE = view.findViewById(R.id.LATITUDE);
        EditText LONGITUDE = view.findViewById(R.id.LONGITUDE);
        titleTextView.setText(title);
        bodyMessageTextView.setText(bodyMessage);
        confirmButton.setText(R.string.ok);

        Dialog messageDialog = new Dialog(mContext, R.style.ConfirmDialogStyle);

        messageDialog.setContentView(view);

        confirmButton.setOnClickListener(v -> {
            if (onSuccessful != null) {
                // Both fields must be non-blank. Text that isn't a number shows a toast and closes
                // the dialog. Blank fields show the same toast and then reach the shared dismiss.
                if (LONGITUDE.getText() != null && LATITUDE.getText() != null
                        && !LONGITUDE.getText().toString().trim().isEmpty()
                        && !LATITUDE.getText().toString().trim().isEmpty()) {
                    double latitudeValue;
                    double longitudeValue;
                    try {
                        latitudeValue = Double.parseDouble(LATITUDE.getText().toString());
                        longitudeValue = Double.parseDouble(LONGITUDE.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(mContext, "يجب ادخال قيمة", Toast.LENGTH_SHORT).show();
                        messageDialog.dismiss();
                        return;
                    }
                    // On success the coordinates are stored and three flags are set: initial setup
                    // done, custom mode off, and prayer times due for an update.
                    HawkSettings.putLatLong(latitudeValue, longitudeValue);
                    Hawk.put("isInitialSetup", false);
                    Hawk.put("isCustom", false);
                    Hawk.put("isUpdatePrayTime", true);
                    onSuccessful.onSuccessful(true);
                } else {
                    Toast.makeText(mContext, "يجب ادخال قيمة", Toast.LENGTH_SHORT).show();
                }
            }
            messageDialog.dismiss();
        });
        cancelButton.setVisibility(View.GONE);
        if (isShow) {
            messageDialog.show();
        }
        return messageDialog;
    }

    public static void setColorStateListToSwitchCompat(Context mContext, SwitchCompat switchCompat) {

        // ColorStateList uses the first matching state in order, so disabled wins over checked and
        // the empty set is the fallback. A checked but disabled switch is drawn in
        // colorPrimaryDark.
        int[][] states = {
                new int[]{-android.R.attr.state_enabled},
                new int[]{android.R.attr.state_checked},
                new int[]{}
        };
        int[] thumbColors = {
                ContextCompat.getColor(mContext, R.color.colorPrimaryDark),
                ContextCompat.getColor(mContext, R.color.colorPrimary),
                ContextCompat.getColor(mContext, R.color.grey_light)
        };

        // Thumb and track share one color list.
        switchCompat.setThumbTintList(new ColorStateList(states, thumbColors));
        switchCompat.setTrackTintList(new ColorStateList(states, thumbColors));

    }

    /**
     * Returns null for a null context or view type, or an empty option list. The dialog is
     * non-cancelable and returned unshown.
     */
    public static Dialog initShowMapsViewDialog(Context mContext, ViewsAlrabeeaTimes viewsAlrabeeaTimes, List<Object> optionTitleList, String titleDialog, String descriptionDialog, final OnSuccessful<Integer> onSuccessful) {
        if (mContext == null || viewsAlrabeeaTimes == null || optionTitleList == null || optionTitleList.size() == 0) {
            return null;
        }
        final android.view.View view = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_show_maps_view, null, false);

        RecyclerView optionChooseRecyclerView = view.findViewById(R.id.optionChoose_RecyclerView_ShowMapsViewDialog);

        Dialog showMapsView = new Dialog(mContext);

        OptionChooseAdapter optionChooseAdapter = new OptionChooseAdapter(mContext,
                optionTitleList, viewsAlrabeeaTimes
                ,
                titleDialog,
                descriptionDialog,
                new AdapterCallback() {
                    @Override
                    public void onItemClick(int position, String tag) {
                        // A tapped option reports true with its position and closes the dialog.
                        // Both happen only when onSuccessful is non-null, so the dialog is closed
                        // only through this path.
                        if (onSuccessful != null) {
                            onSuccessful.onSuccessful(true, position);
                            showMapsView.dismiss();
                        }
                    }
                });

        optionChooseRecyclerView.setAdapter(optionChooseAdapter);

        showMapsView.setContentView(view);

        showMapsView.setCancelable(false);
        return showMapsView;
    }

    /**
     * Returns the default display's size in pixels, or null for a null activity.
     */
    public static Point getSizeScreen(AppCompatActivity mAppCompatActivity) {
        if (mAppCompatActivity == null) return null;
        Display display = mAppCompatActivity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    /**
     * Red alert with title and text for 3 seconds, content aligned to the end.
     */
    public static void showFailAlert(Activity activity, String title, String text) {
        Alerter.create(activity)
                .setTitle(title)
                .setText(text)
                .setBackgroundColorInt(ContextCompat.getColor(activity, R.color.red))
                .enableInfiniteDuration(false)
                .setDuration(3000)
                .setContentGravity(Gravity.END)
                .show();
    }


    /**
     * Title-only alert in the warning color for 3 seconds, aligned to the end.
     */
    public static void showWarningAlert(Activity activity, String title) {
        Alerter.create(activity)
                .setTitle(title)
                .setBackgroundColorInt(ContextCompat.getColor(activity, R.color.warning))
                .enableInfiniteDuration(false)
                .setDuration(3000)
                .setContentGravity(Gravity.END)
                .show();
    }

    /**
     * Title-only green alert for 3 seconds, aligned to the start, unlike the failure alert.
     */
    public static void showSuccessAlert(Activity activity, String msg) {
        Alerter.create(activity)
                .setTitle(msg)
                .setBackgroundColorInt(ContextCompat.getColor(activity, R.color.green_light))
                .enableInfiniteDuration(false)
                .setDuration(3000)
                .setContentGravity(Gravity.START)
                .show();
    }

    /**
     * Event alert shown for the given milliseconds, using the given color with its alpha set to 60
     * of 255. The Alert is returned so the caller can keep a handle on it.
     */
    public static Alert showEventAlert(Activity activity, String msg, long duration, int color) {
        return Alerter.create(activity)
                .setTitle(msg)
                .setBackgroundColorInt(getTransparentColor(color, 60))
                .enableInfiniteDuration(false)
                .setDuration(duration)
                .setContentGravity(Gravity.START)
                .show();
    }

    /**
     * Rebuilds the color with the given alpha (0–255) and the original red, green and blue. Opaque
     * green 0xFF00FF00 with alpha 60 becomes 0x3C00FF00, about 24% opaque.
     */
    public static int getTransparentColor(int color, int alpha) {
        int aColor = Color.alpha(color);
        int rColor = Color.red(color);
        int gColor = Color.green(color);
        int bColor = Color.blue(color);
        return Color.argb(alpha, rColor, gColor, bColor);
    }

    /**
     * Green alert with title and text for a caller-chosen duration in milliseconds, aligned to the
     * end.
     */
    public static void showSuccessAlert(Activity activity, String title, String msg, int duration) {
        Alerter.create(activity)
                .setTitle(title)
                .setText(msg)
                .setBackgroundColorInt(ContextCompat.getColor(activity, R.color.green_light))
                .enableInfiniteDuration(false)
                .setDuration(duration)
                .setContentGravity(Gravity.END)
                .show();
    }

    /**
     * Matches against Android's built-in email address pattern.
     */
    public static boolean isEmailValid(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }


    /**
     * Picasso loads asynchronously, and success is never reported. onSuccessful hears false only
     * for a null or empty url or an exception thrown while starting the load, and must be non-null
     * in those cases.
     */
    public static void setPhotoWithCallBack(Context context, ImageView imageView, String url, OnSuccessful onSuccessful) {
        try {
            if (url != null && !url.isEmpty()) {
                Picasso.get().load(url).into(imageView);
            } else {
                onSuccessful.onSuccessful(false);
            }
        } catch (Exception e) {
            onSuccessful.onSuccessful(false);
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    /**
     * Returns the Settings.Secure ANDROID_ID, or empty for a null context.
     */
    public static String getAndroidDeviceId(Context mContext) {
        if (mContext == null) return "";
        return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }


    /**
     * True when any code point lies in U+0600–U+06E0; null or empty input also counts as Arabic.
     * Stepping by code point moves over surrogate pairs whole. "abc ب" is true; "abc" is false.
     */
    public static boolean isArabicString(String string) {
        if (string == null || string.isEmpty()) {
            return true;
        }
        for (int i = 0; i < string.length(); ) {
            int c = string.codePointAt(i);
            if (c >= 0x0600 && c <= 0x06E0)
                return true;
            i += Character.charCount(c);
        }
        return false;
    }


    /**
     * Clears the timings table and fills it from prayerApi. The two steps open separate
     * connections with no shared transaction, so a failed insert leaves the table empty or partly
     * filled.
     */
    public static void putPrayerTimesForYear(PrayerApi prayerApi) {
        deleteAllTimings();
        insertTimings(prayerApi.getAllTimings());
    }

    /**
     * Builds a key from the stored latitude, longitude, prayer method value and Hijri adjustment.
     * Latitude 10.0, longitude 20.0 and adjustment 0 give
     * "prayerApilatitude=10.0&longitude=20.0&method=<value>&adjustment=0". Any change to these
     * settings produces a different key.
     */
    public static String getKeyPrayerApi() {
        double latitude = HawkSettings.getLatitude();
        double longitude = HawkSettings.getLongitude();
        int adjustHijriDate = Hawk.get("adjustHijriDate", 0);
        System.out.println("prayerApi" + "latitude=" + latitude
                + "&" + "longitude=" + longitude
                + "&" + "method=" + HawkSettings.getCurrentPrayerMethod().value
                + "&" + "adjustment=" + adjustHijriDate);
        return "prayerApi" + "latitude=" + latitude
                + "&" + "longitude=" + longitude
                + "&" + "method=" + HawkSettings.getCurrentPrayerMethod().value
                + "&" + "adjustment=" + adjustHijriDate;
    }

    /**
     * Converts digits to Arabic-Indic when the stored number style is "ar", and to ASCII digits
     * for any other style.
     */
    public static String replaceNumberWithSettings(String number) {
        if (HawkSettings.getTypeNumber().equals("ar")) {
            return replaceEnglishNumberToArabicNumber(number);
        } else {
            return replaceArabicNumberToEnglishNumber(number);
        }

    }

    /**
     * Maps each Arabic-Indic digit U+0660–U+0669 to its ASCII digit; all other characters pass
     * through.
     */
    public static String replaceArabicNumberToEnglishNumber(String number) {
        return number
                .replace("٠", "0")
                .replace("١", "1")
                .replace("٢", "2")
                .replace("٣", "3")
                .replace("٤", "4")
                .replace("٥", "5")
                .replace("٦", "6")
                .replace("٧", "7")
                .replace("٨", "8")
                .replace("٩", "9");

    }

    /**
     * Ids 1 to 3 give true; 4, 5 and any other id give false.
     */
    public static boolean boolAthkar(int id) {
        switch (id) {
            case 1:
            case 2:
            case 3:
                return true;
            case 4:
            case 5:
                return false;
        }
        return false;
    }

    /**
     * Maps ASCII digits to Arabic-Indic and keeps everything else, so "05:30" becomes "٠٥:٣٠".
     */
    public static String replaceEnglishNumberToArabicNumber(String number) {
        return number.replace("0", "٠")
                .replace("1", "١")
                .replace("2", "٢")
                .replace("3", "٣")
                .replace("4", "٤")
                .replace("5", "٥")
                .replace("6", "٦")
                .replace("7", "٧")
                .replace("8", "٨")
                .replace("9", "٩");

    }

    /**
     * Compares the default display's pixel width and height through AppController.baseContext. A
     * square screen or any failure reports false.
     */
    public static boolean isLandscape() {
        try {
            WindowManager wm = (WindowManager)
                    AppController.baseContext.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics m = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(m);
            return m.widthPixels > m.heightPixels;
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
        return false;
    }

    /**
     * Accepts three spellings of Friday, ignoring case. The day is compared untrimmed, so
     * surrounding spaces make the match fail.
     */
    public static boolean isDayJomaa(String day) {
        if (getValueWithoutNull(day).isEmpty()) {
            return false;
        }
        return day.equalsIgnoreCase("Friday") || day
                .equalsIgnoreCase("Al Juma'a") || day
                .equalsIgnoreCase("الجمعة");
    }

    /**
     * Returns a seven-slot array for the named prayer: its key, the post/pre key, the default
     * minutes between adhan and iqama (an Integer), the enable keys for post/pre, for the
     * adhan-iqama gap and for iqama time, and the default iqama time "00:00". Ramadan variants
     * carry a "ramadan" prefix.
     */
    public static Object[] putPrayKey(Context context, String nameOfPrayer, boolean isRamadanSettings) {
        if (context == null || getValueWithoutNull(nameOfPrayer).isEmpty()) {
            return null;
        }
        String nameOfPrayerKey = "";
        String postOrPreToPrayKey = "";
        String isEnablePostOrPrePrayKey = "";
        String isEnableTimeBetweenAdanAndIkamaKey = "";
        String isEnableTimeOfIkamaKey = "";
        String timeOfIkamaDefault = "";
        int timeBetweenAdanAndIkamaDefault = 0;

        // Names match ignoring case, but the canonical spelling is returned: "ISHAPRAYER" with
        // Ramadan on gives "ishaPrayer", "ramadanpostOrPreToPrayishaPrayer", 20 and so on. An
        // unlisted name yields empty keys and 0, not null.
        if (nameOfPrayer.equalsIgnoreCase("fajrPrayer")) {
            nameOfPrayerKey = "fajrPrayer";
            postOrPreToPrayKey = isRamadanSettings ? "ramadanpostOrPreToPrayfajrPrayer" : "postOrPreToPrayfajrPrayer";
            timeBetweenAdanAndIkamaDefault = 25;
            isEnablePostOrPrePrayKey = isRamadanSettings ? "ramadanisEnablepostOrPreToPrayfajrPrayer" : "isEnablepostOrPreToPrayfajrPrayer";
            isEnableTimeBetweenAdanAndIkamaKey = isRamadanSettings ? "ramadanisEnabletimeBetweenAdanAndIkamafajrPrayer" : "isEnabletimeBetweenAdanAndIkamafajrPrayer";
            isEnableTimeOfIkamaKey = isRamadanSettings ? "ramadanisEnabletimeOfIkamafajrPrayer" : "isEnabletimeOfIkamafajrPrayer";
            timeOfIkamaDefault = "00:00";
        } else if (nameOfPrayer.equalsIgnoreCase("dhuhrPrayer")) {
            nameOfPrayerKey = "dhuhrPrayer";
            postOrPreToPrayKey = isRamadanSettings ? "ramadanpostOrPreToPraydhuhrPrayer" : "postOrPreToPraydhuhrPrayer";
            timeBetweenAdanAndIkamaDefault = 20;
            isEnablePostOrPrePrayKey = isRamadanSettings ? "ramadanisEnablepostOrPreToPraydhuhrPrayer" : "isEnablepostOrPreToPraydhuhrPrayer";
            isEnableTimeBetweenAdanAndIkamaKey = isRamadanSettings ? "ramadanisEnabletimeBetweenAdanAndIkamadhuhrPrayer" : "isEnabletimeBetweenAdanAndIkamadhuhrPrayer";
            isEnableTimeOfIkamaKey = isRamadanSettings ? "ramadanisEnabletimeOfIkamadhuhrPrayer" : "isEnabletimeOfIkamadhuhrPrayer";
            timeOfIkamaDefault = "00:00";
        } else if (nameOfPrayer.equalsIgnoreCase("asrPrayer")) {
            nameOfPrayerKey = "asrPrayer";
            postOrPreToPrayKey = isRamadanSettings ? "ramadanpostOrPreToPrayasrPrayer" : "postOrPreToPrayasrPrayer";
            timeBetweenAdanAndIkamaDefault = 20;
            isEnablePostOrPrePrayKey = isRamadanSettings ? "ramadanisEnablepostOrPreToPrayasrPrayer" : "isEnablepostOrPreToPrayasrPrayer";
            isEnableTimeBetweenAdanAndIkamaKey = isRamadanSettings ? "ramadanisEnabletimeBetweenAdanAndIkamaasrPrayer" : "isEnabletimeBetweenAdanAndIkamaasrPrayer";
            isEnableTimeOfIkamaKey = isRamadanSettings ? "ramadanisEnabletimeOfIkamaasrPrayer" : "isEnabletimeOfIkamaasrPrayer";
            timeOfIkamaDefault = "00:00";
        } else if (nameOfPrayer.equalsIgnoreCase("maghribPrayer")) {
            nameOfPrayerKey = "maghribPrayer";
            postOrPreToPrayKey = isRamadanSettings ? "ramadanpostOrPreToPraymaghribPrayer" : "postOrPreToPraymaghribPrayer";
            timeBetweenAdanAndIkamaDefault = 10;
            isEnablePostOrPrePrayKey = isRamadanSettings ? "ramadanisEnablepostOrPreToPraymaghribPrayer" : "isEnablepostOrPreToPraymaghribPrayer";
            isEnableTimeBetweenAdanAndIkamaKey = isRamadanSettings ? "ramadanisEnabletimeBetweenAdanAndIkamamaghribPrayer" : "isEnabletimeBetweenAdanAndIkamamaghribPrayer";
            isEnableTimeOfIkamaKey = isRamadanSettings ? "ramadanisEnabletimeOfIkamamaghribPrayer" : "isEnabletimeOfIkamamaghribPrayer";
            timeOfIkamaDefault = "00:00";
        } else if (nameOfPrayer.equalsIgnoreCase("ishaPrayer")) {
            nameOfPrayerKey = "ishaPrayer";
            postOrPreToPrayKey = isRamadanSettings ? "ramadanpostOrPreToPrayishaPrayer" : "postOrPreToPrayishaPrayer";
            timeBetweenAdanAndIkamaDefault = 20;
            isEnablePostOrPrePrayKey = isRamadanSettings ? "ramadanisEnablepostOrPreToPrayishaPrayer" : "isEnablepostOrPreToPrayishaPrayer";
            isEnableTimeBetweenAdanAndIkamaKey = isRamadanSettings ? "ramadanisEnabletimeBetweenAdanAndIkamaishaPrayer" : "isEnabletimeBetweenAdanAndIkamaishaPrayer";
            isEnableTimeOfIkamaKey = isRamadanSettings ? "ramadanisEnabletimeOfIkamaishaPrayer" : "isEnabletimeOfIkamaishaPrayer";
            timeOfIkamaDefault = "00:00";
        } else if (nameOfPrayer.equalsIgnoreCase("jomaaPrayer")) {
            nameOfPrayerKey = "jomaaPrayer";
            postOrPreToPrayKey = isRamadanSettings ? "ramadanpostOrPreToPrayjomaaPrayer" : "postOrPreToPrayjomaaPrayer";
            // Friday is the only prayer whose default gap depends on Ramadan: 30 minutes there
            // instead of 15.
            timeBetweenAdanAndIkamaDefault = isRamadanSettings ? 30 : 15;
            isEnablePostOrPrePrayKey = isRamadanSettings ? "ramadanisEnablepostOrPreToPrayjomaaPrayer" : "isEnablepostOrPreToPrayjomaaPrayer";
            isEnableTimeBetweenAdanAndIkamaKey = isRamadanSettings ? "ramadanisEnabletimeBetweenAdanAndIkamajomaaPrayer" : "isEnabletimeBetweenAdanAndIkamajomaaPrayer";
            isEnableTimeOfIkamaKey = isRamadanSettings ? "ramadanisEnabletimeOfIkamajomaaPrayer" : "isEnabletimeOfIkamajomaaPrayer";
            timeOfIkamaDefault = "00:00";
        }
        // Callers read the slots by position, so this order is part of the contract.
        Object[] tempArray = {nameOfPrayerKey, postOrPreToPrayKey, timeBetweenAdanAndIkamaDefault, isEnablePostOrPrePrayKey, isEnableTimeBetweenAdanAndIkamaKey, isEnableTimeOfIkamaKey, timeOfIkamaDefault};

        return tempArray;
    }

    /**
     * Default announcement minutes per prayer. Ramadan changes Fajr (15 vs 10), Maghrib (6 vs 5),
     * Isha (13 vs 10) and Friday (11 vs 15). Unlisted names or a null context give 0.
     */
    public static int getAnnouncementShowTimeDefault(Context context, String nameOfPrayer, boolean isRamadanSettings) {
        if (context == null || getValueWithoutNull(nameOfPrayer).isEmpty()) {
            return 0;
        }
        if (nameOfPrayer.equalsIgnoreCase("fajrPrayer")) {
            return isRamadanSettings ? 15 : 10;
        } else if (nameOfPrayer.equalsIgnoreCase("dhuhrPrayer")) {
            return 10;
        } else if (nameOfPrayer.equalsIgnoreCase("asrPrayer")) {
            return 10;
        } else if (nameOfPrayer.equalsIgnoreCase("maghribPrayer")) {
            return isRamadanSettings ? 6 : 5;
        } else if (nameOfPrayer.equalsIgnoreCase("ishaPrayer")) {
            return isRamadanSettings ? 13 : 10;
        } else if (nameOfPrayer.equalsIgnoreCase("jomaaPrayer")) {
            return isRamadanSettings ? 11 : 15;
        }

        return 0;
    }


    /**
     * Uses the app-wide base context, so it gives 0 until that context is set.
     */
    public static int getTimeToFinishThePrayer(String nameOfPrayer, boolean isRamadanSettings) {
        return getTimeToFinishThePrayer(AppController.baseContext, nameOfPrayer, isRamadanSettings);
    }

    /**
     * Default minutes for a prayer to finish: 10 for all listed prayers except Isha at 11 and Fajr
     * at 11 in Ramadan. Unlisted names give 0.
     */
    public static int getTimeToFinishThePrayer(Context context, String nameOfPrayer, boolean isRamadanSettings) {

        if (context == null || getValueWithoutNull(nameOfPrayer).isEmpty()) {
            return 0;
        }
        if (nameOfPrayer.equalsIgnoreCase("fajrPrayer")) {
            return isRamadanSettings ? 11 : 10;
        } else if (nameOfPrayer.equalsIgnoreCase("dhuhrPrayer")) {
            return 10;
        } else if (nameOfPrayer.equalsIgnoreCase("asrPrayer")) {
            return 10;
        } else if (nameOfPrayer.equalsIgnoreCase("maghribPrayer")) {
            return 10;
        } else if (nameOfPrayer.equalsIgnoreCase("ishaPrayer")) {
            return 11;
        } else if (nameOfPrayer.equalsIgnoreCase("jomaaPrayer")) {
            return 10;
        }

        return 0;
    }

    /**
     * Decodes base64 text into a bitmap reduced for a 1920x1080 target. Blank input returns null.
     * Text that isn't valid base64 throws from Base64.decode, since nothing here catches it.
     */
    public static Bitmap convertImageBase64ToBitmapImage(String imageBase64) {
        if (getValueWithoutNull(imageBase64).isEmpty()) return null;
        byte[] imageAsBytes = Base64.decode(imageBase64, Base64.DEFAULT);

        Bitmap b = decodeSampledBitmapFromResource(imageAsBytes, 1920, 1080);
        return b;
    }

    // =====================================================================
    // Image helpers
    // =====================================================================
    public static Bitmap decodeSampledBitmapFromResource(byte[] res, int reqWidth, int reqHeight) {
        // The first pass reads only the dimensions, without allocating pixels. The sample size is
        // computed from them, and the second pass decodes the real bitmap. Bytes that aren't an
        // image give null.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeByteArray(res, 0, res.length, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(res, 0, res.length, options);
    }

    /**
     * Returns the largest power of two that keeps both halved dimensions above the request. For
     * 4000x3000 against 1920x1080, the halves are 2000x1500; at 1 both exceed, so it doubles to 2;
     * at 2 the height 750 doesn't, so 2 is returned and the image decodes at 2000x1500.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Reads an image file and returns base64 of a JPEG at quality 60. A blank path or an
     * undecodable file gives empty text.
     */
    public static String convertImagePathToImageBase64(String path) {
        if (Utils.getValueWithoutNull(path).isEmpty()) {
            return "";
        }
        Bitmap bm = BitmapFactory.decodeFile(path);
        if (bm == null) {
            return "";
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 60, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }

    /**
     * PNG is lossless, so the quality of 60 is ignored. A null bitmap gives empty text.
     */
    public static String convertImageBitmapToImageBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 60, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }

    // =====================================================================
    // Platform helpers
    // =====================================================================
    public static Realm getInstanceOfRealm() {
        // Opens the default Realm once and caches it in ConstantsOfApp.realm. Realm instances are
        // bound to the thread that opened them, so the cached one works only on that thread.
        if (ConstantsOfApp.realm == null) {
            ConstantsOfApp.realm = Realm.getDefaultInstance();
        }
        return ConstantsOfApp.realm;
    }

    /**
     * Sets full brightness (1) for this activity's window only; the system brightness setting is
     * not changed.
     */
    public static void setScreenBrightnessMax(Activity mActivity) {
        if (mActivity == null) {
            return;
        }
        WindowManager.LayoutParams layout = mActivity.getWindow().getAttributes();
        layout.screenBrightness = 1;
        mActivity.getWindow().setAttributes(layout);
    }

    /**
     * Opens the file in a spreadsheet viewer through a content URI. The read grant lets the viewer
     * open that URI. A missing viewer and any other failure show different alerts.
     */
    public static void openExcel(Activity mActivity, File mFile) {
        if (mActivity == null || mFile == null) {
            return;
        }
        try {
            Log.e("Utils", "openExcel mFile.getAbsolutePath: " + mFile.getAbsolutePath());
            Log.e("Utils", "openExcel mFile.getPath: " + mFile.getPath());

            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws and the general failure alert is shown.
            Uri uri = FileProvider.getUriForFile(mActivity, "com.bravonia.alrbea.fileprovider", mFile);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setDataAndType(uri, "application/vnd.ms-excel");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mActivity.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            Utils.showFailAlert(mActivity, mActivity.getString(R.string.there_is_a_problem), mActivity.getString(R.string.no_application_supports_opening_of_excel_files));
            Log.e("Utils", "Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
        } catch (Exception e) {
            Utils.showFailAlert(mActivity, mActivity.getString(R.string.there_is_a_problem), mActivity.getString(R.string.try_again));
            Log.e("Utils", "Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    /**
     * Returns a File for nameFile in the AlrabeeaTimes/Files folder on external storage, creating
     * the folder when needed but not the file. A null context, a blank name or a folder that can't
     * be created gives null.
     */
    public static File getOutputFiles(Context mContext, String nameFile) {
        if (mContext == null || Utils.getValueWithoutNull(nameFile).isEmpty()) {
            return null;
        }
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() +
                "/Android/data/" + mContext.getPackageName() + "/AlrabeeaTimes/Files");

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        File mediaFile;
        mediaFile = new File(mediaStorageDir.getPath() + File.separator + nameFile);
        return mediaFile;
    }

    /**
     * Returns the folder itself. File drops the trailing separator, so the result equals that of
     * getOutputFilesForApp.
     */
    public static File getOutputFiles(Context mContext) {
        if (mContext == null) {
            return null;
        }
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() +
                "/Android/data/" + mContext.getPackageName() + "/AlrabeeaTimes/Files");

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator);
        return mediaFile;
    }

    /**
     * Same folder as getOutputFiles, with the same create-or-null rule.
     */
    public static File getOutputFilesForApp(Context mContext) {
        if (mContext == null) {
            return null;
        }
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() +
                "/Android/data/" + mContext.getPackageName() + "/AlrabeeaTimes/Files");

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        File mediaFile = new File(mediaStorageDir.getPath());
        return mediaFile;
    }

    /**
     * Timestamp for file names, using underscores only and English digits:
     * year_month_day__hour_minute_second_milliseconds.
     */
    public static String getDateTimeNowWithFileName() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd__HH_mm_ss_SS", new Locale("en"));
        return sdf.format(new Date());
    }

    /**
     * File in the AlrabeeaTimes/Images folder. A blank name gets "image_<timestamp>.jpg";
     * otherwise nameImage is used as given, untrimmed.
     */
    public static File getOutputMediaImage(Context mContext, String nameImage) {
        if (mContext == null) {
            return null;
        }
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() +
                "/Android/data/" + mContext.getPackageName() + "/AlrabeeaTimes/Images");

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        File mediaFile;
        String mImageName = "image_" + getDateTimeNowWithFileName() + ".jpg";
        mImageName = Utils.getValueWithoutNull(nameImage).isEmpty() ? mImageName : nameImage;
        mediaFile = new File(mediaStorageDir.getPath() + File.separator + mImageName);
        return mediaFile;
    }

    /**
     * Applies the stored language, full brightness and keep-screen-on to an activity, in that
     * order. A null activity is only logged.
     */
    public static void initActivity(Activity mActivity) {
        if (mActivity == null) {
            Log.e("Utils", "initActivity: mActivity==null");
            return;
        }
        Utils.setLocaleLanguage(mActivity, HawkSettings.getLocaleLanguage());
        Utils.setScreenBrightnessMax(mActivity);
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Opens url in a browser. A missing browser shows an install hint and other failures a retry
     * message, both only when isShowMessage is set. A blank url with a valid activity also shows
     * the retry message.
     */
    public static void openUrlByBrowser(Activity mActivity, String url, boolean isShowMessage) {
        if (mActivity != null && !Utils.getValueWithoutNull(url).isEmpty()) {
            try {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                mActivity.startActivity(browserIntent);
            } catch (android.content.ActivityNotFoundException e) {
                Log.e("Utils", "openUrlByBrowser ActivityNotFoundException: " + e.getMessage());
                if (isShowMessage) {
                    Utils.showFailAlert(mActivity, mActivity.getString(R.string.there_is_a_problem), mActivity.getString(R.string.please_install_a_browser));
                }
            } catch (Exception e) {
                Log.e("Utils", "openUrlByBrowser Exception: " + e.getMessage());
                CrashlyticsUtils.INSTANCE.logException(e);
                if (isShowMessage) {
                    Utils.showFailAlert(mActivity, mActivity.getString(R.string.there_is_a_problem), mActivity.getString(R.string.try_again));
                }
            }
        } else {
            if (mActivity != null) {
                Log.e("Utils", "openUrlByBrowser url is null");
                if (isShowMessage) {
                    Utils.showFailAlert(mActivity, mActivity.getString(R.string.there_is_a_problem), mActivity.getString(R.string.try_again));
                }
            } else {
                Log.e("Utils", "openUrlByBrowser mActivity is null");
            }
        }
    }

    /**
     * True on API 24 and above.
     */
    public static boolean isNougatOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * Text file in the Alrbea/Files folder, separate from the AlrabeeaTimes folders above. The
     * default name is "file_<timestamp>.txt".
     */
    public static File getOutputMediaFile(Context mContext, String nameImage) {
        if (mContext == null) {
            return null;
        }
        String mImageName = "file_" + getDateTimeNowWithFileName() + ".txt";
        mImageName = Utils.getValueWithoutNull(nameImage).isEmpty() ? mImageName : nameImage;
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() +
                "/Android/data/" + mContext.getPackageName() + "/Alrbea/Files");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        File mediaFile;
        mediaFile = new File(mediaStorageDir.getPath() + File.separator + mImageName);
        return mediaFile;
    }

    /**
     * Today in the Umm al-Qura calendar, shifted by the stored adjustHijriDate days, which may be
     * negative; -1 gives the previous Hijri day.
     */
    public static UmmalquraCalendar getUmmalquraCalendar() {
        UmmalquraCalendar hijriCalendar = new UmmalquraCalendar();
        int hijriAdjust = Hawk.get("adjustHijriDate", 0);
        if (hijriAdjust != 0) {
            hijriCalendar.add(Calendar.DAY_OF_YEAR, hijriAdjust);
        }
        return hijriCalendar;
    }

    /**
     * Today with hour, minute and second cleared.
     */
    public static Calendar getCalendar() {
        Calendar cal = Calendar.getInstance();
        clearCalendarDate(cal);
        return cal;
    }

    /**
     * A calendar at the given epoch milliseconds, with the time of day kept.
     */
    public static Calendar getCalendar(long date) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date);
        return cal;
    }

    /**
     * The Hijri calendar is set before the pattern is applied, so month and day fields come from
     * it. The digits then follow the stored number style.
     */
    public static String formatUmmalquraCalendar(String pattern, Date time) {
        SimpleDateFormat sdf = new SimpleDateFormat("", HawkSettings.getLocale());
        sdf.setCalendar(getUmmalquraCalendar());
        sdf.applyPattern(pattern);
        return Utils.replaceNumberWithSettings(sdf.format(time));
    }

    /**
     * Formats in the default Gregorian calendar of the settings locale, with digits in the stored
     * style.
     */
    public static String formatCalendar(String pattern, Date time) {
        final SimpleDateFormat sdf = new SimpleDateFormat(pattern, HawkSettings.getLocale());
        return Utils.replaceNumberWithSettings(sdf.format(time));
    }

    /**
     * Reads the first sheet of an XLS workbook into timings. Column 0 must be a date cell giving
     * Year, Month and Day, and columns 1–6 hold the Fajr, Sunrise, Dhuhr, Asr, Maghrib and Isha
     * times. Any exception, including a cell that can't be read as a date, makes the whole import
     * return null.
     */
    public static TimingsAlrabeeaTimesList getTimingFromExcelFile(String path) {
        try {
            File f = new File(path);
            try (FileInputStream myInput = new FileInputStream(f);
                 // Opens the XLS (OLE2) file system
                 POIFSFileSystem myFileSystem = new POIFSFileSystem(myInput);
                 // Return first sheet from the XLS workbook
                 HSSFWorkbook wb = new HSSFWorkbook(myFileSystem)) {
            HSSFSheet sheet = wb.getSheetAt(0);

            ArrayList<JSONObject> jsonList = new ArrayList<JSONObject>();
            // Get iterator to all the rows in current sheet
            Iterator<Row> rows = sheet.iterator();
            while (rows.hasNext()) {
                JSONObject mylist = new JSONObject();
                Row row = rows.next();
                Iterator<Cell> cellIterator = row.cellIterator();
                while (cellIterator.hasNext()) {
                    Cell cell = cellIterator.next();
                    // Columns are recognised by index, not by header text, and cells past column 6
                    // are ignored.
                    if (cell.getColumnIndex() == 0) {
                        cell.getDateCellValue().toString();

                        Date date2 = cell.getDateCellValue();
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(date2);
                        String.valueOf(date2.getDay());

                        mylist.put("Year", cal.get(Calendar.YEAR));
                        // Calendar months are zero-based, hence the +1.
                        mylist.put("Month", cal.get(Calendar.MONTH) + 1);
                        mylist.put("Day", cal.get(Calendar.DATE));
                    }
                    if (cell.getColumnIndex() == 1) {
                        // Hours and minutes are joined without padding, so 5:07 is stored as
                        // "5:7".
                        mylist.put("Fajr", cell.getDateCellValue().getHours() + ":" + cell.getDateCellValue().getMinutes());
                    }
                    if (cell.getColumnIndex() == 2) {
                        mylist.put("Sunrise", cell.getDateCellValue().getHours() + ":" + cell.getDateCellValue().getMinutes());
                    }
                    if (cell.getColumnIndex() == 3) {
                        mylist.put("Dhuhr", cell.getDateCellValue().getHours() + ":" + cell.getDateCellValue().getMinutes());
                    }
                    if (cell.getColumnIndex() == 4) {
                        mylist.put("Asr", cell.getDateCellValue().getHours() + ":" + cell.getDateCellValue().getMinutes());
                    }
                    if (cell.getColumnIndex() == 5) {
                        mylist.put("Maghrib", cell.getDateCellValue().getHours() + ":" + cell.getDateCellValue().getMinutes());
                    }
                    if (cell.getColumnIndex() == 6) {
                        mylist.put("Isha", cell.getDateCellValue().getHours() + ":" + cell.getDateCellValue().getMinutes());
                    }
                }
                jsonList.add(mylist);
            }

            // The list prints as [ {...}, {...} ], one object per row, which is valid JSON array
            // text.
            String json = jsonList.toString();
            Log.e("Utils", "json: " + json);
            if (Utils.getValueWithoutNull(json).isEmpty()) {
                return null;
            }
            if (json.contains(",\n\t{\n\t\t\"Month\": \"\"\n\t}")) {
                json = json.trim().replaceAll("\n\t\t\"Month\": \"\"\n", "").trim();
                if (json.trim().endsWith("}")) {
                    json = json.trim().substring(0, json.lastIndexOf("}")).trim();
                }
                if (json.trim().endsWith("{")) {
                    json = json.trim().substring(0, json.lastIndexOf("{")).trim();
                }
                if (json.trim().endsWith(",")) {
                    json = json.trim().substring(0, json.lastIndexOf(",")).trim();
                }
            }

            // The array is wrapped as {"timings": [...]} to match the shape
            // TimingsAlrabeeaTimesList expects.
            if (!json.trim().toLowerCase().contains("\"timings\":")) {
                json = ("{\n" +
                        "\t\"timings\": " +
                        json.trim() + "\n" +
                        "}").replaceAll(" \ufeff", " ");
            }
            GsonBuilder builder = new GsonBuilder();
            Gson mGson = builder.create();
            // Gson maps the wrapped JSON after every "aa" and "pp" in the text is turned into "am"
            // and "pm".
            TimingsAlrabeeaTimesList timingsAlrabeeaTimesList = mGson.fromJson(json.trim().replaceAll("aa", "am").replaceAll("pp", "pm"), TimingsAlrabeeaTimesList.class);
            wb.close();
            myFileSystem.close();
            myInput.close();
            return timingsAlrabeeaTimesList;
            }
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
            return null;
        }
    }

    /**
     * Reads semicolon-separated lines holding a date and six times. The first match on each line
     * is used, and lines without a match are skipped.
     */
    public static TimingsAlrabeeaTimesList getTimingFromCsvFile(String path) {
        try {
            File f = new File(path);
            FileReader reader = new FileReader(f);
            BufferedReader br = new BufferedReader(reader);

            TimingsAlrabeeaTimesList result = new TimingsAlrabeeaTimesList();
            List<TimingsAlrabeeaTimes> times = new ArrayList();
            // Three digit groups joined by dashes, then six HH:MM times, each after a semicolon.
            // Times need two-digit hours and minutes, so "5:01" does not match. Groups 2 and 3
            // become month and day; the first group is matched but not stored.
            Pattern pattern = Pattern.compile("([\\d]+)-([\\d]+)-([\\d]+);(\\d\\d:\\d\\d);(\\d\\d:\\d\\d);(\\d\\d:\\d\\d);(\\d\\d:\\d\\d);(\\d\\d:\\d\\d);(\\d\\d:\\d\\d)", Pattern.CASE_INSENSITIVE);

            String line;
            while ((line = br.readLine()) != null)
            {
                Matcher matcher = pattern.matcher(line);
                if (matcher.find()) {
                    TimingsAlrabeeaTimes time = new TimingsAlrabeeaTimes();
                    time.setMonth(matcher.group(2));
                    time.setDay(matcher.group(3));
                    time.setFajr(matcher.group(4));
                    time.setSunrise(matcher.group(5));
                    time.setDhuhr(matcher.group(6));
                    time.setAsr(matcher.group(7));
                    time.setMaghrib(matcher.group(8));
                    time.setIsha(matcher.group(9));
                    times.add(time);
                }
            }
            br.close();
            reader.close();

            // A file with no matching line returns null rather than an empty list; a read failure
            // also returns null.
            if (times.size() <= 0) {
                return null;
            }
            result.setTimingsAlrabeeaTimesList(times);
            return result;
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
            return null;
        }
    }

    /**
     * Returns the text after the last dot: "a/b.csv" gives "csv", and with no dot the whole path
     * comes back.
     */
    public static String getFileExtension(String path) {
        return path.substring(path.lastIndexOf(".") + 1);
    }

    /**
     * Checks whether today is Friday in the default time zone.
     */
    public static boolean isJomaa() {
        GregorianCalendar date = new GregorianCalendar();
        int day = date.get(Calendar.DAY_OF_WEEK);
        // Sunday = 1, Monday = 2, ..., Saturday = 7.
        if (day == Calendar.FRIDAY)
            return true;
        else
            return false;
    }

    /**
     * Umm al-Qura months are zero-based, so 8 is the ninth month. The stored Hijri adjustment is
     * applied before the check.
     */
    public static boolean isRamadan() {
        UmmalquraCalendar um = Utils.getUmmalquraCalendar();
        int month = um.get(Calendar.MONTH);
        return month == 8;
    }

    /**
     * Inserts each timing as its own row with year, month, day and six times. The rows share no
     * transaction, so a failure is logged and the rows inserted so far remain.
     */
    public static void insertTimings(List<TimingsAlrabeeaTimes> timings) {
        try (OmanCitiesDb omanCitiesDb = new OmanCitiesDb()) {
            SQLiteDatabase db = omanCitiesDb.getWritableDatabase();
            for (TimingsAlrabeeaTimes timing : timings) {
                ContentValues values = new ContentValues();
                values.put("isha", timing.getIsha());
                values.put("maghrib", timing.getMaghrib());
                values.put("asr", timing.getAsr());
                values.put("dhuhr", timing.getDhuhr());
                values.put("sunrise", timing.getSunrise());
                values.put("fajr", timing.getFajr());
                values.put("month", timing.getMonth());
                values.put("day", timing.getDay());
                values.put("year", timing.Year);
                db.insert("timings", null, values);
            }
            db.close();
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    /**
     * A null where clause removes every row of the timings table.
     */
    public static void deleteAllTimings() {
        try (OmanCitiesDb omanCitiesDb = new OmanCitiesDb()) {
            SQLiteDatabase db = omanCitiesDb.getWritableDatabase();
            db.delete("timings", null, null);
            db.close();
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    /**
     * Premium means HawkSettings holds a premium user record.
     */
    public static boolean getIsPremium() {
        if (HawkSettings.getPremiumUser() != null) {
            return true;
        }
        return false;
    }

    /**
     * Deletes the direct children of a directory. A non-empty subfolder can't be removed by
     * File.delete and stays. A missing path or a plain file does nothing.
     */
    public static void deleteAllFiles(String path) {
        File file = new File(path);
        if (file.isDirectory() && file.listFiles() != null)
            for (File fileChild : file.listFiles()) {
                if (fileChild != null && fileChild.exists()) {
                    fileChild.delete();
                }
            }
    }

    /**
     * Calls android.os.SystemProperties.set by reflection. Passing the class as receiver works
     * because the method is static. Failures are only logged.
     */
    public static void setSystemProperties(String systemProperty, String value) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method set = c.getMethod("set", String.class, String.class);
            set.invoke(c, systemProperty, value);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    /**
     * Reflective read of a system property. Any failure returns empty text.
     */
    public static String getSystemProperties(String systemProperty) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            return (String) get.invoke(c, systemProperty);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
        return "";
    }

    /**
     * Creates the parent folders, then the file. An existing file is left alone, and an
     * IOException is rethrown as an unchecked RuntimeException.
     */
    public static void createFile(File file) {
        final File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try {
            file.createNewFile();
        } catch (final IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * MorningAthkar uses the morning array; every other type uses the evening one.
     */
    public static String[] getAzkarTimeTypeTexts(AthkarType type) {
        Integer resourceId = type == AthkarType.MorningAthkar ? R.array.azkar_time_morning : R.array.azkar_time_evening;
        return Utils.getStringArray(resourceId);
    }

    /**
     * The stored index must lie within the array, or an out-of-bounds exception follows.
     */
    public static String getAzkarTimeTypeText(AthkarType type) {
        return Utils.getAzkarTimeTypeTexts(type)[HawkSettings.getAzkarTimeType(type)];
    }

    /**
     * The base context's app-specific external Downloads folder.
     */
    public static String getDownloadPath() {
        return AppController.baseContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }
}
