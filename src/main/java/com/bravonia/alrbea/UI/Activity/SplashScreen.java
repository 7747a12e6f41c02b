/*
 * Runs the app's startup sequence. It leads the user through system settings screens and runtime
 * permissions, then a background thread refreshes premium settings or waits for internet,
 * downloads the current azkar theme files, checks for an app update and installs it, and finally
 * opens InitialSetupActivity. checkPermissions is re-entered from the settings result launcher
 * each time the user returns, and mainNew starts the worker thread only once onPermissionsGranted
 * finds the permissions held. The worker polls Firebase tasks and the network by sleeping, and it
 * checks isDestroyed and isFinishing between steps so no later step runs once the activity is
 * closing.
 */
package com.bravonia.alrbea.UI.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.bravonia.alrbea.APIs.ConstantsOfApp;
import com.bravonia.alrbea.AppController;
import com.bravonia.alrbea.Enum.AzkarTheme;
import com.bravonia.alrbea.Model.InfoOfCode;
import com.bravonia.alrbea.Model.PremiumUserModel;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.bravonia.alrbrea.core_ktx.data.network.model.LatestVersionResponse;
import com.bravonia.alrbrea.core_ktx.model.appupdater.AppCheckState;
import com.bravonia.alrbrea.core_ktx.ui.appupdater.AppUpdater;
import com.bravonia.alrbrea.core_ktx.ui.appupdater.DownloadRequest;
import com.bravonia.alrbrea.core_ktx.ui.appupdater.DownloadResult;
import com.bravonia.alrbrea.core_ktx.ui.appupdater.Downloader;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.ListResult;
import com.google.firebase.storage.StorageReference;
import com.orhanobut.hawk.Hawk;

import j$.lang.Iterable$_EL;
import j$.util.Objects;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import kotlin.Unit;

import org.sufficientlysecure.rootcommands.Shell;
import org.sufficientlysecure.rootcommands.command.SimpleCommand;

import pub.devrel.easypermissions.EasyPermissions;

public class SplashScreen extends BaseAppCompatActivity implements EasyPermissions.PermissionCallbacks {

