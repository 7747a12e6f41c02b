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

public class Utils {

    private static final String TAG = "Utils";
    public static final String TIME_SERVER = "time.nist.gov";
    private static final String TODO = "";
    private static DatabaseReference mDatabase;

    /**
     * @return  return current Time like pattern "hh:mm"
     */
    public static String getTimeNow() {
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm", new Locale(HawkSettings.getTypeNumber()));
        Date currDate = new Date();
        // Any stored value other than 0 under key "0" takes the 24-hour branch. If re-parsing
        // fails, the unparsed current time is formatted.
        if(Hawk.get("0",0).equals(0)) {
            return sdf.format(currDate);
        } else {
            SimpleDateFormat sdf12 = new SimpleDateFormat("hh:mm aa", new Locale(HawkSettings.getTypeNumber()));
            SimpleDateFormat sdf24 = new SimpleDateFormat("HH:mm", new Locale(HawkSettings.getTypeNumber()));


            try {
                currDate = sdf12.parse(sdf12.format(currDate));
            } catch (ParseException e) {
                CrashlyticsUtils.INSTANCE.logException(e);
            }

            return  sdf24.format(currDate);
        }
    }

    /**
     * Blank or null input gives "". If the input cannot be parsed, the current time is formatted
     * instead.
     */
    public static String getTimeWith24(String timeIn12) {
        if(getValueWithoutNull(timeIn12).isEmpty()) {
            return "";
        }
        SimpleDateFormat sdf12 = new SimpleDateFormat("hh:mm aa", new Locale(HawkSettings.getTypeNumber()));
        SimpleDateFormat sdf24 = new SimpleDateFormat("HH:mm", new Locale(HawkSettings.getTypeNumber()));
        Date currDate = new Date();
        try {
             currDate = sdf12.parse(timeIn12);
        } catch (ParseException e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }

        return  sdf24.format(currDate);
    }

    /**
     * Blank or null input gives "". If the input cannot be parsed, the current time is formatted
     * instead.
     */
    public static String getTimeWith12(String timeIn24) {
        if(getValueWithoutNull(timeIn24).isEmpty()) {
            return "";
        }
        SimpleDateFormat sdf12 = new SimpleDateFormat("hh:mm aa", new Locale(HawkSettings.getTypeNumber()));
        SimpleDateFormat sdf24 = new SimpleDateFormat("HH:mm", new Locale(HawkSettings.getTypeNumber()));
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
        SimpleDateFormat sdf = new SimpleDateFormat(pattern,  new Locale("en"));
        Date currDate = new Date();
        return sdf.format(currDate);
    }

    /**
     * @return  return the later of current Date and time, with format english
     */
    public static String getEnglishDateTime(String pattern, long time) {
        // Times in the past are clamped to now, so the result is never earlier than the current
        // moment.
        long currentTime = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat(pattern,  new Locale("en"));
        Date currDate = new Date(currentTime > time ? currentTime : time);
        return sdf.format(currDate);
    }


    /**
     * @return  return current Time with Type "am , pm"
     */
    public static String getTypeTimeNow() {
        SimpleDateFormat sdf = new SimpleDateFormat("a", new Locale(HawkSettings.getTypeAM()));
        Date currDate = new Date();
        return sdf.format(currDate);
    }

    public static String ConvertLongTimestampToDate(long timestampLong) {
        // Zero and negative timestamps are treated as unset and give "".
        if(timestampLong < 1) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd  hh:mm a", new Locale(HawkSettings.getTypeNumber())).format(new Date(timestampLong));
    }

