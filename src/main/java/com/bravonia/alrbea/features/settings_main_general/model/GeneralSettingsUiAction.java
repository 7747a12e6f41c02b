/*
 * Describes a one-shot command sent to the general settings fragment. The constructor is private,
 * so each instance comes from a factory that sets the type and only the fields that type uses,
 * leaving the rest at 0 or null.
 */
package com.bravonia.alrbea.features.settings_main_general.model;

public class GeneralSettingsUiAction {
    public enum Type {
        OPEN_SETTINGS_SCREEN,
        SHOW_LOADING,
        HIDE_LOADING,
        SHOW_FAIL_ALERT,
        SHOW_SUCCESS_ALERT,
        RESTART_MAIN_ACTIVITY
    }

    private final Type type;
    /**
     * Set only by openSettings, and null for every other type.
     */
    private final GeneralSettingsAction settingsAction;
    /**
     * Resource ids stay 0 when the factory did not supply one, so 0 means no resource.
     */
    private final int titleResId;
    private final int messageResId;
    /**
     * Only the String overload of failAlert sets this, and in that case messageResId stays 0, so a
     * reader should check both.
     */
    private final String message;

    private GeneralSettingsUiAction(Type type, GeneralSettingsAction settingsAction,
                                    int titleResId, int messageResId, String message) {
        this.type = type;
        this.settingsAction = settingsAction;
        this.titleResId = titleResId;
        this.messageResId = messageResId;
        this.message = message;
    }

    public static GeneralSettingsUiAction openSettings(GeneralSettingsAction action) {
        return new GeneralSettingsUiAction(Type.OPEN_SETTINGS_SCREEN, action, 0, 0, null);
    }

    public static GeneralSettingsUiAction showLoading() {
        return new GeneralSettingsUiAction(Type.SHOW_LOADING, null, 0, 0, null);
    }

    public static GeneralSettingsUiAction hideLoading() {
        return new GeneralSettingsUiAction(Type.HIDE_LOADING, null, 0, 0, null);
    }

    public static GeneralSettingsUiAction failAlert(int titleResId, int messageResId) {
        return new GeneralSettingsUiAction(Type.SHOW_FAIL_ALERT, null, titleResId, messageResId, null);
    }

    /**
     * Used for a failure text that is not a resource, and the message is stored as given.
     */
    public static GeneralSettingsUiAction failAlert(int titleResId, String message) {
        return new GeneralSettingsUiAction(Type.SHOW_FAIL_ALERT, null, titleResId, 0, message);
    }

    /**
     * Carries only a message resource, and titleResId is 0.
     */
    public static GeneralSettingsUiAction successAlert(int messageResId) {
        return new GeneralSettingsUiAction(Type.SHOW_SUCCESS_ALERT, null, 0, messageResId, null);
    }

    public static GeneralSettingsUiAction restartMain() {
        return new GeneralSettingsUiAction(Type.RESTART_MAIN_ACTIVITY, null, 0, 0, null);
    }

    public Type getType() {
        return type;
    }

    public GeneralSettingsAction getSettingsAction() {
        return settingsAction;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getMessageResId() {
        return messageResId;
    }

    public String getMessage() {
        return message;
    }
}
