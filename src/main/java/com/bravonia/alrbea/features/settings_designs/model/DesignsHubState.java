/*
 * Immutable snapshot of what the designs hub screen shows: a title string resource, how many grid
 * columns to use and the menu rows. The view model builds one through loaded and the fragment
 * reads it when the state LiveData changes.
 */
package com.bravonia.alrbea.features.settings_designs.model;

import com.bravonia.alrbea.Model.SettingAlrabeeaTimes;

import java.util.Collections;
import java.util.List;

public class DesignsHubState {
    private final int screenTitleResId;
    private final int gridSpanCount;
    private final List<SettingAlrabeeaTimes> menuItems;

    private DesignsHubState(int screenTitleResId, int gridSpanCount,
                            List<SettingAlrabeeaTimes> menuItems) {
        this.screenTitleResId = screenTitleResId;
        this.gridSpanCount = gridSpanCount;
        // The caller's list is stored as given, not copied.
        this.menuItems = menuItems;
    }

    public static DesignsHubState loaded(int screenTitleResId, int gridSpanCount,
                                         List<SettingAlrabeeaTimes> menuItems) {
        return new DesignsHubState(screenTitleResId, gridSpanCount, menuItems);
    }

    public int getScreenTitleResId() {
        return screenTitleResId;
    }

    public int getGridSpanCount() {
        return gridSpanCount;
    }

    public List<SettingAlrabeeaTimes> getMenuItems() {
        // Returns a read-only view over the stored list, so callers cannot add or remove rows
        // through it.
        return Collections.unmodifiableList(menuItems);
    }
}