    private TextView textView;
    /**
     * Starts true and is set true again in onActivityResult for request code 11; these static
     * flags are shared by every SplashScreen instance in the process.
     */
    public static AtomicBoolean overlayPermissionResultReturned = new AtomicBoolean(true);
    public static AtomicBoolean packagePermissionResultReturned = new AtomicBoolean(false);
    public static AtomicBoolean packageInstallerResultReturned = new AtomicBoolean(false);
    public static AtomicBoolean downloadCompleted = new AtomicBoolean(false);
    /**
     * Set true by onResume and cleared by installApkWithoutRoot, which then blocks the worker
     * thread until the activity resumes again.
     */
    public static AtomicBoolean screenActive = new AtomicBoolean(false);
    FirebaseStorage storage;
    /**
     * Each counter limits its settings screen to three prompts, and restartActivity carries both
     * through intent extras so the limit holds across new instances.
     */
    int systemCounter = 0;
    int canDrawOverlaysCounter = 0;
    Dialog packagePermissionDialog = null;
    /**
     * Guards mainNew so the worker thread starts at most once per instance, even if
     * onPermissionsGranted is called more than once.
     */
    boolean mainStarted = false;
    /**
     * Written by Firebase completion listeners and read by the polling loops in
     * checkAzkarDownloaded, hence volatile.
     */
    volatile int downloadCount = 0;
    volatile int failedCount = 0;
    /**
     * Filled by the worker thread with at most one request, the update APK, before it is handed to
     * Downloader.downloadBulk.
     */
    List<DownloadRequest> downloads = new ArrayList<>();
    /**
     * RESULT_OK re-runs checkPermissions to move on to the next missing setting. Any other result
     * finishes this instance and starts a fresh SplashScreen with the current counters, so a
     * declined screen is offered again until its counter reaches three.
     */
    ActivityResultLauncher<Intent> permissionActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), (result) -> {
                Log.e("Splash", "ActivityResultLauncher " + result.getResultCode());

                if (result.getResultCode() == RESULT_OK) {
                    checkPermissions();
                } else {
                    Log.e("Splash", "checkPermissions  finish");
                    finish();
                    restartActivity();
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDestroyed = false;
        isFinishing = false;

        // get reference of android component
        setContentView(R.layout.splashscreen);
        textView = findViewById(R.id.dateNow_TextView_MainActivity12);
        textView.setText(Utils.getString(SplashScreen.this, R.string.initializing));
        storage = FirebaseStorage.getInstance();

        Log.e("Splash", "onCreate");
        // Both counters default to 0 on a first launch and hold the carried-over values after
        // restartActivity.
        systemCounter = getIntent().getIntExtra("systemCounter", 0);
        canDrawOverlaysCounter = getIntent().getIntExtra("canDrawOverlaysCounter", 0);
        // Either launches one settings screen or a permission request and returns, or reaches
        // mainNew directly when everything is already granted.
        checkPermissions();
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Log.e("Orientatiob", "SplashScreen Portrait");

        } else if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.e("Orientatiob", "SplashScreen LANDSCAPE");

        }
        trustAll();
    }
    /**
     * Both flags gate runOnUiSafe and every step of the worker thread, so background work stops
     * touching the UI once the activity closes.
     */
    private boolean isDestroyed = false;
    private boolean isFinishing = false;

    @Override
    public void onDestroy() {
        isDestroyed = true;

        try {
            // Pending fragment transactions are flushed only when the activity is not finishing;
            // any exception is logged so that super.onDestroy still runs.
            if (!isFinishing)
                getSupportFragmentManager().executePendingTransactions();
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }

        super.onDestroy();
    }

    @Override
    public void finish() {
        // Set before super.finish so that runOnUiSafe and the worker checks stop at once, not only
        // after onDestroy.
        isFinishing = true;
        super.finish();
    }

    private void trustAll() {
        // Install an SSL context that validates certificates with the platform's default trust store
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store.
            trustManagerFactory.init((KeyStore) null);
            final SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            // The default socket factory is static, so it applies to every HttpsURLConnection
            // opened later in the process, not only to connections from this activity.
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    public void restartActivity() {
        // The new instance receives both prompt counters; the launcher callback calls finish
        // first, so the old instance leaves the back stack.
        Intent i = new Intent(this, SplashScreen.class);
        i.putExtra("systemCounter", systemCounter);
        i.putExtra("canDrawOverlaysCounter", canDrawOverlaysCounter);
        startActivity(i);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting this flag is what releases the wait loop in installApkWithoutRoot after the
        // installer screen closes.
        screenActive.set(true);
        Log.e("updater", "on resume" + screenActive.toString());
        Log.e("Splash", "onResume");

    }

    @Override
    public void onPause() {
        super.onPause();
        // screenActive is left unchanged on pause; only installApkWithoutRoot clears it.
        Log.e("updater", "on onPause" + screenActive.toString());
    }

    public void alert() {
        Toast.makeText(this, "الرجاء منح الصلاحيات الضرورية ليعمل التطبيق بصورة سليمة", Toast.LENGTH_LONG).show();
    }

    /**
     * Checks in order: write settings, overlay, unknown app sources, then runtime permissions.
     * Each settings branch returns after launching its screen, and the launcher callback calls
     * back here, so only one screen is open at a time.
     */
    private void checkPermissions() {
        Log.e("Splash", "checkPermissions");
        Intent intent;
        // The post-increment runs only when the earlier clauses are true. With the counter at 0, 1
        // and 2 the prompt is shown; on the fourth check it reads 3, 3 < 3 is false, and the step
        // is skipped. Rockchip devices skip this step entirely.
        if (!AppController.isRockchipDevice1 && !Settings.System.canWrite(this) && systemCounter++ < 3) {
            alert();
            try {
                intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
                permissionActivityResultLauncher.launch(intent);
                return;
            } catch (Exception e) {
                CrashlyticsUtils.INSTANCE.logException(e);
            }

        }

        if (!AppController.isRockchipDevice1 && !Settings.canDrawOverlays(this) && canDrawOverlaysCounter++ < 3) {
            alert();
            try {
                intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                permissionActivityResultLauncher.launch(intent);
                return;
            } catch (Exception e) {
                CrashlyticsUtils.INSTANCE.logException(e);
            }

        }

        // This step has no counter: the screen is launched again each time the app still cannot
        // request package installs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!getPackageManager().canRequestPackageInstalls()) {
                intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                intent.setData(Uri.parse(String.format("package:%s", getPackageName())));
                permissionActivityResultLauncher.launch(intent);

                return;
            }

        }

        Log.i("Splash Settings.System.canWrite: ", "" + Settings.System.canWrite(this));
        Log.i("Splash Settings.canDrawOverlays: ", " " + Settings.canDrawOverlays(this));
        String[] PERMISSIONS;
        // API 33 and up asks for the granular media read permissions; API 30 to 32 asks for the
        // storage pair plus QUERY_ALL_PACKAGES; older levels ask for storage, location and camera
        // only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PERMISSIONS = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.QUERY_ALL_PACKAGES,
                    Manifest.permission.CAMERA,

            };
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PERMISSIONS = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.QUERY_ALL_PACKAGES,
                    Manifest.permission.CAMERA,

            };
        } else {
            PERMISSIONS = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
            };
        }


        // When all are already held, onPermissionsGranted is called directly with request code 0
        // and an empty list. Otherwise EasyPermissions shows the rationale with request code 1,
        // and the answer arrives through onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(this, PERMISSIONS)) {
            onPermissionsGranted(0, new ArrayList<>());
        } else {
            EasyPermissions.requestPermissions(this, "الرجاء منح الصلاحيات الضرورية ليعمل التطبيق بصورة سليمة",
                    1, PERMISSIONS);

        }


    }

    /**
     * The flags are checked before posting and again on the UI thread, because the activity may
     * close in between. An exception thrown by the runnable is logged instead of crashing the app.
     */
    public void runOnUiSafe(Runnable run) {
        if (isDestroyed || isFinishing)
            return;

        runOnUiThread(() -> {
            if (isDestroyed || isFinishing)
                return;

            try {
                run.run();
            } catch (Exception e) {
                CrashlyticsUtils.INSTANCE.logException(e);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code sets only its own static flag; request code 0, used by the Wi-Fi
        // settings screen in mainNew, is not handled here.
        if (requestCode == 1) {
            packagePermissionDialog.dismiss();
            packagePermissionResultReturned.set(true);
        } else if (requestCode == 2) {
            packageInstallerResultReturned.set(true);
        } else if (requestCode == 11) {
            overlayPermissionResultReturned.set(true);
        }
    }

    public void mainNew() {


        // Checked and set on the calling thread before the worker starts, so a second call returns
        // at once.
        if (mainStarted || isDestroyed || isFinishing)
            return;
        mainStarted = true;

        Thread main = new Thread(() -> {
            try {
                if (isDestroyed || isFinishing)
                    return;

                // read last info
                InfoOfCode code = Hawk.get("infoOfCode", null);
                // check if user has a code
                if (code != null && !code.getCode().isEmpty()) {
                    //update settings
                    updatePremiumSettings();
                } else {
                    // check if there is internet connection

                    if (!isConnected()) {
                        if (isDestroyed || isFinishing)
                            return;

                        setText(textView, Utils.getString(SplashScreen.this, R.string.no_internet));
                        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                        // Opens Wi-Fi settings, then polls once a second. Each isConnected call
                        // may itself take up to its 10 second connect timeout, and the loop ends
                        // only when connected or when the activity closes.
                        startActivityForResult(intent, 0);
                        while (!isConnected()) {
                            if (isDestroyed || isFinishing)
                                return;

                            Thread.sleep(1000);
                        }
                    }
                }


                // check version update
                if (isDestroyed || isFinishing)
                    return;
                // Blocks until the current azkar theme files are downloaded, or until listing them
                // fails.
                checkAzkarDownloaded();

                AppUpdater updater = new AppUpdater();
                // Blocks until the check finishes and returns the newer version, or null. The
                // state callback only updates the status text for Checking; the other states are
                // just logged.
                LatestVersionResponse newVersion = updater.checkForUpdate(this, state -> {
                    if (isDestroyed || isFinishing)
                        return Unit.INSTANCE;
                    if (state instanceof AppCheckState.Checking) {
                        runOnUiSafe(() -> textView.setText(Utils.getString(SplashScreen.this, R.string.checking_app_version)));

                    }
                    if (state instanceof AppCheckState.Failed) {

                        Log.e("d", "Failed");
                    }
                    if (state instanceof AppCheckState.UpToDate) {
                        Log.e("d", "UpToDate");
                    }
                    if (state instanceof AppCheckState.Outdated) {
                        Log.e("d", "Outdated");

                    }

                    return Unit.INSTANCE;
                });


                if (newVersion != null) {
                    if (isDestroyed || isFinishing)
                        return;
                    // requireNonNull throws when the link is null; the outer catch then shows the
                    // exception text and still moves on to InitialSetupActivity.
                    downloads.add(new DownloadRequest(0, Objects.requireNonNull(newVersion.getLink()), "update.apk", () -> {
                        Log.e("d", "22");
                        return Unit.INSTANCE;
                    }));
                }

                if (isDestroyed || isFinishing)
                    return;

                Downloader downloader = new Downloader(SplashScreen.this);
                Set<DownloadResult> files = downloader.downloadBulk(downloads, (loadingProgress) -> {
                    if (isDestroyed || isFinishing)
                        return Unit.INSTANCE;
                    // A negative progress value is shown as 0 percent.
                    if (loadingProgress >= 0)
                        setText(textView, Utils.getStringwithArg(SplashScreen.this, R.string.downloading_update, loadingProgress));
                    else
                        setText(textView, Utils.getStringwithArg(SplashScreen.this, R.string.downloading_update, 0));
                    return Unit.INSTANCE;
                });

                if (isDestroyed || isFinishing)
                    return;
                // A one-element array lets the lambda increment the count, which is shown as the
                // install number out of files.size().
                final int[] i = {0};
                Iterable$_EL.forEach(files, file -> {
                    if (isDestroyed || isFinishing)
                        return;
                    i[0]++;
                    setText(textView, Utils.getStringwithArg(SplashScreen.this, R.string.installing_update, i[0], files.size()));
                    // installApk blocks: the root path waits for the shell command, and the other
                    // path waits until this activity resumes. Only then is the request's
                    // completion callback invoked.
                    installApk(file.getFilePath());
                    file.component2().invoke();
                });

                if (isDestroyed || isFinishing)
                    return;

                safeRunSeparate(() -> {
                    if (isDestroyed || isFinishing)
                        return;

                    // Starting InitialSetupActivity and finishing on the UI thread removes the
                    // splash from the back stack.
                    runOnUiSafe(() -> {
                        if (isDestroyed || isFinishing)
                            return;

                        Intent mainClass;
                        mainClass = new Intent(SplashScreen.this, InitialSetupActivity.class);
                        startActivity(mainClass);
                        finish();

                    });
                });


            } catch (Exception e) {
                // Any exception from any step of the worker lands here; it is logged before the
                // exception text is shown.
                CrashlyticsUtils.INSTANCE.logException(e);
                if (isDestroyed || isFinishing)
                    return;

                runOnUiSafe(() -> textView.setText(Utils.getString(SplashScreen.this, R.string.exception)));
                // A failed step still leaves the splash for the next screen.
                runOnUiSafe(() -> {
                    startActivity(new Intent(SplashScreen.this, InitialSetupActivity.class));
                    finish();
                });
            }
        });
        main.start();
    }

    private void installApk(String path) {
        // Chooses a silent install through a root shell when root is available; otherwise the
        // system installer screen is used.
        if (Utils.hasRootPermission()) {
            installApkWithRoot(path);
        } else {
            installApkWithoutRoot(path);
        }
    }

    private void installApkWithRoot(String apkPath) {
        try {
            Shell shell;
            shell = Shell.startRootShell();

            // build the command to install the APK and launch the app
            String installCommand = "pm install -r " + apkPath;
            String launchCommand = "am start -n com.alrbea.prayer/com.bravonia.alrbea.UI.Activity.SplashScreen";

            // execute the command using root privileges
            SimpleCommand simpleCommand = new SimpleCommand(installCommand + " && " + launchCommand);
            try {
                shell.add(simpleCommand).waitForFinish();
            } finally {
                shell.close();
            }

        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    private void installApkWithoutRoot(String apkPath) {
        Intent install_intent = getIntentForApkInstall(apkPath);
        try {
            Log.i("installAPk", "install apk : " + apkPath);
            // startActivity returns at once, so the thread clears screenActive and sleeps in
            // one-second steps until onResume sets it again. There is no timeout, so the worker
            // stays here until the user returns to this screen.
            startActivity(install_intent);
            Log.i("installAPk", "install " + apkPath);
            screenActive.set(false);
            while (!screenActive.get()) {
                Log.i("installAPk", "waiting to come back after install " + apkPath);
                Thread.sleep(1000);
            }
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    private Intent getIntentForApkInstall(String apkPath) {
        File file = new File(apkPath);
        // The authority is the application package name plus ".fileprovider"; the read-permission
        // flag lets the installer open that content URI.
        Uri fileURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", file);

        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        intent.setData(fileURI);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private void updatePremiumSettings() {

        // Called on the worker thread, so status text goes through runOnUiSafe. Without a
        // connection it returns early and the finally block still shows the completed text.
        runOnUiSafe(() -> textView.setText(Utils.getString(getBaseContext(), R.string.downloading_file)));
        try {
            if (!isConnected())
                return;

            InfoOfCode infoOfCode = Hawk.get("infoOfCode", null);
            DatabaseReference reference = FirebaseDatabase.getInstance().getReference().child("premium_devices_new");
            StorageReference storageReference = FirebaseStorage.getInstance().getReference().child("custom_icons");
            PremiumUserModel oldUser = HawkSettings.getPremiumUser();
            HawkSettings.getPremiumUserCustomIcon();

            // The user record is read from premium_devices_new/<code>, and each step waits up to
            // 60 seconds through waitForTask.
            Task<DataSnapshot> valTask = reference.child(infoOfCode.getCode()).get();
            if (waitForTask(valTask, 60000)) {
                PremiumUserModel user = valTask.getResult().getValue(PremiumUserModel.class);
                HawkSettings.setPremiumUser(user);
                // drop the stored custom icon if it changed
                if (user == null || oldUser == null || !user.customIconUrl.contentEquals(oldUser.customIconUrl))
                    HawkSettings.deletePremiumUserCustomIcon();

                // Only the first file listed under custom_icons/<userCode> is downloaded into the
                // app data directory, and its name is stored only when that download succeeds.
                if (user != null && !user.iconRemoved && !user.customIconUrl.isEmpty()) {

                    Task<ListResult> imageTask = storageReference.child(user.userCode).listAll();
                    if (waitForTask(imageTask, 60000)) {
                        ListResult imagesList = imageTask.getResult();
                        if (imagesList.getItems().size() == 0)
                            return;
                        StorageReference reference1 = imagesList.getItems().get(0);
                        File file = new File(getApplicationInfo().dataDir, reference1.getName());
                        FileDownloadTask downloadTask = reference1.getFile(file);
                        if (waitForTask(downloadTask, 60000)) {
                            HawkSettings.setPremiumUserCustomIcon(reference1.getName());
                        }
                    }
                }
            }
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        } finally {
            runOnUiSafe(() -> textView.setText(Utils.getString(getBaseContext(), R.string.download_completed)));
        }

    }

    /**
     * Polls every 100 ms. timePass counts only sleep time, so a 60000 ms timeout means at most 600
     * polls. It then returns isSuccessful, which is false for a task still running; an interrupt
     * also yields false.
     */
    private boolean waitForTask(Task task, int timeOut) {
        int timePass = 0;
        try {
            while (!task.isComplete() && timePass < timeOut) {
                timePass += 100;
                Thread.sleep(100);
            }

            return task.isSuccessful();

        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
        return false;

    }

    /**
     * Nothing is done when the current theme already reports itself as downloaded.
     */
    private void checkAzkarDownloaded() {
        AtomicBoolean taskCompleted = new AtomicBoolean(false);
        AzkarTheme currentTheme = HawkSettings.getCurrentAzkarTheme();
        if (!currentTheme.isDownloaded()) {
            // download azkar
            StorageReference listRef = FirebaseStorage.getInstance().getReference().child(ConstantsOfApp.AzkarRef + currentTheme.ordinal());
            // The whole listing is repeated while the last round had failed files, and failedCount
            // is reset at the start of each round. A failed listing sets completion with zero
            // failures, so it ends the loop without a retry, and an empty folder ends it right
            // away.
            while (!taskCompleted.get() || failedCount != 0) {
                failedCount = 0;
                taskCompleted.set(false);
                listRef.listAll()
                        .addOnCompleteListener((listFilesTask) -> {
                            if (listFilesTask.isSuccessful()) {
                                List<StorageReference> items = listFilesTask.getResult().getItems();
                                // downloadCount starts at the number of listed files. Each file's
                                // listener decrements it and counts failures, and the listener
                                // that brings it to 0 marks the round complete. Listeners added
                                // without an executor run on the main thread, while the worker
                                // only reads these values.
                                downloadCount = items.size();
                                if (downloadCount == 0)
                                    taskCompleted.set(true);
                                for (StorageReference ref :
                                        items) {
                                    File file = new File(currentTheme.getDir(), ref.getName());

                                    Utils.createFile(file);
                                    ref.getFile(file).addOnCompleteListener((fileTask) -> {

                                        downloadCount--;
                                        if (!fileTask.isSuccessful())
                                            failedCount++;
                                        if (downloadCount == 0) {
                                            taskCompleted.set(true);

                                        }

                                    });


                                }

                            } else {
                                taskCompleted.set(true);
                                failedCount = 0;
                            }
                        });

                // The worker sleeps in 500 ms steps until a listener marks the round complete.
                while (!taskCompleted.get()) {
                    try {
                        Thread.sleep(500);
                    } catch (Exception e) {
                        CrashlyticsUtils.INSTANCE.logException(e);
                    }
                }
            }
        }

    }

    /**
     * Returns true only when an active network exists and an HTTP request to google.com returns
     * 200. Any other code or any exception gives false. It uses the application base context, so
     * it can run from the worker thread.
     */
    public boolean isConnected() {
        try {
            ConnectivityManager cm = (ConnectivityManager) AppController.baseContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                URL url = new URL("http://www.google.com/");
                HttpURLConnection urlc = (HttpURLConnection) url.openConnection();
                try {
                    urlc.setRequestProperty("User-Agent", "test");
                    urlc.setRequestProperty("Connection", "close");
                    urlc.setConnectTimeout(10000);
                    urlc.connect();
                    return (urlc.getResponseCode() == 200);
                } finally {
                    urlc.disconnect();
                }
            }
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
        return false;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied for this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

        // The check runs again because a grant callback may cover only some permissions; mainNew
        // starts only when hasPermissions reports all of PERMISSIONS held.
        if (EasyPermissions.hasPermissions(this, PERMISSIONS)) {
            mainNew();
        }

    }

    /**
     * A denial takes no action, so the splash stays on its current text and mainNew does not run.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }
}
