/*
 * Carries one event from the ViewModel to the screen as a type plus optional text or resource ids.
 * Only SHOW_SUCCESS and SHOW_ERROR fill those fields; every other factory leaves the strings null
 * and the ids 0, so the type alone decides what happens.
 */
package com.bravonia.alrbea.features.auth.model;

/**
 * A one-time event emitted by the Login ViewModel. The Activity renders the state
 * and observes this action stream to trigger dialogs and navigation exactly once.
 */
public class LoginUiAction {

    public enum Type {
        SHOW_SUCCESS,
        SHOW_ERROR,
        NAVIGATE_MAIN,
        NAVIGATE_COUNTRY,
        RESTART_SELF,
        OPEN_LOCATION_SETTINGS,
        START_GPS_TRACKING
    }

    private final Type type;
    private final String message;
    private final String title;
    /**
     * 0 means no resource; the screen uses this to choose between the resource message and the
     * plain message of SHOW_ERROR.
     */
    private final int messageResId;
    private final int titleResId;

    private LoginUiAction(Type type, String message, String title, int messageResId, int titleResId) {
        this.type = type;
        this.message = message;
        this.title = title;
        this.messageResId = messageResId;
        this.titleResId = titleResId;
    }

    public static LoginUiAction showSuccess(String message) {
        return new LoginUiAction(Type.SHOW_SUCCESS, message, null, 0, 0);
    }

    /** Error alert resolved from string resources. */
    public static LoginUiAction showError(int titleResId, int messageResId) {
        // Arguments arrive title first, but the constructor takes the message id before the title
        // id, so they are passed swapped to match that order.
        return new LoginUiAction(Type.SHOW_ERROR, null, null, messageResId, titleResId);
    }

    /** Error alert with an explicit message. */
    public static LoginUiAction showError(int titleResId, String message) {
        // messageResId stays 0 here, which tells the screen to show the given message text instead
        // of a resource.
        return new LoginUiAction(Type.SHOW_ERROR, message, null, 0, titleResId);
    }

    public static LoginUiAction navigateMain() {
        return new LoginUiAction(Type.NAVIGATE_MAIN, null, null, 0, 0);
    }

    public static LoginUiAction navigateCountry() {
        return new LoginUiAction(Type.NAVIGATE_COUNTRY, null, null, 0, 0);
    }

    public static LoginUiAction restartSelf() {
        return new LoginUiAction(Type.RESTART_SELF, null, null, 0, 0);
    }

    public static LoginUiAction openLocationSettings() {
        return new LoginUiAction(Type.OPEN_LOCATION_SETTINGS, null, null, 0, 0);
    }

    public static LoginUiAction startGpsTracking() {
        return new LoginUiAction(Type.START_GPS_TRACKING, null, null, 0, 0);
    }

    public Type getType() { return type; }
    public String getMessage() { return message; }
    public String getTitle() { return title; }
    public int getMessageResId() { return messageResId; }
    public int getTitleResId() { return titleResId; }
}
