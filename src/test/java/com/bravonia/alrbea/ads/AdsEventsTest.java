/*
 * Exercises events in settings and the board's banner. Events are added, edited and deleted
 * through the settings form, or stored directly with AdsEventsRepository, and then a fresh
 * HomeActivity is opened and its screen text is read. find reads events back from storage by their
 * text. bannerOfNewBoard also records in eventsAllowed whether the board's current display mode
 * lets events show, so each banner assertion depends on that mode as well as on the clock. Hijri
 * months come from UmmalquraCalendar, and one test checks that day 30 becomes the last day of a
 * 29-day month.
 */
package com.bravonia.alrbea.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Enum.IslamicEvent;
import com.bravonia.alrbea.Model.Event;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.SettingsScreens;
import com.bravonia.alrbea.features.home.model.HomeDisplayMode;
import com.bravonia.alrbea.features.home.ui.HomeActivity;
import com.bravonia.alrbea.features.home.viewmodel.HomeViewModel;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;
import com.bravonia.alrbea.features.settings_ads_events.repository.AdsEventsRepository;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsEventsTest {
    @After
    public void close() {
        SettingsScreens.close();
    }

    /**
     * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
     */
    private static final long HOUR = 60 * 60 * 1000L;

    @Test
    public void eventsAddedEditedAndDeletedInSettingsReachTheListAndTheBanner() throws Exception {
        SettingsActivity settings = SettingsScreens.start();
        // Two taps at index 1 walk down two menu levels; the fragment returned by the second tap
        // holds the events list.
        SettingsScreens.tap(settings, 1);
        Fragment events = SettingsScreens.tap(settings, 1);
        RecyclerView list = events.getView().findViewById(R.id.themes_RecyclerView_ThemesFragment);

        // Today from 00:00 to 23:59, and a day of the month half a year away.
        View form = openAdd(settings, events);
        SettingsScreens.type(form.findViewById(R.id.message_EditText_CreateMovingMessageFragment), "Today's lesson");
        // Start 00:00 and end 23:59 make the event cover the whole day except its last minute,
        // which the banner check at the end relies on.
        pickTime(form.findViewById(R.id.btn_sTime), 0, 0);
        pickTime(form.findViewById(R.id.btn_eTime), 23, 59);
        SettingsScreens.click(form.findViewById(R.id.btn_add));
        form = openAdd(settings, events);
        SettingsScreens.type(form.findViewById(R.id.message_EditText_CreateMovingMessageFragment), "Later course");
        // The returned 0-based Hijri month is kept so that the stored start calendar can be
        // checked against it.
        int month = pickMonthAway(form.findViewById(R.id.btn_sDate), 6);
        pickMonthAway(form.findViewById(R.id.btn_eDate), 6);
        SettingsScreens.click(form.findViewById(R.id.btn_add));

        assertTrue(rowTexts(list).contains("Today's lesson"));
        assertTrue(rowTexts(list).contains("Later course"));
        Event later = find("Later course");
        assertEquals(month, later.sCal.get(java.util.Calendar.MONTH));

        // Edit the second one, then delete it.
        SettingsScreens.tapRow(list, indexOf(list, "Later course"));
        form = SettingsScreens.top(settings).getView();
        SettingsScreens.type(form.findViewById(R.id.message_EditText_CreateMovingMessageFragment), "Later course, renamed");
        SettingsScreens.click(form.findViewById(R.id.btn_add));
        assertTrue(rowTexts(list).contains("Later course, renamed"));
        SettingsScreens.tapRow(list, indexOf(list, "Later course, renamed"));
        SettingsScreens.click(SettingsScreens.top(settings).getView().findViewById(R.id.btn_delete));
        // Checking the joined text for the old name also rules out the renamed row, because "Later
        // course, renamed" contains "Later course".
        assertFalse(rowTexts(list).toString().contains("Later course"));
        assertTrue(find("Later course") == null);

        // The board's banner shows the event whose range holds now (the first one, unless this
        // runs in the day's first or last minute).
        Event today = find("Today's lesson");
        long now = System.currentTimeMillis();
        // covering is computed from the stored start and end times. If the test runs in the day's
        // first or last minute it is false, and the banner is then expected to lack the event.
        boolean covering = today.sCal.getTimeInMillis() < now && now < today.eCal.getTimeInMillis();
        String banner = bannerOfNewBoard();
        assertEquals(covering && eventsAllowed, banner.contains("Today's lesson"));
    }

    /** Enabled events whose Hijri range holds now, while events are on and no prayer is on screen. */
    @Test
    public void bannerShowsEnabledEventsWhoseRangeHoldsNow() throws Exception {
        SettingsScreens.start();
        AdsEventsRepository repository = new AdsEventsRepository();
        long now = System.currentTimeMillis();
        // Only the first event is both enabled and spans now (now − 1 h to now + 1 h); the other
        // three each fail one condition: in the future, already over, or switched off.
        store(repository, "Covering now", now - HOUR, now + HOUR, true);
        store(repository, "Next week", now + 7 * 24 * HOUR, now + 8 * 24 * HOUR, true);
        store(repository, "Ended an hour ago", now - 3 * HOUR, now - HOUR, true);
        store(repository, "Covering but off", now - HOUR, now + HOUR, false);

        String banner = bannerOfNewBoard();
        assertEquals(eventsAllowed, banner.contains("Covering now"));
        assertFalse(banner.contains("Next week"));
        assertFalse(banner.contains("Ended an hour ago"));
        assertFalse(banner.contains("Covering but off"));

        // With events turned off, even the covering event must be absent, whatever display mode
        // the board opens in.
        HawkSettings.setEventsEnabled(false);
        assertFalse(bannerOfNewBoard().contains("Covering now"));
    }

    /** The seeded Islamic events start at 00:00 of their own Hijri day, e.g. Ashura on 10 Muharram. */
    @Test
    public void islamicEventsStartOnTheirHijriDay() throws Exception {
        SettingsScreens.start();
        Event ashura = find(IslamicEvent.TENTH_OF_MUHARRAM.getName());
        // MONTH 0 is the first Hijri month, so the seeded Ashura event must start on day 10 of
        // that month.
        assertEquals(0, ashura.sCal.get(UmmalquraCalendar.MONTH));
        assertEquals(10, ashura.sCal.get(UmmalquraCalendar.DAY_OF_MONTH));
    }

    /** A date on the 30th moved to a 29-day month lands on that month's last day. */
    @Test
    public void aDayPastTheNewMonthsEndTakesItsLastDay() throws Exception {
        SettingsActivity settings = SettingsScreens.start();
        SettingsScreens.tap(settings, 1);
        Fragment events = SettingsScreens.tap(settings, 1);
        // Scans the months of the current Hijri year. full ends as the last month with 30 days,
        // and shorter as the last month with a different length.
        UmmalquraCalendar year = new UmmalquraCalendar();
        int full = -1, shorter = -1;
        for (int m = 0; m < 12; m++) {
            // The day is set to 1 before the month is changed. Otherwise a current day of 30 would
            // roll over when the month is set to a 29-day one.
            year.set(UmmalquraCalendar.DATE, 1);
            year.set(UmmalquraCalendar.MONTH, m);
            if (year.lengthOfMonth() == 30) full = m;
            else shorter = m;
        }

        View form = openAdd(settings, events);
        SettingsScreens.type(form.findViewById(R.id.message_EditText_CreateMovingMessageFragment), "Month end");
        // Both date buttons get the same steps: choose a 30-day month, day 30, then the shorter
        // month. The dialog must pull the day back to 29 for the stored value to match.
        for (int button : new int[]{R.id.btn_sDate, R.id.btn_eDate}) {
            SettingsScreens.click(form.findViewById(button));
            Dialog dialog = SettingsScreens.dialog();
            SettingsScreens.spin(dialog.findViewById(R.id.pickmonth), full);
            SettingsScreens.spin(dialog.findViewById(R.id.pickday), 30);
            SettingsScreens.spin(dialog.findViewById(R.id.pickmonth), shorter);
            SettingsScreens.click(dialog.findViewById(R.id.confirm_Button_ConfirmationDialog));
        }
        SettingsScreens.click(form.findViewById(R.id.btn_add));

        Event monthEnd = find("Month end");
        assertEquals(shorter, monthEnd.sCal.get(UmmalquraCalendar.MONTH));
        assertEquals(29, monthEnd.sCal.get(UmmalquraCalendar.DAY_OF_MONTH));
    }

    private static void store(AdsEventsRepository repository, String text, long start, long end, boolean enabled) {
        Event event = new Event();
        event.text = text;
        event.sCal.setTimeInMillis(start);
        event.eCal.setTimeInMillis(end);
        repository.addEvent(event);
        // New rows are stored enabled; the edit screen's switch turns one off.
        Event stored = find(text);
        stored.enabled = enabled;
        repository.updateEvent(stored);
    }

    /** Whether the last board's display mode lets events show (not during prayer or khutba). */
    private static boolean eventsAllowed;

    private static String bannerOfNewBoard() {
        HomeActivity board = SettingsScreens.board();
        // The board looks for events 3 s after it shows.
        SettingsScreens.runFor(Duration.ofSeconds(4));
        HomeDisplayMode mode = new ViewModelProvider(board).get(HomeViewModel.class).getCurrentDisplayMode();
        eventsAllowed = mode != HomeDisplayMode.Pray && mode != HomeDisplayMode.Khutba;
        return SettingsScreens.screenText(board);
    }

    private static Event find(String text) {
        // A new repository is built on every call and reads what is stored at that moment; the
        // method returns the first event with exactly this text, or null.
        for (Event e : new AdsEventsRepository().getAllEvents()) {
            if (e.text.equals(text)) return e;
        }
        return null;
    }

    private static View openAdd(SettingsActivity settings, Fragment events) {
        SettingsScreens.click(events.getView().findViewById(R.id.btn_add));
        return SettingsScreens.top(settings).getView();
    }

    private static void pickTime(View button, int hour, int minute) {
        SettingsScreens.click(button);
        // The time button opens a platform TimePickerDialog, so the cast holds and updateTime sets
        // both fields at once.
        TimePickerDialog dialog = (TimePickerDialog) SettingsScreens.dialog();
        dialog.updateTime(hour, minute);
        // Clicking the positive button runs the dialog's set callback; the idle that follows lets
        // the form's posted updates run before the next step.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SettingsScreens.idle();
    }

    /** Turns the Hijri month wheel the given number of months on and confirms; returns the month. */
    private static int pickMonthAway(View button, int months) {
        SettingsScreens.click(button);
        Dialog dialog = SettingsScreens.dialog();
        NumberPicker month = dialog.findViewById(R.id.pickmonth);
        // Worked example: with the wheel at 9 and six months on, (9 + 6) % 12 = 3; the modulo
        // keeps the value within the wheel's 0–11 range.
        int target = (month.getValue() + months) % 12;
        SettingsScreens.spin(month, target);
        SettingsScreens.click(dialog.findViewById(R.id.confirm_Button_ConfirmationDialog));
        return target;
    }

    private static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Reads the tv_text view of every adapter position through SettingsScreens.row, so
            // rows that are off screen are included as well.
            texts.add(((android.widget.TextView) SettingsScreens.row(list, i).findViewById(R.id.tv_text)).getText().toString());
        }
        return texts;
    }

    private static int indexOf(RecyclerView list, String text) {
        return rowTexts(list).indexOf(text);
    }
}
