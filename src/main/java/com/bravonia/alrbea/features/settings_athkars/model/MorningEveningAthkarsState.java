/*
 * Immutable snapshot of the morning and evening settings. It holds a schedule text, a citation
 * flag and a duration row for each period, built only through loaded. The row objects are stored
 * and returned as the same references.
 */
package com.bravonia.alrbea.features.settings_athkars.model;

import com.bravonia.alrbea.Model.SubSettingAlrabeeaTimes;

public class MorningEveningAthkarsState {

    private final String morningScheduleText;
    private final String eveningScheduleText;
    private final boolean morningCitationEnabled;
    private final boolean eveningCitationEnabled;
    private final SubSettingAlrabeeaTimes morningDurationRow;
    private final SubSettingAlrabeeaTimes eveningDurationRow;

    /**
     * The parameters come in same-typed pairs, morning before evening each time. Swapping two
     * arguments of the same type still compiles and silently exchanges the morning and evening
     * values, so callers must keep this order.
     */
    private MorningEveningAthkarsState(String morningScheduleText,
                                       String eveningScheduleText,
                                       boolean morningCitationEnabled,
                                       boolean eveningCitationEnabled,
                                       SubSettingAlrabeeaTimes morningDurationRow,
                                       SubSettingAlrabeeaTimes eveningDurationRow) {
        this.morningScheduleText = morningScheduleText;
        this.eveningScheduleText = eveningScheduleText;
        this.morningCitationEnabled = morningCitationEnabled;
        this.eveningCitationEnabled = eveningCitationEnabled;
        this.morningDurationRow = morningDurationRow;
        this.eveningDurationRow = eveningDurationRow;
    }

    /**
     * Passes its arguments straight to the constructor in the same order, with no null checks, so
     * any field may be null if the caller supplies null.
     */
    public static MorningEveningAthkarsState loaded(String morningScheduleText,
                                                    String eveningScheduleText,
                                                    boolean morningCitationEnabled,
                                                    boolean eveningCitationEnabled,
                                                    SubSettingAlrabeeaTimes morningDurationRow,
                                                    SubSettingAlrabeeaTimes eveningDurationRow) {
        return new MorningEveningAthkarsState(morningScheduleText, eveningScheduleText,
                morningCitationEnabled, eveningCitationEnabled, morningDurationRow, eveningDurationRow);
    }

    public String getMorningScheduleText() {
        return morningScheduleText;
    }

    public String getEveningScheduleText() {
        return eveningScheduleText;
    }

    public boolean isMorningCitationEnabled() {
        return morningCitationEnabled;
    }

    public boolean isEveningCitationEnabled() {
        return eveningCitationEnabled;
    }

    public SubSettingAlrabeeaTimes getMorningDurationRow() {
        return morningDurationRow;
    }

    public SubSettingAlrabeeaTimes getEveningDurationRow() {
        return eveningDurationRow;
    }
}
