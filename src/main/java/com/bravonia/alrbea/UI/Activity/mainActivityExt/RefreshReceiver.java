/*
 * Handles the alarm broadcast set by RefreshTask.setUp and, when MainActivity is in the
 * foreground, relaunches it as a fresh task at most once per calendar day. The once-per-day guard
 * is a date string stored under "lastTrigger" in the "RefreshTask" SharedPreferences file.
 * alreadyTriggered compares that string with today's date, and saveTrigger overwrites it.
 * Exceptions are handed to CrashlyticsUtils rather than escaping the receiver.
 */
package com.bravonia.alrbea.UI.Activity.mainActivityExt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.bravonia.alrbea.UI.Activity.MainActivity;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.bravonia.alrbrea.core_ktx.ui.utils.ContextExtKt;

import java.util.Calendar;

public class RefreshReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Log.d("RefreshTask", "Receive refresh task");
            boolean isForeground = ContextExtKt.isActivityInForeground(context, MainActivity.class);
            if (isForeground) {
                // The guard is checked only inside the foreground branch. A broadcast that arrives
                // while the activity is in the background neither restarts it nor records a
                // trigger, so a later foreground broadcast that same day can still restart.
                if (alreadyTriggered(context)) {
                    Log.i("RefreshTask", "Already triggered for this day ");
                    return;
                }
                // The day is recorded before startActivity, so it is marked even though the
                // relaunch clears the current task.
                saveTrigger(context);
                Log.i("RefreshTask", "Activity is foreground restarting");
                Intent restartIntent = new Intent(context, MainActivity.class);
                // CLEAR_TASK together with NEW_TASK discards the existing task and starts
                // MainActivity in a new one. NEW_TASK is needed because a receiver's context is
                // not an activity.
                restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(restartIntent);
            }
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    private boolean alreadyTriggered(Context context) {
        int day, month, year;
        Calendar calendar = Calendar.getInstance();
        day = calendar.get(Calendar.DAY_OF_MONTH);
        month = calendar.get(Calendar.MONTH) + 1;
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1, and no part is zero-padded, so month index 0
        // is written as 1. saveTrigger builds the string the same way, and the equals check relies
        // on that match.
        String currentDate = day + "/" + month + "/" + year;
        SharedPreferences prefs = context.getSharedPreferences("RefreshTask", Context.MODE_PRIVATE);
        String lastTrigger = prefs.getString("lastTrigger", "");
        return currentDate.equals(lastTrigger);
    }

    private void saveTrigger(Context context) {
        try {
            int day, month, year;
            Calendar calendar = Calendar.getInstance();
            day = calendar.get(Calendar.DAY_OF_MONTH);
            month = calendar.get(Calendar.MONTH) + 1;
            year = calendar.get(Calendar.YEAR);
            String currentDate = day + "/" + month + "/" + year;
            SharedPreferences prefs = context.getSharedPreferences("RefreshTask", Context.MODE_PRIVATE);
            prefs.edit().putString("lastTrigger", currentDate).apply();
            Log.i("RefreshTask", "saving triggered for this day  " + currentDate);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }}
