/*
 * Immutable state for the hub screen, carrying a title resource id, the grid span count and the
 * menu items. The values are stored unchecked, so the caller must pass a real resource id and a
 * span count the grid accepts.
 */
package com.bravonia.alrbea.features.settings_athkars.model;

import com.bravonia.alrbea.Model.SettingAlrabeeaTimes;

import java.util.Collections;
import java.util.List;

public class AthkarsHubState {

    private final int screenTitleResId;
    private final int gridSpanCount;
    private final List<SettingAlrabeeaTimes> menuItems;

    private AthkarsHubState(int screenTitleResId, int gridSpanCount, List<SettingAlrabeeaTimes> menuItems) {
        this.screenTitleResId = screenTitleResId;
        this.gridSpanCount = gridSpanCount;
        this.menuItems = menuItems;
    }

    public static AthkarsHubState loaded(int screenTitleResId, int gridSpanCount, List<SettingAlrabeeaTimes> menuItems) {
        return new AthkarsHubState(screenTitleResId, gridSpanCount, menuItems);
    }

    public int getScreenTitleResId() {
        return screenTitleResId;
    }

    public int getGridSpanCount() {
        return gridSpanCount;
    }

    public List<SettingAlrabeeaTimes> getMenuItems() {
        // Returns a read-only view of the stored list rather than a copy.
        return Collections.unmodifiableList(menuItems);
    }
}
