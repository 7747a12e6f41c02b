/*
 * Runs the first-start setup wizard under Robolectric. LoginActivity shows the prayer-method list,
 * the chosen method is stored in Hawk, and the orientation screen follows; choosing there records
 * the rotation and starts HomeActivity, and a fresh LoginActivity then goes straight to the board.
 * A second test ticks the custom-calendar option, picks an XLS file through the file dialog, and
 * checks that the parsed rows reach both Hawk and what PrayerUtils reads.
 */
package com.bravonia.alrbea.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;

import com.bravonia.alrbea.AppDriver;
import com.bravonia.alrbea.Enum.PrayerMethod;
import com.bravonia.alrbea.Fixtures;
import com.bravonia.alrbea.Model.TimingsAlrabeeaTimes;
import com.bravonia.alrbea.Model.TimingsAlrabeeaTimesList;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.auth.ui.LoginActivity;
import com.bravonia.alrbea.features.home.ui.HomeActivity;
import com.bravonia.alrbea.utils.prayer.PrayerUtils;
import com.bravonia.alrbea.hawk.HawkConstants;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WizardTest {
    /**
     * Runs before each test: permission prompts are allowed and a fixed location (24.7136,
     * 46.6753, country "sa") is set through Fixtures.
     */
    @Before
    public void activatedAndLocated() {
        AppDriver.allowPermissionPrompts();
        Fixtures.located(24.7136, 46.6753, "sa");
    }

    @Test
    public void methodThenOrientationThenTheBoard() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        List<String> shown = SetupScreens.shown(login);
        // Every PrayerMethod must appear, matched by its toString() text; method.name() serves
        // only as the failure message.
        for (PrayerMethod method : PrayerMethod.values()) assertTrue(method.name(), shown.contains(method.toString()));

        // Rows follow enum order, so the ordinal of ummAlQurra is the row position to tick.
        SetupScreens.choose(login, PrayerMethod.ummAlQurra.ordinal());
        assertEquals(PrayerMethod.ummAlQurra, Hawk.get(HawkConstants.CURRENT_PRAYER_METHOD));
        // AppDriver.follow gives the activity that login went on to. The orientation screen is
        // recognised by its one-time orientation prompt.
        Activity next = AppDriver.follow(login, 5000);
        assertTrue(SetupScreens.shown(next).contains(next.getString(R.string.define_orientation_for_one_time)));

        // Choosing row 1 sets both the Hawk landscape flag and the system USER_ROTATION setting to
        // 1.
        SetupScreens.choose(next, 1);
        assertEquals(1, (int) Hawk.get(HawkConstants.IS_LANDSCAPE_KEY));
        assertEquals(1, Settings.System.getInt(next.getContentResolver(), Settings.System.USER_ROTATION));
        // getNextStartedActivity removes and returns the oldest started intent not yet read from
        // the shadow, so this must be the board.
        Intent board = shadowOf(next).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), board.getComponent().getClassName());

        // Set up once: the next start goes straight to the board.
        Activity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void customCalendarFromAnXlsFile() throws Exception {
        // The spreadsheet is prepared in external storage before the activity is built, so the
        // file chooser can list it.
        CalendarFiles.xls(Environment.getExternalStorageDirectory());
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        SetupScreens.shown(login);
        // This only ticks the option without saving. The file dialog that pickFile reads must be
        // the latest dialog at this point; save comes after the file is chosen.
        SetupScreens.tick(login, PrayerMethod.customCalendar.ordinal());
        SetupScreens.pickFile("riyadh.xls");
        SetupScreens.save(login);

        assertEquals(PrayerMethod.customCalendar, Hawk.get(HawkConstants.CURRENT_PRAYER_METHOD));
        assertTrue(Hawk.get("isCustom", false));
        // The sheet yields two days. Index 1 is the 16th, with times kept as written, e.g. Fajr
        // "4:54" without a leading zero.
        List<TimingsAlrabeeaTimes> days = Hawk.<TimingsAlrabeeaTimesList>get("timingsAlrabeeaTimesList").getTimingsAlrabeeaTimesList();
        assertEquals(2, days.size());
        assertEquals("16", days.get(1).getDay());
        assertEquals("4:54", days.get(1).getFajr());
        assertEquals("19:29", days.get(1).getIsha());
        // The rows reach the table that the custom-calendar path reads.
        assertEquals("4:54", PrayerUtils.getTimingsForDate(2026, 3, 16).getFajr());
        // The import also fetches the year's calendar and, once it has it, opens the board.
        List<String> started = new ArrayList<>();
        // Because getNextStartedActivity consumes intents, each one seen is kept in started. The
        // wait ends once HomeActivity is among them; 20000 is passed to waitFor.
        assertTrue(AppDriver.waitFor(() -> {
            Intent next = shadowOf(login).getNextStartedActivity();
            if (next != null) started.add(next.getComponent().getClassName());
            return started.contains(HomeActivity.class.getName());
        }, 20000));
    }
}
