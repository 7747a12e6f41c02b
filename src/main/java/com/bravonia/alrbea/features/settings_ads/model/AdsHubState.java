/*
 * Holds one immutable snapshot of the Ads hub screen: the title text, the grid column count and
 * the menu rows. It is created only through loaded and is read by AdsHubFragment.renderState.
 */
package com.bravonia.alrbea.features.settings_ads.model;

import com.bravonia.alrbea.Model.SettingAlrabeeaTimes;

import java.util.Collections;
import java.util.List;

/** Hub screen UI state: title, grid span, menu rows. */
public class AdsHubState {

    private final String screenTitle;
    private final int gridSpanCount;
    private final List<SettingAlrabeeaTimes> menuItems;

    private AdsHubState(String screenTitle, int gridSpanCount, List<SettingAlrabeeaTimes> menuItems) {
        this.screenTitle = screenTitle;
        this.gridSpanCount = gridSpanCount;
        this.menuItems = menuItems;
    }

    public static AdsHubState loaded(String screenTitle, int gridSpanCount,
                                     List<SettingAlrabeeaTimes> menuItems) {
        return new AdsHubState(screenTitle, gridSpanCount, menuItems);
    }

    public String getScreenTitle() {
        return screenTitle;
    }

    public int getGridSpanCount() {
        return gridSpanCount;
    }

    public List<SettingAlrabeeaTimes> getMenuItems() {
        // The result is a read-only view over the list passed to loaded, not a copy, so later
        // changes to that list would still show through.
        return Collections.unmodifiableList(menuItems);
    }
}
