/*
 * Handles the alarm broadcasts that drive a self-monitoring loop for the app. Each alarm takes one
 * snapshot of service, HomeActivity, process and foreground state. The "alarm_type" extra then
 * selects a quick or main policy, which restarts the service and activity, brings the app forward,
 * defers that move, or runs a lighter health check. Afterwards the alarm re-arms itself with the
 * same type. Several helpers read timestamps from the "AppMonitorPrefs" SharedPreferences and
 * write them back, so calling a check changes later results and the order of calls matters.
 * Restarting starts AppMonitorService first and HomeActivity second.
 */
package com.bravonia.alrbea.BroadcastReceiver;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.bravonia.alrbea.Service.AppMonitorService;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.bravonia.alrbea.features.home.ui.HomeActivity;

import java.util.List;

/**
 * AlarmReceiver for 24/7 app monitoring service
 */
public class AlarmReceiver extends BroadcastReceiver {
    private static final String TAG = "AlarmReceiver";


    /**
     * Entry point for every alarm. The four status flags are collected before any action, so the
     * chosen handler works from one snapshot taken before it changes anything. The handlers may
     * then call further checks that read and rewrite preference timestamps.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Get the alarm type from intent extras
        String alarmType = intent.getStringExtra("alarm_type");
        // A missing extra falls back to the main policy and the 60-minute chain. For example, an
        // intent with no "alarm_type" runs handleMainCheck and then scheduleMainCheckAlarm.
        if (alarmType == null) {
            alarmType = "main_check"; // Default to main check
        }
        
        Log.i(TAG, "24/7 Monitor alarm received - Type: " + alarmType + " - performing app health check");
        
        try {
            // Check if service is running
            boolean serviceRunning = isAppMonitorServiceRunning(context);
            
            // Check if app is in foreground
            boolean mainActivityRunning = isMainActivityRunning(context);
            // Makes the same AppMonitorService match as the previous service check before it looks
            // at processes. It therefore adds information only when the service is absent but a
            // process named exactly after the package exists. It has no catch of its own, so
            // anything it throws lands in the catch below.
            boolean appProcessRunning = isAppProcessRunning(context);
            // Counts as true when any of the top three tasks is ours, or else when our process is
            // exactly foreground or visible; see isAppInForeground.
            boolean appInForeground = isAppInForeground(context);
            
            Log.d(TAG, "App status check [" + alarmType + "] - Service: " + serviceRunning + 
                      ", MainActivity: " + mainActivityRunning + ", Process: " + appProcessRunning + 
                      ", Foreground: " + appInForeground);
            
            // Update service status for persistent notification
            if (serviceRunning) {
                // The status broadcast is sent only when the service was found running, and its
                // own errors are swallowed inside updateServiceNotification.
                updateServiceNotification(context, "Health check completed (" + alarmType + ")");
            }
            
            // Handle different alarm types
            if ("quick_check".equals(alarmType)) {
                handleQuickCheck(context, serviceRunning, mainActivityRunning, appProcessRunning, appInForeground);
            } else {
                // After either handler returns normally, scheduleNextAlarm re-arms an alarm of the
                // same type. Each alarm is one-shot, so a chain continues only through this call.
                handleMainCheck(context, serviceRunning, mainActivityRunning, appProcessRunning, appInForeground);
            }
            
            // Schedule next alarm with appropriate interval
            scheduleNextAlarm(context, alarmType);
            
        } catch (Exception e) {
            // Any exception escaping the block above is reported here. Because it jumps past the
            // scheduleNextAlarm call, this path re-arms nothing and recovers only through
            // restartAppAndService.
            Log.e(TAG, "Error in 24/7 monitor alarm (" + alarmType + ")", e);
            CrashlyticsUtils.INSTANCE.logException(e);
            
            // On error, try to restart the service and app
            try {
                Log.w(TAG, "Emergency restart due to monitoring error");
                restartAppAndService(context);
            } catch (Exception ex) {
                Log.e(TAG, "Failed to restart on error", ex);
                CrashlyticsUtils.INSTANCE.logException(ex);
            }
        }
    }

    /**
     * Handle quick check alarms with minimal intervention
     */
    private void handleQuickCheck(Context context, boolean serviceRunning, boolean mainActivityRunning, 
                                 boolean appProcessRunning, boolean appInForeground) {
        
        // Quick policy, run every 30 seconds. It merges the HomeActivity and foreground flags into
        // one condition, where the main policy keeps them apart. Example: the service is up,
        // HomeActivity sits in a background task, and another app's task is on top.
        // isUserActivelyUsingAnotherApp returns true, so only a delayed bring-to-front is
        // scheduled. If the top task is ours instead, the app is brought forward at once.
        try {
            // For quick checks, only intervene if absolutely necessary
            if (!appProcessRunning || !serviceRunning) {
                Log.w(TAG, "QUICK CHECK: App or service not running, performing immediate restart");
                restartAppAndService(context);
            } else if (!mainActivityRunning || !appInForeground) {
                // Check if user is actively using another app
                if (isUserActivelyUsingAnotherApp(context)) {
                    Log.d(TAG, "QUICK CHECK: User is actively using another app, will bring app to foreground when appropriate");
                    scheduleGentleForegroundBring(context);
                } else {
                    Log.w(TAG, "QUICK CHECK: App not in foreground and no user activity, bringing to front");
                    bringAppToForeground(context);
                }
            } else {
                // App in foreground - verify user is actively using it before light monitoring
                if (isUserActivelyUsingApp(context)) {
                    Log.v(TAG, "QUICK CHECK: User is actively using the app, monitoring only (no restart)");
                    performLightHealthCheck(context);
                } else {
                    Log.d(TAG, "QUICK CHECK: App in foreground but user not active, performing health check");
                    performSmartHealthCheck(context);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error in quick check", e);
            CrashlyticsUtils.INSTANCE.logException(e);
            // Only restart if user is not actively using the app
            if (!isUserActivelyUsingApp(context)) {
                restartAppAndService(context);
            }
        }
    }

    /**
     * Perform always-live checks to keep the app fresh and responsive
     */
    private void performAlwaysLiveCheck(Context context) {
        // Runs three checks and evaluates all of them before deciding.
        // hasAppBeenForegroundLongEnough rewrites its timestamp every time it runs. The 6-hour
        // gate is consulted, and its timestamp consumed, only when all three pass. Even the fully
        // healthy path ends by launching the app to the front.
        try {
            Log.v(TAG, "ALWAYS LIVE: Performing deep health verification");
            
            // 1. Verify app responsiveness by checking process importance
            boolean isResponsive = isAppResponsive(context);
            
            // 2. Check if main activity is actually the top activity
            boolean isTopActivity = isMainActivityTopActivity(context);
            
            // 3. Check if the app has been in the foreground long enough
            boolean appHighPriority = hasAppBeenForegroundLongEnough(context);
            
            Log.d(TAG, "ALWAYS LIVE checks - Responsive: " + isResponsive + 
                      ", TopActivity: " + isTopActivity + ", ForegroundTime: " + appHighPriority);
            
            // 4. If any check fails, perform immediate restart
            if (!isResponsive || !isTopActivity || !appHighPriority) {
                Log.w(TAG, "ALWAYS LIVE: App health verification failed, restarting for optimal performance");
                restartAppAndService(context);
            } else {
                // 5. Perform periodic refresh restart
                if (shouldPerformLongTermFreshnessRestart(context)) {
                    Log.i(TAG, "ALWAYS LIVE: Performing long-term freshness restart to maintain optimal performance");
                    restartAppAndService(context);
                } else {
                    Log.v(TAG, "ALWAYS LIVE: App is perfectly healthy and responsive");
                    // Keep app in foreground
                    bringAppToForeground(context);
                }
            }
            
        } catch (Exception e) {
            // Every exception here leads to a restart, unlike the smart checks, which only log.
            Log.e(TAG, "Error in ALWAYS LIVE check", e);
            CrashlyticsUtils.INSTANCE.logException(e);
            // On any error, restart to ensure app stays alive
            restartAppAndService(context);
        }
    }

    /**
     * Check if app is responsive by verifying process state
     */
    private boolean isAppResponsive(Context context) {
        // Lower importance values mean higher priority. Values at or below IMPORTANCE_VISIBLE
        // (200), such as IMPORTANCE_FOREGROUND (100), count as responsive. Perceptible, service
        // and cached states do not. Only the process whose name equals the package name is
        // examined, so a secondary process named "package:suffix" is ignored.
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager == null) return false;
            
            String packageName = context.getPackageName();
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            
            for (ActivityManager.RunningAppProcessInfo processInfo : processes) {
                if (packageName.equals(processInfo.processName)) {
                    // Check if process is in foreground or visible
                    boolean isHealthy = processInfo.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
                    Log.v(TAG, "App process importance: " + processInfo.importance + ", healthy: " + isHealthy);
                    return isHealthy;
                }
            }
            // No process with the package name yields false. The smart checks treat that result as
            // unresponsive and restart.
            return false;
        } catch (Exception e) {
            Log.e(TAG, "Error checking app responsiveness", e);
            return false;
        }
    }

