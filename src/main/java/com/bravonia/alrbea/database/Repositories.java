package com.bravonia.alrbea.database;

import com.bravonia.alrbea.database.events.EventSqliteDb;
import com.bravonia.alrbea.database.events.IEventDb;

/**
 * Entry point to the app's stores.
 */
public class Repositories {
    public static IEventDb getEventDb() {
        return EventSqliteDb.instance();
    }
}
