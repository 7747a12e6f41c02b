/*
 * Runs the app-update screen. It checks for a newer version, asks the user to confirm, then
 * downloads the file and hands it to the installer, publishing progress as screen states and
 * one-off UI actions through LiveData. All repository work runs on one single-thread executor, so
 * the check and any later download task run one at a time in the order they were submitted. The
 * screen calls onScreenCreated first, onConfirmDownload after the confirm dialog, onInstallStarted
 * when it launches the installer, and onScreenResumed on each resume. Between the last two calls
 * the worker thread blocks on installWaitLock.
 */
package com.bravonia.alrbea.features.settings_app_update.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.settings_app_update.model.AppUpdateScreenState;
import com.bravonia.alrbea.features.settings_app_update.model.AppUpdateUiAction;
import com.bravonia.alrbea.features.settings_app_update.repository.AppUpdateRepository;
import com.bravonia.alrbea.utils.core.locale.LocaleResources;
import com.bravonia.alrbea.utils.helpers.Event;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.bravonia.alrbrea.core_ktx.data.network.model.LatestVersionResponse;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppUpdateViewModel extends AndroidViewModel {

    /**
     * state holds the current screen phase for rendering, and uiAction carries commands such as
     * dialogs or the install request, each wrapped in a new Event.
     */
    private final MutableLiveData<AppUpdateScreenState> state = new MutableLiveData<>();
    private final MutableLiveData<Event<AppUpdateUiAction>> uiAction = new MutableLiveData<>();

    private final AppUpdateRepository repository = new AppUpdateRepository();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Monitor shared by the worker's wait in waitForInstallReturn and the notifyAll calls made
     * from onScreenResumed and onInstallStarted.
     */
    private final Object installWaitLock = new Object();

    /**
     * Both flags are written by screen callbacks and read by the worker thread, so they are
     * volatile. screenActive starts true and is cleared only by onInstallStarted.
     */
    private volatile boolean screenActive = true;
    private volatile boolean waitingForInstallReturn;
    /**
     * Null until the check finds a newer version, so a confirmation that arrives before that is
     * ignored.
     */
    private LatestVersionResponse pendingUpdate;

    public AppUpdateViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<AppUpdateScreenState> getState() {
        return state;
    }

    public LiveData<Event<AppUpdateUiAction>> getUiAction() {
        return uiAction;
    }

    public void onScreenCreated() {
        // setValue is used because this runs on the main thread, before the check is queued to the
        // worker.
        state.setValue(AppUpdateScreenState.checking(
                LocaleResources.getString(getApplication(), R.string.checking_app_version)
        ));
        executor.execute(this::checkForUpdate);
    }

    public void onScreenResumed() {
        screenActive = true;
        // Wakes the worker only while an install is pending. Because the worker also re-checks
        // every second, a resume that misses this notify only delays it.
        if (waitingForInstallReturn) {
            synchronized (installWaitLock) {
                installWaitLock.notifyAll();
            }
        }
    }

    public void onInstallStarted() {
        // Both flags are set before notifying, so the worker leaves its first wait loop and then
        // waits in the second loop until the next resume.
        screenActive = false;
        waitingForInstallReturn = true;
        synchronized (installWaitLock) {
            installWaitLock.notifyAll();
        }
    }

    public void onConfirmDownload(boolean confirmed) {
        if (!confirmed) {
            state.setValue(AppUpdateScreenState.idle(
                    LocaleResources.getString(getApplication(), R.string.cancel)
            ));
            return;
        }
        if (pendingUpdate == null) {
            return;
        }
        // The lambda reads pendingUpdate when the task runs on the worker, not when it is queued.
        executor.execute(() -> downloadAndInstall(pendingUpdate));
    }

    private void checkForUpdate() {
        try {
            // A one-element array lets the anonymous callback record a failure, since a captured
            // local must be effectively final.
            String[] failure = new String[1];
            LatestVersionResponse update = repository.checkForUpdate(
                    getApplication(),
                    new AppUpdateRepository.StatusCallback() {
                        @Override
                        public void onStatus(String message) {
                            postStatus(message, AppUpdateScreenState.Phase.CHECKING);
                        }

                        @Override
                        public void onFailed(String message) {
                            failure[0] = message;
                        }
                    }
            );

            // A failed check also returns null, so it is told apart here from "no update".
            if (failure[0] != null) {
                onFailed(failure[0]);
                return;
            }
            if (update == null) {
                state.postValue(AppUpdateScreenState.upToDate(
                        LocaleResources.getString(getApplication(), R.string.there_is_no_updates_currently)
                ));
                uiAction.postValue(new Event<>(AppUpdateUiAction.showNoUpdatesDialog()));
                return;
            }

            // Stored before the confirm action is posted, so onConfirmDownload can find it once
            // the user answers.
            pendingUpdate = update;
            uiAction.postValue(new Event<>(AppUpdateUiAction.showConfirmDownload(
                    update.getName() != null ? update.getName() : ""
            )));
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
            onFailed(LocaleResources.getString(getApplication(), R.string.exception));
        }
    }

    private void downloadAndInstall(LatestVersionResponse update) {
        try {
            // The repository reports progress through postDownloadStatus and then calls the
            // file-path callback. That callback blocks in waitForInstallReturn, so the completed
            // state below is posted only after the call returns.
            repository.downloadAndInstallUpdates(
                    getApplication(),
                    update,
                    this::postDownloadStatus,
                    filePath -> {
                        state.postValue(AppUpdateScreenState.downloading(
                                LocaleResources.getString(getApplication(), R.string.installing_update),
                                0,
                                true
                        ));
                        uiAction.postValue(new Event<>(AppUpdateUiAction.installApk(filePath)));
                        waitForInstallReturn();
                    }
            );
            state.postValue(AppUpdateScreenState.completed(
                    LocaleResources.getString(getApplication(), R.string.download_completed)
            ));
        } catch (InterruptedException e) {
            // Typically caused by shutdownNow in onCleared while the worker is waiting. The
            // interrupt flag is restored before the failure is reported.
            Thread.currentThread().interrupt();
            onFailed(LocaleResources.getString(getApplication(), R.string.exception));
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
            onFailed(LocaleResources.getString(getApplication(), R.string.exception));
        }
    }

    // Blocks the worker until the installer has been started and the screen is active again.
    private void waitForInstallReturn() throws InterruptedException {
        // The first loop polls every 100 ms until onInstallStarted runs, and the second polls
        // every second until the screen resumes. The timeouts mean a notify that comes before the
        // wait only delays the worker.
        synchronized (installWaitLock) {
            while (!waitingForInstallReturn) {
                installWaitLock.wait(100);
            }
            while (!screenActive) {
                installWaitLock.wait(1000);
            }
        }
        // Reset so that a later install waits for its own onInstallStarted call again.
        waitingForInstallReturn = false;
    }

    private void postStatus(String message, AppUpdateScreenState.Phase phase) {
        // Only CHECKING is passed from the shown callers. Any other phase shows an indeterminate
        // download.
        if (phase == AppUpdateScreenState.Phase.CHECKING) {
            state.postValue(AppUpdateScreenState.checking(message));
        } else {
            state.postValue(AppUpdateScreenState.downloading(message, 0, true));
        }
    }

    // Takes the digits of the status message as the progress value when present.
    private void postDownloadStatus(String message) {
        // With no usable digits the bar stays indeterminate at 0. For example, "Downloading 45%"
        // gives 45, but digits are concatenated, so "2/10" gives 210.
        int progress = 0;
        boolean indeterminate = true;
        if (message.matches(".*\\d+.*")) {
            String digits = message.replaceAll("\\D+", "");
            if (!digits.isEmpty()) {
                try {
                    // Digit runs too long for an int throw, leaving progress at 0 and
                    // indeterminate.
                    progress = Integer.parseInt(digits);
                    indeterminate = false;
                } catch (NumberFormatException ignored) {
                }
            }
        }
        state.postValue(AppUpdateScreenState.downloading(message, progress, indeterminate));
    }

    private void onFailed(String message) {
        // Uses postValue, so it can be called from the worker thread.
        state.postValue(AppUpdateScreenState.failed(message));
        uiAction.postValue(new Event<>(AppUpdateUiAction.showFailAlert(message)));
    }

    @Override
    protected void onCleared() {
        // shutdownNow stops new tasks and interrupts one that is already running.
        executor.shutdownNow();
        // The executor is shut down before the superclass cleanup.
        super.onCleared();
    }
}
