/*
 * Describes a one-off request from the app settings logic to the screen: restart the activity,
 * open the custom calendar picker, or do nothing.
 */
package com.bravonia.alrbea.features.settings_main_app.model;

public class MainAppSettingsUiAction {

    public enum Type {
        RESTART_ACTIVITY,
        OPEN_CUSTOM_CALENDAR_PICKER,
        NONE
    }

    private final Type type;

    private MainAppSettingsUiAction(Type type) {
        this.type = type;
    }

    public static MainAppSettingsUiAction restartActivity() {
        return new MainAppSettingsUiAction(Type.RESTART_ACTIVITY);
    }

    public static MainAppSettingsUiAction openCustomCalendarPicker() {
        return new MainAppSettingsUiAction(Type.OPEN_CUSTOM_CALENDAR_PICKER);
    }

    /**
     * Gives a non-null action whose type asks the screen for nothing.
     */
    public static MainAppSettingsUiAction none() {
        return new MainAppSettingsUiAction(Type.NONE);
    }

    public Type getType() {
        return type;
    }
}
