/*
 * Drives the prayer-times settings screens through the SettingsScreens helpers, then checks three
 * things: the Hawk keys the screens write, the times PrayerType reports, and the pairs of times
 * the board activity shows. Each test opens the regular or Ramadan schedule with openSchedule. It
 * then taps a prayer row by index, presses buttons inside that prayer's detail rows a set number
 * of times, and goes back. Setup loads the Riyadh fixture and allows permission prompts. The two
 * After methods close any open screens and clear the Ramadan test flag, which one test turns on.
 */
package com.bravonia.alrbea.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.bravonia.alrbea.AppDriver;
import com.bravonia.alrbea.Enum.PrayerType;
import com.bravonia.alrbea.Fixtures;
import com.bravonia.alrbea.Interface.PrayerTime;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.SettingsScreens;
import com.orhanobut.hawk.Hawk;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PrayerTimesSettingsTest {
    // schedule rows
    private static final int FAJR = 0, MAGHRIB = 3, ISHA = 4, ASR = 2, TARAWIH = 6;
    // detail rows of a daily prayer
    private static final int ANNOUNCEMENT = 0, ADJUST = 1, GAP = 2, FIXED_IKAMA = 3, DUHA = 7;
    /**
     * View ids inside a detail row: REVEAL is the "+" that shows the next row, ENABLE is the row's
     * checkbox, and PLUS and MINUS step the row's minutes by one per press.
     */
    private static final int REVEAL = R.id.addPrayerTime_Button_SubSettingsHolderSetting, ENABLE = R.id.isEnable_CheckBox_SubSettingsHolder,
            PLUS = R.id.addPrayerTime_Button_SubSettingsHolder, MINUS = R.id.minusPrayerTime_Button_SubSettingsHolder;

    @After
    public void close() {
        SettingsScreens.close();
    }

    @Before
    public void setUp() {
        AppDriver.allowPermissionPrompts();
        Fixtures.setUpRiyadh();
    }

    @After
    public void notRamadan() {
        // EnableRamadanForTesting is a class field, so leaving it true would make every later test
        // in the same JVM compute Ramadan times.
        PrayerTime.EnableRamadanForTesting = false;
    }

    /** Settings → prayer times → regular (0) or Ramadan (1) schedule. */
    private static AppCompatActivity openSchedule(int which) {
        AppCompatActivity settings = SettingsScreens.openSettings();
        // Hub entry 4 is the prayer-times screen, and SettingsHubTest maps the same position to
        // PrayersTimesSettingsFragment; the second tap then picks row 0 (regular) or row 1
        // (Ramadan) there.
        SettingsScreens.tap(settings, 4);
        SettingsScreens.tap(settings, which);
        return settings;
    }

    /** Shows the adjustment row, turns it on and moves the prayer by the given minutes. */
    private static void adjust(AppCompatActivity settings, int minutes) {
        // The adjustment row stays hidden until the "+" on the announcement row is pressed once,
        // so both following presses would miss their row without this step.
        SettingsScreens.press(settings, ANNOUNCEMENT, REVEAL, 1);
        SettingsScreens.press(settings, ADJUST, ENABLE, 1);
        // The sign only picks which button to press and the count is the absolute value, so
        // adjust(settings, -3) presses MINUS three times.
        SettingsScreens.press(settings, ADJUST, minutes > 0 ? PLUS : MINUS, Math.abs(minutes));
    }

    @Test
    public void offsetsIkamaGapAndFixedIkamaShowOnTheBoard() {
        // The baseline is read before any change; boardTimes gives minutes since midnight, with
        // index 0 the azan and index 1 the ikama, as the assertions at the end use them.
        int[] asr = SettingsScreens.boardTimes(SettingsScreens.board(), "asr");

        AppCompatActivity settings = openSchedule(0);
        SettingsScreens.tap(settings, ASR);
        adjust(settings, 5);
        SettingsScreens.back(settings);

        SettingsScreens.tap(settings, ISHA);
        // Five presses take the Isha gap to the 25 asserted below, so the fixture's gap starts at
        // 20 minutes.
        SettingsScreens.press(settings, GAP, PLUS, 5);
        SettingsScreens.back(settings);

        SettingsScreens.tap(settings, MAGHRIB);
        SettingsScreens.press(settings, FIXED_IKAMA, ENABLE, 1);
        SettingsScreens.press(settings, FIXED_IKAMA, R.id.addTime_TextView_SubSettingsHolder, 1);
        // The fixed-ikama time picker is a DialogFragment found by the tag equal to the
        // time_of_ikama string.
        DialogFragment picker = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag(settings.getString(R.string.time_of_ikama));
        ((RadialPickerLayout) picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_time_picker)).setTime(new Timepoint(18, 40));
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        // The condition is never true, so this only runs the app for 300 ms while the picker's
        // result is stored.
        AppDriver.waitFor(() -> false, 300);
        assertEquals("18:40", Hawk.get("timeOfIkamamaghribPrayer"));

        android.app.Activity board = SettingsScreens.board();
        int[] asrNow = SettingsScreens.boardTimes(board, "asr");
        // The offset moves the ikama along with the azan, so both ends of Asr shift by the same 5
        // minutes.
        assertEquals(asr[0] + 5, asrNow[0]);
        assertEquals(asr[1] + 5, asrNow[1]);
        int[] isha = SettingsScreens.boardTimes(board, "isha");
        assertEquals(25, isha[1] - isha[0]);
        // 18 * 60 + 40 = 1120: a fixed ikama replaces the computed Maghrib ikama on the board.
        assertEquals(18 * 60 + 40, SettingsScreens.boardTimes(board, "maghrib")[1]);
    }

    @Test
    public void ramadanKeysApplyOnlyInRamadanWithTheHalfHourAndTarawihAfterIsha() {
        SettingsScreens.board(); // settings open from the board, which loads the day's times
        AppCompatActivity settings = openSchedule(0);
        SettingsScreens.tap(settings, ISHA);
        adjust(settings, 10);
        // Captured while not in Ramadan, this "HH:mm" already includes the regular +10, so later
        // checks can compare against it.
        String regularIsha = PrayerType.Isha.prayerTime.getWithAdjustment();

        settings = openSchedule(1);
        SettingsScreens.tap(settings, ISHA);
        adjust(settings, 30);
        // The Ramadan screen writes under the "ramadan"-prefixed key and leaves the regular Isha
        // offset of 10 untouched.
        assertEquals(30, (int) Hawk.get("ramadanpostOrPreToPrayishaPrayer"));
        assertEquals(10, (int) Hawk.get("postOrPreToPrayishaPrayer"));
        SettingsScreens.back(settings);

        // Fajr's Duha row keeps its own Ramadan minutes; the Ramadan sunrise stays as it was.
        SettingsScreens.tap(settings, FAJR);
        SettingsScreens.press(settings, DUHA, PLUS, 5);
        // Five presses give 20, so the Ramadan Duha minutes start at 15.
        assertEquals(20, (int) Hawk.get("ramadanpostOrPreToPrayduhaPrayer"));
        assertFalse(Hawk.contains("ramadanpostOrPreToPraysunrisePrayer"));
        SettingsScreens.back(settings);

        SettingsScreens.tap(settings, TARAWIH);
        SettingsScreens.top(settings).getView().findViewById(R.id.isEnable_CheckBox_TarawihAndTahajjudSettingsFragment).performClick();
        // Row 0 of the tarawih screen opens a dialog; spinner choice 1 with 30 minutes puts
        // tarawih 30 minutes after Isha, as asserted below.
        SettingsScreens.press(settings, 0, R.id.add_Button_SubSettingsHolder, 1);
        Dialog when = ShadowDialog.getLatestDialog();
        ((Spinner) when.findViewById(R.id.spinner)).setSelection(1);
        ((EditText) when.findViewById(R.id.number)).setText("30");
        when.findViewById(R.id.confirm_Button_ConfirmationDialog).performClick();
        // Row 1 opens the duration dialog whose hour and minute pickers set how long the screen
        // stays locked during tarawih.
        SettingsScreens.press(settings, 1, R.id.add_Button_SubSettingsHolder, 1);
        Dialog duration = ShadowDialog.getLatestDialog();
        NumberPicker hours = duration.findViewById(R.id.pickhour);
        NumberPicker minutes = duration.findViewById(R.id.pickminuts);
        hours.setValue(1);
        // NumberPicker.setValue does not call the value-change listener, so the listener is called
        // by hand to reach the dialog's own state.
        shadowOf(hours).getOnValueChangeListener().onValueChange(hours, 0, 1);
        minutes.setValue(0);
        shadowOf(minutes).getOnValueChangeListener().onValueChange(minutes, 30, 0);
        duration.findViewById(R.id.confirm_Button_ConfirmationDialog).performClick();
        AppDriver.waitFor(() -> false, 300);

        // The screen runs as in Ramadan and shows the tarawih time it will announce.
        long tarawih = PrayerType.Tarawih.prayerTime.getAzanTime();
        // 30 * 60000 = 1,800,000 ms after the moment Isha unlocks the athkar, matching the 30
        // minutes entered above.
        assertEquals(PrayerType.Isha.prayerTime.getTimeUntilUnlockAthkar() + 30 * 60000L, tarawih);
        // One hour and zero minutes give 3,600,000 ms.
        assertEquals(3600000L, PrayerType.Tarawih.prayerTime.getLockTimeDuringPrayer());
        String shown = ((TextView) SettingsScreens.row(settings, 0).findViewById(R.id.title_TextView_SubSettingsHolder)).getText().toString();
        assertTrue(shown, shown.contains(new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(new Date(tarawih))));
        SettingsScreens.back(settings);

        // With the test flag off, the Ramadan keys leave the regular Isha time unchanged.
        assertEquals(regularIsha, PrayerType.Isha.prayerTime.getWithAdjustment());
        PrayerTime.EnableRamadanForTesting = true;
        // Regular is base + 10; in Ramadan the offset 30 replaces the 10 and the half hour adds
        // 30, so base + 60 = regular + 50.
        assertEquals(plus(regularIsha, 50), PrayerType.Isha.prayerTime.getWithAdjustment());
        assertTrue(PrayerType.Tarawih.prayerTime.isEnableLockingDuringPrayer());
        // The board shows the Ramadan Isha azan once the flag is on.
        assertEquals(minutesOf(plus(regularIsha, 50)), SettingsScreens.boardTimes(SettingsScreens.board(), "isha")[0]);

        // Turning the extra half hour off leaves the Ramadan offset alone.
        SettingsScreens.top(settings).getView().findViewById(R.id.isEnableAddHalfHourIsha_CheckBox_PrayerTimesSettingsFragment).performClick();
        PrayerTime.EnableRamadanForTesting = true;
        // Without the half hour only the Ramadan offset applies: base + 30 = regular + 20.
        assertEquals(plus(regularIsha, 20), PrayerType.Isha.prayerTime.getWithAdjustment());
    }

    @Test
    public void gapRefusesNegativeMinutesWhileTheOffsetTakesThem() {
        SettingsScreens.board();
        AppCompatActivity settings = openSchedule(0);
        SettingsScreens.tap(settings, ASR);
        // Twenty-five MINUS presses on a gap that cannot go below zero leave both the shown text
        // and the stored value at 0.
        SettingsScreens.press(settings, GAP, MINUS, 25);
        assertEquals("0", ((TextView) SettingsScreens.row(settings, GAP).findViewById(R.id.editPrayerTime_TextView_SubSettingsHolder)).getText().toString());
        assertEquals(0, (int) Hawk.get("timeBetweenAdanAndIkamaasrPrayer"));
        adjust(settings, -3);
        assertEquals(-3, (int) Hawk.get("postOrPreToPrayasrPrayer"));
        // With a gap of 0, the ikama falls on the adjusted azan time, which now includes the -3.
        assertEquals(PrayerType.Asr.prayerTime.getWithAdjustment(), PrayerType.Asr.prayerTime.getIkama());
    }

    /**
     * Turns "HH:mm" into minutes since midnight, e.g. "19:29" gives 19 * 60 + 29 = 1169.
     */
    private static int minutesOf(String hhmm) {
        return Integer.parseInt(hhmm.split(":")[0]) * 60 + Integer.parseInt(hhmm.split(":")[1]);
    }

    /** "HH:mm" moved by minutes, within the day. */
    private static String plus(String hhmm, int minutes) {
        String[] p = hhmm.split(":");
        // Java's % keeps the sign, so adding a day and taking % again keeps the result in 0..1439:
        // "00:10" minus 20 gives -10, then 1430, which is "23:50"; "23:50" plus 20 gives 1450 %
        // 1440 = 10, which is "00:10".
        int total = ((Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]) + minutes) % (24 * 60) + 24 * 60) % (24 * 60);
        return String.format(Locale.ENGLISH, "%02d:%02d", total / 60, total % 60);
    }
}