    /**
     * Expects "dd-MM-yyyy" and "HH:mm" in the default time zone. 0 means blank or unparsable
     * input, so callers cannot tell that apart from the epoch.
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
     * With no date in the pattern, parsing starts from 1970-01-01 in the default time zone. The
     * result is therefore a time-of-day offset: "01:30" gives 5,400,000 in UTC.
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
        // Uses the default locale, which setLocaleLanguage replaces, so digits and names follow
        // the last language set.
        SimpleDateFormat curFormater = new SimpleDateFormat(pattern);
        return curFormater.format(new Date());
    }
    public static Long convertDateToLongTimestampWithTime(String dateString) {
        if(getValueWithoutNull(dateString).isEmpty() ) {
            return 0L;
        }
        try {

            // Pins the time to midnight of the given yyyy-MM-dd date in the default time zone.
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
     * Null or unparsable input gives 0, the same as the other converters.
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

    public static String getDifferenceTime(long time) {
        long elapsedHours;
        long elapsedMinutes;
        long elapsedSeconds;

        // Negative differences give zero or negative parts, so no branch fires and an empty string
        // comes back. Example: 3,725,000 ms splits into 1 h, 2 min, 5 s and reads "1 hour and 3
        // minutes", because leftover seconds round the minutes up. The rounded minutes never carry
        // into hours, so 59 min 30 s shows 60 minutes.
        long different = time - System.currentTimeMillis();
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
        if(elapsedHours == 0 && elapsedMinutes == 0 && elapsedSeconds > 0) {
            differenceTime = getString(R.string.less_than_a_minute);
        }
        return differenceTime.trim();

    }

    public static String getDifferenceTime(Context context,long startTime,  long endTime) {
        long elapsedHours;
        long elapsedMinutes;
        long elapsedSeconds;

        // The context only guards against null. The words still come from the application base
        // context through getString.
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
        // Below a minute this variant counts seconds, where the single-argument variant shows a
        // fixed "less than a minute" text.
        if(elapsedHours == 0 && elapsedMinutes == 0 && elapsedSeconds > 0) {
            differenceTime = getValueStringOfNumber(elapsedSeconds, getString(R.string.second),  getString( R.string.two_seconds), getString(R.string.seconds));
        }
        return differenceTime.trim();

    }

    public static String[] getDifferenceTimeForIkama(PrayerTime prayerTime) {
        long elapsedHours;
        long elapsedMinutes;
        long elapsedSeconds;

        // Only one unit is reported: hours alone when at least one hour remains, so 1 h 30 min
        // gives {"1", hour word}. Otherwise the minutes are rounded up, so 4 min 10 s gives {"5",
        // ...}.
        long different = prayerTime.getIkamaTime() - System.currentTimeMillis();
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
            // Reached only when under one second remains (different between 1 and 999 ms), because
            // a non-positive difference has already returned.
            numberToSend = 0;
            differenceTime = getString(R.string.minute);
        }
        return new String[] {""+numberToSend, differenceTime.trim()};

    }


    public static ResourcesLocale getResources(String localeTarget, Context context) {
        return  new ResourcesLocale(context, new Locale("en"), new Locale(localeTarget));
    }
     /**
      * Arabic: 1 and 2 return the singular or dual word with no number, 3–10 return the number
      * with the plural word, and 11 and up return the number with the singular word. Zero and
      * negatives are below 11, so they take the plural. Other languages use "1 one" and otherwise
      * the number with the plural word.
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
     * Returns only the word, never the number, because the count travels separately (see
     * getDifferenceTimeForIkama). Arabic takes the plural only for numbers below 11 other than 1
     * and 2.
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

    public static String convertDateTimeToOldPatternToNewPattern(String time, String oldPattern, String newPattern, String lang) {
        if(getValueWithoutNull(time).isEmpty()) {
            return "";
        }
         return convertDateTimeToOldPatternToNewPattern(time,oldPattern,newPattern,0, lang);
    }

    /**
     * A time-only oldPattern parses onto 1970-01-01, and HH:mm output drops the date, so the shift
     * wraps past midnight: "23:30" plus 3,600,000 gives "00:30". addTimeMilliseconds may be
     * negative. On failure the input comes back unchanged.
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
        return time;
    }
    /**
     * Returns {digits, AM/PM marker}, and {"", ""} for blank or unparsable input. The marker is
     * parsed and formatted in the AM/PM locale, and the digits in the number locale.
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
     * On failure the empty result still passes through replaceNumberWithSettings.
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
    public static String convertTimePrayer(String time, long addTimeMilliseconds) {
        return convertDateTimeToOldPatternToNewPattern(time, "HH:mm","HH:mm",  addTimeMilliseconds,HawkSettings.getTypeNumber());
    }
    public static String convertTimePrayer12(String time, long addTimeMilliseconds) {
        return convertTimePrayerCustom(time, addTimeMilliseconds);
    }


    /**
     * K reads the hour with no AM/PM field, so the input carries no half-day information before
     * the offset is added.
     */
    public static String convertTimePrayerCustom(String time, long addTimeMilliseconds) {
        return convertDateTimeToOldPatternToNewPattern(time, "K:mm","HH:mm",  addTimeMilliseconds,HawkSettings.getTypeNumber());
    }

    /**
     * Also replaces the JVM default locale, which affects every formatter built without an
     * explicit locale. Blank input leaves everything unchanged.
     */
    public static void setLocaleLanguage(Context mContext, String localeLanguage) {
        if(getValueWithoutNull(localeLanguage).isEmpty()) {return;}
        Locale locale = new Locale(localeLanguage);
        Locale.setDefault(locale);
        mContext.getResources().getConfiguration().setLayoutDirection(locale);
        mContext.getResources().getConfiguration().locale = locale;
        mContext.getResources().getConfiguration().setLocale(locale);
        mContext.getResources().updateConfiguration(mContext.getResources().getConfiguration(), mContext.getResources().getDisplayMetrics());
    }

