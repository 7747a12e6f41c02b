/*
 * Exercises the update check from settings position 9 and from the splash against the local
 * backend, which serves version 1. The installed versionCode is set through
 * SettingsScreens.installedVersionCode: at 0 the served version is newer, and at 1 or above the
 * app is up to date. The tests reach the screen through openUpdate and answer the confirmation
 * dialog. They then poll with AppDriver.waitFor for the status text, the downloaded file and the
 * install intent, and compare the downloaded update.apk with the served file by length. The
 * failure case swaps the JVM's default ProxySelector for one pointing at a closed port and
 * restores it in a finally block.
 */
package com.bravonia.alrbea.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.bravonia.alrbea.AppDriver;
import com.bravonia.alrbea.Fixtures;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.SettingsScreens;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;
import com.bravonia.alrbea.features.settings_app_update.repository.AppUpdateRepository;
import com.bravonia.alrbea.features.settings_app_update.ui.AppUpdateFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/**
 * Settings position 9 and the splash: the version endpoint of the backend stand-in answers
 * versionV2 1, the manifest's versionCode; a newer version is had by installing this app with a
 * lower versionCode.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    /**
     * Relative path, resolved from the test's working directory; only its length is compared with
     * the download.
     */
    private static final File SERVED_APK = new File("stubs/data/server/files/alrabeea-times.apk");

    @Test
    public void upToDateThenANewerVersionIsConfirmedDownloadedAndInstalled() {
        // At the default installed version the served version is not newer, so the screen reports
        // no update.
        SettingsActivity settings = SettingsScreens.openSettings();
        AppUpdateFragment screen = openUpdate(settings);
        assertStatus(screen, settings.getString(R.string.there_is_no_updates_currently));

        SettingsScreens.installedVersionCode(0);
        // Leaving and reopening the screen makes it check again with the lowered installed
        // version.
        settings.onBackPressed();
        screen = openUpdate(settings);
        // text returns an empty string while the dialog or its view is missing, so polling does
        // not fail before the dialog appears; the body should quote the served version name.
        assertTrue(AppDriver.waitFor(() -> text(SettingsScreens.dialog(), R.id.bodyMessage_TextView_ConfirmationDialog).contains("\"1.0\""), 20000));
        SettingsScreens.dialog().findViewById(R.id.confirm_Button_ConfirmationDialog).performClick();

        Intent install = waitForStarted(settings, Intent.ACTION_VIEW);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().getPath().endsWith("/update.apk"));
        // Equal length with the served file shows the download completed.
        assertEquals(SERVED_APK.length(), apk(settings).length());
        SettingsScreens.returnFromOtherApp();
        assertStatus(screen, settings.getString(R.string.download_completed));
    }

    @Test
    public void refusingDownloadsNothingAndAnUnreachableServerShowsTheFailure() throws IOException {
        SettingsScreens.installedVersionCode(0);
        SettingsActivity settings = SettingsScreens.openSettings();
        AppUpdateFragment screen = openUpdate(settings);
        assertTrue(AppDriver.waitFor(() -> SettingsScreens.dialog() != null && SettingsScreens.dialog().isShowing(), 20000));
        SettingsScreens.dialog().findViewById(R.id.cancel_Button_ConfirmationDialog).performClick();
        // Refusing sets the status to the cancel text.
        assertStatus(screen, settings.getString(R.string.cancel));
        // The condition is never true, so this only waits 1.5 seconds to give any late download
        // time to write before the checks.
        AppDriver.waitFor(() -> false, 1500);
        assertFalse(apk(settings).exists());
        assertNull(shadowOf(settings).getNextStartedActivity());

        ProxySelector before = ProxySelector.getDefault();
        // Every connection from here on goes to a closed local port, so the check fails; the
        // finally block restores the old selector even if an assertion throws.
        ProxySelector.setDefault(deadProxy());
        try {
            settings.onBackPressed();
            AppUpdateFragment failing = openUpdate(settings);
            assertStatus(failing, settings.getString(R.string.failed_check_update));
        } finally {
            ProxySelector.setDefault(before);
        }
    }

    @Test
    public void anUpdateIsOnlyAServedVersionAboveTheInstalledOne() {
        Fixtures.setUpRiyadh();
        AppUpdateRepository repository = new AppUpdateRepository();
        SettingsScreens.installedVersionCode(0);
        assertNotNull(repository.checkForUpdate(AppDriver.app(), message -> { }));
        SettingsScreens.installedVersionCode(1);
        assertNull(repository.checkForUpdate(AppDriver.app(), message -> { }));
        SettingsScreens.installedVersionCode(2);
        assertNull(repository.checkForUpdate(AppDriver.app(), message -> { }));
    }

    @Test
    public void theSplashDownloadsANewerVersionAndStartsItsInstallWithoutAsking() throws Exception {
        // Unlike the settings path, the splash installs without asking and uses
        // ACTION_INSTALL_PACKAGE rather than ACTION_VIEW.
        SettingsScreens.freshFileProvider();
        Fixtures.setUpRiyadh();
        SettingsScreens.installedVersionCode(0);
        AppDriver.allowPermissionPrompts();
        Activity splash = AppDriver.startLauncher();
        Intent install = waitForStarted(splash, Intent.ACTION_INSTALL_PACKAGE);
        assertTrue(install.getData().getPath().endsWith("/update.apk"));
        assertEquals(SERVED_APK.length(), apk(splash).length());
    }

    private static AppUpdateFragment openUpdate(SettingsActivity settings) {
        // Opens the entry at position 9 and fails with the name of whatever screen came up
        // instead.
        SettingsScreens.tap(settings, 9);
        Object top = SettingsScreens.top(settings);
        assertTrue("position 9 opened " + top, top instanceof AppUpdateFragment);
        return (AppUpdateFragment) top;
    }

    private static void assertStatus(AppUpdateFragment screen, String expected) {
        TextView status = screen.requireView().findViewById(R.id.status_TextView_AppUpdate);
        // The waitFor result is ignored; the assertEquals that follows reports both texts if the
        // wait timed out.
        AppDriver.waitFor(() -> expected.equals(status.getText().toString()), 30000);
        assertEquals(expected, status.getText().toString());
    }

    private static Intent waitForStarted(Activity from, String action) {
        // A one-slot array lets the lambda store what it finds. The loop drains the whole queue on
        // each poll and keeps the last intent with the asked action.
        Intent[] found = new Intent[1];
        AppDriver.waitFor(() -> {
            for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (action.equals(next.getAction())) found[0] = next;
            }
            return found[0] != null;
        }, 60000);
        assertNotNull("no " + action + " started", found[0]);
        return found[0];
    }

    private static File apk(Activity activity) {
        // The same path the app downloads to: update.apk in the app's external files "Download"
        // folder.
        return new File(activity.getExternalFilesDir("Download"), "update.apk");
    }

    private static String text(Dialog dialog, int id) {
        if (dialog == null || dialog.findViewById(id) == null) return "";
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Routes every connection through a local port nobody listens on: the server can't be reached. */
    private static ProxySelector deadProxy() throws IOException {
        // Binding to port 0 takes a free loopback port; try-with-resources closes the socket, so
        // nothing listens there afterwards.
        int port;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        return new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(proxy);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        };
    }
}
