/*
 * Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (Firebase is not served here and
 * its servers can't be had): every report goes to the Android log under the tag "Crashlytics".
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private volatile boolean collectionEnabled = true;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void recordException(Throwable throwable) {
        if (collectionEnabled) Log.e(TAG, "non-fatal exception", throwable);
    }

    public void setCustomKey(String key, String value) {
        if (collectionEnabled) Log.i(TAG, "key " + key + " = " + value);
    }

    public void setUserId(String identifier) {
        if (collectionEnabled) Log.i(TAG, "user id " + identifier);
    }

    public void log(String message) {
        if (collectionEnabled) Log.i(TAG, message);
    }
}
