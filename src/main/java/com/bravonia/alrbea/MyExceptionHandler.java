/*
 * Uncaught-exception handler that sends the throwable to Crashlytics and the log, stores its
 * message, stack trace, time and thread name as a row in the "errors" SQLite table, and then calls
 * resetApp. resetApp schedules the splash screen to open 10 seconds later and ends the process.
 * restartAppSoftly instead starts the package's launch activity at once and exits.
 */
package com.bravonia.alrbea;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.bravonia.alrbea.database.errors.ErrorDbHelper;
import com.bravonia.alrbea.features.splash.ui.SplashActivity;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * We need to override {@link Thread.UncaughtExceptionHandler#uncaughtException(Thread, Throwable)}
 *  to catch the error and reset the application.
 */

public class MyExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Context context;

    /**
     * AppController.onCreate must have set instance first, or getInstance returns null here.
     */
    public MyExceptionHandler() {
        context = AppController.getInstance().getBaseContext();
    }

    /**
     * This method for reset the application softly
     */
    public static void restartAppSoftly() {
        // If the package has no launch intent, nothing is started, but the process still exits
        // with status 0.
        Context context = AppController.getInstance().getBaseContext();

        Intent intent = context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName() );

        if (intent != null ) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity( intent );
        }
        System.exit(0);


    }

    /**
     * For reset the application
     */
    public static void resetApp(Context context) {
        // CLEAR_TASK together with NEW_TASK makes the splash screen open in a fresh task, on top
        // of no older activities.
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);

        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // An RTC alarm uses wall-clock time, so it fires 10000 ms (10 s) after now. It is set
        // before exit(2) so the alarm can relaunch the app after the process ends.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 10000, pendingIntent);
        System.exit(2);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        FirebaseCrashlytics.getInstance().recordException(ex);

        Log.e(ex.getMessage(), "uncaughtException", ex);

        CrashlyticsUtils.INSTANCE.logException(ex);

        // Any failure while storing the error is only logged, so the app still resets afterwards.
        try {
            ErrorDbHelper dbHelper = new ErrorDbHelper(context);
            SQLiteDatabase db = dbHelper.getWritableDatabase();

            // Convert stack trace to string
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ex.printStackTrace(pw);
            String stackTrace = sw.toString();

            // A throwable with a null message is saved as "Unknown error".
            com.bravonia.alrbea.Model.Error error = new com.bravonia.alrbea.Model.Error(
                    ex.getMessage() != null ? ex.getMessage() : "Unknown error",
                    stackTrace,
                    System.currentTimeMillis(),
                    thread.getName()
            );

            db.insert(
                    "errors",
                    null,
                    error.toContentValues()
            );

            dbHelper.close();
        } catch (Exception e) {
            Log.e("MyExceptionHandler", "Failed to store error in SQLite", e);
        }

        resetApp(context);
    }
}
