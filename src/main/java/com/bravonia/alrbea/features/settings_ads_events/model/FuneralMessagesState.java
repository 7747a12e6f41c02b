package com.bravonia.alrbea.features.settings_ads_events.model;

/**
 * Immutable UI state for the funeral-message customization screen.
 */
public class FuneralMessagesState {

    /**
     * A string resource id that the view resolves, not display text.
     */
    private final int screenTitleResId;
    private final boolean enabled;
    /**
     * Stored apart from enabled. Neither flag limits the other here.
     */
    private final boolean formVisible;
    /**
     * Both arrays are stored and returned without copying, so a caller that writes into them
     * changes this state too.
     */
    private final String[] prayerNames;
    private final String[] templateMessages;
    /**
     * These index into prayerNames and templateMessages. Bounds are not checked here, so a reader
     * must guard against out-of-range values or null arrays.
     */
    private final int selectedPrayerIndex;
    private final int selectedTemplateIndex;
    /**
     * Kept in state apart from the SHOW_LOADING and HIDE_LOADING actions. Nothing keeps the two in
     * step.
     */
    private final boolean loading;

    /**
     * Local constructor used only by the factory method.
     */
    private FuneralMessagesState(int screenTitleResId, boolean enabled, boolean formVisible, String[] prayerNames,
                                 String[] templateMessages, int selectedPrayerIndex, int selectedTemplateIndex, boolean loading) {
        this.screenTitleResId = screenTitleResId;
        this.enabled = enabled;
        this.formVisible = formVisible;
        this.prayerNames = prayerNames;
        this.templateMessages = templateMessages;
        this.selectedPrayerIndex = selectedPrayerIndex;
        this.selectedTemplateIndex = selectedTemplateIndex;
        this.loading = loading;
    }

    /**
     * Build the funeral messages state.
     * @return immutable funeral messages state
     */
    public static FuneralMessagesState loaded(int screenTitleResId, boolean enabled, boolean formVisible,
                                              String[] prayerNames, String[] templateMessages,
                                              int selectedPrayerIndex, int selectedTemplateIndex,
                                              boolean loading) {
        return new FuneralMessagesState(screenTitleResId, enabled, formVisible, prayerNames, templateMessages,
                selectedPrayerIndex, selectedTemplateIndex, loading);
    }

    /**
     * Return the current screen title res id value.
     * @return the screen title res id value
     */
    public int getScreenTitleResId() {
        return screenTitleResId;
    }

    /**
     * Return whether enabled is true.
     * @return enabled is true
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Return whether formVisible is true.
     * @return formVisible is true
     */
    public boolean isFormVisible() {
        return formVisible;
    }

    /**
     * Return prayer names.
     * @return prayer name labels
     */
    public String[] getPrayerNames() {
        // Returns the stored array itself.
        return prayerNames;
    }

    /**
     * Return template messages.
     * @return template message texts
     */
    public String[] getTemplateMessages() {
        return templateMessages;
    }

    /**
     * Return the selected prayer index.
     * @return selected prayer index
     */
    public int getSelectedPrayerIndex() {
        return selectedPrayerIndex;
    }

    /**
     * Return the selected template index.
     * @return selected template index
     */
    public int getSelectedTemplateIndex() {
        return selectedTemplateIndex;
    }

    /**
     * Return whether loading is true.
     * @return loading is true
     */
    public boolean isLoading() {
        return loading;
    }
}
