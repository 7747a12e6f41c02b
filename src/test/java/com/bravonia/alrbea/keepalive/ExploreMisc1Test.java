package com.bravonia.alrbea.keepalive;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;

import com.bravonia.alrbea.AppDriver;
import com.bravonia.alrbea.Fixtures;
import com.bravonia.alrbea.features.home.model.HomeSessionState;
import com.bravonia.alrbea.features.home.ui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ExploreMisc1Test {
    @Test
    public void explore() throws Exception {
        System.out.println("TZ " + TimeZone.getDefault().getID() + " now " + System.currentTimeMillis() + " lt " + java.time.LocalTime.now());
        Fixtures.setUpRiyadh();
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppDriver.waitFor(() -> HomeSessionState.get().timingsAlrabeeaTimes != null, 10000);
        Object t = HomeSessionState.get().timingsAlrabeeaTimes;
        System.out.println("TIMINGS " + (t == null ? null : HomeSessionState.get().timingsAlrabeeaTimes.getDhuhr() + " " + HomeSessionState.get().timingsAlrabeeaTimes.getAsr()));
        ShadowAlarmManager sam = shadowOf((AlarmManager) a.getSystemService(Context.ALARM_SERVICE));
        for (ShadowAlarmManager.ScheduledAlarm al : sam.getScheduledAlarms())
            System.out.println("ALARM " + al.getType() + " " + al.getTriggerAtMs() + " " + shadowOf(al.operation).getSavedIntent().getExtras());
        System.out.println("uptime " + android.os.SystemClock.elapsedRealtime());
        System.out.println("texts " + AppDriver.texts(a));
    }
}
