/*
 * Implements IEventDb by opening a writable database from AppController.db for each call, handing
 * it to EventSqlExecutioner and closing it when the call returns. A single shared instance is
 * created lazily by instance(). Any exception while opening or running the query is logged and
 * mapped to an empty list, null or false, so callers never see a throw.
 */
package com.bravonia.alrbea.database.events;

import android.database.sqlite.SQLiteDatabase;

import com.bravonia.alrbea.AppController;
import com.bravonia.alrbea.Model.Event;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;

import java.util.ArrayList;
import java.util.List;

public class EventSqliteDb implements IEventDb {
    /**
     * Shared instance returned by instance(); it is created on the first call and kept in this
     * static field from then on.
     */
    private static IEventDb instance = null;

    public static IEventDb instance() {
        if (instance == null)
            instance = new EventSqliteDb();
        return instance;
    }

    @Override
    public List<Event> getAll() {
        // The database is closed when this block exits, so the returned list holds plain Event
        // objects and no open cursor.
        try (SQLiteDatabase db = AppController.db.getWritableDatabase()) {
            return EventSqlExecutioner.getAll(db);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
            return new ArrayList<>();
        }
    }

    @Override
    public List<Event> getAllEnabled() {
        try (SQLiteDatabase db = AppController.db.getWritableDatabase()) {
            return EventSqlExecutioner.getAllEnabled(db);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
            return new ArrayList<>();
        }
    }


    @Override
    public Event get(int id) {
        // null comes back both when no row has the id and when opening the database fails.
        try (SQLiteDatabase db = AppController.db.getWritableDatabase()) {
            return EventSqlExecutioner.get(db, id);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
            return null;
        }
    }


    @Override
    public boolean add(Event event) {
        try (SQLiteDatabase db = AppController.db.getWritableDatabase()) {
            return EventSqlExecutioner.add(db, event);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
            return false;
        }
    }

    @Override
    public boolean update(Event event) {
        try (SQLiteDatabase db = AppController.db.getWritableDatabase()) {
            return EventSqlExecutioner.update(db, event);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
            return false;
        }
    }

    @Override
    public boolean delete(Event event) {
        try (SQLiteDatabase db = AppController.db.getWritableDatabase()) {
            return EventSqlExecutioner.delete(db, event);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
            return false;
        }
    }
}
