/*
 * Supplies the prayer times settings screens with their data. It builds hub and schedule menu rows
 * from string array resources, maps a tapped row position to a hub destination or a schedule
 * action, and reads and writes the half-hour Isha switch in Hawk storage. The position mappings
 * depend on the order of entries in those string arrays. The static helpers turn the Ramadan flag
 * and a prayer into key strings.
 */
package com.bravonia.alrbea.features.settings_prayer_times.repository;

import android.content.Context;

import com.bravonia.alrbea.Enum.PrayerType;
import com.bravonia.alrbea.Model.SettingAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.settings_prayer_times.model.PrayerTimesHubDestination;
import com.bravonia.alrbea.features.settings_prayer_times_schedule.model.PrayerTimesScheduleUiAction;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads prayer times settings menu rows and navigation targets for the hub and schedule screens.
 */
public class PrayerTimesSettingsRepository {
    private static final int HUB_GRID_SPAN = 2;

    public int getHubGridSpanCount() {
        return HUB_GRID_SPAN;
    }

    /**
     * Icons are listed for the first two rows only, and any later row falls back to the same
     * drawable. The description array needs at least as many entries as the title array, or
     * indexing throws ArrayIndexOutOfBoundsException.
     */
    public List<SettingAlrabeeaTimes> buildHubSettingsRows(Context context) {
        List<SettingAlrabeeaTimes> rows = new ArrayList<>();
        String[] titleArray = context.getResources().getStringArray(R.array.prayers_times_settings_title);
        String[] descriptionArray = context.getResources().getStringArray(R.array.prayers_times_settings_description);

        int[] iconArray = {R.drawable.timeprymer, R.drawable.timeprymer};

        for (int i = 0; i < titleArray.length; i++) {
            int iconResId = i < iconArray.length
                    ? iconArray[i]
                    : R.drawable.timeprymer;
            rows.add(new SettingAlrabeeaTimes(titleArray[i], descriptionArray[i], iconResId));
        }
        return rows;
    }

    /**
     * Only position 1 opens the Ramadan schedule; position 0 and any other position open the
     * regular one.
     */
    public PrayerTimesHubDestination destinationForHubPosition(int position) {
        return position == 1
                ? PrayerTimesHubDestination.RAMADAN_SCHEDULE
                : PrayerTimesHubDestination.REGULAR_SCHEDULE;
    }

    /**
     * Hawk returns the default true while the key has never been written, so the switch starts
     * enabled.
     */
    public boolean isAddHalfHourIshaEnabled() {
        return Hawk.get("isEnableAddHalfHourIsha", true);
    }

    public void setAddHalfHourIshaEnabled(boolean enabled) {
        Hawk.put("isEnableAddHalfHourIsha", enabled);
    }

    /**
     * Rows get icon id 0, which Android treats as no resource. The array pair is chosen by
     * isRamadanSettings and has the same length rule as the hub rows.
     */
    public List<SettingAlrabeeaTimes> buildScheduleRows(Context context, boolean isRamadanSettings) {
        List<SettingAlrabeeaTimes> rows = new ArrayList<>();
        String[] titleArray;
        String[] descriptionArray;

        if (isRamadanSettings) {
            titleArray = context.getResources().getStringArray(R.array.prayer_times_settings_title_ramadan);
            descriptionArray = context.getResources().getStringArray(R.array.prayer_times_settings_description_ramadan);
        } else {
            titleArray = context.getResources().getStringArray(R.array.prayer_times_settings_title);
            descriptionArray = context.getResources().getStringArray(R.array.prayer_times_settings_description);
        }

        for (int i = 0; i < titleArray.length; i++) {
            rows.add(new SettingAlrabeeaTimes(titleArray[i], descriptionArray[i], 0));
        }
        return rows;
    }

    /**
     * Positions 0 to 4 map to Fajr, Dhuhr, Asr, Maghrib and Isha, and 5 reuses Dhuhr with isJomaa
     * set. Position 6 opens Tarawih and every position from 7 up opens Tahajjud. For example,
     * position 5 in Ramadan settings gives openPrayerDetail(Dhuhr, true, true).
     */
    public PrayerTimesScheduleUiAction scheduleActionForPosition(int position, boolean isRamadanSettings) {
        if (position < 6) {
            PrayerType prayerType;
            boolean isJomaa = false;

            switch (position) {
                case 0:
                    prayerType = PrayerType.Fajr;
                    break;
                case 1:
                    prayerType = PrayerType.Dhuhr;
                    break;
                case 2:
                    prayerType = PrayerType.Asr;
                    break;
                case 3:
                    prayerType = PrayerType.Maghrib;
                    break;
                case 4:
                    prayerType = PrayerType.Isha;
                    break;
                // Negative positions also land here and so open the Jomaa detail too.
                default:
                    prayerType = PrayerType.Dhuhr;
                    isJomaa = true;
                    break;
            }

            return PrayerTimesScheduleUiAction.openPrayerDetail(prayerType, isRamadanSettings, isJomaa);
        } else if (position == 6) {
            return PrayerTimesScheduleUiAction.openTarawih(isRamadanSettings);
        }
        return PrayerTimesScheduleUiAction.openTahajjud(isRamadanSettings);
    }

    /**
     * Yields "ramadan" only for Ramadan settings and an empty string otherwise.
     */
    public static String ramadanKey(boolean isRamadanSettings) {
        return isRamadanSettings ? "ramadan" : "";
    }

    /**
     * When isJomaa is set, the prayer type is never read and may then be null; otherwise that
     * type's own key is returned.
     */
    public static String prayerKeyForType(PrayerType prayerType, boolean isJomaa) {
        return isJomaa ? "jomaaPrayer" : prayerType.getKEY();
    }
}
