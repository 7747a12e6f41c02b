/*
 * Performs the blocking startup work behind the splash screen. It refreshes the premium record and
 * its custom icon from Firebase, downloads the current azkar theme files, and delegates update
 * checks and installs. Firebase tasks are awaited by sleeping on the calling thread, so these
 * calls belong on a background thread. Progress reaches the caller as text through StatusCallback.
 * Permission checks combine an SDK-dependent list with the app's manifest, so only declared
 * permissions can count as missing. Session and connectivity questions delegate to the two
 * repositories created in the constructor.
 */
package com.bravonia.alrbea.features.splash.repository;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bravonia.alrbea.APIs.ConstantsOfApp;
import com.bravonia.alrbea.Enum.AzkarTheme;
import com.bravonia.alrbea.Model.InfoOfCode;
import com.bravonia.alrbea.Model.PremiumUserModel;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.auth.repository.AuthRepository;
import com.bravonia.alrbea.features.settings_app_update.repository.AppUpdateRepository;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.utils.core.locale.LocaleResources;
import com.bravonia.alrbea.utils.files.MediaFileFactory;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.bravonia.alrbrea.core_ktx.data.network.model.LatestVersionResponse;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.ListResult;
import com.google.firebase.storage.StorageReference;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * Coordinates session, premium settings, azkar assets, and update discovery for splash startup.
 */
public class SplashRepository {

    private final AuthRepository authRepository;
    private final AppUpdateRepository appUpdateRepository;

    public SplashRepository() {
        authRepository = new AuthRepository();
        appUpdateRepository = new AppUpdateRepository();
    }

