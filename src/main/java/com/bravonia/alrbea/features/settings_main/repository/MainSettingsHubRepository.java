/*
 * Supplies the hub's fixed two-column layout, builds its five tiles from two parallel string
 * arrays, maps a tapped position to a destination and records a location update request in
 * HawkSettings. The tile order built here must match the position switch, because the view model
 * turns a tap position straight into a destination.
 */
package com.bravonia.alrbea.features.settings_main.repository;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bravonia.alrbea.Model.SettingAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.settings_main.model.MainSettingsHubDestination;
import com.bravonia.alrbea.hawk.HawkSettings;

import java.util.ArrayList;
import java.util.List;

public class MainSettingsHubRepository {

    private static final int HUB_GRID_SPAN = 2;

    public int getHubGridSpanCount() {
        return HUB_GRID_SPAN;
    }

    /**
     * Titles and descriptions are read at the same index, so both arrays need at least five
     * entries; rows 2 and 3 take entries 3 and 2, so the third tile shows array entry 3 and maps
     * to ALERTS, and the fourth shows entry 2 and maps to UPDATE_LOCATION.
     */
    public List<SettingAlrabeeaTimes> buildHubSettingsRows(@NonNull Context context) {
        List<SettingAlrabeeaTimes> rows = new ArrayList<>();
        String[] titles = context.getResources().getStringArray(R.array.settings_main);
        String[] descriptions = context.getResources().getStringArray(R.array.settings_main_description);
        rows.add(new SettingAlrabeeaTimes(titles[0], descriptions[0], R.drawable.setting));
        rows.add(new SettingAlrabeeaTimes(titles[1], descriptions[1], R.drawable.theme));
        rows.add(new SettingAlrabeeaTimes(titles[3], descriptions[3], R.drawable.noticee));
        rows.add(new SettingAlrabeeaTimes(titles[2], descriptions[2], R.drawable.location));
        rows.add(new SettingAlrabeeaTimes(titles[4], descriptions[4], R.drawable.setting));
        return rows;
    }

    /**
     * Any position outside 0 to 3, such as 4 or a negative value, falls through to GENERAL.
     */
    public MainSettingsHubDestination destinationForPosition(int position) {
        switch (position) {
            case 0:
                return MainSettingsHubDestination.APP_SETTINGS;
            case 1:
                return MainSettingsHubDestination.DESIGNS;
            case 2:
                return MainSettingsHubDestination.ALERTS;
            case 3:
                return MainSettingsHubDestination.UPDATE_LOCATION;
            default:
                return MainSettingsHubDestination.GENERAL;
        }
    }

    public void markLocationUpdateRequested() {
        HawkSettings.setUpdateLocation(true);
    }
}
