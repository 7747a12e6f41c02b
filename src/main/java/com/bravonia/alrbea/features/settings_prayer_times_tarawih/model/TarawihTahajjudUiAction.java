/*
 * A one-time request for the Tarawih/Tahajjud screen to open a dialog, carrying the starting
 * values that dialog needs. Each factory fills only the fields of its own Type and sets the rest
 * to zero.
 */
package com.bravonia.alrbea.features.settings_prayer_times_tarawih.model;

public class TarawihTahajjudUiAction {

    public enum Type {
        SHOW_TARAWIH_TIME_CONFIRM,
        SHOW_TAHAJJUD_TIME_PICKER,
        SHOW_DURATION_DIALOG
    }

    private final Type type;
    /**
     * Set only by showTahajjudTimePicker; zero for every other type.
     */
    private final int initialHour;
    private final int initialMinute;
    /**
     * Set only by showDurationDialog; zero for every other type.
     */
    private final int initialDurationHours;
    private final int initialDurationMinutes;

    private TarawihTahajjudUiAction(Type type, int initialHour, int initialMinute, int initialDurationHours, int initialDurationMinutes) {
        this.type = type;
        this.initialHour = initialHour;
        this.initialMinute = initialMinute;
        this.initialDurationHours = initialDurationHours;
        this.initialDurationMinutes = initialDurationMinutes;
    }

    public static TarawihTahajjudUiAction showTarawihTimeConfirm() {
        // Carries no values, so all four ints are zero; check getType before reading them.
        return new TarawihTahajjudUiAction(Type.SHOW_TARAWIH_TIME_CONFIRM, 0, 0, 0, 0);
    }

    public static TarawihTahajjudUiAction showTahajjudTimePicker(int initialHour, int initialMinute) {
        return new TarawihTahajjudUiAction(Type.SHOW_TAHAJJUD_TIME_PICKER, initialHour, initialMinute, 0, 0);
    }

    /**
     * The arguments go to the duration fields, not initialHour/initialMinute:
     * showDurationDialog(1, 30) gives getInitialDurationHours 1, getInitialDurationMinutes 30 and
     * getInitialHour 0.
     */
    public static TarawihTahajjudUiAction showDurationDialog(int initialHours, int initialMinutes) {
        return new TarawihTahajjudUiAction(Type.SHOW_DURATION_DIALOG, 0, 0, initialHours, initialMinutes);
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

    public int getInitialDurationHours() {
        return initialDurationHours;
    }

    public int getInitialDurationMinutes() {
        return initialDurationMinutes;
    }
}
