/*
 * Creates and opens the local errors.db SQLite database, which holds one errors table of recorded
 * failures. SQLiteOpenHelper calls onCreate when the file is first created and onUpgrade when
 * DATABASE_VERSION rises. getAllErrors reads every stored row from a database the caller has
 * already opened and turns each row into an Error, newest first.
 */
package com.bravonia.alrbea.database.errors;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bravonia.alrbea.Model.Error;

import java.util.ArrayList;
import java.util.List;

public class ErrorDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "errors.db";
    /**
     * Raising this number makes SQLiteOpenHelper run onUpgrade, which discards every stored error.
     */
    private static final int DATABASE_VERSION = 1;
    public static final String TABLE_ERRORS = "errors";

    public static final String COLUMN_MESSAGE = "message";
    public static final String COLUMN_STACK_TRACE = "stack_trace";
    public static final String COLUMN_TIMESTAMP = "timestamp";
    public static final String COLUMN_THREAD_NAME = "thread_name";
    public static final String COLUMN_ID = "id";

    /**
     * Every column except id is not null, so an insert that omits the message, stack trace,
     * timestamp or thread name fails. The id column is assigned automatically.
     */
    private static final String DATABASE_CREATE =
            "create table " + TABLE_ERRORS + "(" +
                    COLUMN_ID + " integer primary key autoincrement, " +
                    COLUMN_MESSAGE + " text not null, " +
                    COLUMN_STACK_TRACE + " text not null, " +
                    COLUMN_TIMESTAMP + " integer not null, " +  // Store timestamp as long
                    COLUMN_THREAD_NAME + " text not null" +
                    ");";

    public ErrorDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // Runs only when the database file does not exist yet.
        database.execSQL(DATABASE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The existing table and all its rows are dropped, and then the current schema is
        // recreated empty.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ERRORS);
        onCreate(db);
    }

    // Helper method to get all errors
    public static List<Error> getAllErrors(SQLiteDatabase db) {
        // The caller owns db and stays responsible for closing it, because only the cursor is
        // closed here.
        List<Error> errors = new ArrayList<>();
        // Passing null for the columns selects every column, and the only clause used is the
        // ordering, so the largest timestamps come first.
        Cursor cursor = db.query(
                TABLE_ERRORS,
                null,
                null,
                null,
                null,
                null,
                COLUMN_TIMESTAMP + " DESC"
        );

        try {
        if (cursor != null && cursor.moveToFirst()) {
            do {
                Error error = new Error();
                // Columns are found by name, so the order in the schema does not matter, and
                // getColumnIndexOrThrow throws if a column is missing.
                error.setId(cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID)));
                error.setMessage(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_MESSAGE)));
                error.setStackTrace(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_STACK_TRACE)));
                error.setTimestamp(cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_TIMESTAMP)));
                error.setThreadName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_THREAD_NAME)));
                errors.add(error);
            } while (cursor.moveToNext());
        }
        } finally {
            // The finally block closes the cursor even when building an Error throws partway
            // through the rows.
            if (cursor != null) {
                cursor.close();
            }
        }
        return errors;
    }
}
