/*
 * Stand-in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database is not
 * served here): a path in the local database that can be written. Writes change the tree at once;
 * their task completes when the tree is saved to disk.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {
    /** Push keys use these 64 characters, in ASCII order, so keys made later sort later. */
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int[] lastRandom = new int[12];
    private static long lastPushTime;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, null, false, null, 0);
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(ValueMapper.parsePath(pathString));
        return new DatabaseReference(database, childPath);
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** A child under a new, unique key: 8 characters of the time in ms, then 12 random ones. */
    public DatabaseReference push() {
        return child(nextPushKey());
    }

    public Task<Void> setValue(Object value) {
        return database.write(Collections.singletonMap(path, ValueMapper.toTree(value)));
    }

    /** Told once the write is saved, on the main thread; error is null when it was. */
    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    public void setValue(Object value, CompletionListener listener) {
        setValue(value).addOnCompleteListener(task -> listener.onComplete(
                task.isSuccessful() ? null : new DatabaseError(String.valueOf(task.getException())), this));
    }

    public Task<Void> updateChildren(Map<String, Object> update) {
        Map<List<String>, Object> updates = new HashMap<>();
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            List<String> childPath = new ArrayList<>(path);
            childPath.addAll(ValueMapper.parsePath(entry.getKey()));
            updates.put(childPath, ValueMapper.toTree(entry.getValue()));
        }
        return database.write(updates);
    }

    private static synchronized String nextPushKey() {
        long now = System.currentTimeMillis();
        boolean sameMillisecond = now == lastPushTime;
        lastPushTime = now;
        char[] key = new char[20];
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        if (!sameMillisecond) {
            for (int i = 0; i < 12; i++) lastRandom[i] = RANDOM.nextInt(64);
        } else {
            // Same millisecond: count the random part up by one so the new key still sorts last.
            int i = 11;
            while (i >= 0 && lastRandom[i] == 63) lastRandom[i--] = 0;
            if (i >= 0) lastRandom[i]++;
        }
        for (int i = 0; i < 12; i++) key[8 + i] = PUSH_CHARS.charAt(lastRandom[i]);
        return new String(key);
    }

    @Override
    public String toString() {
        return "DatabaseReference /" + String.join("/", path);
    }
}
