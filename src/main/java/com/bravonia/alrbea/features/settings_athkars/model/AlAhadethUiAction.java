/*
 * One-off command telling the screen to open a time picker preset to a given hour, minute and
 * second. The three values are stored as passed, without range checks.
 */
package com.bravonia.alrbea.features.settings_athkars.model;

public class AlAhadethUiAction {

    /**
     * SHOW_TIME_PICKER is the only type, and only showTimePicker creates instances.
     */
    public enum Type {
        SHOW_TIME_PICKER
    }

    private final Type type;
    private final int initialHour;
    private final int initialMinute;
    private final int initialSecond;

    private AlAhadethUiAction(Type type, int initialHour, int initialMinute, int initialSecond) {
        this.type = type;
        this.initialHour = initialHour;
        this.initialMinute = initialMinute;
        this.initialSecond = initialSecond;
    }

    public static AlAhadethUiAction showTimePicker(int hour, int minute, int second) {
        return new AlAhadethUiAction(Type.SHOW_TIME_PICKER, hour, minute, second);
    }

    public Type getType() {
        return type;
    }

    public int getInitialHour() {
        return initialHour;
    }

    public int getInitialMinute() {
        return initialMinute;
    }

    public int getInitialSecond() {
        return initialSecond;
    }
}
