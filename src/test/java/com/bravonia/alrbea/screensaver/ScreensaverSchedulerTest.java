/*
 * Tests ScreensaverScheduler directly on a bare Activity. ScreenSaverRepo stores the toggle, mode
 * and timing settings for that activity, and a scheduler is built after them. Each check sets the
 * local clock through Screens.localTimeNow and then calls checkAndStart. The scheduler's enabled
 * flag must always match whether a BlankView sits in the content view, and the saved default zone
 * is restored after each test.
 */
package com.bravonia.alrbea.screensaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreensaverModeEnum;
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreensaverTimingEnum;
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreensaverToggleEnum;
import com.bravonia.alrbrea.core_ktx.model.screensaver.TimingConfigInterval;
import com.bravonia.alrbrea.core_ktx.repo.ScreenSaverRepo;
import com.bravonia.alrbrea.core_ktx.ui.screensaver.ScreensaverScheduler;
import com.bravonia.alrbrea.core_ktx.ui.screensaver.view.BlankView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.TimeZone;

/** The timing rules the board's screensaver check follows (clock set through the time zone). */
@RunWith(RobolectricTestRunner.class)
public class ScreensaverSchedulerTest {
    private final ScreenSaverRepo repo = new ScreenSaverRepo();
    private TimeZone zone;
    private Activity board;

    @Before
    public void setUp() {
        zone = TimeZone.getDefault();
        // Every test starts with the screensaver Enabled and in mode Empty, the mode under which
        // the checks expect a BlankView.
        board = Robolectric.buildActivity(Activity.class).setup().get();
        repo.updateToggle(board, ScreensaverToggleEnum.Enabled);
        repo.updateMode(board, ScreensaverModeEnum.Empty);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void betweenPrayersKeepsDelaysCrossesMidnightAndGivesWayToTheIkama() {
        // Flags select the third and sixth slots, after Dhuhr and after Isha, with a delay of 20
        // after the prayer and a pre-delay of 10 before the next one. The expectations follow:
        // 12:15 is still within Dhuhr's 20 and 12:25 is not; 15:25 falls inside Asr's 10 before;
        // 17:00 lies after Asr, which is not selected.
        repo.updateTiming(board, ScreensaverTimingEnum.BetweenPrayers, true);
        repo.updateTimingPrayers(board, Arrays.asList(false, false, true, false, false, true));
        repo.updateTimingPrayersDelay(board, 20);
        repo.updateTimingPrayersPreDelay(board, 10);
        ScreensaverScheduler scheduler = new ScreensaverScheduler(board);
        HashMap<String, String> prayers = new HashMap<>();
        prayers.put("fajrPrayer", "05:00");
        prayers.put("dhuhrPrayer", "12:00");
        prayers.put("asrPrayer", "15:30");
        prayers.put("ishaPrayer", "19:00");
        scheduler.setPrayers(prayers);

        assertFalse(shownAt(scheduler, 12, 15));
        assertTrue(shownAt(scheduler, 12, 25));
        assertFalse(shownAt(scheduler, 15, 25));
        assertFalse(shownAt(scheduler, 17, 0));
        // After Isha the show runs across midnight, at 23:30 and 02:00, until within 10 of Fajr at
        // 05:00; 04:55 is inside that window.
        assertTrue(shownAt(scheduler, 23, 30));
        assertTrue(shownAt(scheduler, 2, 0));
        assertFalse(shownAt(scheduler, 4, 55));

        // Either the iqama flag or isShowingAthkar(true) keeps the screensaver off at 02:00, a
        // time it shows otherwise. Each is tested on its own.
        scheduler.setIsBetweenPrayerIkama(true);
        assertFalse(shownAt(scheduler, 2, 0));
        scheduler.setIsBetweenPrayerIkama(false);
        scheduler.isShowingAthkar(true);
        assertFalse(shownAt(scheduler, 2, 0));
    }

    @Test
    public void intervalsAlternateFromTheBoardsStartAndATapWaitsForALaterCheck() {
        // The clock is set to 10:00 before the scheduler is built. With TimingConfigInterval(5,
        // 10) the test expects shown at 10:03, hidden at 10:08 and shown at 10:17, which fits 5
        // minutes on and 10 off repeating from 10:00.
        repo.updateTiming(board, ScreensaverTimingEnum.Intervals, true);
        repo.updateTimingConfig(board, new TimingConfigInterval(5, 10));
        Screens.localTimeNow(10, 0);
        ScreensaverScheduler scheduler = new ScreensaverScheduler(board);

        assertTrue(shownAt(scheduler, 10, 3));
        assertFalse(shownAt(scheduler, 10, 8));
        assertTrue(shownAt(scheduler, 10, 17));
        // CheckFrequency is a static field, read here as 5 during normal checks.
        assertEquals(5, ScreensaverScheduler.CheckFrequency);

        long t = SystemClock.uptimeMillis();
        // A tap turns the scheduler off, removes the blank and raises CheckFrequency to 15. The
        // next check shows it again at 10:18, still inside the 10:15–10:20 window, and puts the
        // frequency back to 5.
        blank().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(scheduler.isEnabled());
        assertEquals(null, blank());
        assertEquals(15, ScreensaverScheduler.CheckFrequency);
        assertTrue(shownAt(scheduler, 10, 18));
        assertEquals(5, ScreensaverScheduler.CheckFrequency);
    }

    /**
     * Sets the zone so the clock reads hour:minute and runs one check. It then asserts that the
     * enabled flag and the presence of the BlankView agree before returning the flag.
     */
    private boolean shownAt(ScreensaverScheduler scheduler, int hour, int minute) {
        Screens.localTimeNow(hour, minute);
        scheduler.checkAndStart(board);
        assertEquals(scheduler.isEnabled(), blank() != null);
        return scheduler.isEnabled();
    }

    private BlankView blank() {
        ViewGroup content = board.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof BlankView) return (BlankView) content.getChildAt(i);
        }
        return null;
    }
}
