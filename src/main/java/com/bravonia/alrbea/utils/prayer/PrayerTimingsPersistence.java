/*
 * Writes parsed prayer timings into the timings table opened through OmanCitiesDb, turning each
 * TimingsAlrabeeaTimes into a row with toValues. Each public method logs exceptions to Crashlytics
 * instead of throwing.
 */
package com.bravonia.alrbea.utils.prayer;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.bravonia.alrbea.Model.PrayerApi;
import com.bravonia.alrbea.Model.TimingsAlrabeeaTimes;
import com.bravonia.alrbea.database.OmanCitiesDb;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;

import java.util.List;

public final class PrayerTimingsPersistence {

    private static final String TAG = "PrayerTimingsPersistence";

    private PrayerTimingsPersistence() {}

    /**
     * The delete and the insert run in one transaction. If inserting fails part way, the
     * table keeps the timings it held before.
     */
    public static void putPrayerTimesForYear(PrayerApi timings) {
        replaceTimings(timings.getAllTimings());
    }

    /**
     * An empty list leaves the table empty. A null list throws after the delete, so the delete
     * rolls back and the exception is only logged.
     */
    public static void replaceTimings(List<TimingsAlrabeeaTimes> timingsList) {
        try (OmanCitiesDb db = new OmanCitiesDb()) {
            SQLiteDatabase database = db.getWritableDatabase();
            database.beginTransaction();
            try {
                database.delete("timings", null, null);
                for (TimingsAlrabeeaTimes row : timingsList) {
                    // insertOrThrow throws on a rejected row, which skips
                    // setTransactionSuccessful.
                    database.insertOrThrow("timings", null, toValues(row));
                }
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            database.close();
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    /**
     * The year value comes from the public Year field.
     */
    private static ContentValues toValues(TimingsAlrabeeaTimes timings) {
        ContentValues values = new ContentValues();
        values.put("isha", timings.getIsha());
        values.put("maghrib", timings.getMaghrib());
        values.put("asr", timings.getAsr());
        values.put("dhuhr", timings.getDhuhr());
        values.put("sunrise", timings.getSunrise());
        values.put("fajr", timings.getFajr());
        values.put("month", timings.getMonth());
        values.put("day", timings.getDay());
        values.put("year", timings.Year);
        return values;
    }

    /**
     * Appends rows without a transaction or a duplicate check. insert returns -1 for a rejected
     * row instead of throwing, so the loop goes on and earlier rows stay.
     */
    public static void insertTimings(List<TimingsAlrabeeaTimes> timingsList) {
        try (OmanCitiesDb db = new OmanCitiesDb()) {
            SQLiteDatabase database = db.getWritableDatabase();
            for (TimingsAlrabeeaTimes timings : timingsList) {
                database.insert("timings", null, toValues(timings));
            }
            database.close();
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    /**
     * A null where clause deletes every row.
     */
    public static void deleteAllTimings() {
        try (OmanCitiesDb db = new OmanCitiesDb()) {
            SQLiteDatabase database = db.getWritableDatabase();
            database.delete("timings", null, null);
            database.close();
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }
}
