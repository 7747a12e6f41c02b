/*
 * Supplies the Ads hub screen with its title, its grid width and its menu rows, all taken from
 * string arrays, and maps a tapped position to a destination. Rows are built from the settings_ads
 * names. Descriptions and icons are matched to the names by index, with fallbacks when either
 * array is shorter.
 */
package com.bravonia.alrbea.features.settings_ads.repository;

import android.content.Context;

import com.bravonia.alrbea.Model.SettingAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.settings_ads.model.AdsHubDestination;
import com.bravonia.alrbea.utils.core.device.DisplayOrientation;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds Ads hub menu rows and grid span from string arrays.
 */
public class AdsHubRepository {

    private static final int SETTINGS_TITLE_ADS_INDEX = 1;

    public int getHubGridSpanCount() {
        // For example, this gives three columns in landscape and two otherwise.
        return DisplayOrientation.isLandscape() ? 3 : 2;
    }

    public String getScreenTitle(Context context) {
        // This takes the second entry of settings_title; an array with fewer than two entries
        // would throw ArrayIndexOutOfBoundsException.
        return context.getResources().getStringArray(R.array.settings_title)[SETTINGS_TITLE_ADS_INDEX];
    }

    public List<SettingAlrabeeaTimes> buildHubSettingsRows(Context context) {
        List<SettingAlrabeeaTimes> rows = new ArrayList<>();
        String[] names = context.getResources().getStringArray(R.array.settings_ads);
        String[] descriptions = context.getResources().getStringArray(R.array.settings_ads_des);
        int[] icons = {R.drawable.news, R.drawable.calendar_app_96px, R.drawable.tabot, R.drawable.manbere};

        for (int i = 0; i < names.length; i++) {
            // The names array sets the row count, so extra descriptions are ignored and a missing
            // one becomes an empty string.
            String des = i < descriptions.length ? descriptions[i] : "";
            // The icon table has four entries; a fifth name, for example, would get the news icon.
            int iconRes = i < icons.length ? icons[i] : R.drawable.news;
            rows.add(new SettingAlrabeeaTimes(names[i], des, iconRes));
        }
        return rows;
    }

    /** Maps hub index (0 news, 1 events, 2 funeral messages, 3+ jumaa title). */
    public AdsHubDestination destinationForPosition(int position) {
        switch (position) {
            case 0:
                return AdsHubDestination.NEWS;
            case 1:
                return AdsHubDestination.EVENTS;
            case 2:
                return AdsHubDestination.FUNERAL_MESSAGES;
            default:
                // Any position above 2, and also any negative position, opens the Jumaa title
                // screen.
                return AdsHubDestination.JUMAA_TITLE;
        }
    }
}
