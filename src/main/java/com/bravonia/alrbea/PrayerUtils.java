/*
 * Computes one day's six prayer times (fajr, sunrise, dhuhr, asr, maghrib, isha) as strings for
 * the location held in HawkSettings. The stored prayer method picks the source, and in automatic
 * mode the stored country code picks it further: Hijri_Cal_Tools for OM, a qatar_prayers table for
 * QA, PrayerTimeRepo for BH, JO, KW, YE and SA, the adhan2 library for any other code, and a
 * timings table for customCalendar. getTiming is the entry point; it calls _calcTiming and stamps
 * the requested date on any non-null result. Exceptions are logged to Crashlytics and become null
 * or partly filled results instead of propagating.
 */
package com.bravonia.alrbea;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.util.Log;

import com.bravonia.alrbea.Enum.PrayerMethod;
import com.bravonia.alrbea.Model.Hijri_Cal_Tools;
import com.bravonia.alrbea.Model.TimingsAlrabeeaTimes;
import com.bravonia.alrbea.database.OmanCitiesDb;
import com.bravonia.alrbea.hawk.HawkSettings;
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
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PrayerUtils {
    /**
     * Maps a two-letter country code to an adhan2 calculation method. Only the automatic default
     * branch reads it, and any code not listed falls back to CalculationMethod.OTHER.
     */
    private static final Map<String, CalculationMethod> countryMethods = new HashMap<>();

    static {
        countryMethods.put("SA", CalculationMethod.UMM_AL_QURA); // Saudi Arabia
        countryMethods.put("PK", CalculationMethod.KARACHI); // Pakistan
        countryMethods.put("AE", CalculationMethod.DUBAI); // UAE
        countryMethods.put("SG", CalculationMethod.SINGAPORE); // Singapore
        countryMethods.put("US", CalculationMethod.NORTH_AMERICA); // USA
        countryMethods.put("CA", CalculationMethod.NORTH_AMERICA); // Canada
        countryMethods.put("BD", CalculationMethod.MOON_SIGHTING_COMMITTEE); // Bangladesh
        countryMethods.put("IN", CalculationMethod.MOON_SIGHTING_COMMITTEE); // India
        countryMethods.put("EG", CalculationMethod.EGYPTIAN); // Egypt
        countryMethods.put("KW", CalculationMethod.KUWAIT); // Kuwait
        countryMethods.put("QA", CalculationMethod.QATAR); // Qatar
    }

    /**
     * Returns null when _calcTiming fails, or when the customCalendar lookup finds no row.
     * Otherwise it overwrites month, day and year with the arguments, replacing any values the
     * chosen source already stored.
     */
    public static TimingsAlrabeeaTimes getTiming(int year, int month, int day) {
        TimingsAlrabeeaTimes timingsAlrabeeaTimes = _calcTiming(year, month, day);
        if (timingsAlrabeeaTimes != null) {
            timingsAlrabeeaTimes.setMonth(month);
            timingsAlrabeeaTimes.setDay(day);
            timingsAlrabeeaTimes.Year = year;
        }
        return timingsAlrabeeaTimes;
    }

    /**
     * month is 1-based, so 1 means January. It is shifted to Calendar's 0-based month only for the
     * PrayerTimeRepo paths; Hijri_Cal_Tools, DateComponents and both table lookups receive it
     * unchanged.
     */
    private static TimingsAlrabeeaTimes _calcTiming(int year, int month, int day) {
        TimingsAlrabeeaTimes prayerTimes = new TimingsAlrabeeaTimes();
        try {
            // The empty provider string is fine here because this Location only carries the stored
            // latitude and longitude into PrayerTimeRepo.
            Location MyCurrentLocation = new Location("");
            MyCurrentLocation.setLatitude(HawkSettings.getLatitude());
            MyCurrentLocation.setLongitude(HawkSettings.getLongitude());
            // Produces zero-padded 24-hour text in the device's default time zone, so 4:05 in the
            // morning becomes "04:05" and 7:30 in the evening becomes "19:30".
            SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm");

            PrayerMethod prayerMethod = HawkSettings.getCurrentPrayerMethod();
            Calendar requestedDate = Calendar.getInstance();
            // Subtracts 1 for Calendar's 0-based months, so month 3 becomes Calendar index 2
            // (March). The hour and minute stay at the current time of day because only the date
            // fields are set.
            requestedDate.set(year, month - 1, day);

            String countryCode = HawkSettings.getCountryCode();
            Log.e("TimingsAlrabeeaTimes", "countryCode " + countryCode);
            // A null prayer method would make this switch throw a NullPointerException; the catch
            // below turns that into a null result.
            switch (prayerMethod) {
                case automatic:
                    // The same applies to a null country code, since switching on a null String
                    // also throws.
                    switch (countryCode) {
                        case "OM":
                            // Takes two latitude and two longitude values from settings plus the
                            // unshifted month. The static getters below are read after this call,
                            // so the calculation has to run first.
                            Hijri_Cal_Tools.calculation(HawkSettings.getLatitude(), HawkSettings.getLatitude2(), HawkSettings.getLongitude(), HawkSettings.getLongitude2(), year, month, day);
                            prayerTimes.setFajr(Hijri_Cal_Tools.getFajer());
                            prayerTimes.setSunrise(Hijri_Cal_Tools.getSunRise());
                            prayerTimes.setDhuhr(Hijri_Cal_Tools.getDhuhur());
                            prayerTimes.setAsr(Hijri_Cal_Tools.getAsar());
                            prayerTimes.setMaghrib(Hijri_Cal_Tools.getMagrib());
                            prayerTimes.setIsha(Hijri_Cal_Tools.getIshaa());
                            break;
                        case "QA":
                            // Replaces the object built above with the result of the database
                            // lookup. Those times use the unpadded "H:m" form, so 04:05 comes out
                            // as "4:5", unlike the "HH:mm" strings from the other branches.
                            prayerTimes = GetQatarPrayers(year, month, day);
                            break;
                        case "BH":
                            // The repository gets the stored location and the stored method
                            // converted by toKtxMethods, together with an explicit country. Each
                            // returned time is turned into epoch milliseconds and formatted with
                            // outputFormat.
                            PrayerTimeRepo bhRepo = new PrayerTimeRepo(MyCurrentLocation, prayerMethod.toKtxMethods());
                            DayPrayers bhPrayers = bhRepo.getPrayerTimes(requestedDate, CountriesSupportedEnum.Bahrain, AppController.baseContext);
                            prayerTimes.setFajr(outputFormat.format(new Date(bhPrayers.getFajr().getTime().toInstant().toEpochMilli())));
                            prayerTimes.setSunrise(outputFormat.format(new Date(bhPrayers.getSunrise().getTime().toInstant().toEpochMilli())));
                            prayerTimes.setDhuhr(outputFormat.format(new Date(bhPrayers.getDhuhr().getTime().toInstant().toEpochMilli())));
                            prayerTimes.setAsr(outputFormat.format(new Date(bhPrayers.getAsr().getTime().toInstant().toEpochMilli())));
                            prayerTimes.setMaghrib(outputFormat.format(new Date(bhPrayers.getMaghrib().getTime().toInstant().toEpochMilli())));
                            prayerTimes.setIsha(outputFormat.format(new Date(bhPrayers.getIsha().getTime().toInstant().toEpochMilli())));
                            break;
                        case "JO":
                            // Uses the same repository and conversion steps as Bahrain, with
                            // Jordan as the country.
                            PrayerTimeRepo joRepo = new PrayerTimeRepo(MyCurrentLocation, prayerMethod.toKtxMethods());
                            DayPrayers joPrayers = joRepo.getPrayerTimes(requestedDate, CountriesSupportedEnum.Jordan, AppController.baseContext);
                            prayerTimes.setFajr(outputFormat.format(new Date(joPrayers.getFajr().getTime().toInstant().toEpochMilli())));
                            prayerTimes.setSunrise(outputFormat.format(new Date(joPrayers.getSunrise().getTime().toInstant().toEpochMilli())));
                            prayerTimes.setDhuhr(outputFormat.format(new Date(joPrayers.getDhuhr().getTime().toInstant().toEpochMilli())));
                            prayerTimes.setAsr(outputFormat.format(new Date(joPrayers.getAsr().getTime().toInstant().toEpochMilli())));
                            prayerTimes.setMaghrib(outputFormat.format(new Date(joPrayers.getMaghrib().getTime().toInstant().toEpochMilli())));
                            prayerTimes.setIsha(outputFormat.format(new Date(joPrayers.getIsha().getTime().toInstant().toEpochMilli())));
                            break;
                        case "KW":
                            // Uses the same repository and conversion steps, with Kuwait as the
                            // country.
                            PrayerTimeRepo kwRepo = new PrayerTimeRepo(MyCurrentLocation, prayerMethod.toKtxMethods());
                            DayPrayers kwPrayers = kwRepo.getPrayerTimes(requestedDate, CountriesSupportedEnum.Kuwait, AppController.baseContext);
                            prayerTimes.setFajr(outputFormat.format(new Date(kwPrayers.getFajr().getTime().toInstant().toEpochMilli())));
                            prayerTimes.setSunrise(outputFormat.format(new Date(kwPrayers.getSunrise().getTime().toInstant().toEpochMilli())));
                            prayerTimes.setDhuhr(outputFormat.format(new Date(kwPrayers.getDhuhr().getTime().toInstant().toEpochMilli())));
                            prayerTimes.setAsr(outputFormat.format(new Date(kwPrayers.getAsr().getTime().toInstant().toEpochMilli())));
                            prayerTimes.setMaghrib(outputFormat.format(new Date(kwPrayers.getMaghrib().getTime().toInstant().toEpochMilli())));
                            prayerTimes.setIsha(outputFormat.format(new Date(kwPrayers.getIsha().getTime().toInstant().toEpochMilli())));
                            break;
                        case "YE":
                            // Uses the same repository and conversion steps, with Yemen as the
                            // country.
                            PrayerTimeRepo yeRepo = new PrayerTimeRepo(MyCurrentLocation, prayerMethod.toKtxMethods());
                            DayPrayers yePrayers = yeRepo.getPrayerTimes(requestedDate, CountriesSupportedEnum.Yemen, AppController.baseContext);
                            prayerTimes.setFajr(outputFormat.format(new Date(yePrayers.getFajr().getTime().toInstant().toEpochMilli())));
                            prayerTimes.setSunrise(outputFormat.format(new Date(yePrayers.getSunrise().getTime().toInstant().toEpochMilli())));
                            prayerTimes.setDhuhr(outputFormat.format(new Date(yePrayers.getDhuhr().getTime().toInstant().toEpochMilli())));
                            prayerTimes.setAsr(outputFormat.format(new Date(yePrayers.getAsr().getTime().toInstant().toEpochMilli())));
                            prayerTimes.setMaghrib(outputFormat.format(new Date(yePrayers.getMaghrib().getTime().toInstant().toEpochMilli())));
                            prayerTimes.setIsha(outputFormat.format(new Date(yePrayers.getIsha().getTime().toInstant().toEpochMilli())));
                            break;
                        case "SA":
                            // Uses the same repository and conversion steps, with KSA as the
                            // country.
                            PrayerTimeRepo saRepo = new PrayerTimeRepo(MyCurrentLocation, prayerMethod.toKtxMethods());
                            DayPrayers saPrayers = saRepo.getPrayerTimes(requestedDate, CountriesSupportedEnum.KSA, AppController.baseContext);
                            prayerTimes.setFajr(outputFormat.format(new Date(saPrayers.getFajr().getTime().toInstant().toEpochMilli())));
                            prayerTimes.setSunrise(outputFormat.format(new Date(saPrayers.getSunrise().getTime().toInstant().toEpochMilli())));
                            prayerTimes.setDhuhr(outputFormat.format(new Date(saPrayers.getDhuhr().getTime().toInstant().toEpochMilli())));
                            prayerTimes.setAsr(outputFormat.format(new Date(saPrayers.getAsr().getTime().toInstant().toEpochMilli())));
                            prayerTimes.setMaghrib(outputFormat.format(new Date(saPrayers.getMaghrib().getTime().toInstant().toEpochMilli())));
                            prayerTimes.setIsha(outputFormat.format(new Date(saPrayers.getIsha().getTime().toInstant().toEpochMilli())));
                            break;
                        default:
                            // Every code without its own case lands here and is computed locally
                            // through adhan2.
                            double latitude = HawkSettings.getLatitude();
                            double longitude = HawkSettings.getLongitude();
                            Coordinates coordinates = new Coordinates(latitude, longitude);
                            // DateComponents takes the 1-based month directly, so no shift is
                            // applied here.
                            DateComponents dateComponents = new DateComponents(year, month, day);

                            // Country-specific method if known, otherwise the generic one
                            CalculationParameters parameters;
                            // For example, "PK" picks KARACHI and "EG" picks EGYPTIAN, while a
                            // code not in the map, or an empty one, uses the generic OTHER
                            // parameters.
                            if (countryMethods.containsKey(countryCode)) {
                                parameters = countryMethods.get(countryCode).getParameters();
                            } else {
                                parameters = CalculationMethod.OTHER.getParameters();
                            }
                            PrayerTimes prayerTimesAdhan = new PrayerTimes(coordinates, dateComponents, parameters);

                            // The adhan2 times are converted to epoch milliseconds and formatted
                            // in the device's time zone, the same as the repository branches.
                            prayerTimes.setFajr(outputFormat.format(new Date(prayerTimesAdhan.getFajr().toEpochMilliseconds())));
                            prayerTimes.setSunrise(outputFormat.format(new Date(prayerTimesAdhan.getSunrise().toEpochMilliseconds())));
                            prayerTimes.setDhuhr(outputFormat.format(new Date(prayerTimesAdhan.getDhuhr().toEpochMilliseconds())));
                            prayerTimes.setAsr(outputFormat.format(new Date(prayerTimesAdhan.getAsr().toEpochMilliseconds())));
                            prayerTimes.setMaghrib(outputFormat.format(new Date(prayerTimesAdhan.getMaghrib().toEpochMilliseconds())));
                            prayerTimes.setIsha(outputFormat.format(new Date(prayerTimesAdhan.getIsha().toEpochMilliseconds())));

                            break;
                    }
                    // Returns straight away, so the automatic branch never reaches the shared
                    // return further down.
                    return prayerTimes;
                case customCalendar:
                    // Reads precomputed times from the timings table and can return null when no
                    // row matches the date.
                    return getTimingsForDate(year, month, day);
                default:
                    // Every other prayer method uses PrayerTimeRepo with KSA as the country,
                    // whatever country code is stored.
                    PrayerTimeRepo prayerTimeRepo = new PrayerTimeRepo(MyCurrentLocation, prayerMethod.toKtxMethods());
                    DayPrayers dayPrayers = prayerTimeRepo.getPrayerTimes(requestedDate, CountriesSupportedEnum.KSA, AppController.baseContext);
                    prayerTimes.setFajr(outputFormat.format(new Date(dayPrayers.getFajr().getTime().toInstant().toEpochMilli())));
                    prayerTimes.setSunrise(outputFormat.format(new Date(dayPrayers.getSunrise().getTime().toInstant().toEpochMilli())));
                    prayerTimes.setDhuhr(outputFormat.format(new Date(dayPrayers.getDhuhr().getTime().toInstant().toEpochMilli())));
                    prayerTimes.setAsr(outputFormat.format(new Date(dayPrayers.getAsr().getTime().toInstant().toEpochMilli())));
                    prayerTimes.setMaghrib(outputFormat.format(new Date(dayPrayers.getMaghrib().getTime().toInstant().toEpochMilli())));
                    prayerTimes.setIsha(outputFormat.format(new Date(dayPrayers.getIsha().getTime().toInstant().toEpochMilli())));
                    break;

            }

            return prayerTimes;
        } catch (Exception e) {
            // Any failure along the way, including in the repository, adhan2 or Hijri_Cal_Tools,
            // is logged and reported as null, and getTiming passes that null on.
            CrashlyticsUtils.INSTANCE.logException(e);
            return null;
        }
    }

    /**
     * Looks up the row for one date in qatar_prayers and reformats its six times with
     * convertQatarTime. On a missing row or an error, the returned object still carries month, day
     * and year but no times, so callers should not treat non-null as complete.
     */
    public static TimingsAlrabeeaTimes GetQatarPrayers(int year, int month, int day) {
        TimingsAlrabeeaTimes prayerTime = new TimingsAlrabeeaTimes();

        try (OmanCitiesDb myDbHelper = new OmanCitiesDb()) {
            myDbHelper.openDataBase();

            SQLiteDatabase db = myDbHelper.getReadableDatabase();
            // Builds a zero-padded day-month-year key in English digits, so day 7 and month 9 give
            // a string beginning "07-09-"; it must match the stored date column exactly.
            String formattedDate = String.format(Locale.ENGLISH, "%02d-%02d-%04d", day, month, year);

            String query = "SELECT fajr, sunrise, duhr, asr, maghrib, isha FROM qatar_prayers WHERE date = ?";

            // The date is bound as a query argument instead of being concatenated into the SQL.
            Cursor cursor = db.rawQuery(query, new String[]{formattedDate});
            // Only the first matching row is read; if nothing matches, all six times are left
            // unset.
            if (cursor.moveToFirst()) {
                // Columns are read by position and follow the SELECT order: fajr, sunrise, duhr,
                // asr, maghrib, isha.
                prayerTime.setFajr(convertQatarTime(cursor.getString(0)));
                prayerTime.setSunrise(convertQatarTime(cursor.getString(1)));
                prayerTime.setDhuhr(convertQatarTime(cursor.getString(2)));
                prayerTime.setAsr(convertQatarTime(cursor.getString(3)));
                prayerTime.setMaghrib(convertQatarTime(cursor.getString(4)));
                prayerTime.setIsha(convertQatarTime(cursor.getString(5)));

            }

            cursor.close();
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
        // Sits after the try-catch, so the date is stamped even when the lookup fails.
        prayerTime.setMonth(month);
        prayerTime.setDay(day);
        prayerTime.Year = year;
        return prayerTime;
    }

    /**
     * The suppression covers getColumnIndex, which can return -1 for a name the projection lacks;
     * every name read below is in the projection.
     */
    @SuppressLint("Range")
    public static TimingsAlrabeeaTimes getTimingsForDate(int year, int month, int day) {
        TimingsAlrabeeaTimes respones = null;
        try (OmanCitiesDb myDbHelper = new OmanCitiesDb()) {
            SQLiteDatabase db = myDbHelper.getReadableDatabase();
            String[] projection = {
                    "midnight", "imsak", "isha", "maghrib", "sunset", "asr", "dhuhr", "sunrise", "fajr", "month", "day", "year"
            };
            String selection = "year=? AND month=? AND day=?";
            String[] selectionArgs = {
                    String.valueOf(year), String.valueOf(month), String.valueOf(day)
            };

            Cursor cursor = db.query("timings", projection, selection, selectionArgs, null, null, null);

            // A new result object is created only when a row exists, which is how callers can tell
            // a miss from a hit.
            if (cursor.moveToFirst()) {
                respones = new TimingsAlrabeeaTimes();
                respones.setIsha(cursor.getString(cursor.getColumnIndex("isha")));
                respones.setMaghrib(cursor.getString(cursor.getColumnIndex("maghrib")));
                respones.setAsr(cursor.getString(cursor.getColumnIndex("asr")));
                respones.setDhuhr(cursor.getString(cursor.getColumnIndex("dhuhr")));
                respones.setSunrise(cursor.getString(cursor.getColumnIndex("sunrise")));
                respones.setFajr(cursor.getString(cursor.getColumnIndex("fajr")));
                // Month and day are read as strings and year as an int. getTiming then overwrites
                // all three with its own arguments.
                respones.setMonth(cursor.getString(cursor.getColumnIndex("month")));
                respones.setDay(cursor.getString(cursor.getColumnIndex("day")));
                respones.Year = cursor.getInt(cursor.getColumnIndex("year"));
            }
            cursor.close();
            // Closes the database explicitly; try-with-resources then closes the helper itself.
            db.close();
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
        return respones;
    }

    /**
     * Splits on ":" and drops the zero padding, so "04:05" becomes "4:5"; any third part, such as
     * seconds in "04:05:30", is ignored. A null or non-numeric input throws, and GetQatarPrayers
     * catches it, leaving that field and the later ones unset.
     */
    private static String convertQatarTime(String time) {
        String[] parts = time.split(":");
        int hour = Integer.parseInt(parts[0]);
        int minute = Integer.parseInt(parts[1]);
        return String.format(Locale.ENGLISH, "%d:%d", hour, minute);
    }

}
