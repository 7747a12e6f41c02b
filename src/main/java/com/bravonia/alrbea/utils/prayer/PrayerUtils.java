/*
 * Builds one day's prayer times as formatted time strings in a TimingsAlrabeeaTimes, picking the
 * source from the stored prayer method and country code. getTiming calls the private dispatcher
 * and then stamps the requested date onto the result. The dispatcher reads coordinates and
 * settings from HawkSettings and takes one of several paths: a bundled "timings" table for the
 * custom calendar, Hijri_Cal_Tools for Oman, a bundled Qatar table, PrayerTimeRepo for several
 * Gulf countries and for non-automatic methods, or the adhan2 library with a per-country
 * CalculationMethod from a static map. Errors are sent to Crashlytics instead of being thrown.
 */
package com.bravonia.alrbea.utils.prayer;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.util.Log;

import com.bravonia.alrbea.AppController;
import com.bravonia.alrbea.Enum.PrayerMethod;
import com.bravonia.alrbea.Model.TimingsAlrabeeaTimes;
import com.bravonia.alrbea.database.OmanCitiesDb;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.Model.Hijri_Cal_Tools;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.bravonia.alrbrea.core_ktx.model.CountriesSupportedEnum;
import com.bravonia.alrbrea.core_ktx.model.prayer.DayPrayers;
import com.bravonia.alrbrea.core_ktx.repo.PrayerTimeRepo;
import com.batoulapps.adhan2.CalculationMethod;
import com.batoulapps.adhan2.CalculationParameters;
import com.batoulapps.adhan2.Coordinates;
import com.batoulapps.adhan2.PrayerTimes;
import com.batoulapps.adhan2.data.DateComponents;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class PrayerUtils {

    /**
     * Private constructor, so the class cannot be instantiated and is used only through its static
     * methods.
     */
    private PrayerUtils() {
    }

    /**
     * Month is 1-based (1 is January); the branches that build a GregorianCalendar subtract one
     * themselves. Returns null when the dispatcher caught an exception, and then nothing is
     * stamped. On success, month, day and year are set from the arguments, replacing any values a
     * branch copied from a table row.
     */
    public static TimingsAlrabeeaTimes getTiming(int year, int month, int day) {
        TimingsAlrabeeaTimes result = _calcTiming(year, month, day);
        if (result != null) {
            result.setMonth(month);
            result.setDay(day);
            result.Year = year;
        }
        return result;

    }

    /**
     * Returns null only from the catch block or when the custom-calendar lookup finds no row.
     * Every other path returns the same result object with the six prayer times set.
     */
    private static TimingsAlrabeeaTimes _calcTiming(int Year, int Month, int Day) {


        TimingsAlrabeeaTimes result = new TimingsAlrabeeaTimes();


        try {
            // The empty provider string is enough here, because the Location only carries the
            // stored latitude and longitude into PrayerTimeRepo.
            Location PathLocation = new Location("");
            PathLocation.setLatitude(HawkSettings.getLatitude());
            PathLocation.setLongitude(HawkSettings.getLongitude());


            // 24-hour pattern with the default time zone, so an instant is shown as device-local
            // wall time, for example 04:07 or 18:45. The Oman and Qatar branches do not use this
            // formatter.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");

            // A null method makes the switch below throw a NullPointerException, which the catch
            // turns into a null return. The same holds for a null country code in the automatic
            // branch.
            PrayerMethod calcMethod = HawkSettings.getCurrentPrayerMethod();

            String countryCode = HawkSettings.getCountryCode();

            Log.e("TimingsAlrabeeaTimes", "countryCode " + countryCode);


            switch (calcMethod) {


                // Returns the table lookup directly and skips the result object, so a date with no
                // row gives null to the caller.
                case customCalendar:
                    return getTimingsForDate(Year, Month, Day);
                case automatic:

                    switch (countryCode) {

                        // Oman: the static getters are read right after the calculation call for
                        // the same date, so the call has to come first. The extra latitude and
                        // longitude values from HawkSettings are passed through unchanged.
                        case "OM":

                            Hijri_Cal_Tools.calculation(
                                    HawkSettings.getLatitude(),
                                    HawkSettings.getLatitude2(),
                                    HawkSettings.getLongitude(),
                                    HawkSettings.getLongitude2(),
                                    Year, Month, Day);

                            result.setFajr(Hijri_Cal_Tools.getFajer());
                            result.setSunrise(Hijri_Cal_Tools.getSunRise());
                            result.setDhuhr(Hijri_Cal_Tools.getDhuhur());
                            result.setAsr(Hijri_Cal_Tools.getAsar());
                            result.setMaghrib(Hijri_Cal_Tools.getMagrib());
                            result.setIsha(Hijri_Cal_Tools.getIshaa());
                            break;

                        case "QA":

                            // Replaces result with the table-based object. GetQatarPrayers handles
                            // its own exceptions and never returns null, but its times stay unset
                            // when no row matches.
                            result = GetQatarPrayers(Year, Month, Day);
                            break;

                        case "KW":
                            // GregorianCalendar months are zero-based, so Month - 1 is passed; for
                            // example Month 3 becomes 2, which is March. Each returned time goes
                            // through getTime(), toInstant() and epoch milliseconds into a Date
                            // and is then formatted as HH:mm.
                            PrayerTimeRepo prayerTimeRepo = new PrayerTimeRepo(PathLocation, calcMethod.toKtxMethods());

                            DayPrayers dayPrayers = prayerTimeRepo.getPrayerTimes(new GregorianCalendar(Year, Month - 1, Day), CountriesSupportedEnum.Kuwait, AppController.baseContext);

                            result.setFajr(simpleDateFormat.format(new Date(dayPrayers.getFajr().getTime().toInstant().toEpochMilli())));
                            result.setSunrise(simpleDateFormat.format(new Date(dayPrayers.getSunrise().getTime().toInstant().toEpochMilli())));
                            result.setDhuhr(simpleDateFormat.format(new Date(dayPrayers.getDhuhr().getTime().toInstant().toEpochMilli())));
                            result.setAsr(simpleDateFormat.format(new Date(dayPrayers.getAsr().getTime().toInstant().toEpochMilli())));
                            result.setMaghrib(simpleDateFormat.format(new Date(dayPrayers.getMaghrib().getTime().toInstant().toEpochMilli())));
                            result.setIsha(simpleDateFormat.format(new Date(dayPrayers.getIsha().getTime().toInstant().toEpochMilli())));
                            break;

                        case "YE":

                            // Same steps as the Kuwait branch, with only the
                            // CountriesSupportedEnum value changed. The Bahrain, Jordan and Saudi
                            // branches below follow the same pattern.
                            PrayerTimeRepo prayerTimeRepo3 = new PrayerTimeRepo(PathLocation, calcMethod.toKtxMethods());

                            DayPrayers dayPrayers3 = prayerTimeRepo3.getPrayerTimes(new GregorianCalendar(Year, Month - 1, Day), CountriesSupportedEnum.Yemen, AppController.baseContext);

                            result.setFajr(simpleDateFormat.format(new Date(dayPrayers3.getFajr().getTime().toInstant().toEpochMilli())));
                            result.setSunrise(simpleDateFormat.format(new Date(dayPrayers3.getSunrise().getTime().toInstant().toEpochMilli())));
                            result.setDhuhr(simpleDateFormat.format(new Date(dayPrayers3.getDhuhr().getTime().toInstant().toEpochMilli())));
                            result.setAsr(simpleDateFormat.format(new Date(dayPrayers3.getAsr().getTime().toInstant().toEpochMilli())));
                            result.setMaghrib(simpleDateFormat.format(new Date(dayPrayers3.getMaghrib().getTime().toInstant().toEpochMilli())));
                            result.setIsha(simpleDateFormat.format(new Date(dayPrayers3.getIsha().getTime().toInstant().toEpochMilli())));
                            break;

                        case "BH":
                            PrayerTimeRepo prayerTimeRepo1 = new PrayerTimeRepo(PathLocation, calcMethod.toKtxMethods());

                            DayPrayers dayPrayers1 = prayerTimeRepo1.getPrayerTimes(new GregorianCalendar(Year, Month - 1, Day), CountriesSupportedEnum.Bahrain, AppController.baseContext);

                            result.setFajr(simpleDateFormat.format(new Date(dayPrayers1.getFajr().getTime().toInstant().toEpochMilli())));
                            result.setSunrise(simpleDateFormat.format(new Date(dayPrayers1.getSunrise().getTime().toInstant().toEpochMilli())));
                            result.setDhuhr(simpleDateFormat.format(new Date(dayPrayers1.getDhuhr().getTime().toInstant().toEpochMilli())));
                            result.setAsr(simpleDateFormat.format(new Date(dayPrayers1.getAsr().getTime().toInstant().toEpochMilli())));
                            result.setMaghrib(simpleDateFormat.format(new Date(dayPrayers1.getMaghrib().getTime().toInstant().toEpochMilli())));
                            result.setIsha(simpleDateFormat.format(new Date(dayPrayers1.getIsha().getTime().toInstant().toEpochMilli())));
                            break;

                        case "JO":
                            PrayerTimeRepo prayerTimeRepo2 = new PrayerTimeRepo(PathLocation, calcMethod.toKtxMethods());

                            DayPrayers dayPrayers2 = prayerTimeRepo2.getPrayerTimes(new GregorianCalendar(Year, Month - 1, Day), CountriesSupportedEnum.Jordan, AppController.baseContext);

                            result.setFajr(simpleDateFormat.format(new Date(dayPrayers2.getFajr().getTime().toInstant().toEpochMilli())));
                            result.setSunrise(simpleDateFormat.format(new Date(dayPrayers2.getSunrise().getTime().toInstant().toEpochMilli())));
                            result.setDhuhr(simpleDateFormat.format(new Date(dayPrayers2.getDhuhr().getTime().toInstant().toEpochMilli())));
                            result.setAsr(simpleDateFormat.format(new Date(dayPrayers2.getAsr().getTime().toInstant().toEpochMilli())));
                            result.setMaghrib(simpleDateFormat.format(new Date(dayPrayers2.getMaghrib().getTime().toInstant().toEpochMilli())));
                            result.setIsha(simpleDateFormat.format(new Date(dayPrayers2.getIsha().getTime().toInstant().toEpochMilli())));
                            break;
                        case "SA":
                            PrayerTimeRepo prayerTimeRepo4 = new PrayerTimeRepo(PathLocation, calcMethod.toKtxMethods());

                            DayPrayers dayPrayers4 = prayerTimeRepo4.getPrayerTimes(new GregorianCalendar(Year, Month - 1, Day), CountriesSupportedEnum.KSA, AppController.baseContext);

                            result.setFajr(simpleDateFormat.format(new Date(dayPrayers4.getFajr().getTime().toInstant().toEpochMilli())));
                            result.setSunrise(simpleDateFormat.format(new Date(dayPrayers4.getSunrise().getTime().toInstant().toEpochMilli())));
                            result.setDhuhr(simpleDateFormat.format(new Date(dayPrayers4.getDhuhr().getTime().toInstant().toEpochMilli())));
                            result.setAsr(simpleDateFormat.format(new Date(dayPrayers4.getAsr().getTime().toInstant().toEpochMilli())));
                            result.setMaghrib(simpleDateFormat.format(new Date(dayPrayers4.getMaghrib().getTime().toInstant().toEpochMilli())));
                            result.setIsha(simpleDateFormat.format(new Date(dayPrayers4.getIsha().getTime().toInstant().toEpochMilli())));

                            break;
                        default:


                            // The fallback for automatic mode uses the adhan2 library with the
                            // stored coordinates. DateComponents is given Month as it is, without
                            // the minus one used for GregorianCalendar.
                            double Lat = HawkSettings.getLatitude();
                            double Long = HawkSettings.getLongitude();

                            Coordinates cord = new Coordinates(Lat, Long);
                            DateComponents date = new DateComponents(Year, Month, Day);

                            CalculationParameters params;


                            // Country codes that are not in the map use the OTHER calculation
                            // parameters.
                            if (countryMethods.containsKey(countryCode))
                                params = countryMethods.get(countryCode).getParameters();
                            else
                                params = CalculationMethod.OTHER.getParameters();


                            // PrayerTimes computes all six times when it is constructed. Each one
                            // is an instant that is converted to epoch milliseconds and then
                            // formatted in the device zone.
                            PrayerTimes times = new PrayerTimes(cord, date, params);

                            result.setFajr(simpleDateFormat.format(new Date(times.getFajr().toEpochMilliseconds())));
                            result.setSunrise(simpleDateFormat.format(new Date(times.getSunrise().toEpochMilliseconds())));
                            result.setDhuhr(simpleDateFormat.format(new Date(times.getDhuhr().toEpochMilliseconds())));
                            result.setAsr(simpleDateFormat.format(new Date(times.getAsr().toEpochMilliseconds())));
                            result.setMaghrib(simpleDateFormat.format(new Date(times.getMaghrib().toEpochMilliseconds())));
                            result.setIsha(simpleDateFormat.format(new Date(times.getIsha().toEpochMilliseconds())));

                            break;
                    }
                    break;


                // Reached by every method except customCalendar and automatic. The stored country
                // code plays no part here.
                default:
                    // Any other method is calculated with the KSA settings
                    PrayerTimeRepo prayerTimeRepo4 = new PrayerTimeRepo(PathLocation, calcMethod.toKtxMethods());

                    DayPrayers dayPrayers4 = prayerTimeRepo4.getPrayerTimes(new GregorianCalendar(Year, Month - 1, Day), CountriesSupportedEnum.KSA, AppController.baseContext);

                    result.setFajr(simpleDateFormat.format(new Date(dayPrayers4.getFajr().getTime().toInstant().toEpochMilli())));
                    result.setSunrise(simpleDateFormat.format(new Date(dayPrayers4.getSunrise().getTime().toInstant().toEpochMilli())));
                    result.setDhuhr(simpleDateFormat.format(new Date(dayPrayers4.getDhuhr().getTime().toInstant().toEpochMilli())));
                    result.setAsr(simpleDateFormat.format(new Date(dayPrayers4.getAsr().getTime().toInstant().toEpochMilli())));
                    result.setMaghrib(simpleDateFormat.format(new Date(dayPrayers4.getMaghrib().getTime().toInstant().toEpochMilli())));
                    result.setIsha(simpleDateFormat.format(new Date(dayPrayers4.getIsha().getTime().toInstant().toEpochMilli())));
                    break;
            }
        } catch (Exception ex) {

            // Any exception from any branch ends up here. It is logged and null is returned, so
            // getTiming skips the date stamping.
            CrashlyticsUtils.INSTANCE.logException(ex);
            return null;

        }
        return result;
    }


    /**
     * Reads one row from the qatar_prayers table by date string. The date fields are always set,
     * even when the lookup or parsing fails.
     */
    public static TimingsAlrabeeaTimes GetQatarPrayers(int Year, int Month, int Day) {
        TimingsAlrabeeaTimes Result = new TimingsAlrabeeaTimes();
        try (OmanCitiesDb omanCitiesDb = new OmanCitiesDb()) {
            // The bundled database is opened before a readable handle is requested. The
            // try-with-resources closes the helper when the block ends.
            omanCitiesDb.openDataBase();


            SQLiteDatabase QatarDB = omanCitiesDb.getReadableDatabase();
            // Locale.ENGLISH keeps ASCII digits whatever the device locale is. Day 5 of month 3
            // becomes "05-03-" followed by the four-digit year, which has to match the stored text
            // exactly.
            String dateStr = String.format(Locale.ENGLISH, "%02d-%02d-%04d", Day, Month, Year);
            String[] selectionArgs = {dateStr};
            String query = "SELECT fajr, sunrise, duhr, asr, maghrib, isha FROM qatar_prayers WHERE date = ?";
            Cursor cursor = QatarDB.rawQuery(query, selectionArgs);

            // Only the first matching row is used. With no row, the six times are left as the new
            // object holds them.
            if (cursor.moveToFirst()) {

                // Column order follows the SELECT list: fajr, sunrise, duhr, asr, maghrib, isha.
                // Each value is rewritten by convertQatarTime.
                Result.setFajr(convertQatarTime(cursor.getString(0)));
                Result.setSunrise(convertQatarTime(cursor.getString(1)));
                Result.setDhuhr(convertQatarTime(cursor.getString(2)));
                Result.setAsr(convertQatarTime(cursor.getString(3)));
                Result.setMaghrib(convertQatarTime(cursor.getString(4)));
                Result.setIsha(convertQatarTime(cursor.getString(5)));

            }

            cursor.close();

        } catch (Exception ex) {
            // Failures are logged and swallowed, so a partly filled or empty object still reaches
            // the caller.
            CrashlyticsUtils.INSTANCE.logException(ex);
        }

        Result.setMonth(Month);
        Result.setDay(Day);
        Result.Year = Year;

        return Result;
    }


    /**
     * Looks up the "timings" table by year, month and day passed as string arguments. Returns null
     * when no row matches or when an exception occurs before a row is read.
     */
    public static TimingsAlrabeeaTimes getTimingsForDate(int year, int month, int day) {
        TimingsAlrabeeaTimes alarabTimings = null;

        try (OmanCitiesDb omanCitiesDb = new OmanCitiesDb()) {


            SQLiteDatabase db = omanCitiesDb.getReadableDatabase();

            String[] projection = new String[]{
                    "midnight", "imsak", "isha", "maghrib", "sunset", "asr", "dhuhr", "sunrise", "fajr", "month", "day", "year"
            };

            String selection = "year=? AND month=? AND day=?";
            String[] selectionArgs = new String[]{String.valueOf(year), String.valueOf(month), String.valueOf(day)};

            // The where clause matches all three date parts, and only the first row returned is
            // read.
            Cursor cursor = db.query("timings", projection, selection, selectionArgs, null, null, null);

            if (cursor.moveToFirst()) {
                // The object is created only after a row is found, which is why no match leaves
                // the result null.
                alarabTimings = new TimingsAlrabeeaTimes();

                alarabTimings.setIsha(cursor.getString(cursor.getColumnIndex("isha")));
                alarabTimings.setMaghrib(cursor.getString(cursor.getColumnIndex("maghrib")));
                alarabTimings.setAsr(cursor.getString(cursor.getColumnIndex("asr")));
                alarabTimings.setDhuhr(cursor.getString(cursor.getColumnIndex("dhuhr")));
                alarabTimings.setSunrise(cursor.getString(cursor.getColumnIndex("sunrise")));
                alarabTimings.setFajr(cursor.getString(cursor.getColumnIndex("fajr")));

                // Month and day are copied from the row as strings, and the year as an int.
                // getTiming later overwrites all three with its own integer arguments.
                alarabTimings.setMonth(cursor.getString(cursor.getColumnIndex("month")));
                alarabTimings.setDay(cursor.getString(cursor.getColumnIndex("day")));
                alarabTimings.Year = (cursor.getInt(cursor.getColumnIndex("year")));
            }

            cursor.close();
            // Both the cursor and the database handle are closed inside the try, before the helper
            // itself is closed.
            db.close();
        } catch (Exception ex) {
            CrashlyticsUtils.INSTANCE.logException(ex);
        }


        return alarabTimings;
    }

    /**
     * Splits on ':' and parses the hour and minute parts, then prints them without zero padding:
     * "04:07" becomes "4:7", and any seconds part is dropped, so "04:07:00" also becomes "4:7".
     * Input with no colon throws ArrayIndexOutOfBoundsException and null input throws
     * NullPointerException; GetQatarPrayers catches both.
     */
    private static String convertQatarTime(String time) {

        String[] parts = time.split(":");
        int hours = Integer.parseInt(parts[0]);
        int minutes = Integer.parseInt(parts[1]);

        String convertedTime = String.format(Locale.ENGLISH, "%d:%d", hours, minutes);
        return convertedTime;
    }


    /**
     * Maps two-letter country codes to adhan2 calculation methods. It is filled once in the static
     * block below and read only by the fallback branch of _calcTiming.
     */
    private final static
    Map<String, CalculationMethod> countryMethods = new HashMap<>();

    static {
        // Saudi Arabia
        countryMethods.put("SA", CalculationMethod.UMM_AL_QURA);

        // Pakistan
        countryMethods.put("PK", CalculationMethod.KARACHI);

        // UAE
        countryMethods.put("AE", CalculationMethod.DUBAI);

        // Singapore
        countryMethods.put("SG", CalculationMethod.SINGAPORE);

        // North America
        countryMethods.put("US", CalculationMethod.NORTH_AMERICA);

        // North America
        countryMethods.put("CA", CalculationMethod.NORTH_AMERICA);

        // Bangladesh, India
        countryMethods.put("BD", CalculationMethod.MOON_SIGHTING_COMMITTEE);
        // Bangladesh and India share the same method as their entries.
        countryMethods.put("IN", CalculationMethod.MOON_SIGHTING_COMMITTEE);

        // Egypt
        countryMethods.put("EG", CalculationMethod.EGYPTIAN);

        // Kuwait and Qatar have their own entries, separate from the other countries above.
        countryMethods.put("KW", CalculationMethod.KUWAIT);
        countryMethods.put("QA", CalculationMethod.QATAR);
    }

}