    /**
     * Trims the value, so whitespace-only input counts as empty in every caller.
     */
    public static String getValueWithoutNull(String string) {
        return  string == null ? "" :  string.trim();
    }


    /**
     * levelOfPopBackStack: zero pops nothing, a negative value clears the whole back stack, and a
     * positive value is capped at the stack size. Returns early for a null or already visible
     * fragment.
     */
    public static void loadFragment(Fragment fragmentHalaPro, AppCompatActivity appCompatActivity, int levelOfPopBackStack) {
        try {
            if (fragmentHalaPro == null || fragmentHalaPro.isVisible() || appCompatActivity == null) {return;}
            FragmentManager fragmentManager = appCompatActivity.getSupportFragmentManager();
            if (levelOfPopBackStack != 0) {
                if (levelOfPopBackStack < 0) {
                    // popBackStack is asynchronous, so the count does not shrink inside this loop
                    // and it pops once per existing entry.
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
            // Committing after the activity state is saved throws IllegalStateException, so
            // nothing is committed while the app is not in the foreground. The check runs again
            // right before commit.
            if (isAppIsInBackground(appCompatActivity)) {return;}
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container_include_SettingsActivity, fragmentHalaPro);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.addToBackStack(fragmentHalaPro.toString() + System.currentTimeMillis());
            if (!isAppIsInBackground(appCompatActivity)) {
                fragmentTransaction.commit();
            }
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    /**
     * Reports background unless a process with foreground importance lists this package.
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

    public static boolean isPackageInstallGranted(Context context) {
        // Before API 26 there is no per-app install permission to check, so this reports granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return context.getPackageManager().canRequestPackageInstalls();
        }
        return true;
    }
    public static void sendPackageInstallPermissionRequest(Activity context) {
        // The result comes back to onActivityResult with request code 1.
        context.startActivityForResult(
                new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).setData(
                        Uri.parse(String.format("package:%s", context.getPackageName()))),
                1);
    }
    public static boolean hasRootPermission() {
        return RootCommands.rootAccessGiven();
    }

    public static PrayerApi PRAYER_API;


    public static Dialog initAskForPackageInstallPermissionDialog(Context mContext, DialogInterface.OnClickListener onClick) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_ladoing,null,false);
        final Dialog loadingDialog = new Dialog(mContext, R.style.LoadingDialogStyle);
        loadingDialog.setContentView(view);
        loadingDialog.setCancelable(false);
        // Neither the alert nor the loading dialog can be cancelled, so the positive button is the
        // only way out.
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
        alertDialog.setTitle("Team Viewer");
        alertDialog.setCancelable(false);
        alertDialog.setMessage(mContext.getResources().getString(R.string.packagePermission));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, mContext.getResources().getString(R.string.ok),
                onClick); return alertDialog;
    }
    /**
     * Resolves strings in the stored locale language against AppController.baseContext, regardless
     * of the current activity's locale. baseContext must be set before any call.
     */
    public static String getString(int id) {
        return  getResources(HawkSettings.getLocaleLanguage(), AppController.baseContext).getString(id);
    }
    public static String[] getStringArray(int id) {
        return  getResources(HawkSettings.getLocaleLanguage(), AppController.baseContext).getStringArray(id);
    }
    public static String getString(Context context, int id) {
        return  getResources(HawkSettings.getLocaleLanguage(), context).getString(id);
    }

    public static String getStringwithArg(Context context, int id, int arg) {
        return  getResources(HawkSettings.getLocaleLanguage(), context).getString(id, arg);
    }

    public static String getStringwithArg(Context context, int id, int arg, int arg2) {
        return  getResources(HawkSettings.getLocaleLanguage(), context).getString(id, arg, arg2);
    }
    public static Dialog initLoadingDialogWithString(Context mContext, String info) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_ladoing,null,false);
        TextView text = view.findViewById(R.id.loading_textview);
        text.setVisibility(View.VISIBLE);
        text.setText(info);
        final Dialog loadingDialog = new Dialog(mContext, R.style.LoadingDialogStyle);
        loadingDialog.setContentView(view);
        // Unlike the other loading dialogs, this one can be dismissed by the user.
        loadingDialog.setCancelable(true); return loadingDialog;
    }

    public static Dialog initLoadingDialog(Context mContext) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_ladoing,null,false);
        final Dialog loadingDialog = new Dialog(mContext, R.style.LoadingDialogStyle);
        loadingDialog.setContentView(view);
        loadingDialog.setCancelable(false); return loadingDialog;
    }
    public static Dialog initLoadingDialogmap(Context mContext) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_map_loading,null,false);
        final Dialog loadingDialog = new Dialog(mContext, R.style.LoadingDialogStyle);
        loadingDialog.setContentView(view);
        loadingDialog.setCancelable(false); return loadingDialog;
    }


}
