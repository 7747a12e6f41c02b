/*
 * Maps rows of the event table to Event objects and back, using a database handle that the caller
 * opens and closes. Each query walks a cursor through read, which takes columns by position, so
 * the table's columns must stay in the order id, text, start time, end time, enabled flag. Start
 * and end times are stored as epoch milliseconds and rebuilt into Umm al-Qura calendars. Failures
 * are logged to Crashlytics and returned as an empty or partial list, null or false instead of
 * being thrown.
 */
package com.bravonia.alrbea.database.events;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bravonia.alrbea.Model.Event;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import java.util.ArrayList;
import java.util.List;

public class EventSqlExecutioner {
    public static List<Event> getAll(SQLiteDatabase db) {
        List<Event> events = new ArrayList<>();
        // If an exception occurs partway through, the rows already read stay in the list and are
        // returned; try-with-resources closes the cursor either way.
        try (Cursor cursor = db.rawQuery("select * from event", null)) {
            // moveToFirst is false on an empty table, so the do-while never runs and an empty list
            // is returned.
            if (cursor.moveToFirst()) {
                do {
                    events.add(read(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
        return events;
    }

    public static List<Event> getAllEnabled(SQLiteDatabase db) {
        List<Event> events = new ArrayList<>();
        // Only rows whose enabled column is exactly 1 match; add stores true, which SQLite keeps
        // as 1.
        try (Cursor cursor = db.rawQuery("select * from event where enabled = 1", null)) {
            if (cursor.moveToFirst()) {
                do {
                    events.add(read(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
        return events;
    }

    public static Event get(SQLiteDatabase db, int id) {
        // Only the first matching row is read; with no match or an error the method falls through
        // to null.
        try (Cursor cursor = db.rawQuery("select * from event where id = " + id, null)) {
            if (cursor.moveToFirst()) {
                return read(cursor);
            }
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
        return null;
    }

    /**
     * Column indexes assume select * yields id, text, start millis, end millis, enabled; any
     * enabled value other than 1, such as 0 or 2, reads as false.
     */
    private static Event read(Cursor cursor) {
        Event event = new Event();
        event.id = cursor.getInt(0);
        event.text = cursor.getString(1);
        event.sCal = new UmmalquraCalendar();
        event.sCal.setTimeInMillis(cursor.getLong(2));
        event.eCal = new UmmalquraCalendar();
        event.eCal.setTimeInMillis(cursor.getLong(3));
        event.enabled = cursor.getInt(4) == 1 ? true : false;
        return event;
    }

    public static boolean add(SQLiteDatabase db, Event event) {
        long flag = -1;
        try {
            ContentValues values = new ContentValues();
            values.put("text", event.text);
            values.put("sCal", event.sCal.getTimeInMillis());
            values.put("eCal", event.eCal.getTimeInMillis());
            // A new event is always stored enabled, whatever event.enabled holds, and id is not
            // written, so the row id comes from the database.
            values.put("enabled", true);
            flag = db.insert("event", null, values);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
        // insert returns -1 on failure, and an exception leaves flag at -1, so both cases report
        // false.
        return flag == -1 ? false : true;
    }

    public static boolean update(SQLiteDatabase db, Event event) {
        long flag = -1;
        try {
            ContentValues values = new ContentValues();
            values.put("text", event.text);
            values.put("sCal", event.sCal.getTimeInMillis());
            values.put("eCal", event.eCal.getTimeInMillis());
            values.put("enabled", event.enabled);
            // update returns the number of rows changed, so an id with no row gives 0 and the
            // method reports false.
            flag = db.update("event", values, "id=?", new String[]{event.id + ""});
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
        return flag > 0 ? true : false;
    }

    public static boolean delete(SQLiteDatabase db, Event event) {
        int flag = 0;
        try {
            // Only event.id is used to find the row; the other fields are ignored.
            flag = db.delete("event", "id=?", new String[]{event.id + ""});
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
        return flag > 0 ? true : false;
    }
}
