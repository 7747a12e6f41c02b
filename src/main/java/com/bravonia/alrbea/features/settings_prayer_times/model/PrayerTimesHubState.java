/*
 * Immutable snapshot of the prayer times hub screen: a title string resource, the number of grid
 * columns and the menu rows to show. The constructor is private, so instances come only from
 * loaded.
 */
package com.bravonia.alrbea.features.settings_prayer_times.model;

import com.bravonia.alrbea.Model.SettingAlrabeeaTimes;

import java.util.Collections;
import java.util.List;

/** UI state for the prayer times hub (grid of regular and Ramadan schedules). */
public class PrayerTimesHubState {
    private final int screenTitleResId;
    private final int gridSpanCount;
    private final List<SettingAlrabeeaTimes> menuItems;

    private PrayerTimesHubState(int screenTitleResId, int gridSpanCount, List<SettingAlrabeeaTimes> menuItems) {
        this.screenTitleResId = screenTitleResId;
        this.gridSpanCount = gridSpanCount;
        this.menuItems = menuItems;
    }

    public static PrayerTimesHubState loaded(int screenTitleResId,
                                             int gridSpanCount,
                                             List<SettingAlrabeeaTimes> menuItems) {
        return new PrayerTimesHubState(screenTitleResId, gridSpanCount, menuItems);
    }

    public int getScreenTitleResId() {
        return screenTitleResId;
    }

    public int getGridSpanCount() {
        return gridSpanCount;
    }

    /**
     * Returns a read-only view, not a copy: callers cannot change the list, but later changes to
     * the list passed into loaded still show through.
     */
    public List<SettingAlrabeeaTimes> getMenuItems() {
        return Collections.unmodifiableList(menuItems);
    }
}
