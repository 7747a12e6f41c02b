/*
 * A started, foreground-only service that stays alive for the 24/7 monitor. onCreate registers a
 * receiver for the status broadcast, and onStartCommand puts the service in the foreground with
 * the status "Monitoring". Each later broadcast reposts the same notification with new text.
 * onDestroy unregisters the receiver again.
 */
package com.bravonia.alrbea.Service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.bravonia.alrbea.R;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;

/**
 * Keep-alive service of the 24/7 monitor. It runs in the foreground with a status notification
 * (updated by AlarmReceiver's "com.bravonia.alrbea.UPDATE_NOTIFICATION" broadcast) and asks to be
 * restarted when killed. AlarmReceiver starts it and checks that it runs.
 */
public class AppMonitorService extends Service {
    private static final String TAG = "AppMonitorService";
    public static final String ACTION_UPDATE_NOTIFICATION = "com.bravonia.alrbea.UPDATE_NOTIFICATION";
    private static final String CHANNEL_ID = "app_monitor";
    /**
     * Both startForeground and the receiver's notify use this id, so a status update replaces the
     * foreground notification instead of adding a second one.
     */
    private static final int NOTIFICATION_ID = 2401;

    private final BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without a "status" extra changes nothing.
            String status = intent.getStringExtra("status");
            if (status != null) {
                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (manager != null) manager.notify(NOTIFICATION_ID, buildNotification(status));
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(ACTION_UPDATE_NOTIFICATION);
        // From TIRAMISU on, registerReceiver takes an export flag, and RECEIVER_NOT_EXPORTED
        // limits delivery to broadcasts from this app. Older versions have only the two-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(statusReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(statusReceiver, filter);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Started with startForegroundService on Android O and later, so it must go to the
        // foreground at once.
        try {
            startForeground(NOTIFICATION_ID, buildNotification("Monitoring"));
        } catch (Exception e) {
            Log.e(TAG, "Could not start in the foreground", e);
            CrashlyticsUtils.INSTANCE.logException(e);
        }
        // START_STICKY asks the system to recreate the service after it is killed. The intent is
        // then null, which this method never reads.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Undoes the registration from onCreate, so the receiver does not outlive the service.
        unregisterReceiver(statusReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service cannot be bound, only started.
        return null;
    }

    private Notification buildNotification(String status) {
        // Notification channels exist only from O on. The channel is looked up by id, so it is
        // created on the first build only. Low importance keeps the ongoing notification quiet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            }
        }
        // If the application info has no icon (0), the platform's default app icon is used,
        // because a notification needs a small icon.
        int icon = getApplicationInfo().icon != 0 ? getApplicationInfo().icon : android.R.drawable.sym_def_app_icon;
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(status)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .build();
    }
}
