/*
 * Keeps a registry of threads by name, so callers can start work under a name, interrupt it by
 * that name, ask whether it still runs, or interrupt all registered threads at once. Starting
 * under a name that is already in use first interrupts and drops the old thread. UI tasks run
 * through the held Activity only while it is neither finishing nor destroyed.
 */
package com.bravonia.alrbea.UI.Activity.managers;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;

import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;

public class AppThreadManager {

    private static final String TAG = "AppThreadManager";
    /**
     * Entries leave this map only on stop or a failed start, not when a thread ends by itself, so
     * isThreadAlive also checks isAlive.
     */
    private final Map<String, Thread> activeThreads = new ConcurrentHashMap<>();
    private final Activity activity; // لتنفيذ عمليات واجهة المستخدم بأمان

    public AppThreadManager(Activity activity) {
        this.activity = activity;
    }

    public Thread createAndStartThread(String name, Runnable task) {
        stopThread(name, false); // إيقاف أي خيط سابق بنفس الاسم دون طباعة (لأننا سنعيد تشغيله)
        Thread thread = new Thread(task);
        thread.setName(name); // إعطاء اسم للخيط تسهل عملية التتبع
        activeThreads.put(name, thread);
        try {
            thread.start();
            Log.d(TAG, "Thread " + name + " started.");
        } catch (IllegalThreadStateException e) {
            Log.e(TAG, "Thread " + name + " could not be started: " + e.getMessage());
            activeThreads.remove(name); // إزالة الخيط إذا لم يبدأ
            CrashlyticsUtils.INSTANCE.logException(e);
        }
        // The thread is returned even when start failed and it was dropped from the map.
        return thread;
    }

    public void stopThread(String name) {
        stopThread(name, true);
    }

    private void stopThread(String name, boolean log) {
        Thread thread = activeThreads.remove(name);
        if (thread != null && thread.isAlive()) {
            // Interruption only sets a flag; the task must check it or handle InterruptedException
            // to actually stop.
            thread.interrupt(); // محاولة إنهاء الخيط
            if (log) Log.d(TAG, "Thread " + name + " interrupted.");
        }
    }

    public void shutdownAllThreads() {
        // stopThread removes entries during this loop, which a ConcurrentHashMap key view allows
        // without throwing.
        for (String name : activeThreads.keySet()) {
            stopThread(name, true);
        }
        activeThreads.clear();
        Log.d(TAG, "All managed threads have been requested to stop.");
    }

    public void runOnUiThread(Runnable task) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // On the main thread the task runs at once, before this method returns, rather than
            // being queued.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.run();
            } else {
                activity.runOnUiThread(task);
            }
        } else {
            // The task is dropped, not queued for later.
            Log.w(TAG, "Activity is not available for runOnUiThread.");
        }
    }

    public boolean isThreadAlive(String name) {
        Thread t = activeThreads.get(name);
        return t != null && t.isAlive();
    }
}
