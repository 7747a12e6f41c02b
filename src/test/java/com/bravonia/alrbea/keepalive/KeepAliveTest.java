/*
 * Drives the app's keep-alive alarms through Robolectric shadows. Building HomeActivity arms two
 * elapsed-realtime chains, each tagged by an "alarm_type" extra: a quick check 30 seconds out and
 * a main check one hour out. It also arms an RTC alarm for the next local midnight. The tests fire
 * those alarms by hand, or broadcast straight to AlarmReceiver, after setting what ActivityManager
 * reports (running services, tasks, process importance). They then read which activities and
 * services were started. Started-activity intents come from one queue that is consumed as it is
 * read, so tests drain it before firing an alarm to keep earlier starts from matching.
 */
package com.bravonia.alrbea.keepalive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.bravonia.alrbea.AppDriver;
import com.bravonia.alrbea.BroadcastReceiver.AlarmReceiver;
import com.bravonia.alrbea.Fixtures;
import com.bravonia.alrbea.Service.AppMonitorService;
import com.bravonia.alrbea.SettingsScreens;
import com.bravonia.alrbea.features.home.ui.HomeActivity;
import com.bravonia.alrbea.screensaver.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

/** The watchdog chains and the midnight refresh that the board starts. */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest {
    private Application app;
    /**
     * Shadow of the app's AlarmManager, used to list the scheduled alarms and to fire one on
     * demand.
     */
    private ShadowAlarmManager alarms;
    /**
     * Shadow of ActivityManager, whose service, task and process lists the tests replace to stage
     * the board's state.
     */
    private ShadowActivityManager activities;
    private TimeZone zone;

    @Before
    public void setUp() {
        // Saved before the fixture runs, so tearDown can restore it whatever the fixture or a test
        // set.
        zone = TimeZone.getDefault();
        app = AppDriver.app();
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        activities = shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE));
        Fixtures.setUpRiyadh();
    }

    @After
    public void tearDown() {
        SettingsScreens.close();
        TimeZone.setDefault(zone);
    }

    @Test
    public void theBoardArmsTheQuickCheckWhichBringsTheBoardBackToTheFront() {
        // Builds the board through its full lifecycle; its startup is what arms the alarms checked
        // below.
        SettingsScreens.keep(Robolectric.buildActivity(HomeActivity.class).setup().get());
        // Read just after setup, so the 1000 ms tolerance in the checks below covers the time
        // setup took.
        long started = SystemClock.elapsedRealtime();
        ShadowAlarmManager.ScheduledAlarm quick = alarm("quick_check");
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, quick.getType());
        // 30_000 ms puts the quick check 30 seconds after start; 3_600_000 ms on the next line is
        // one hour.
        assertEquals(started + 30_000, quick.getTriggerAtMs(), 1000);
        assertEquals(started + 3_600_000, alarm("main_check").getTriggerAtMs(), 1000);

        // The board went to the background: the service still runs, nothing of ours is on top.
        runningService(true);
        activities.setTasks(Collections.emptyList());
        activities.setProcesses(Collections.singletonList(process(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED)));
        // Drops the board's own start so that only a start caused by the alarm can match below.
        drainStartedActivities();
        // Advances the main looper's clock by the 30 seconds the quick alarm was set for, then
        // fires it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        alarms.fireAlarm(quick);
        shadowOf(Looper.getMainLooper()).idle();

        Intent front = startedActivity(HomeActivity.class);
        assertNotNull("the board was not brought to the front", front);
        assertTrue((front.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        // The chain re-arms 30 seconds from the advanced clock, not from the original start.
        assertEquals(SystemClock.elapsedRealtime() + 30_000, alarm("quick_check").getTriggerAtMs(), 1000);
    }

    /**
     * No HomeActivity is built here, so any alarm that gets scheduled comes from the broadcasts
     * alone.
     */
    @Test
    public void eachCheckReArmsOnlyItsOwnChainAndADeadServiceRestartsBoardAndService() {
        runningService(false);
        app.sendBroadcast(new Intent(app, AlarmReceiver.class).putExtra("alarm_type", "quick_check"));
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one alarm proves the quick check re-armed only its own chain.
        assertEquals(1, alarms.getScheduledAlarms().size());
        long quickAt = alarm("quick_check").getTriggerAtMs();
        assertEquals(SystemClock.elapsedRealtime() + 30_000, quickAt, 1000);
        // With no service reported as running, the quick check starts AppMonitorService again and
        // also relaunches the board.
        assertEquals(AppMonitorService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Intent restart = startedActivity(HomeActivity.class);
        assertTrue(restart.getBooleanExtra("restarted_by_monitor", false));

        // An alarm without a type counts as the main check and re-arms that chain alone.
        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        // Two alarms, with the quick one's trigger unchanged, show that the main check added its
        // own chain and did not re-arm the quick one.
        assertEquals(2, alarms.getScheduledAlarms().size());
        assertEquals(quickAt, alarm("quick_check").getTriggerAtMs());
        assertEquals(SystemClock.elapsedRealtime() + 3_600_000, alarm("main_check").getTriggerAtMs(), 1000);
    }

    @Test
    public void atMidnightTheRefreshRestartsTheBoardOnceAndNotTwice() throws Exception {
        // Sets the local time to 23:50 before the board starts, so the next midnight is ten
        // minutes ahead.
        Screens.localTimeNow(23, 50);
        HomeActivity board = SettingsScreens.keep(Robolectric.buildActivity(HomeActivity.class).setup().get());
        // Expected trigger is tomorrow at 00:00:00. Milliseconds are not cleared, so the 1000 ms
        // tolerance absorbs them.
        Calendar midnight = Calendar.getInstance();
        midnight.add(Calendar.DAY_OF_YEAR, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        ShadowAlarmManager.ScheduledAlarm refresh = null;
        // The watchdogs use ELAPSED_REALTIME_WAKEUP, so the only RTC_WAKEUP alarm should be the
        // refresh; if there are several, the last one wins.
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
            if (a.getType() == AlarmManager.RTC_WAKEUP) refresh = a;
        }
        assertNotNull("nothing scheduled the midnight refresh", refresh);
        assertEquals(midnight.getTimeInMillis(), refresh.getTriggerAtMs(), 1000);

        // Moves the clock to midnight and reports the board as the top task before firing the
        // refresh.
        Screens.localTimeNow(0, 0);
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(app, HomeActivity.class);
        activities.setTasks(Collections.singletonList(top));
        drainStartedActivities();
        alarms.fireAlarm(refresh);
        shadowOf(Looper.getMainLooper()).idle();
        Intent restart = startedActivity(HomeActivity.class);
        assertNotNull("the board was not restarted", restart);
        // CLEAR_TASK shows the board is started afresh, not just reordered.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // Firing the same refresh again and calling restartApp directly must start nothing more,
        // so a midnight restart happens once.
        refresh.operation.send();
        board.restartApp();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(startedActivity(HomeActivity.class));
    }

    /**
     * Returns the first scheduled alarm whose saved intent carries the given type, skipping alarms
     * without an operation; it returns null if none matches.
     */
    private ShadowAlarmManager.ScheduledAlarm alarm(String type) {
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
            Intent i = a.operation == null ? null : shadowOf(a.operation).getSavedIntent();
            if (i != null && type.equals(i.getStringExtra("alarm_type"))) return a;
        }
        return null;
    }

    /**
     * Replaces the reported service list: false leaves it empty, which is how a dead monitor
     * service is staged.
     */
    private void runningService(boolean running) {
        List<ActivityManager.RunningServiceInfo> services = new ArrayList<>();
        if (running) {
            ActivityManager.RunningServiceInfo service = new ActivityManager.RunningServiceInfo();
            service.service = new ComponentName(app, AppMonitorService.class);
            services.add(service);
        }
        activities.setServices(services);
    }

    /**
     * A process entry under the app's own package name with the given importance, for staging how
     * the system ranks the app.
     */
    private ActivityManager.RunningAppProcessInfo process(int importance) {
        ActivityManager.RunningAppProcessInfo p = new ActivityManager.RunningAppProcessInfo();
        p.processName = app.getPackageName();
        p.importance = importance;
        return p;
    }

    /**
     * Empties the started-activity queue so later lookups see only new starts.
     */
    private void drainStartedActivities() {
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what earlier steps started
        }
    }

    /**
     * Consumes the queue up to the first intent for the given class. Intents read before it are
     * discarded, so a later call cannot find them.
     */
    private Intent startedActivity(Class<?> type) {
        Intent i;
        while ((i = shadowOf(app).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) return i;
        }
        return null;
    }
}
