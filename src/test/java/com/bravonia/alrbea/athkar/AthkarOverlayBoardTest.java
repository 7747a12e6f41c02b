/*
 * Drives the settings screens the way a user would, then runs the board and watches the athkar
 * overlay appear and go. The board's background is tapped to open settings. The after-Asr minutes,
 * the morning window, evening off and the ahadeth duration are then set, and the athkar theme
 * images are fetched on a thread as the splash screen does. A second board is then started.
 * BoardClock.at jumps the clock to each window edge, then lets it run a second at a time, idling
 * the main looper and waiting for the display thread, until the overlay's visibility matches or
 * the time runs out.
 */
package com.bravonia.alrbea.athkar;

import static com.bravonia.alrbea.announce.BoardClock.at;
import static com.bravonia.alrbea.announce.BoardClock.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bravonia.alrbea.AppDriver;
import com.bravonia.alrbea.Enum.AthkarType;
import com.bravonia.alrbea.Enum.PrayerType;
import com.bravonia.alrbea.Interface.PrayerTime;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.SettingsScreens;
import com.bravonia.alrbea.UI.CustomView.TimePicker;
import com.bravonia.alrbea.announce.BoardClock;
import com.bravonia.alrbea.features.home.model.AthkarOverlayState;
import com.bravonia.alrbea.features.home.ui.HomeActivity;
import com.bravonia.alrbea.features.home.viewmodel.HomeViewModel;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;
import com.bravonia.alrbea.features.splash.repository.SplashRepository;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.utils.core.locale.LocaleResources;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Athkar set in the settings screens, then shown by the board in their windows. */
@RunWith(RobolectricTestRunner.class)
// The board asks for landscape (the set-up's orientation); the device is held that way.
@Config(instrumentedPackages = "com.bravonia.alrbea", qualifiers = "land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AthkarOverlayBoardTest {

    @Test
    public void settingsSetTheWindowsTheBoardShows() throws Exception {
        // Clock at 00:30 today with an activated Riyadh device; every window checked below comes
        // later the same day.
        BoardClock.setUp();
        // The settings open from the board, with a tap on it.
        HomeActivity first = BoardClock.startBoard();
        // The tap only records an intent in Robolectric, so the settings activity is built from
        // that intent by hand.
        first.findViewById(R.id.background_ImageView_MainActivity).performClick();
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
        // The integers passed to SettingsScreens.tap are positions in the current screen's list,
        // so each back() below returns to the list these positions refer to.
        SettingsScreens.tap(settings, 3);

        // After Asr: 5 → 7 minutes.
        SettingsScreens.tap(settings, 1);
        SettingsScreens.press(settings, 2, R.id.addPrayerTime_Button_SubSettingsHolder, 2);
        // Back to the list, so the next tap(settings, 0) lands on the morning entry.
        SettingsScreens.back(settings);

        // Morning: 10 minutes after sunrise, for 15 minutes; evening off.
        View morning = SettingsScreens.tap(settings, 0).getView();
        // The dialog picks the anchor (spinner position 2) and the offset in minutes. The label
        // check below expects that position's text followed by ":10".
        SettingsScreens.click(morning.findViewById(R.id.b1));
        Dialog dialog = SettingsScreens.dialog();
        ((Spinner) dialog.findViewById(R.id.spinner)).setSelection(2);
        ((EditText) dialog.findViewById(R.id.number)).setText("10");
        SettingsScreens.click(dialog.findViewById(R.id.confirm_Button_ConfirmationDialog));
        // Ten presses from the default 5 give the 15 minutes, the same call that took the
        // after-Asr minutes from 5 to 7 with 2 presses.
        SettingsScreens.press(settings, 0, R.id.addPrayerTime_Button_SubSettingsHolder, 10);
        // Clicking the evening checkbox turns the evening athkar off; the last assertion in the
        // test depends on it.
        SettingsScreens.click(morning.findViewById(R.id.citationForEvening_CheckBox_AthkarFragment));
        assertTrue(((TextView) morning.findViewById(R.id.citationForMorningTime_TextView_AthkarFragment)).getText().toString()
                .startsWith(LocaleResources.getAzkarTimeTypeTexts(AthkarType.MorningAthkar)[2] + ":10"));
        SettingsScreens.back(settings);

        // Ahadeth: on, for 00:20:30.
        View ahadeth = SettingsScreens.tap(settings, 2).getView();
        SettingsScreens.click(ahadeth.findViewById(R.id.alAhadeth_CheckBox_SettingsAlAhadethFragment));
        TextView duration = ahadeth.findViewById(R.id.alAhadethDuration_TextView_SettingsAlAhadethFragment);
        SettingsScreens.click(duration);
        // The duration label opens a time-picker dialog. 20 minutes 30 seconds is 20 × 60000 + 30
        // × 1000 = 1230000 ms, the value expected under alAhadethDurationLong.
        AlertDialog picker = (AlertDialog) SettingsScreens.dialog();
        TimePicker timePicker = picker.findViewById(R.id.timePicker);
        timePicker.setCurrentMinute(20);
        timePicker.setCurrentSecond(30);
        SettingsScreens.click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(String.format("%02d:%02d:%02d", 0, 20, 30), duration.getText().toString());
        assertEquals(1230000L, (long) Hawk.get("alAhadethDurationLong", 0L));
        settings.finish();

        // The athkar theme's images, fetched from Storage as the splash screen does.
        Thread download = new Thread(() -> new SplashRepository().ensureAzkarDownloaded());
        download.start();
        AppDriver.waitFor(() -> !download.isAlive(), 10000);
        assertTrue(HawkSettings.getCurrentAzkarTheme().isDownloaded());

        HomeActivity home = BoardClock.startBoard();
        // The board's ViewModel exposes the overlay state, so its image path can be checked
        // alongside the views.
        HomeViewModel board = new ViewModelProvider(home).get(HomeViewModel.class);
        long sunrise = PrayerType.Sunrise.prayerTime.getAzanTime();
        // The morning window opens at sunrise + 10 minutes; at() fails only if the overlay is
        // still hidden after up to 70 simulated seconds.
        assertTrue("morning athkar", at(sunrise + 10 * 60000L, () -> visible(home, R.id.layout_athkar)));
        AthkarOverlayState overlay = board.getState().getValue().getAthkarOverlay();
        // The path must be under the downloaded theme's directory 4, and the drawable must have
        // been loaded into iv_athkar.
        assertTrue(overlay.getImagePath().endsWith("/athkar/4/athkarml.png"));
        assertNotNull(((ImageView) home.findViewById(R.id.iv_athkar)).getDrawable());
        assertTrue("clock on the athkar", visible(home, R.id.tv_athkar_time));
        // The window is 10 to 25 minutes after sunrise: shown at 24, hidden a second past 25.
        assertTrue(at(sunrise + 24 * 60000L, () -> visible(home, R.id.layout_athkar)));
        assertTrue("morning over", at(sunrise + 25 * 60000L + 1000, () -> !visible(home, R.id.layout_athkar)));

        PrayerTime asr = PrayerType.Asr.prayerTime;
        long end = asr.getTimeUntilUnlockPrayer();
        // After-Asr athkar begin when the prayer lock ends and last the 7 minutes set above: shown
        // at 6, and a second past 7 the prayer times are back.
        assertTrue("after Asr", at(end + 1000, () -> visible(home, R.id.layout_athkar)));
        assertTrue(board.getState().getValue().getAthkarOverlay().getImagePath().endsWith("/athkar/4/allwhite.png"));
        assertTrue(at(end + 6 * 60000L, () -> visible(home, R.id.layout_athkar)));
        assertTrue("board again", at(end + 7 * 60000L + 1000, () -> !visible(home, R.id.layout_athkar)
                && visible(home, R.id.prayerTimeItem_include_MainActivity)));

        // Evening athkar are off: the board stays through their window (30 minutes before Maghrib).
        assertFalse(at(PrayerType.Maghrib.prayerTime.getAzanTime() - 30 * 60000L, () -> visible(home, R.id.layout_athkar)));
    }
}
