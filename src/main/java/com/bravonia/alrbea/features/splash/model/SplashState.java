/*
 * Immutable holder for the splash status text. Both factories build the same object, so the
 * initial state and later states differ only in the message passed in.
 */
package com.bravonia.alrbea.features.splash.model;

import androidx.annotation.NonNull;

/**
 * Holds the current status message of the splash screen.
 */
public class SplashState {
    private final String statusMessage;

    private SplashState(@NonNull String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public static SplashState initial(@NonNull String statusMessage) {
        return new SplashState(statusMessage);
    }

    public static SplashState withMessage(@NonNull String statusMessage) {
        return new SplashState(statusMessage);
    }

    @NonNull
    public String getStatusMessage() {
        return statusMessage;
    }
}
