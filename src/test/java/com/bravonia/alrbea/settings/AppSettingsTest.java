/*
 * Changes the app settings rows the way a user does, then checks the home board, the prayer method
 * in Hawk, and the digit, time and Hijri formatting helpers. choose picks an option by spinner or
 * by radio button and then pauses 300 ms so the change settles before SettingsScreens.board is
 * read. Each test starts from the Riyadh fixture with permission prompts allowed, and closes its
 * screens afterwards. One test writes a semicolon-separated calendar file to external storage and
 * selects it in the file chooser dialog.
 */
package com.bravonia.alrbea.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.bravonia.alrbea.AppDriver;
import com.bravonia.alrbea.Enum.PrayerMethod;
import com.bravonia.alrbea.Fixtures;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.SettingsScreens;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbea.features.home.ui.HomeActivity;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.utils.core.calendar.CalendarFactory;
import com.bravonia.alrbea.utils.core.calendar.GregorianFormatter;
import com.bravonia.alrbea.utils.core.number.DigitConverter;
import com.bravonia.alrbea.utils.core.time.TimeFormatter;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileWriter;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {
    // rows of the app settings screen, in the order the repository builds them
    private static final int LANGUAGE = 0, DIGITS = 1, AM_PM = 3, DUHA = 5, METHOD = 7, HIJRI = 8;

    @After
    public void close() {
        SettingsScreens.close();
    }

    @Before
    public void setUp() {
        AppDriver.allowPermissionPrompts();
        Fixtures.setUpRiyadh();
    }

    /**
     * Two taps at position 0 lead from the settings hub to the app settings rows.
     */
    private static AppCompatActivity openAppSettings() {
        AppCompatActivity settings = SettingsScreens.openSettings();
        SettingsScreens.tap(settings, 0);
        SettingsScreens.tap(settings, 0);
        return settings;
    }

    /**
     * option indexes the spinner when the row shows one. Otherwise it picks one of four radio
     * buttons, so it must be 0–3 on radio rows.
     */
    private static void choose(AppCompatActivity settings, int row, int option) {
        int[] radios = {R.id.option1_AppCompatRadioButton_SubSettingsHolder, R.id.option2_AppCompatRadioButton_SubSettingsHolder,
                R.id.option3_AppCompatRadioButton_SubSettingsHolder, R.id.option4_AppCompatRadioButton_SubSettingsHolder};
        View options = SettingsScreens.row(settings, row);
        if (options.findViewById(R.id.options_Spinner_SubSettingsHolder).getVisibility() == View.VISIBLE) {
            ((Spinner) options.findViewById(R.id.options_Spinner_SubSettingsHolder)).setSelection(option);
        } else {
            options.findViewById(radios[option]).performClick();
        }
        // A wait that never succeeds serves as a 300 ms pause for the setting to apply.
        AppDriver.waitFor(() -> false, 300);
    }

    @Test
    public void choicesChangeWhatTheBoardShows() {
        // Fajr in minutes since midnight, read before any change so the method switch can be
        // compared with it.
        int[] fajrBefore = SettingsScreens.boardTimes(SettingsScreens.board(), "fajr");

        AppCompatActivity settings = openAppSettings();
        // Digits option 0 and AM/PM option 0 give the Arabic-Indic digits and the ص or م marker
        // checked below. Duha option 2 hides the sunrise row, and Hijri option 3 moves the board's
        // Hijri date one day on.
        choose(settings, DIGITS, 0);
        choose(settings, AM_PM, 0);
        choose(settings, DUHA, 2);
        choose(settings, HIJRI, 3);
        // Rows of the METHOD setting follow PrayerMethod's declaration order, so the ordinal is
        // the option index.
        choose(settings, METHOD, PrayerMethod.egyptianSurvey.ordinal());
        assertEquals(PrayerMethod.egyptianSurvey, HawkSettings.getCurrentPrayerMethod());

        Activity board = SettingsScreens.board();
        String fajr = SettingsScreens.text(board, "fajrTime_TextView_MainActivity");
        String amPm = SettingsScreens.text(board, "fajrTimeType_TextView_MainActivity");
        assertTrue(fajr, fajr.matches("[٠-٩]{2}:[٠-٩]{2}"));
        assertTrue(amPm, amPm.equals("ص") || amPm.equals("م"));
        assertEquals(View.GONE, board.findViewById(R.id.contentSunrise_LinearLayout_MainActivity).getVisibility());
        assertTrue("Egyptian survey puts Fajr at 19.5° below the horizon, before Umm al-Qura's 18.5°",
                SettingsScreens.boardTimes(board, "fajr")[0] < fajrBefore[0]);

        // Builds the expected date one day ahead as day, short Arabic month name and year, with
        // digits converted. The board may refresh its date late, hence the 15 s poll over all its
        // texts.
        UmmalquraCalendar tomorrow = new UmmalquraCalendar();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        String hijri = Utils.replaceEnglishNumberToArabicNumber(tomorrow.get(Calendar.DAY_OF_MONTH) + " "
                + tomorrow.getDisplayName(Calendar.MONTH, Calendar.SHORT, new Locale("ar")) + " " + tomorrow.get(Calendar.YEAR));
        View root = board.getWindow().getDecorView();
        assertTrue("the board's Hijri date is a day on: " + hijri,
                AppDriver.waitFor(() -> SettingsScreens.allTexts(root).stream().anyMatch(t -> t.contains(hijri)), 15000));
    }

    @Test
    public void languageRestartsIntoEnglishLeftToRightAndBackIntoArabic() {
        AppCompatActivity settings = openAppSettings();
        // Option 1 switches to English: settings must finish and start HomeActivity, and the new
        // board reads Fajr left to right. Option 0 then brings back the Arabic label and
        // right-to-left layout.
        choose(settings, LANGUAGE, 1);
        assertTrue(settings.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        Activity board = SettingsScreens.board();
        assertEquals("Fajr", SettingsScreens.text(board, "fajr_TextView_MainActivity"));
        assertEquals(View.LAYOUT_DIRECTION_LTR, board.getWindow().getDecorView().getLayoutDirection());

        choose(openAppSettings(), LANGUAGE, 0);
        board = SettingsScreens.board();
        assertEquals("الفجر", SettingsScreens.text(board, "fajr_TextView_MainActivity"));
        assertEquals(View.LAYOUT_DIRECTION_RTL, board.getWindow().getDecorView().getLayoutDirection());
    }

    @Test
    public void importedCustomCalendarDrivesTheBoard() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "calendar.csv");
        try (FileWriter out = new FileWriter(file)) {
            // Columns are date then the six times in 24-hour HH:mm, and the separator is a
            // semicolon.
            out.write("date;fajr;sunrise;dhuhr;asr;maghrib;isha\n");
            // the same times on every day of this year and the next, so the board reads them on any date
            int thisYear = Calendar.getInstance().get(Calendar.YEAR);
            for (int year = thisYear; year <= thisYear + 1; year++) {
                for (int month = 1; month <= 12; month++) {
                    for (int day = 1; day <= 31; day++) {
                        out.write(String.format(Locale.ENGLISH, "%d-%02d-%02d;04:44;06:01;11:55;15:11;17:33;19:03\n", year, month, day));
                    }
                }
            }
        }
        AppCompatActivity settings = openAppSettings();
        // Choosing customCalendar opens a file chooser dialog. The list item whose text equals
        // calendar.csv is clicked.
        choose(settings, METHOD, PrayerMethod.customCalendar.ordinal());
        Dialog chooser = ShadowDialog.getLatestDialog();
        ListView files = SettingsScreens.find(chooser.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < files.getAdapter().getCount(); i++) {
            if (String.valueOf(files.getAdapter().getItem(i)).equals("calendar.csv")) shadowOf(files).performItemClick(i);
        }
        AppDriver.waitFor(() -> false, 300);
        assertEquals(PrayerMethod.customCalendar, HawkSettings.getCurrentPrayerMethod());

        Activity board = SettingsScreens.board();
        // Board times are minutes since midnight: 04:44 gives 4*60+44 = 284 and 19:03 gives 1143,
        // both read from the imported file.
        assertEquals(4 * 60 + 44, SettingsScreens.boardTimes(board, "fajr")[0]);
        assertEquals(19 * 60 + 3, SettingsScreens.boardTimes(board, "isha")[0]);
    }

    @Test
    public void digitsAndDatesFollowTheSettings() {
        // setTypeNumber decides which digits the helpers output: ar turns 12:05 into Arabic-Indic
        // digits, including in formatted dates, and en turns them back.
        HawkSettings.setTypeNumber("ar");
        assertEquals("١٢:٠٥", DigitConverter.replaceNumberWithSettings("12:05"));
        assertEquals("٢٠٢٦-٠٣-١٥", GregorianFormatter.formatCalendar("yyyy-MM-dd",
                new GregorianCalendar(2026, Calendar.MARCH, 15).getTime()));
        HawkSettings.setTypeNumber("en");
        assertEquals("12:05", DigitConverter.replaceNumberWithSettings("١٢:٠٥"));

        // Converts between 12-hour and 24-hour forms: 20:30 becomes 08:30 PM and back.
        assertEquals("08:30 PM", TimeFormatter.getTimeWith12("20:30"));
        assertEquals("20:30", TimeFormatter.getTimeWith24("08:30 PM"));
        HawkSettings.setTypeAM("ar");
        HawkSettings.setTypeNumber("ar");
        // With ar markers and digits, the time and its marker come back as two separate strings.
        assertArrayEquals(new String[]{"٠٨:٣٠", "م"}, TimeFormatter.convertDateTimeToTimeAndTypeTime("08:30 م"));

        // adjustHijriDate in Hawk shifts the factory's Umm al-Qura date by that many days. Each
        // value from -2 to 2 is checked against a calendar moved by hand, comparing day and month.
        for (int adjust = -2; adjust <= 2; adjust++) {
            Hawk.put("adjustHijriDate", adjust);
            UmmalquraCalendar expected = new UmmalquraCalendar();
            expected.add(Calendar.DAY_OF_YEAR, adjust);
            UmmalquraCalendar adjusted = CalendarFactory.getUmmalquraCalendar();
            assertEquals(expected.get(Calendar.DAY_OF_MONTH), adjusted.get(Calendar.DAY_OF_MONTH));
            assertEquals(expected.get(Calendar.MONTH), adjusted.get(Calendar.MONTH));
        }
    }
}
