/*
 * Stand-in for com.google.firebase.database.ValueEventListener (Firebase Realtime Database is not
 * served here): the callback of a one-time read of the local database.
 */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
