/*
 * Represents one splash-screen command as a Type tag plus the payload that tag needs. It can only
 * be built through the static factories, because the constructor is private. Each factory fills at
 * most one payload field and leaves the others null. Explanation actions carry a
 * SplashPermissionKind, runtime requests carry permission names, and INSTALL_APK carries a file
 * path. Readers must switch on getType() before reading a payload: for example, getApkPath() is
 * null for every action except installApk.
 */
package com.bravonia.alrbea.features.splash.model;

import androidx.annotation.NonNull;

/**
 * One-time navigation and permission actions for the splash screen.
 */
public class SplashUiAction {
    public enum Type {
        SHOW_PERMISSION_EXPLANATION,
        SHOW_PERMISSION_TOAST,
        LAUNCH_WRITE_SETTINGS,
        LAUNCH_OVERLAY_SETTINGS,
        LAUNCH_UNKNOWN_APP_SOURCES,
        REQUEST_RUNTIME_PERMISSIONS,
        OPEN_WIFI_SETTINGS,
        NAVIGATE_LOGIN,
        NAVIGATE_MAIN,
        RESTART_SPLASH,
        INSTALL_APK
    }

    /**
     * Never null when built through the factories, because each factory passes a constant.
     */
    private final Type type;
    private final SplashPermissionKind permissionKind;
    /**
     * Stored as given and returned as is, with no copy. The caller and every reader share the same
     * array.
     */
    private final String[] permissions;
    private final String apkPath;

    private SplashUiAction(
            Type type,
            SplashPermissionKind permissionKind,
            String[] permissions,
            String apkPath
    ) {
        this.type = type;
        this.permissionKind = permissionKind;
        this.permissions = permissions;
        this.apkPath = apkPath;
    }

    /**
     * The only factory that sets permissionKind. getPermissionKind() returns null for every other
     * type.
     */
    public static SplashUiAction showPermissionExplanation(@NonNull SplashPermissionKind permissionKind) {
        return new SplashUiAction(Type.SHOW_PERMISSION_EXPLANATION, permissionKind, null, null);
    }

    public static SplashUiAction showPermissionToast() {
        return new SplashUiAction(Type.SHOW_PERMISSION_TOAST, null, null, null);
    }

    public static SplashUiAction launchWriteSettings() {
        return new SplashUiAction(Type.LAUNCH_WRITE_SETTINGS, null, null, null);
    }

    public static SplashUiAction launchOverlaySettings() {
        return new SplashUiAction(Type.LAUNCH_OVERLAY_SETTINGS, null, null, null);
    }

    public static SplashUiAction launchUnknownAppSources() {
        return new SplashUiAction(Type.LAUNCH_UNKNOWN_APP_SOURCES, null, null, null);
    }

    public static SplashUiAction requestRuntimePermissions(@NonNull String[] permissions) {
        return new SplashUiAction(Type.REQUEST_RUNTIME_PERMISSIONS, null, permissions, null);
    }

    public static SplashUiAction openWifiSettings() {
        return new SplashUiAction(Type.OPEN_WIFI_SETTINGS, null, null, null);
    }

    public static SplashUiAction navigateLogin() {
        return new SplashUiAction(Type.NAVIGATE_LOGIN, null, null, null);
    }

    public static SplashUiAction navigateMain() {
        return new SplashUiAction(Type.NAVIGATE_MAIN, null, null, null);
    }

    public static SplashUiAction restartSplash() {
        return new SplashUiAction(Type.RESTART_SPLASH, null, null, null);
    }

    public static SplashUiAction installApk(@NonNull String apkPath) {
        return new SplashUiAction(Type.INSTALL_APK, null, null, apkPath);
    }

    @NonNull
    public Type getType() {
        return type;
    }

    public SplashPermissionKind getPermissionKind() {
        return permissionKind;
    }

    public String[] getPermissions() {
        return permissions;
    }

    public String getApkPath() {
        return apkPath;
    }
}
