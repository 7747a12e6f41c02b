/*
 * Creates the local SQLite database with two photo-gallery tables and an event table. The event
 * table is filled from IslamicEvent, and each event gets a start and an end time on the Umm
 * al-Qura calendar. initEventTable drops, recreates and refills the event table, so it runs both
 * at creation and when upgrading to versions 3 to 5. Other upgrades drop the gallery tables and
 * rerun onCreate.
 */
package com.bravonia.alrbea.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bravonia.alrbea.Enum.IslamicEvent;
import com.bravonia.alrbea.Model.Event;
import com.bravonia.alrbea.database.events.EventSqlExecutioner;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import java.util.ArrayList;
import java.util.List;

public class MainDatabase extends SQLiteOpenHelper {
    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 5;

    // Database Name
    public static final String DATABASE_NAME = "contactsManager";
    public static final String PHOTO_GALLERY = "photo_gallery";
    public static final String PHOTO_GALLERY_IMAGE = "photo_gallery_image";
    public static final String EVENT = "event";
    /**
     * An enabled column that defaults to 1 means rows inserted without a value start active.
     */
    private final String createEventTable = "CREATE TABLE " + EVENT + " (id INTEGER PRIMARY KEY AUTOINCREMENT " +
            ",text TEXT " +
            ",sCal INTEGER " +
            ",eCal INTEGER " +
            ",enabled INTEGER default 1 )";

    public MainDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        String CREATE_PHOTO_GALLERY = "CREATE TABLE " + PHOTO_GALLERY + " (id INTEGER PRIMARY KEY AUTOINCREMENT " +
                ", name TEXT " +
                ")";
        db.execSQL(CREATE_PHOTO_GALLERY);

        String CREATE_PHOTO_GALLERY_IMAGE = "CREATE TABLE " + PHOTO_GALLERY_IMAGE + " (id INTEGER PRIMARY KEY AUTOINCREMENT " +
                ",gallery_id INTEGER" +
                ", imageData TEXT)";

        db.execSQL(CREATE_PHOTO_GALLERY_IMAGE);

        // Runs last, so a fresh database gets the gallery tables first and then the seeded events.
        initEventTable(db);
    }

    /**
     * Dropping the table first makes this repeatable: any existing event rows are discarded and
     * the full list is inserted again.
     */
    public void initEventTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + EVENT);
        db.execSQL(createEventTable);
        List<Event> eventList = getAllEvents();
        for (Event e : eventList) {
            EventSqlExecutioner.add(db, e);
        }
    }

    /**
     * Builds one Event per IslamicEvent, except the Night of Decree, which gets several. Each new
     * UmmalquraCalendar starts from the current time, so only the month, day and clock fields are
     * overridden and the year stays the current Hijri year.
     */
    private List<Event> getAllEvents() {
        List<Event> list = new ArrayList<>();
        for (IslamicEvent ev : IslamicEvent.values()) {
            Event event = new Event();
            // Night of decree: one event per night, from evening until early morning
            if (ev == IslamicEvent.THE_NIGHT_OF_DECREE) {
                // i takes the values 20, 22, 24 and 26, which gives four events; e.g. i=20 runs
                // from day 20 at 18:00 to day 21 at 04:00 of ev.sMonth.
                for (int i = 20; i < 28; i += 2) {
                    event = new Event();
                    event.text = ev.getName();
                    UmmalquraCalendar calendar = new UmmalquraCalendar();
                    calendar.set(UmmalquraCalendar.MONTH, ev.sMonth);
                    calendar.set(UmmalquraCalendar.DATE, i);
                    calendar.set(UmmalquraCalendar.HOUR_OF_DAY, 18);
                    calendar.set(UmmalquraCalendar.MINUTE, 0);
                    calendar.set(UmmalquraCalendar.SECOND, 0);
                    event.sCal = calendar;

                    calendar = new UmmalquraCalendar();
                    calendar.set(UmmalquraCalendar.MONTH, ev.sMonth);
                    calendar.set(UmmalquraCalendar.DATE, i + 1);
                    calendar.set(UmmalquraCalendar.HOUR_OF_DAY, 4);
                    calendar.set(UmmalquraCalendar.MINUTE, 0);
                    calendar.set(UmmalquraCalendar.SECOND, 0);
                    event.eCal = calendar;

                    event.enabled = true;
                    list.add(event);
                }
            } else {
                event.text = ev.getName();
                UmmalquraCalendar calendar = new UmmalquraCalendar();
                calendar.set(UmmalquraCalendar.MONTH, ev.sMonth);
                calendar.set(UmmalquraCalendar.DATE, ev.sDay);
                calendar.set(UmmalquraCalendar.HOUR_OF_DAY, 0);
                calendar.set(UmmalquraCalendar.MINUTE, 0);
                calendar.set(UmmalquraCalendar.SECOND, 0);
                event.sCal = calendar;


                UmmalquraCalendar calendar2 = new UmmalquraCalendar();
                // Copies the start instant into a separate calendar, so adding days to the end
                // does not move the start.
                calendar2.setTimeInMillis(calendar.getTimeInMillis());

                // End offsets from midnight of the start day: 3 days for the first days of Eid
                // al-Fitr, 23 days for the six days of Shawwal, and 1 day otherwise, so a one-day
                // event ends at the next midnight.
                if (ev == IslamicEvent.FIRST_DAYS_OF_EID_AL_FITR)
                    calendar2.add(UmmalquraCalendar.DATE, 3);
                else if (ev == IslamicEvent.SIX_FROM_SHAWWAL)
                    calendar2.add(UmmalquraCalendar.DATE, 23);
                else
                    calendar2.add(UmmalquraCalendar.DATE, 1);

                event.eCal = calendar2;
                event.enabled = true;
                list.add(event);
            }
        }
        return list;
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrades to versions 3 through 5 rebuild only the event table and keep the gallery data.
        // Any other target version drops both gallery tables and calls onCreate, which also
        // rebuilds the event table.
        if (newVersion >= 3 && newVersion <= 5) {
            initEventTable(db);
        } else {

            // Drop older table if existed
            db.execSQL("DROP TABLE IF EXISTS " + PHOTO_GALLERY);
            // Drop older table if existed
            db.execSQL("DROP TABLE IF EXISTS " + PHOTO_GALLERY_IMAGE);
            // Create tables again
            onCreate(db);
        }
    }
}
