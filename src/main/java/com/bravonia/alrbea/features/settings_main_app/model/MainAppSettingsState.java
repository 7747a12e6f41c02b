/*
 * Snapshot of the app settings screen: either a loading marker with no rows or a loaded list of
 * rows.
 */
package com.bravonia.alrbea.features.settings_main_app.model;

import androidx.annotation.NonNull;

import com.bravonia.alrbea.Model.SubSettingAlrabeeaTimes;

import java.util.Collections;
import java.util.List;

public class MainAppSettingsState {

    private final boolean loading;
    private final List<SubSettingAlrabeeaTimes> rows;

    private MainAppSettingsState(boolean loading, @NonNull List<SubSettingAlrabeeaTimes> rows) {
        this.loading = loading;
        this.rows = rows;
    }

    /**
     * Loading uses an empty list, so getRows returns an empty list, not null, while loading is
     * true.
     */
    public static MainAppSettingsState loading() {
        return new MainAppSettingsState(true, Collections.emptyList());
    }

    public static MainAppSettingsState loaded(@NonNull List<SubSettingAlrabeeaTimes> rows) {
        return new MainAppSettingsState(false, rows);
    }

    public boolean isLoading() {
        return loading;
    }

    @NonNull
    public List<SubSettingAlrabeeaTimes> getRows() {
        // Rows are handed out as a read-only view over the list that was given to loaded.
        return Collections.unmodifiableList(rows);
    }
}
