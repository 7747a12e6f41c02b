/*
 * Checks the settings hub as a user reaches it: the board opens it, each grid position opens its
 * screen, and back returns first to the hub and then to the home activity. Further tests cover the
 * grid's columns by orientation, the main-settings sub-hub, the general-settings rows that launch
 * system settings, the location step, the about screen with its dialogs, and the restart entry.
 * Every test starts from the Riyadh fixture with permission prompts allowed and closes its screens
 * afterwards. Grid positions double as the contract: moving an entry in the hub breaks the
 * position tables here.
 */
package com.bravonia.alrbea.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.AppDriver;
import com.bravonia.alrbea.Fixtures;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.SettingsScreens;
import com.bravonia.alrbea.features.auth.ui.LoginActivity;
import com.bravonia.alrbea.features.home.ui.HomeActivity;
import com.bravonia.alrbea.features.settings.model.SettingsHubDestination;
import com.bravonia.alrbea.features.settings.repository.SettingsRepository;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;
import com.bravonia.alrbea.features.settings.ui.SettingsFragment;
import com.bravonia.alrbea.features.settings_about.ui.AboutFragment;
import com.bravonia.alrbea.features.settings_ads.ui.AdsHubFragment;
import com.bravonia.alrbea.features.settings_alerts.ui.AlertsHubFragment;
import com.bravonia.alrbea.features.settings_app_update.ui.AppUpdateFragment;
import com.bravonia.alrbea.features.settings_athkars.ui.AthkarsHubFragment;
import com.bravonia.alrbea.features.settings_designs.ui.DesignFolderSettingsFragment;
import com.bravonia.alrbea.features.settings_main.ui.MainSettingsHubFragment;
import com.bravonia.alrbea.features.settings_main_app.ui.MainSettingsFragment;
import com.bravonia.alrbea.features.settings_main_general.ui.GeneralSettingsFragment;
import com.bravonia.alrbea.features.settings_photo_gallery.ui.PhotoGalleryHubFragment;
import com.bravonia.alrbea.features.settings_prayer_times.ui.PrayersTimesSettingsFragment;
import com.bravonia.alrbea.features.settings_remote.ui.RemoteAccessFragment;
import com.bravonia.alrbea.features.settings_text_designer.ui.TextDesignerFragment;
import com.bravonia.alrbea.features.splash.ui.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsHubTest {
    @After
    public void close() {
        SettingsScreens.close();
    }

    @Before
    public void setUp() {
        AppDriver.allowPermissionPrompts();
        Fixtures.setUpRiyadh();
    }

    @Test
    public void boardTapOpensTheHubWhoseEntriesOpenTheirScreensAndBackReturns() throws Exception {
        Activity board = SettingsScreens.board();
        // Tapping the board's background image is the way into settings; follow is given the board
        // and a 5000 limit and must yield SettingsActivity.
        board.findViewById(R.id.background_ImageView_MainActivity).performClick();
        AppCompatActivity settings = (AppCompatActivity) AppDriver.follow(board, 5000);
        assertEquals(SettingsActivity.class, settings.getClass());
        AppDriver.waitFor(() -> false, 300);
        assertTrue(SettingsScreens.top(settings) instanceof SettingsFragment);
        RecyclerView grid = settings.findViewById(R.id.settingItem_RecyclerView_SettingsActivity);
        // Twelve entries in two columns is the default layout; the landscape test below expects
        // three columns.
        assertEquals(12, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        // The array index is the grid position; the null slots, 5 and 8, are checked separately
        // below, and position 11, the restart entry, lies past the array's end.
        Class<?>[] screens = {MainSettingsHubFragment.class, AdsHubFragment.class, PhotoGalleryHubFragment.class,
                AthkarsHubFragment.class, PrayersTimesSettingsFragment.class, null, TextDesignerFragment.class,
                RemoteAccessFragment.class, null, AppUpdateFragment.class, AboutFragment.class};
        for (int position = 0; position < screens.length; position++) {
            if (screens[position] == null) continue;
            SettingsScreens.tap(settings, position);
            assertEquals("entry " + position, screens[position], SettingsScreens.top(settings).getClass());
            SettingsScreens.back(settings);
            // Back must empty the back stack, so each entry's screen is exactly one back-stack
            // entry above the hub.
            assertEquals("back from entry " + position, 0, settings.getSupportFragmentManager().getBackStackEntryCount());
            assertTrue(SettingsScreens.top(settings) instanceof SettingsFragment);
        }
        // Entry 5 opens the screensaver settings (the screensaver tests drive that screen).
        assertEquals(SettingsHubDestination.SCREENSAVER, new SettingsRepository().destinationForPosition(5));

        // Entry 8 asks first, with the backup dialog.
        SettingsScreens.tap(settings, 8);
        // Position 8 shows a dialog instead of pushing a screen; the latest dialog is the backup
        // prompt with its submitbackup view.
        Dialog backup = ShadowDialog.getLatestDialog();
        assertTrue(backup.isShowing());
        assertNotNull(backup.findViewById(R.id.submitbackup));
        backup.findViewById(R.id.cancel_Button_ConfirmationDialog).performClick();
        // Cancelling the backup prompt pushes nothing.
        assertEquals(0, settings.getSupportFragmentManager().getBackStackEntryCount());

        // Clearing the queued starts makes sure the next started activity read below is the one
        // caused by this back press.
        shadowOf(settings).clearNextStartedActivities();
        SettingsScreens.back(settings);
        // Back from the hub itself starts HomeActivity.
        assertEquals(HomeActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeHubHasThreeColumns() {
        AppCompatActivity settings = SettingsScreens.openSettings();
        RecyclerView grid = settings.findViewById(R.id.settingItem_RecyclerView_SettingsActivity);
        // The land qualifier switches the same grid to three columns.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    @Test
    public void mainSettingsHubOpensItsScreensGeneralSettingsIntentsAndTheLocationStep() throws Exception {
        AppCompatActivity settings = SettingsScreens.openSettings();
        SettingsScreens.tap(settings, 0);
        // the hub shares its layout with the prayer schedule, whose Ramadan half-hour option stays hidden here
        assertEquals(View.GONE, SettingsScreens.top(settings).getView()
                .findViewById(R.id.isEnableAddHalfHourIsha_CheckBox_PrayerTimesSettingsFragment).getVisibility());
        // Positions 0 to 2 of the main hub push fragments, and back returns to the main hub rather
        // than the top hub.
        Class<?>[] screens = {MainSettingsFragment.class, DesignFolderSettingsFragment.class, AlertsHubFragment.class};
        for (int position = 0; position < screens.length; position++) {
            SettingsScreens.tap(settings, position);
            assertEquals(screens[position], SettingsScreens.top(settings).getClass());
            SettingsScreens.back(settings);
            assertEquals(MainSettingsHubFragment.class, SettingsScreens.top(settings).getClass());
        }

        // Position 4 is general settings; position 3, the location step, is tested after the
        // intents.
        SettingsScreens.tap(settings, 4);
        assertEquals(GeneralSettingsFragment.class, SettingsScreens.top(settings).getClass());
        // rows other than a prayer's have no "+" to show the next row
        assertEquals(View.GONE, SettingsScreens.row(settings, 0).findViewById(R.id.addPrayerTime_Button_SubSettingsHolderSetting).getVisibility());
        // Rows 0 to 2 of general settings start system settings screens for a result, each checked
        // by its intent action.
        String[] actions = {Settings.ACTION_SETTINGS, Settings.ACTION_DATE_SETTINGS, Settings.ACTION_WIFI_SETTINGS};
        for (int position = 0; position < actions.length; position++) {
            SettingsScreens.tap(settings, position);
            assertEquals(actions[position], shadowOf(settings).getNextStartedActivityForResult().intent.getAction());
        }
        SettingsScreens.back(settings);

        shadowOf(settings).clearNextStartedActivities();
        // Position 3 of the main hub starts LoginActivity, which is then started for real to see
        // the location step.
        SettingsScreens.tap(settings, 3);
        Intent login = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        Activity location = AppDriver.start(login);
        AppDriver.waitFor(() -> false, 500);
        List<String> texts = AppDriver.texts(location);
        // Every location detection method in the string array must appear among the texts shown.
        for (String method : location.getResources().getStringArray(R.array.location_detection_Methods)) {
            assertTrue(texts + " lacks " + method, texts.contains(method));
        }
    }

    @Test
    public void aboutShowsTheVersionTheStoredCodeAndTheTermsDialogs() throws Exception {
        AppCompatActivity settings = SettingsScreens.openSettings();
        // Position 10 opens the about screen.
        SettingsScreens.tap(settings, 10);
        List<String> texts = AppDriver.texts(settings);
        String version = settings.getPackageManager().getPackageInfo(settings.getPackageName(), 0).versionName;
        assertTrue(texts.contains(version));
        // The about screen shows the stored activation code, which the test expects setUpRiyadh to
        // leave as TEST-CODE.
        assertTrue(texts.contains("TEST-CODE"));

        String[][] dialogs = {
                {settings.getString(R.string.use_conditions), settings.getString(com.bravonia.alrbrea.core_ktx.R.string.use_conditions_content)},
                {settings.getString(R.string.privacy_policy), settings.getString(com.bravonia.alrbrea.core_ktx.R.string.privacy_policy_content)}};
        for (int i = 0; i < dialogs.length; i++) {
            // Rows 3 and 4 open the terms-of-use dialog and the privacy dialog in that order,
            // matching the pairs above.
            SettingsScreens.tap(settings, 3 + i);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            List<String> shown = SettingsScreens.texts(dialog.getWindow().getDecorView());
            assertTrue(shown.contains(dialogs[i][0]));
            // The content resource is compared after trim, so whitespace around the resource text
            // does not fail the match.
            assertTrue(shown.contains(dialogs[i][1].trim()));
            // Dismissing before the next tap leaves only the new dialog showing when it is
            // checked.
            dialog.dismiss();
        }
    }

    @Test
    public void restartEndsTheProcessAfterStartingTheLauncher() {
        AppCompatActivity settings = SettingsScreens.openSettings();
        SecurityManager previous = System.getSecurityManager();
        int[] exitStatus = {-1};
        // This manager allows every permission but turns System.exit into a SecurityException
        // after recording the status, so the app's exit ends the tap instead of the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            SettingsScreens.tap(settings, 11);
        } catch (SecurityException expected) {
            // the app ends its process here; the test's JVM stays
        } finally {
            // The previous manager is restored in finally, so later tests run without the exit
            // trap even if the tap throws something else.
            System.setSecurityManager(previous);
        }
        // The starting value -1 remains if exit was never called; 0 shows a normal exit.
        assertEquals(0, exitStatus[0]);
        // The relaunch is recorded on the application rather than the activity, with
        // FLAG_ACTIVITY_NEW_TASK set, as checked next.
        Intent relaunch = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), relaunch.getComponent().getClassName());
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
