/*
 * Keeps an OmanCitiesDb helper created at construction; nothing queries through it here.
 */
package com.bravonia.alrbea.database;

import android.database.sqlite.SQLiteDatabase;

public class OmanCitiesRepo{

    private final OmanCitiesDb dbHelper;
    private SQLiteDatabase database;


    public OmanCitiesRepo() {
        dbHelper = new OmanCitiesDb();
    }

}
