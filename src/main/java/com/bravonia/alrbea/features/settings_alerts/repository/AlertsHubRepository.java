/*
 * Supplies the fixed content of the alerts hub. It provides a two-column grid span and two rows
 * titled from a string array, both sharing one icon. It also maps a tapped row index back to a
 * destination.
 */
package com.bravonia.alrbea.features.settings_alerts.repository;

import android.content.Context;

import com.bravonia.alrbea.Model.SettingAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.settings_alerts.model.AlertsHubDestination;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the hub menu rows (Azan / Ikama).
 */
public class AlertsHubRepository {

    private static final int HUB_GRID_SPAN = 2;

    public int getHubGridSpanCount() {
        return HUB_GRID_SPAN;
    }

    public List<SettingAlrabeeaTimes> buildHubSettingsRows(Context context) {
        List<SettingAlrabeeaTimes> out = new ArrayList<>();
        // The array must hold at least two entries, or reading index 1 throws
        // ArrayIndexOutOfBoundsException.
        String[] titles = context.getResources().getStringArray(R.array.settings_audio);
        int icon = R.drawable.noticee;
        out.add(new SettingAlrabeeaTimes(titles[0], "", icon));
        out.add(new SettingAlrabeeaTimes(titles[1], "", icon));
        return out;
    }

    public AlertsHubDestination destinationForPosition(int position) {
        // Only index 0 maps to AZAN; every other index, such as 1 or 5, maps to IKAMA.
        return position == 0 ? AlertsHubDestination.AZAN : AlertsHubDestination.IKAMA;
    }
}
