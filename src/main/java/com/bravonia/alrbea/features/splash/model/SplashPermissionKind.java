/*
 * Names the four permission categories the splash flow can explain to the user.
 */
package com.bravonia.alrbea.features.splash.model;

public enum SplashPermissionKind {
    WRITE_SETTINGS,
    OVERLAY,
    INSTALL_PACKAGES,
    RUNTIME
}