    /**
     * Builds a new SSLContext with the platform default key and trust managers and installs its
     * socket factory as the process-wide default for later HttpsURLConnection use. Any failure is
     * logged and the previous default stays in place.
     */
    public void installTrustAllSsl() {
        try {
            SSLContext sc = SSLContext.getInstance("SSL");
            // Default trust managers, so server certificates are still verified
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    /**
     * Returns a fresh array on each call, chosen by SDK level. API 33 and up uses the three media
     * permissions instead of storage. API 30 to 32 adds QUERY_ALL_PACKAGES to the storage set.
     * Older devices get five permissions.
     */
    public String[] getRuntimePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.QUERY_ALL_PACKAGES,
                    Manifest.permission.CAMERA
            };
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.QUERY_ALL_PACKAGES,
                    Manifest.permission.CAMERA
            };
        }

        return new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
    }

    public boolean hasAllRuntimePermissions(@NonNull Context context) {
        return getMissingRuntimePermissions(context).length == 0;
    }

    /**
     * Keeps the order of getRuntimePermissions and skips anything the manifest does not declare.
     * An undeclared entry is therefore never reported missing or requested. An empty result makes
     * hasAllRuntimePermissions true.
     */
    public String[] getMissingRuntimePermissions(@NonNull Context context) {
        List<String> missingPermissions = new ArrayList<>();

        for (String permission : getRuntimePermissions()) {
            if (!isPermissionDeclared(context, permission)) {
                continue;
            }

            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }

        return missingPermissions.toArray(new String[0]);
    }

    /**
     * Re-reads the manifest on every call, so a full check costs one PackageManager query per
     * permission. A lookup failure is logged and counts as undeclared.
     */
    private boolean isPermissionDeclared(@NonNull Context context, @NonNull String permission) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(),
                    PackageManager.GET_PERMISSIONS
            );

            if (packageInfo.requestedPermissions == null) {
                return false;
            }

            for (String requestedPermission : packageInfo.requestedPermissions) {
                if (permission.equals(requestedPermission)) {
                    return true;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }

        return false;
    }

    public boolean hasActivationCode() {
        InfoOfCode infoOfCode = Hawk.get("infoOfCode", null);
        // A stored code object with an empty code counts as having no activation code.
        return infoOfCode != null && !infoOfCode.getCode().isEmpty();
    }

    public boolean isSessionReadyForMain() {
        return authRepository.isSessionReadyForMain();
    }

    public boolean isConnected() {
        return appUpdateRepository.isConnected();
    }

    /**
     * Can block the caller for up to three 60-second waits: the record lookup, the icon listing
     * and the icon download. The finally block sends the completion message on every path,
     * including the early returns when offline or when no code is stored.
     */
    public void updatePremiumSettings(@NonNull Context context, @NonNull StatusCallback callback) {
        callback.onStatus(LocaleResources.getString(context, R.string.downloading_file));

        try {
            if (!isConnected()) {
                return;
            }

            InfoOfCode infoOfCode = Hawk.get("infoOfCode", null);
            if (infoOfCode == null) {
                return;
            }

            DatabaseReference validatingRef = FirebaseDatabase.getInstance()
                    .getReference()
                    .child("premium_devices_new");
            StorageReference iconRef = FirebaseStorage.getInstance()
                    .getReference()
                    .child("custom_icons");
            PremiumUserModel previousPremiumUser = HawkSettings.getPremiumUser();

            // A timeout or failed read returns before anything is stored, so the saved premium
            // user stays as it was.
            Task<DataSnapshot> validatingTask = validatingRef.child(infoOfCode.getCode()).get();
            if (!waitForTask(validatingTask, 60_000)) {
                return;
            }

            PremiumUserModel premiumUserModel = validatingTask.getResult().getValue(PremiumUserModel.class);
            // The fetched value is stored even when it is null.
            HawkSettings.setPremiumUser(premiumUserModel);
            // The cached icon is deleted when either record is missing or the icon URL differs. An
            // unchanged URL keeps the existing file.
            if (premiumUserModel == null
                    || previousPremiumUser == null
                    || !premiumUserModel.customIconUrl.contentEquals(previousPremiumUser.customIconUrl)) {
                HawkSettings.deletePremiumUserCustomIcon();
            }

            if (premiumUserModel == null
                    || premiumUserModel.iconRemoved
                    || premiumUserModel.customIconUrl.isEmpty()) {
                return;
            }

            Task<ListResult> iconFilesTask = iconRef.child(premiumUserModel.userCode).listAll();
            if (!waitForTask(iconFilesTask, 60_000)) {
                return;
            }

            ListResult listResult = iconFilesTask.getResult();
            if (listResult.getItems().isEmpty()) {
                return;
            }

            // Only the first file listed under the user's folder is used. It is saved under its
            // own name in the app data directory, and that name is recorded only after the
            // download succeeds.
            StorageReference iconItemRef = listResult.getItems().get(0);
            File iconFile = new File(context.getApplicationInfo().dataDir, iconItemRef.getName());
            FileDownloadTask downloadTask = iconItemRef.getFile(iconFile);

            if (waitForTask(downloadTask, 60_000)) {
                HawkSettings.setPremiumUserCustomIcon(iconItemRef.getName());
            }
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        } finally {
            callback.onStatus(LocaleResources.getString(context, R.string.download_completed));
        }
    }

    /**
     * Blocks the calling thread until every file of the current theme has downloaded or the
     * listing fails. Failed file downloads are retried with no limit on attempts.
     */
    public void ensureAzkarDownloaded() {
        AzkarTheme athkarTheme = HawkSettings.getCurrentAzkarTheme();
        if (athkarTheme.isDownloaded()) {
            return;
        }

        // The folder name is the azkar prefix followed by the theme's ordinal, so each theme reads
        // its own folder.
        StorageReference athkarRef = FirebaseStorage.getInstance()
                .getReference()
                .child(ConstantsOfApp.AzkarRef + athkarTheme.ordinal());

        // Firebase Task listeners run on the main thread by default, so this method must be called
        // from another thread or the polling never sees completion. The one-element arrays let the
        // lambdas change the counters, because lambdas capture only effectively final locals.
        AtomicBoolean isCompleted = new AtomicBoolean(false);
        int[] failedCount = {0};
        int[] downloadCount = {0};

        // Retry the whole listing until every file has been downloaded
        while (!isCompleted.get() || failedCount[0] != 0) {
            // Each pass starts clean, so a failure from an earlier pass does not carry over.
            failedCount[0] = 0;
            isCompleted.set(false);

            athkarRef.listAll().addOnCompleteListener(listTask -> {
                if (listTask.isSuccessful()) {
                    List<StorageReference> files = listTask.getResult().getItems();
                    // Set before any download starts. Each completion counts it down, and the pass
                    // ends at zero. Example: three files with one failure end the pass with
                    // failedCount at 1, so the outer loop lists all three files and downloads them
                    // again.
                    downloadCount[0] = files.size();
                    if (files.isEmpty()) {
                        isCompleted.set(true);
                    }

                    for (StorageReference fileRef : files) {
                        File file = new File(athkarTheme.getDir(), fileRef.getName());
                        MediaFileFactory.createFile(file);

                        fileRef.getFile(file).addOnCompleteListener(downloadTask -> {
                            downloadCount[0]--;
                            if (!downloadTask.isSuccessful()) {
                                failedCount[0]++;
                            }
                            if (downloadCount[0] == 0) {
                                isCompleted.set(true);
                            }
                        });
                    }
                } else {
                    // A failed listing, e.g. offline, ends the wait and leaves the theme
                    // undownloaded.
                    isCompleted.set(true);
                }
            });

            // Polls every half second. An interruption is logged and polling continues.
            while (!isCompleted.get()) {
                try {
                    Thread.sleep(500);
                } catch (Exception e) {
                    CrashlyticsUtils.INSTANCE.logException(e);
                }
            }
        }
    }

    @Nullable
    public LatestVersionResponse checkForUpdate(@NonNull Context context, @NonNull StatusCallback callback) {
        // May return null, as annotated. Progress text is forwarded through the callback by method
        // reference.
        return appUpdateRepository.checkForUpdate(context, callback::onStatus);
    }

    public void downloadAndInstallUpdates(
            @NonNull Context context,
            @NonNull LatestVersionResponse currentVersionResponse,
            @NonNull StatusCallback statusCallback,
            @NonNull InstallCallback installCallback
    ) throws InterruptedException {
        // InterruptedException from the delegate propagates to the caller. The install callback is
        // handed over as the installer for the downloaded APK path.
        appUpdateRepository.downloadAndInstallUpdates(
                context,
                currentVersionResponse,
                statusCallback::onStatus,
                installCallback::installWithoutRoot
        );
    }

    /**
     * Polls every 100 ms until the task completes or the timeout passes, then returns
     * isSuccessful, so a timed-out task yields false. With 60_000 this means at most 600 sleeps.
     * An exception during the wait is logged and also yields false.
     */
    private boolean waitForTask(@NonNull Task<?> task, long timeoutMs) {
        long timePass = 0;
        try {
            while (!task.isComplete() && timePass < timeoutMs) {
                Thread.sleep(100);
                timePass += 100;
            }
            return task.isSuccessful();
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
            return false;
        }
    }

    /**
     * Receives localized progress text, such as the downloading and completed messages sent by
     * updatePremiumSettings.
     */
    public interface StatusCallback {
        void onStatus(String message);
    }

    /**
     * Passed to the update repository to install a downloaded APK by path. It may throw
     * InterruptedException, which downloadAndInstallUpdates lets propagate.
     */
    public interface InstallCallback {
        void installWithoutRoot(String apkPath) throws InterruptedException;
    }
}
