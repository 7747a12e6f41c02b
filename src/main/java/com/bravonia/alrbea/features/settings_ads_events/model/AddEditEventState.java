package com.bravonia.alrbea.features.settings_ads_events.model;

/**
 * Immutable UI state for the add/edit event screen.
 */
public class AddEditEventState {

    /**
     * isNew tells add from edit. showDelete and showEnabledSwitch are separate flags rather than
     * derived from isNew, so the caller sets all three consistently.
     */
    private final boolean isNew;
    private final boolean enabled;
    private final String text;
    /**
     * The date and time labels are already formatted display strings. The state holds no calendar,
     * so a picked value needs a new state.
     */
    private final String startDateLabel;
    private final String startTimeLabel;
    private final String endDateLabel;
    private final String endTimeLabel;
    private final boolean showDelete;
    private final boolean showEnabledSwitch;

    /**
     * Local constructor used only by the factory method.
     */
    private AddEditEventState(boolean isNew, boolean enabled, String text, String startDateLabel, String startTimeLabel,
                              String endDateLabel, String endTimeLabel, boolean showDelete, boolean showEnabledSwitch) {
        this.isNew = isNew;
        this.enabled = enabled;
        this.text = text;
        this.startDateLabel = startDateLabel;
        this.startTimeLabel = startTimeLabel;
        this.endDateLabel = endDateLabel;
        this.endTimeLabel = endTimeLabel;
        this.showDelete = showDelete;
        this.showEnabledSwitch = showEnabledSwitch;
    }

    /**
     * Build the event form state.
     * @return immutable event form state
     */
    public static AddEditEventState loaded(boolean isNew, boolean enabled, String text, String startDateLabel, String startTimeLabel,
                                           String endDateLabel, String endTimeLabel, boolean showDelete, boolean showEnabledSwitch) {
        // Nothing is validated. Null text, null labels and any mix of flags pass through as given.
        return new AddEditEventState(isNew, enabled, text, startDateLabel, startTimeLabel, endDateLabel, endTimeLabel, showDelete, showEnabledSwitch);
    }

    /**
     * Return whether isNew is true.
     * @return isNew is true
     */
    public boolean isNew() {
        return isNew;
    }

    /**
     * Return whether enabled is true.
     * @return enabled is true
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Return text.
     * @return text value
     */
    public String getText() {
        return text;
    }

    /**
     * Return startDateLabel.
     * @return startDateLabel value
     */
    public String getStartDateLabel() {
        return startDateLabel;
    }

    /**
     * Return startTimeLabel.
     * @return startTimeLabel value
     */
    public String getStartTimeLabel() {
        return startTimeLabel;
    }

    /**
     * Return endDateLabel.
     * @return endDateLabel value
     */
    public String getEndDateLabel() {
        return endDateLabel;
    }

    /**
     * Return endTimeLabel.
     * @return endTimeLabel value
     */
    public String getEndTimeLabel() {
        return endTimeLabel;
    }

    /**
     * Return whether showDelete is true.
     * @return showDelete is true
     */
    public boolean isShowDelete() {
        return showDelete;
    }

    /**
     * Return whether showEnabledSwitch is true.
     * @return showEnabledSwitch is true
     */
    public boolean isShowEnabledSwitch() {
        return showEnabledSwitch;
    }
}
