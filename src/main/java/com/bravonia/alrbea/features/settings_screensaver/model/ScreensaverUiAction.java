/*
 * Describes a UI command for the screensaver settings: show the prayer dialog, show a validation
 * message, or open a time picker for one end of the period. A private constructor with three
 * factories keeps each type paired with only the data it needs.
 */
package com.bravonia.alrbea.features.settings_screensaver.model;

public class ScreensaverUiAction {

    public enum Type {
        SHOW_PRAYER_DIALOG,
        SHOW_VALIDATION_ERROR,
        SHOW_PERIOD_TIME_PICKER
    }

    public enum PeriodField {
        FROM,
        TO
    }

    private final Type type;
    /**
     * Set only by showValidationError; the other factories leave it 0, and periodField is null
     * unless the type is SHOW_PERIOD_TIME_PICKER.
     */
    private final int messageResId;
    private final PeriodField periodField;

    private ScreensaverUiAction(Type type, int messageResId, PeriodField periodField) {
        this.type = type;
        this.messageResId = messageResId;
        this.periodField = periodField;
    }

    public static ScreensaverUiAction showPrayerDialog() {
        return new ScreensaverUiAction(Type.SHOW_PRAYER_DIALOG, 0, null);
    }

    public static ScreensaverUiAction showValidationError(int messageResId) {
        return new ScreensaverUiAction(Type.SHOW_VALIDATION_ERROR, messageResId, null);
    }

    public static ScreensaverUiAction showPeriodTimePicker(PeriodField field) {
        return new ScreensaverUiAction(Type.SHOW_PERIOD_TIME_PICKER, 0, field);
    }

    public Type getType() {
        return type;
    }

    public int getMessageResId() {
        return messageResId;
    }

    public PeriodField getPeriodField() {
        return periodField;
    }
}
