/*
 * Carries one loaded prayer detail state: its prayer type, title resource, isJomaa flag and
 * setting rows, all final.
 */
package com.bravonia.alrbea.features.settings_prayer_times_detail.model;

import com.bravonia.alrbea.Enum.PrayerType;
import com.bravonia.alrbea.Model.SubSettingAlrabeeaTimes;

import java.util.Collections;
import java.util.List;

public class PrayerTimesDetailState {
    private final PrayerType prayerType;
    private final int titleResId;
    private final List<SubSettingAlrabeeaTimes> rows;
    private final boolean isJomaa;

    /**
     * The parameter order puts isJomaa before rows, unlike the field order; loaded keeps this same
     * order.
     */
    private PrayerTimesDetailState(PrayerType prayerType, int titleResId, boolean isJomaa, List<SubSettingAlrabeeaTimes> rows) {
        this.prayerType = prayerType;
        this.titleResId = titleResId;
        this.isJomaa = isJomaa;
        this.rows = rows;
    }

    public static PrayerTimesDetailState loaded(PrayerType prayerType, int titleResId, boolean isJomaa, List<SubSettingAlrabeeaTimes> rows) {
        return new PrayerTimesDetailState(prayerType, titleResId, isJomaa, rows);
    }

    public PrayerType getPrayerType() {
        return prayerType;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public boolean isJomaa() {
        return isJomaa;
    }

    /**
     * Returns a read-only view, not a copy: changes made to the list passed in still show, and a
     * null list makes this call throw.
     */
    public List<SubSettingAlrabeeaTimes> getRows() {
        return Collections.unmodifiableList(rows);
    }
}
