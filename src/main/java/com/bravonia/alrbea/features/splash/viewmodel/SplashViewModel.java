/*
 * Drives the splash sequence by checking special permissions in a fixed order (write settings,
 * overlay, install packages, runtime) and posting a one-shot UI action for the first one that is
 * missing. Once everything is in place, it runs the startup work on a single background thread and
 * ends by posting navigation to the next screen. The activity reports dialog choices, settings
 * results and resumes through the public methods, which lead back into evaluateNextPermissionStep
 * or startMainFlow. mainStarted limits the main flow to one run per view model, and
 * installWaitLock with the two volatile flags lets the worker block while the system installer is
 * in front.
 */
package com.bravonia.alrbea.features.splash.viewmodel;

import android.app.Application;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravonia.alrbea.AppController;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.splash.model.SplashPermissionKind;
import com.bravonia.alrbea.features.splash.model.SplashState;
import com.bravonia.alrbea.features.splash.model.SplashUiAction;
import com.bravonia.alrbea.features.splash.repository.SplashRepository;
import com.bravonia.alrbea.utils.core.locale.LocaleResources;
import com.bravonia.alrbea.utils.helpers.Event;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.bravonia.alrbrea.core_ktx.data.network.model.LatestVersionResponse;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class SplashViewModel extends AndroidViewModel {

    private final MutableLiveData<SplashState> state = new MutableLiveData<>();
    private final MutableLiveData<Event<SplashUiAction>> uiAction = new MutableLiveData<>();
    /**
     * Once this is set, permission evaluation returns early and later grants cannot start a second
     * run.
     */
    private final AtomicBoolean mainStarted = new AtomicBoolean(false);
    private final Object installWaitLock = new Object();

    private final SplashRepository repository;
    private final ExecutorService executor;
    /**
     * Set on the main thread by notifyInstallStarted and cleared by the worker after its wait;
     * screenActive is false while the installer is in front.
     */
    private volatile boolean waitingForInstallReturn;
    private volatile boolean screenActive = true;

    /**
     * Incremented in evaluateNextPermissionStep each time its write-settings or overlay check
     * reaches the counter comparison.
     */
    private int systemCounter;
    private int canDrawOverlaysCounter;

    public SplashViewModel(@NonNull Application application) {
        super(application);
        this.repository = new SplashRepository();
        // A single thread, and startMainFlow submits at most once, so runMainFlow never runs
        // concurrently with itself.
        this.executor = Executors.newSingleThreadExecutor();
        this.state.setValue(SplashState.initial(LocaleResources.getString(application, R.string.initializing)));
    }

    public LiveData<SplashState> getState() {
        return state;
    }

    public LiveData<Event<SplashUiAction>> getUiAction() {
        return uiAction;
    }

    public void onInitialized() {
        evaluateNextPermissionStep();
    }

    /**
     * The prompt counters travel to a restarted splash, so each prompt is still shown at most
     * three times.
     */
    public int[] getPromptCounters() {
        // Order is write-settings then overlay, matching the indexes restorePromptCounters reads.
        return new int[]{systemCounter, canDrawOverlaysCounter};
    }

    public void restorePromptCounters(int[] counters) {
        if (counters == null) return;
        systemCounter = counters[0];
        canDrawOverlaysCounter = counters[1];
    }

    public void onSettingsActivityResult(boolean success) {
        if (success) {
            evaluateNextPermissionStep();
        } else {
            // A failed launch or any non-OK return restarts the whole splash rather than asking
            // again in place.
            uiAction.setValue(new Event<>(SplashUiAction.restartSplash()));
        }
    }

    public void onRuntimePermissionsGranted() {
        startMainFlow();
    }

    public void onRuntimePermissionsDenied() {
    }

    public void onScreenResumed() {
        screenActive = true;
        if (waitingForInstallReturn) {
            synchronized (installWaitLock) {
                // When no install is pending nothing waits on the lock, so only the flag is
                // updated.
                installWaitLock.notifyAll();
            }
        }
    }

    public void notifyInstallStarted() {
        waitingForInstallReturn = true;
        screenActive = false;
        synchronized (installWaitLock) {
            installWaitLock.notifyAll();
        }
    }

    public void onPermissionExplanationAccepted(SplashPermissionKind kind) {
        switch (kind) {
            case WRITE_SETTINGS:
                uiAction.setValue(new Event<>(SplashUiAction.launchWriteSettings()));
                break;
            case OVERLAY:
                uiAction.setValue(new Event<>(SplashUiAction.launchOverlaySettings()));
                break;
            case INSTALL_PACKAGES:
                uiAction.setValue(new Event<>(SplashUiAction.launchUnknownAppSources()));
                break;
            case RUNTIME:
                requestMissingRuntimePermissions();
                break;
            default:
                break;
        }
    }

    public void onPermissionExplanationDeclined(SplashPermissionKind kind) {
        postStatus(LocaleResources.getString(getApplication(), R.string.the_application_will_not_work_without_permission));
        // Declining re-posts the same kind, so the dialog returns until it is accepted; the
        // counters are not touched here.
        uiAction.setValue(new Event<>(SplashUiAction.showPermissionExplanation(kind)));
    }

    public void evaluateNextPermissionStep() {
        if (mainStarted.get()) {
            return;
        }

        // The write-settings and overlay prompts are each shown at most three times.
        if (!AppController.isRockchipDevice1 && !Settings.System.canWrite(getApplication()) && systemCounter++ < 3) {
            uiAction.setValue(new Event<>(SplashUiAction.showPermissionExplanation(SplashPermissionKind.WRITE_SETTINGS)));
            return;
        }

        if (!AppController.isRockchipDevice1 && !Settings.canDrawOverlays(getApplication()) && canDrawOverlaysCounter++ < 3) {
            uiAction.setValue(new Event<>(SplashUiAction.showPermissionExplanation(SplashPermissionKind.OVERLAY)));
            return;
        }

        // Below API 26 this step is skipped; otherwise it has no counter and repeats until the
        // install permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && !getApplication().getPackageManager().canRequestPackageInstalls()) {
            uiAction.setValue(new Event<>(SplashUiAction.showPermissionExplanation(SplashPermissionKind.INSTALL_PACKAGES)));
            return;
        }

        if (repository.hasAllRuntimePermissions(getApplication())) {
            startMainFlow();
            return;
        }

        uiAction.setValue(new Event<>(SplashUiAction.showPermissionExplanation(SplashPermissionKind.RUNTIME)));
    }

    public String[] getRuntimePermissionsForCheck() {
        return repository.getRuntimePermissions();
    }

    private void requestMissingRuntimePermissions() {
        String[] missing = repository.getMissingRuntimePermissions(getApplication());
        // An empty list means everything was granted in the meantime, so the flow starts without a
        // system prompt.
        if (missing.length == 0) {
            startMainFlow();
            return;
        }
        uiAction.setValue(new Event<>(SplashUiAction.requestRuntimePermissions(missing)));
    }

    private void startMainFlow() {
        // Only the first caller wins, so callbacks arriving from both the request shortcut and
        // EasyPermissions still start one run.
        if (!mainStarted.compareAndSet(false, true)) {
            return;
        }

        executor.execute(this::runMainFlow);
    }

    private void runMainFlow() {
        try {
            // Without an activation code, the worker opens Wi-Fi settings and polls once a second
            // until connected; with a code, premium settings are refreshed and connectivity is not
            // awaited here.
            if (!repository.hasActivationCode()) {
                if (!repository.isConnected()) {
                    postStatus(LocaleResources.getString(getApplication(), R.string.no_internet));
                    uiAction.postValue(new Event<>(SplashUiAction.openWifiSettings()));
                    while (!repository.isConnected()) {
                        Thread.sleep(1000);
                    }
                }
            } else {
                repository.updatePremiumSettings(getApplication(), this::postStatus);
            }

            repository.ensureAzkarDownloaded();

            if (repository.isConnected()) {
                LatestVersionResponse update = repository.checkForUpdate(getApplication(), this::postStatus);
                // A null response means no update, and the flow goes straight to navigation.
                if (update != null) {
                    repository.downloadAndInstallUpdates(
                            getApplication(),
                            update,
                            this::postStatus,
                            apkPath -> {
                                // The install action is posted first, and then the calling thread
                                // blocks until the installer has been shown and the screen has
                                // resumed.
                                uiAction.postValue(new Event<>(SplashUiAction.installApk(apkPath)));
                                waitForInstallReturn();
                            }
                    );
                }
            }

            postNavigationDestination();
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
            postStatus(LocaleResources.getString(getApplication(), R.string.exception));
            // A failed step still leaves the splash for the next screen.
            postNavigationDestination();
        }
    }

    // Blocks the worker until the installer was launched and the screen has been resumed again.
    private void waitForInstallReturn() throws InterruptedException {
        synchronized (installWaitLock) {
            // There are two phases: the first polls every 100 ms until notifyInstallStarted runs,
            // and the second every 1000 ms until onResume sets screenActive; the timeouts cover a
            // notifyAll that fires before the worker starts waiting.
            while (!waitingForInstallReturn) {
                installWaitLock.wait(100);
            }
            while (!screenActive) {
                installWaitLock.wait(1000);
            }
        }
        // Resetting the flag makes a later install wait through both phases again.
        waitingForInstallReturn = false;
    }

    private void postNavigationDestination() {
        if (repository.isSessionReadyForMain()) {
            uiAction.postValue(new Event<>(SplashUiAction.navigateMain()));
        } else {
            uiAction.postValue(new Event<>(SplashUiAction.navigateLogin()));
        }
    }

    private void postStatus(String message) {
        // postValue works from any thread, but several posts in quick succession may be merged so
        // that only the latest message is shown.
        state.postValue(SplashState.withMessage(message));
    }

    @Override
    protected void onCleared() {
        // shutdownNow() interrupts a running task, so a worker blocked in a loop stops.
        executor.shutdownNow();
        super.onCleared();
    }
}
