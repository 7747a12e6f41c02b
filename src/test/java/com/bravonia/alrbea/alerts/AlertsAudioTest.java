/*
 * Drives the alert settings for azan and ikama audio. Each test turns a sound on, picks a reciter
 * (which downloads a file under AppFilePaths.getDownloadPath()), previews it, and plays it at an
 * announcement. A ShadowMediaPlayer create listener adds every new player to players.
 * assertPlaying checks the newest player's data source and that it is playing. Downloads are
 * compared with the files in the directory named by the firebase.storage.dir system property. The
 * failure test places a plain file where the azan folder would go.
 */
package com.bravonia.alrbea.alerts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.AppDriver;
import com.bravonia.alrbea.Enum.AnnouncementType;
import com.bravonia.alrbea.Enum.AzanAudio;
import com.bravonia.alrbea.Enum.IAudio;
import com.bravonia.alrbea.Enum.IkamaAudio;
import com.bravonia.alrbea.Enum.PrayerType;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.SettingsScreens;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.utils.files.AppFilePaths;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlertsAudioTest {
    @After
    public void close() {
        SettingsScreens.close();
    }

    /** The players the app creates, in order; Robolectric plays what is registered as media. */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void watchPlayers() {
        // The create listener is static on ShadowMediaPlayer. It is set again before each test so
        // that it adds to this instance's list.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @Test
    public void azanReciterIsDownloadedSelectedPreviewedAndPlayedAtTheAzan() throws Exception {
        SettingsActivity settings = alerts();
        View screen = SettingsScreens.tap(settings, 0).getView();
        SettingsScreens.click(screen.findViewById(R.id.enableDisablePhoto_SwitchCompat_AddPhotoFragment));
        assertTrue(HawkSettings.getAudioAzanEnabled());
        RecyclerView list = screen.findViewById(R.id.rv_audio);
        AzanAudio reciter = AzanAudio.ISLAM_SUBHI;
        // A downloaded azan is saved under azan/ with the reciter's ordinal as the file name, so
        // the file must not exist before the reciter is chosen.
        File file = new File(AppFilePaths.getDownloadPath() + "/azan/" + reciter.ordinal());
        assertFalse(file.exists());

        SettingsScreens.click(SettingsScreens.row(list, reciter.ordinal()).findViewById(R.id.container));
        // The choice is stored only after the download, so the test waits up to 10 s for it and
        // then compares file sizes with the source mp3.
        assertTrue(AppDriver.waitFor(() -> HawkSettings.getCurrentAzan() == reciter.ordinal(), 10000));
        assertEquals(new File(System.getProperty("firebase.storage.dir"), "Azanmp3/eslam.mp3").length(), file.length());

        // Must run before the play button is clicked, so that the shadow player has media info for
        // this source when it is given the file.
        playable(reciter);
        SettingsScreens.click(SettingsScreens.row(list, reciter.ordinal()).findViewById(R.id.ib_play));
        assertPlaying(reciter);

        SeekBar volume = screen.findViewById(R.id.citationForMorningTime_SeekBar_AthkarFragment);
        volume.setProgress(3);
        // setProgress alone does not signal a change made by the user, so the listener is called
        // directly with fromUser true. A progress of 3 is stored as the level 0.3.
        shadowOf(volume).getOnSeekBarChangeListener().onProgressChanged(volume, 3, true);
        assertEquals(0.3f, HawkSettings.getAudioLevel(), 0.001f);

        // The announcement at azan time plays the chosen reciter at that volume.
        SettingsScreens.announce(AnnouncementType.AZAN, PrayerType.Asr);
        assertPlaying(reciter);
        // The player created for the announcement is the newest one, and its left volume must
        // equal the level saved above.
        assertEquals(0.3f, shadowOf(players.get(players.size() - 1)).getLeftVolume(), 0.001f);

        // A file of the device's own, picked in the chooser.
        File own = new File(Environment.getExternalStorageDirectory(), "my_azan.mp3");
        try (FileOutputStream out = new FileOutputStream(own)) {
            // Three bytes are enough, because the file is only listed and chosen, never decoded.
            out.write(new byte[]{1, 2, 3});
        }
        SettingsScreens.click(SettingsScreens.row(list, AzanAudio.CUSTOM.ordinal()).findViewById(R.id.container));
        // The chooser's file list is found inside the dialog's window, and the item whose adapter
        // value is the file name is clicked.
        ListView files = SettingsScreens.find(((AlertDialog) SettingsScreens.dialog()).getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < files.getAdapter().getCount(); i++) {
            if ("my_azan.mp3".equals(files.getAdapter().getItem(i))) shadowOf(files).performItemClick(i);
        }
        SettingsScreens.idle();
        assertEquals(own.getAbsolutePath(), AzanAudio.CUSTOM.getPath());
        assertEquals(AzanAudio.CUSTOM.ordinal(), HawkSettings.getCurrentAzan());
    }

    @Test
    public void ikamaReciterIsDownloadedSelectedAndPlayedAtThePrayer() throws Exception {
        SettingsActivity settings = alerts();
        View screen = SettingsScreens.tap(settings, 1).getView();
        SettingsScreens.click(screen.findViewById(R.id.enableDisablePhoto_SwitchCompat_AddPhotoFragment));
        assertTrue(HawkSettings.getAudioIkamaEnabled());
        RecyclerView list = screen.findViewById(R.id.rv_audio);
        IkamaAudio reciter = IkamaAudio.ISAM;

        SettingsScreens.click(SettingsScreens.row(list, reciter.ordinal()).findViewById(R.id.container));
        assertTrue(AppDriver.waitFor(() -> HawkSettings.getCurrentIkama() == reciter.ordinal(), 10000));
        assertArrayEquals(Files.readAllBytes(new File(System.getProperty("firebase.storage.dir"), "IkamaMp3/isam_bukhari.mp3").toPath()),
                Files.readAllBytes(new File(AppFilePaths.getDownloadPath() + "/ikama/" + reciter.ordinal()).toPath()));

        playable(reciter);
        SettingsScreens.click(SettingsScreens.row(list, reciter.ordinal()).findViewById(R.id.ib_play));
        assertPlaying(reciter);
        SettingsScreens.announce(AnnouncementType.PRAY, PrayerType.Asr);
        assertPlaying(reciter);
    }

    @Test
    public void failedDownloadShowsTheErrorAndSelectsNothing() throws Exception {
        SettingsActivity settings = alerts();
        View screen = SettingsScreens.tap(settings, 0).getView();
        SettingsScreens.click(screen.findViewById(R.id.enableDisablePhoto_SwitchCompat_AddPhotoFragment));
        int selected = HawkSettings.getCurrentAzan();
        // The download cannot be written: a file stands where the azan folder goes.
        File folder = new File(AppFilePaths.getDownloadPath(), "azan");
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());

        RecyclerView list = screen.findViewById(R.id.rv_audio);
        SettingsScreens.click(SettingsScreens.row(list, AzanAudio.MUSHARI_EL_AFFASY.ordinal()).findViewById(R.id.container));
        // Waits up to 10 s for the error text. The selected azan must stay as it was, and the
        // progress dialog must be closed.
        assertTrue(AppDriver.waitFor(() -> SettingsScreens.screenText(settings).contains("فشل تحميل الملف"), 10000));
        assertEquals(selected, HawkSettings.getCurrentAzan());
        assertFalse(SettingsScreens.dialog().isShowing());

        // The user leaves the screen before the download fails.
        SettingsScreens.row(list, AzanAudio.MUSHARI_EL_AFFASY.ordinal()).findViewById(R.id.container).performClick();
        settings.onBackPressed();
        assertTrue(AppDriver.waitFor(() -> !SettingsScreens.dialog().isShowing(), 10000));
    }

    /** Main settings, then alerts. */
    private static SettingsActivity alerts() throws Exception {
        // Index 0 on the main settings list and then index 2 on the next list lead to the alerts
        // fragments that each test taps into.
        SettingsActivity settings = SettingsScreens.start();
        SettingsScreens.tap(settings, 0);
        SettingsScreens.tap(settings, 2);
        return settings;
    }

    /** Registers the reciter's file as media a player can play (Robolectric decodes no audio). */
    private static void playable(IAudio audio) {
        // MediaInfo(60000, 0) gives the source a 60-second duration and no preparation delay,
        // which lets the player start as soon as it is prepared.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AppDriver.app(), audio.getUri()),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    private void assertPlaying(IAudio audio) {
        // The newest player is the last one in the list. An empty list throws here, which fails
        // the test when no player was created.
        MediaPlayer last = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(AppDriver.app(), audio.getUri()), shadowOf(last).getDataSource());
        assertTrue(last.isPlaying());
    }
}
