/*
 * Supplies the designs hub's static content: the grid column count for the current orientation,
 * the three menu rows built from string arrays, and the mapping from a tapped row position to a
 * destination. Row order and the position mapping must stay aligned.
 */
package com.bravonia.alrbea.features.settings_designs.repository;

import android.content.Context;

import com.bravonia.alrbea.Model.SettingAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.settings_designs.model.DesignsHubDestination;
import com.bravonia.alrbea.utils.core.device.DisplayOrientation;

import java.util.ArrayList;
import java.util.List;

public class DesignsHubRepository {

    public int getHubGridSpanCount(Context context) {
        // Landscape gives 3 columns, so the three rows fit on one line. Portrait gives 2, so the
        // rows wrap as 2 then 1.
        return DisplayOrientation.isLandscape() ? 3 : 2;
    }

    public List<SettingAlrabeeaTimes> buildHubSettingsRows(Context context) {
        List<SettingAlrabeeaTimes> rows = new ArrayList<>();
        // Both arrays need at least three entries, because indexes 0 to 2 are read below.
        String[] titles = context.getResources().getStringArray(R.array.design_folder_title);
        String[] descriptions = context.getResources().getStringArray(R.array.design_folder_description);

        // Row 0 uses the theme_home drawable, and rows 1 and 2 share the theme drawable.
        rows.add(new SettingAlrabeeaTimes(titles[0], descriptions[0], R.drawable.theme_home));
        rows.add(new SettingAlrabeeaTimes(titles[1], descriptions[1], R.drawable.theme));
        rows.add(new SettingAlrabeeaTimes(titles[2], descriptions[2], R.drawable.theme));
        return rows;
    }

    /**
     * Positions follow the row order above: 0 is THEMES and 1 is AZKAR_THEMES. Any other value,
     * including 2, negative or out-of-range positions, falls through to BACKGROUND.
     */
    public DesignsHubDestination destinationForPosition(int position) {
        switch (position) {
            case 0:
                return DesignsHubDestination.THEMES;
            case 1:
                return DesignsHubDestination.AZKAR_THEMES;
            default:
                return DesignsHubDestination.BACKGROUND;
        }
    }
}
