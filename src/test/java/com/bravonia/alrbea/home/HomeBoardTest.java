/*
 * Tests the home board under Robolectric: its six times against the adhan reference, the clock,
 * the rotating date line, a tap opening settings, the next-prayer countdown and highlight, the
 * custom-calendar fetch, dropping late timings, and the layout of every theme. Tests that depend
 * on the hour first move the default zone with Screens.localTimeNow. They then derive a longitude
 * from that zone so the reference sun times fall at matching local hours. ROWS pairs each prayer's
 * time view with its type view, and assertRows turns each pair back into minutes of the day for
 * comparison.
 */
package com.bravonia.alrbea.home;

import static com.bravonia.alrbea.home.BoardTimes.assertClose;
import static com.bravonia.alrbea.SettingsScreens.minutes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bravonia.alrbea.AppDriver;
import com.bravonia.alrbea.Enum.PrayerMethod;
import com.bravonia.alrbea.Enum.UITheme;
import com.bravonia.alrbea.Fixtures;
import com.bravonia.alrbea.Model.TimingsAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.SettingsScreens;
import com.bravonia.alrbea.features.home.ui.HomeActivity;
import com.bravonia.alrbea.features.home.viewmodel.HomeViewModel;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;
import com.bravonia.alrbea.hawk.HawkConstants;
import com.bravonia.alrbea.screensaver.Screens;
import com.bravonia.alrbea.utils.prayer.PrayerUtils;
import com.batoulapps.adhan.CalculationMethod;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * The home board on the device's real clock: assertions are built from the same clock, so they
 * hold on any day.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeBoardTest {
    /**
     * Row order matches BoardTimes.reference: 0 Fajr, 1 sunrise, 2 Dhuhr, 3 Asr, 4 Maghrib, 5
     * Isha. Column 0 is the time view and column 1 its type view.
     */
    private static final int[][] ROWS = {
            {R.id.fajrTime_TextView_MainActivity, R.id.fajrTimeType_TextView_MainActivity},
            {R.id.sunriseTime_TextView_MainActivity, R.id.sunriseTimeType_TextView_MainActivity},
            {R.id.dhuhrTime_TextView_MainActivity, R.id.dhuhrTimeType_TextView_MainActivity},
            {R.id.asrTime_TextView_MainActivity, R.id.asrTimeType_TextView_MainActivity},
            {R.id.maghribTime_TextView_MainActivity, R.id.maghribTimeType_TextView_MainActivity},
            {R.id.ishaTime_TextView_MainActivity, R.id.ishaTimeType_TextView_MainActivity}};

    /**
     * Captured as each test instance is created, before the test changes the default zone, so
     * restoreZone can put it back for the next test.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        SettingsScreens.close();
        TimeZone.setDefault(zone);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Uses the current date in the default zone, so it must be called after a test sets that zone;
     * Calendar.MONTH is 0-based, hence the plus one.
     */
    private static Date[] today(double lat, double lon, CalculationMethod method) {
        Calendar now = Calendar.getInstance();
        return BoardTimes.reference(lat, lon, method.getParameters(),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
    }

    private static void assertRows(Activity a, Date[] expected, boolean withSunrise) {
        for (int i = 0; i < 6; i++) {
            // Index 1 is sunrise, skipped when a layout may show something else in that slot.
            if (i == 1 && !withSunrise) continue;
            assertClose(a.getClass().getSimpleName() + " row " + i, expected[i], minutes(text(a, ROWS[i][0]), text(a, ROWS[i][1])));
        }
    }

    @Test
    public void boardShowsTheDaysTimesClockAndDatesAndATapOpensSettings() throws Exception {
        // The zone is set first so the board's clock and the reference dates both follow Riyadh
        // time.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Riyadh"));
        Fixtures.setUpRiyadh();
        // This one-day adjustment is matched below, where the expected Hijri date is moved ahead
        // one day.
        Hawk.put("adjustHijriDate", 1);
        AppDriver.allowPermissionPrompts();
        // Follows from the launcher through whatever opens first, allowing up to 30 s, and returns
        // the screen it ends on.
        Activity board = AppDriver.follow(AppDriver.startLauncher(), 30000);
        assertNotNull("the splash opened no screen", board);
        assertEquals(HomeActivity.class, board.getClass());
        // Times are filled in after start, so the Isha text being non-empty is taken as the sign
        // they have loaded.
        AppDriver.waitFor(() -> text(board, R.id.ishaTime_TextView_MainActivity).length() > 0, 10000);

        assertRows(board, today(24.7136, 46.6753, CalculationMethod.UMM_AL_QURA), true);
        int clock = minutes(text(board, R.id.timeNow_TextView_MainActivity), text(board, R.id.timeNowType_TextView_MainActivity));
        assertClose("clock", new Date(), clock);

        // the BLUE theme turns its date line through the Hijri date, the Gregorian date and the day name
        UmmalquraCalendar hijri = new UmmalquraCalendar();
        hijri.add(Calendar.DAY_OF_YEAR, 1);
        Calendar g = Calendar.getInstance();
        Locale ar = new Locale("ar");
        Set<String> wanted = new HashSet<>();
        // The Hijri entry uses the short Arabic month name and the Gregorian one the long name,
        // each as day, month and year.
        wanted.add(hijri.get(Calendar.DAY_OF_MONTH) + " " + hijri.getDisplayName(Calendar.MONTH, Calendar.SHORT, ar) + " " + hijri.get(Calendar.YEAR));
        wanted.add(g.get(Calendar.DAY_OF_MONTH) + " " + g.getDisplayName(Calendar.MONTH, Calendar.LONG, ar) + " " + g.get(Calendar.YEAR));
        wanted.add(g.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, ar));
        Set<String> seen = new HashSet<>();
        // The line rotates, so every text seen over up to 20 s is collected; the result of waitFor
        // is not checked, and the assertion that follows reports what was seen.
        AppDriver.waitFor(() -> {
            seen.add(text(board, R.id.dateNow_TextView_MainActivity));
            return seen.containsAll(wanted);
        }, 20000);
        assertTrue("date line showed " + seen + ", wanted " + wanted, seen.containsAll(wanted));

        // A click on the background image is the tap that must lead to the settings screen.
        board.findViewById(R.id.background_ImageView_MainActivity).performClick();
        Activity settings = AppDriver.follow(board, 5000);
        assertNotNull("a tap opened no screen", settings);
        assertEquals(SettingsActivity.class, settings.getClass());
    }

    /** A year's timings that arrive after the board is gone are dropped, not run on its stopped thread. */
    @Test
    public void timingsArrivingAfterTheBoardIsGoneAreDropped() {
        Fixtures.setUpRiyadh();
        HomeActivity board = SettingsScreens.board();
        HomeViewModel viewModel = new ViewModelProvider(board).get(HomeViewModel.class);
        AppDriver.waitFor(() -> viewModel.getTimings() != null, 5000);
        // Clearing the store ends the view model, as a destroyed board would. The timings are then
        // delivered again and the main looper is drained, and the test passes as long as nothing
        // throws.
        board.getViewModelStore().clear();
        viewModel.onPrayerTimingsReady(viewModel.getTimings());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A place on Riyadh's parallel whose zone, set as the default, puts the clock at about 10:30
     * now, so the next prayer is Dhuhr, about an hour and a half away. Returns its longitude.
     */
    private static double placeWhereItIsHalfPastTen() {
        // With a default zone of UTC+3, the raw offset is 10,800,000 ms, which is 180 minutes and
        // so 45 degrees of longitude.
        Screens.localTimeNow(10, 30);
        // a degree of longitude is four minutes of the sun's time
        return TimeZone.getDefault().getRawOffset() / 60000 / 4.0;
    }

    @Test
    public void nextPrayerRowIsHighlightedWithTheCountdownToIt() {
        double lon = placeWhereItIsHalfPastTen();
        Fixtures.setUp(24.7136, lon, "SA", PrayerMethod.ummAlQurra, 1);
        // English text is needed so the countdown splits into the words parsed below.
        Hawk.put("localeLanguage", "en");
        Activity board = SettingsScreens.keep(Robolectric.buildActivity(HomeActivity.class).setup().get());
        TextView remaining = board.findViewById(R.id.remainingDhuhr_TextView_MainActivity);
        AppDriver.waitFor(() -> remaining.getVisibility() == View.VISIBLE, 10000);

        Date dhuhr = today(24.7136, lon, CalculationMethod.UMM_AL_QURA)[2];
        // "Remaining 1 hour and 20 minutes"
        String[] words = remaining.getText().toString().split(" ");
        // Word 1 is the hours and word 4 the minutes: "Remaining 1 hour and 20 minutes" gives 60 +
        // 20 = 80.
        int shown = Integer.parseInt(words[1]) * 60 + Integer.parseInt(words[4]);
        // Whole minutes from now to Dhuhr, rounded down; a 2-minute allowance covers rounding and
        // time passing during the test.
        long expected = (dhuhr.getTime() - System.currentTimeMillis()) / 60000;
        assertTrue(remaining.getText() + ", Dhuhr at " + dhuhr, Math.abs(shown - expected) <= 2);
        // The general remaining line must carry the same text as Dhuhr's own countdown.
        assertEquals(remaining.getText(), text(board, R.id.remainingPrayer_TextView_MainActivity));
        for (int id : new int[]{R.id.remainingFajr_TextView_MainActivity, R.id.remainingSunrise_TextView_MainActivity,
                R.id.remainingAsr_TextView_MainActivity, R.id.remainingMaghrib_TextView_MainActivity, R.id.remainingIsha_TextView_MainActivity})
            assertEquals(View.GONE, board.findViewById(id).getVisibility());
        View row = board.findViewById(R.id.contentDhuhr_LinearLayout_MainActivity);
        // The highlighted row is identified by the drawable its background was made from.
        assertEquals(R.drawable.blue_transperant, shadowOf(row.getBackground()).getCreatedFromResId());
    }

    @Test
    public void customCalendarWithoutRowsFetchesTheYearAndShowsToday() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Riyadh"));
        Fixtures.setUp(24.7136, 46.6753, "SA", PrayerMethod.customCalendar, 1);
        Activity board = SettingsScreens.keep(Robolectric.buildActivity(HomeActivity.class).setup().get());
        Calendar now = Calendar.getInstance();
        // until the board shows the stored row (its layout's placeholder times come first)
        AppDriver.waitFor(() -> {
            TimingsAlrabeeaTimes stored = PrayerUtils.getTimingsForDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
            // Waits for three things: a stored row for today, an Isha text that contains a colon,
            // and Isha minutes that agree with the stored row.
            return stored != null && text(board, ROWS[5][0]).contains(":") && minutes(stored.getIsha(), null) == minutes(text(board, ROWS[5][0]), text(board, ROWS[5][1]));
        }, 30000);

        TimingsAlrabeeaTimes row = PrayerUtils.getTimingsForDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        assertNotNull("no row stored for today", row);
        String[] stored = {row.getFajr(), row.getSunrise(), row.getDhuhr(), row.getAsr(), row.getMaghrib(), row.getIsha()};
        for (int i = 0; i < 6; i++)
            assertEquals("row " + i, minutes(stored[i], null), minutes(text(board, ROWS[i][0]), text(board, ROWS[i][1])));
    }

    /**
     * Matches a whole time in Western or Arabic-Indic digits, or a period marker in Latin or
     * Arabic letters, against the trimmed text.
     */
    private static final Pattern TIME = Pattern.compile("[0-9\u0660-\u0669]{1,2}:[0-9\u0660-\u0669]{2}|[AP]M|\u0635|\u0645");

    /** Adds to broken each shown time or AM/PM text under the view that breaks over lines. */
    private static void timesOverLines(String where, View view, List<String> broken) {
        // Walks the whole view tree and checks only leaf TextViews that are shown and hold nothing
        // but such a time or marker.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) timesOverLines(where, ((ViewGroup) view).getChildAt(i), broken);
        else if (view instanceof TextView && view.isShown() && TIME.matcher(((TextView) view).getText().toString().trim()).matches()
                && ((TextView) view).getLineCount() != 1)
            broken.add(where + ": " + (view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()))
                    + " \"" + ((TextView) view).getText() + "\" on " + ((TextView) view).getLineCount() + " lines");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the text sizes of the device's fonts
    public void everyThemeOpensWithTheDaysTimesWhollyOnScreenOverTheBackgroundImage() throws Exception {
        double lon = placeWhereItIsHalfPastTen();
        Date[] expected = today(24.7136, lon, CalculationMethod.UMM_AL_QURA);
        File png = new File(AppDriver.app().getFilesDir(), "mosque.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> broken = new ArrayList<>();
        // Three screen sizes at mdpi, so one dp is one pixel. For the width check, characters 1 to
        // 3 give 960, 540 and 360.
        for (String size : new String[]{"w960dp-h540dp-land-mdpi", "w540dp-h960dp-port-mdpi", "w360dp-h740dp-port-mdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            // The last argument is 1 for the landscape size and 0 for the portrait sizes.
            Fixtures.setUp(24.7136, lon, "SA", PrayerMethod.ummAlQurra, size.contains("land") ? 1 : 0);
            // a background image as Designs -> Background stores it
            Hawk.put("backgroundImageC", true);
            Hawk.put("urlimagebak", png.getPath());
            Hawk.put("backgroundImageAlpha", 0.5f);
            // With N themes, variants N and N+1 map back to themes N-2 and N-1 with ikama switched
            // on.
            for (int variant = 0; variant < UITheme.values().length + 2; variant++) {
                // the last two are the custom themes' layouts with ikama
                UITheme theme = UITheme.values()[variant < UITheme.values().length ? variant : variant - 2];
                Hawk.put(HawkConstants.APP_UITHEME_KEY, theme);
                Hawk.put(theme.name() + "_show_ikama", variant >= UITheme.values().length);
                ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
                // Runs the main looper for a second so the layout and the first updates are done
                // before any view is measured.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                Activity board = c.get();
                AppDriver.waitFor(() -> text(board, R.id.ishaTime_TextView_MainActivity).length() > 0, 10000);
                // the sunrise slot shows sunrise or Duha as the theme's layout has room
                assertRows(board, expected, false);
                View window = board.getWindow().getDecorView();
                String where = theme + (variant >= UITheme.values().length ? " with ikama" : "") + " at " + size;
                // At mdpi the window's pixel width must equal the dp width named in the qualifier.
                assertEquals(where, Integer.parseInt(size.substring(1, 4)), window.getWidth());
                for (int[] row : ROWS) {
                    View time = board.findViewById(row[0]);
                    // BROWN_NEW_3 has its one sunrise time in the ikama column's view
                    if (time == null) time = board.findViewById(R.id.sunriseATime_TextView_MainActivity);
                    // The time view passes only if its visible rectangle is its full size and lies
                    // inside the window's bounds.
                    Rect seen = new Rect();
                    assertTrue(where + ": " + board.getResources().getResourceEntryName(row[0]) + " is not wholly in the window",
                            time.isShown() && time.getGlobalVisibleRect(seen) && seen.width() == time.getWidth()
                                    && seen.height() == time.getHeight() && new Rect(0, 0, window.getWidth(), window.getHeight()).contains(seen));
                }
                // Dhuhr is next: its row holds the whole remaining time beside its times, and no time breaks
                TextView remaining = board.findViewById(R.id.remainingDhuhr_TextView_MainActivity);
                // Layouts without this view skip the countdown check.
                if (remaining != null) {
                    AppDriver.waitFor(() -> remaining.isShown() && remaining.getLineCount() > 0, 5000);
                    Rect seen = new Rect();
                    // Besides being fully visible, the text's laid-out height must fit inside the
                    // view once its padding is taken off, so no line is clipped.
                    assertTrue(where + ": the remaining time is not wholly shown in Dhuhr's row", remaining.isShown() && remaining.getGlobalVisibleRect(seen)
                            && seen.width() == remaining.getWidth() && seen.height() == remaining.getHeight()
                            && remaining.getLayout().getHeight() <= remaining.getHeight() - remaining.getTotalPaddingTop() - remaining.getTotalPaddingBottom());
                }
                // Broken times are collected rather than asserted, so a single run reports every
                // theme and size that fails.
                timesOverLines(where, window, broken);
                View behind = board.findViewById(R.id.container_ImageView_MainActivity1);
                // The background image view must be shown and cover at least 80% of the window's
                // width and height.
                assertTrue(where + ": the background image is " + behind.getWidth() + "x" + behind.getHeight(), behind.isShown()
                        && behind.getWidth() >= window.getWidth() * 0.8 && behind.getHeight() >= window.getHeight() * 0.8);
                // Each board is torn down before the next variant starts, so only one is live at a
                // time.
                c.pause().stop().destroy();
            }
        }
        assertTrue(String.join("\n", broken), broken.isEmpty());
    }
}
