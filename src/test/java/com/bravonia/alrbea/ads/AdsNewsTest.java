/*
 * Covers the moving news message. It is written in settings with start and end date dialogs, read
 * back through HawkSettings, and shown in the board's ticker. The second test saves News objects
 * directly with NewsSettingsRepository and pauses and resumes one board between them. After each
 * resume it reads the ticker's visibility, covering four cases: a window around now, a future
 * window, a past window, and an inactive message.
 */
package com.bravonia.alrbea.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.bravonia.alrbea.Enum.News;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.SettingsScreens;
import com.bravonia.alrbea.features.home.ui.HomeActivity;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;
import com.bravonia.alrbea.features.settings_ads_news.repository.NewsSettingsRepository;
import com.bravonia.alrbea.hawk.HawkSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AdsNewsTest {
    @After
    public void close() {
        SettingsScreens.close();
    }

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Test
    public void newsWrittenInSettingsRunsOnTheBoardWithinItsDates() throws Exception {
        SettingsActivity settings = SettingsScreens.start();
        SettingsScreens.tap(settings, 1);
        View form = SettingsScreens.tap(settings, 0).getView();

        SettingsScreens.click(form.findViewById(R.id.active_SwitchCompat_CreateMovingMessageFragment));
        SettingsScreens.type(form.findViewById(R.id.message_EditText_CreateMovingMessageFragment), "Lecture after Isha");
        // The window runs from yesterday to two days from now, so it spans the current moment.
        pickDate(form.findViewById(R.id.startDate_TextView_CreateMovingMessageFragment), -1);
        pickDate(form.findViewById(R.id.endDate_TextView_CreateMovingMessageFragment), 2);
        SettingsScreens.click(form.findViewById(R.id.save_Button_CreateMovingMessageFragment));

        News news = HawkSettings.getCurrentNews();
        assertTrue(news.isActive);
        assertEquals("Lecture after Isha", news.text);
        long now = System.currentTimeMillis();
        // The picker sets only the date, so the bounds allow for the time of day: the start must
        // be over 12 hours before now and the end over a day after now.
        assertTrue(news.sDate < now - 0.5 * DAY && news.eDate > now + DAY);

        TextView ticker = SettingsScreens.board().findViewById(R.id.movingMessage_TextView_MainActivity);
        assertEquals(View.VISIBLE, ticker.getVisibility());
        assertEquals("Lecture after Isha", ticker.getText().toString());
    }

    /** The board checks the window on each resume: only an active message strictly inside it runs. */
    @Test
    public void tickerRunsOnlyWhileActiveAndInsideItsWindow() throws Exception {
        SettingsScreens.start();
        ActivityController<HomeActivity> board = Robolectric.buildActivity(HomeActivity.class).setup();
        SettingsScreens.keep(board.get());
        TextView ticker = board.get().findViewById(R.id.movingMessage_TextView_MainActivity);
        long now = System.currentTimeMillis();

        // Only the first case is both active and around now. The other cases are a window 7–8 days
        // ahead, one 7–8 days back, and an inactive message, and each of them must hide the
        // ticker.
        assertEquals(View.VISIBLE, tickerAfterResume(board, ticker, true, now - DAY, now + DAY));
        assertEquals(View.GONE, tickerAfterResume(board, ticker, true, now + 7 * DAY, now + 8 * DAY));
        assertEquals(View.GONE, tickerAfterResume(board, ticker, true, now - 8 * DAY, now - 7 * DAY));
        assertEquals(View.GONE, tickerAfterResume(board, ticker, false, now - DAY, now + DAY));
    }

    private static int tickerAfterResume(ActivityController<HomeActivity> board, TextView ticker,
                                         boolean active, long start, long end) {
        News news = new News();
        news.isActive = active;
        // Putting the start time in the text gives each saved message different text.
        news.text = "Window " + start;
        news.sDate = start;
        news.eDate = end;
        new NewsSettingsRepository().saveNews(news);
        // The board checks the window on resume, so each save is followed by a pause and resume,
        // and an idle lets the posted updates run.
        board.pause().resume();
        SettingsScreens.idle();
        return ticker.getVisibility();
    }

    /** Picks, in the form's date dialog, the day that lies the given number of days from today. */
    private static void pickDate(View button, int daysFromToday) {
        SettingsScreens.click(button);
        DatePickerDialog dialog = (DatePickerDialog) SettingsScreens.dialog();
        Calendar day = Calendar.getInstance();
        // Calendar.add handles month and year rollover; for example, −1 on the 1st of a month
        // gives the last day of the month before.
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        // Calendar.MONTH is 0-based, as updateDate expects, so the values go in unchanged.
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SettingsScreens.idle();
    }
}
