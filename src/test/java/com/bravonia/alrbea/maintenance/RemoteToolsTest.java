/*
 * Drives the remote-support settings screen in Robolectric. It opens settings at hub position 7,
 * reads the three tool rows into a map keyed by each row's name text, and checks each row's state
 * text and buttons. Installed packages are faked through the shadow package manager by install,
 * either before the screen opens or while it is showing, and the list then refreshes to match. A
 * download is checked by polling the started activities for an install intent and comparing the
 * saved file's length with the local copy under SupportApk.
 */
package com.bravonia.alrbea.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.AppDriver;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.SettingsScreens;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;
import com.bravonia.alrbea.features.settings_remote.ui.RemoteAccessFragment;
import com.google.firebase.database.FirebaseDatabase;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** Settings position 7: the remote support tools. */
@RunWith(RobolectricTestRunner.class)
public class RemoteToolsTest {
    /**
     * ANYDESK and TEAMVIEWER are given launcher activities when installed below. ADDON is
     * installed without one, so its Open button must stay hidden.
     */
    private static final String ANYDESK = "com.anydesk.anydeskandroid";
    private static final String TEAMVIEWER = "com.teamviewer.quicksupport.market";
    private static final String ADDON = "com.teamviewer.quicksupport.addon.universal";

    /**
     * With nothing installed, each of the three rows reads not installed and offers Install.
     * Clicking Install must download the file and hand it to the package installer.
     */
    @Test
    public void listsDownloadsAndStartsTheInstallerOfAnyDesk() {
        SettingsActivity settings = SettingsScreens.openSettings();
        RecyclerView list = openRemoteTools(settings);
        Map<String, View> rows = rows(list);
        assertEquals(3, rows.size());
        for (View row : rows.values()) {
            assertEquals(settings.getString(R.string.app_not_installed), text(row, R.id.tv_state));
            assertEquals(View.VISIBLE, row.findViewById(R.id.btn_install).getVisibility());
        }

        View anyDesk = rows.get("AnyDesk");
        anyDesk.findViewById(R.id.btn_install).performClick();
        // A one-element array lets the lambda, which can only capture effectively final locals,
        // keep the install intent it finds.
        Intent[] install = new Intent[1];
        // Other activities may start before the installer. Each poll takes one started intent and
        // keeps it only if it is ACTION_INSTALL_PACKAGE, and 30 s leaves room for the download.
        assertTrue("no installer started", AppDriver.waitFor(() -> {
            Intent next = shadowOf(settings).getNextStartedActivity();
            if (next != null && Intent.ACTION_INSTALL_PACKAGE.equals(next.getAction())) install[0] = next;
            return install[0] != null;
        }, 30000));
        // The installer must get a content URI from the app's file provider rather than a plain
        // file path.
        assertEquals("com.bravonia.alrbea.fileprovider", install[0].getData().getAuthority());
        assertTrue(install[0].getData().getPath().endsWith("/anydesk.apk"));
        File apk = new File(settings.getExternalFilesDir("Download"), "anydesk.apk");
        // Equal lengths show the whole file was written to the app's Download folder, and the
        // progress bar must then read exactly 100.
        assertEquals(new File("stubs/data/storage/SupportApk/anydesk.apk").length(), apk.length());
        assertEquals(100f, ((CircularProgressBar) anyDesk.findViewById(R.id.progressBar)).getProgress(), 0f);

        // The installer puts the package on the device: the list comes back with AnyDesk installed.
        install(ANYDESK, 7010000, "7.1.0", true);
        // rows(list) is read again on every poll because the list rebuilds its child views once
        // the package appears. The anyDesk view captured earlier would keep its old state text.
        assertTrue(AppDriver.waitFor(() -> rows(list).get("AnyDesk") != null
                && settings.getString(R.string.app_is_installed).equals(text(rows(list).get("AnyDesk"), R.id.tv_state)), 30000));
        assertEquals("7.1.0", text(rows(list).get("AnyDesk"), R.id.tv_version));
    }

