/*
 * Holds one crash as a plain bean that ErrorDbHelper can insert through toContentValues or fill
 * field by field through the setters. An Error made with the four-argument constructor keeps id 0
 * until setId is called.
 */
package com.bravonia.alrbea.Model;

import android.content.ContentValues;

import com.bravonia.alrbea.database.errors.ErrorDbHelper;

/**
 * One stored crash: a row of the "errors" table kept by ErrorDbHelper.
 */
public class Error {
    /**
     * Never written by toContentValues, so it is only ever set through setId.
     */
    private long id;
    private String message;
    private String stackTrace;
    private long timestamp;
    private String threadName;

    /**
     * Leaves every field null or 0, for a record that the setters fill one by one.
     */
    public Error() {
    }

    public Error(String message, String stackTrace, long timestamp, String threadName) {
        this.message = message;
        this.stackTrace = stackTrace;
        this.timestamp = timestamp;
        this.threadName = threadName;
    }

    /**
     * The four data columns; the id is left to the database.
     */
    public ContentValues toContentValues() {
        // A null message, trace or thread name is put as a null value, not skipped, so the insert
        // still names all four columns.
        ContentValues values = new ContentValues();
        values.put(ErrorDbHelper.COLUMN_MESSAGE, message);
        values.put(ErrorDbHelper.COLUMN_STACK_TRACE, stackTrace);
        values.put(ErrorDbHelper.COLUMN_TIMESTAMP, timestamp);
        values.put(ErrorDbHelper.COLUMN_THREAD_NAME, threadName);
        return values;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStackTrace() {
        return stackTrace;
    }

    public void setStackTrace(String stackTrace) {
        this.stackTrace = stackTrace;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getThreadName() {
        return threadName;
    }

    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }
}
