/*
 * Sets up the screensaver through settings position 5 using real clicks and spinner picks. It then
 * starts HomeActivity boards and steps the main looper forward to watch screensaver views join and
 * leave the content view. setUp places the board 100 minutes after Dhuhr whatever the machine
 * clock reads, after first saving the default zone; tearDown closes the kept screens and restores
 * that zone. Settings writes land in the settings_ktx shared preferences, which the test reads
 * back to check their stored form.
 */
package com.bravonia.alrbea.screensaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravonia.alrbea.AppDriver;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.SettingsScreens;
import com.bravonia.alrbea.features.home.model.HomeSessionState;
import com.bravonia.alrbea.features.home.ui.HomeActivity;
import com.bravonia.alrbea.features.settings_screensaver.ui.ScreensaverFragment;
import com.bravonia.alrbrea.core_ktx.ui.screensaver.view.BlankView;
import com.bravonia.alrbrea.core_ktx.ui.screensaver.view.InfoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalTime;
import java.util.TimeZone;

/** Settings position 5 as a user sets it up, then the board showing and hiding its screensaver. */
@RunWith(RobolectricTestRunner.class)
public class ScreensaverJobTest {
    /**
     * The default zone before the test. Screens replaces it, so it must be restored or later tests
     * see a shifted clock.
     */
    private TimeZone zone;

    @Before
    public void setUp() {
        zone = TimeZone.getDefault();
        // Where Dhuhr was 100 minutes ago: after its end, well before Asr.
        Screens.setUpMinutesAfterDhuhr(100);
    }

    @After
    public void tearDown() {
        SettingsScreens.close();
        TimeZone.setDefault(zone);
    }