    /**
     * Packages are installed before settings opens, so the first load already sees them.
     * TEAMVIEWER is expected to read outdated with both Update and Open. ADDON has no launcher, so
     * it has no Open. ANYDESK reads installed with no Update.
     */
    @Test
    public void statusFollowsTheInstalledAndTheDatabaseVersionsAndOpenLaunchesTheTool() {
        install(TEAMVIEWER, 15059586, "15.59.586", true);
        install(ANYDESK, 7010000, "7.1.0", true);
        install(ADDON, 15057512, "15.57.512", false);
        SettingsActivity settings = SettingsScreens.openSettings();
        Map<String, View> rows = rows(openRemoteTools(settings));

        View teamViewer = rows.get("TeamViewer");
        assertEquals(settings.getString(R.string.app_outdated), text(teamViewer, R.id.tv_state));
        assertEquals(View.VISIBLE, teamViewer.findViewById(R.id.btn_update).getVisibility());
        assertEquals(View.VISIBLE, teamViewer.findViewById(R.id.btn_open).getVisibility());
        View addOn = rows.get("TeamViewer Universal Add On");
        assertEquals(settings.getString(R.string.app_is_installed), text(addOn, R.id.tv_state));
        assertEquals("no launcher activity, no Open", View.GONE, addOn.findViewById(R.id.btn_open).getVisibility());
        View anyDesk = rows.get("AnyDesk");
        assertEquals(settings.getString(R.string.app_is_installed), text(anyDesk, R.id.tv_state));
        assertEquals(View.GONE, anyDesk.findViewById(R.id.btn_update).getVisibility());

        // Open must start an activity in the ANYDESK package, reached through the launcher filter
        // that install registered. It must also set the Hawk flag isTeamViewerLaunched, even from
        // this row.
        anyDesk.findViewById(R.id.btn_open).performClick();
        Intent launch = shadowOf(settings).getNextStartedActivity();
        assertNotNull(launch);
        assertEquals(ANYDESK, launch.getComponent().getPackageName());
        assertTrue(Hawk.get("isTeamViewerLaunched", false));
    }

    /**
     * Before the screen loads, the link at supportApks/versions/3 is pointed at a file the server
     * does not have, and this row's download is expected to follow it. The click must end with the
     * progress bar INVISIBLE and with no installer started.
     */
    @Test
    public void aFileTheServerLacksStartsNoInstaller() {
        SettingsActivity settings = SettingsScreens.openSettings();
        FirebaseDatabase.getInstance().getReference("supportApks/versions/3/latestLink").setValue(
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/SupportApk%2Fmissing.apk?alt=media");
        RecyclerView list = openRemoteTools(settings);
        View anyDesk = rows(list).get("AnyDesk");
        anyDesk.findViewById(R.id.btn_install).performClick();
        assertTrue(AppDriver.waitFor(() -> anyDesk.findViewById(R.id.progressBar).getVisibility() == View.INVISIBLE, 30000));
        // A wait whose condition never holds serves as a 1.5 s pause, so a late installer start
        // still reaches the queue before it is drained.
        AppDriver.waitFor(() -> false, 1500);
        // Drains every started intent until none is left. Any ACTION_INSTALL_PACKAGE among them
        // fails the test.
        for (Intent next; (next = shadowOf(settings).getNextStartedActivity()) != null; ) {
            assertTrue(!Intent.ACTION_INSTALL_PACKAGE.equals(next.getAction()));
        }
    }

    /**
     * Taps hub position 7 and checks that the top fragment is RemoteAccessFragment. It then polls
     * for up to 20 s, forcing a layout each time, until the adapter holds three items and three
     * child views are attached, because rows() only sees attached children.
     */
    private static RecyclerView openRemoteTools(SettingsActivity settings) {
        SettingsScreens.tap(settings, 7);
        assertTrue(SettingsScreens.top(settings) instanceof RemoteAccessFragment);
        RecyclerView list = settings.findViewById(R.id.rv_remote_tools);
        assertTrue("tools not listed", AppDriver.waitFor(() -> {
            SettingsScreens.layout(list);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3;
        }, 20000));
        return list;
    }

    /**
     * Lays the list out, then maps each attached row by its tv_name text. If two rows had the same
     * name, the later row would replace the earlier one.
     */
    private static Map<String, View> rows(RecyclerView list) {
        SettingsScreens.layout(list);
        Map<String, View> rows = new HashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.put(text(row, R.id.tv_name), row);
        }
        return rows;
    }

    /**
     * The id must name a TextView inside the row; a missing view throws.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Puts a package on the device as an installer would, optionally with a launcher activity. */
    private static void install(String packageName, int versionCode, String versionName, boolean launcher) {
        // The PackageInfo carries only the package name, version code, version name and a bare
        // ApplicationInfo, which is all the screen's state check is shown to need.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        info.versionName = versionName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        ShadowPackageManager pm = shadowOf(AppDriver.app().getPackageManager());
        pm.installPackage(info);
        // Adds a MainActivity that answers MAIN with the LAUNCHER category. Without it the package
        // has no launch entry, and the test expects the row's Open button to be GONE.
        if (launcher) {
            ComponentName main = new ComponentName(packageName, packageName + ".MainActivity");
            pm.addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            pm.addIntentFilterForActivity(main, filter);
        }
    }
}