    /**
     * Check if MainActivity is the top activity
     */
    private boolean isMainActivityTopActivity(Context context) {
        // Returns false when the ActivityManager is missing, the task list is empty or null, or
        // the top task has no top activity. Both smart checks react to false by bringing the app
        // to the foreground. Unlike isMainActivityRunning, it does not compare packages.
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager == null) return false;
            
            List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
            if (tasks != null && !tasks.isEmpty()) {
                ActivityManager.RunningTaskInfo topTask = tasks.get(0);
                if (topTask.topActivity != null) {
                    String topActivityName = topTask.topActivity.getClassName();
                    // Substring match on the class name, so any activity whose name contains
                    // "HomeActivity" counts. Only the single top task is inspected.
                    boolean isMainActivity = topActivityName.contains("HomeActivity");
                    Log.v(TAG, "Top activity: " + topActivityName + ", isMainActivity: " + isMainActivity);
                    return isMainActivity;
                }
            }
            return false;
        } catch (Exception e) {
            Log.e(TAG, "Error checking top activity", e);
            return false;
        }
    }

    /**
     * Check if app has been in foreground long enough to be considered stable
     */
    private boolean hasAppBeenForegroundLongEnough(Context context) {
        // Measures the gap since this method last ran, not how long the app has been in the
        // foreground. The new time is written before the comparison, so every call resets the
        // measurement. Example: calls at t=0 s and t=25 s give 25000 ms, which is stable. A third
        // call at t=31 s gives 6000 ms, which is not stable.
        try {
            SharedPreferences prefs = context.getSharedPreferences("AppMonitorPrefs", Context.MODE_PRIVATE);
            long lastForegroundTime = prefs.getLong("last_foreground_time", 0);
            long currentTime = System.currentTimeMillis();
            
            // Update foreground time
            prefs.edit().putLong("last_foreground_time", currentTime).apply();
            
            // Stable if this is the first check or more than 10 seconds passed since the last one
            long foregroundDuration = currentTime - lastForegroundTime;
            // The stored value 0 marks the first call ever, which counts as stable. Otherwise the
            // gap must strictly exceed 10000 ms, so exactly 10000 ms is unstable.
            boolean isStable = lastForegroundTime == 0 || foregroundDuration > 10000; // 10 seconds
            
            Log.v(TAG, "Foreground duration: " + foregroundDuration + "ms, stable: " + isStable);
            return isStable;
        } catch (Exception e) {
            Log.e(TAG, "Error checking foreground duration", e);
            // On error it returns true, so a preferences failure never triggers the restart branch
            // of performAlwaysLiveCheck on its own.
            return true; // Default to true to avoid unnecessary restarts
        }
    }

    /**
     * Check if user is actively using another app by examining current running tasks
     */
    private boolean isUserActivelyUsingAnotherApp(Context context) {
        // Inspects only the single top task and compares its package with ours. Any failure,
        // missing manager or empty list returns false, which makes callers bring the app forward
        // immediately instead of deferring.
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager == null) return false;
            
            String ourPackage = context.getPackageName();
            List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
            
            if (tasks != null && !tasks.isEmpty()) {
                ActivityManager.RunningTaskInfo topTask = tasks.get(0);
                if (topTask.topActivity != null) {
                    String topPackage = topTask.topActivity.getPackageName();
                    if (!ourPackage.equals(topPackage)) {
                        Log.v(TAG, "User is actively using: " + topPackage);
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            Log.e(TAG, "Error checking user activity", e);
            return false;
        }
    }

    /**
     * Check if user is actively using our app by checking recent activity
     */
    private boolean isUserActivelyUsingApp(Context context) {
        // True only when our package owns the top task and this method also ran, with our task on
        // top, less than 2 minutes earlier. The timestamp is written on every such call, so it
        // measures the gap between calls rather than real user input. Example: with quick alarms
        // every 30 seconds, the first call returns false because the stored value is 0, and the
        // next call 30 s later returns true.
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager == null) return false;
            
            String ourPackage = context.getPackageName();
            
            // Check if our app is the current foreground app
            List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
            if (tasks != null && !tasks.isEmpty()) {
                ActivityManager.RunningTaskInfo topTask = tasks.get(0);
                if (topTask.topActivity != null && ourPackage.equals(topTask.topActivity.getPackageName())) {
                    
                    // Additional check: see if user interaction was recent
                    SharedPreferences prefs = context.getSharedPreferences("AppMonitorPrefs", Context.MODE_PRIVATE);
                    long lastUserInteraction = prefs.getLong("last_user_activity", 0);
                    long currentTime = System.currentTimeMillis();
                    
                    // Update the activity timestamp
                    prefs.edit().putLong("last_user_activity", currentTime).apply();
                    
                    // If user was active within the last 2 minutes, they're probably actively using the app
                    long timeSinceActivity = currentTime - lastUserInteraction;
                    // Example: the stored time is 90000 ms ago, which is under 120000, so the user
                    // counts as active. At 150000 ms ago, or with the stored value 0 on first use,
                    // the result is inactive.
                    boolean isActive = timeSinceActivity < 120000; // 2 minutes
                    
                    Log.v(TAG, "User activity check - time since last: " + (timeSinceActivity/1000) + "s, active: " + isActive);
                    return isActive;
                }
            }
            return false;
        } catch (Exception e) {
            Log.e(TAG, "Error checking user app activity", e);
            return false;
        }
    }

    /**
     * Schedule a gentle attempt to bring app to foreground when user stops using other apps
     */
    private void scheduleGentleForegroundBring(Context context) {
        // Throttled through "last_gentle_schedule". A call more than 60000 ms after the last
        // accepted one posts a new attempt, and any other call does nothing. Example: accepted at
        // t=0, skipped at t=45 s, accepted again at t=70 s. If the user is still in another app
        // when the attempt runs, nothing is re-posted, and a later alarm has to call this method
        // again.
        try {
            SharedPreferences prefs = context.getSharedPreferences("AppMonitorPrefs", Context.MODE_PRIVATE);
            long lastScheduledTime = prefs.getLong("last_gentle_schedule", 0);
            long currentTime = System.currentTimeMillis();
            
            // Don't schedule too frequently - wait at least 1 minute between attempts
            if (currentTime - lastScheduledTime > 60000) {
                prefs.edit().putLong("last_gentle_schedule", currentTime).apply();
                
                // Use a handler to delay the foreground bring attempt
                Handler handler = new Handler(Looper.getMainLooper());
                // The Runnable runs on the main looper 30 seconds after onReceive has returned,
                // using the captured context. It repeats the other-app check at that moment, so
                // the decision reflects the later state rather than the alarm's snapshot.
                handler.postDelayed(() -> {
                    try {
                        // Check again if user is still using other apps
                        if (!isUserActivelyUsingAnotherApp(context)) {
                            Log.d(TAG, "Gentle foreground bring - user activity settled");
                            bringAppToForeground(context);
                        } else {
                            Log.v(TAG, "Gentle foreground bring - user still active, will try later");
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Error in gentle foreground bring", e);
                    }
                }, 30000); // Wait 30 seconds
                
                Log.v(TAG, "Scheduled gentle foreground bring in 30 seconds");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error scheduling gentle foreground bring", e);
        }
    }

    /**
     * Light health check when user is actively using the app
     */
    private void performLightHealthCheck(Context context) {
        // Used when the user seems active, so it only restarts in an extreme case and never
        // restarts on error. If no process has the package name, the loop ends and the method
        // returns without acting.
        try {
            Log.v(TAG, "Performing light health check - user is actively using app");
            
            // Just verify the app process is healthy
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager == null) return;
            
            String packageName = context.getPackageName();
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            
            for (ActivityManager.RunningAppProcessInfo processInfo : processes) {
                if (packageName.equals(processInfo.processName)) {
                    // Check if process importance is concerning (too low priority)
                    if (processInfo.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE + 200) {
                        Log.w(TAG, "Light health check: App process in critical state, restart needed");
                        restartAppAndService(context);
                        return;
                    } else {
                        Log.v(TAG, "Light health check: App process healthy, no action needed");
                        return;
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error in light health check", e);
            // Don't restart on error if user is actively using the app
        }
    }

    /**
     * Health check when app is in foreground but user might not be actively using it
     */
    private void performSmartHealthCheck(Context context) {
        // Decision order: an unresponsive process restarts, a HomeActivity that is not on top is
        // brought forward, and an expired 6-hour gate restarts. Otherwise nothing happens. The
        // gate is reached only when the first two checks pass, so its timestamp is consumed only
        // then. Errors are logged with no crash report and no fallback action.
        try {
            Log.v(TAG, "Performing smart health check - app in foreground but user not active");
            
            boolean isResponsive = isAppResponsive(context);
            boolean isTopActivity = isMainActivityTopActivity(context);
            
            Log.d(TAG, "Smart health check - Responsive: " + isResponsive + ", TopActivity: " + isTopActivity);
            
            if (!isResponsive) {
                Log.w(TAG, "Smart health check: App not responsive, restarting");
                restartAppAndService(context);
            } else if (!isTopActivity) {
                Log.w(TAG, "Smart health check: MainActivity not top, bringing to foreground");
                bringAppToForeground(context);
            } else if (shouldPerformLongTermFreshnessRestart(context)) {
                Log.i(TAG, "Smart health check: Performing long-term freshness restart");
                restartAppAndService(context);
            } else {
                Log.v(TAG, "Smart health check: App is healthy");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error in smart health check", e);
        }
    }

    /**
     * Check if enough time has passed for a long-term freshness restart (every 6 hours)
     */
    private boolean shouldPerformLongTermFreshnessRestart(Context context) {
        // Acts as a gate with the side effect of writing to "last_freshness_restart". When the
        // stored time is 0, the gap equals the current epoch time, so the first call ever returns
        // true. After a true result the stored time is now, so it returns false until the wall
        // clock moves more than 21600000 ms past it. Example: the last restart was 7 hours ago, so
        // it returns true and resets. A stored time in the future gives a negative gap and false.
        try {
            SharedPreferences prefs = context.getSharedPreferences("AppMonitorPrefs", Context.MODE_PRIVATE);
            long lastLongTermRestart = prefs.getLong("last_freshness_restart", 0);
            long currentTime = System.currentTimeMillis();
            long timeSinceRestart = currentTime - lastLongTermRestart;
            
            // Restart every 6 hours (21600000ms)
            boolean shouldRestart = timeSinceRestart > 21600000;
            
            if (shouldRestart) {
                prefs.edit().putLong("last_freshness_restart", currentTime).apply();
                Log.d(TAG, "Long-term freshness restart needed - last restart was " + (timeSinceRestart/60000) + " minutes ago");
            }
            
            return shouldRestart;
        } catch (Exception e) {
            Log.e(TAG, "Error checking long-term freshness restart", e);
            return false;
        }
    }

    /**
     * Handle main check alarms with normal periodic monitoring
     */
    private void handleMainCheck(Context context, boolean serviceRunning, boolean mainActivityRunning, 
                                boolean appProcessRunning, boolean appInForeground) {
        
        // Main policy, run every 60 minutes. The HomeActivity-missing branch and the background
        // branch take the same actions and differ only in their log text. The final branch calls
        // performMainCheckSmartHealth, which uses the 12-hour gate instead of the 6-hour one.
        try {
            // Main check logic with user activity awareness
            if (!appProcessRunning || !serviceRunning) {
                // App or service completely killed - always restart
                Log.w(TAG, "MAIN CHECK: App or service not running, performing restart");
                restartAppAndService(context);
            } else if (!mainActivityRunning) {
                // MainActivity not running - check user activity before bringing to front
                if (isUserActivelyUsingAnotherApp(context)) {
                    Log.d(TAG, "MAIN CHECK: MainActivity not running but user using another app, scheduling gentle bring");
                    scheduleGentleForegroundBring(context);
                } else {
                    Log.d(TAG, "MAIN CHECK: MainActivity not running, bringing app to foreground");
                    bringAppToForeground(context);
                }
            } else if (!appInForeground) {
                // App not in foreground - check if user is using another app
                if (isUserActivelyUsingAnotherApp(context)) {
                    Log.d(TAG, "MAIN CHECK: App in background but user using another app, scheduling gentle bring");
                    scheduleGentleForegroundBring(context);
                } else {
                    Log.d(TAG, "MAIN CHECK: App in background, bringing to foreground");
                    bringAppToForeground(context);
                }
            } else {
                // App is running and in foreground
                if (isUserActivelyUsingApp(context)) {
                    Log.v(TAG, "MAIN CHECK: User actively using app, light monitoring only");
                    performLightHealthCheck(context);
                } else {
                    Log.d(TAG, "MAIN CHECK: App healthy but user not active, performing smart health check");
                    performMainCheckSmartHealth(context);
                }
            }
            
        } catch (Exception e) {
            Log.e(TAG, "Error in main check", e);
            CrashlyticsUtils.INSTANCE.logException(e);
            // Only restart if user is not actively using the app
            if (!isUserActivelyUsingApp(context)) {
                restartAppAndService(context);
            }
        }
    }

    /**
     * Smart health check for main monitoring with user activity awareness
     */
    private void performMainCheckSmartHealth(Context context) {
        // Unlike performSmartHealthCheck, it evaluates the 12-hour gate before branching, so the
        // gate's timestamp is consumed even when a restart or bring-to-front happens for another
        // reason. Example: the process is unresponsive and 13 hours have passed. The method
        // restarts for unresponsiveness, and the gate is still reset, so the next call reports no
        // maintenance due. The healthy path brings the app forward.
        try {
            Log.v(TAG, "MAIN CHECK SMART HEALTH: Performing comprehensive health verification");
            
            // Perform time-based diagnostics
            boolean isResponsive = isAppResponsive(context);
            boolean isTopActivity = isMainActivityTopActivity(context);
            boolean shouldPerformLongTermRestart = shouldPerformVeryLongTermRestart(context);
            
            Log.d(TAG, "MAIN CHECK SMART HEALTH - Responsive: " + isResponsive + 
                      ", TopActivity: " + isTopActivity + ", NeedsLongTermRestart: " + shouldPerformLongTermRestart);
            
            if (!isResponsive) {
                Log.w(TAG, "MAIN CHECK SMART HEALTH: App not responsive, restarting");
                restartAppAndService(context);
            } else if (!isTopActivity) {
                Log.w(TAG, "MAIN CHECK SMART HEALTH: MainActivity not top, bringing to foreground");
                bringAppToForeground(context);
            } else if (shouldPerformLongTermRestart) {
                Log.i(TAG, "MAIN CHECK SMART HEALTH: Performing very long-term maintenance restart");
                restartAppAndService(context);
            } else {
                Log.d(TAG, "MAIN CHECK SMART HEALTH: App is healthy - 24/7 monitoring active");
                bringAppToForeground(context);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error in main check smart health", e);
            CrashlyticsUtils.INSTANCE.logException(e);
            // Fallback: restart only if the app is not responsive
            if (!isAppResponsive(context)) {
                restartAppAndService(context);
            }
        }
    }

    /**
     * Check if very long-term restart is needed (every 12 hours)
     */
    private boolean shouldPerformVeryLongTermRestart(Context context) {
        // Same gate pattern as the 6-hour check, with its own "last_very_long_term_restart" key
        // and a 43200000 ms window. The first call returns true because the stored value is 0, and
        // each true result resets the window.
        try {
            SharedPreferences prefs = context.getSharedPreferences("AppMonitorPrefs", Context.MODE_PRIVATE);
            long lastRestart = prefs.getLong("last_very_long_term_restart", 0);
            long currentTime = System.currentTimeMillis();
            long timeSinceRestart = currentTime - lastRestart;
            
            // Restart every 12 hours (43200000ms) for maintenance
            boolean shouldRestart = timeSinceRestart > 43200000;
            
            if (shouldRestart) {
                prefs.edit().putLong("last_very_long_term_restart", currentTime).apply();
                Log.d(TAG, "Very long-term restart needed - last restart was " + (timeSinceRestart/60000) + " minutes ago");
            }
            
            return shouldRestart;
        } catch (Exception e) {
            Log.e(TAG, "Error checking very long-term restart", e);
            return false;
        }
    }

    /**
     * Check if health restart is needed (every 30 minutes)
     */
    private boolean shouldPerformHealthRestart(Context context) {
        // Same gate pattern with key "last_health_restart" and a 1800000 ms window. Example: the
        // stored time is 31 minutes ago, so it returns true and stores now. A call 10 minutes
        // later returns false.
        try {
            SharedPreferences prefs = context.getSharedPreferences("AppMonitorPrefs", Context.MODE_PRIVATE);
            long lastHealthRestart = prefs.getLong("last_health_restart", 0);
            long currentTime = System.currentTimeMillis();
            long timeSinceLastRestart = currentTime - lastHealthRestart;
            
            // Restart every 30 minutes (1800000ms) if needed
            boolean shouldRestart = timeSinceLastRestart > 1800000;
            
            if (shouldRestart) {
                prefs.edit().putLong("last_health_restart", currentTime).apply();
                Log.d(TAG, "Health restart needed - last restart was " + (timeSinceLastRestart/60000) + " minutes ago");
            }
            
            return shouldRestart;
        } catch (Exception e) {
            Log.e(TAG, "Error checking health restart", e);
            return false;
        }
    }

    /**
     * Passing Integer.MAX_VALUE puts no practical cap on the returned list. A match needs both the
     * AppMonitorService class name and our package. A missing ActivityManager or any other
     * exception ends in the catch and returns false, which the handlers treat as a dead service.
     */
    private boolean isAppMonitorServiceRunning(Context context) {
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            String packageName = context.getPackageName();
            
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (AppMonitorService.class.getName().equals(service.service.getClassName()) &&
                    service.service.getPackageName().equals(packageName)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            Log.e(TAG, "Error checking service status", e);
            return false;
        }
    }

    /**
     * Scans up to 10 tasks and logs each top activity. Any task topped by a class in our package
     * whose name contains "HomeActivity" counts as running.
     */
    private boolean isMainActivityRunning(Context context) {
        // Unlike isMainActivityTopActivity, it requires our package and does not require our task
        // to be on top. A HomeActivity task behind another app's task therefore still counts as
        // running.
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(10); // Check more tasks
            String packageName = context.getPackageName();
            
            for (ActivityManager.RunningTaskInfo task : tasks) {
                Log.d(TAG, "Top activity: " + (task.topActivity != null ? task.topActivity.getClassName() : null));
                if (task.topActivity != null && 
                    packageName.equals(task.topActivity.getPackageName()) &&
                    task.topActivity.getClassName().contains("HomeActivity")) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            Log.e(TAG, "Error checking MainActivity status", e);
            return false;
        }
    }
    
    /**
     * Restart both app and service - called when app is not running or service is dead
     */
    private void restartAppAndService(Context context) {
        // The service is started before the activity. On Android 8.0 (API 26) and later, the
        // platform requires startForegroundService when starting from a possibly backgrounded
        // context, and the service must then call startForeground within the platform's time
        // limit. Any failure in either start is logged and reported, and it does not propagate to
        // the caller.
        try {
            Log.i(TAG, "Restarting app and service for 24/7 operation");
            
            // First, restart the service
            Intent serviceIntent = new Intent(context, AppMonitorService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(serviceIntent);
            } else {
                context.startService(serviceIntent);
            }
            
            // Then, restart the main activity
            Intent mainIntent = new Intent(context, HomeActivity.class);
            // NEW_TASK is required because the context is not an Activity. CLEAR_TOP together with
            // SINGLE_TOP reuses an existing HomeActivity in its task. It finishes any activities
            // above it and delivers this intent to onNewIntent instead of creating a second
            // instance.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | 
                              Intent.FLAG_ACTIVITY_SINGLE_TOP |
                              Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Marks the launch so the receiving activity can tell it came from this monitor rather
            // than the user.
            mainIntent.putExtra("restarted_by_monitor", true);
            context.startActivity(mainIntent);
            
            Log.i(TAG, "App and service restart initiated");
        } catch (Exception e) {
            Log.e(TAG, "Error restarting app and service", e);
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }
    
    /**
     * Bring app to foreground
     */
    private void bringAppToForeground(Context context) {
        // Issues up to two launches. The launcher intent is used if the package has a launcher
        // entry, and a direct HomeActivity intent is always attempted. REORDER_TO_FRONT moves an
        // existing instance forward instead of stacking a new one. A null launch intent just skips
        // the first launch.
        try {
            Log.d(TAG, "Attempting to bring app to foreground");
            
            // Get the app's launch intent
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launchIntent != null) {
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_SINGLE_TOP |
                                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                context.startActivity(launchIntent);
                Log.d(TAG, "Brought app to foreground using launch intent");
            }
            
            // Also try direct MainActivity intent as backup
            try {
                // Has its own try, so a failure of the direct launch is logged as a warning and
                // does not hide a successful first launch behind the outer error message.
                Intent mainIntent = new Intent(context, HomeActivity.class);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                  Intent.FLAG_ACTIVITY_SINGLE_TOP |
                                  Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                context.startActivity(mainIntent);
                Log.d(TAG, "Brought app to foreground using MainActivity intent");
            } catch (Exception e) {
                Log.w(TAG, "Could not start MainActivity directly", e);
            }
            
        } catch (Exception e) {
            Log.e(TAG, "Error bringing app to foreground", e);
        }
    }
    
    /**
     * Check if app is in foreground
     */
    private boolean isAppInForeground(Context context) {
        // Two-stage test. The first stage is true if our package tops any of the first three
        // tasks, not only the frontmost one. The second stage runs only when the first finds
        // nothing or throws. It then uses the first process named after the package and accepts
        // exactly FOREGROUND or VISIBLE importance.
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager == null) return false;
            
            String packageName = context.getPackageName();
            
            // Method 1: Check running tasks
            try {
                List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(3);
                if (tasks != null && !tasks.isEmpty()) {
                    for (ActivityManager.RunningTaskInfo taskInfo : tasks) {
                        if (taskInfo.topActivity != null && 
                            packageName.equals(taskInfo.topActivity.getPackageName())) {
                            Log.v(TAG, "App found in foreground tasks");
                            return true;
                        }
                    }
                }
            } catch (Exception e) {
                Log.w(TAG, "Could not check running tasks", e);
            }
            
            // Method 2: Check running processes (backup method)
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo processInfo : processes) {
                    // This is an exact match on two values, so IMPORTANCE_FOREGROUND_SERVICE (125)
                    // is not treated as foreground here. isAppResponsive does accept it through
                    // its "<= IMPORTANCE_VISIBLE" test.
                    if (packageName.equals(processInfo.processName)) {
                        // Check if process is in foreground or visible
                        boolean isForeground = processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
                                             processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
                        Log.v(TAG, "App process importance: " + processInfo.importance + ", isForeground: " + isForeground);
                        return isForeground;
                    }
                }
            }
            
            Log.v(TAG, "App not found in foreground");
            return false;
        } catch (Exception e) {
            Log.e(TAG, "Error checking foreground status", e);
            return false;
        }
    }
    
    /**
     * Update service notification with current status
     */
    private void updateServiceNotification(Context context, String status) {
        // Sends the status text as the "status" extra on a broadcast with this action. Failures
        // are logged and never interrupt the health check that called it.
        try {
            Intent updateIntent = new Intent("com.bravonia.alrbea.UPDATE_NOTIFICATION");
            updateIntent.putExtra("status", status);
            context.sendBroadcast(updateIntent);
        } catch (Exception e) {
            Log.e(TAG, "Error updating service notification", e);
        }
    }
    
    /**
     * Schedule next alarm to maintain 24/7 monitoring with varying intervals
     */
    public void scheduleNextAlarm(Context context, String alarmType) {
        // Public, so it can also start a chain from outside onReceive. "quick_check".equals
        // tolerates a null type, and null, like every other non-quick value, schedules the main
        // alarm. A missing AlarmManager returns silently and leaves the chain unarmed.
        try {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager == null) return;
            
            if ("quick_check".equals(alarmType)) {
                // Schedule next quick check in 30 seconds
                scheduleQuickCheckAlarm(context, alarmManager);
            } else {
                // Schedule next main check in 60 minutes
                scheduleMainCheckAlarm(context, alarmManager);
            }
            
        } catch (Exception e) {
            Log.e(TAG, "Error scheduling next alarm", e);
        }
    }
    
    /**
     * Schedule main check alarm (60 minutes)
     */
    private void scheduleMainCheckAlarm(Context context, AlarmManager alarmManager) {
        // Request codes 1001 and 1002 keep the two PendingIntents distinct. PendingIntent identity
        // ignores extras, so a shared code would merge both chains into one alarm, and
        // FLAG_UPDATE_CURRENT would overwrite its "alarm_type".
        try {
            Intent alarmIntent = new Intent(context, AlarmReceiver.class);
            alarmIntent.putExtra("alarm_type", "main_check");
            
            // FLAG_IMMUTABLE prevents the holder of the PendingIntent from altering the intent.
            // Newer Android versions require mutability to be declared explicitly.
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            flags |= PendingIntent.FLAG_IMMUTABLE;
            
            PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context, 
                1001, // Different request code for main check
                alarmIntent, 
                flags
            );
            
            // Use 60 minutes interval
            long triggerTime = SystemClock.elapsedRealtime() + (60 * 60 * 1000); // 60 minutes
            
            // The alarm fires once and may run during Doze. Setting it again with the same
            // PendingIntent replaces the pending alarm, so repeated calls never stack. The trigger
            // uses time since boot, including sleep, and wakes the device. Example: at
            // elapsedRealtime 1000000 the alarm is due at 4600000, which is 3600000 ms later.
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.ELAPSED_REALTIME_WAKEUP, 
                triggerTime, 
                pendingIntent
            );
            
            Log.v(TAG, "Next main check alarm scheduled in 10 minutes");
            
        } catch (Exception e) {
            Log.e(TAG, "Error scheduling main check alarm", e);
        }
    }
    
    /**
     * Schedule quick check alarm (30 seconds)
     */
    private void scheduleQuickCheckAlarm(Context context, AlarmManager alarmManager) {
        // The quick counterpart, with request code 1002 and "quick_check" as its type, so
        // rescheduling it never disturbs the main chain.
        try {
            Intent quickAlarmIntent = new Intent(context, AlarmReceiver.class);
            quickAlarmIntent.putExtra("alarm_type", "quick_check");
            
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            flags |= PendingIntent.FLAG_IMMUTABLE;
            
            PendingIntent quickPendingIntent = PendingIntent.getBroadcast(
                context, 
                1002, // Different request code for quick check
                quickAlarmIntent, 
                flags
            );
            
            // Use 30 seconds interval for quick monitoring
            long quickTriggerTime = SystemClock.elapsedRealtime() + (30 * 1000); // 30 seconds
            
            // Example: at elapsedRealtime 500000 the next quick check is due at 530000. Each
            // delivery re-arms from the time it actually ran, so delays in delivery accumulate.
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.ELAPSED_REALTIME_WAKEUP, 
                quickTriggerTime, 
                quickPendingIntent
            );
            
            Log.v(TAG, "Next quick check alarm scheduled in 30 seconds");
            
        } catch (Exception e) {
            Log.e(TAG, "Error scheduling quick check alarm", e);
        }
    }

    /**
     * A running AppMonitorService counts as a live process before the process list is consulted.
     * It has no try block, so any exception, including one caused by a missing ActivityManager,
     * propagates to onReceive's catch and triggers an emergency restart.
     */
    private boolean isAppProcessRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getPackageName();
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (AppMonitorService.class.getName().equals(service.service.getClassName()) &&
                service.service.getPackageName().equals(packageName)) {
                return true;
            }
        }
        // Check running app processes
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // An exact name comparison, so only the main process counts. A process named
                // "package:suffix" is ignored.
                if (process.processName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
