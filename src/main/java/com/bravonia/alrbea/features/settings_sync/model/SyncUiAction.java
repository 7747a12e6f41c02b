/*
 * One-off command from the sync screen's logic to its view: go to the main screen, or show a
 * success or error dialog whose title and message are resource ids. Instances come only from the
 * three factories, since the constructor is private.
 */
package com.bravonia.alrbea.features.settings_sync.model;

import androidx.annotation.NonNull;

public class SyncUiAction {

    public enum Type {
        NAVIGATE_TO_MAIN,
        SHOW_SUCCESS,
        SHOW_ERROR
    }

    @NonNull
    private final Type type;
    private final int titleResId;
    private final int messageResId;

    private SyncUiAction(@NonNull Type type, int titleResId, int messageResId) {
        this.type = type;
        this.titleResId = titleResId;
        this.messageResId = messageResId;
    }

    @NonNull
    public static SyncUiAction navigateToMain() {
        // Navigation carries no text, so both ids are 0, which Android never assigns to a
        // resource; read the ids only for the SHOW_ types.
        return new SyncUiAction(Type.NAVIGATE_TO_MAIN, 0, 0);
    }

    @NonNull
    public static SyncUiAction showSuccess(int titleResId, int messageResId) {
        return new SyncUiAction(Type.SHOW_SUCCESS, titleResId, messageResId);
    }

    @NonNull
    public static SyncUiAction showError(int titleResId, int messageResId) {
        return new SyncUiAction(Type.SHOW_ERROR, titleResId, messageResId);
    }

    @NonNull
    public Type getType() {
        return type;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getMessageResId() {
        return messageResId;
    }
}
