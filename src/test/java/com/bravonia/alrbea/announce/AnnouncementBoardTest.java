/*
 * Runs a HomeActivity through one prayer with the BoardClock helpers. Each step calls at with a
 * moment taken from the prayer's azan, ikama or unlock time and asserts the check it returns.
 * runFor advances the board by a number of seconds, and players and lastPlayer report the created
 * media players. The Asr test turns both sounds on and follows the azan, countdown, silent-phones
 * image, lock with the ikama sound, and return to the board. The Friday test sets the khutba title
 * and turns sounds off.
 */
package com.bravonia.alrbea.announce;

import static com.bravonia.alrbea.announce.BoardClock.at;
import static com.bravonia.alrbea.announce.BoardClock.lastPlayer;
import static com.bravonia.alrbea.announce.BoardClock.players;
import static com.bravonia.alrbea.announce.BoardClock.text;
import static com.bravonia.alrbea.announce.BoardClock.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravonia.alrbea.Enum.AzanAudio;
import com.bravonia.alrbea.Enum.IkamaAudio;
import com.bravonia.alrbea.Enum.PrayerType;
import com.bravonia.alrbea.Interface.PrayerTime;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.SettingsScreens;
import com.bravonia.alrbea.features.home.ui.HomeActivity;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The board through a prayer: azan, ikama countdown, last minute, prayer lock, back to the board. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.bravonia.alrbea")
public class AnnouncementBoardTest {

    @Before
    public void setUp() {
        // BoardClock's setup runs before every test, ahead of any settings the test writes.
        BoardClock.setUp();
    }

    @After
    public void tearDown() {
        SettingsScreens.close();
        // The Friday flag is static, so it is reset here so that it does not leak into the next
        // test.
        PrayerTime.EnableJomaaForTesting = false;
    }

    @Test
    public void asrRunsFromAzanThroughLockBackToTheBoard() {
        HawkSettings.setAudioAzanEnabled(true);
        HawkSettings.setCurrentAzan(AzanAudio.HACHEM_ELSAKAAF.ordinal());
        HawkSettings.setAudioIkamaEnabled(true);
        HawkSettings.setCurrentIkama(IkamaAudio.ALGAZALI.ordinal());
        HawkSettings.setAudioLevel(0.5f);
        Hawk.put("isEnableathkarsAfterasrPrayer", false);
        HomeActivity home = BoardClock.startBoard();

        PrayerTime asr = PrayerType.Asr.prayerTime;
        long azan = asr.getAzanTime();
        long ikama = asr.getIkamaTime();
        String name = PrayerType.Asr.getFullName();

        // One minute before the azan: the remaining-Asr label is shown, there is no announcement,
        // and no player has been created yet.
        assertTrue(at(azan - 60000, () -> visible(home, R.id.remainingAsr_TextView_MainActivity)));
        assertFalse(visible(home, R.id.announcement_include_MainActivity));
        assertTrue(players.isEmpty());

        assertTrue("azan announcement", at(azan + 1000, () -> visible(home, R.id.announcement_include_MainActivity)
                && text(home, R.id.tv_message).equals(name)));
        ShadowMediaPlayer azanPlayer = lastPlayer();
        // The azan player must use the raw resource of the chosen reciter and the 0.5 level set
        // above.
        assertEquals(R.raw.hachemelsaaf, azanPlayer.getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, azanPlayer.getState());
        assertEquals(0.5f, azanPlayer.getLeftVolume(), 0.001f);
        // the board's per-minute refresh leaves the azan on screen and its sound playing
        BoardClock.runFor(120);
        assertTrue(visible(home, R.id.announcement_include_MainActivity));
        assertEquals(ShadowMediaPlayer.State.STARTED, azanPlayer.getState());

        // Five minutes before the ikama the countdown must read "5", while the prayer's name stays
        // in the message.
        assertTrue("ikama countdown", at(ikama - 5 * 60000, () -> visible(home, R.id.layout_progress_remaining)
                && text(home, R.id.tv_remaining_number).equals("5")));
        assertEquals(name, text(home, R.id.tv_message));

        assertTrue("silent phones", at(ikama - 30000, () -> visible(home, R.id.gif_silent)));

        // lastPlayer() != azanPlayer requires a new player created for the ikama, whose source is
        // then checked against the chosen ikama audio.
        assertTrue("prayer lock", at(ikama + 1000, () -> !visible(home, R.id.gif_silent)
                && visible(home, R.id.tv_message) && lastPlayer() != azanPlayer));
        assertEquals(name, text(home, R.id.tv_message));
        assertFalse("no countdown label on the lock screen", visible(home, R.id.tv_remaining_text));
        assertEquals(IkamaAudio.ALGAZALI.getUri(), lastPlayer().getSourceUri());
        assertEquals(ShadowMediaPlayer.State.STARTED, lastPlayer().getState());
        BoardClock.runFor(180);
        assertTrue("lock screen a few minutes on", visible(home, R.id.announcement_include_MainActivity)
                && text(home, R.id.tv_message).equals(name));

        // One second past the unlock time the announcement is gone, and the board shows the prayer
        // times with the remaining time to Maghrib.
        assertTrue("board again", at(asr.getTimeUntilUnlockPrayer() + 1000,
                () -> !visible(home, R.id.announcement_include_MainActivity)
                        && visible(home, R.id.prayerTimeItem_include_MainActivity)
                        && visible(home, R.id.remainingMaghrib_TextView_MainActivity)));
    }

    @Test
    public void fridayDhuhrShowsTheKhutbaWithItsTitleAndPlaysNothingWithSoundOff() {
        PrayerTime.EnableJomaaForTesting = true;
        Hawk.put("titlejomaaenable", true);
        Hawk.put("titlejomaa", "Patience");
        HawkSettings.setAudioAzanEnabled(false);
        HawkSettings.setAudioIkamaEnabled(false);
        HomeActivity home = BoardClock.startBoard();

        PrayerTime dhuhr = PrayerType.Dhuhr.prayerTime;
        String name = PrayerType.Dhuhr.getFullName();
        assertTrue("azan", at(dhuhr.getAzanTime() + 1000, () -> visible(home, R.id.announcement_include_MainActivity)
                && text(home, R.id.tv_message).equals(name)));
        assertTrue("khutba", at(dhuhr.getIkamaTime() - 3 * 60000,
                () -> text(home, R.id.tv_message).equals("خطبة الجمعة\n{ Patience }")));
        // During the khutba no countdown is shown, unlike the Asr test at the same stage.
        assertFalse(visible(home, R.id.layout_progress_remaining));
        assertTrue("prayer lock", at(dhuhr.getIkamaTime() + 1000, () -> text(home, R.id.tv_message).equals(name)
                && !visible(home, R.id.tv_description)));
        // With both sounds off, no player may have been created at any point in the run.
        assertTrue("nothing played", players.isEmpty());
    }
}
