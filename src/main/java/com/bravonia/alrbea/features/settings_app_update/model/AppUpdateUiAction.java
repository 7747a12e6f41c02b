/*
 * One-shot command from the view model to the fragment: show a dialog or alert, or start an
 * install. Each factory fills only the field its type needs and leaves the others null, so readers
 * must check the type before reading a field.
 */
package com.bravonia.alrbea.features.settings_app_update.model;

public class AppUpdateUiAction {

    public enum Type {
        SHOW_NO_UPDATES_DIALOG,
        SHOW_FAIL_ALERT,
        SHOW_CONFIRM_DOWNLOAD,
        INSTALL_APK
    }

    private final Type type;
    private final String message;
    private final String versionName;
    private final String apkPath;

    private AppUpdateUiAction(Type type, String message, String versionName, String apkPath) {
        this.type = type;
        this.message = message;
        this.versionName = versionName;
        this.apkPath = apkPath;
    }

    public static AppUpdateUiAction showNoUpdatesDialog() {
        return new AppUpdateUiAction(Type.SHOW_NO_UPDATES_DIALOG, null, null, null);
    }

    /**
     * A null message is allowed; the fragment then shows its generic try-again text.
     */
    public static AppUpdateUiAction showFailAlert(String message) {
        return new AppUpdateUiAction(Type.SHOW_FAIL_ALERT, message, null, null);
    }

    public static AppUpdateUiAction showConfirmDownload(String versionName) {
        return new AppUpdateUiAction(Type.SHOW_CONFIRM_DOWNLOAD, null, versionName, null);
    }

    /**
     * Carries the path of a downloaded APK for the fragment to hand to the system installer.
     */
    public static AppUpdateUiAction installApk(String apkPath) {
        return new AppUpdateUiAction(Type.INSTALL_APK, null, null, apkPath);
    }

    public Type getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getApkPath() {
        return apkPath;
    }
}