    @Test
    public void blankAfterDhuhrGoesOnTapComesBackWithTheClockAndFollowsAPeriod() {
        // Option 0 and mode 0 are the picks under which the board is expected to show a BlankView
        // between prayers.
        View v = Screens.openFromHub(5, ScreensaverFragment.class).requireView();
        Screens.pick(v.findViewById(R.id.options_Spinner_screensaver), 0);
        Screens.pick(v.findViewById(R.id.mode_Spinner_screensaver), 0);
        v.findViewById(R.id.ss_timing_prayers).performClick();
        Screens.idle();
        ScreensaverFragment screen = Screens.current(ScreensaverFragment.class);
        View dialog = screen.getChildFragmentManager().findFragmentByTag("ScreensaverPrayerDialog").requireView();
        // Clicks five prayer toggles, turning all off except the third. The stored string 001000
        // holds one flag per slot, with only the third slot (after Dhuhr) set.
        for (int id : new int[]{R.id.ss_prayers_after_fajr, R.id.ss_prayers_after_sunrise, R.id.ss_prayers_after_asr,
                R.id.ss_prayers_after_maghreb, R.id.ss_prayers_after_isha}) {
            dialog.findViewById(id).performClick();
        }
        // Ten taps on add take the delay from 0 to 10. It is stored as
        // screensaver_timing_prayers_delay and compared with now below.
        for (int i = 0; i < 10; i++) dialog.findViewById(R.id.ss_add_Button_SubSettingsHolder).performClick();
        assertEquals("10", ((TextView) dialog.findViewById(R.id.ss_edit_TextView_SubSettingsHolder)).getText().toString());
        dialog.findViewById(R.id.btn_dismmis).performClick();
        SharedPreferences prefs = AppDriver.app().getSharedPreferences("settings_ktx", Context.MODE_PRIVATE);
        assertEquals("001000", prefs.getString("screensaver_timing_prayers", null));
        assertEquals(10, prefs.getInt("screensaver_timing_prayers_delay", -1));

        // The wait lets the board load its prayer timings into HomeSessionState before they are
        // used to check the clock.
        HomeActivity board = SettingsScreens.keep(Robolectric.buildActivity(HomeActivity.class).setup().get());
        AppDriver.waitFor(() -> HomeSessionState.get().timingsAlrabeeaTimes != null, 10000);
        int now = LocalTime.now().getHour() * 60 + LocalTime.now().getMinute();
        // Guards the setup: now must be more than the 10 delay past Dhuhr and still before Asr, or
        // the blank would have no reason to show.
        assertTrue(now > SettingsScreens.minutes(HomeSessionState.get().timingsAlrabeeaTimes.getDhuhr(), null) + 10
                && now < SettingsScreens.minutes(HomeSessionState.get().timingsAlrabeeaTimes.getAsr(), null));
        // Stepping the looper 6 s gives the board's scheduled check time to run and add the
        // BlankView.
        advance(6);
        BlankView blank = find(board, BlankView.class);
        assertNotNull("the board did not go black", blank);
        long t = SystemClock.uptimeMillis();
        // A single ACTION_DOWN on the blank view must remove it from the content view straight
        // away.
        blank.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertNull(find(board, BlankView.class));

        // Mode 1 with elements option 1 must bring back an InfoView within 16 s. Its clock must
        // match the board's time text, and its getTvMiladi text must be visible and non-empty.
        v = Screens.openFromHub(5, ScreensaverFragment.class).requireView();
        Screens.pick(v.findViewById(R.id.mode_Spinner_screensaver), 1);
        Screens.pick(v.findViewById(R.id.options_Spinner_screensaver_elements), 1);
        advance(16);
        InfoView info = find(board, InfoView.class);
        assertNotNull("the screensaver did not come back", info);
        assertEquals(((TextView) board.findViewById(R.id.timeNow_TextView_MainActivity)).getText(), info.getTextClock().getText());
        assertEquals(View.VISIBLE, info.getTvMiladi().getVisibility());
        assertTrue(info.getTvMiladi().getText().length() > 0);

        // Between prayers off, a period 15:00–17:00 on: a board at 16:00 shows it, and at 18:00 hides it.
        // Both stay on the day of the board above (about 13:40), whose prayer times the app holds.
        v = Screens.openFromHub(5, ScreensaverFragment.class).requireView();
        // This click turns between prayers off, and tv_show_plus reveals the period row checked
        // next.
        v.findViewById(R.id.ss_timing_prayers).performClick();
        v.findViewById(R.id.tv_show_plus).performClick();
        Screens.idle();
        assertEquals(View.VISIBLE, v.findViewById(R.id.ss_ll_period).getVisibility());
        v.findViewById(R.id.ss_timing_period).performClick();
        // The end time is set before the start. The stored value still reads from-to, 15:00-17:00.
        setTime(v.findViewById(R.id.time_to_TextView_SubSettingsHolder), 17, 0);
        setTime(v.findViewById(R.id.time_from_TextView_SubSettingsHolder), 15, 0);
        assertEquals("15:00-17:00", prefs.getString("screensaver_timing_period", null));
        // localTimeNow shifts the zone so that the local clock reads 16:00. A new board built now
        // picks up the period setting.
        Screens.localTimeNow(16, 0);
        HomeActivity periodBoard = SettingsScreens.keep(Robolectric.buildActivity(HomeActivity.class).setup().get());
        advance(6);
        assertNotNull(find(periodBoard, InfoView.class));
        // Moving the zone to 18:00 on the same board must hide the info view at its next check.
        Screens.localTimeNow(18, 0);
        advance(6);
        assertNull(find(periodBoard, InfoView.class));
    }

    /**
     * Clicks the field and takes the newest dialog as the TimePickerDialog, then sets the time and
     * confirms. Idling lets the stored value update before it is read.
     */
    private static void setTime(View field, int hour, int minute) {
        field.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
    }

    /**
     * Runs the main-looper tasks already queued, plus delayed ones that fall due within the given
     * seconds.
     */
    private static void advance(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Looks only at direct children of the content view, where the screensaver views appear, and
     * returns null if none is of the type.
     */
    private static <T extends View> T find(HomeActivity board, Class<T> type) {
        ViewGroup content = board.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (type.isInstance(content.getChildAt(i))) return type.cast(content.getChildAt(i));
        }
        return null;
    }
}
