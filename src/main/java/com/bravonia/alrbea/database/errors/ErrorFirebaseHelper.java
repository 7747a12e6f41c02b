/*
 * Uploads locally recorded Error objects to the Firebase Realtime Database under the errors node.
 * Each error gets a generated child key, and the device model, Android version, app version and
 * user id are added to it. All entries are sent in one updateChildren call. The outcome arrives
 * through OnErrorSyncListener once the write finishes, after syncErrors has returned.
 */
package com.bravonia.alrbea.database.errors;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.bravonia.alrbea.Model.Error;
import com.bravonia.alrbea.Model.PremiumUserModel;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ErrorFirebaseHelper {
    private static final String TAG = "ErrorFirebaseHelper";
    private final DatabaseReference errorsRef;
    private final Context context;

    public ErrorFirebaseHelper(Context context) {
        this.context = context;
        this.errorsRef = FirebaseDatabase.getInstance().getReference("errors");
    }

    public interface OnErrorSyncListener {
        void onSuccess();
        void onFailure(Exception e);
    }

    /**
     * listener must not be null, because it is called directly. NameNotFoundException is thrown
     * before any upload starts, and in that case the listener is never called.
     */
    public void syncErrors(List<Error> errors, OnErrorSyncListener listener) throws PackageManager.NameNotFoundException {
        // A null or empty list reports success at once without contacting Firebase.
        if (errors == null || errors.isEmpty()) {
            listener.onSuccess();
            return;
        }


        PremiumUserModel premiumUserModel = HawkSettings.getPremiumUser();
        // "anonymous" is used when HawkSettings has no premium user, and otherwise the premium
        // user's code is used.
        String userId = "anonymous";
        if (premiumUserModel != null) {
            userId = premiumUserModel.userCode;
        }


        Map<String, Object> errorData = new HashMap<>();

        for (Error error : errors) {
            // push().getKey() only generates a unique key on the device and writes nothing. Errors
            // whose key comes back null are left out of the upload.
            String errorKey = errorsRef.push().getKey();
            if (errorKey != null) {
                Map<String, Object> errorMap = new HashMap<>();
                errorMap.put("message", error.getMessage());
                errorMap.put("stackTrace", error.getStackTrace());
                errorMap.put("timestamp", error.getTimestamp());
                errorMap.put("threadName", error.getThreadName());
                errorMap.put("deviceModel", Build.MODEL);
                errorMap.put("androidVersion", Build.VERSION.RELEASE);
                // The package info is looked up again for each error.
                errorMap.put("appVersion", context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionName);
                errorMap.put("userId", userId);
                
                // Keying each map by its push key lets one updateChildren call create all the
                // children at once.
                errorData.put(errorKey, errorMap);
            }
        }

        // Success or failure is reported once for the whole batch rather than per error.
        errorsRef.updateChildren(errorData)
            .addOnSuccessListener(aVoid -> {
                Log.d(TAG, "Errors synced successfully");
                listener.onSuccess();
            })
            .addOnFailureListener(e -> {
                Log.e(TAG, "Error syncing errors", e);
                listener.onFailure(e);
            });
    }
}
