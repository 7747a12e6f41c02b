/*
 * Carries a one-shot command from settings logic to the UI, made of a Type plus only the fields
 * that type uses. Each factory fills the unused fields with null or 0. A consumer switches on
 * getType and then reads the getter that matches the type.
 */
package com.bravonia.alrbea.features.settings.model;

public class SettingsUiAction {
    public enum Type {
        NAVIGATE_MAIN,
        RESTART_TO_MAIN,
        LOAD_HUB_DESTINATION,
        SHOW_SYNC_CONFIRM,
        START_APP_UPDATE,
        RESTART_APP_SOFTLY,
        APPLY_SCREEN_ORIENTATION,
        SHOW_NO_UPDATES_DIALOG,
        SHOW_FAIL_ALERT,
        INSTALL_APK
    }

    private final Type type;
    private final SettingsHubDestination destination;
    /**
     * Set only by applyScreenOrientation; for every other type it is 0.
     */
    private final int screenOrientation;
    /**
     * A fail alert carries either this text or messageResId, with the other left null or 0, so a
     * consumer must check which one is set.
     */
    private final String message;
    private final int messageResId;
    private final int titleResId;
    private final String apkFilePath;

    private SettingsUiAction(Type type, SettingsHubDestination destination, int screenOrientation,
                             String message, int messageResId, int titleResId, String apkFilePath) {
        this.type = type;
        this.destination = destination;
        this.screenOrientation = screenOrientation;
        this.message = message;
        this.messageResId = messageResId;
        this.titleResId = titleResId;
        this.apkFilePath = apkFilePath;
    }

    public static SettingsUiAction navigateMain() {
        return new SettingsUiAction(Type.NAVIGATE_MAIN, null, 0, null, 0, 0, null);
    }

    public static SettingsUiAction restartToMain() {
        return new SettingsUiAction(Type.RESTART_TO_MAIN, null, 0, null, 0, 0, null);
    }

    /**
     * The destination is non-null here only if the caller passes a non-null one; every other
     * factory leaves it null.
     */
    public static SettingsUiAction loadHubDestination(SettingsHubDestination destination) {
        return new SettingsUiAction(Type.LOAD_HUB_DESTINATION, destination, 0, null, 0, 0, null);
    }

    public static SettingsUiAction showSyncConfirm() {
        return new SettingsUiAction(Type.SHOW_SYNC_CONFIRM, null, 0, null, 0, 0, null);
    }

    public static SettingsUiAction startAppUpdate() {
        return new SettingsUiAction(Type.START_APP_UPDATE, null, 0, null, 0, 0, null);
    }

    public static SettingsUiAction restartAppSoftly() {
        return new SettingsUiAction(Type.RESTART_APP_SOFTLY, null, 0, null, 0, 0, null);
    }

    public static SettingsUiAction applyScreenOrientation(int orientation) {
        return new SettingsUiAction(Type.APPLY_SCREEN_ORIENTATION, null, orientation, null, 0, 0, null);
    }

    public static SettingsUiAction showNoUpdatesDialog() {
        return new SettingsUiAction(Type.SHOW_NO_UPDATES_DIALOG, null, 0, null, 0, 0, null);
    }

    /**
     * Text variant of the fail alert, with messageResId left at 0.
     */
    public static SettingsUiAction showFailAlert(int titleResId, String message) {
        return new SettingsUiAction(Type.SHOW_FAIL_ALERT, null, 0, message, 0, titleResId, null);
    }

    /**
     * Resource variant of the fail alert, with message left null.
     */
    public static SettingsUiAction showFailAlert(int titleResId, int messageResId) {
        return new SettingsUiAction(Type.SHOW_FAIL_ALERT, null, 0, null, messageResId, titleResId, null);
    }

    /**
     * The path is stored as given, without checking it, and only INSTALL_APK sets it.
     */
    public static SettingsUiAction installApk(String filePath) {
        return new SettingsUiAction(Type.INSTALL_APK, null, 0, null, 0, 0, filePath);
    }

    public Type getType() {
        return type;
    }

    public SettingsHubDestination getDestination() {
        return destination;
    }

    public int getScreenOrientation() {
        return screenOrientation;
    }

    public String getMessage() {
        return message;
    }

    public int getMessageResId() {
        return messageResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public String getApkFilePath() {
        return apkFilePath;
    }
}
