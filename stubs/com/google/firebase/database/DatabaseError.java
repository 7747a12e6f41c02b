/*
 * Stand-in for com.google.firebase.database.DatabaseError (Firebase Realtime Database is not served
 * here): why a read of the local database failed.
 */
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
