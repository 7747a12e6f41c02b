/*
 * Immutable snapshot of what the app-update screen shows: a title resource, the current phase, a
 * status text and the progress-bar settings. A new instance comes from one factory per phase, so
 * phase, progress and busy flag are always set together. The fragment reads it through the getters
 * when it draws the screen, and isProgressVisible decides whether the bar appears at all.
 */
package com.bravonia.alrbea.features.settings_app_update.model;

import com.bravonia.alrbea.R;

public class AppUpdateScreenState {

    /**
     * Steps of the update flow; only some have a factory method here, and isProgressVisible groups
     * CHECKING, DOWNLOADING and INSTALLING as the busy phases.
     */
    public enum Phase {
        IDLE,
        CHECKING,
        UP_TO_DATE,
        CONFIRM_DOWNLOAD,
        DOWNLOADING,
        INSTALLING,
        COMPLETED,
        FAILED
    }

    private final int titleResId;
    private final Phase phase;
    private final String statusMessage;
    /**
     * Value for a determinate progress bar; factories other than downloading pass 0.
     */
    private final int downloadProgress;
    /**
     * When true the bar spins with no value and downloadProgress is ignored by the fragment.
     */
    private final boolean downloadIndeterminate;
    /**
     * True only for the checking and downloading factories, marking that an operation is running.
     */
    private final boolean actionInProgress;

    /**
     * Private so that callers go through the named factories, each of which fixes the title and
     * phase.
     */
    private AppUpdateScreenState(int titleResId, Phase phase, String statusMessage,
                                 int downloadProgress, boolean downloadIndeterminate,
                                 boolean actionInProgress) {
        this.titleResId = titleResId;
        this.phase = phase;
        this.statusMessage = statusMessage;
        this.downloadProgress = downloadProgress;
        this.downloadIndeterminate = downloadIndeterminate;
        this.actionInProgress = actionInProgress;
    }

    public static AppUpdateScreenState idle(String statusMessage) {
        return new AppUpdateScreenState(
                R.string.updateing_app_to_the_last_version,
                Phase.IDLE,
                statusMessage,
                0,
                false,
                false
        );
    }

    /**
     * Always indeterminate, because the check reports no percentage.
     */
    public static AppUpdateScreenState checking(String statusMessage) {
        return new AppUpdateScreenState(
                R.string.updateing_app_to_the_last_version,
                Phase.CHECKING,
                statusMessage,
                0,
                true,
                true
        );
    }

    /**
     * The caller picks indeterminate, for example when the downloader reports a negative progress
     * and no real percentage is known.
     */
    public static AppUpdateScreenState downloading(String statusMessage, int progress,
                                                   boolean indeterminate) {
        return new AppUpdateScreenState(
                R.string.updateing_app_to_the_last_version,
                Phase.DOWNLOADING,
                statusMessage,
                progress,
                indeterminate,
                true
        );
    }

    public static AppUpdateScreenState completed(String statusMessage) {
        return new AppUpdateScreenState(
                R.string.updateing_app_to_the_last_version,
                Phase.COMPLETED,
                statusMessage,
                0,
                false,
                false
        );
    }

    public static AppUpdateScreenState failed(String statusMessage) {
        return new AppUpdateScreenState(
                R.string.updateing_app_to_the_last_version,
                Phase.FAILED,
                statusMessage,
                0,
                false,
                false
        );
    }

    public static AppUpdateScreenState upToDate(String statusMessage) {
        return new AppUpdateScreenState(
                R.string.updateing_app_to_the_last_version,
                Phase.UP_TO_DATE,
                statusMessage,
                0,
                false,
                false
        );
    }

    public int getTitleResId() {
        return titleResId;
    }

    public Phase getPhase() {
        return phase;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public boolean isDownloadIndeterminate() {
        return downloadIndeterminate;
    }

    public boolean isActionInProgress() {
        return actionInProgress;
    }

    /**
     * Depends only on the phase, so a determinate progress value held by a non-busy state is never
     * shown.
     */
    public boolean isProgressVisible() {
        return phase == Phase.CHECKING || phase == Phase.DOWNLOADING || phase == Phase.INSTALLING;
    }
}
