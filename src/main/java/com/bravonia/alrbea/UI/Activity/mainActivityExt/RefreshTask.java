/*
 * Offers two ways to relaunch MainActivity when it is in the foreground. setUp arms one exact
 * AlarmManager alarm for the next local midnight, which fires RefreshReceiver. scheduleDailyTask
 * posts a Runnable on the caller's Handler for the next occurrence of a given hour and minute.
 * Neither reschedules itself, so each call fires once. The Handler path restarts without the
 * once-per-day check that the receiver applies.
 */
package com.bravonia.alrbea.UI.Activity.mainActivityExt;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.bravonia.alrbea.UI.Activity.MainActivity;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.bravonia.alrbrea.core_ktx.ui.utils.ContextExtKt;

import java.util.Calendar;

public class RefreshTask {
    public void setUp(Context context) {
        try {
            Log.d("RefreshTask", "setUp refresh task");
            Intent intent = new Intent(context, RefreshReceiver.class);
            // Request code 0 with FLAG_UPDATE_CURRENT matches the same PendingIntent on every
            // call, so calling setUp again replaces the pending alarm instead of adding a second
            // one. FLAG_IMMUTABLE is required for PendingIntents on newer Android releases.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            Calendar calendar = Calendar.getInstance();
            // Change the day based on the alarm you want to set
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            // Set a time for the alarm
            calendar.set(Calendar.HOUR_OF_DAY, 0); // Between 0 and 23
            calendar.set(Calendar.MINUTE, 0); // Between 0 and 59
            calendar.set(Calendar.SECOND, 0); // Between 0 and 59

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // RTC_WAKEUP uses wall-clock time and wakes the device, and setExactAndAllowWhileIdle
            // still fires while the device is idle in Doze.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    public void scheduleDailyTask(final Context context, Handler handler, int hour, int min) {
        Calendar calendar = Calendar.getInstance();
        long currentTimeMillis = calendar.getTimeInMillis();

        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, min);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // Example: at 14:30 with hour 3 and min 0, the target is 03:00 today, which gives a delay
        // of -11.5 hours. The 24-hour adjustment below turns that into 12.5 hours.
        long delay = calendar.getTimeInMillis() - currentTimeMillis;

        if (delay < 0) {
            delay += 24 * 60 * 60 * 1000;
        }

        // The Runnable runs on whatever thread owns the Handler's Looper, after the computed
        // delay.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d("RefreshReceiver", "Receive refresh task");
                boolean isForeground = ContextExtKt.isActivityInForeground(context, MainActivity.class);
                if (isForeground) {
                    Log.i("RefreshReceiver", "Activity is foreground restarting");
                    Intent restartIntent = new Intent(context, MainActivity.class);
                    restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(restartIntent);
                }
            }
        }, delay);
    }
}
