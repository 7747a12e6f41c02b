/*
 * Offers two ways to refresh the home screen. setUp registers one exact alarm, allowed while the
 * device idles, that sends a broadcast to RefreshReceiver at the next local midnight. That alarm
 * does not repeat, so setUp must be called again to arm a later day. scheduleDailyTask instead
 * posts one delayed runnable on the given Handler that restarts HomeActivity if it is in the
 * foreground, without the once-per-day check that the receiver keeps.
 */
package com.bravonia.alrbea.features.home.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.bravonia.alrbea.features.home.ui.HomeActivity;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.bravonia.alrbrea.core_ktx.ui.utils.ContextExtKt;

import java.util.Calendar;

public class RefreshTask {

    public void setUp(Context context) {
        try {
            Log.d("RefreshTask", "setUp refresh task");
            Intent intent = new Intent(context, RefreshReceiver.class);
            // Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on every call,
            // so a new alarm replaces the earlier one rather than adding a second.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Calendar tomorrow = Calendar.getInstance();
            // Adding a day before zeroing the hour, minute and second moves the time to the start
            // of tomorrow.
            tomorrow.add(Calendar.DAY_OF_YEAR, 1);
            tomorrow.set(Calendar.HOUR_OF_DAY, 0);
            tomorrow.set(Calendar.MINUTE, 0);
            tomorrow.set(Calendar.SECOND, 0);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    tomorrow.getTimeInMillis(),
                    pendingIntent);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }
    public void scheduleDailyTask(Context context,Handler handler, int hour, int minute) {
        // Calculate the time in milliseconds until the specified hour and minute
        Calendar calendar = Calendar.getInstance();
        long currentTime = calendar.getTimeInMillis();

        // Set the specified hour and minute
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        long targetTime = calendar.getTimeInMillis();
        long delay = targetTime - currentTime;
        // Example: called at 23:00 for hour 0 and minute 5, the target is 00:05 today, which is
        // 22h55m in the past, and adding 24 hours gives a delay of 1h05m.
        if(delay<0) delay=86400000L+delay; //time already passed today, run tomorrow

        // Schedule the task
        handler.postDelayed(() -> {
            Log.d("RefreshReceiver", "Receive refresh task");
            if (ContextExtKt.isActivityInForeground(context, HomeActivity.class)) {
                // Activity is in foreground, restart it to refresh UI
                Log.i("RefreshReceiver", "Activity is foreground restarting");
                Intent i = new Intent(context, HomeActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(i);
            }
        }, delay);
    }

}
