/*
 * Immutable snapshot for the alerts hub screen holding the title string resource, the grid column
 * count and the menu entries, built only through loaded.
 */
package com.bravonia.alrbea.features.settings_alerts.model;

import com.bravonia.alrbea.Model.SettingAlrabeeaTimes;

import java.util.Collections;
import java.util.List;

public class AlertsHubState {

    private final int screenTitleResId;
    private final int gridSpanCount;
    private final List<SettingAlrabeeaTimes> menuItems;

    private AlertsHubState(int screenTitleResId, int gridSpanCount, List<SettingAlrabeeaTimes> menuItems) {
        this.screenTitleResId = screenTitleResId;
        this.gridSpanCount = gridSpanCount;
        this.menuItems = menuItems;
    }

    public static AlertsHubState loaded(int screenTitleResId, int gridSpanCount, List<SettingAlrabeeaTimes> menuItems) {
        return new AlertsHubState(screenTitleResId, gridSpanCount, menuItems);
    }

    public int getScreenTitleResId() {
        return screenTitleResId;
    }

    public int getGridSpanCount() {
        return gridSpanCount;
    }

    public List<SettingAlrabeeaTimes> getMenuItems() {
        // Returns a read-only view over the stored list: callers cannot change it, but later
        // changes by whoever passed the list in still show through.
        return Collections.unmodifiableList(menuItems);
    }
}
