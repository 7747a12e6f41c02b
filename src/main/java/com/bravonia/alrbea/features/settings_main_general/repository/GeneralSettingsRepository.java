/*
 * Supplies the general settings rows and maps a clicked row position to the settings screen it
 * should open, with positions matching the order in which rows are added.
 */
package com.bravonia.alrbea.features.settings_main_general.repository;

import android.content.Context;

import com.bravonia.alrbea.Enum.ViewsAlrabeeaTimes;
import com.bravonia.alrbea.Model.SubSettingAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.settings_main_general.model.GeneralSettingsAction;

import java.util.ArrayList;
import java.util.List;

public class GeneralSettingsRepository {
    public List<SubSettingAlrabeeaTimes> buildSettingsRows(Context context) {
        List<SubSettingAlrabeeaTimes> rows = new ArrayList<>();
        // The general_settings array needs at least three entries, or the indexing below throws
        // ArrayIndexOutOfBoundsException.
        String[] titles = context.getResources().getStringArray(R.array.general_settings);
        rows.add(new SubSettingAlrabeeaTimes(titles[0], ViewsAlrabeeaTimes.TEXT_VIEW, "", true));
        rows.add(new SubSettingAlrabeeaTimes(titles[1], ViewsAlrabeeaTimes.TEXT_VIEW, "", true));
        rows.add(new SubSettingAlrabeeaTimes(titles[2], ViewsAlrabeeaTimes.TEXT_VIEW, "", true));
        return rows;
    }

    public GeneralSettingsAction actionForPosition(int position) {
        switch (position) {
            case 0:
                return GeneralSettingsAction.SYSTEM_SETTINGS;
            case 1:
                return GeneralSettingsAction.DATE_SETTINGS;
            // Position 2 and any other value, such as 5 or -1, fall through to Wi-Fi settings.
            case 2:
            default:
                return GeneralSettingsAction.WIFI_SETTINGS;
        }
    }
}
