/*
 * Carries the hub screen's title resource, grid column count and tile rows from the view model to
 * the fragment as one snapshot, built only through loaded.
 */
package com.bravonia.alrbea.features.settings_main.model;

import com.bravonia.alrbea.Model.SettingAlrabeeaTimes;

import java.util.Collections;
import java.util.List;

public class MainSettingsHubState {

    private final int screenTitleResId;
    private final int gridSpanCount;
    private final List<SettingAlrabeeaTimes> menuItems;

    private MainSettingsHubState(int screenTitleResId, int gridSpanCount, List<SettingAlrabeeaTimes> menuItems) {
        this.screenTitleResId = screenTitleResId;
        this.gridSpanCount = gridSpanCount;
        this.menuItems = menuItems;
    }

    public static MainSettingsHubState loaded(int screenTitleResId, int gridSpanCount, List<SettingAlrabeeaTimes> menuItems) {
        return new MainSettingsHubState(screenTitleResId, gridSpanCount, menuItems);
    }

    public int getScreenTitleResId() {
        return screenTitleResId;
    }

    public int getGridSpanCount() {
        return gridSpanCount;
    }

    /**
     * Each call wraps the stored list in a read-only view, so callers cannot change the rows,
     * though the view still reflects any later change to the list that was given to loaded.
     */
    public List<SettingAlrabeeaTimes> getMenuItems() {
        return Collections.unmodifiableList(menuItems);
    }
}
