/*
 * Holds one immutable snapshot of what the Jumaa title screen shows: string resource ids for the
 * screen title and two labels, the switch state, the title text and whether the edit form is
 * visible. Instances come only from loaded, which JumaaTitleViewModel calls on each publish, and
 * JumaaTitleFragment reads every getter in renderState to redraw the screen.
 */
package com.bravonia.alrbea.features.settings_ads_jumaa.model;

public class JumaaTitleState {

    private final int screenTitleResId;
    /**
     * Drives the switch's checked state; it is kept apart from formVisible even though the view
     * model passes the same value for both.
     */
    private final boolean enabled;
    private final int titleLabelResId;
    private final int activeLabelResId;
    private final String titleText;
    private final boolean formVisible;

    private JumaaTitleState(
            int screenTitleResId,
            boolean enabled,
            int titleLabelResId,
            int activeLabelResId,
            String titleText,
            boolean formVisible) {
        this.screenTitleResId = screenTitleResId;
        this.enabled = enabled;
        this.titleLabelResId = titleLabelResId;
        this.activeLabelResId = activeLabelResId;
        this.titleText = titleText;
        this.formVisible = formVisible;
    }

    public static JumaaTitleState loaded(
            int screenTitleResId,
            boolean enabled,
            int titleLabelResId,
            int activeLabelResId,
            String titleText,
            boolean formVisible) {
        return new JumaaTitleState(
                screenTitleResId,
                enabled,
                titleLabelResId,
                activeLabelResId,
                titleText,
                formVisible);
    }

    public int getScreenTitleResId() {
        return screenTitleResId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getTitleLabelResId() {
        return titleLabelResId;
    }

    public int getActiveLabelResId() {
        return activeLabelResId;
    }

    public String getTitleText() {
        return titleText;
    }

    public boolean isFormVisible() {
        return formVisible;
    }
}
