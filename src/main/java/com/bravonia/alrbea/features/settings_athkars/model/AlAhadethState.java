/*
 * Snapshot of the hadith setting, holding whether it is on and the duration text to display.
 */
package com.bravonia.alrbea.features.settings_athkars.model;

public class AlAhadethState {

    private final boolean enabled;
    private final String durationText;
    private final boolean showDuration;

    private AlAhadethState(boolean enabled, String durationText, boolean showDuration) {
        this.enabled = enabled;
        this.durationText = durationText;
        this.showDuration = showDuration;
    }

    public static AlAhadethState loaded(boolean enabled, String durationText) {
        // The only way to build one, so showDuration always equals enabled and the duration is
        // shown only when the setting is on.
        return new AlAhadethState(enabled, durationText, enabled);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getDurationText() {
        return durationText;
    }

    public boolean isShowDuration() {
        return showDuration;
    }
}
