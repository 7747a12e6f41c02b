/*
 * Immutable snapshot of the general settings screen, holding a title string resource and its rows
 * and created only through loaded.
 */
package com.bravonia.alrbea.features.settings_main_general.model;

import com.bravonia.alrbea.Model.SubSettingAlrabeeaTimes;

import java.util.Collections;
import java.util.List;

public class GeneralSettingsState {
    private final int screenTitleResId;
    private final List<SubSettingAlrabeeaTimes> rows;

    private GeneralSettingsState(int screenTitleResId, List<SubSettingAlrabeeaTimes> rows) {
        this.screenTitleResId = screenTitleResId;
        this.rows = rows;
    }

    public static GeneralSettingsState loaded(int screenTitleResId, List<SubSettingAlrabeeaTimes> rows) {
        return new GeneralSettingsState(screenTitleResId, rows);
    }

    public int getScreenTitleResId() {
        return screenTitleResId;
    }

    /**
     * Returns a read-only view; the list passed to loaded is stored without copying, so later
     * changes to it show through.
     */
    public List<SubSettingAlrabeeaTimes> getRows() {
        return Collections.unmodifiableList(rows);
    }
}
