/*
 * Restarts HomeActivity when an alarm broadcast arrives, but only while that activity is in the
 * foreground and at most once per calendar day. The day is kept as a day/month/year string under
 * "lastTrigger" in the "RefreshTask" shared preferences. alreadyTriggered compares today against
 * that string, and saveTrigger writes today before the restart, so a second broadcast on the same
 * day returns early.
 */
package com.bravonia.alrbea.features.home.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.bravonia.alrbea.features.home.ui.HomeActivity;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.bravonia.alrbrea.core_ktx.ui.utils.ContextExtKt;

import java.util.Calendar;

public class RefreshReceiver extends BroadcastReceiver {
   
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Log.d("RefreshTask", "Receive refresh task");
            // When the activity is not in the foreground nothing is saved, so a later broadcast on
            // the same day can still restart it.
            if (ContextExtKt.isActivityInForeground(context, HomeActivity.class)) {
                if (alreadyTriggered(context)) {
                    Log.i("RefreshTask", "Already triggered for this day ");
                    return;
                }
                saveTrigger(context);
                // Activity is in foreground, restart it to refresh UI
                Log.i("RefreshTask", "Activity is foreground restarting");
                Intent i = new Intent(context, HomeActivity.class);
                // NEW_TASK is required to start an activity from a receiver's context, and
                // CLEAR_TASK drops the existing task so a fresh HomeActivity rebuilds the UI.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(i);
            }
        } catch (Exception e) {
            // Any failure, including in the foreground check or startActivity, is reported here,
            // so the exception never leaves onReceive.
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    private boolean alreadyTriggered(Context context) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1, and no part is zero-padded, so saveTrigger
        // must build the string in exactly this way for the two to compare equal.
        String currentDate = calendar.get(Calendar.DATE) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.YEAR);
        String lastTrigger = context.getSharedPreferences("RefreshTask", Context.MODE_PRIVATE).getString("lastTrigger", "");
        return currentDate.equals(lastTrigger);
    }

    private void saveTrigger(Context context) {
        try {

            Calendar calendar = Calendar.getInstance();
            String currentDate = calendar.get(Calendar.DATE) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.YEAR);
            context.getSharedPreferences("RefreshTask", Context.MODE_PRIVATE).edit().putString("lastTrigger", currentDate).apply();
            Log.i("RefreshTask", "saving triggered for this day  " + currentDate);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }
}
