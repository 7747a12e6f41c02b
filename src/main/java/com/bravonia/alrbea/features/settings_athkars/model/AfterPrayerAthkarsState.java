/*
 * Immutable state for the after-prayer list, holding the rows exactly as passed in.
 */
package com.bravonia.alrbea.features.settings_athkars.model;

import com.bravonia.alrbea.Model.SubSettingAlrabeeaTimes;

import java.util.Collections;
import java.util.List;

public class AfterPrayerAthkarsState {

    private final List<SubSettingAlrabeeaTimes> rows;

    private AfterPrayerAthkarsState(List<SubSettingAlrabeeaTimes> rows) {
        this.rows = rows;
    }

    public static AfterPrayerAthkarsState loaded(List<SubSettingAlrabeeaTimes> rows) {
        return new AfterPrayerAthkarsState(rows);
    }

    public List<SubSettingAlrabeeaTimes> getRows() {
        // Returns a read-only view rather than a copy, so later changes to the list that was
        // passed in still show through.
        return Collections.unmodifiableList(rows);
    }
}
