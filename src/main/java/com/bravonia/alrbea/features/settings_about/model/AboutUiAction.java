/*
 * One-shot request from the about screen to show either the use conditions or the privacy policy,
 * carrying resource ids for the title and the content. Instances come only from the two factories,
 * each fixing the type to match its name.
 */
package com.bravonia.alrbea.features.settings_about.model;

import androidx.annotation.NonNull;

public class AboutUiAction {

    public enum Type {
        SHOW_USE_CONDITIONS,
        SHOW_PRIVACY_POLICY
    }

    @NonNull
    private final Type type;

    /**
     * Both ids are stored as passed, without checks; the receiver resolves them.
     */
    private final int titleResId;
    private final int contentResId;

    private AboutUiAction(@NonNull Type type, int titleResId, int contentResId) {
        this.type = type;
        this.titleResId = titleResId;
        this.contentResId = contentResId;
    }

    @NonNull
    public static AboutUiAction showUseConditions(int titleResId, int contentResId) {
        return new AboutUiAction(Type.SHOW_USE_CONDITIONS, titleResId, contentResId);
    }

    @NonNull
    public static AboutUiAction showPrivacyPolicy(int titleResId, int contentResId) {
        return new AboutUiAction(Type.SHOW_PRIVACY_POLICY, titleResId, contentResId);
    }

    @NonNull
    public Type getType() {
        return type;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getContentResId() {
        return contentResId;
    }
}
