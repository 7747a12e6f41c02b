/*
 * Does the blocking work behind the update screen: a reachability probe, the version check and the
 * download-and-install step. Progress and failures go back to the caller as localized text through
 * StatusCallback, not as return values. Installation takes a silent root shell path when root is
 * available; otherwise the APK path is given to InstallWithoutRootCallback so the UI layer can
 * start the system installer.
 */
package com.bravonia.alrbea.features.settings_app_update.repository;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bravonia.alrbea.AppController;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.utils.core.locale.LocaleResources;
import com.bravonia.alrbea.utils.platform.RootPermissionChecker;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.bravonia.alrbrea.core_ktx.data.network.model.LatestVersionResponse;
import com.bravonia.alrbrea.core_ktx.model.appupdater.AppCheckState;
import com.bravonia.alrbrea.core_ktx.ui.appupdater.AppUpdater;
import com.bravonia.alrbrea.core_ktx.ui.appupdater.DownloadRequest;
import com.bravonia.alrbrea.core_ktx.ui.appupdater.DownloadResult;
import com.bravonia.alrbrea.core_ktx.ui.appupdater.Downloader;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;

import org.sufficientlysecure.rootcommands.Shell;
import org.sufficientlysecure.rootcommands.command.SimpleCommand;

public class AppUpdateRepository {

    /**
     * Receives text for the screen; onFailed does nothing by default, so only implementers that
     * override it see check failures.
     */
    public interface StatusCallback {
        void onStatus(String statusMessage);

        default void onFailed(String message) {
        }
    }

    /**
     * Called on the download thread when root is missing; may throw InterruptedException, which
     * downloadAndInstallUpdates passes on to its caller.
     */
    public interface InstallWithoutRootCallback {
        void onInstallWithoutRoot(String apkPath) throws InterruptedException;
    }

    /**
     * Counts as connected only when the device reports an active network and an HTTP GET to a
     * fixed external URL answers 200. Because it opens a socket it must run off the main thread;
     * any exception, including a timeout, is logged and yields false.
     */
    public boolean isConnected() {
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) AppController.baseContext
                            .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                URL url = new URL("http://www.google.com/");
                HttpURLConnection urlc = (HttpURLConnection) url.openConnection();
                try {
                    urlc.setRequestProperty("User-Agent", "test");
                    urlc.setRequestProperty("Connection", "close");
                    // Only the connect phase has a 10 s limit; the read timeout keeps its default.
                    urlc.setConnectTimeout(10000);
                    urlc.connect();
                    return (urlc.getResponseCode() == 200);
                } finally {
                    // Runs on both the success and failure paths so the connection is always
                    // released.
                    urlc.disconnect();
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
            return false;
        }
    }

    public LatestVersionResponse checkForUpdate(Context context, StatusCallback callback) {
        AppUpdater updater = new AppUpdater();
        // Maps the updater's states to callback calls: Checking becomes a localized status text
        // and Failed passes its error to onFailed; other states are ignored here.
        return updater.checkForUpdate(context, state -> {
            if (state instanceof AppCheckState.Checking) {
                callback.onStatus(LocaleResources.getString(
                        context, R.string.checking_app_version));
            } else if (state instanceof AppCheckState.Failed) {
                callback.onFailed(((AppCheckState.Failed) state).getError());
            }
        });
    }

    public void downloadAndInstallUpdates(Context context,
                                          LatestVersionResponse latestVersionResponse,
                                          StatusCallback callback,
                                          InstallWithoutRootCallback installWithoutRootCallback)
            throws InterruptedException {
        // Builds at most one request. A null response leaves the list empty, so the method returns
        // before any callback fires.
        List<DownloadRequest> downloads = new ArrayList<>();
        if (latestVersionResponse != null) {
            // requireNonNull throws a NullPointerException if the response has no link, and
            // nothing here catches it.
            downloads.add(new DownloadRequest(
                    0,
                    Objects.requireNonNull(latestVersionResponse.getLink()),
                    "update.apk",
                    () -> Unit.INSTANCE));
        }
        if (downloads.isEmpty()) {
            return;
        }

        Downloader downloader = new Downloader(context);
        // Blocks until the downloads finish, turning each progress value into a status line; a
        // negative value, which means no percentage is known, is shown as 0.
        Set<DownloadResult> files = downloader.downloadBulk(downloads, loading -> {
            if (loading >= 0) {
                callback.onStatus(LocaleResources.getStringwithArg(
                        context, R.string.downloading_update, loading));
            } else {
                callback.onStatus(LocaleResources.getStringwithArg(
                        context, R.string.downloading_update, 0));
            }
            return Unit.INSTANCE;
        });

        // Counter is 1-based for display, so a single file reads as step 1 of 1.
        int index = 0;
        for (DownloadResult file : files) {
            index++;
            callback.onStatus(LocaleResources.getStringwithArg(
                    context, R.string.installing_update, index, files.size()));
            // Runs after the status line so the screen says installing before the possibly long
            // install starts.
            installApk(context, file.getFilePath(), installWithoutRootCallback);
            // Invokes the result's second component after each install attempt, whether that
            // attempt went through root or the callback.
            file.component2().invoke();
        }
    }

    private void installApk(Context context,
                            String apkPath,
                            InstallWithoutRootCallback installWithoutRootCallback)
            throws InterruptedException {
        // The root check is made again for each file, so the same flow covers both rooted and
        // non-rooted devices.
        if (RootPermissionChecker.hasRootPermission()) {
            installApkWithRoot(apkPath);
        } else {
            installWithoutRootCallback.onInstallWithoutRoot(apkPath);
        }
    }

    // Installs silently through a root shell, then relaunches the app's splash screen.
    private void installApkWithRoot(String apkPath) {
        try {
            Shell shell = Shell.startRootShell();
            // Launch target for the relaunch step after a successful install.
            String launchCmd = "am start -n com.alrbea.prayer.client/com.bravonia.alrbea.features.splash.ui.SplashActivity";
            SimpleCommand command = new SimpleCommand(
                    "pm install -r " + apkPath + " && " + launchCmd);
            try {
                shell.add(command).waitForFinish();
            } finally {
                // Closes the root shell even if waiting for the command throws.
                shell.close();
            }
        } catch (Exception e) {
            // Failures are logged and swallowed, so the caller cannot tell a failed root install
            // from a successful one.
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }
}
