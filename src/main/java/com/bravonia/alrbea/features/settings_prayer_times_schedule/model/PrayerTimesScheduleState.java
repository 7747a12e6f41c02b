/*
 * An immutable snapshot of the prayer-times schedule screen: the Ramadan mode flag, whether the
 * add-half-hour-to-Isha option is shown and whether it is on, and the menu items. Instances are
 * created only through loaded().
 */
package com.bravonia.alrbea.features.settings_prayer_times_schedule.model;

import androidx.annotation.NonNull;

import com.bravonia.alrbea.Model.SettingAlrabeeaTimes;

import java.util.Collections;
import java.util.List;

public class PrayerTimesScheduleState {
    private final boolean isRamadanSettings;
    private final boolean showAddHalfHourIsha;
    private final boolean addHalfHourIshaEnabled;
    private final List<SettingAlrabeeaTimes> menuItems;

    /**
     * The list is stored as given, not copied, so changes to it by the creator stay visible
     * through getMenuItems.
     */
    private PrayerTimesScheduleState(
            boolean isRamadanSettings,
            boolean showAddHalfHourIsha,
            boolean addHalfHourIshaEnabled,
            @NonNull List<SettingAlrabeeaTimes> menuItems
    ) {
        this.isRamadanSettings = isRamadanSettings;
        this.showAddHalfHourIsha = showAddHalfHourIsha;
        this.addHalfHourIshaEnabled = addHalfHourIshaEnabled;
        this.menuItems = menuItems;
    }

    public static PrayerTimesScheduleState loaded(
            boolean isRamadanSettings,
            boolean showAddHalfHourIsha,
            boolean addHalfHourIshaEnabled,
            @NonNull List<SettingAlrabeeaTimes> menuItems
    ) {
        return new PrayerTimesScheduleState(
                isRamadanSettings,
                showAddHalfHourIsha,
                addHalfHourIshaEnabled,
                menuItems
        );
    }

    public boolean isRamadanSettings() {
        return isRamadanSettings;
    }

    public boolean isShowAddHalfHourIsha() {
        return showAddHalfHourIsha;
    }

    public boolean isAddHalfHourIshaEnabled() {
        return addHalfHourIshaEnabled;
    }

    /**
     * Wraps the list in a new read-only view on each call; changing the view throws
     * UnsupportedOperationException, but it still shows later changes to the stored list.
     */
    public List<SettingAlrabeeaTimes> getMenuItems() {
        return Collections.unmodifiableList(menuItems);
    }
}
