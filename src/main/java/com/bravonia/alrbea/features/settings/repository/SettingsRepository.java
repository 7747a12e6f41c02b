/*
 * Supplies the settings hub with its data: locale and orientation read from stored settings, the
 * grid column count, the menu items with their icons, and the mapping from a tapped grid position
 * to a destination. Two methods share one menu order. buildHubMenuItems pairs titles with icons by
 * index from buildHubIconResourceIds, and destinationForPosition maps the same indices to
 * destinations, so adding or moving an entry means changing both lists together. It also holds a
 * one-shot stored flag that consumeTeamViewerLaunched reads and clears.
 */
package com.bravonia.alrbea.features.settings.repository;

import android.content.pm.ActivityInfo;

import com.bravonia.alrbea.Model.SettingAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.settings.model.SettingsHubDestination;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.utils.core.device.DisplayOrientation;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/** Provides settings hub data and environment state without touching fragments or Android views. */
public class SettingsRepository {

    public boolean isArabic() {
        return HawkSettings.isArabic();
    }

    public String getLocaleLanguage() {
        return HawkSettings.getLocaleLanguage();
    }

    public boolean isLandscape() {
        return DisplayOrientation.isLandscape();
    }

    public int getHubGridSpanCount() {
        // Landscape gets three columns and portrait gets two; with the twelve hub entries that
        // gives four or six rows.
        return isLandscape() ? 3 : 2;
    }

    public boolean consumeTeamViewerLaunched() {
        // Read-and-clear: a true flag is reset to false before it is returned, so a second call
        // returns false until something stores true again.
        boolean launched = Hawk.get("isTeamViewerLaunched", false);
        if (launched) {
            Hawk.put("isTeamViewerLaunched", false);
        }
        return launched;
    }

    public int resolveOrientationAfterTeamViewer() {
        // Maps the stored orientation code: 1 gives landscape, 2 gives reverse portrait, and any
        // other value, 0 included, falls to the default of portrait.
        switch (HawkSettings.getAppOrientation()) {
            default:
                return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            case 1:
                return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            case 2:
                return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
        }
    }

    /** Icon order matches the positions mapped in {@link #destinationForPosition(int)}. */
    public List<SettingAlrabeeaTimes> buildHubMenuItems(String[] titles, String[] descriptions) {
        List<SettingAlrabeeaTimes> items = new ArrayList<>();
        List<Integer> icons = buildHubIconResourceIds();
        // The loop runs over titles, so descriptions must have at least as many entries and titles
        // at most twelve (the number of icons), or an index exception is thrown.
        for (int i = 0; i < titles.length; i++) {
            int iconResId = icons.get(i);
            SettingAlrabeeaTimes item = new SettingAlrabeeaTimes(titles[i], descriptions[i], iconResId);
            // Only the entries whose icons are screensaver and text_design, at positions 5 and 6,
            // are flagged as new.
            item.setIsNew(iconResId == R.drawable.screensaver || iconResId == R.drawable.text_design);
            items.add(item);
        }
        return items;
    }

    public SettingsHubDestination destinationForPosition(int position) {
        switch (position) {
            case 0:
                return SettingsHubDestination.MAIN_SETTINGS;
            case 1:
                return SettingsHubDestination.ADS;
            case 2:
                return SettingsHubDestination.PHOTO_GALLERY;
            case 3:
                return SettingsHubDestination.ATHKARS;
            case 4:
                return SettingsHubDestination.PRAYER_TIMES;
            case 5:
                return SettingsHubDestination.SCREENSAVER;
            case 6:
                return SettingsHubDestination.TEXT_DESIGNER;
            case 7:
                return SettingsHubDestination.REMOTE_ACCESS;
            case 8:
                return SettingsHubDestination.SYNC;
            case 9:
                return SettingsHubDestination.APP_UPDATE;
            case 10:
                return SettingsHubDestination.ABOUT;
            case 11:
                return SettingsHubDestination.RESTART_APP;
            // Any position outside 0 to 11, such as -1 or 12, falls back to main settings instead
            // of failing.
            default:
                return SettingsHubDestination.MAIN_SETTINGS;
        }
    }

    private List<Integer> buildHubIconResourceIds() {
        List<Integer> icons = new ArrayList<>();
        icons.add(R.drawable.homesetting);
        icons.add(R.drawable.ad);
        icons.add(R.drawable.gelery);
        icons.add(R.drawable.acker);
        icons.add(R.drawable.timeprymer);
        icons.add(R.drawable.screensaver);
        icons.add(R.drawable.text_design);
        icons.add(R.drawable.control);
        icons.add(R.drawable.synches);
        icons.add(R.drawable.downlod);
        icons.add(R.drawable.ic_info);
        icons.add(R.drawable.restart_icon);
        return icons;
    }
}
